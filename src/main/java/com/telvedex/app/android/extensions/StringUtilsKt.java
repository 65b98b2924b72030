/*
 * Null-tolerant String helpers for blankness, a 40-character limit and a default for empty values.
 */
package com.telvedex.app.android.extensions;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
   /**
    * Removes only ordinary spaces, so null, "" and "   " return true, while "\t" or "\n" return
    * false.
    */
   public static final boolean isBlankIgnoringSpaces(String $this$isBlankIgnoringSpaces) {
      boolean result;
      label24: {
         boolean empty = false;
         if ($this$isBlankIgnoringSpaces != null) {
            String stripped = StringsKt.replace($this$isBlankIgnoringSpaces, " ", "", false);
            if (stripped != null) {
               CharSequence sequence = (CharSequence)stripped;
               if (sequence.length() != 0) {
                  empty = false;
               } else {
                  empty = true;
               }

               if (!empty) {
                  result = false;
                  break label24;
               }
            }
         }

         result = true;
      }

      return result;
   }

   public static final boolean isOverLimit(String $this$isOverLimit) {
      boolean result;
      // Strictly more than 40 UTF-16 chars: a 40-char string gives false, a 41-char string gives
      // true, and null gives false.
      if ($this$isOverLimit != null ? Intrinsics.compare($this$isOverLimit.length(), 40) > 0 : false) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Only the empty string triggers the default; " " is returned unchanged, and aDefault itself
    * may be null.
    */
   public static final String valueOrDefaultIfEmpty(String $this$valueOrDefaultIfEmpty, String aDefault) {
      Intrinsics.checkNotNullParameter($this$valueOrDefaultIfEmpty, "$this$valueOrDefaultIfEmpty");
      boolean empty;
      if ($this$valueOrDefaultIfEmpty.length() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      String result;
      if (empty) {
         result = aDefault;
      } else {
         result = $this$valueOrDefaultIfEmpty;
      }

      return result;
   }
}
