/*
 * Binding for the offline bar layout with no data variables. The constructor maps five views,
 * hands four of them to the base class and keeps the inner ConstraintLayout privately, and every
 * binding pass merely clears the dirty flag.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class OfflineBarBinding extends OfflineBarBaseBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;


   static {
      INCLUDES = null;
      // Ids map the offline bar to index 2, the status bar padding to 3 and the container to 4.
      // Indexes 0 and 1 are the root frame and the constraint layout, found by their layout tags,
      // which the constructor then clears.
      SparseIntArray ids = new SparseIntArray();
      VIEWS_WITH_IDS = ids;
      ids.put(R.id.offlineBar, 2);
      VIEWS_WITH_IDS.put(R.id.statusBarPadding, 3);
      VIEWS_WITH_IDS.put(R.id.container, 4);
   }

   public OfflineBarBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
   }

   private OfflineBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order differs from index order: the container comes from index 4, the offline bar
      // from 2, the root frame from 0 and the padding from 3.
      super(bindingComponent, root, 0, (FrameLayout)bindings[4], (View)bindings[2], (FrameLayout)bindings[0], (View)bindings[3]);
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[1];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.rootFrame.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as accepted and nothing is stored.
      return true;
   }
}
