/*
 * Settings screen fragment. An injected SettingsViewModel is bound into the fragment_settings
 * data-binding layout in onCreateView, which also sets up the toolbar. onViewCreated then gives
 * the toolbar's navigation button a tracking name. The home item and back navigation both pop the
 * parent fragment manager's back stack. A companion offers a factory with no arguments and the
 * class name as a tag.
 */
package com.telvedex.app.android.feature.settings.main;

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
import com.telvedex.app.android.databinding.SettingsFragmentBinding;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingsFragment extends BaseFragment {
    @Inject
    public SettingsViewModel viewModel;
    private final FragmentBindingDelegate bindingDelegate = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_settings);
    private HashMap viewCache37;

    /**
     * Holds a single entry: the binding property metadata that getBinding passes to the delegate.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentSettingsBinding;", 0))};

    private final SettingsFragmentBinding getBinding() {
        return (SettingsFragmentBinding) (this.bindingDelegate.getBinding(this, delegatedProperties[0]));
    }

    @Override
    protected SettingsViewModel getBaseViewModel() {
        SettingsViewModel t = this.viewModel;

        if (t == null) {
            // Reading the model before injection throws UninitializedPropertyAccessException
            // naming viewModel.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return t;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The return value of super.onCreateView is not used; the view returned is the root of
        // this fragment's binding.
        super.onCreateView(inflater, container, savedInstanceState);
        SettingsFragmentBinding binding = getBinding();
        binding.setViewModel(this.getBaseViewModel());
        Toolbar toolbar = binding.toolbar;
        // The title stays empty, setupToolbar's default.
        setupToolbar(toolbar, "");
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = this.getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Gives the toolbar's navigation button the element_button_back string as its tracking
        // name. This is done here because the toolbar view now exists.
        ToolbarTracking.setNavButtonTrackingNameRes(toolbar, R.string.element_button_back);
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The null check covers a cache that was never created.
        if (this.viewCache37 != null) {
            this.viewCache37.clear();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item triggers back navigation, but true is returned for every item,
        // so each selection counts as consumed.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Pops the back stack of the parent fragment manager, the one this fragment belongs to,
        // and always reports the back press as handled.
        this.getParentFragmentManager().popBackStack();
        return true;
    }

    public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion((DefaultConstructorMarker)null);
    private static final String TAG;

    static {
        // TAG is the fully qualified class name, computed once when the class is loaded.
        String className = SettingsFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(className, "SettingsFragment::class.java.name");
        TAG = className;
    }

    static public final class Companion {
        public final String getClassName() {
            return SettingsFragment.getClassName();
        }

        public final SettingsFragment newInstance() {
            // Creates the fragment without an arguments bundle.
            return new SettingsFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getClassName() {
        return TAG;
    }
}
