/*
 * Hosts the onboarding screens and reports that it uses Dagger injection. After base setup, it
 * inflates the onboarding layout into the container view supplied by BaseActivity and then
 * attaches it. Its public viewModel field is filled by OnboardingActivity_MembersInjector.
 */
package com.telvedex.app.android.feature.onboard.common;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.databinding.ConstraintLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingActivity extends BaseActivity {
    public OnboardViewModel viewModel;

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with attachToRoot set to false, so the next line's addView is
        // what actually puts it on screen.
        ConstraintLayoutBinding activityOnboardingBinding = (ConstraintLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_onboarding, getContainerView(), false);
        getContainerView().addView(activityOnboardingBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(activityOnboardingBinding, "binding");
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        activityOnboardingBinding.setLifecycleOwner(this);
    }
}
