/*
 * Hosts the authentication wrapper layout and implements HasAndroidInjector, so dagger.android can
 * take an injector from this fragment. onCreateView binds the injected AuthenticationViewModel to
 * the wrapper layout and returns its root, and androidInjector returns the injected
 * DispatchingAndroidInjector. The injected fields are public so
 * AuthenticationWrapperFragmentInjector can set them. Reading viewModel or androidInjector before
 * injection throws an uninitialized-property exception.
 */
package com.telvedex.app.android.feature.startup.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.StartupAuthenticationBinding;

import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AuthenticationWrapperFragment extends BaseFragment implements HasAndroidInjector {
    static final KProperty[] DELEGATED_PROPERTIES;
    /**
     * Returned by androidInjector; it must be set before any injection request reaches this
     * fragment.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public AuthRepository authenticationManager;
    public AuthenticationViewModel viewModel;
    /**
     * Supplies the wrapper layout's binding, which getBinding reads through
     * DELEGATED_PROPERTIES[0].
     */
    private final FragmentBindingDelegate binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_authentication_wrapper);
    private HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference serves only as the key for the delegate lookup and is built once at class
        // load.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AuthenticationWrapperFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentAuthenticationWrapperBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        DELEGATED_PROPERTIES = properties;
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = this.androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        }

        return injector;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The returned view is ignored; the binding's root is returned below instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // getBaseViewModel throws here if injection has not set viewModel yet.
        this.getBinding().setViewModel(getBaseViewModel());
        return this.getBinding().getRoot();
    }

    @Override
    protected AuthenticationViewModel getBaseViewModel() {
        AuthenticationViewModel current = this.viewModel;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return current;
    }

    private final StartupAuthenticationBinding getBinding() {
        return (StartupAuthenticationBinding) binding.getBinding(this, DELEGATED_PROPERTIES[0]);
    }

    /**
     * Unlike the selection fragment, this fragment has no result callback to remove; only the view
     * cache is cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
