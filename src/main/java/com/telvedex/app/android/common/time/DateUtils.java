/*
 * Converts epoch seconds, epoch milliseconds and java.util.Date values into threetenbp dates and
 * date-times, formats and parses dates, and builds a relative "time since" label from Android
 * plural resources. Most conversions go through Instant and a ZoneId. Each *Default variant can
 * swap in a fixed zone and then delegates to its plain counterpart. The methods that read the
 * clock use UTC, so times compared against them should also be UTC. Formatting and parsing
 * failures are logged and returned as an empty string or null instead of being thrown.
 */
package com.telvedex.app.android.common.time;

import android.content.Context;
import android.content.res.Resources;

import com.telvedex.app.android.R;
import com.telvedex.app.android.logging.Logging;

import java.util.Date;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateUtils {

   /**
    * Adds amount seconds to the current UTC time and counts the whole days between the two, which
    * is amount / 86400 truncated toward zero: 200000 gives 2, and -200000 gives -2.
    */
   public static final long daysSince(long amount) {
      LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
      LocalDateTime shifted = now.plusSeconds(amount);
      return ChronoUnit.DAYS.between(now, shifted);
   }

   /**
    * Uses the UTC calendar date, so near midnight it can differ from the device's local date.
    */
   public static final long todayEpochDay() {
      return LocalDate.now(ZoneOffset.UTC).toEpochDay();
   }

   /**
    * The pattern gives a two-digit day, the full month name in the default locale and the year. A
    * DateTimeException is logged and yields "", but a null date is not caught.
    */
   public static final String formatDate(LocalDate date) {
      String formatted;
      try {
         formatted = date.format(DateTimeFormatter.ofPattern("dd. MMMM yyyy"));
      } catch (DateTimeException exception) {
         Logging.Companion.error(exception.getMessage(), exception);
         formatted = "";
      }

      return formatted;
   }

   /**
    * Each unit is measured directly between dateTime and the current UTC time, truncated and cast
    * to int. The first unit that fits wins: seconds below 60, minutes below 60, hours below 24,
    * days below 7, weeks up to 4, months up to 12, and years otherwise.
    */
   public static final String getTimeSince(LocalDateTime dateTime, Context context) {
      LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
      Resources resources = context.getResources();
      int seconds = (int)ChronoUnit.SECONDS.between(dateTime, now);
      int minutes = (int)ChronoUnit.MINUTES.between(dateTime, now);
      int hours = (int)ChronoUnit.HOURS.between(dateTime, now);
      int days = (int)ChronoUnit.DAYS.between(dateTime, now);
      int weeks = (int)ChronoUnit.WEEKS.between(dateTime, now);
      int months = (int)ChronoUnit.MONTHS.between(dateTime, now);
      int years = (int)ChronoUnit.YEARS.between(dateTime, now);
      String text;
      // 90 seconds ago gives minutes 1 and the one-minute plural. 30 days gives weeks 4, while 35
      // days gives weeks 5 and falls through to months 1. A future dateTime makes seconds negative
      // and shows "now".
      if(seconds < 60) {
         text = context.getString(R.string.general_time_now);
      } else if(minutes < 60) {
         // The count is passed twice: once to pick the plural form and once as the format
         // argument.
         text = resources.getQuantityString(R.plurals.time_minute, minutes, new Object[]{Integer.valueOf(minutes)});
      } else if(hours < 24) {
         text = resources.getQuantityString(R.plurals.time_hour, hours, new Object[]{Integer.valueOf(hours)});
      } else if(days < 7) {
         text = resources.getQuantityString(R.plurals.time_day, days, new Object[]{Integer.valueOf(days)});
      } else if(weeks <= 4) {
         text = resources.getQuantityString(R.plurals.time_week, weeks, new Object[]{Integer.valueOf(weeks)});
      } else if(months <= 12) {
         text = resources.getQuantityString(R.plurals.time_month, months, new Object[]{Integer.valueOf(months)});
      } else {
         text = resources.getQuantityString(R.plurals.time_year, years, new Object[]{Integer.valueOf(years)});
      }

      return text;
   }

   /**
    * Treats seconds as epoch seconds and returns the calendar date they fall on in zoneId.
    */
   public static final LocalDate toLocalDate2(long seconds, ZoneId zoneId) {
      return Instant.ofEpochSecond(seconds).atZone(zoneId).toLocalDate();
   }

   /**
    * If mask has the 2 bit set, the passed zoneId is replaced by UTC. Otherwise it is used as
    * given.
    */
   public static LocalDate toLocalDate2Default(long seconds, ZoneId zoneId, int mask, Object marker) {
      if((mask & 2) != 0) {
         zoneId = ZoneOffset.UTC;
      }

      return toLocalDate2(seconds, zoneId);
   }

   /**
    * Unlike toLocalDate2, this takes epoch milliseconds, not seconds.
    */
   public static final LocalDateTime toLocalDateTime2(long millis, ZoneId zoneId) {
      return Instant.ofEpochMilli(millis).atZone(zoneId).toLocalDateTime();
   }

   /**
    * Same mask rule as toLocalDate2Default, applied to epoch milliseconds.
    */
   public static LocalDateTime toLocalDateTime2Default(long millis, ZoneId zoneId, int mask, Object marker) {
      if((mask & 2) != 0) {
         zoneId = ZoneOffset.UTC;
      }

      return toLocalDateTime2(millis, zoneId);
   }

   /**
    * Epoch seconds to a wall-clock time in zoneId. For example, 86400 in UTC gives midnight one
    * day after the epoch.
    */
   public static final LocalDateTime toLocalDateTimeFromSeconds(long seconds, ZoneId zoneId) {
      return Instant.ofEpochSecond(seconds).atZone(zoneId).toLocalDateTime();
   }

   /**
    * Same mask rule as toLocalDate2Default, applied to epoch seconds.
    */
   public static LocalDateTime toLocalDateTimeFromSecondsDefault(long seconds, ZoneId zoneId, int mask, Object marker) {
      if((mask & 2) != 0) {
         zoneId = ZoneOffset.UTC;
      }

      return toLocalDateTimeFromSeconds(seconds, zoneId);
   }

   /**
    * Takes midnight UTC of the date, whatever the device zone is. A date one day after the epoch
    * gives 86400000.
    */
   public static final long toEpochMilliseconds(LocalDate date) {
      return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
   }

   /**
    * date.getTime() is epoch milliseconds, so this matches toLocalDateTime2 called with that
    * value.
    */
   public static final LocalDateTime toLocalDateTimeFromDate(Date date, ZoneId zoneId) {
      return Instant.ofEpochMilli(date.getTime()).atZone(zoneId).toLocalDateTime();
   }

   /**
    * As above, bit 2 of mask means zoneId was omitted, but here it selects the system default zone
    * rather than UTC.
    */
   public static LocalDateTime toLocalDateTimeFromDateDefault(Date date, ZoneId zoneId, int mask, Object marker) {
      if((mask & 2) != 0) {
         zoneId = ZoneId.systemDefault();
      }

      return toLocalDateTimeFromDate(date, zoneId);
   }

   /**
    * Expects ISO-8601 local date text of the form yyyy-MM-dd. A DateTimeParseException is logged
    * and turns into null, so callers must handle null.
    */
   public static final LocalDate parseDate(CharSequence charSequence) {
      LocalDate date;
      try {
         date = LocalDate.parse(charSequence);
      } catch (DateTimeParseException exception) {
         Logging.Companion.error(exception.getMessage(), exception);
         date = null;
      }

      return date;
   }
}
