/*
 * Shows a date picker for the sign-up birthday and keeps the chosen date in the view model as a
 * year-month-day string. onCreateView sets the header texts, gives the view model to the binding
 * and then calls setupDatePicker, which needs the binding already assigned. setupDatePicker starts
 * the picker from the stored birthday, or from BirthdateProvider's minimum birthdate when none is
 * stored, and writes that start date back at once. Each date change saves the new date and asks
 * the view model whether the age is valid. It stores the answer in actionEnabled and enables or
 * fades the continue button to match.
 */
package com.telvedex.app.android.feature.startup.authentication.email.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.R.color;
import com.telvedex.app.android.R.string;
import com.telvedex.app.android.extensions.BirthdateProvider;
import com.telvedex.app.android.core.util.KeyboardUtils;
import com.telvedex.app.android.core.util.Validation;
import com.telvedex.app.android.core.util.Validation.InputValidator;
import com.telvedex.app.android.core.util.ViewAnimations;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.databinding.SignUpBirthdayBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.threeten.bp.LocalDate;

public final class SignUpBirthdayFragment extends BaseFragment
{
   private HashMap viewCache;
   /**
    * Set to true by the constructor. After that it holds the latest isAgeValid answer from the
    * date listener, which reads it back at once to set the button.
    */
   private boolean actionEnabled;

   /**
    * This field is public and is not assigned in this class; getBaseViewModel throws until
    * something outside sets it.
    */
   public SignUpBirthdayViewModel viewModel;
   private SignUpBirthdayBinding binding;

   public SignUpBirthdayFragment() {
      this.actionEnabled = true;
   }

   @Override
   protected SignUpBirthdayViewModel getBaseViewModel() {
      SignUpBirthdayViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         viewModel = null;
      }

      return viewModel;
   }

   // Stored as year-month-day
   private final void saveBirthday(String day, String month, String year) {
      // For example, day "05", month "03" and year "1990" give "1990-03-05". The parts are joined
      // exactly as given, so the caller is responsible for any padding.
      String birthday = year + '-' + month + '-' + day;
      this.getBaseViewModel().setBirthday(birthday);
   }

   /**
    * An empty stored birthday falls back to the minimum birthdate; otherwise the stored string is
    * split on its dashes. For "1990-03-05" the year is the text before the first dash (1990). The
    * month is the text between the first and last dash (3, minus 1 gives 2 for the picker), and
    * the day is the text after the last dash (5). Each substring call returns the whole string
    * when no dash is found, and parseInt throws NumberFormatException on a non-numeric part.
    */
   private final void setupDatePicker() {
      int day;
      int month;
      int year;
      if (this.getBaseViewModel().getBirthday().length() == 0) {
         LocalDate date = BirthdateProvider.INSTANCE.getMinimumBirthdate();
         year = date.getYear();
         // LocalDate months run from 1 to 12, so one is subtracted to get the value the picker
         // expects.
         month = date.getMonthValue() - 1;
         day = date.getDayOfMonth();
      } else {
         year = Integer.parseInt(StringsKt.substringBefore(this.getBaseViewModel().getBirthday(), "-", this.getBaseViewModel().getBirthday()));
         month = Integer.parseInt(StringsKt.substringBeforeLast(StringsKt.substringAfter(this.getBaseViewModel().getBirthday(), "-", this.getBaseViewModel().getBirthday()), "-", StringsKt.substringAfter(this.getBaseViewModel().getBirthday(), "-", this.getBaseViewModel().getBirthday()))) - 1;
         day = Integer.parseInt(StringsKt.substringAfterLast(this.getBaseViewModel().getBirthday(), "-", this.getBaseViewModel().getBirthday()));
      }

      SignUpBirthdayBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // DatePicker months are zero-based
      binding.datePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
         @Override
         public final void onDateChanged(DatePicker view, int selectedYear, int monthOfYear, int dayOfMonth) {
            // Converts the month back to the 1 to 12 range; for example, a picker month of 2
            // becomes 3. Both the saved string and isAgeValid receive this value.
            int monthNumber = monthOfYear + 1;
            InputValidator validator = Validation.instance;
            String dayText = validator.padTwoDigits(dayOfMonth);
            String monthText = validator.padTwoDigits(monthNumber);
            String yearText = String.valueOf(selectedYear);
            SignUpBirthdayFragment.access$saveBirthday(SignUpBirthdayFragment.this, dayText, monthText, yearText);
            SignUpBirthdayFragment fragment = SignUpBirthdayFragment.this;
            SignUpBirthdayFragment.access$setActionEnabled$p(fragment, fragment.getBaseViewModel().isAgeValid(selectedYear, monthNumber, dayOfMonth));
            SignUpBirthdayFragment otherFragment = SignUpBirthdayFragment.this;
            SignUpBirthdayFragment.access$setActionButtonState(otherFragment, SignUpBirthdayFragment.access$getActionEnabled$p(otherFragment));
         }
      });
      // Writing the start date back means the view model holds a value in the stored format even
      // if the user never moves the picker. No age check runs here, so the button keeps its
      // current state until the first date change.
      InputValidator validator = Validation.instance;
      this.saveBirthday(validator.padTwoDigits(day), validator.padTwoDigits(month + 1), String.valueOf(year));
   }

   /**
    * Sets the enabled flag first. It then fades the continue button to 1.0 when enabled or 0.2
    * when not, passing the same 350L argument in both cases.
    */
   private final void setActionButtonState(boolean enabled) {
      SignUpBirthdayBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      Button performAction = binding.continueButton;
      Intrinsics.checkNotNullExpressionValue(performAction, "binding.performAction");
      performAction.setEnabled(enabled);
      ViewAnimations.Companion animations;
      if (enabled) {
         animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         performAction = binding.continueButton;
         Intrinsics.checkNotNullExpressionValue(performAction, "binding.performAction");
         animations.fadeToNoCallback(performAction, 1.0F, 350L);
      } else {
         animations = ViewAnimations.Companion;
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
         }

         performAction = binding.continueButton;
         Intrinsics.checkNotNullExpressionValue(performAction, "binding.performAction");
         animations.fadeToNoCallback(performAction, 0.2F, 350L);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      SignUpBirthdayBinding binding = SignUpBirthdayBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "FragmentSignUpBirthdayBi…flater, container, false)");
      // The binding is stored before setupDatePicker runs, because setupDatePicker reads it along
      // with the view model's birthday.
      this.binding = binding;
      this.getBaseViewModel().setHeaderTexts(this.getString(string.sign_up_create_account), this.getString(string.sign_up_birthday));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.setViewModel(this.getBaseViewModel());
      this.setupDatePicker();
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
         SignUpBirthdayBinding binding = this.binding;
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
      Intrinsics.checkNotNullExpressionValue(SignUpBirthdayFragment.class.getSimpleName(), "SignUpBirthdayFragment::class.java.simpleName");
   }

   // Accessors used by the date listener
   public static final boolean access$getActionEnabled$p(SignUpBirthdayFragment fragment) {
      // These static accessors let the date listener read and write actionEnabled and call the
      // private saveBirthday and setActionButtonState.
      return fragment.actionEnabled;
   }

   public static final void access$saveBirthday(SignUpBirthdayFragment fragment, String day, String month, String year) {
      fragment.saveBirthday(day, month, year);
   }

   public static final void access$setActionButtonState(SignUpBirthdayFragment fragment, boolean enabled) {
      fragment.setActionButtonState(enabled);
   }

   public static final void access$setActionEnabled$p(SignUpBirthdayFragment fragment, boolean enabled) {
      fragment.actionEnabled = enabled;
   }
}
