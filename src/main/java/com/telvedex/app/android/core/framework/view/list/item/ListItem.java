/*
 * Describes a clickable list row that carries its item host, a click handler and tracking
 * metadata. The nested helpers forward diff checks to BindableItem's defaults and fire the row's
 * click handler with the row itself.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ListItem extends BindableItem {
  ItemHost<BaseItem> getItemHost();

  Function1<ListItem, Unit> getOnClick();

  TrackingMeta getStateMeta();

  final class ListItemKt {
    public static final boolean isSameItem(ListItem listItem, BindableItem other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return BindableItem.Defaults.areItemsTheSame(listItem, other);
    }

    public static final boolean hasSameContent(ListItem listItem, BindableItem other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return BindableItem.Defaults.areContentsTheSame(listItem, other);
    }

    public static final void invokeClick(ListItem listItem) {
      // The row is passed as the handler's argument, so one handler can serve many rows.
      listItem.getOnClick().invoke(listItem);
    }
  }
}
