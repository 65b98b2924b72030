/*
 * Base binding for the sign-up name screen, exposing first and last name fields, a scroll view, a
 * continue button and a startup header. It has a protected SignUpNameViewModel slot that
 * subclasses fill through setViewModel. Static helpers inflate the fragment_sign_up_name layout
 * and return its binding.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.CustomNestedScrollView;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.startup.StartupHeaderView;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;

public abstract class SignUpNameFragmentBinding extends ViewDataBinding {
   public final Button signUpPerformAction;
   public final ErrorEditText firstNameField;
   public final ErrorEditText lastNameField;
   public final StartupHeaderView headerView;
   public final CustomNestedScrollView scrollView;
   protected SignUpNameViewModel viewModel;


   protected SignUpNameFragmentBinding(Object bindingComponent, View root, int localFieldCount, ErrorEditText firstNameField, ErrorEditText lastNameField, CustomNestedScrollView scrollView, Button continueButton, StartupHeaderView headerView) {
      super(bindingComponent, root, localFieldCount);
      this.firstNameField = firstNameField;
      this.lastNameField = lastNameField;
      this.scrollView = scrollView;
      // The continueButton argument is kept as signUpPerformAction.
      this.signUpPerformAction = continueButton;
      this.headerView = headerView;
   }

   public static SignUpNameFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with the default binding component from DataBindingUtil.
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SignUpNameFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast fails with ClassCastException if the binding created for the layout is of another
      // class; with attachToParent false the inflated root is not added to parent.
      return (SignUpNameFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_name, parent, attachToParent, component);
   }

   public abstract void setViewModel(SignUpNameViewModel viewModel);
}
