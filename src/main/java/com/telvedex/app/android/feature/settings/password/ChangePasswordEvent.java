/*
 * Defines the two events the change-password screen emits, each carrying the ChangePasswordState
 * it was raised from plus the password text. TextChangedEvent accepts null passwords, while
 * ConfirmEvent rejects them when it is built. Both compare, hash and print by all their fields, so
 * two events with equal state and equal text are interchangeable wherever they are used as values.
 */
package com.telvedex.app.android.feature.settings.password;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChangePasswordEvent {
   /**
    * Receives currentState but stores nothing; each subclass keeps its own currentState field and
    * answers getCurrentState from it.
    */
   private ChangePasswordEvent(ChangePasswordState currentState) {
   }

   /**
    * Subclasses reach the private constructor through this one, always passing null as the marker,
    * which is ignored.
    */
   public ChangePasswordEvent(ChangePasswordState currentState, DefaultConstructorMarker marker) {
      this(currentState);
   }

   /**
    * Holds the three field values as typed; any of them may be null, and only currentState is
    * checked.
    */
   public static final class TextChangedEvent extends ChangePasswordEvent {
      private final String confirmedPassword;
      private final ChangePasswordState currentState;
      private final String newPassword;
      private final String oldPassword;

      public TextChangedEvent(ChangePasswordState currentState, String oldPassword, String newPassword, String confirmedPassword) {
         super(currentState, null);
         Intrinsics.checkNotNullParameter(currentState, "currentState");
         this.currentState = currentState;
         this.oldPassword = oldPassword;
         this.newPassword = newPassword;
         this.confirmedPassword = confirmedPassword;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof ChangePasswordEvent.TextChangedEvent) {
               ChangePasswordEvent.TextChangedEvent event = (ChangePasswordEvent.TextChangedEvent)other;
               // True only when the other object is also a TextChangedEvent and all four fields
               // match, with two nulls counting as equal.
               if(Intrinsics.areEqual(this.getCurrentState(), event.getCurrentState()) && Intrinsics.areEqual(this.oldPassword, event.oldPassword) && Intrinsics.areEqual(this.newPassword, event.newPassword) && Intrinsics.areEqual(this.confirmedPassword, event.confirmedPassword)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final String getConfirmedPassword() {
         return this.confirmedPassword;
      }

      public ChangePasswordState getCurrentState() {
         return this.currentState;
      }

      public final String getNewPassword() {
         return this.newPassword;
      }

      public final String getOldPassword() {
         return this.oldPassword;
      }

      @Override
      public int hashCode() {
         // Combines the field hashes as ((state*31 + old)*31 + new)*31 + confirmed, with null
         // counting as 0. For example, a state hashing to 1 with all three passwords null gives
         // 31*31*31 = 29791. Overflow wraps as ordinary int arithmetic does.
         ChangePasswordState state = this.getCurrentState();
         int confirmedHash = 0;
         int hash;
         if(state != null) {
            hash = state.hashCode();
         } else {
            hash = 0;
         }

         int partial = hash * 31;
         String value = this.oldPassword;
         if(value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }

         hash = (partial + hash) * 31;
         value = this.newPassword;
         if(value != null) {
            partial = value.hashCode();
         } else {
            partial = 0;
         }

         value = this.confirmedPassword;
         if(value != null) {
            confirmedHash = value.hashCode();
         }

         return (hash + partial) * 31 + confirmedHash;
      }

      @Override
      public String toString() {
         return "TextChanged(currentState=" + this.getCurrentState() + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ", confirmedPassword=" + this.confirmedPassword + ")";
      }
   }

   /**
    * Holds the final old and new passwords; both must be non-null, so building one from unset text
    * throws at construction.
    */
   public static final class ConfirmEvent extends ChangePasswordEvent {
      private final ChangePasswordState currentState;
      private final String newPassword;
      private final String oldPassword;

      public ConfirmEvent(ChangePasswordState currentState, String oldPassword, String newPassword) {
         super(currentState, null);
         Intrinsics.checkNotNullParameter(currentState, "currentState");
         Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
         Intrinsics.checkNotNullParameter(newPassword, "newPassword");
         this.currentState = currentState;
         this.oldPassword = oldPassword;
         this.newPassword = newPassword;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(other instanceof ChangePasswordEvent.ConfirmEvent) {
               ChangePasswordEvent.ConfirmEvent event = (ChangePasswordEvent.ConfirmEvent)other;
               // Matches TextChangedEvent's rule but over three fields; a TextChangedEvent with
               // the same values is never equal to a ConfirmEvent.
               if(Intrinsics.areEqual(this.getCurrentState(), event.getCurrentState()) && Intrinsics.areEqual(this.oldPassword, event.oldPassword) && Intrinsics.areEqual(this.newPassword, event.newPassword)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public ChangePasswordState getCurrentState() {
         return this.currentState;
      }

      public final String getNewPassword() {
         return this.newPassword;
      }

      public final String getOldPassword() {
         return this.oldPassword;
      }

      @Override
      public int hashCode() {
         // Uses the same scheme over three fields, (state*31 + old)*31 + new. For example, a state
         // hashing to 1 with old and new both "a" (hash 97) gives (31 + 97)*31 + 97 = 4065.
         ChangePasswordState state = this.getCurrentState();
         int newHash = 0;
         int hash;
         if(state != null) {
            hash = state.hashCode();
         } else {
            hash = 0;
         }

         int partial = hash * 31;
         String value = this.oldPassword;
         if(value != null) {
            hash = value.hashCode();
         } else {
            hash = 0;
         }

         hash = (partial + hash) * 31;
         value = this.newPassword;
         if(value != null) {
            newHash = value.hashCode();
         }

         return hash + newHash;
      }

      @Override
      public String toString() {
         return "Confirm(currentState=" + this.getCurrentState() + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
      }
   }
}
