/*
 * Two audio stream quality options, each pairing a type name with a value string; only the value
 * has a getter here.
 */
package com.telvedex.app.android.feature.settings.main;

public enum StreamQuality {
   NORMAL("normal", "aac160"),
   HIGH("high", "aac320"),
   ;

   private final String type;
   private final String value;

   private StreamQuality(String type, String value) {
      this.type = type;
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
