/*
 * Defines the view handles of an error panel (an icon, a message text and a clickable text used as
 * the action button) plus the ErrorView.ViewModel they display. Subclasses implement setViewModel
 * to hold the model and schedule a refresh.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.ErrorView;

public abstract class ErrorViewBaseBinding extends ViewDataBinding {
   public final ImageView iconView;
   protected ErrorView.ViewModel errorModel;
   public final TextView messageView;
   public final TextView errorButton;


   protected ErrorViewBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, TextView messageView) {
      super(bindingComponent, root, localFieldCount);
      this.errorButton = titleView;
      this.iconView = iconView;
      this.messageView = messageView;
   }

   public abstract void setViewModel(ErrorView.ViewModel model);
}
