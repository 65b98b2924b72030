/*
 * A ConstraintLayout that inflates component_quick_mood through a data-binding delegate and keeps
 * a QuickMoodViewModel in an observable property. Setting viewModel stores the value, then pushes
 * it into the binding; reading viewModel returns the stored value. The static KProperty array
 * describes the two delegated properties, and the getter and setter pass the matching entry to
 * their delegate.
 */
package com.telvedex.app.android.core.framework.view.list.quickmoods;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.Holder;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.ComponentQuickMoodBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class QuickMoodView extends ConstraintLayout {
    /**
     * Index 0 describes binding and index 1 describes viewModel; the accessors below rely on that
     * order.
     */
    static final KProperty[] $$delegatedProperties;
    private final ViewGroupBindingDelegate bindingProperty;
    private final ReadWriteProperty viewModelProperty;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(QuickMoodView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentQuickMoodBinding;", 0);
        Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        MutablePropertyReference1Impl viewModelReference = new MutablePropertyReference1Impl(QuickMoodView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/core/framework/view/list/quickmoods/QuickMoodViewModel;", 0);
        Reflection.mutableProperty1(viewModelReference);
        properties[1] = viewModelReference;
        $$delegatedProperties = properties;
    }

    private final void bindViewModel(QuickMoodViewModel quickMoodViewModel) {
        // A null model is ignored, so setting viewModel to null leaves the previously bound model
        // on the layout.
        if (quickMoodViewModel != null) {
            getBinding().setViewModel(quickMoodViewModel);
        }
    }

    public static final void access$bindViewModel(QuickMoodView quickMoodView, QuickMoodViewModel quickMoodViewModel) {
        quickMoodView.bindViewModel(quickMoodViewModel);
    }

    private final ComponentQuickMoodBinding getBinding() {
        // The delegate returns the binding for this view, using the layout id fixed in the
        // constructor.
        return (ComponentQuickMoodBinding) this.bindingProperty.getBinding(this, $$delegatedProperties[0]);
    }

    public final QuickMoodViewModel getViewModel() {
        return (QuickMoodViewModel) this.viewModelProperty.getValue(this, $$delegatedProperties[1]);
    }

    public final void setViewModel(QuickMoodViewModel quickMoodViewModel) {
        this.viewModelProperty.setValue(this, $$delegatedProperties[1], quickMoodViewModel);
    }

    public QuickMoodView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only the style bit, so this form keeps the given attributeSet and uses style
        // 0.
        this(context, attributeSet, 0, 4, null);
    }

    public QuickMoodView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public QuickMoodView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The delegate has to exist before any setViewModel call, because every change reads
        // getBinding().
        this.bindingProperty = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_quick_mood);
        Holder holder = Holder.instance;
        // Rebinds the layout whenever a new view model is set.
        this.viewModelProperty = new ObservableProperty<QuickMoodViewModel>(null) {
            @Override
            protected void afterChange(KProperty<?> property, QuickMoodViewModel quickMoodViewModel, QuickMoodViewModel quickMoodViewModel2) {
                Intrinsics.checkNotNullParameter(property, "property");
                QuickMoodViewModel quickMoodViewModel3 = quickMoodViewModel2;
                QuickMoodView.access$bindViewModel(QuickMoodView.this, quickMoodViewModel3);
            }
        };
    }
}
