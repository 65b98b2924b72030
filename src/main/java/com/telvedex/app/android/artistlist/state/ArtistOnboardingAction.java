/*
 * Defines the closed set of actions sent to the artist onboarding interactor: a singleton exit, a
 * move to search, a load, a save and a toggle of one artist. Every action except ExitAction
 * carries the ArtistListState it was built from and exposes it through getCurrentState(), so the
 * handler gets the state along with the request. The two timestamped actions take part of their
 * identity from the time field, so equal payloads built at different moments are unequal values.
 * The private base constructor means only the nested subclasses can extend the hierarchy.
 */
package com.telvedex.app.android.artistlist.state;

import com.telvedex.app.android.result.ItemResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArtistOnboardingAction {

    /**
     * Stateless singleton: it passes the empty list state up to the base constructor but keeps no
     * fields, so every ExitAction reference is the same object and compares equal by identity.
     */
    public static final class ExitAction extends ArtistOnboardingAction {
        public static final ExitAction INSTANCE = new ExitAction();

        private ExitAction() {
            super(ArtistListState.Empty.INSTANCE);
        }
    }

    /**
     * Requests navigation to the search screen; equality and hash include the timestamp, so two
     * requests from the same state differ unless they carry the same millisecond value.
     */
    public static final class GoToSearchAction extends ArtistOnboardingAction {
        private final ArtistListState currentState;
        private final long timestamp;

        // Kotlin default-argument constructor: bit 2 of the mask means the timestamp was left out
        public GoToSearchAction(ArtistListState artistListState, long timestamp, int mask, DefaultConstructorMarker marker) {
            // Any mask with bit 2 set, such as 2 or 3, discards the passed timestamp and reads the
            // clock; mask 0 keeps the passed value, so 1000 stays 1000.
            this(artistListState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
        }

        public GoToSearchAction(ArtistListState artistListState, long timestamp) {
            super(artistListState);
            this.currentState = artistListState;
            this.timestamp = timestamp;
        }

        public ArtistListState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GoToSearchAction) {
                    GoToSearchAction goToSearchAction = (GoToSearchAction) obj;
                    if (Intrinsics.areEqual(getCurrentState(), goToSearchAction.getCurrentState()) && this.timestamp == goToSearchAction.timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistListState currentState2 = getCurrentState();
            // State hash times 31 plus the timestamp hash; a state hash of 7 and a timestamp of 5
            // give 7 * 31 + 5 = 222, and a null state counts as 0.
            return ((currentState2 != null ? currentState2.hashCode() : 0) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "GoToSearch(currentState=" + getCurrentState() + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Carries only the current state, so two loads from equal states are equal and hash the same,
     * unlike the timestamped actions.
     */
    public static final class LoadAction extends ArtistOnboardingAction {
        private final ArtistListState currentState;

        public LoadAction(ArtistListState artistListState) {
            super(artistListState);
            this.currentState = artistListState;
        }

        public ArtistListState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LoadAction) && Intrinsics.areEqual(getCurrentState(), ((LoadAction) obj).getCurrentState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistListState currentState2 = getCurrentState();
            if (currentState2 != null) {
                return currentState2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Load(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Same shape as LoadAction, with equality resting only on the current state; a LoadAction and
     * a SaveAction with equal states are never equal, because each equals checks for its own
     * class.
     */
    public static final class SaveAction extends ArtistOnboardingAction {
        private final ArtistListState currentState;

        public SaveAction(ArtistListState artistListState) {
            super(artistListState);
            this.currentState = artistListState;
        }

        public ArtistListState getCurrentState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SaveAction) && Intrinsics.areEqual(getCurrentState(), ((SaveAction) obj).getCurrentState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistListState currentState2 = getCurrentState();
            if (currentState2 != null) {
                return currentState2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Save(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Asks to flip one artist, given as an ItemResult, within the current state; state, item and
     * timestamp all take part in equality.
     */
    public static final class ToggleArtistAction extends ArtistOnboardingAction {
        private final ArtistListState currentState;
        private final ItemResult itemResult;
        private final long timestamp;

        // Kotlin default-argument constructor: bit 4 of the mask means the timestamp was left out
        public ToggleArtistAction(ArtistListState artistListState, ItemResult itemResult, long timestamp, int mask, DefaultConstructorMarker marker) {
            // Mask 4 or 6 reads the clock and drops the passed timestamp, while mask 0 keeps the
            // passed value unchanged.
            this(artistListState, itemResult, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
        }

        public ToggleArtistAction(ArtistListState artistListState, ItemResult itemResult, long timestamp) {
            super(artistListState);
            this.currentState = artistListState;
            this.itemResult = itemResult;
            this.timestamp = timestamp;
        }

        public ArtistListState getCurrentState() {
            return this.currentState;
        }

        public final ItemResult getItemResult() {
            return this.itemResult;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToggleArtistAction) {
                    ToggleArtistAction toggleArtistAction = (ToggleArtistAction) obj;
                    if (Intrinsics.areEqual(getCurrentState(), toggleArtistAction.getCurrentState()) && Intrinsics.areEqual(this.itemResult, toggleArtistAction.itemResult) && this.timestamp == toggleArtistAction.timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistListState currentState2 = getCurrentState();
            int hashCode = (currentState2 != null ? currentState2.hashCode() : 0) * 31;
            ItemResult itemResult2 = this.itemResult;
            // Folds the three fields in order with factor 31; a state hash of 1, an item hash of 2
            // and a timestamp of 3 give (1 * 31 + 2) * 31 + 3 = 1026, with nulls counted as 0.
            return ((hashCode + (itemResult2 != null ? itemResult2.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ToggleArtist(currentState=" + getCurrentState() + ", itemResult=" + this.itemResult + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Takes the state only so subclasses can pass it up; nothing is stored here, and each subclass
     * that needs the state keeps its own copy.
     */
    private ArtistOnboardingAction(ArtistListState artistListState) {
    }
}
