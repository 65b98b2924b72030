/*
 * A horizontal row of error UI, built as a ConstraintLayout around a data-binding layout that
 * shows an error message, a background image and an action button from a ViewModel. The ViewModel
 * is kept in an observable property, and every assignment through setViewModel pushes the new
 * non-null value into the binding. The binding and the view model are reached through delegates
 * keyed by the static delegatedProperties array, which is filled when the class loads and so
 * exists before any instance calls getBinding. The constructor reads one styleable boolean that
 * can hide the action button.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.ErrorViewBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ErrorView extends ConstraintLayout {
    /**
     * Index 0 describes the binding property and index 1 the viewModel property; getBinding,
     * getViewModel and setViewModel pass these fixed indexes to their delegates, so the order must
     * stay in step with the static block.
     */
    static final KProperty[] delegatedProperties;
    /**
     * A per-instance binding delegate for the component_error layout; getBinding reads through it,
     * including the first read inside the constructor.
     */
    private final ViewGroupBindingDelegate bindingHolder = ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_error);
    /**
     * Assigned in the three-argument constructor before the binding is first touched.
     */
    private final ReadWriteProperty viewModelHolder;

    static {
        // Builds the two property references with their names and getter signatures: binding at
        // slot 0, read-only, and viewModel at slot 1, mutable.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ErrorView.class, "binding",
                "getBinding()Lcom/telvedex/app/android/databinding/ComponentErrorBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(ErrorView.class, "viewModel",
                "getViewModel()Lcom/telvedex/app/android/core/framework/view/ErrorView$ViewModel;", 0);
        Reflection.mutableProperty1(viewModelProperty);
        properties[1] = viewModelProperty;
        delegatedProperties = properties;
    }

    /**
     * Immutable data for one error state; equals and hashCode cover all four fields, the click
     * callback included.
     */
    public static final class ViewModel {
        private final int backgroundImageId;
        private final String buttonText;
        private final Function0<Unit> onActionClick;
        private final String errorMessage;

        /**
         * Singleton default action: invoking it does nothing and returns Unit.
         */
        static final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
            public static final NoOpAction INSTANCE;

            static {
                INSTANCE = new NoOpAction();
            }

            NoOpAction() {
                super(0);
            }

            public final void invokeVoid() {
            }

            @Override
            public Unit invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }

        /**
         * Stores each argument as given, with no checks.
         */
        public ViewModel(String errorMessage, int backgroundImageId, String buttonText, Function0<Unit> onActionClick) {
            this.errorMessage = errorMessage;
            this.backgroundImageId = backgroundImageId;
            this.buttonText = buttonText;
            this.onActionClick = onActionClick;
        }

        // Kotlin default arguments: each set bit in the mask selects the default value.
        public ViewModel(String errorMessage, int backgroundImageId, String buttonText, Function0 onActionClick, int variation, DefaultConstructorMarker defaultConstructorMarker) {
            // errorMessage has no default bit, so its argument is always used. Example: variation
            // 6 (bits 2 and 4) yields ic_rainy_cloud and an empty button text but keeps the passed
            // action.
            this(errorMessage, (variation & 2) != 0 ? R.drawable.ic_rainy_cloud : backgroundImageId,
                    (variation & 4) != 0 ? "" : buttonText,
                    (variation & 8) != 0 ? NoOpAction.INSTANCE : onActionClick);
        }

        public final int getBackgroundImageId() {
            return this.backgroundImageId;
        }

        public final String getButtonText() {
            return this.buttonText;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        /**
         * Runs the stored callback; with the default NoOpAction nothing happens.
         */
        public final void performAction() {
            this.onActionClick.invoke();
        }

        @Override
        public boolean equals(Object object) {
            Object that = this;
            if(that == object) {
                return true;
            }

            if(!(object instanceof ViewModel)) {
                return false;
            }

            // Intrinsics.areEqual is an equals that treats two nulls as equal and does not throw
            // on null.
            if(!Intrinsics.areEqual(this.errorMessage, ((ViewModel)object).errorMessage)) {
                return false;
            }

            if(this.backgroundImageId != ((ViewModel)object).backgroundImageId) {
                return false;
            }

            if(!Intrinsics.areEqual(this.buttonText, ((ViewModel)object).buttonText)) {
                return false;
            }

            // Callbacks are compared with equals, so two models built with the default action
            // share the NoOpAction singleton and can compare equal.
            if(!Intrinsics.areEqual(this.onActionClick, ((ViewModel)object).onActionClick)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            String errorMessage = this.errorMessage;
            int result = 0;
            if(errorMessage != null) {
                result = errorMessage.hashCode();
            }

            // Null strings and a null callback contribute 0. Example: null message, id 5, null
            // button text, null action gives (0*31+5)*31 = 155, then 155*31 = 4805.
            result = (result * 31 + this.backgroundImageId) * 31;
            String buttonText = this.buttonText;
            if(buttonText != null) {
                result += buttonText.hashCode();
            }

            result *= 31;
            Function0<Unit> onActionClick = this.onActionClick;
            if(onActionClick != null) {
                result += onActionClick.hashCode();
            }

            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ViewModel(errorMessage=");
            builder.append(this.errorMessage);
            builder.append(", backgroundImageId=");
            builder.append(this.backgroundImageId);
            builder.append(", buttonText=");
            builder.append(this.buttonText);
            builder.append(", onActionClick=");
            builder.append(this.onActionClick);
            builder.append(")");
            return builder.toString();
        }
    }

    public ErrorView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only defStyleAttr to 0; the attribute set is passed through.
        this(context, attributeSet, 0, 4, null);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Starts at null; afterChange runs after every set, including a set to null, and
        // bindViewModel then decides what to do.
        this.viewModelHolder = new ObservableProperty<ViewModel>(null) {
            @Override
            protected void afterChange(KProperty<?> property, ViewModel oldValue, ViewModel newValue) {
                ErrorView.this.bindViewModel(newValue);
            }
        };
        // defStyleRes is 0, so values come only from the XML attributes, the theme and
        // defStyleAttr.
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.ErrorView, defStyleAttr, 0);
        int visibility = View.VISIBLE;
        // When the first ErrorView styleable attribute is true, the button is set to GONE
        // instead of VISIBLE.
        if(attrs.getBoolean(0, false)) {
            visibility = View.GONE;
        }

        // First access to the binding; it comes after viewModelHolder is assigned, so a later
        // setViewModel can bind straight away.
        View errorButton = this.getBinding().errorButton;
        errorButton.setVisibility(visibility);
        Unit unit = Unit.INSTANCE;
        // The TypedArray must not be read after recycle, which is why the boolean is read first.
        attrs.recycle();
    }

    // Kotlin default arguments: each set bit in the mask selects the default value.
    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr, int variation, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (variation & 2) != 0 ? null : attributeSet, (variation & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A null model leaves whatever the binding last showed in place.
     */
    private final void bindViewModel(ViewModel viewModel) {
        if(viewModel != null) {
            this.getBinding().setViewModel(viewModel);
        }
    }

    private final ErrorViewBaseBinding getBinding() {
        return (ErrorViewBaseBinding)this.bindingHolder.getBinding(this, ErrorView.delegatedProperties[0]);
    }

    public final ViewModel getViewModel() {
        return (ViewModel)this.viewModelHolder.getValue(this, ErrorView.delegatedProperties[1]);
    }

    public final void setViewModel(ViewModel viewModel) {
        // setValue triggers afterChange, which calls bindViewModel with the new value.
        this.viewModelHolder.setValue(this, ErrorView.delegatedProperties[1], viewModel);
    }
}
