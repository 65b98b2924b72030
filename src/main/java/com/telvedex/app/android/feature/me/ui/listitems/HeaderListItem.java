/*
 * Describes a section header row. It wraps a SectionResult, shows the title of the section's
 * model, may show a show-all button, and hands that section to a callback when the button is used.
 * Its id is the hash of the title, so headers with the same title share an id. equals and hashCode
 * compare the section, the callback, the visibility flag and the colour. setColor changes the
 * colour after creation, and with it equality.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.R;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.ColorTarget;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderListItem implements BindableItem, ColorTarget {
   private final boolean allButtonVisible;
   private int backgroundColor;
   private final SectionResult sectionResult;
   private final int itemId;
   private final LayoutBinder spec;
   /**
    * Receives this item's own section whenever performShowAllClick runs.
    */
   private final Function1<SectionResult, Unit> onShowAllClick;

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

   /**
    * With the DefaultOnShowAllClick handler this has no effect.
    */
   public final void performShowAllClick() {
      this.onShowAllClick.invoke(this.sectionResult);
   }

   public final boolean getAllButtonVisible() {
      return this.allButtonVisible;
   }

   public int getBackgroundColor() {
      return this.backgroundColor;
   }

   public final String getTitle() {
      // Read through the section's model on every call rather than stored.
      return this.sectionResult.getModel().getTitle();
   }

   @SuppressWarnings("unchecked")
   public HeaderListItem(SectionResult sectionResult, Function1<? super SectionResult, Unit> onShowAllClick, boolean allButtonVisible, int backgroundColor) {
      Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
      Intrinsics.checkNotNullParameter(onShowAllClick, "onShowAllClick");
      this.sectionResult = sectionResult;
      this.onShowAllClick = (Function1<SectionResult, Unit>)onShowAllClick;
      this.allButtonVisible = allButtonVisible;
      this.backgroundColor = backgroundColor;
      this.spec = new LayoutBinder(R.layout.list_item_header, 44, 0, 4, null);
      // The id comes from the title's hash, so two sections titled alike get equal ids. A null
      // title would throw NullPointerException here.
      this.itemId = this.getTitle().hashCode();
   }

   // Default-argument constructor: bit 1 of the mask selects the no-op click handler, bit 3 the default background color
   @SuppressWarnings("unchecked")
   public HeaderListItem(SectionResult sectionResult, Function1 onShowAllClick, boolean allButtonVisible, int backgroundColor, int mask, DefaultConstructorMarker marker) {
      // Mask 10 (bits 2 and 8) gives the no-op handler and colour 0. No mask bit is checked for
      // allButtonVisible, so the passed value is always kept.
      this(sectionResult, (mask & 2) != 0 ? DefaultOnShowAllClick.INSTANCE : onShowAllClick, allButtonVisible, (mask & 8) != 0 ? 0 : backgroundColor);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HeaderListItem(sectionResult=");
      builder.append(this.sectionResult);
      builder.append(", onShowAllClick=");
      builder.append(this.onShowAllClick);
      builder.append(", allButtonVisible=");
      builder.append(this.allButtonVisible);
      builder.append(", backgroundColor=");
      builder.append(this.getBackgroundColor());
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      SectionResult sectionResult = this.sectionResult;
      int clickHash = 0;
      int hash;
      if (sectionResult != null) {
         hash = sectionResult.hashCode();
      } else {
         hash = 0;
      }

      Function1<SectionResult, Unit> onShowAllClick = this.onShowAllClick;
      if (onShowAllClick != null) {
         clickHash = onShowAllClick.hashCode();
      }

      // Worked example: section hash 2, click hash 3, visible, colour 5 gives (2*31+3)*31 = 2015,
      // then 2015+1 = 2016, then 2016*31+5 = 62501.
      hash = (hash * 31 + clickHash) * 31;
      boolean allButtonVisible = this.allButtonVisible;
      int visibleHash = 1;
      if (!allButtonVisible) {
         visibleHash = 0;
      }

      return (hash + visibleHash) * 31 + this.getBackgroundColor();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HeaderListItem) {
            HeaderListItem item = (HeaderListItem)other;
            // Callbacks are compared with equals; items that both use the shared
            // DefaultOnShowAllClick.INSTANCE therefore match on this field.
            if (Intrinsics.areEqual(this.sectionResult, item.sectionResult) && Intrinsics.areEqual(this.onShowAllClick, item.onShowAllClick) && this.allButtonVisible == item.allButtonVisible && this.getBackgroundColor() == item.getBackgroundColor()) {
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
      this.backgroundColor = color;
   }
}
