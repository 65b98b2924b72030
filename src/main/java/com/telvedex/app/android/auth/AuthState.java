/*
 * Models each authentication state as a closed hierarchy of nested classes. Stateless states are
 * singletons, while sign-in, new-token, sign-out, error-message and failure states are value
 * classes that carry data. Nested classes reach the private constructor through the marker
 * constructor by passing null. The value classes compare by their fields, so two states built
 * separately with equal contents are equal and hash alike.
 */
package com.telvedex.app.android.auth;

import com.telvedex.app.android.auth.model.AccessToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState {

    /**
     * Each stateless state holds one shared INSTANCE behind a private constructor, so it can be
     * tested by identity or instanceof; Initial, Loading, Pending, Refreshing, SignedOut and
     * Timeout follow the same pattern.
     */
    public static final class Anonymous extends AuthState {
        public static final Anonymous INSTANCE = new Anonymous();

        private Anonymous() {
            super(null);
        }
    }

    public static final class Initial extends AuthState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }
    }

    public static final class Loading extends AuthState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Pending extends AuthState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Refreshing extends AuthState {
        public static final Refreshing INSTANCE = new Refreshing();

        private Refreshing() {
            super(null);
        }
    }

    public static final class SignedOut extends AuthState {
        public static final SignedOut INSTANCE = new SignedOut();

        private SignedOut() {
            super(null);
        }
    }

    public static final class Timeout extends AuthState {
        public static final Timeout INSTANCE = new Timeout();

        private Timeout() {
            super(null);
        }
    }

    /**
     * Carries a user id together with a newly issued access token; either field may be null, and
     * equals and hashCode guard both.
     */
    public static final class NewAccessToken extends AuthState {
        private final AccessToken accessToken;
        private final String userId;

        public NewAccessToken(String userId, AccessToken accessToken) {
            super(null);
            this.userId = userId;
            this.accessToken = accessToken;
        }

        /**
         * Identity returns true at once; otherwise the other object must be a NewAccessToken whose
         * user id and token both match under null-safe equality.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewAccessToken) {
                    NewAccessToken newAccessToken = (NewAccessToken) other;
                    if (Intrinsics.areEqual(this.userId, newAccessToken.userId) && Intrinsics.areEqual(this.accessToken, newAccessToken.accessToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the two field hashes as userId*31 + token, with null counting as 0; for
         * example, user id "a" (hash 97) with a null token gives 97*31 = 3007.
         */
        public int hashCode() {
            String str = this.userId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            AccessToken accessToken = this.accessToken;
            if (accessToken != null) {
                i = accessToken.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "NewAccessToken(userId=" + this.userId + ", accessToken=" + this.accessToken + ")";
        }
    }

    /**
     * Has the same shape and equality rules as NewAccessToken but exposes the user id; equal ids
     * with different tokens make the states unequal.
     */
    public static final class SignIn extends AuthState {
        private final AccessToken accessToken;
        private final String userId;

        public SignIn(String userId, AccessToken accessToken) {
            super(null);
            this.userId = userId;
            this.accessToken = accessToken;
        }

        public final String getUserId() {
            return this.userId;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SignIn) {
                    SignIn signIn = (SignIn) other;
                    if (Intrinsics.areEqual(this.userId, signIn.userId) && Intrinsics.areEqual(this.accessToken, signIn.accessToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.userId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            AccessToken accessToken = this.accessToken;
            if (accessToken != null) {
                i = accessToken.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "SignIn(userId=" + this.userId + ", accessToken=" + this.accessToken + ")";
        }
    }

    /**
     * Records how a sign-out happened through two flags, and both flags take part in equality.
     */
    public static final class SignOut extends AuthState {
        private final boolean forced;
        private final boolean silent;

        /**
         * The arguments go silent first and then forced, the reverse of the field declaration
         * order, so swapped arguments build a different state.
         */
        public SignOut(boolean silent, boolean forced) {
            super(null);
            this.silent = silent;
            this.forced = forced;
        }

        public final boolean getForced() {
            return this.forced;
        }

        public final boolean getSilent() {
            return this.silent;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SignOut) {
                    SignOut signOut = (SignOut) other;
                    if (this.silent == signOut.silent && this.forced == signOut.forced) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The silent flag is weighted by 31: silent alone gives 31, forced alone gives 1, both
            // give 32 and neither gives 0, so the four combinations hash differently.
            int i = (this.silent ? 1 : 0) * 31;
            return i + (this.forced ? 1 : 0);
        }

        public String toString() {
            return "SignOut(silent=" + this.silent + ", forced=" + this.forced + ")";
        }

        /**
         * Default-argument bridge: mask bit 2 replaces forced with false, so new SignOut(true, x,
         * 2, null) equals new SignOut(true, false).
         */
        public SignOut(boolean silent, boolean forced, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(silent, (mask & 2) != 0 ? false : forced);
        }
    }

    /**
     * Holds a message for the refusal; equality and hash use only that message, and a null message
     * hashes to 0.
     */
    public static final class UserNotAuthorized extends AuthState {
        private final String message;

        public UserNotAuthorized(String message) {
            super(null);
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserNotAuthorized) {
                    UserNotAuthorized userNotAuthorized = (UserNotAuthorized) other;
                    if (Intrinsics.areEqual(this.message, userNotAuthorized.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.message;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "UserNotAuthorized(message=" + this.message + ")";
        }
    }

    /**
     * Uses the same message-only equality as UserNotAuthorized but is a distinct type, so the two
     * never compare equal even with the same text.
     */
    public static final class UserNotFound extends AuthState {
        private final String message;

        public UserNotFound(String message) {
            super(null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserNotFound) {
                    UserNotFound userNotFound = (UserNotFound) other;
                    if (Intrinsics.areEqual(this.message, userNotFound.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.message;
            return str != null ? str.hashCode() : 0;
        }

        public String toString() {
            return "UserNotFound(message=" + this.message + ")";
        }
    }

    /**
     * Takes no data; each state's payload lives in its subclass.
     */
    private AuthState() {
    }

    /**
     * Nested subclasses call super(null), which resolves here because the only other constructor
     * takes no arguments; the marker itself is ignored.
     */
    public AuthState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Groups error states that carry the Throwable behind them, so callers can read getThrowable
     * without knowing which kind of failure occurred.
     */
    public static abstract class Failure extends AuthState {
        private final Throwable throwable;

        public static final class Authentication extends Failure {
            /**
             * Each subclass stores the throwable again and overrides getThrowable to return its
             * own field; the constructor passes the same value to both fields, so either getter
             * returns the same object.
             */
            private final Throwable throwable;

            public Authentication(Throwable throwable) {
                super(throwable, null);
                this.throwable = throwable;
            }

            @Override // com.telvedex.app.android.auth.AuthState.Failure
            public Throwable getThrowable() {
                return this.throwable;
            }

            /**
             * Equal only to another Authentication with an equal throwable; a General or
             * NoInternet wrapping the same throwable is unequal because these classes are final
             * and the type check is exact.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Authentication) {
                        Authentication authentication = (Authentication) other;
                        if (Intrinsics.areEqual(getThrowable(), authentication.getThrowable())) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Uses the throwable's own hash, or 0 when the failure has no throwable.
             */
            public int hashCode() {
                Throwable throwable = getThrowable();
                if (throwable != null) {
                    return throwable.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Authentication(throwable=" + getThrowable() + ")";
            }
        }

        /**
         * Equality, hash and string form follow the same pattern as Authentication, keyed on the
         * throwable alone.
         */
        public static final class General extends Failure {
            private final Throwable throwable;

            public General(Throwable throwable) {
                super(throwable, null);
                this.throwable = throwable;
            }

            @Override // com.telvedex.app.android.auth.AuthState.Failure
            public Throwable getThrowable() {
                return this.throwable;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof General) {
                        General general = (General) other;
                        if (Intrinsics.areEqual(getThrowable(), general.getThrowable())) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                Throwable throwable = getThrowable();
                if (throwable != null) {
                    return throwable.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "General(throwable=" + getThrowable() + ")";
            }
        }

        /**
         * Is a third final Failure type, checked by instanceof in its own equals, so it stays
         * distinguishable from the other two even when it wraps an identical throwable.
         */
        public static final class NoInternet extends Failure {
            private final Throwable throwable;

            public NoInternet(Throwable throwable) {
                super(throwable, null);
                this.throwable = throwable;
            }

            @Override // com.telvedex.app.android.auth.AuthState.Failure
            public Throwable getThrowable() {
                return this.throwable;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof NoInternet) {
                        NoInternet noInternet = (NoInternet) other;
                        if (Intrinsics.areEqual(getThrowable(), noInternet.getThrowable())) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                Throwable throwable = getThrowable();
                if (throwable != null) {
                    return throwable.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "NoInternet(throwable=" + getThrowable() + ")";
            }
        }

        /**
         * Is private, so only the nested subclasses set the base throwable, and they reach it
         * through the marker constructor.
         */
        private Failure(Throwable throwable) {
            super(null);
            this.throwable = throwable;
        }

        public Failure(Throwable throwable, DefaultConstructorMarker defaultConstructorMarker) {
            this(throwable);
        }

        /**
         * The base getter returns the field set by the constructor; each subclass here overrides
         * it to read its own field.
         */
        public Throwable getThrowable() {
            return this.throwable;
        }
    }
}
