/*
 * A ConstraintLayout row that displays a StandardItemViewModel. Assigning viewModel goes through
 * an observable delegate whose afterChange calls bindViewModel. Binding marks the view selected
 * when the model is restricted, hands the model to the data binding, and routes clicks from the
 * binding's menu to the model's onMenuItemSelected. The binding itself comes from a delegate
 * created for R.layout.component_standard_item.
 */
package com.telvedex.app.android.core.framework.view.list.standard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.databinding.StandardListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * List item view bound to a {@link StandardItemViewModel}.
 */
public final class StandardItemView extends ConstraintLayout {
    /**
     * Index 0 describes the binding property and index 1 the viewModel property; getBinding and
     * the viewModel accessors pass these entries to their delegates.
     */
    static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(StandardItemView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentStandardItemBinding;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(StandardItemView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/core/framework/view/list/standard/StandardItemViewModel;", 0))};
    private final ViewGroupBindingDelegate bindingDelegate = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_standard_item);
    private final ReadWriteProperty viewModelDelegate;

    /**
     * Kotlin default-argument constructor. Bit 2 of mask replaces attributeSet with null and bit 4
     * replaces defStyleAttr with 0. For example, the two-argument constructor passes 4, keeping
     * its attributeSet and using style 0.
     */
    public StandardItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static bridge so the anonymous delegate can reach the private bindViewModel.
     */
    public static final void onViewModelChanged(StandardItemView standardItemView, StandardItemViewModel standardItemViewModel) {
        standardItemView.bindViewModel(standardItemViewModel);
    }

    private final void bindViewModel(StandardItemViewModel standardItemViewModel) {
        // A null model binds nothing, so the view keeps showing whatever was last bound.
        if (standardItemViewModel != null) {
            // The selected state mirrors isRestricted, so restricted items render in the view's
            // selected state.
            setSelected(standardItemViewModel.isRestricted());
            getBinding().setItem(standardItemViewModel);
            // A fresh reference is made on each bind so menu clicks always go to the model bound
            // last.
            getBinding().menu.setOnItemClick(new MenuItemClickReference(standardItemViewModel));
        }
    }

    public StandardItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The delegate starts at null. ObservableProperty runs afterChange only on assignment, so
        // nothing is bound until setViewModel is first called.
        final StandardItemViewModel standardItemViewModel = null;
        // Observable delegate: every new view model gets bound to the view
        this.viewModelDelegate = new ObservableProperty<StandardItemViewModel>(standardItemViewModel) {
            @Override
            protected void afterChange(KProperty<?> property, StandardItemViewModel oldValue, StandardItemViewModel newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Runs on every assignment, including re-setting the same model or null.
                onViewModelChanged(StandardItemView.this, newValue);
            }
        };
    }

    public StandardItemView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    private final StandardListItemBinding getBinding() {
        return (StandardListItemBinding) this.bindingDelegate.getBinding(this, $$delegatedProperties[0]);
    }

    public final StandardItemViewModel getViewModel() {
        return (StandardItemViewModel) this.viewModelDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setViewModel(StandardItemViewModel standardItemViewModel) {
        this.viewModelDelegate.setValue(this, $$delegatedProperties[1], standardItemViewModel);
    }

    /**
     * Function reference to {@link StandardItemViewModel#onMenuItemSelected}.
     */
    private static final class MenuItemClickReference extends FunctionReferenceImpl implements Function1 {
        MenuItemClickReference(StandardItemViewModel standardItemViewModel) {
            // The view model is stored as the receiver, which onMenuItemClick casts back when a
            // menu item is chosen.
            super(1, standardItemViewModel, StandardItemViewModel.class, "onMenuItemClick", "onMenuItemClick(Lcom/telvedex/app/android/core/menu/MenuItem;)V", 0);
        }

        @Override
        public Object invoke(Object menuItem) {
            onMenuItemClick((MenuItem) menuItem);
            return Unit.INSTANCE;
        }

        public final void onMenuItemClick(MenuItem p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((StandardItemViewModel) this.receiver).onMenuItemSelected(p1);
        }
    }
}
