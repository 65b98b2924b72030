/*
 * Represents a show-all row for one section; when triggered, it passes that section's result to
 * its callback. Its id comes from the section id, while equality and hash use the section result
 * and the callback. Diffing defers to BindableItem's defaults.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.R;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAllItem implements BindableItem {
  private int itemId;
  private Function1<SectionResult, Unit> onShowAllClick;
  private SectionResult sectionResult;

  /**
   * The section result must have a model with an id, because the id's hash is taken right away.
   */
  public ShowAllItem(SectionResult sectionResult, Function1<SectionResult, Unit> onShowAllClick) {
    this.sectionResult = sectionResult;
    this.onShowAllClick = onShowAllClick;
    // The id is the section id's hash, so the row of one section keeps its identity across updates.
    this.itemId = sectionResult.getModel().getId().hashCode();
  }

  @Override
  public boolean areContentsTheSame(BindableItem other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return BindableItem.Defaults.areContentsTheSame(this, other);
  }

  @Override
  public boolean areItemsTheSame(BindableItem other) {
    Intrinsics.checkNotNullParameter(other, "other");
    return BindableItem.Defaults.areItemsTheSame(this, other);
  }

  /**
   * Compares the section result and the callback only; the id is derived from the result and is
   * not checked on its own.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ShowAllItem) {
        if (!Intrinsics.areEqual(this.sectionResult, ((ShowAllItem)other).sectionResult) || !Intrinsics.areEqual(this.onShowAllClick, ((ShowAllItem)other).onShowAllClick)) {
          return (false);
        }
      } else {
        return (false);
      }
    }
    return (true);
  }

  public int getId() {
    return this.itemId;
  }

  @Override
  public LayoutBinder getViewBinder() {
    return new LayoutBinder(R.layout.component_show_all_item, 44, 0, 4, null);
  }

  /**
   * Computes the section result's hash times 31 plus the callback's hash, with null counting as 0;
   * hashes 2 and 5 give 2*31+5 = 67.
   */
  public int hashCode() {
    int hashCode = 0;
    SectionResult sectionResult = this.sectionResult;
    int n2 = ((sectionResult != null) ? sectionResult.hashCode() : 0) * 31;
    Function1<SectionResult, Unit> onShowAllClick = this.onShowAllClick;
    if (onShowAllClick != null) {
      hashCode = onShowAllClick.hashCode();
    }
    return (hashCode + n2);
  }

  /**
   * Fires the callback with the section given at construction, so a tap reports the section this
   * row was built for.
   */
  public final void invokeShowAllClick() {
    this.onShowAllClick.invoke(this.sectionResult);
  }

  public String toString() {
    return (new StringBuilder()).append("ShowAllItem(sectionResult=").append(this.sectionResult).append(", onShowAllClick=").append(this.onShowAllClick).append(")").toString();
  }
}
