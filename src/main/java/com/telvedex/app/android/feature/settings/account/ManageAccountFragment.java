/*
 * Screen that shows the account-management layout, bound to an injected ManageAccountViewModel.
 * Dagger injection must set the public viewModel field before onCreateView runs, because
 * onCreateView hands getBaseViewModel to the binding and getBaseViewModel throws while that field
 * is null. The binding is read through a delegate keyed by a property reference built in the
 * static initializer. The toolbar's home item and the back key both pop the parent fragment
 * manager's back stack. The companion supplies new instances and a tag equal to the class name.
 */
package com.telvedex.app.android.feature.settings.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.ManageAccountBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ManageAccountFragment extends BaseFragment {
    /**
     * Delegate that yields the binding for R.layout.fragment_manage_account when getBinding passes
     * it this fragment and propertyRefs[0].
     */
    private final FragmentBindingDelegate binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_manage_account);
    private HashMap viewCache36;
    /**
     * Set by ManageAccountFragmentInjector and read through getBaseViewModel, which fails if it is
     * still unset.
     */
    public ManageAccountViewModel viewModel;

    static final KProperty[] propertyRefs;

    public static final Companion companion;

    private static final String fragmentTag;

    public static final class Companion {
        public final String getFragmentTag() {
            return ManageAccountFragment.access$getFragmentTag$cp();
        }

        public final ManageAccountFragment newInstance() {
            return new ManageAccountFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final String access$getFragmentTag$cp() {
        return fragmentTag;
    }

    @Override
    public boolean onBackPressed() {
        // Pops the parent manager's back stack and returns true, so the press counts as handled
        // here.
        getParentFragmentManager().popBackStack();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes the view model to the layout's binding variable; this throws if injection has not
        // run yet.
        getBinding().setViewModel(getBaseViewModel());
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // An empty title, so the toolbar shows no text of its own.
        setupToolbar(toolbar, "");
        View root = getBinding().getRoot();
        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the home item navigates, but true is returned for every item, so no other handler
        // sees any selection.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Gives the toolbar's back button a tracking name from R.string.element_button_back, now
        // that the toolbar exists.
        ToolbarTracking.setNavButtonTrackingNameRes(toolbar, R.string.element_button_back);
    }

    @Override
    protected ManageAccountViewModel getBaseViewModel() {
        ManageAccountViewModel manageAccountViewModel = this.viewModel;
        if (manageAccountViewModel != null) {
            return manageAccountViewModel;
        }
        // This call always throws; the throw null after it cannot be reached and only ends the
        // method for Java's flow analysis.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    private final ManageAccountBinding getBinding() {
        return (ManageAccountBinding) binding.getBinding(this, propertyRefs[0]);
    }

    /**
     * Remove all views that we might have ever cached.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache36;
        if (hashMap == null) {
            return;
        }
        hashMap.clear();
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the superclass has torn the view down, so no view from the
        // old hierarchy stays in the map.
        clearViewCache();
    }

    static {
        KProperty[] mutablePropertyArr = new KProperty[1];
        // Reference to the binding property, read by the delegate in getBinding. It is passed
        // through Reflection.property1 before being stored as element 0.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(ManageAccountFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentManageAccountBinding;", 0);
        Reflection.property1(propertyReference);
        mutablePropertyArr[0] = propertyReference;
        propertyRefs = mutablePropertyArr;
        // The companion and the tag are set here, so Companion.getFragmentTag works as soon as the
        // class is loaded.
        companion = new Companion(null);
        String name = ManageAccountFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ManageAccountFragment::class.java.name");
        // The tag is the fully qualified class name, e.g.
        // "com.telvedex.app.android.feature.settings.account.ManageAccountFragment".
        fragmentTag = name;
    }

}
