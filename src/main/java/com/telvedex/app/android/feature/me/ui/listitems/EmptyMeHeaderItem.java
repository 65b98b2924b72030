/*
 * Describes the list row for the empty-profile header. The layout is fixed, the id is a constant
 * and there is no other state. Item and content comparisons are delegated to the BindableItem
 * defaults.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyMeHeaderItem implements BindableItem {
   /**
    * Every instance reports this same constant id from getId.
    */
   private final int itemId = 681909445;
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

   public EmptyMeHeaderItem() {
      // Each instance builds its own LayoutBinder, but always for the same empty-header layout.
      this.spec = new LayoutBinder(R.layout.layout_empty_me_header, 44, 0, 4, null);
   }
}
