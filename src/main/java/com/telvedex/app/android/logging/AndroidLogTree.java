/*
 * Logging tree that forwards each message to Android's Log at the matching level, with or without
 * a throwable.
 */
package com.telvedex.app.android.logging;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidLogTree extends Logging.Tree {
   @Override
   public void log(Logging.LogPriority priority, String tag, String message) {
      Intrinsics.checkNotNullParameter(priority, "priority");
      Intrinsics.checkNotNullParameter(message, "message");
      // Only the five listed priorities are printed; any other LogPriority value is silently
      // dropped. The tag is not null-checked and goes straight to Log.
      switch(priority) {
      case INFO:
         Log.i(tag, message);
         break;
      case WARN:
         Log.w(tag, message);
         break;
      case VERBOSE:
         Log.v(tag, message);
         break;
      case DEBUG:
         Log.d(tag, message);
         break;
      case ERROR:
         Log.e(tag, message);
      }

   }

   @Override
   public void log(Logging.LogPriority priority, String tag, String message, Throwable throwable) {
      Intrinsics.checkNotNullParameter(priority, "priority");
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      // Same mapping with the throwable attached, which Log appends as a stack trace; the
      // throwable must be non-null, unlike the tag.
      switch(priority) {
      case INFO:
         Log.i(tag, message, throwable);
         break;
      case WARN:
         Log.w(tag, message, throwable);
         break;
      case VERBOSE:
         Log.v(tag, message, throwable);
         break;
      case DEBUG:
         Log.d(tag, message, throwable);
         break;
      case ERROR:
         Log.e(tag, message, throwable);
      }

   }
}
