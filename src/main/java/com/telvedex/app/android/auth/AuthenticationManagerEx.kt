/*
 * Extension functions on AuthRepository that run e-mail authentication steps and report their
 * progress as AuthState flows. Every e-mail operation goes through withEmailProvider, which sets
 * the repository's provider to EMAIL, reads the session afterwards and hands it to the operation.
 * Sign-up first turns a user status request into a state and runs the e-mail user check only when
 * that state is Initial. collectAuthenticationFlow is a separate path that forwards observed
 * states to a callback.
 */
package com.telvedex.app.android.auth

import com.telvedex.app.android.auth.model.AuthProvider
import com.telvedex.app.android.auth.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Start collecting authentication state updates and pass each one to [onUpdate].
 */
internal fun AuthRepository.collectAuthenticationFlow(
    scope: CoroutineScope = GlobalScope,
    onUpdate: (AuthState) -> Unit,
) {
    // onUpdate runs on the main thread. Because catch sits below onEach, an exception from the
    // upstream flow or from onUpdate is passed on once as Failure.General, and then collection
    // ends.
    scope.launch(Dispatchers.Main) {
        observeAuthState()
            .onEach { onUpdate(it) }
            .catch { onUpdate(AuthState.Failure.General(it)) }
            .collect()
    }
}

/**
 * Switches to the e-mail provider and runs [block] with its session.
 */
private fun <T> AuthRepository.withEmailProvider(block: (EmailSession) -> Flow<T>): Flow<T> {
    provider = AuthProvider.EMAIL
    val current = session
    // The check runs when the function is called, not when the flow is collected, so a non-email
    // session throws IllegalStateException before any flow is returned.
    check(current is EmailSession) {
        "Invalid authentication provider ${session::class.java.simpleName}"
    }
    return block(current)
}

internal fun AuthRepository.startSignUpWithEmail(
    userRepository: UserRepository,
    email: String,
): Flow<AuthState> {
    return checkUserCanSignUp(userRepository)
        .flatMapLatest {
            // Example: if the status request fails with AuthException, the state is Initial and
            // checkUser(email) runs. Any other state is emitted unchanged.
            when (it) {
                is AuthState.Initial -> withEmailProvider { it.checkUser(email) }
                else -> flowOf(it)
            }
        }
}

private fun checkUserCanSignUp(userRepository: UserRepository): Flow<AuthState> {
    // Every successful status emission becomes Timeout. A failure emits one state: Pending for
    // ServerException, Initial for AuthException, and Failure.General for anything else.
    return userRepository.getUserStatus(true)
        .map { AuthState.Timeout.INSTANCE as AuthState }
        .catch { throwable ->
            emit(
                when (throwable) {
                    is ServerException -> AuthState.Pending.INSTANCE
                    is AuthException -> AuthState.Initial.INSTANCE
                    else -> AuthState.Failure.General(throwable)
                },
            )
        }
}

internal fun AuthRepository.signUpWithEmail(userInfo: UserInfo) =
    withEmailProvider { it.signUp(userInfo) }

internal fun AuthRepository.signInWithEmail(
    email: String,
    password: String,
): Flow<AuthState> = withEmailProvider { provider ->
    signIn { provider.awaitSignIn(email, password) }
}

internal fun AuthRepository.activateEmailAccount(email: String, code: String) =
    withEmailProvider { it.activate(email, code) }

internal fun AuthRepository.requestResetPasswordCodeForEmailAccount(email: String) =
    withEmailProvider { it.requestResetPasswordCode(email) }

internal fun AuthRepository.resendActivationCodeForEmailAccount(email: String) =
    withEmailProvider { it.resendActivationCode(email) }

internal fun AuthRepository.resetPasswordForEmailAccount(
    email: String,
    code: String,
    newPassword: String,
) = withEmailProvider { it.resetPassword(email, code, newPassword) }

internal fun AuthRepository.changePasswordForEmailAccount(
    email: String,
    oldPassword: String,
    newPassword: String,
) = withEmailProvider { it.changePassword(email, oldPassword, newPassword) }
