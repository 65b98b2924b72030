/*
 * Binding for a module row with a title and an open button that binds no data. The root layout is
 * tagged, the title and button are found by id, and each binding pass only clears the dirty flag.
 * Nothing observable is registered, so onFieldChange never schedules work.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;

public class ModuleBinding extends TextButtonBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps the title id to index 1 and the button id to index 2, leaving index 0 for the root
    * layout, out of the three slots given to mapBindings.
    */
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;


   static {
      INCLUDES = null;
      VIEWS_WITH_IDS.put(R.id.moduleTitle, 1);
      VIEWS_WITH_IDS.put(R.id.openButton, 2);
   }

   public ModuleBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
   }

   private ModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1], (Button)bindings[2]);
      this.dirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag((Object)null);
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
         // Any nonzero value makes hasPendingBindings report true until the next pass clears it.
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
      // Reports every variable id as accepted while storing nothing.
      return true;
   }
}
