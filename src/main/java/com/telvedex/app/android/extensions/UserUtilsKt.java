/*
 * Extension helpers over the User API model. createUserUpdate merges profile fields the user
 * entered with the user's current values into a UserUpdate, and reads the stored birth date
 * through getBirthLocalDate. The $default variant first fills unspecified arguments with empty
 * values, which then fall back in the same way. The other helpers are read-only checks: a voucher
 * subscription, a language that matches the device locale, and a non-empty real ID.
 */
package com.telvedex.app.android.extensions;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.UserUpdate;
import com.telvedex.app.android.common.time.DateUtils;
import com.telvedex.app.android.model.adyen.PaymentProvider;
import com.telvedex.app.android.model.adyen.Subscription;

import java.util.Iterator;
import java.util.Locale;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class UserUtilsKt {
   // Empty values (and a null birth date) fall back to the user's current data.
   public static final UserUpdate createUserUpdate(User $this$createUserUpdate, String newFistName, String newLastName, LocalDate birthLocalDate, String newLanguageCode, String newBiography) {
      Intrinsics.checkNotNullParameter($this$createUserUpdate, "$this$createUserUpdate");
      Intrinsics.checkNotNullParameter(newFistName, "newFistName");
      Intrinsics.checkNotNullParameter(newLastName, "newLastName");
      Intrinsics.checkNotNullParameter(newLanguageCode, "newLanguageCode");
      Intrinsics.checkNotNullParameter(newBiography, "newBiography");
      // Each text field follows the same rule: a non-empty argument wins, otherwise the user's
      // current value is used, and "" if that is null too; for example, newFistName "" with a
      // stored first name "A" yields "A".
      String firstName = newFistName;
      boolean empty;
      if (newFistName.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         firstName = $this$createUserUpdate.getFirstName();
         if (firstName == null) {
            firstName = "";
         }
      }

      if (newLastName.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         newLastName = $this$createUserUpdate.getLastName();
         if (newLastName == null) {
            newLastName = "";
         }
      }

      LocalDate birthDate;
      if (birthLocalDate != null) {
         birthDate = birthLocalDate;
      } else {
         // A null argument reuses the stored birth date, which is itself null when the user has
         // none, so UserUpdate can receive a null date.
         birthDate = getBirthLocalDate($this$createUserUpdate);
      }

      if (newLanguageCode.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         newLanguageCode = $this$createUserUpdate.getLanguage();
         if (newLanguageCode == null) {
            newLanguageCode = "";
         }
      }

      if (newBiography.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         newBiography = $this$createUserUpdate.getBiography();
         if (newBiography == null) {
            newBiography = "";
         }
      }

      // Arguments follow UserUpdate's order, with biography ahead of the language code, unlike
      // this method's parameter order.
      return new UserUpdate(firstName, newLastName, newBiography, newLanguageCode, birthDate);
   }

   // Applies the default value of every parameter whose bit is set in mask.
   public static UserUpdate createUserUpdate$default(User user, String firstName, String lastName, LocalDate birthDate, String languageCode, String biography, int mask, Object marker) {
      // Bit 1 is first name, 2 last name, 4 birth date, 8 language code and 16 biography; for
      // example, mask 20 sets birthDate to null and biography to "", and createUserUpdate then
      // replaces both with the stored values.
      if ((mask & 1) != 0) {
         firstName = "";
      }

      if ((mask & 2) != 0) {
         lastName = "";
      }

      if ((mask & 4) != 0) {
         birthDate = (LocalDate)null;
      }

      if ((mask & 8) != 0) {
         languageCode = "";
      }

      if ((mask & 16) != 0) {
         biography = "";
      }

      return createUserUpdate(user, firstName, lastName, birthDate, languageCode, biography);
   }

   public static final LocalDate getBirthLocalDate(User $this$birthLocalDate) {
      Intrinsics.checkNotNullParameter($this$birthLocalDate, "$this$birthLocalDate");
      String birthdate = $this$birthLocalDate.getBirthdate();
      LocalDate result;
      boolean empty;
      // Null and empty stored strings both give null without calling DateUtils.parseDate; any
      // other string goes to it unchecked, so its handling of malformed text applies.
      if (birthdate != null && birthdate.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if (empty) {
         result = null;
      } else {
         result = DateUtils.parseDate(birthdate);
      }

      return result;
   }

   public static final boolean hasActiveVoucher(User $this$hasActiveVoucher) {
      Intrinsics.checkNotNullParameter($this$hasActiveVoucher, "$this$hasActiveVoucher");
      boolean result = false;
      // The loop returns at the first subscription whose provider ID matches
      // PaymentProvider.VOUCHER; an empty list, or one without a voucher, returns false.
      Iterator iterator = $this$hasActiveVoucher.getCurrentSubscriptions().iterator();

      Object voucher;
      while(true) {
         if (iterator.hasNext()) {
            voucher = iterator.next();
            if (((Subscription)voucher).getProviderID() != PaymentProvider.VOUCHER.getProvider()) {
               continue;
            }
         } else {
            voucher = null;
         }

         if (voucher != null) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   public static final boolean hasLocaleLanguage(User $this$hasLocaleLanguage) {
      Intrinsics.checkNotNullParameter($this$hasLocaleLanguage, "$this$hasLocaleLanguage");
      String language = $this$hasLocaleLanguage.getLanguage();
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
      // Compares only the language part of the default locale, so a stored "en" matches an en_GB
      // device; a null stored language never matches.
      return Intrinsics.areEqual(language, locale.getLanguage());
   }

   public static final boolean isValid(User $this$isValid) {
      Intrinsics.checkNotNullParameter($this$isValid, "$this$isValid");
      CharSequence realId = (CharSequence)$this$isValid.getRealId();
      boolean empty;
      if (realId != null && realId.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      // True only when the real ID is non-null and non-empty; a whitespace-only ID still counts as
      // present.
      return empty ^ true;
   }
}
