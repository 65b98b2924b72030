/*
 * Describes a footer row whose only state is a mutable background colour. The layout binder and
 * the id are the same for every instance, while equals, hashCode and toString depend only on the
 * colour. setColor, from ColorTarget, lets a caller recolour the row after construction. Because
 * that changes its equality and hash, an item should not be recoloured while it sits in a
 * hash-based collection.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.ColorTarget;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FooterListItem implements BindableItem, ColorTarget {
   private final int itemId;
   private final LayoutBinder spec;
   private int backgroundColor;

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

   public int getBackgroundColor() {
      return this.backgroundColor;
   }

   public FooterListItem(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      this.spec = new LayoutBinder(R.layout.list_item_footer, 44, 0, 4, null);
      // A constant id, so every footer reports the same id whatever its colour.
      this.itemId = -1231406164;
   }

   // Default-argument constructor: bit 0 of the mask selects the default background color
   public FooterListItem(int backgroundColor, int mask, DefaultConstructorMarker marker) {
      // With mask 1 the colour becomes 0 whatever was passed; with mask 0 the given colour is
      // kept.
      this((mask & 1) != 0 ? 0 : backgroundColor);
   }

   public FooterListItem() {
      // Passes mask 1, so the footer starts with colour 0.
      this(0, 1, (DefaultConstructorMarker)null);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FooterListItem(backgroundColor=");
      builder.append(this.getBackgroundColor());
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // The hash is the colour itself; for example, colour 0 gives hash 0.
      int hash = this.getBackgroundColor();
      return hash;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the result is true only for another
      // FooterListItem with an equal colour; the id is not compared because it never varies.
      if (this != other) {
         if (other instanceof FooterListItem) {
            FooterListItem item = (FooterListItem)other;
            if (this.getBackgroundColor() == item.getBackgroundColor()) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public void setColor(int color) {
      // Changes equals and hashCode results for this item.
      this.backgroundColor = color;
   }
}
