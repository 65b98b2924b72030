/*
 * Logging tree that mirrors messages to logcat and to Firebase Crashlytics. Info text becomes a
 * Crashlytics log line. Warnings and errors are reported as non-fatal exceptions, using either the
 * caller's throwable or a MessageException built from the message text.
 */
package com.telvedex.app.android.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvedex.app.android.extensions.ExceptionKtKt;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsTree extends Logging.Tree {
   private final FirebaseCrashlytics crashlytics;

   /**
    * Fetches the Crashlytics singleton once, so Firebase must be initialised before this tree is
    * constructed.
    */
   public CrashlyticsTree() {
      FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "FirebaseCrashlytics.getInstance()");
      this.crashlytics = instance;
   }

   // Warnings and errors are recorded as non-fatal exceptions.
   @Override
   public void log(Logging.LogPriority priority, String tag, String message) {
      Intrinsics.checkNotNullParameter(priority, "priority");
      Intrinsics.checkNotNullParameter(message, "message");
      // VERBOSE and DEBUG produce no output here, not even in logcat.
      switch(priority) {
      case INFO:
         Log.i(tag, message);
         this.crashlytics.log(message);
         break;
      case WARN:
         MessageException msgException = new MessageException(message);
         // The stack trace of the exception built from the message is trimmed with ExceptionKtKt
         // before use; logcat and Crashlytics then receive the same trimmed object.
         ExceptionKtKt.trimStackTrace(msgException, 4);
         Log.w(tag, message, (Throwable)msgException);
         this.crashlytics.recordException((Throwable)msgException);
         break;
      case ERROR:
         msgException = new MessageException(message);
         ExceptionKtKt.trimStackTrace(msgException, 4);
         Log.e(tag, message, (Throwable)msgException);
         this.crashlytics.recordException((Throwable)msgException);
      }

   }

   @Override
   public void log(Logging.LogPriority priority, String tag, String message, Throwable throwable) {
      Intrinsics.checkNotNullParameter(priority, "priority");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // Only WARN and ERROR are handled, so an INFO, VERBOSE or DEBUG call with a throwable is
      // dropped entirely, and the message text itself is never sent to Crashlytics.
      switch(priority) {
      case WARN:
         Log.w(tag, message, throwable);
         this.crashlytics.recordException(throwable);
         break;
      case ERROR:
         Log.e(tag, message, throwable);
         this.crashlytics.recordException(throwable);
      }

   }
}
