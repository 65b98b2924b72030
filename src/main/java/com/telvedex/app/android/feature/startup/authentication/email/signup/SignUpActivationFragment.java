/*
 * Drives the sign-up activation screen, where the user enters an email address and an activation
 * code. onCreateView inflates the binding, gives it the view model, sets the header texts through
 * setCredentials and then calls setupListeners. setupListeners must run after that point because
 * every step it takes reads the binding. Text-change listeners run validateActivationCode and
 * validateEmail, which set or clear the field error and enable and fade the activate or resend
 * button. The Done action on the code field calls activateAccountAndSignIn only while the activate
 * button is enabled, and the static accessors at the end let the anonymous listeners reach the
 * private binding and validators.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R.color;
import com.telvedex.app.android.R.string;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.Validation;
import com.telvedex.app.android.core.util.Validation.InputValidator;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.databinding.SignUpActivationBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpActivationFragment extends BaseFragment
{
   /**
    * clearViewCache empties this map only when it is non-null, and this class never assigns it.
    */
   private HashMap viewCache;

   /**
    * This field is public and is not assigned in this class; getBaseViewModel throws until
    * something outside sets it.
    */
   public SignUpActivationViewModel viewModel;
   /**
    * Assigned in onCreateView; every read before that throws UninitializedPropertyAccessException
    * rather than returning null.
    */
   private SignUpActivationBinding binding;

   @Override
   protected SignUpActivationViewModel getBaseViewModel() {
      // If viewModel is unset, the throw below leaves the method, so the null assignment after it
      // never runs and a non-null value is returned.
      SignUpActivationViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         viewModel = null;
      }

      return viewModel;
   }

   /**
    * Returns true for a null text or a zero-length text, so a field that shows nothing counts as
    * empty.
    */
   private final boolean isCodeEmpty() {
      SignUpActivationBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      CharSequence code = binding.codeField.getText();
      return code == null || code.length() == 0;
   }

   private final boolean isCodeLengthValid() {
      SignUpActivationBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // String.valueOf turns a null text into the four-character "null", which fails the check.
      // Exactly six characters pass, so "12345" and "1234567" both fail, and nothing here checks
      // that the characters are digits.
      String code = String.valueOf(binding.codeField.getText());
      return code.length() == 6;
   }

   /**
    * Picks one message in a fixed order: the empty check comes first, then the length check. For
    * example, "" gives the empty message and "123" gives the length message formatted with 6. On
    * error the activate button is disabled and faded to 0.2; otherwise the error is cleared and
    * the button is enabled and faded to 1.0. The method returns true only in that second case.
    */
   private final boolean validateActivationCode() {
      boolean valid = false;
      String error;
      if (this.isCodeEmpty()) {
         error = this.getString(string.sign_up_activation_code_empty_requirements);
      } else if (!this.isCodeLengthValid()) {
         error = this.getString(string.sign_up_activation_code_regex_requirements, 6);
      } else {
         error = null;
      }

      SignUpActivationBinding binding;
      if (error != null) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         binding.codeField.setError(error);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         Button activateButton = binding.activateButton;
         Intrinsics.checkNotNullExpressionValue(activateButton, "binding.activationActivate");
         activateButton.setEnabled(false);
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         activateButton = binding.activateButton;
         Intrinsics.checkNotNullExpressionValue(activateButton, "binding.activationActivate");
         animations.fadeToNoCallback(activateButton, 0.2F, 350L);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         // Clearing on success removes a message left by an earlier invalid entry.
         binding.codeField.clearError();
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         Button activateButton = binding.activateButton;
         Intrinsics.checkNotNullExpressionValue(activateButton, "binding.activationActivate");
         activateButton.setEnabled(true);
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         activateButton = binding.activateButton;
         Intrinsics.checkNotNullExpressionValue(activateButton, "binding.activationActivate");
         animations.fadeToNoCallback(activateButton, 1.0F, 350L);
         valid = true;
      }

      return valid;
   }

   /**
    * Runs three checks in order and stops at the first failure: empty, longer than the validator's
    * default limit, then not matching the email format. Its effect on the resend button matches
    * validateActivationCode's effect on the activate button. On error the button is disabled and
    * faded to 0.2; otherwise it is enabled and faded to 1.0, and only then does the method return
    * true.
    */
   private final boolean validateEmail() {
      InputValidator validator = Validation.instance;
      SignUpActivationBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // The text is turned into a String first, so a null text is checked as the four-character
      // "null".
      boolean empty = validator.isEmpty(String.valueOf(binding.emailField.getText()));
      boolean valid = false;
      String error;
      if (empty) {
         error = this.getString(string.sign_up_email_empty_requirements);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         // Length limit left at its default value
         if (InputValidator.isLongerThanDefault(validator, String.valueOf(binding.emailField.getText()), 0, 2, null)) {
            error = this.getString(string.sign_up_email_too_long_requirements);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               binding = null;
            }

            if (!validator.isValidEmail(String.valueOf(binding.emailField.getText()))) {
               error = this.getString(string.sign_up_email_regex_requirements);
            } else {
               error = null;
            }
         }
      }

      if (error != null) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         binding.emailField.setError(error);
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         Button resendButton = binding.resendButton;
         Intrinsics.checkNotNullExpressionValue(resendButton, "binding.activationResend");
         resendButton.setEnabled(false);
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         resendButton = binding.resendButton;
         Intrinsics.checkNotNullExpressionValue(resendButton, "binding.activationResend");
         animations.fadeToNoCallback(resendButton, 0.2F, 350L);
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         binding.emailField.clearError();
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         Button resendButton = binding.resendButton;
         Intrinsics.checkNotNullExpressionValue(resendButton, "binding.activationResend");
         resendButton.setEnabled(true);
         ViewAnimations.Companion animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         resendButton = binding.resendButton;
         Intrinsics.checkNotNullExpressionValue(resendButton, "binding.activationResend");
         animations.fadeToNoCallback(resendButton, 1.0F, 350L);
         valid = true;
      }

      return valid;
   }

   /**
    * Sets up both fields and attaches four listeners. It dereferences binding at every step, so it
    * may only run after onCreateView has assigned it. Focus is placed on the code field, which
    * makes the activation code the first input.
    */
   private final void setupListeners() {
      SignUpActivationBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.emailField.applyInputType(32);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.codeField.applyInputType(0, ErrorEditText.InputTypeCategory.NUMBER);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // EditorInfo.IME_ACTION_NEXT
      binding.emailField.setImeOptions(5);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // EditorInfo.IME_ACTION_DONE
      binding.codeField.setImeOptions(6);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Activation is attempted only while the activate button is enabled. validateActivationCode
      // enables the button only for a six-character code, so this listener reads the button state
      // instead of checking the text again. The listener returns false in every case.
      binding.codeField.setOnEditorActionListener(new Function3<TextView, Integer, KeyEvent, Boolean>() {
         @Override
         public Boolean invoke(TextView view, Integer actionId, KeyEvent event) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            Button activateButton = SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).activateButton;
            Intrinsics.checkNotNullExpressionValue(activateButton, "binding.activationActivate");
            if (activateButton.isEnabled()) {
               SignUpActivationFragment.this.getBaseViewModel().activateAccountAndSignIn();
            }

            return false;
         }
      });
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.codeField.requestFocus();
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.codeField.setImeOptions(6);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // After every edit the code is validated again, which also updates the activate button. On
      // failure the field is then given the length message, replacing the empty-field message that
      // validateActivationCode may have set. On success this listener calls resetError rather than
      // clearError.
      binding.codeField.doAfterTextChanged(new Function1<Editable, Unit>() {
         @Override
         public Unit invoke(Editable editable) {
            if (!SignUpActivationFragment.access$isCodeValid(SignUpActivationFragment.this)) {
               SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).codeField.setError(SignUpActivationFragment.this.getString(string.sign_up_activation_code_regex_requirements, 6));
            } else {
               SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).codeField.resetError();
            }

            return Unit.INSTANCE;
         }
      });
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // After every edit the email is validated again, which also updates the resend button.
      // Whichever of the three checks fails, the field ends up showing the format message,
      // including for empty or overlong input.
      binding.emailField.doAfterTextChanged(new Function1<Editable, Unit>() {
         @Override
         public Unit invoke(Editable editable) {
            if (!SignUpActivationFragment.access$isEmailValid(SignUpActivationFragment.this)) {
               SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).emailField.setError(SignUpActivationFragment.this.getString(string.sign_up_email_regex_requirements));
            } else {
               SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).emailField.clearError();
            }

            return Unit.INSTANCE;
         }
      });
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Acts only when the email field loses focus. It checks the format alone, skips the empty
      // and length checks, and leaves the resend button unchanged.
      binding.emailField.setOnFocusChangeListenerr(new Function2<View, Boolean, Unit>() {
         @Override
         public Unit invoke(View view, Boolean hasFocus) {
            if (!hasFocus) {
               if (!Validation.instance.isValidEmail(String.valueOf(SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).emailField.getText()))) {
                  SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).emailField.setError(SignUpActivationFragment.this.getString(string.sign_up_email_regex_requirements));
               } else {
                  SignUpActivationFragment.access$getBinding$p(SignUpActivationFragment.this).emailField.clearError();
               }
            }

            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The binding is stored before setupListeners runs, because setupListeners reads it. The
      // header receives the activation title and subtitle through setCredentials.
      SignUpActivationBinding binding = SignUpActivationBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "FragmentSignUpActivation…flater, container, false)");
      this.binding = binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.setViewModel(this.getBaseViewModel());
      this.getBaseViewModel().setCredentials(this.getString(string.sign_up_activate_title), this.getString(string.sign_up_activate_subtitle));
      this.setupListeners();
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Hide-on-touch keyboard handling is set up on the root only while the fragment has an
      // activity. The fragment view, when present, gets the transparent color as its background.
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         KeyboardUtils.Companion keyboardUtils = KeyboardUtils.Companion;
         Intrinsics.checkNotNullExpressionValue(activity, "it");
         SignUpActivationBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         View root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "binding.root");
         keyboardUtils.setupHideOnTouch(activity, root);
      }

      View fragmentView = this.getFragmentView();
      if (fragmentView != null) {
         fragmentView.setBackgroundColor(ContextCompat.getColor(this.requireContext(), color.transparent));
      }

   }

   @Override
   public void clearViewCache() {
      // A null cache is left as it is.
      HashMap viewCache = this.viewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   protected boolean usesDaggerInjection() {
      return true;
   }

   @Override
   public void onDestroyView() {
      // clearViewCache runs after the superclass teardown.
      super.onDestroyView();
      this.clearViewCache();
   }

   static {
      Intrinsics.checkNotNullExpressionValue(SignUpActivationFragment.class.getSimpleName(), "SignUpActivationFragment::class.java.simpleName");
   }

   // Accessors used by the listeners
   public static final SignUpActivationBinding access$getBinding$p(SignUpActivationFragment fragment) {
      // Applies the same check as the instance methods, so a listener reading an unset binding
      // gets an exception instead of null.
      SignUpActivationBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      return binding;
   }

   public static final boolean access$isCodeValid(SignUpActivationFragment fragment) {
      // Runs the full code validation, including its effect on the activate button, not only a
      // yes/no test.
      return fragment.validateActivationCode();
   }

   public static final boolean access$isEmailValid(SignUpActivationFragment fragment) {
      // Runs the full email validation, including its effect on the resend button and the field
      // error.
      return fragment.validateEmail();
   }
}
