/*
 * Singleton, created in the static initializer, whose one method returns today's date from the
 * device clock moved back 25 years; a 29 February start becomes the 28th, since the target year is
 * never a leap year.
 */
package com.telvedex.app.android.extensions;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdateProvider {
   public static final BirthdateProvider INSTANCE;

   private BirthdateProvider() {
   }

   public final LocalDate getMinimumBirthdate() {
      LocalDate date = LocalDate.now().minusYears(25L);
      Intrinsics.checkNotNullExpressionValue(date, "LocalDate.now().minusYea\u2026USER_BIRTHDAY_AGE_OFFSET)");
      return date;
   }

   static {
      BirthdateProvider provider = new BirthdateProvider();
      INSTANCE = provider;
   }
}
