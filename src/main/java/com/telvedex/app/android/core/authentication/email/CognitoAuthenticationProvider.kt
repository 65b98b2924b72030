/*
 * Turns callback-based Cognito pool operations into coroutines and flows for email sign-up,
 * activation, sign-in, password reset and token refresh. Each flow suspends in
 * suspendCancellableCoroutine until the pool manager calls back, then emits one Unit or throws the
 * callback's error. The current token lives in one mutable field. It is written by
 * refreshAccessToken, by clearCredentials and by a listener registered with the pool manager at
 * construction. toSimpleException turns service exceptions into their error message before
 * collectors see them.
 */
package com.telvedex.app.android.core.authentication.email

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.EmailSession
import com.telvedex.app.android.auth.model.AccessToken
import com.telvedex.app.android.auth.model.UserInfo
import com.telvedex.app.android.cognito.CognitoPoolManager
import com.telvedex.app.android.common.time.DateUtils
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.logging.Logging
import java.util.Locale
import org.threeten.bp.ZoneId
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Email authentication backed by an AWS Cognito user pool. */
class CognitoAuthenticationProvider constructor(private val manager: AuthRepository, private val cognitoPoolManager: CognitoPoolManager) :
    EmailSession {

    /**
     * Starts as AccessToken.EMPTY and is replaced by refreshAccessToken, clearCredentials and the
     * SessionListener callbacks; it is read through accessToken.
     */
    private var currentSession: AccessToken = AccessToken.EMPTY

    init {
        // The inner listener writes currentSession, so sessions the pool manager reports through
        // it update this provider without a refresh call.
        cognitoPoolManager.getListeners().add(SessionListener())
    }

    /**
     * No extra request headers are supplied.
     */
    override val headers: Map<String, String> get() = mapOf()

    override fun resendActivationCode(email: String): Flow<Unit> = flow {
        // The coroutine resumes once, from whichever callback fires; a null error message falls
        // back to a fixed text.
        suspendCancellableCoroutine<Unit> { emitter ->
            cognitoPoolManager.resendConfirmationCode(email, {
                emitter.resume(Unit)
            }, { error ->
                emitter.resumeWithException(
                    AuthException(error ?: "Unknown error resending activation")
                )
            })
        }
        // Runs only after a normal resume, so a collector gets exactly one Unit on success and the
        // exception otherwise.
        emitUnit()
    }

    override fun requestResetPasswordCode(email: String): Flow<Unit> = flow {
        suspendCancellableCoroutine<Unit> { emitter ->
            cognitoPoolManager.forgotPassword(email, object : ForgotPasswordHandler {
                // The flow completes as soon as the handler asks for the reset code. onSuccess
                // stays empty so the continuation is not resumed a second time, which would throw.
                override fun getResetCode(continuation: ForgotPasswordContinuation?) {
                    emitter.resume(Unit)
                }

                override fun onSuccess() {
                }

                override fun onFailure(exception: Exception) {
                    emitter.resumeWithException(
                        toSimpleException(exception)
                    )
                }
            })
        }
        emitUnit()
    }

    override suspend fun refreshToken() {
        refreshAccessToken()
    }

    override fun signUp(userInfo: UserInfo): Flow<Unit> = flow {
        // The Cognito username is "member_" followed by an uppercased random UUID rather than the
        // email; Locale.US keeps the uppercasing the same on every device locale.
        val generateUsername = generateUsername()
        // Both success arguments are ignored, and a null failure becomes an AuthException.
        suspendCancellableCoroutine<Unit> { emitter ->
            cognitoPoolManager.signUp(generateUsername, userInfo,
                { _, _ -> emitter.resume(Unit) },
                { exception -> emitter.resumeWithException(exception ?: AuthException("Unknown sign-up error"))}
            )
        }
        emitUnit()
    }

    override fun activate(email: String, code: String): Flow<Unit> = flow {
        suspendCancellableCoroutine<Unit> { emitter ->
            cognitoPoolManager.confirmSignUp(email, code, {
                emitter.resume(Unit)
            }, { error ->
                emitter.resumeWithException(
                    AuthException(error ?: "Unknown activation error")
                )
            })
        }
        emitUnit()
    }

    /**
     * Reads the pool manager's cached tokens, not currentSession, so this can be true while
     * accessToken is still EMPTY before any refresh.
     */
    override val isAuthenticated: Boolean get() = cognitoPoolManager.hasCachedTokens()

    override fun changePassword(email: String, oldPassword: String, newPassword: String): Flow<Unit> =
        flow {
            suspendCancellableCoroutine<Unit> { emitter ->
                cognitoPoolManager.changePassword(email, oldPassword, newPassword, object : GenericHandler {

                    override fun onSuccess() {
                        emitter.resume(Unit)
                    }

                    override fun onFailure(exception: Exception) {
                        emitter.resumeWithException(
                            toSimpleException(exception)
                        )
                    }
                })
            }
            emitUnit()
        }

    override fun resetPassword(email: String, code: String, newPassword: String): Flow<Unit> =
        flow {
            suspendCancellableCoroutine<Unit> { emitter ->
                cognitoPoolManager.confirmPasswordReset(email, code, newPassword, object : ForgotPasswordHandler {
                    override fun getResetCode(continuation: ForgotPasswordContinuation?) {
                    }

                    override fun onSuccess() {
                        emitter.resume(Unit)
                    }

                    override fun onFailure(exception: Exception) {
                        emitter.resumeWithException(
                            toSimpleException(exception)
                        )
                    }
                })
            }
            emitUnit()
        }

    override val accessToken: AccessToken get() = currentSession

    /**
     * When the repository has no user, the preferred_username claim of the current token is used
     * instead. An AmazonClientException while parsing yields an empty string.
     */
    override val userId: String get() = getManager().user?.username ?: kotlin.run {
        try {
            CognitoJWTParser.getClaim(accessToken.value, "preferred_username")
        } catch (e: AmazonClientException) {
            ""
        }
    }

    /**
     * Every branch resumes with a state rather than throwing. The first callback gives SignedOut
     * and a message becomes a General failure. Exceptions map as follows: unconfirmed gives
     * Anonymous, not found gives UserNotFound, not authorized gives UserNotAuthorized, and
     * anything else gives General.
     */
    override suspend fun awaitSignIn(email: String, password: String): AuthState =
        suspendCancellableCoroutine<AuthState> { emitter ->
            cognitoPoolManager.signIn(email, password, { emitter.resume(AuthState.SignedOut.INSTANCE) },
                { message -> emitter.resume(AuthState.Failure.General(Exception(message))) }, { error ->

                    val state: AuthState = when (val exception = error ?: AuthException("Unknown sign-in error")) {
                        is UserNotConfirmedException -> AuthState.Anonymous.INSTANCE
                        is UserNotFoundException -> AuthState.UserNotFound(exception.errorMessage)
                        is NotAuthorizedException -> AuthState.UserNotAuthorized(exception.errorMessage)
                        else -> AuthState.Failure.General(exception)
                    }
                    emitter.resume(state)
                }
            )
        }

    /**
     * The local token is reset after signOut, so accessToken stops returning the old value.
     */
    override fun clearCredentials() {
        cognitoPoolManager.signOut()
        currentSession = AccessToken.EMPTY
    }

    override suspend fun refreshAccessToken() {
        // currentSession is assigned only on a normal resume, so a failed refresh leaves the
        // previous token in place.
        currentSession = suspendCancellableCoroutine<AccessToken> { emitter ->
            cognitoPoolManager.refreshUserDetails({ sessionInfo ->
                val accessToken = sessionInfo?.let { createTokens(it) }
                // accessToken is null only when the callback passes a null sessionInfo. A session
                // without an id token still resumes, with AccessToken.EMPTY from createTokens.
                if (accessToken != null) {
                    emitter.resume(accessToken)
                } else {
                    emitter.resumeWithException(Exception("Missing access token"))
                }

            }, {
                emitter.resumeWithException(Exception(it))
            })
        }
    }

    /**
     * Through the mapping in awaitSignIn, a NotAuthorizedException is emitted as UserNotAuthorized
     * and a UserNotFoundException as UserNotFound.
     */
    override fun checkUser(email: String): Flow<AuthState> = flow {
        // Signing in with a random password only reveals whether the user exists.
        awaitSignIn(email, UUID.randomUUID().toString())
            .also { emit(it) }
    }

    private fun createTokens(sessionInfo: CognitoPoolManager.CognitoSessionInfo?): AccessToken {
        // The stored value is the id token's JWT. Its expiration Date is converted to a local
        // date-time in the device's default zone.
        val accessToken = sessionInfo?.session?.idToken?.jwtToken
        val expirationTime = sessionInfo?.session?.idToken?.expiration?.let {
            DateUtils.toLocalDateTimeFromDate(it, ZoneId.systemDefault())
        }

        // Both the token and its expiration are required; if either is missing, the result is
        // EMPTY.
        val session = if (accessToken != null && expirationTime != null) {
            AccessToken(accessToken, expirationTime)
        } else {
            AccessToken.EMPTY
        }
        return session
    }

    private fun toSimpleException(mainException: Exception): Exception =
            if (mainException is AmazonServiceException) {
                java.lang.Exception(mainException.errorMessage)
            } else {
                mainException
            }

    private fun generateUsername(): String =
        "member_${UUID.randomUUID().toString().uppercase(Locale.US)}"

    fun getManager(): AuthRepository {
        return manager
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag in SessionListener.
         */
        private val TAG: String = CognitoAuthenticationProvider::class.java.name
    }


    private inner class SessionListener : CognitoPoolManager.CognitoPoolListener {

        override fun onSignedIn(sessionInfo: CognitoPoolManager.CognitoSessionInfo?) {
            // Each sign-in report replaces the token; a session lacking an id token or expiration
            // leaves it EMPTY.
            currentSession = createTokens(sessionInfo)
        }

        override fun onAuthError(e: Exception) {
            // Cleared before logging and notifying, so the update below carries the empty token.
            currentSession = AccessToken.EMPTY

            e.also { logException ->
                Logging.apply {
                    tag(TAG)
                    error(logException.message, logException)
                }
            }
            // accessToken reads the just-reset currentSession, so the repository receives
            // AccessToken.EMPTY.
            getManager().onAuthenticationUpdate(accessToken)
        }
    }
}
