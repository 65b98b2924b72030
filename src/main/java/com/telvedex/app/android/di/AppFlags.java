/*
 * Holds one private static boolean, initialised to true and readable through the static isEnabled
 * or through Companion.isEnabled, which delegates to it. No code in the class assigns it again, so
 * both accessors always return true.
 */
package com.telvedex.app.android.di;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppFlags {
   private static boolean enabled = true;
   public static final AppFlags.Companion Companion = new AppFlags.Companion(null);

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final class Companion {
      public final boolean isEnabled() {
         return AppFlags.isEnabled();
      }

      private Companion() {
      }

      /**
       * This constructor lets the outer class create the Companion despite the private no-argument
       * constructor; the marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
