/*
 * Declares the app's sign-in contract: which provider signs in, who is signed in with which
 * session, and a flow of auth state changes.
 */
package com.telvedex.app.android.auth

import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.auth.model.AccessToken
import com.telvedex.app.android.auth.model.AuthProvider
import kotlinx.coroutines.flow.Flow

/**
 * Holds the auth provider, the current user and session, and sign-in state as a flow.
 */
interface AuthRepository {

    var provider: AuthProvider

    val user: User?

    val session: Session

    val isSignedIn: Boolean

    /**
     * The block receives the current Session and suspends until it produces an AuthState.
     */
    fun signIn(signInBlock: suspend (Session) -> AuthState): Flow<AuthState>

    fun signOut(silent: Boolean = false)

    fun observeAuthState(): Flow<AuthState>

    fun signInExistingUser()

    fun onAuthenticationUpdate(accessToken: AccessToken)
}
