/*
 * Shows the country wall screen. The fragment inflates R.layout.fragment_country_wall through a
 * binding delegate and hands its view model to that binding. The view model is not created here:
 * it is written into the public viewModel field from outside before the view is built, and
 * getBaseViewModel fails if that has not happened. On view teardown the local view cache map is
 * emptied.
 */
package com.telvedex.app.android.feature.startup.authentication.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.CountryWallBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class AuthenticationCountryWallFragment extends BaseFragment {
    /**
     * Property metadata for the binding delegate; index 0 is the binding property, which
     * getBinding passes along with this fragment on every call.
     */
    static final KProperty[] $$delegatedProperties;
    private HashMap _$_findViewCache;
    /**
     * The delegate is created with the layout id when the fragment is constructed, but it is only
     * asked for a binding from onCreateView onward.
     */
    private final FragmentBindingDelegate bindingDelegate = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_country_wall);
    public AuthenticationCountryWallViewModel viewModel;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AuthenticationCountryWallFragment.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/FragmentCountryWallBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding receives the injected view model, so this line throws if the viewModel field
        // was never set before the view is created.
        getBinding().setViewModel(getBaseViewModel());
        return getBinding().getRoot();
    }

    @Override
    protected boolean usesDaggerInjection() {
        // Returning true signals to BaseFragment that this fragment depends on injection to fill
        // viewModel.
        return true;
    }

    @Override
    protected AuthenticationCountryWallViewModel getBaseViewModel() {
        AuthenticationCountryWallViewModel authenticationCountryWallViewModel = this.viewModel;
        if (authenticationCountryWallViewModel != null) {
            return authenticationCountryWallViewModel;
        }
        // A null field means injection has not run yet; this call throws
        // UninitializedPropertyAccessException naming viewModel, so the throw after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    private final CountryWallBinding getBinding() {
        return (CountryWallBinding) this.bindingDelegate.getBinding(this, $$delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        // The map is cleared only when it exists, so the call does nothing while no cache has been
        // created.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
