/*
 * List item for the welcome guide video layout, holding one callback for clicks and one for
 * dismissal. getId returns a value derived from the class, so all instances share one id, while
 * equals, hashCode and toString cover both callbacks. Item and content comparisons are left to
 * BindableItem's defaults.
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
 * Welcome viewModel.
 */
public final class WelcomeGuideViewModel implements BindableItem {

  // 44 is the data binding variable id of the item layout.
  private final LayoutBinder layout = new LayoutBinder(R.layout.layout_welcome_guide_video, 44, 0, 4, null);

  /**
   * Hash of the Kotlin class object, shared by every instance and returned by getId.
   */
  private final int viewType =
      Reflection.getOrCreateKotlinClass(WelcomeGuideViewModel.class).hashCode();

  private final Function0<Unit> onDismiss;
  private final Function0<Unit> onClick;

  public WelcomeGuideViewModel(Function0<Unit> onClick, Function0<Unit> onDismiss) {
    // Both callbacks are checked, so either being null fails construction.
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

    this.onClick = onClick;
    this.onDismiss = onDismiss;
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

  public final Function0<Unit> getOnDismiss() {
    return this.onDismiss;
  }

  public boolean equals(Object o) {
    if ((WelcomeGuideViewModel) this != o) {
      // Equal only to another instance whose click and dismiss callbacks are each equal, in that
      // order.
      return o instanceof WelcomeGuideViewModel && Intrinsics.areEqual(this.onClick, ((WelcomeGuideViewModel) o).onClick) && Intrinsics.areEqual(this.onDismiss, ((WelcomeGuideViewModel) o).onDismiss);
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Combines both hashes as click * 31 + dismiss, e.g. 3 and 5 give 98; large values wrap around
    // as int arithmetic.
    int hash = this.onClick != null ? this.onClick.hashCode() : 0;
    return hash * 31 + (onDismiss != null ? onDismiss.hashCode() : 0);
  }

  public String toString() {
    return "WelcomeGuideViewModel(onClick=" + this.onClick + ", onDismiss=" + this.onDismiss + ")";
  }
}
