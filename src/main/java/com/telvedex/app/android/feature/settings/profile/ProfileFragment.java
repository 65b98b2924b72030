/*
 * Fragment for editing the user profile that binds its layout to a ProfileViewModel and forwards
 * user actions to it. Those actions are toolbar save and home, back press, edits to first name,
 * last name and biography, and clicks on the name field's end icon. onCreateView wires the
 * binding, listeners, toolbar, text watchers and soft-input mode in that order, and onDestroyView
 * resets the window's input mode. Each editable field also gets an EndIconVisibilityWatcher, and
 * touching the form hides the keyboard and clears focus. The Companion supplies the tag, a factory
 * and a helper that toggles the save menu item.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.ActivityResultCallback;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.ProfileEditBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProfileFragment extends BaseFragment {

    /**
     * Must be assigned before onCreateView runs, because getBaseViewModel throws if it is still
     * null.
     */
    public ProfileViewModel viewModel;
    private HashMap viewCache;
    /**
     * Property reference handed to the binding delegate as the key in getBinding. Index 0 is its
     * only entry.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ProfileFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentProfileBinding;", 0))};
    public static final ProfileFragment.Companion Companion = new ProfileFragment.Companion((DefaultConstructorMarker) null);
    private static final String TAG;
    /**
     * Created in the constructor from the fragment_profile layout and resolved through the
     * delegate on each getBinding call.
     */
    private final FragmentBindingDelegate binding;


    /**
     * Used by the touch listener in setupInputMode to reach the binding.
     */
    public static final ProfileEditBinding getBindingOf(ProfileFragment fragment) {
        return fragment.getBinding();
    }

    public ProfileFragment() {
        this.binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_profile);
    }

    private ProfileEditBinding getBinding() {
        return (ProfileEditBinding) this.binding.getBinding(this, $$delegatedProperties[0]);
    }

    public static final void setSaveItemVisible(Toolbar toolbar, boolean isVisible) {
        Companion.setSaveItemVisible(toolbar, isVisible);
    }

    protected boolean usesDaggerInjection() {
        return true;
    }

    /**
     * If the field was never set, this throws Kotlin's UninitializedPropertyAccessException naming
     * viewModel instead of returning null.
     */
    protected ProfileViewModel getBaseViewModel() {
        ProfileViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        return viewModel;
    }

    /**
     * Always returns true and leaves the navigation itself to onNavigateBack.
     */
    public boolean onBackPressed() {
        getBaseViewModel().onNavigateBack();
        return true;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass runs first. The view model is then set on the binding before any listener
        // that calls getBaseViewModel is attached.
        super.onCreateView(inflater, container, savedInstanceState);
        this.getBinding().setViewModel(this.getBaseViewModel());
        this.setupFieldListeners();
        Toolbar toolbar = this.getBinding().toolbar;
        // The title stays empty, setupToolbar's default.
        setupToolbar(toolbar, "");
        // These watchers are added after the edit listeners, so on each change to the same field
        // onProfileEdited runs before the end-icon check.
        this.addTextWatchers();
        this.setupInputMode();
        return this.getBinding().getRoot();
    }

    public void onDestroyView() {
        // Undoes the pan mode set in setupInputMode. The value written is fixed, not whatever mode
        // the window had before.
        this.restoreSoftInputMode();
        super.onDestroyView();
        this.clearViewCache();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home takes the same path as a back press, save goes to the view model, and any other
        // item is ignored. Every call still returns true.
        if (itemId != android.R.id.home) {
            if (itemId == R.id.save) {
                this.getBaseViewModel().onSaveClicked();
            }
        } else {
            this.onBackPressed();
        }

        return true;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = this.getBinding().toolbar;
        // Gives the toolbar's navigation button the back-button tracking name.
        ToolbarTracking.setNavButtonTrackingNameRes(toolbar, R.string.element_button_back);
    }

    /**
     * Callbacks go to the registry supplied by the base class. Pass the same instance to
     * removeActivityResultCallback to unregister it.
     */
    public final void addActivityResultCallback(ActivityResultCallback callback) {
        this.getActivityResultRegistry().addCallback(callback);
    }

    public final void removeActivityResultCallback(ActivityResultCallback callback) {
        this.getActivityResultRegistry().removeCallback(callback);
    }

    private final void addTextWatchers() {
        // All four fields, including the user name, get the end-icon watcher. Only first name,
        // last name and biography also notify the view model of edits.
        TextInputEditText field = this.getBinding().userNameEditText;
        this.addTextWatcher(field);
        field = this.getBinding().firstNameEditText;
        this.addTextWatcher(field);
        field = this.getBinding().lastNameEditText;
        this.addTextWatcher(field);
        field = this.getBinding().biographyEditText;
        this.addTextWatcher(field);
    }

    private final void addTextWatcher(TextInputEditText text) {
        // Each field gets its own watcher instance bound to that field.
        text.addTextChangedListener(new EndIconVisibilityWatcher(text));
    }

    private final void restoreSoftInputMode() {
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_NOTHING
                window.setSoftInputMode(48);
            }
        }

    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void setupInputMode() {
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_PAN
                window.setSoftInputMode(32);
            }
        }

        // Returning false lets the touch carry on after the keyboard is hidden and focus is
        // cleared from the form. Once focus is gone, later text changes in a field make its
        // watcher hide the end icon.
        this.getBinding().formLayout.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent event) {
                KeyboardUtils.Companion.hideKeyboardFromFragment(ProfileFragment.this);
                ProfileFragment.getBindingOf(ProfileFragment.this).formLayout.clearFocus();
                return false;
            }
        });
    }

    private final void setupFieldListeners() {
        TextView field = this.getBinding().firstNameEditText;
        // Every change to the first name triggers onProfileEdited, including text set
        // programmatically and not typed.
        field.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                ProfileFragment.this.getBaseViewModel().onProfileEdited();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        field = this.getBinding().lastNameEditText;
        field.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                ProfileFragment.this.getBaseViewModel().onProfileEdited();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        field = this.getBinding().biographyEditText;
        field.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                ProfileFragment.this.getBaseViewModel().onProfileEdited();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Only the name layout's end icon is wired, and its clicks go to onEndIconClicked.
        this.getBinding().nameLayout.setEndIconOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ProfileFragment.this.getBaseViewModel().onEndIconClicked();
            }
        });
    }


    static {
        // The tag is the fully qualified class name.
        String name = ProfileFragment.class.getName();
        TAG = name;
    }

    public static final class Companion {
        public final String getTag() {
            return ProfileFragment.TAG;
        }

        /**
         * Returns a new fragment with no arguments bundle.
         */
        public final ProfileFragment newInstance() {
            return new ProfileFragment();
        }

        public final void setSaveItemVisible(Toolbar toolbar, boolean isVisible) {
            // findItem returns null when the menu lacks R.id.save, so the toolbar menu must
            // already be inflated before this is called.
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.save);
            menuItem.setVisible(isVisible);
        }

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
