/*
 * Custom ConstraintLayout that shows an alert built from an immutable ViewModel holding a title,
 * description, button text, drawable id and a click callback. Calling setViewModel goes through an
 * observable Kotlin delegate whose afterChange hook calls onViewModelChanged, which hands non-null
 * models to the data binding supplied by a delegate created for R.layout.component_alert. Both
 * delegates receive property metadata from the static properties array, so its index order must
 * match the accessors. The five-argument constructor resolves omitted arguments by bitmask before
 * calling the three-argument one.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvedex.app.android.R;
import kotlin.properties.Delegates;
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory;
import com.telvedex.app.android.core.framework.binding.ViewGroupBindingDelegate;
import com.telvedex.app.android.databinding.AlertViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Simple view which shows a title with description and a button
 */
public final class AlertView extends ConstraintLayout {

  /**
   * Immutable value holder. Equality and hashing cover all five fields, so two models with
   * identical text but different callback objects are unequal unless those callbacks are equal.
   */
  public static final class ViewModel {

    @NonNull private final String title;
    @NonNull private final String description;
    @NonNull private final String buttonText;
    @DrawableRes private final int imageId;
    @NonNull private final Function0<Unit> onAction;

    public ViewModel(
        @NonNull String title,
        @NonNull String description,
        @NonNull String buttonText,
        @DrawableRes int imageId,
        @NonNull Function0<Unit> onAction) {

      // Null arguments throw at construction with the parameter's name, so the reference getters
      // below never return null.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(buttonText, "buttonText");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      this.title = title;
      this.description = description;
      this.buttonText = buttonText;
      this.imageId = imageId;
      this.onAction = onAction;
    }

    @NonNull
    public final String getButtonText() {
      return this.buttonText;
    }

    @NonNull
    public final String getDescription() {
      return this.description;
    }

    @DrawableRes
    public final int getImageId() {
      return this.imageId;
    }

    @NonNull
    public final Function0<Unit> getOnAction() {
      return this.onAction;
    }

    @NonNull
    public final String getTitle() {
      return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      // The same reference returns true at once. Otherwise every field must match, with strings
      // and the callback compared by null-safe equals and the image id by value.
      if (this != other) {
        if (other instanceof ViewModel) {
          ViewModel viewModel = (ViewModel) other;
          if (Intrinsics.areEqual(this.title, viewModel.title)
              && Intrinsics.areEqual(this.description, viewModel.description)
              && Intrinsics.areEqual(this.buttonText, viewModel.buttonText)
              && this.imageId == viewModel.imageId
              && Intrinsics.areEqual(this.onAction, viewModel.onAction)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String title = this.title;
      // Fields fold with multiplier 31 in declaration order. For example, hashes 1, 2, 3, imageId
      // 4 and callback hash 5 give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115. The null branches
      // cannot be taken because the constructor rejects nulls.
      int titleHash = (title != null ? title.hashCode() : 0) * 31;
      String description = this.description;
      int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
      String buttonText = this.buttonText;
      int buttonTextHash = buttonText != null ? buttonText.hashCode() : 0;
      int imageId = this.imageId;
      Function0<Unit> onAction = this.onAction;

      return ((((descriptionHash + buttonTextHash) * 31) + imageId) * 31)
          + (onAction != null ? onAction.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
      return "ViewModel(title="
          + this.title
          + ", description="
          + this.description
          + ", buttonText="
          + this.buttonText
          + ", imageId="
          + this.imageId
          + ", onAction="
          + this.onAction
          + ")";
    }
  }

  private final ViewGroupBindingDelegate bindingDelegate =
      ViewDataBindingDelegateFactory.createViewDataBindingDelegate(R.layout.component_alert);

  private AlertViewBinding getBinding() {
    // Index 0 of properties is the binding reference, and the delegate's result is cast to
    // AlertViewBinding.
    return (AlertViewBinding) this.bindingDelegate.getBinding(this, properties[0]);
  }

  /**
   * The value starts as null. ObservableProperty calls afterChange after every assignment, even
   * when the new value equals the old one, so each set pushes the model to the binding again.
   */
  private final ReadWriteProperty viewModelDelegate =
      (ReadWriteProperty)
          new ObservableProperty(null) {
            @Override
            protected void afterChange(
                @NonNull KProperty property, @Nullable Object oldValue, @Nullable Object newValue) {
              Intrinsics.checkNotNullParameter(property, "property");
              // newValue may be null here. Casting null succeeds, and applyViewModel decides how
              // to handle it.
              onViewModelChanged(AlertView.this, (AlertView.ViewModel) newValue);
            }
          };

  @Nullable
  public final ViewModel getViewModel() {
    // Index 1 is the viewModel property reference created in the static block.
    return (ViewModel) this.viewModelDelegate.getValue(this, properties[1]);
  }

  public final void setViewModel(@Nullable ViewModel viewModel) {
    this.viewModelDelegate.setValue(this, properties[1], viewModel);
  }

  public static final void onViewModelChanged(AlertView ref, ViewModel newVal) {
    ref.applyViewModel(newVal);
  }

  private void applyViewModel(AlertView.ViewModel viewModel) {
    // A null model is ignored, so setting viewModel to null leaves the last bound content on
    // screen instead of clearing it.
    if (viewModel != null) {
      getBinding().setAlertModel(viewModel);
    }
  }

  public AlertView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defaultsMask,
      DefaultConstructorMarker marker) {
    // Bit 2 of defaultsMask means attrs was omitted and becomes null. Bit 4 means defStyleAttr was
    // omitted and becomes 0. The marker argument is not used.
    this(
        context,
        (defaultsMask & 2) != 0 ? null : attrs,
        (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }

  public AlertView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    Delegates delegates = Delegates.INSTANCE;
  }

  public AlertView(@NonNull Context context, @Nullable AttributeSet attrs) {
    // Mask 4 keeps attrs and turns the 0 placeholder into the default style attribute 0, so this
    // matches calling the three-argument constructor with 0.
    this(context, attrs, 0, 4, null);
  }
  
  /**
   * Filled once when the class loads, before any instance exists. The delegates receive these
   * references as their property argument.
   */
  static final KProperty[] properties;
  static {
    PropertyReference1Impl bindingProperty = new PropertyReference1Impl(AlertView.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/ComponentAlertBinding;", 0);
    Reflection.property1(bindingProperty);
    MutablePropertyReference1Impl viewModelProperty = new MutablePropertyReference1Impl(AlertView.class, "viewModel", "getViewModel()Lcom/telvedex/app/android/core/framework/view/AlertView$ViewModel;", 0);
    Reflection.mutableProperty1(viewModelProperty);
    // This order fixes the indices used by getBinding (0) and the view model accessors (1).
    // Reordering would pass the wrong property to each delegate.
    properties = new KProperty[] {bindingProperty, viewModelProperty};
  }
}
