/*
 * Marks a bindable list row used in list diffing. Its static helpers hand identity and content
 * checks to BindableItem's shared defaults, so a DiffItem compares like any other bindable item.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;

import kotlin.jvm.internal.Intrinsics;

public interface DiffItem extends BindableItem {
  final class DiffItemKt {
    public static final boolean isSameItem(DiffItem diffItem, BindableItem other) {
      // Only the other item is null-checked; the receiver is passed on as it is.
      Intrinsics.checkNotNullParameter(other, "other");
      return BindableItem.Defaults.areItemsTheSame(diffItem, other);
    }

    public static final boolean hasSameContent(DiffItem diffItem, BindableItem other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return BindableItem.Defaults.areContentsTheSame(diffItem, other);
    }
  }
}
