/*
 * Shows the sign-up welcome step. onCreateView inflates the data-bound layout and binds it to the
 * view model, and onViewCreated passes the activity and the root view to
 * KeyboardUtils.setupHideOnTouch. The public viewModel field is filled from outside, as
 * SignUpWelcomeFragmentInjector does. It must be set before onCreateView, because getBaseViewModel
 * throws while it is null. The binding is kept in a field so onViewCreated can reach the same root
 * view that onCreateView returned.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.databinding.SignUpWelcomeBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpWelcomeFragment extends BaseFragment {
    private SignUpWelcomeBinding binding;
    private HashMap viewCache47;
    public SignUpWelcomeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final SignUpWelcomeBinding binding = SignUpWelcomeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentSignUpWelcomeBin\u2026flater, container, false)");
        this.binding = binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        // This runs after the binding field is set. If injection has not yet filled viewModel,
        // getBaseViewModel throws here.
        binding.setViewModel(getBaseViewModel());
        SignUpWelcomeBinding binding2 = this.binding;
        if (binding2 != null) return binding2.getRoot(); Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { Intrinsics.checkNotNullParameter(view, "view"); super.onViewCreated(view, savedInstanceState);
        // Returns without keyboard setup when the fragment is not attached to an activity.
        FragmentActivity it = getActivity(); if (it == null) return;
        KeyboardUtils.Companion companion = KeyboardUtils.Companion; Intrinsics.checkNotNullExpressionValue(it, "it");
        SignUpWelcomeBinding binding = this.binding; if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        View root = binding.getRoot(); Intrinsics.checkNotNullExpressionValue(root, "binding.root"); companion.setupHideOnTouch(it, root);
    }

    @Override
    protected SignUpWelcomeViewModel getBaseViewModel() { SignUpWelcomeViewModel viewModel = this.viewModel; if (viewModel != null) return viewModel; Intrinsics.throwUninitializedPropertyAccessException("viewModel"); throw null; }
    @Override
    public void clearViewCache() { HashMap cache = viewCache47; if (cache == null) return; cache.clear(); }
    @Override
    protected boolean usesDaggerInjection() { return true; }
    @Override
    public void onDestroyView() { super.onDestroyView(); clearViewCache(); }
    static { String tag = SignUpWelcomeFragment.class.getSimpleName(); Intrinsics.checkNotNullExpressionValue(tag, "SignUpWelcomeFragment::class.java.simpleName"); }
}
