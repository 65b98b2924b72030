/*
 * Converts the repository's email account flows (activation plus sign-in, sign-in, sign-up start
 * and sign-up) into navigation, loading changes, error messages and tracking events. Each public
 * method wraps a repository Flow and reacts to each emitted AuthState in map or onEach. A catch
 * step logs each failure and rethrows it, and some methods also sign out and show an error.
 * Nothing runs until the caller collects the returned flow. States a method does not expect go to
 * processAuthState.
 */
package com.telvedex.app.android.feature.startup.authentication.email

import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.ServerException
import com.telvedex.app.android.auth.UserRepository
import com.telvedex.app.android.auth.activateEmailAccount
import com.telvedex.app.android.auth.model.UserInfo
import com.telvedex.app.android.auth.signInWithEmail
import com.telvedex.app.android.auth.signUpWithEmail
import com.telvedex.app.android.auth.startSignUpWithEmail
import com.telvedex.app.android.core.tracking.domain.trackers.AccountEventTracker
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter
import com.telvedex.app.android.logging.Logging
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class EmailAuthenticationInteractor(
    private val authenticationManager: AuthRepository,
    private val userRepository: UserRepository,
    private val router: AuthenticationRouter,
    private val trackers: TrackingModule,
) {
    // Looks up the account tracker and fails when it is not registered
    private val accountEvents: AccountEventTracker
        get() {
            // The lookup is keyed by the tracker's Java class and runs on every access, so the
            // result is never cached. The check also fails when the registered entry has a
            // different type.
            val tracker: BaseEvents? = trackers.eventsByType[AccountEventTracker::class.java]
            check(tracker is AccountEventTracker) {
                "Tracker of type ${AccountEventTracker::class.java.simpleName} not found"
            }
            return tracker
        }

    companion object {
        private val TAG = EmailAuthenticationInteractor::class.java.name
    }

    /**
     * Records a successful sign-in with an empty error text, then routes on the current user. A
     * null user, or an onboarded flag that is not true, leads to onboarding.
     */
    private fun onAuthSuccess() = with(accountEvents) {
        trackSignIn("email", true, "")
        if (authenticationManager.user?.onboarded == true) {
            router.navigateToHome()
        } else {
            router.navigateToOnboarding()
        }
    }

    /**
     * Handles states the callers have no case for. It always signs out and shows a generic error
     * first. A Failure is logged and returned unchanged. Any other state is logged as a warning
     * and wrapped in Failure.General, whose AuthException message names that state.
     */
    private fun processAuthState(authState: AuthState): AuthState {
        authenticationManager.signOut()

        router.errors.showGenericError()

        return if (authState is AuthState.Failure) {
            Logging.tag(TAG)
            Logging.error(authState.throwable.message, authState.throwable)
            authState
        } else {
            "Invalid authentication state $authState".let {
                Logging.tag(TAG)
                Logging.warn(it)
                AuthState.Failure.General(AuthException(it))
            }
        }
    }

    /**
     * Activate the user account and sign the user in
     * @param code: The activation code
     * @param email: The user email address
     * @param password: the account password
     * @return a Success or Error depending on the result of calls to
     * activate and signIn
     */
    fun activateAndSignIn(
        code: String,
        email: String,
        password: String,
    ): Flow<AuthState> =
        authenticationManager.activateEmailAccount(email, code)
            .flatMapLatest {
                // Each activation emission starts a new sign-in. flatMapLatest cancels the
                // previous sign-in if activation emits again.
                authenticationManager.signInWithEmail(email, password)
            }.onEach { authState ->
                if (authState is AuthState.SignIn) {
                    // onEach passes every state downstream unchanged. The Failure returned by
                    // processAuthState is discarded, so callers still receive the original
                    // non-SignIn state after the sign-out.
                    accountEvents.trackOnboardingCompleted()
                    router.navigateToNextStep()
                } else {
                    processAuthState(authState)
                }
            }
            .catch { throwable ->
                authenticationManager.signOut()

                val throwableMessage = throwable.message
                // Server errors get the account error screen. Other errors show their own message,
                // or the generic error when the message is null.
                if (throwable is ServerException) {
                    router.showAccountError()
                } else {
                    if (throwableMessage != null) {
                        router.errors.showError(throwableMessage)
                    } else {
                        router.errors.showGenericError()
                    }
                }

                Logging.tag(TAG)
                Logging.error(throwableMessage, throwable)
                // Rethrowing lets the collector see the failure. This catch handles exceptions
                // from activation, from sign-in and from the onEach step above it.
                throw throwable
            }

    /**
     * Try to log the user in with the given credentials.
     * @param email: the email entered by the user
     * @param password: the password entered by the user
     * @return the result of trying to sign the password in with the email
     */
    fun signIn(email: String, password: String): Flow<AuthState> {
        return authenticationManager.signInWithEmail(
            email = email,
            password = password,
        ).map { authState ->
            when (authState) {
                is AuthState.SignIn -> {
                    onAuthSuccess()
                    authState
                }
                // This case matches by equality with the singleton, not by type.
                AuthState.Anonymous.INSTANCE -> {
                    router.setLoading(false)
                    authState
                }
                is AuthState.UserNotAuthorized -> {
                    router.errors.showNotAuthorized()
                    authState
                }
                is AuthState.UserNotFound -> {
                    router.errors.showError(authState.message)
                    authState
                }
                else -> {
                    processAuthState(authState)
                }
            }
        }.catch { throwable ->
            authenticationManager.signOut()
            router.errors.showGenericError()

            Logging.tag(TAG)
            Logging.error(throwable.message, throwable)

            // A failed sign-in is tracked with its message, or with empty text when there is none.
            // If the tracker lookup fails here, its IllegalStateException propagates instead of
            // the original throwable.
            accountEvents.trackSignIn(
                "email",
                false,
                throwable.message.orEmpty(),
            )

            throw throwable
        }
    }

    fun signUp(userInfo: UserInfo): Flow<Unit> {
        // Every emitted Unit records a successful account creation and turns loading on. Unlike
        // the other flows, failure here does not sign the user out.
        return authenticationManager.signUpWithEmail(userInfo)
            .onEach {
                accountEvents.trackAccountCreate("email", true, "")
                router.setLoading(true)
            }
            .catch { throwable ->
                Logging.tag(TAG)
                Logging.error(throwable.message, throwable)

                // Server errors get the account error screen. All other errors show only the
                // generic error, never their message.
                if (throwable is ServerException) {
                    router.showAccountError()
                } else {
                    router.errors.showGenericError()
                }

                accountEvents.trackAccountCreate(
                    "email",
                    false,
                    throwable.message.orEmpty(),
                )

                throw throwable
            }
    }

    /**
     * Start the sign-up process for the given email address.
     * @param email: The user email address used to sign up
     * @return the sign-up states, after routing on each of them
     */
    fun startSignUp(email: String): Flow<AuthState> {
        // Each state chooses a route: UserNotFound goes to activation, UserNotAuthorized shows
        // that sign-up is not allowed, Anonymous stops loading, and Pending shows the account
        // error. Any other state goes to processAuthState, which signs out.
        return authenticationManager.startSignUpWithEmail(userRepository, email)
            .map { authState ->
                when (authState) {
                    is AuthState.UserNotFound -> {
                        router.navigateToActivation()
                        authState
                    }
                    is AuthState.UserNotAuthorized -> {
                        router.errors.showSignUpNotAllowed()
                        authState
                    }
                    AuthState.Anonymous.INSTANCE -> {
                        router.setLoading(false)
                        authState
                    }
                    AuthState.Pending.INSTANCE -> {
                        router.showAccountError()
                        authState
                    }

                    else -> {
                        processAuthState(authState)
                    }
                }
            }
            .catch { throwable ->
                Logging.tag(TAG)
                // Failures here are only logged and rethrown. No sign-out, error message or
                // tracking event happens, so the collector must handle them.
                Logging.error(throwable.message, throwable)
                throw throwable
            }
    }
}
