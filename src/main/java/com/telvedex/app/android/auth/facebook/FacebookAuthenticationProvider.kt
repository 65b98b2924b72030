/*
 * Wraps the Facebook SDK login and token refresh as a Session. signIn clears old credentials,
 * registers LoginResultCallback on callbackManager, starts the login and suspends until the
 * callback resumes it with an AuthState. The login result only reaches that callback when the host
 * forwards activity results through onActivityResult. refreshAccessToken turns the SDK's
 * asynchronous refresh into a suspend call through TokenRefreshCallback. accessToken and
 * externalUserId are mutable state written by both the login and refresh paths, and headers reads
 * externalUserId.
 */
package com.telvedex.app.android.auth.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.AuthState
import com.telvedex.app.android.auth.Session
import com.telvedex.app.android.auth.model.AccessToken
import com.telvedex.app.android.errors.AppException
import com.telvedex.app.android.network.ConnectionStatus
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.common.time.DateUtils
import kotlinx.coroutines.CancellableContinuation
import org.threeten.bp.ZoneId
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FacebookAuthenticationProvider(
    val manager: AuthRepository,
    private val reconnectionManager: ReconnectionManager,
    private val connectivityState: ConnectionStatus
) : Session {

    /**
     * Starts as AccessToken.EMPTY and goes back to it in clearCredentials; only login success and
     * refreshAccessToken replace it.
     */
    override var accessToken: AccessToken = AccessToken.EMPTY
        private set
    /**
     * Created once per provider, so onActivityResult must be called on the same instance that ran
     * signIn, or the registered callback never fires.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Reads the SDK's global current token, not the accessToken field.
     */
    override val isAuthenticated: Boolean
        get() = com.facebook.AccessToken.isCurrentAccessTokenActive()

    override val userId: String
        get() = manager.user?.username.orEmpty()

    /**
     * Built on every read, so it carries the latest externalUserId, which stays an empty string
     * until a login or refreshToken sets it.
     */
    override val headers: Map<String, String>
        get() = mapOf(
            "authenticationprovider" to "FB",
            "externaluserid" to externalUserId
        )

    private var externalUserId: String = ""

    /**
     * When offline, the token refresh is skipped but the user id is still taken from the SDK's
     * cached profile. A failed refresh throws here, so the profile step is skipped.
     */
    override suspend fun refreshToken() {
        if (connectivityState.isConnected()) {
            refreshAccessToken()
        }
        val profile = Profile.getCurrentProfile()
        // With no current profile the previous id is kept rather than cleared.
        externalUserId = profile?.id ?: externalUserId
    }

    override fun clearCredentials() {
        // Logging out of the SDK as well as resetting the field also makes isAuthenticated turn
        // false.
        LoginManager.getInstance().logOut()
        accessToken = AccessToken.EMPTY
    }

    override suspend fun refreshAccessToken() {
        // Suspends until TokenRefreshCallback resumes. On failure the exception is thrown from
        // here and the field keeps its old value.
        accessToken = suspendCancellableCoroutine { cont ->
            com.facebook.AccessToken.refreshCurrentAccessTokenAsync(TokenRefreshCallback(cont, this))
        }
    }

    /**
     * Converts the SDK expiry Date to a local date-time in the device's default time zone.
     */
    private fun buildAuthToken(token: com.facebook.AccessToken): AccessToken {
        return AccessToken(
            token.token,
            DateUtils.toLocalDateTimeFromDate(token.expires, ZoneId.systemDefault())
        )
    }

    suspend fun signIn(context: Fragment): AuthState {
        // Runs before every attempt, so a cancelled or failed login leaves accessToken as EMPTY.
        clearCredentials()
        return suspendCancellableCoroutine { cont ->
            val loginManager = LoginManager.getInstance()
            loginManager.registerCallback(callbackManager, LoginResultCallback(cont))
            loginManager.logInWithReadPermissions(context, READ_PERMISSIONS)
        }
    }

    // Forwards activity results to the Facebook callback manager
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Declared inner so that onSuccess can write the provider's accessToken and externalUserId.
     */
    private inner class LoginResultCallback(private val continuation: CancellableContinuation<AuthState>) :
        FacebookCallback<LoginResult> {
        override fun onCancel() {
            continuation.resume(AuthState.Loading.INSTANCE)
        }

        override fun onError(exception: FacebookException?) {
            // Connectivity is checked through reconnectionManager here, not connectivityState, and
            // a null SDK exception is replaced by a generic one.
            val state = if (reconnectionManager.isOnline()) {
                // Real auth exception
                AuthState.Failure.Authentication(
                    exception ?: Exception("Unknown error")
                )
            } else {
                // No internet connection available
                AuthState.Failure.NoInternet(
                    AppException(
                        "No internet connection"
                    )
                )
            }
            continuation.resume(state)
        }

        override fun onSuccess(result: LoginResult?) {
            result?.let {
                // When the recently denied permissions contain "email", resumes with Refreshing and stores neither the
                // user id nor the token.
                if (result.recentlyDeniedPermissions.contains("email")) {
                    continuation.resume(AuthState.Refreshing.INSTANCE)
                } else {
                    // Both fields are set before resuming, so the code after signIn returns
                    // already sees the new token and id.
                    externalUserId = result.accessToken.userId
                    accessToken = buildAuthToken(result.accessToken)
                    continuation.resume(AuthState.SignedOut.INSTANCE)
                }
            } ?: continuation.resume(
                AuthState.Failure.General(
                    Exception(
                        "Login result is null"
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Requested on every signIn, and onSuccess checks whether "email" was among the denied
         * permissions.
         */
        private val READ_PERMISSIONS = setOf("public_profile", "email")
    }

    /**
     * Nested rather than inner, so it takes the provider explicitly in order to reach
     * buildAuthToken.
     */
    private class TokenRefreshCallback(
        private val continuation: CancellableContinuation<AccessToken>,
        private val provider: FacebookAuthenticationProvider
    ) : com.facebook.AccessToken.AccessTokenRefreshCallback {
        override fun OnTokenRefreshFailed(facebookException: FacebookException) {
            // If there is no current token, the Facebook exception is kept as suppressed inside an
            // AuthException. Otherwise it is rethrown unchanged.
            val exception =
                if (com.facebook.AccessToken.getCurrentAccessToken() == null) AuthException("No access token to refresh")
                    .also { it.addSuppressed(facebookException) } else facebookException
            // Surfaces as the exception thrown by refreshAccessToken, and through it by
            // refreshToken.
            continuation.resumeWithException(exception)
        }

        override fun OnTokenRefreshed(facebookAccessToken: com.facebook.AccessToken) {
            continuation.resume(provider.buildAuthToken(facebookAccessToken))
        }
    }
}
