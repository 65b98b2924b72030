/*
 * Models the states of an artist list screen as a closed set of nested subclasses. The private
 * constructor lets only the five nested classes extend it: Idle, Update, Saving, Error and Empty.
 * Idle and Empty hold no data and are single shared instances, so they compare by identity.
 * Update, Saving and Error hold final fields and define equals, hashCode and toString over every
 * field. Update and Saving carry the same three values: an item set, a boolean flag and a hint
 * index.
 */
package com.telvedex.app.android.artistlist.state;

import com.telvedex.app.android.result.ItemResult;

import java.util.Objects;
import java.util.Set;

public abstract class ArtistListState {
    /**
     * Private, so only classes nested in this one can subclass it; code that switches on the state
     * type can rely on these five cases.
     */
    private ArtistListState() {}

    public static final class Idle extends ArtistListState {
        /**
         * Only instance, since the constructor is private; with no equals override, every Idle
         * value is this same object.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {}
    }

    public static final class Update extends ArtistListState {
        private final Set<ItemResult> artistItems;
        private final boolean minimumSelection;
        private final int hintIndex;

        public Update(Set<ItemResult> artistItems, boolean minimumSelection) {
            // Same as the three-argument constructor with hintIndex set to 0.
            this(artistItems, minimumSelection, 0);
        }

        public Update(Set<ItemResult> artistItems, boolean minimumSelection, int hintIndex) {
            // The set is stored by reference with no copy, so later changes the caller makes to it
            // show through getArtistItems and change equals and hashCode.
            this.artistItems = artistItems;
            this.minimumSelection = minimumSelection;
            this.hintIndex = hintIndex;
        }

        public final Set<ItemResult> getArtistItems() {
            return artistItems;
        }

        public final int getHintIndex() {
            return hintIndex;
        }

        public final boolean getMinimumSelection() {
            return minimumSelection;
        }

        /**
         * Every field must be passed and none is taken from this instance, so the result equals
         * new Update(artistItems, minimumSelection, hintIndex).
         */
        public final Update copy(Set<ItemResult> artistItems, boolean minimumSelection, int hintIndex) {
            return new Update(artistItems, minimumSelection, hintIndex);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof behaves like a class check here because Update is final; a null argument
            // also returns false.
            if (!(o instanceof Update)) {
                return false;
            }
            Update other = (Update) o;
            return Objects.equals(artistItems, other.artistItems)
                    && minimumSelection == other.minimumSelection
                    && hintIndex == other.hintIndex;
        }

        @Override
        public int hashCode() {
            Set<ItemResult> items = artistItems;
            // The hash is (setHash * 31 + flag) * 31 + hintIndex, with a null set counting as 0
            // and true as 1; e.g. a null set, true and hint 2 give (0 + 1) * 31 + 2 = 33. Overflow
            // wraps silently.
            int result = (items != null ? items.hashCode() : 0) * 31;
            return (result + (minimumSelection ? 1 : 0)) * 31 + hintIndex;
        }

        @Override
        public String toString() {
            return "Update(artistItems=" + artistItems + ", minimumSelection=" + minimumSelection + ", hintIndex="
                    + hintIndex + ")";
        }
    }

    public static final class Saving extends ArtistListState {
        private final Set<ItemResult> artistItems;
        private final boolean validSelection;
        private final int hintIndex;

        /**
         * Saving has no getters, so its values can be read only through equals, hashCode and
         * toString.
         */
        public Saving(Set<ItemResult> artistItems, boolean validSelection, int hintIndex) {
            this.artistItems = artistItems;
            this.validSelection = validSelection;
            this.hintIndex = hintIndex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Saving)) {
                return false;
            }
            Saving other = (Saving) o;
            return Objects.equals(artistItems, other.artistItems)
                    && validSelection == other.validSelection
                    && hintIndex == other.hintIndex;
        }

        @Override
        public int hashCode() {
            Set<ItemResult> items = artistItems;
            int result = (items != null ? items.hashCode() : 0) * 31;
            // Same formula as Update, with validSelection in place of minimumSelection, so an
            // Update and a Saving built from equal values hash alike but are never equal.
            return (result + (validSelection ? 1 : 0)) * 31 + hintIndex;
        }

        @Override
        public String toString() {
            return "Saving(artistItems=" + artistItems + ", validSelection=" + validSelection + ", hintIndex="
                    + hintIndex + ")";
        }
    }

    public static final class Error extends ArtistListState {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            // Delegates to Throwable equality; Throwable keeps Object's equals, so unless a
            // subclass overrides it, two Error states match only when they wrap the same exception
            // object.
            return Objects.equals(throwable, other.throwable);
        }

        @Override
        public int hashCode() {
            Throwable t = throwable;
            return t != null ? t.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(throwable=" + throwable + ")";
        }
    }

    public static final class Empty extends ArtistListState {
        /**
         * Only instance, compared by identity like Idle.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {}
    }
}
