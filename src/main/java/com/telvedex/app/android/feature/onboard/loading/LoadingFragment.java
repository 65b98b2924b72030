/*
 * Inflates the onboarding loading layout and exposes an injected LoadingViewModel to BaseFragment,
 * reporting through usesDaggerInjection that this fragment takes Dagger injection. The viewModel
 * field is filled by LoadingFragment_MembersInjector, and getBaseViewModel throws until that has
 * happened, so base-class code must not ask for the view model before injection. When the view is
 * destroyed, the superclass runs first and the view cache is cleared afterwards.
 */
package com.telvedex.app.android.feature.onboard.loading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.OnboardingLoadingBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFragment extends BaseFragment {
    /**
     * Public so LoadingFragment_MembersInjector.injectViewModel can assign it; it stays null until
     * injection runs.
     */
    public LoadingViewModel viewModel;
    private HashMap viewCache25;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself; the binding is used only for its root view.
        ViewDataBinding binding = OnboardingLoadingBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentOnboardingLoadin…flater, container, false)");
        return binding.getRoot();
    }

    @Override
    protected LoadingViewModel getBaseViewModel() {
        LoadingViewModel loadingViewModel = this.viewModel;
        if (loadingViewModel != null) {
            return loadingViewModel;
        }
        // This call always throws; the following throw null only gives Java a terminating
        // statement for this path.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache25;
        // The map may never have been created, so a null map is simply skipped.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
