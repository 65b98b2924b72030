/*
 * Callback the router runs with its fragment to ask the main screen for the nag screen, with
 * NagTrigger.PROFILE as the trigger. It finds MainFragment by its tag through the fragment's
 * lifecycle helper and keeps no state, so one INSTANCE serves every call.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.nag.NagTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenProfileTabAction extends Lambda<Unit> implements Function1<ManageAccountFragment, Unit> {
    public static final OpenProfileTabAction INSTANCE = new OpenProfileTabAction();

    OpenProfileTabAction() {
        super(1);
    }

    @Override
    public Unit invoke(ManageAccountFragment manageAccountFragment) {
        openProfileTab(manageAccountFragment);
        return Unit.INSTANCE;
    }

    public final void openProfileTab(ManageAccountFragment manageAccountFragment) {
        Intrinsics.checkNotNullParameter(manageAccountFragment, "it");
        // The cast assumes whatever holds MainFragment's tag is a MainFragment. A failed lookup
        // gives null, which passes the cast unchanged and is skipped below.
        MainFragment mainFragment = (MainFragment) manageAccountFragment.getLifecycleHelper().findFragmentByTag(MainFragment.Companion.getTag());
        if (mainFragment != null) mainFragment.showNagScreen(NagTrigger.PROFILE);
    }
}
