/*
 * Describes a placeholder row shown in the list. Its layout is fixed and its id is a constant
 * shared by every instance. Comparisons use the BindableItem defaults, and the item carries no
 * other state.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPlaceholderItem implements BindableItem {
   /**
    * Constant id returned by getId, so any two placeholders report the same value.
    */
   private final int itemId = -1630823336;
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

   public EmptyPlaceholderItem() {
      // The binder is created per instance but always points at the empty placeholder layout.
      this.spec = new LayoutBinder(R.layout.list_item_empty_placeholder, 44, 0, 4, null);
   }
}
