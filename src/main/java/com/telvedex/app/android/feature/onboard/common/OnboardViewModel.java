/*
 * An onboarding view model that only passes the application up to BaseViewModel and keeps no state
 * of its own.
 */
package com.telvedex.app.android.feature.onboard.common;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardViewModel extends BaseViewModel {
    public OnboardViewModel(BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
    }
}
