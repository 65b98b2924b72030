/*
 * Custom ConstraintLayout that shows a user's profile header through a data-binding delegate for
 * the component_profile_header layout. Setting viewModel goes through an observable Kotlin
 * property. Its afterChange hook calls notifyViewModelChanged, which calls bindViewModel, which
 * pushes the model into the binding. In a layout editor preview the constructor fills the display
 * name, user name and biography text views with sample strings instead. The delegatedProperties
 * array supplies the property metadata that each delegate call needs.
 */
package com.telvedex.app.android.feature.settings.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.SettingsItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ProfileHeaderView extends ConstraintLayout {
    /**
     * This is a field initializer, so it is set after super() returns and before the constructor
     * body runs; the edit-mode branch can therefore already call getBinding.
     */
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_profile_header);
    // Rebinds the layout each time a new view model is set
    private final ReadWriteProperty viewModelDelegate = new ObservableProperty<ProfileHeaderViewModel>(null) {
        @Override
        protected void afterChange(KProperty<?> property, ProfileHeaderViewModel oldValue, ProfileHeaderViewModel newValue) {
            notifyViewModelChanged(ProfileHeaderView.this, newValue);
        }
    };

    /**
     * Index 0 describes binding and index 1 viewModel. getBinding, getViewModel and setViewModel
     * pass these fixed indices, so reordering the array would hand the wrong property to each
     * delegate.
     */
    static final KProperty[] delegatedProperties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(ProfileHeaderView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentProfileHeaderBinding;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileHeaderView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/feature/settings/common/ProfileHeaderViewModel;", 0))
    };

    private final SettingsItemBinding getBinding() {
        return (SettingsItemBinding) (this.bindingDelegate.getBinding(this, delegatedProperties[0]));
    }

    private static void notifyViewModelChanged(ProfileHeaderView profileHeaderView, ProfileHeaderViewModel viewModel) {
        profileHeaderView.bindViewModel(viewModel);
    }

    private void bindViewModel(ProfileHeaderViewModel viewModel) {
        // A null model is skipped, so setting viewModel to null leaves the previously bound model
        // in the layout.
        if (viewModel != null) {
            SettingsItemBinding binding = getBinding();
            binding.setViewModel(viewModel);
        }
    }

    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // isInEditMode is true only in a layout editor preview, where no model is ever set, so
        // sample strings from resources fill the three text views.
        if (this.isInEditMode()) {
            SettingsItemBinding binding = getBinding();
            TextView userDisplayName = binding.userDisplayName;
            userDisplayName.setText(context.getString(R.string.samples_me_user_display_name));
            TextView userName = binding.userName;
            userName.setText(context.getString(R.string.samples_me_user_name));
            TextView biography = binding.biography;
            biography.setText(context.getString(R.string.samples_me_user_biography));
        }

    }

    // Default-arguments constructor: bits set in mask select the default attrs and defStyleAttr
    public ProfileHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 with defStyleAttr 7 gives defStyleAttr 0 and keeps attrs; mask 6 would
        // also turn attrs into null.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProfileHeaderView(Context context, AttributeSet attrs) {
        // Mask 4 forces defStyleAttr to 0 through the defaults constructor, and attrs is kept
        // because bit 2 is clear.
        this(context, attrs, 0, 4, null);
    }

    public final ProfileHeaderViewModel getViewModel() {
        return (ProfileHeaderViewModel)this.viewModelDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * The call goes through the observable delegate, which has no equality check. Every call, even
     * one with the same model, therefore triggers afterChange and a rebind.
     */
    public final void setViewModel(ProfileHeaderViewModel viewModel) {
        this.viewModelDelegate.setValue(this, delegatedProperties[1], viewModel);
    }
}
