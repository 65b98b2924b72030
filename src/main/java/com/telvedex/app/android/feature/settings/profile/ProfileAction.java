/*
 * Defines the closed set of actions a profile screen can send, each carrying the ProfileState it
 * was raised from. The private base constructor lets only the nested classes extend it, so code
 * handling an action can rely on these six kinds. Every subclass compares and hashes by value over
 * its fields, with null-safe comparisons through Intrinsics.areEqual, so two actions of the same
 * kind built from equal states are interchangeable as map keys or in equality checks. Actions of
 * different kinds are never equal, even with the same state.
 */
package com.telvedex.app.android.feature.settings.profile;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileAction {

    /**
     * The state argument is accepted but not kept here; each subclass stores its own reference.
     */
    private ProfileAction(ProfileState currentState) {
    }

    /**
     * Carries the state a load was requested from; equality and hash depend on that state alone.
     */
    public static final class LoadAction extends ProfileAction {
        private final ProfileState currentState;

        /**
         * The state goes to super only to satisfy the base constructor; the field set below is
         * what getCurrentState returns.
         */
        public LoadAction(ProfileState currentState) {
            super(currentState);
            this.currentState = currentState;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-cuts to true; otherwise only another LoadAction whose state is equal,
            // or both states null, matches.
            if (this != o) {
                if (o instanceof LoadAction) {
                    LoadAction other = (LoadAction) o;
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            // A null state hashes to 0, which keeps hashing consistent with equals for null
            // states.
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Names the action kind; a null state prints as null.
            return "Load(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Same value semantics as LoadAction, but never equal to one, because the instanceof check
     * names this class.
     */
    public static final class ChangeDateAction extends ProfileAction {
        private final ProfileState currentState;

        public ChangeDateAction(ProfileState currentState) {
            super(currentState);
            this.currentState = currentState;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChangeDateAction) {
                    ChangeDateAction other = (ChangeDateAction) o;
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ChangeDate(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Compared and hashed by its state only, like the other single-field actions.
     */
    public static final class ChangePictureAction extends ProfileAction {
        private final ProfileState currentState;

        public ChangePictureAction(ProfileState currentState) {
            super(currentState);
            this.currentState = currentState;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChangePictureAction) {
                    ChangePictureAction other = (ChangePictureAction) o;
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ChangePicture(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Compared and hashed by its state only; a save and a discard from the same state still
     * differ.
     */
    public static final class SaveChangesAction extends ProfileAction {
        private final ProfileState currentState;

        public SaveChangesAction(ProfileState currentState) {
            super(currentState);
            this.currentState = currentState;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SaveChangesAction) {
                    SaveChangesAction other = (SaveChangesAction) o;
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SaveChanges(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Equality follows the state, so two discard actions from equal states are equal.
     */
    public static final class DiscardChangesAction extends ProfileAction {
        private final ProfileState currentState;

        public DiscardChangesAction(ProfileState currentState) {
            super(currentState);
            this.currentState = currentState;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DiscardChangesAction) {
                    DiscardChangesAction other = (DiscardChangesAction) o;
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DiscardChanges(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Carries the state plus a first name, last name and biography held alongside it, not merged
     * into it; all four fields take part in equality, hashing and toString.
     */
    public static final class ChangeDataTemporarilyAction extends ProfileAction {
        private final ProfileState currentState;
        private final String firstName;
        private final String lastName;
        private final String biography;

        public ChangeDataTemporarilyAction(ProfileState currentState, String firstName, String lastName,
                String biography) {
            super(currentState);
            this.currentState = currentState;
            this.firstName = firstName;
            this.lastName = lastName;
            this.biography = biography;
        }

        public final String getBiography() {
            return biography;
        }

        public ProfileState getCurrentState() {
            return currentState;
        }

        public final String getFirstName() {
            return firstName;
        }

        public final String getLastName() {
            return lastName;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ChangeDataTemporarilyAction) {
                    ChangeDataTemporarilyAction other = (ChangeDataTemporarilyAction) o;
                    // All four fields must match; a field that is null on both sides still counts
                    // as equal.
                    if (Intrinsics.areEqual(getCurrentState(), other.getCurrentState())
                            && Intrinsics.areEqual(firstName, other.firstName)
                            && Intrinsics.areEqual(lastName, other.lastName)
                            && Intrinsics.areEqual(biography, other.biography)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProfileState state = getCurrentState();
            // Folds the four hashes with multiplier 31, null as 0: with hashes state 1, first 2,
            // last 3, biography 4 the result is ((1*31+2)*31+3)*31+4 = 31810; larger values wrap
            // on int overflow without error.
            int result = (state != null ? state.hashCode() : 0) * 31;
            result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
            result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
            return result + (biography != null ? biography.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ChangeDataTemporarily(currentState=" + getCurrentState() + ", firstName=" + firstName
                    + ", lastName=" + lastName + ", biography=" + biography + ")";
        }
    }
}
