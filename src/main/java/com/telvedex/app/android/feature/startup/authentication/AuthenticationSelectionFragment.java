/*
 * Shows the choice between the email and signInFacebook sign-in paths. onCreateView binds the
 * injected selection view model and registers its getAuthResult callback with
 * getActivityResultRegistry. It also wires two buttons: the action button navigates to email
 * authentication, and the loading button calls the view model's signInFacebook with this fragment.
 * onDestroyView removes the same callback, so the registration lasts only between view creation
 * and view destruction.
 */
package com.telvedex.app.android.feature.startup.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.AuthenticationSelectionBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AuthenticationSelectionFragment extends BaseFragment {
    public AuthenticationSelectionViewModel viewModel;
    /**
     * Supplies the binding for the selection layout; getBinding reads it using this fragment and
     * DELEGATED_PROPERTIES[0].
     */
    private final FragmentBindingDelegate binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_authentication_selection);
    private HashMap viewCache;
    /**
     * Single property reference used as the lookup key for the binding delegate; it is built once
     * when the class loads.
     */
    static final KProperty[] DELEGATED_PROPERTIES;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AuthenticationSelectionFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentAuthenticationSelectionBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        DELEGATED_PROPERTIES = properties;
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The returned view is ignored; the binding's root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        this.getBinding().setViewModel(this.getBaseViewModel());
        // Paired with removeCallback in onDestroyView; both read getAuthResult from the same
        // injected view model.
        this.getActivityResultRegistry().addCallback(this.getBaseViewModel().getAuthResult());
        this.getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigates with the action's default arguments, so the email screen receives
                // SIGN_UP and fromResetPassword false.
                AuthenticationNavDirections.GoToEmailAuthentication directions = AuthenticationNavDirections.actionGoToEmailAuthentication();
                Intrinsics.checkNotNullExpressionValue(directions, "AuthenticationSelectionF\u2026goToEmailAuthentication()");
                androidx.navigation.fragment.FragmentKt.findNavController(AuthenticationSelectionFragment.this).navigate(directions);
            }
        });
        this.getBinding().loadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AuthenticationSelectionFragment.this.getBaseViewModel().signInFacebook(AuthenticationSelectionFragment.this);
            }
        });
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView and clearViewCache, undoing the registration made in
        // onCreateView.
        this.getActivityResultRegistry().removeCallback(this.getBaseViewModel().getAuthResult());
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    protected AuthenticationSelectionViewModel getBaseViewModel() {
        // Throws, naming the property, if injection has not set viewModel.
        AuthenticationSelectionViewModel current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return current;
    }

    private final AuthenticationSelectionBinding getBinding() {
        return (AuthenticationSelectionBinding) this.binding.getBinding(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
