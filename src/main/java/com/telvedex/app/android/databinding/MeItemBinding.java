/*
 * Binds a FooterListItem to a single root view by painting its background color. setItem stores
 * the item in mItem, marks bit 0 and requests a rebind, and executeBindings reads and clears the
 * flags under the lock and applies the color. No observable slots are declared, so only setItem or
 * invalidateAll trigger updates.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvedex.app.android.feature.me.ui.listitems.FooterListItem;

public class MeItemBinding extends FooterListItemBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   // bit 0: item, bit 1: one-time bindings
   private long dirtyFlags;
   private final View rootView;


   static {
      INCLUDES = null;
      VIEWS_WITH_IDS = null;
   }

   public MeItemBinding(DataBindingComponent bindingComponent, View root) {
      // Only one view, the root, is mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
   }

   private MeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;
      View view = (View)bindings[0];
      this.rootView = view;
      view.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      // Any other variable id is rejected and left unset.
      if(44 == variableId) {
         this.setItem((FooterListItem)value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setItem(FooterListItem item) {
      this.mItem = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FooterListItem currentItem = this.mItem;
      // Mask 3 means both the first pass after construction (flags 2) and every setItem repaint
      // the background. With a null item the color stays 0, which convertColorToDrawable turns
      // into a fully transparent ColorDrawable.
      long changed = flags & 3L;
      int backgroundColor = 0;
      if(changed != 0L && currentItem != null) {
         backgroundColor = currentItem.getBackgroundColor();
      }

      if(changed != 0L) {
         ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(backgroundColor));
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only bit 1 rather than all bits, which is still enough for executeBindings to
         // repaint because its mask includes that bit.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
