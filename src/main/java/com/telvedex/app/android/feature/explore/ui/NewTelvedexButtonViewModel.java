/*
 * List item for the create-new button: it holds a click callback and tells the list which layout
 * and data binding variable to use. getId returns a value derived from the class, so every
 * instance reports the same id, while equals and hashCode depend on the callback alone; item and
 * content comparisons are left to BindableItem's defaults.
 */
package com.telvedex.app.android.feature.explore.ui;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * List item for the button that creates a new telvedex.
 */
public final class NewTelvedexButtonViewModel implements BindableItem {

  // 44 is the data binding variable id of the item layout.
  private final LayoutBinder layout = new LayoutBinder(R.layout.component_create_new_telvedex, 44, 0, 4, null);

  /**
   * Hash of the Kotlin class object, identical for every instance in the process; returned as the
   * item id.
   */
  private final int viewType =
      Reflection.getOrCreateKotlinClass(NewTelvedexButtonViewModel.class).hashCode();

  private final Function0<Unit> onClick;

  public NewTelvedexButtonViewModel(Function0<Unit> onClick) {
    // Fails at construction when onClick is null, so the field is never null afterwards.
    Intrinsics.checkNotNullParameter(onClick, "onClick");

    this.onClick = onClick;
  }

  @Override
  @NotNull
  public LayoutBinder getViewBinder() {
    return this.layout;
  }

  @Override
  public int getId() {
    return this.viewType;
  }

  @Override
  public boolean areItemsTheSame(@NotNull BindableItem other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return BindableItem.Defaults.areItemsTheSame(this, other);
  }

  @Override
  public boolean areContentsTheSame(@NotNull BindableItem other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return BindableItem.Defaults.areContentsTheSame(this, other);
  }

  public final Function0<Unit> getOnClick() {
    return this.onClick;
  }


  public boolean equals(Object o) {
    // Identity shortcut first; otherwise equal only to another instance of this class whose
    // callback is equal under a null-safe comparison.
    if ((NewTelvedexButtonViewModel) this != o) {
      return o instanceof NewTelvedexButtonViewModel && Intrinsics.areEqual(this.onClick, ((NewTelvedexButtonViewModel) o).onClick);
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Matches equals by hashing only the callback, so items sharing one callback hash alike.
    return this.onClick != null ? this.onClick.hashCode() : 0;
  }

  public String toString() {
    return "NewTelvedexButtonViewModel(onClick=" + this.onClick + ")";
  }
}
