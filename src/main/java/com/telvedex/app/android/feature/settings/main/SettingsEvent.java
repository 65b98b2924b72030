/*
 * Defines the actions the settings screen sends to SettingsInteractor.dispatch, with one nested
 * final subclass per action. Every subclass except Start records the SettingsState that was
 * current when the action was raised. The base class receives that state but keeps none of it, so
 * each subclass stores and exposes its own copy. Eight subclasses also carry a millisecond
 * timestamp that takes part in equals and hashCode, so the same tap made twice from the same state
 * gives two distinct values. Their four-argument constructors fill the timestamp from the system
 * clock when the caller leaves it out. LoadAudioQuality and SignOut carry only the state.
 */
package com.telvedex.app.android.feature.settings.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsEvent {
   /**
    * Accepts currentState but stores nothing, so the base class has no state of its own; any
    * subclass that needs the state keeps its own field and getter.
    */
   private SettingsEvent(SettingsState currentState) {
   }

   /**
    * Constructor used by the subclasses, which pass null for the marker; the marker only sets this
    * signature apart from the private one.
    */
   public SettingsEvent(SettingsState currentState, DefaultConstructorMarker marker) {
      this(currentState);
   }

   public static final class Start extends SettingsEvent {
      /**
       * Sole instance, since the constructor is private; Start does not override equals, so
       * identity comparison is enough to recognise it.
       */
      public static final SettingsEvent.Start INSTANCE = new SettingsEvent.Start();

      private Start() {
         // Idle.INSTANCE is passed up and discarded by the base constructor, so Start exposes no
         // state at all.
         super(SettingsState.Idle.INSTANCE, null);
      }
   }

   /**
    * Action carrying the state it was raised from plus a timestamp; the other timestamped events
    * below repeat this exact layout of fields, constructors, equals, hashCode and toString.
    */
   public static final class ManageAccount extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public ManageAccount(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         // Only the 2 bit is tested. With mask 2 or 3 the passed timestamp is replaced by
         // System.currentTimeMillis(); with mask 0 or 1 it is kept, so (state, 1000L, 0, null)
         // stores 1000.
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      /**
       * No null check is made; a null currentState is accepted, and equals, hashCode and toString
       * all handle it.
       */
      public ManageAccount(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         // Identity is checked first. Otherwise only another ManageAccount with an equal state
         // (null-safe through Intrinsics.areEqual) and the same timestamp matches, so a Support
         // holding identical fields is never equal to it.
         if (this != other) {
            if (other instanceof SettingsEvent.ManageAccount) {
               SettingsEvent.ManageAccount that = (SettingsEvent.ManageAccount)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         // Combines the two hashes as stateHash * 31 + Long.hashCode(timestamp), with a null state
         // counting as 0. For a null state and timestamp 5 this gives 0 * 31 + 5 = 5; large values
         // wrap on int overflow, which is harmless for hashing.
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         // The state is printed through its own toString, so a null state shows up as the text
         // null.
         return "ManageAccount(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Same state-plus-timestamp value as ManageAccount; the instanceof check in equals keeps it
    * distinct from every other event type.
    */
   public static final class Support extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public Support(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public Support(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.Support) {
               SettingsEvent.Support that = (SettingsEvent.Support)other;
               // Two Support events raised from the same state at different milliseconds are
               // unequal, because the timestamp is part of equality.
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "Support(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Another timestamped action, with the same fields, constructors and equality rules as
    * ManageAccount.
    */
   public static final class ContactSupport extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public ContactSupport(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public ContactSupport(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.ContactSupport) {
               SettingsEvent.ContactSupport that = (SettingsEvent.ContactSupport)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "ContactSupport(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Timestamped action identical in shape to ManageAccount; in equals only its type separates it
    * from the others.
    */
   public static final class Legal extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public Legal(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public Legal(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.Legal) {
               SettingsEvent.Legal that = (SettingsEvent.Legal)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "Legal(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Timestamped action following the ManageAccount layout.
    */
   public static final class ResetGuides extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public ResetGuides(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public ResetGuides(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.ResetGuides) {
               SettingsEvent.ResetGuides that = (SettingsEvent.ResetGuides)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "ResetGuides(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Timestamped action with the ManageAccount layout; unlike LoadAudioQuality it carries a
    * timestamp, so repeated sends from the same state stay distinct values.
    */
   public static final class AudioQuality extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public AudioQuality(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public AudioQuality(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.AudioQuality) {
               SettingsEvent.AudioQuality that = (SettingsEvent.AudioQuality)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "AudioQuality(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }

   /**
    * Carries only the state, so two instances built from equal states are equal and hash alike no
    * matter when they were created.
    */
   public static final class LoadAudioQuality extends SettingsEvent {
      private final SettingsState currentState;

      public LoadAudioQuality(SettingsState currentState) {
         super(currentState, null);
         this.currentState = currentState;
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.LoadAudioQuality) {
               SettingsEvent.LoadAudioQuality that = (SettingsEvent.LoadAudioQuality)other;
               // With no timestamp to compare, equality rests on the state alone.
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         // The hash is the state's own hash, or 0 when the state is null.
         return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "LoadAudioQuality(currentState=" + this.getCurrentState() + ")";
      }
   }

   /**
    * Same state-only shape as LoadAudioQuality.
    */
   public static final class SignOut extends SettingsEvent {
      private final SettingsState currentState;

      public SignOut(SettingsState currentState) {
         super(currentState, null);
         this.currentState = currentState;
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.SignOut) {
               SettingsEvent.SignOut that = (SettingsEvent.SignOut)other;
               // Compared by state alone; a SignOut and a LoadAudioQuality holding the same state
               // are still unequal because of the instanceof check.
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return state != null ? state.hashCode() : 0;
      }

      @Override
      public String toString() {
         return "SignOut(currentState=" + this.getCurrentState() + ")";
      }
   }

   /**
    * Timestamped action like ManageAccount, though its fields are not final and it also has a
    * no-argument constructor.
    */
   public static final class WelcomeVideo extends SettingsEvent {
      private SettingsState currentState;
      private long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public WelcomeVideo(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public WelcomeVideo(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.WelcomeVideo) {
               SettingsEvent.WelcomeVideo that = (SettingsEvent.WelcomeVideo)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "WelcomeVideo(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }

      /**
       * Leaves currentState null and timestamp 0, so any two instances made this way are equal to
       * each other and hash to 0.
       */
      protected WelcomeVideo() {
         super(null, null);
      }
   }

   /**
    * Last timestamped action; its equals, hashCode and toString follow the same
    * state-then-timestamp order as ManageAccount.
    */
   public static final class ImportPlayList extends SettingsEvent {
      private final SettingsState currentState;
      private final long timestamp;

      // Default-argument constructor: bit 2 of mask means the timestamp was omitted
      public ImportPlayList(SettingsState currentState, long timestamp, int mask, DefaultConstructorMarker marker) {
         this(currentState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
      }

      public SettingsState getCurrentState() {
         return this.currentState;
      }

      public ImportPlayList(SettingsState currentState, long timestamp) {
         super(currentState, null);
         this.currentState = currentState;
         this.timestamp = timestamp;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SettingsEvent.ImportPlayList) {
               SettingsEvent.ImportPlayList that = (SettingsEvent.ImportPlayList)other;
               if (Intrinsics.areEqual(this.getCurrentState(), that.getCurrentState()) && this.timestamp == that.timestamp) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         SettingsState state = this.getCurrentState();
         return (state != null ? state.hashCode() : 0) * 31 + Long.hashCode(this.timestamp);
      }

      @Override
      public String toString() {
         return "ImportPlayList(currentState=" + this.getCurrentState() + ", timestamp=" + this.timestamp + ")";
      }
   }
}
