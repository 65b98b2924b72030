/*
 * Models profile screen states as four subclasses of one abstract type. Update carries a non-null
 * User and a flag saying whether saving is allowed, and Failure carries a non-null Throwable.
 * Loading and Idle are single shared instances. Update and Failure define value equality on their
 * fields, while Loading and Idle compare by identity.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.api.v1.model.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileState {
    private ProfileState() {
    }

    /**
     * The only way for the nested subclasses to reach the private constructor; the marker argument
     * is ignored, so they pass null.
     */
    public ProfileState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Update extends ProfileState {
        private final boolean allowSaveChanges;

        private final User user;

        public Update(User user, boolean allowSaveChanges) {
            super(null);
            // A null user throws at once; allowSaveChanges has no default and must always be
            // given.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
            this.allowSaveChanges = allowSaveChanges;
        }

        public final User getUser() {
            return this.user;
        }

        public final boolean getAllowSaveChanges() {
            return this.allowSaveChanges;
        }

        /**
         * Builds a new Update instead of changing this one, so an Update's fields never change
         * after construction; both values must be passed.
         */
        public final Update copy(User user, boolean allowSaveChanges) {
            Intrinsics.checkNotNullParameter(user, "user");
            return new Update(user, allowSaveChanges);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Equal only to another Update with an equal user and the same flag, so Update(u,
                // true) and Update(u, false) differ.
                if (!(other instanceof Update) || !Intrinsics.areEqual(this.user, ((Update) other).user) || this.allowSaveChanges != ((Update) other).allowSaveChanges) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i;
            User currentUser = this.user;
            if (currentUser != null) {
                i = currentUser.hashCode();
            } else {
                i = 0;
            }
            // Combines the two fields as the user's hash times 31, plus 1 for true or 0 for false;
            // a user hash of 10 with the flag set gives 311.
            int i3 = i * 31;
            boolean z = this.allowSaveChanges;
            if (z) {
                z = true;
            }
            return i3 + (z ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Update(user=" + this.user + ", allowSaveChanges=" + this.allowSaveChanges + ")";
        }
    }

    public static final class Failure extends ProfileState {
        private final Throwable throwable;

        public Failure(Throwable throwable) {
            super(null);
            // A null throwable throws here, so getThrowable never returns null.
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Relies on the exception's equals, which Throwable inherits from Object. Two
                // Failure states are therefore equal only when they wrap the same exception
                // object, unless its class overrides equals.
                if (!(other instanceof Failure) || !Intrinsics.areEqual(this.throwable, ((Failure) other).throwable)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable th = this.throwable;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Error(throwable=" + this.throwable + ")";
        }
    }

    public static final class Loading extends ProfileState {
        /**
         * Loading and Idle carry no data, so each exists as one shared instance compared by
         * identity.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Idle extends ProfileState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
