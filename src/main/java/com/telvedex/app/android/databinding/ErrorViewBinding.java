/*
 * Binds an ErrorView.ViewModel to an error panel whose views come from several root views.
 * setViewModel stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * reads the flags under the lock, clears them and copies message, image and button text into the
 * views. A click on the button reaches onItemClick through a shared ClickListener and is forwarded
 * to the model's performAction. The dirtyFlags field, guarded by synchronizing on this, is the
 * only state linking the setter to the binding pass.
 */
package com.telvedex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvedex.app.android.core.framework.binding.ViewBindings;
import com.telvedex.app.android.core.framework.view.ErrorView;
import com.telvedex.app.android.ui.click.ClickListener;

public class ErrorViewBinding extends ErrorViewBaseBinding implements ClickListener.ItemClickHandler {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Single listener wrapping this handler with source id 1; it is attached to the button whenever
    * the one-time bit set by invalidateAll is present.
    */
   private final View.OnClickListener clickListener;
   // bit 0: error model, bit 1: one-time bindings
   private long dirtyFlags;


   static {
      INCLUDES = null;
      VIEWS_WITH_IDS = null;
   }

   public ErrorViewBinding(DataBindingComponent bindingComponent, View[] roots) {
      // Locates three views across the roots; the resulting array holds the icon at index 0, the
      // message at 1 and the button at 2.
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, INCLUDES, VIEWS_WITH_IDS));
   }

   private ErrorViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
      super(bindingComponent, roots[0], 0, (TextView)bindings[2], (ImageView)bindings[0], (TextView)bindings[1]);
      // Starts fully dirty, but invalidateAll at the end of the constructor narrows the flags to
      // the one-time bit.
      this.dirtyFlags = -1L;
      this.errorButton.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.messageView.setTag((Object)null);
      this.setRootTag(roots);
      this.clickListener = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      if(44 == variableId) {
         this.setViewModel((ErrorView.ViewModel)value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(ErrorView.ViewModel model) {
      this.errorModel = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(44);
      super.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      ErrorView.ViewModel model = this.errorModel;
      boolean hasModel;
      // A null model makes the click a no-op.
      if(model != null) {
         hasModel = true;
      } else {
         hasModel = false;
      }

      if(hasModel) {
         model.performAction();
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int imageRes = 0;
      ErrorView.ViewModel model = this.errorModel;
      String buttonText = null;
      // Mask 3 covers both bits, so the first pass after construction (flags 2) also writes the
      // views, clearing them to null text and image 0 when no model is set. A later setViewModel
      // alone gives flags 1, which rewrites the texts without re-attaching the listener.
      long changed = 3L & flags;
      String message;
      if(changed != 0L && model != null) {
         message = model.getErrorMessage();
         imageRes = model.getBackgroundImageId();
         buttonText = model.getButtonText();
      } else {
         message = null;
      }

      if(changed != 0L) {
         TextViewBindingAdapter.setText(this.errorButton, buttonText);
         ViewBindings.setImageRes(this.iconView, imageRes);
         TextViewBindingAdapter.setText(this.messageView, message);
      }

      if((2L & flags) != 0L) {
         this.errorButton.setOnClickListener(this.clickListener);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
