/*
 * Declares the authentication contract: the chosen provider, the current user and session,
 * sign-out, clearing the session, setting the token, and Flow streams of AuthState. performAction
 * takes a suspending function of a Session that yields an AuthState, and it returns a Flow of
 * AuthState.
 */
package com.telvedex.app.android.auth;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.auth.model.AccessToken;
import com.telvedex.app.android.auth.model.AuthProvider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {

    final class DefaultImpls {
        /**
         * Default-argument bridge for signOut: bit 1 of i sets forced to false, and a non-null
         * marker throws because super calls with default arguments are unsupported.
         */
        public static void signOut$default(AuthRepository authRepository, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signOut");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            authRepository.signOut(z);
        }
    }
    AuthProvider getProvider();

    void setProvider(AuthProvider authProvider);

    User getUser();

    Session getSession();

    Flow<AuthState> performAction(Function2<? super Session, ? super Continuation<? super AuthState>, ? extends Object> action);

    void signOut(boolean forced);

    boolean isSignedIn();

    Flow<AuthState> observeAuthState();

    void clearSession();

    void setAccessToken(AccessToken accessToken);
}
