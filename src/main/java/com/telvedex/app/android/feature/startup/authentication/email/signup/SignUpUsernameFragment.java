/*
 * Shows the sign-up step where the user chooses a username and enables the submit button only for
 * a valid one. updateValidationState strips spaces from the view model's username, writes the
 * result back, and accepts it only at 3 to 50 characters made of ASCII letters and digits with no
 * emojis, showing a snackbar for a failed character or emoji check. Validation runs once after the
 * view is created and again 500 ms after the last edit through UsernameInputDebouncer. The done
 * action or a key event submits through the view model when the button is enabled and re-validates
 * when it is not.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper;
import com.telvedex.app.android.databinding.FragmentSignUpUsernameBinding;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.vdurmont.emoji.EmojiParser;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SignUpUsernameFragment extends BaseFragment {
   private static final String TAG = SignUpUsernameFragment.class.getSimpleName();
   /**
    * Set in onCreateView; every read throws UninitializedPropertyAccessException until then.
    */
   private FragmentSignUpUsernameBinding binding;
   /**
    * Must be assigned before onCreateView, which reads it through getBaseViewModel.
    */
   public SignUpUsernameViewModel viewModel;
   private HashMap cachedViews;

   /**
    * Gives the nested editor-action class the binding with the same uninitialized check.
    */
   public static final FragmentSignUpUsernameBinding access$getBinding$p(SignUpUsernameFragment fragment) {
      FragmentSignUpUsernameBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding;
   }

   public static final void access$updateValidationState(SignUpUsernameFragment fragment) {
      fragment.updateValidationState();
   }

   /**
    * Returns true if EmojiParser finds any emoji in input and, in that case, shows a snackbar on
    * the root view each time it is called.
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

   // Returns true when the input contains anything but ASCII letters and digits.
   private final boolean isValidCharacters(String input) {
      // The anchors and + require a non-empty string of only a-z, A-Z and 0-9; e.g. "ann99"
      // matches while "ann_99" and "anné" do not.
      boolean matches = (new Regex("^[a-zA-Z0-9]+$")).matches(input);
      if (!matches) {
         FeedbackHelper feedbackHelper = FeedbackHelper.INSTANCE;
         ViewDataBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         String message = this.getString(R.string.sign_up_username_has_special_characters);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.sign_…e_has_special_characters)");
         feedbackHelper.showSnackbar(root, message);
      }

      return matches ^ true;
   }

   /**
    * Checks length, then characters, then emojis and stops at the first failure: "ab" fails on
    * length with no snackbar, "ab!cd" fails the character check with its snackbar, and "abc12"
    * passes.
    */
   private final boolean isValidUsername(String username) {
      boolean valid = true;
      int length = username.length();
      // Both bounds are inclusive: 3 and 50 characters pass, 2 and 51 fail.
      if (3 <= length && 50 >= length) {
         // isValidCharacters is true for bad input, so the XOR with true continues only for
         // allowed characters.
         if (this.isValidCharacters(username) ^ true) {
            if (this.containsEmojis(username) ^ true) {
               return valid;
            }
         }

         valid = false;
         return valid;
      } else {
         return false;
      }
   }

   /**
    * Updates the enabled flag at once, then fades the button to alpha 1.0 or 0.2 over 350 ms.
    */
   private final void setActionEnabled(boolean enabled) {
      FragmentSignUpUsernameBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      Button actionButton = binding.submitButton;
      Intrinsics.checkNotNullExpressionValue(actionButton, "binding.signUpPerformAction");
      actionButton.setEnabled(enabled);
      FragmentSignUpUsernameBinding currentBinding;
      float alpha;
      if (enabled) {
         alpha = 1.0F;
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Button enabledButton = currentBinding.submitButton;
         Intrinsics.checkNotNullExpressionValue(enabledButton, "binding.signUpPerformAction");
         animations.fadeToNoCallback(enabledButton, alpha, 350L);
      } else {
         alpha = 0.2F;
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         Button disabledButton = currentBinding.submitButton;
         Intrinsics.checkNotNullExpressionValue(disabledButton, "binding.signUpPerformAction");
         animations.fadeToNoCallback(disabledButton, alpha, 350L);
      }

   }

   /**
    * Installs the editor action and the debounced text watcher; it runs from onCreateView once the
    * binding and view model are attached.
    */
   private final void setupListeners() {
      FragmentSignUpUsernameBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Submits on the done action or a key event, or refreshes the validation while the action is disabled.
      final class SubmitOnDoneAction extends Lambda implements Function3 {
         SubmitOnDoneAction() {
            super(3);
         }

         /**
          * Acts only when the action id is IME_ACTION_DONE or a key event is present; otherwise it
          * does nothing. Returns false in every case.
          */
         public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(view, "v");
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null) {
               Button actionButton = SignUpUsernameFragment.access$getBinding$p(SignUpUsernameFragment.this).submitButton;
               Intrinsics.checkNotNullExpressionValue(actionButton, "binding.signUpPerformAction");
               // The button reflects the last validation, which can trail the text by up to 500
               // ms; when it is disabled, validation runs immediately instead of submitting, so a
               // second action is needed once it turns valid.
               if (actionButton.isEnabled()) {
                  SignUpUsernameViewModel model = SignUpUsernameFragment.this.getBaseViewModel();
                  View root = SignUpUsernameFragment.access$getBinding$p(SignUpUsernameFragment.this).getRoot();
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  model.submitUsername(root);
               } else {
                  SignUpUsernameFragment.this.updateValidationState();
               }
            }

            return false;
         }

         @Override
         public Object invoke(Object view, Object actionId, Object event) {
            return this.onEditorAction((TextView)view, ((Number)actionId).intValue(), (KeyEvent)event);
         }
      }
      binding.usernameField.setOnEditorActionListener(new SubmitOnDoneAction());
      // Handler bound to the calling thread's looper, the main thread during onCreateView.
      Handler handler = new Handler();
      Runnable refreshAction = new Runnable() {
         @Override
         public final void run() {
            // A post that fires after the view is gone is skipped, since validation touches the
            // binding.
            if (SignUpUsernameFragment.this.getView() != null) {
               SignUpUsernameFragment.this.updateValidationState();
            }
         }
      };
      FragmentSignUpUsernameBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      currentBinding.usernameField.doAfterTextChanged(new UsernameInputDebouncer(handler, refreshAction));
   }

   private final void updateValidationState() {
      // Removes every space and stores the result in the view model before validating, e.g. "john
      // doe" becomes "johndoe" (7 characters, valid); submitUsername sends this stored value.
      this.getBaseViewModel().setUsername(StringsKt.replace(this.getBaseViewModel().getUsername(), " ", "", false));
      this.setActionEnabled(this.isValidUsername(this.getBaseViewModel().getUsername()));
   }

   /**
    * No-op when the cache map was never created.
    */
   @Override
   public void clearViewCache() {
      HashMap views = this.cachedViews;
      if (views != null) {
         views.clear();
      }

   }

   /**
    * Throws UninitializedPropertyAccessException instead of returning a null viewModel.
    */
   @Override
   protected SignUpUsernameViewModel getBaseViewModel() {
      SignUpUsernameViewModel model = this.viewModel;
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
    * Clears cached views after the base class has torn down the view.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false since the fragment framework adds the returned root to container.
      FragmentSignUpUsernameBinding inflated = FragmentSignUpUsernameBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "FragmentSignUpUsernameBi…flater, container, false)");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The view model is attached before setupListeners, whose callbacks read it.
      inflated.setViewModel(this.getBaseViewModel());
      this.getBaseViewModel().setTitles(this.getString(R.string.sign_up_username_title), this.getString(R.string.sign_up_username_subtitle));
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
      FragmentActivity activity = this.getActivity();
      // Keyboard hiding on outside touches is set up only while attached to an activity.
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

      view = this.getFragmentView();
      if (view != null) {
         view.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.transparent));
      }

      // Validates once at startup so the button matches the username already in the view model,
      // e.g. the session user id set by the view model's constructor, before any edit.
      this.updateValidationState();
   }
}
