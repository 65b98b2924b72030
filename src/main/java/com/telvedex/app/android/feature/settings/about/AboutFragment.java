/*
 * Shows the About settings screen: it inflates its layout through a binding delegate, hands the
 * injected AboutViewModel to the binding, sets up a toolbar whose back button carries a tracking
 * name, and colours the location text. The system back action and the toolbar's home item both pop
 * the parent fragment manager's back stack. The viewModel field has to be set before onCreateView
 * runs, because the binding receives it there. usesDaggerInjection returning true asks for that
 * injection.
 */
package com.telvedex.app.android.feature.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.TextSpansKt;
import com.telvedex.app.android.databinding.AboutBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AboutFragment extends BaseFragment {

    /**
     * Has one entry, which getBinding passes to the delegate as index 0.
     */
    static final KProperty[] bindingProperties;

    // Property reference for the delegated "binding" property
    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(AboutFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentAboutBinding;", 0);
        Reflection.property1(bindingReference);
        bindingProperties = new KProperty[]{bindingReference};
    }

    /**
     * The delegate is built once from the fragment_about layout, and getBinding asks it for the
     * binding on every call.
     */
    private final FragmentBindingDelegate bindingDelegate = FragmentBindingFactory.createFragmentBinding(com.telvedex.app.android.R.layout.fragment_about);
    private HashMap findViewCache;

    @Override
    public boolean onBackPressed() {
        // This pops the parent manager's stack rather than finishing the activity, and returning
        // true marks the press as handled.
        getParentFragmentManager().popBackStack();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item goes back, yet every item is reported as handled because true is
        // returned in all cases.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded, and the binding's root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        // This passes the injected field as it stands, so injection must already have run.
        this.getBinding().setViewModel(getBaseViewModel());
        Toolbar toolbar = this.getBinding().toolbar;
        // The title stays empty, setupToolbar's default.
        setupToolbar(toolbar, "");
        TextView textView = this.getBinding().location;
        TextSpansKt.setColoredText(textView, com.telvedex.app.android.R.string.settings_about_made_location, com.telvedex.app.android.R.color.red);
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = this.getBinding().toolbar;
        ToolbarTracking.setNavButtonTrackingNameRes(toolbar, com.telvedex.app.android.R.string.element_button_back);
    }

    @Override
    protected AboutViewModel getBaseViewModel() {
        return this.viewModel;
    }

    /**
     * The delegate result is cast to AboutBinding and is looked up by this fragment and the stored
     * property reference.
     */
    private final AboutBinding getBinding() {
        return (AboutBinding) this.bindingDelegate.getBinding(this, bindingProperties[0]);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.findViewCache;
        // The cache is cleared only when the field is non-null.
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

    /**
     * AboutFragmentInjector.injectViewModel sets this field, and getBaseViewModel returns it
     * unchanged.
     */
    public AboutViewModel viewModel;

    public static final Companion Companion = new Companion(null);
    /**
     * The fully qualified class name serves as the fragment tag for both fragmentTag and
     * Companion.getTag.
     */
    private static final String TAG = AboutFragment.class.getName();

    public static final String fragmentTag() {
        return TAG;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, and this constructor only delegates to the private one
         * so the static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return AboutFragment.fragmentTag();
        }

        public final AboutFragment newInstance() {
            return new AboutFragment();
        }
    }
}
