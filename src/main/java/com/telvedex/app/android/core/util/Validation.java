/*
 * Input checks for sign-up and account forms, reached through the single InputValidator instance.
 * The field validators test a string against ordered rules, show the first failing rule's string
 * resource on an ErrorEditText or clear its error, and return whether every rule passed. The
 * Default variants fill in a default length or view when bit 2 or bit 4 of the mask is set. This
 * is how both field validators get the 50-character limit from isLongerThanDefault.
 */
package com.telvedex.app.android.core.util;

import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.view.ErrorEditText;

import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Validation {
    public static final InputValidator instance = new InputValidator(null);

    public static final class InputValidator {
        private InputValidator() {
        }

        /**
         * With bit 2 of mask set the limit becomes 6, so "abcde" counts as shorter and "abcdef"
         * does not.
         */
        public static  boolean isShorterThanDefault(InputValidator inputValidator, String input, int length, int mask, Object obj) {
            if ((mask & 2) != 0) {
                length = 6;
            }
            return inputValidator.isShorterThan(input, length);
        }

        /**
         * With bit 2 set the limit is 50: a 50-character input passes and a 51-character input
         * counts as longer.
         */
        public static  boolean isLongerThanDefault(InputValidator inputValidator, String input, int length, int mask, Object obj) {
            if ((mask & 2) != 0) {
                length = 50;
            }
            return inputValidator.isLongerThan(input, length);
        }

        public static  boolean validatePasswordPairDefault(InputValidator inputValidator, ErrorEditText firstField, ErrorEditText secondField, View view, int i, Object obj) {
            if ((i & 4) != 0) {
                view = null;
            }
            return inputValidator.validatePasswordPair(firstField, secondField, view);
        }

        /**
         * An empty first field gets an error but the check goes on, while an empty second field
         * returns false at once. Otherwise the texts are compared with equals, and on a mismatch
         * the second field gets the matching error and the optional view is passed to
         * ViewAnimations. Errors set earlier are not cleared when the pair matches.
         */
        public final boolean validatePasswordPair(ErrorEditText firstField, ErrorEditText secondField, View view) {
            Intrinsics.checkNotNullParameter(firstField, "errorEditText1");
            Intrinsics.checkNotNullParameter(secondField, "errorEditText2");
            CharSequence text = firstField.getText();
            CharSequence text2 = secondField.getText();
            if (text == null || text.length() == 0) {
                firstField.setError(R.string.settings_account_password_non_empty_requirement);
            }
            if (text2 == null || text2.length() == 0) {
                secondField.setError(R.string.settings_account_password_non_empty_requirement);
                return false;
            }
            if (Intrinsics.areEqual(text, text2)) {
                return true;
            }
            secondField.setError(R.string.settings_account_password_matching_requirement);
            if (view != null) {
                ViewAnimations.Companion.fadeToNoCallback(view, 0.2f, 350L);
            }
            return false;
        }

        public final boolean isShorterThan(String input, int length) {
            Intrinsics.checkNotNullParameter(input, "input");
            return input.length() < length;
        }

        public final boolean isLongerThan(String input, int length) {
            Intrinsics.checkNotNullParameter(input, "input");
            return input.length() > length;
        }

        public final boolean isEmpty(String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            return input.length() == 0;
        }

        private final boolean hasMinimumLength(String input) {
            return input.length() >= 8;
        }

        public final boolean isValidEmail(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            return Pattern.compile("^[a-zA-Z0-9.!#$%&'*+\\/=?^_`{|}~-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matcher(email).find();
        }

        /**
         * Rules run in this order: too long, empty, shorter than 8. So "abc" gets the too-short
         * message and a 51-character value gets the too-long one.
         */
        public final boolean validatePasswordField(ErrorEditText passwordField, String passwordValue) {
            Intrinsics.checkNotNullParameter(passwordField, "passwordField");
            Intrinsics.checkNotNullParameter(passwordValue, "passwordValue");
            boolean valid = false;
            Integer errorRes = null;
            if (isLongerThanDefault(this, passwordValue, 0, 2, null)) {
                errorRes = Integer.valueOf(R.string.settings_account_password_too_long_requirement);
            } else if (isEmpty(passwordValue)) {
                errorRes = Integer.valueOf(R.string.settings_account_password_non_empty_requirement);
            } else if (!hasMinimumLength(passwordValue)) {
                errorRes = Integer.valueOf(R.string.settings_account_password_too_short_requirement);
            }
            if (errorRes != null) {
                passwordField.setError(errorRes.intValue());
            } else {
                passwordField.clearError();
                valid = true;
            }
            return valid;
        }

        public final boolean validateEmailField(ErrorEditText emailField, String emailValue) {
            Intrinsics.checkNotNullParameter(emailField, "emailField");
            Intrinsics.checkNotNullParameter(emailValue, "emailValue");
            Integer errorRes = null;
            boolean valid = false;
            // Unlike the password check, emptiness is tested before length here, and an empty
            // value never reaches the regex.
            if (isEmpty(emailValue)) {
                errorRes = Integer.valueOf(R.string.sign_up_email_empty_requirements);
            } else if (isLongerThanDefault(this, emailValue, 0, 2, null)) {
                errorRes = Integer.valueOf(R.string.sign_up_email_too_long_requirements);
            } else if (!isValidEmail(emailValue)) {
                errorRes = Integer.valueOf(R.string.sign_up_email_regex_requirements);
            }
            if (errorRes != null) {
                emailField.setError(errorRes.intValue());
            } else {
                emailField.clearError();
                valid = true;
            }
            return valid;
        }

        /**
         * Adds a leading zero only when the result has one character: 7 gives "07", 12 stays "12"
         * and -5 stays "-5".
         */
        public final String padTwoDigits(int i) {
            String string = String.valueOf(i);
            if (string.length() <= 1) {
                return "0" + i;
            }
            return string;
        }

        /**
         * Validation.instance is built through this constructor, which delegates to the private
         * no-argument one.
         */
        public  InputValidator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
