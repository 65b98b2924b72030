/*
 * Describes a loading indicator row. The constructor sets a fixed layout and a constant id,
 * comparisons go to the BindableItem defaults, and the row holds no other state, so all instances
 * look alike.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingListItem implements BindableItem {
   private final int itemId;
   private final LayoutBinder spec;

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

   @Override
   public LayoutBinder getViewBinder() {
      return this.spec;
   }

   @Override
   public int getId() {
      return this.itemId;
   }

   public LoadingListItem() {
      this.spec = new LayoutBinder(R.layout.list_item_loading, 44, 0, 4, null);
      // Every loading row reports this same id, so two instances are indistinguishable by getId.
      this.itemId = 1208521425;
   }
}
