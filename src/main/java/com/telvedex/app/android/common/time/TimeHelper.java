/*
 * Small static time helpers: age from a birth date, "mm:ss" formatting of a duration, a cutoff
 * sixteen years back in epoch milliseconds, and the current time in milliseconds or seconds. The
 * single instance holds no state.
 */
package com.telvedex.app.android.common.time;

import org.threeten.bp.LocalDate;

public final class TimeHelper {

   public static final TimeHelper instance = new TimeHelper();


   /**
    * Today's date comes from the system default zone. One year is taken off while this year's
    * birthday is still ahead: born month 6 day 15 and checked on month 6 day 10 gives the year
    * difference minus one.
    */
   public static int ageInYears(int birthYear, int birthMonth, int birthDay) {
      LocalDate localDate = LocalDate.now();
      int year = localDate.getYear();
      int month = localDate.getMonthValue();
      int day = localDate.getDayOfMonth();
      int age = year - birthYear;
      if(birthMonth > month || birthMonth == month && birthDay > day) {
         --age;
      }

      return age;
   }

   public static String formatDuration(int millis) {
      return formatMinutesSeconds(millis);
   }

   // Formats milliseconds as "mm:ss".
   public static String formatMinutesSeconds(long millis) {
      // 125000 ms gives 125 s, then 2 minutes and 5 seconds, then "02:05". Minutes never wrap at
      // 60, so 6000000 ms gives "100:00".
      long totalSeconds = millis / (long)1000;
      long seconds = totalSeconds % (long)60;
      long minutes = totalSeconds / (long)60;
      String secondsText = seconds < (long)10
            ? "0" + seconds
            : "" + seconds;
      String minutesText;
      if(minutes < 0L) {
         minutesText = "00";
      } else if(minutes < (long)10) {
         minutesText = "0" + minutes;
      } else {
         minutesText = "" + minutes;
      }

      return minutesText + ':' + secondsText;
   }

   public static long sixteenYearsAgoMillis() {
      // Subtracts 16 years from today in the default zone, then takes the start of that day at UTC
      // via DateUtils. A leap day maps to the last valid day of that month.
      LocalDate localDate = LocalDate.now().minusYears(16L);
      return DateUtils.toEpochMilliseconds(localDate);
   }

   public static long nowMillis() {
      return System.currentTimeMillis();
   }

   public static long nowSeconds() {
      // Integer division truncates, so 1999 ms gives 1.
      return nowMillis() / (long)1000;
   }

   private TimeHelper() {}
}
