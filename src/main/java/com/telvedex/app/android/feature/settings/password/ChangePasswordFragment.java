/*
 * Hosts the change-password screen: it binds a ChangePasswordViewModel into the inflated layout
 * and wires the three password fields. Every edit calls submitPasswordChange, and the editor
 * action on the confirmation field calls validatePasswords; the confirm button starts disabled.
 * The view model arrives from outside through the public viewModel field, and getBaseViewModel
 * throws if that field is still unset. The keyboard is shown on the old-password field at onStart
 * and hidden at onStop and on any touch of the scroll view. Back, from the system or from the
 * toolbar home item, pops the parent fragment manager's back stack.
 */
package com.telvedex.app.android.feature.settings.password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.ChangePasswordBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ChangePasswordFragment extends BaseFragment {
   /**
    * Resolves the view binding for the fragment_change_password layout through the delegate;
    * getBinding passes it the property reference held in $$delegatedProperties[0].
    */
   private final FragmentBindingDelegate bindingDelegate = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_change_password);
   /**
    * Assigned by ChangePasswordFragmentInjector. It must be set before onCreateView, since that
    * method and every text watcher read it through getBaseViewModel.
    */
   public ChangePasswordViewModel viewModel;
   static final KProperty[] $$delegatedProperties;
   /**
    * Holds the fully qualified class name, exposed through getTAG and Companion.fragmentTag.
    */
   private static final String TAG;
   public static final ChangePasswordFragment.Companion Companion;
   private HashMap _$_findViewCache;

   static {
      // Fills $$delegatedProperties with the one property reference that getBinding hands to the
      // delegate, then creates Companion and records TAG.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ChangePasswordFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentChangePasswordBinding;", 0);
      Reflection.property1(bindingProperty);
      properties[0] = bindingProperty;
      $$delegatedProperties = properties;
      Companion = new ChangePasswordFragment.Companion(null);
      String name = ChangePasswordFragment.class.getName();
      Intrinsics.checkNotNullExpressionValue(name, "ChangePasswordFragment::class.java.name");
      TAG = name;
   }

   public static final String getTAG() {
      return TAG;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   private final ChangePasswordBinding getBinding() {
      return (ChangePasswordBinding)this.bindingDelegate.getBinding(this, $$delegatedProperties[0]);
   }

   /**
    * Attaches a watcher that calls submitPasswordChange after every text change in any field, then
    * sets the IME action according to the field's position.
    */
   private final void configureTextField(TextInputEditText field, boolean isLast) {
      field.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            ChangePasswordFragment.this.getBaseViewModel().submitPasswordChange();
         }

         @Override
         public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         }
      });
      // Only the last field gets the done action and an editor listener. The listener runs
      // validatePasswords for any action id and returns true, marking the action handled so the
      // IME's default behaviour does not also run.
      if(isLast) {
         // EditorInfo.IME_ACTION_DONE
         field.setImeOptions(6);
         field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
               ChangePasswordFragment.this.getBaseViewModel().validatePasswords();
               return true;
            }
         });
      } else {
         // EditorInfo.IME_ACTION_NEXT
         field.setImeOptions(5);
      }

   }

   // Uses false for isLast when bit 0 of mask is set.
   static void configureTextField$default(ChangePasswordFragment fragment, TextInputEditText field, boolean isLast, int mask, Object marker) {
      fragment.configureTextField(field, (mask & 1) != 0 ? false : isLast);
   }

   /**
    * Hides the keyboard on every touch of the scroll view; returning false leaves the touch
    * unconsumed, so the scroll view still scrolls.
    */
   @SuppressLint({"ClickableViewAccessibility"})
   private final void setupTouchListener() {
      this.getBinding().scrollView.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public final boolean onTouch(View view, MotionEvent event) {
            KeyboardUtils.Companion.hideKeyboardFromFragment(ChangePasswordFragment.this);
            return false;
         }
      });
   }

   /**
    * Throws UninitializedPropertyAccessException when viewModel was never assigned.
    */
   @Override
   protected ChangePasswordViewModel getBaseViewModel() {
      ChangePasswordViewModel model = this.viewModel;
      if(model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }

      return model;
   }

   @Override
   protected boolean usesDaggerInjection() {
      return true;
   }

   /**
    * Pops the parent fragment manager's back stack and returns true, so the back press counts as
    * handled.
    */
   @Override
   public boolean onBackPressed() {
      this.getParentFragmentManager().popBackStack();
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The base class runs first, but its returned view is discarded in favour of the binding
      // root returned at the end.
      super.onCreateView(inflater, container, savedInstanceState);
      // Hands the view model to the binding; this throws if injection has not happened yet.
      this.getBinding().setViewModel(this.getBaseViewModel());
      TextInputEditText field = this.getBinding().oldPassword;
      Intrinsics.checkNotNullExpressionValue(field, "binding.oldPassword");
      // Mask 1 forces isLast to false, so the old-password and new-password fields get the next
      // action and no editor listener.
      configureTextField$default(this, field, false, 1, null);
      field = this.getBinding().newPassword;
      Intrinsics.checkNotNullExpressionValue(field, "binding.newPassword");
      configureTextField$default(this, field, false, 1, null);
      field = this.getBinding().newPasswordConfirm;
      Intrinsics.checkNotNullExpressionValue(field, "binding.newPasswordConfirm");
      // Only the confirmation field is configured as the last one.
      this.configureTextField(field, true);
      Button button = this.getBinding().confirmChangePassword;
      Intrinsics.checkNotNullExpressionValue(button, "binding.confirmChangePassword");
      // The confirm button starts disabled here; nothing in this class enables it again.
      button.setEnabled(false);
      this.setupTouchListener();
      Toolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
      // Sets up the toolbar with an empty title.
      setupToolbar(toolbar, "");
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache after the base class has torn down the view.
      this.clearViewCache();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only the home item triggers back, yet true is returned for every item, so each selection
      // counts as consumed here.
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      return true;
   }

   @Override
   public void onStart() {
      super.onStart();
      KeyboardUtils.Companion keyboardUtils = KeyboardUtils.Companion;
      TextInputEditText field = this.getBinding().oldPassword;
      Intrinsics.checkNotNullExpressionValue(field, "binding.oldPassword");
      // Shows the keyboard for the old-password field each time the fragment starts.
      keyboardUtils.showKeyboard(field);
   }

   @Override
   public void onStop() {
      // Hides the keyboard before the base class stops the fragment.
      KeyboardUtils.Companion.hideKeyboardFromFragment(this);
      super.onStop();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Toolbar toolbar = this.getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
      // Gives the toolbar's navigation button the back-button tracking name.
      ToolbarTracking.setNavButtonTrackingNameRes(toolbar, R.string.element_button_back);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the class name stored in TAG.
       */
      public final String fragmentTag() {
         return ChangePasswordFragment.getTAG();
      }

      /**
       * Creates a fragment with no arguments; its view model still has to be injected before its
       * view is built.
       */
      public final ChangePasswordFragment newInstance() {
         return new ChangePasswordFragment();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
