/*
 * Lists the three situations that can open the nag screen, each paired with a lowercase string key
 * returned by getEntry().
 */
package com.telvedex.app.android.feature.nag;

public enum NagTrigger {
   ATTEMPT_TO_PLAY("attempt_to_play"),
   PRE_TRIAL_EXPIRING("pre_trial_expiring"),
   PROFILE("profile");

   public static final NagTrigger.Companion Companion = new NagTrigger.Companion();
   private final String entry;

   private NagTrigger(String entry) {
      this.entry = entry;
   }

   public final String getEntry() {
      return this.entry;
   }

   /**
    * Has no members, and its private constructor limits it to the single Companion instance above.
    */
   public static final class Companion {
      private Companion() {
      }
   }
}
