/*
 * Shows the sign-up step for first and last names and keeps its action button enabled while both
 * names held by the view model are non-empty and free of emojis. onCreateView inflates the
 * binding, gives it the view model, sets the header titles and calls setupListeners; onViewCreated
 * then adds keyboard hiding on outside touches and a transparent background. Edits in either field
 * restart one shared 500 ms delay, after which updateActionState rechecks the names and
 * setActionEnabled fades the button. The first field's editor action moves focus to the last
 * field, whose editor action starts sign-up through the view model.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.databinding.SignUpNameFragmentBinding;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.vdurmont.emoji.EmojiParser;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpNameFragment extends BaseFragment {
   private static final String TAG = SignUpNameFragment.class.getSimpleName();
   /**
    * Set in onCreateView; each read throws Kotlin's UninitializedPropertyAccessException while it
    * is still null, so no view work may run before inflation.
    */
   private SignUpNameFragmentBinding binding;
   /**
    * Read through getBaseViewModel, which throws if this was never assigned; it must be set before
    * onCreateView, which uses it right away.
    */
   public SignUpNameViewModel viewModel;
   private HashMap cachedViews;

   /**
    * Lets the nested editor-action classes read the private binding, with the same uninitialized
    * check.
    */
   public static final SignUpNameFragmentBinding access$getBinding$p(SignUpNameFragment fragment) {
      SignUpNameFragmentBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding;
   }

   public static final void access$updateActionState(SignUpNameFragment fragment) {
      fragment.updateActionState();
   }

   /**
    * Returns true when EmojiParser extracts at least one emoji from input, and then also shows a
    * snackbar on the root view; the message therefore repeats on every check that finds emojis,
    * such as each debounced refresh.
    */
   private final boolean containsEmojis(String input) {
      Collection emojis = EmojiParser.extractEmojis(input);
      Intrinsics.checkNotNullExpressionValue(emojis, "EmojiParser.extractEmojis(input)");
      boolean hasEmojis = emojis.isEmpty() ^ true;
      if (hasEmojis) {
         FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
         ViewDataBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         String message = this.getString(R.string.sign_up_username_has_emojis);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sign_up_username_has_emojis)");
         feedbackHelper.showSnackbar(root, message);
      }

      return hasEmojis;
   }

   /**
    * Switches the enabled flag immediately, then fades the button to alpha 1.0 when enabled or 0.2
    * when disabled over 350 ms, so a disabled button stays visible but dimmed.
    */
   private final void setActionEnabled(boolean enabled) {
      SignUpNameFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      Button actionButton = binding.signUpPerformAction;
      Intrinsics.checkNotNullExpressionValue(actionButton, "binding.signUpPerformAction");
      actionButton.setEnabled(enabled);
      SignUpNameFragmentBinding currentBinding;
      float alpha;
      if (enabled) {
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Button enabledButton = currentBinding.signUpPerformAction;
         Intrinsics.checkNotNullExpressionValue(enabledButton, "binding.signUpPerformAction");
         alpha = 1.0F;
         animations.fadeToNoCallback(enabledButton, alpha, 350L);
      } else {
         alpha = 0.2F;
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Button disabledButton = currentBinding.signUpPerformAction;
         Intrinsics.checkNotNullExpressionValue(disabledButton, "binding.signUpPerformAction");
         animations.fadeToNoCallback(disabledButton, alpha, 350L);
      }

   }

   /**
    * Runs only from onCreateView, after the binding and view model are attached, because
    * updateActionState and the listeners read both.
    */
   private final void setupListeners() {
      SignUpNameFragmentBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.firstNameField.applyInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.lastNameField.applyInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
      // Sets the button for the names already in the view model before any typing, e.g. disabled
      // when both are empty.
      this.updateActionState();
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Moves the focus from the first name field to the last name field.
      final class FocusLastNameAction extends Lambda implements Function3 {
         FocusLastNameAction() {
            super(3);
         }

         /**
          * Ignores the action id and key event and returns whether the last name field took focus.
          */
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            return SignUpNameFragment.access$getBinding$p(SignUpNameFragment.this).lastNameField.requestFocus();
         }

         @Override
         public Object invoke(Object view, Object actionId, Object event) {
            return this.onEditorAction((TextView)view, ((Number)actionId).intValue(), (KeyEvent)event);
         }
      }
      binding.firstNameField.setOnEditorActionListener(new FocusLastNameAction());
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Submits the entered names from the last name field.
      final class SubmitAction extends Lambda implements Function3 {
         SubmitAction() {
            super(3);
         }

         /**
          * Calls initiateSignUp with the root view for any action id or key event and always
          * returns true.
          */
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            SignUpNameViewModel model = SignUpNameFragment.this.getBaseViewModel();
            View root = SignUpNameFragment.access$getBinding$p(SignUpNameFragment.this).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            model.initiateSignUp(root);
            return true;
         }

         @Override
         public Object invoke(Object view, Object actionId, Object event) {
            return this.onEditorAction((TextView)view, ((Number)actionId).intValue(), (KeyEvent)event);
         }
      }
      binding.lastNameField.setOnEditorActionListener(new SubmitAction());
      // The no-argument Handler posts to the looper of the calling thread, the main thread here
      // since onCreateView runs there. One handler and one runnable serve both fields, so an edit
      // in either field cancels a refresh still pending from the other and only one refresh runs
      // after typing stops.
      Handler handler = new Handler();
      Runnable refreshAction = new Runnable() {
         @Override
         public final void run() {
            // The delayed post can fire after the view is destroyed; this check skips the refresh
            // when the fragment has no view.
            if (SignUpNameFragment.this.getView() != null) {
               SignUpNameFragment.this.updateActionState();
            }
         }
      };
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The two debouncer classes behave the same; the last name field uses NameInputDebouncer and
      // the first name field EmailInputDebouncer.
      binding.lastNameField.doAfterTextChanged(new NameInputDebouncer(handler, refreshAction));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.firstNameField.doAfterTextChanged(new EmailInputDebouncer(handler, refreshAction));
   }

   /**
    * Enables the button only if the first name is non-empty, the last name is non-empty, the first
    * name has no emojis and the last name has no emojis, tested in that order and stopping at the
    * first failure. So when the first name contains an emoji the last name is not checked and one
    * snackbar shows; every failing path ends in setActionEnabled(false).
    */
   private final void updateActionState() {
      // Always false; it resets enabled before each following test.
      boolean disabled = false;
      boolean enabled;
      if (this.getBaseViewModel().getFirstName().length() > 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      if (enabled) {
         enabled = disabled;
         if (this.getBaseViewModel().getLastName().length() > 0) {
            enabled = true;
         }

         if (enabled) {
            boolean withoutEmojis;
            if (!this.containsEmojis(this.getBaseViewModel().getFirstName())) {
               withoutEmojis = true;
            } else {
               withoutEmojis = false;
            }

            enabled = disabled;
            if (withoutEmojis) {
               if (!this.containsEmojis(this.getBaseViewModel().getLastName())) {
                  withoutEmojis = true;
               } else {
                  withoutEmojis = false;
               }

               enabled = disabled;
               if (withoutEmojis) {
                  enabled = true;
               }
            }

            this.setActionEnabled(enabled);
            return;
         }
      }

      this.setActionEnabled(false);
   }

   /**
    * Does nothing when the cache map was never created.
    */
   @Override
   public void clearViewCache() {
      HashMap views = this.cachedViews;
      if (views != null) {
         views.clear();
      }

   }

   /**
    * Throws UninitializedPropertyAccessException rather than returning null when viewModel is
    * unset.
    */
   @Override
   protected SignUpNameViewModel getBaseViewModel() {
      SignUpNameViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      return model;
   }

   @Override
   protected boolean usesDaggerInjection() {
      return true;
   }

   /**
    * The cached views are cleared after the base class tears down its view.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework attaches the returned root to
      // container itself.
      SignUpNameFragmentBinding inflated = SignUpNameFragmentBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentSignUpNameBindin…flater, container, false)");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Binding and view model are linked before setupListeners, whose first updateActionState
      // reads both.
      inflated.setViewModel(this.getBaseViewModel());
      this.getBaseViewModel().setTitles(this.getString(R.string.sign_up_name_title), this.getString(R.string.sign_up_name_subtitle));
      this.setupListeners();
      ViewDataBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Keyboard hiding needs an activity, so it is skipped while the fragment is not attached to
      // one.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         KeyboardUtils.Companion keyboardUtils = KeyboardUtils.Companion;
         Intrinsics.checkNotNullExpressionValue(activity, "it");
         ViewDataBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         view = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(view, "binding.root");
         keyboardUtils.setupHideOnTouch(activity, view);
      }

      // Makes the base class's fragment view transparent when it exists.
      view = this.getFragmentView();
      if (view != null) {
         view.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.transparent));
      }

   }
}
