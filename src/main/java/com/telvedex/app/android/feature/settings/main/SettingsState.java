/*
 * Models what the settings screen can show, through three nested subclasses: the shared Idle
 * singleton, an Error wrapping a Throwable, and an Update holding a continuous-playback flag, a
 * StreamQuality and an audioQualityEnabled flag. Error and Update are value types whose equals and
 * hashCode cover every field. Update's fields are final, so a changed Update is made by copying.
 * SettingsEvent instances carry one of these states.
 */
package com.telvedex.app.android.feature.settings.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsState {
   private SettingsState() {
   }

   /**
    * Subclasses pass null for the marker; it only separates this constructor from the private one.
    */
   public SettingsState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Idle extends SettingsState {
      /**
       * Only instance, since the constructor is private; Idle has no equals override, so
       * comparisons are by identity.
       */
      public static final SettingsState.Idle INSTANCE = new SettingsState.Idle();

      private Idle() {
         super(null);
      }
   }

   public static final class Error extends SettingsState {
      private final Throwable throwable;

      /**
       * throwable may be null; hashCode then returns 0, and two Errors with null throwables are
       * equal.
       */
      public Error(Throwable throwable) {
         super(null);
         this.throwable = throwable;
      }

      public final Throwable getThrowable() {
         return this.throwable;
      }

      @Override
      public String toString() {
         return "Error(throwable=" + this.throwable + ")";
      }

      @Override
      public int hashCode() {
         Throwable error = this.throwable;
         return error != null ? error.hashCode() : 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsState.Error) {
               SettingsState.Error that = (SettingsState.Error)other;
               // Delegates to the throwable's own equals. java.lang.Throwable does not override
               // equals, so unless a subclass does, two Errors match only when they wrap the same
               // instance.
               if (Intrinsics.areEqual(this.throwable, that.throwable)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Update extends SettingsState {
      private final boolean continuousPlaybackEnabled;
      private final StreamQuality audioQuality;
      private final boolean audioQualityEnabled;

      public Update(boolean continuousPlaybackEnabled, StreamQuality audioQuality, boolean audioQualityEnabled) {
         super(null);
         this.continuousPlaybackEnabled = continuousPlaybackEnabled;
         this.audioQuality = audioQuality;
         this.audioQualityEnabled = audioQualityEnabled;
      }

      public final StreamQuality getAudioQuality() {
         return this.audioQuality;
      }

      public final boolean getAudioQualityEnabled() {
         return this.audioQualityEnabled;
      }

      /**
       * Always returns a new Update; the receiver's fields play no part here.
       */
      public final SettingsState.Update copy(boolean continuousPlaybackEnabled, StreamQuality audioQuality, boolean audioQualityEnabled) {
         return new SettingsState.Update(continuousPlaybackEnabled, audioQuality, audioQualityEnabled);
      }

      // Bits set in mask mark the arguments that keep the current value
      public static SettingsState.Update copy$default(SettingsState.Update source, boolean continuousPlaybackEnabled, StreamQuality audioQuality, boolean audioQualityEnabled, int mask, Object unused) {
         // Example: mask 5 (bits 1 and 4) keeps the source's continuousPlaybackEnabled and
         // audioQualityEnabled and takes the passed audioQuality. The trailing Object argument is
         // never read.
         if ((mask & 1) != 0) {
            continuousPlaybackEnabled = source.continuousPlaybackEnabled;
         }

         if ((mask & 2) != 0) {
            audioQuality = source.audioQuality;
         }

         if ((mask & 4) != 0) {
            audioQualityEnabled = source.audioQualityEnabled;
         }

         // Routed through copy on the source, so the result is a new Update even when mask is 7
         // and every value is kept.
         return source.copy(continuousPlaybackEnabled, audioQuality, audioQualityEnabled);
      }

      @Override
      public String toString() {
         return "Update(continuousPlaybackEnabled=" + this.continuousPlaybackEnabled + ", audioQuality=" + this.audioQuality + ", audioQualityEnabled=" + this.audioQualityEnabled + ")";
      }

      @Override
      public int hashCode() {
         // Folds the fields with factor 31, treating true as 1 and a null quality as 0. For (true,
         // null, true): 1 * 31 = 31, then (31 + 0) * 31 = 961, then 961 + 1 = 962.
         int result = (this.continuousPlaybackEnabled ? 1 : 0) * 31;
         StreamQuality quality = this.audioQuality;
         result = (result + (quality != null ? quality.hashCode() : 0)) * 31;
         return result + (this.audioQualityEnabled ? 1 : 0);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsState.Update) {
               SettingsState.Update that = (SettingsState.Update)other;
               // All three fields must match; the quality comparison is null-safe through
               // Intrinsics.areEqual.
               if (this.continuousPlaybackEnabled == that.continuousPlaybackEnabled && Intrinsics.areEqual(this.audioQuality, that.audioQuality) && this.audioQualityEnabled == that.audioQualityEnabled) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
