/*
 * Holds references to the views of an authentication choice screen: a plain action button, a
 * loading button and a startup header. It also holds a protected slot for its view model.
 * Subclasses supply the views through the constructor and implement setViewModel to store the
 * model and refresh those views.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.framework.view.LoadingButton;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;

public abstract class AuthenticationSelectionBinding extends ViewDataBinding {
   public final Button actionButton;
   public final StartupHeaderView headerView;
   public final LoadingButton loadingButton;
   protected AuthenticationSelectionViewModel viewModel;


   /**
    * The guideline argument is accepted but not kept as a field.
    */
   protected AuthenticationSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, LoadingButton loadingButton, StartupHeaderView headerView, Guideline guideline) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.loadingButton = loadingButton;
      this.headerView = headerView;
   }

   public abstract void setViewModel(AuthenticationSelectionViewModel viewModel);
}
