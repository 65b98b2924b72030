/*
 * Drives Facebook sign-in through AuthRepository and turns the resulting AuthState stream into
 * navigation, error display and tracking. signIn selects the Facebook provider, wraps its
 * fragment-based sign-in for the repository, and maps each emitted state. A SignIn state goes to
 * navigateAfterSignIn, refreshing and loading pass through, and any other state goes to
 * handleSignInState, which signs out and reports an error. activityResultListener passes activity
 * results to the provider while it is the active session.
 */
package com.telvedex.app.android.feature.startup.authentication.facebook

import android.content.Intent
import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.ServerException
import com.telvedex.app.android.auth.SignInWithProviderCoroutine
import com.telvedex.app.android.auth.facebook.FacebookAuthenticationProvider
import com.telvedex.app.android.auth.model.AuthProvider
import com.telvedex.app.android.core.framework.lifecycle.ActivityResultCallback
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter
import com.telvedex.app.android.logging.Logging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Handles View(Module) interaction for Facebook authentication operations
 */
class FacebookAuthenticationInteractor(
    private val authenticationManager: AuthRepository,
    private val router: AuthenticationRouter,
    private val trackers: TrackingModule
) {

    /**
     * Forwards results only when the repository's current session is the Facebook provider;
     * otherwise they are ignored.
     */
    private inner class FacebookActivityResultListener : ActivityResultCallback {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val authProvider = authenticationManager.session
            if (authProvider is FacebookAuthenticationProvider) {
                authProvider.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        val TAG: String = FacebookAuthenticationInteractor::class.java.name
    }

    val activityResultListener: ActivityResultCallback = FacebookActivityResultListener()

    private fun navigateAfterSignIn(state: AuthState): AuthState {
        val tracker = trackers.eventsByType[AccountEventTracker::class.java]
        check(tracker is AccountEventTracker) { "Tracker of type ${AccountEventTracker::class.java.simpleName} not found" }
        tracker.trackSignIn("facebook", true, "")

        // A null user or an onboarded value of false both lead to onboarding; only an explicit
        // true goes to home.
        if (authenticationManager.user?.onboarded == true) {
            router.navigateToHome()
        } else {
            router.navigateToOnboarding()
        }
        return state
    }

    /**
     * Ends the session for any state that is not sign-in, refreshing or loading. A Failure is
     * logged and returned unchanged, while any other state is wrapped in a General failure, so the
     * router always receives a throwable.
     */
    private fun handleSignInState(state: AuthState): AuthState {
        authenticationManager.signOut()

        val errorState = if (state is AuthState.Failure) {
            Logging.tag(TAG)
            Logging.error(state.throwable.message, state.throwable)
            state
        } else {
            val msg = "Invalid authentication state $state"
            Logging.tag(TAG)
            Logging.debug(msg)
            AuthState.Failure.General(AuthException(msg))
        }
        router.errors.handleError(errorState.throwable)

        return errorState
    }

    fun signIn(fragment: BaseFragment): Flow<AuthState> {
        // The provider must be set before session is read so that session resolves to the Facebook
        // provider. The check below throws IllegalStateException synchronously from signIn,
        // outside the flow's catch.
        authenticationManager.provider = AuthProvider.FACEBOOK
        val authProvider = authenticationManager.session
        check(authProvider is FacebookAuthenticationProvider) { "Invalid authentication provider ${authenticationManager.session.javaClass.simpleName}" }

        val flow = authenticationManager.signIn(
            SignInWithProviderCoroutine<AuthState>(
                { authProvider.signIn(fragment) },
                authProvider
            )::invoke
        )

        return flow.map { state ->
            if (state is AuthState.SignIn) {
                navigateAfterSignIn(state)
            } else if (state == AuthState.Refreshing.INSTANCE) {
                router.errors.hideError()
                state
            } else if (state == AuthState.Loading.INSTANCE) {
                state
            } else {
                handleSignInState(state)
            }
        }.catch {
            authenticationManager.signOut()
            Logging.tag(TAG)
            Logging.error(it.message, it)
            if (it is ServerException) {
                router.showAccountError()
            } else {
                router.errors.handleError(it)
            }
            val tracker = trackers.eventsByType[AccountEventTracker::class.java]
            check(tracker is AccountEventTracker) { "Tracker of type ${AccountEventTracker::class.java.simpleName} not found" }
            tracker.trackSignIn("facebook", false, it.message ?: "")

            throw it
        }
    }
}
