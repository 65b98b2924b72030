/*
 * A single-argument Kotlin function object that opens the open-source licenses menu from a given
 * activity and sets the menu's title. INSTANCE is shared because the object holds no state.
 */
package com.telvedex.app.android.feature.settings.about;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LicensesLauncher extends Lambda implements Function1 {
    public final void launchLicenses(FragmentActivity it) {
        Intent intent2 = new Intent(it, OssLicensesMenuActivity.class);
        it.startActivity(intent2);
        // The title is set after startActivity and comes from the activity's string resources.
        OssLicensesMenuActivity.setActivityTitle(it.getString(com.telvedex.app.android.R.string.settings_third_party_title));
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to FragmentActivity, and Unit is returned to satisfy Function1.
        this.launchLicenses((FragmentActivity)p1);
        return Unit.INSTANCE;
    }

    public static final LicensesLauncher INSTANCE = new LicensesLauncher();

    LicensesLauncher() {
        super(1);
    }
}
