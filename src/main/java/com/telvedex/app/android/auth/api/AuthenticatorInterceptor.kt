/*
 * Attaches session credentials to outgoing OkHttp requests and turns authentication failures into
 * exceptions. A request marked public only loses its marker. Every other request reads the session
 * from a lazily resolved AuthRepository, refreshes an expired token under a lock, and then gets
 * the session headers plus a Token header. Refresh failures are kept in lastError and attached to
 * the AuthException thrown when the token is still expired or the server answers 401, in which
 * case the user is also signed out.
 */
package com.telvedex.app.android.auth.api

import com.telvedex.app.android.auth.AuthException
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.auth.ServerException
import com.telvedex.app.android.auth.Session
import com.telvedex.app.android.auth.model.AccessToken
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.extensions.trimStackTrace
import com.telvedex.app.android.logging.Logging
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDateTime
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticatorInterceptor(getAuthenticationManager: () -> AuthRepository) : Interceptor {
    /**
     * The factory is called on the first non-public request rather than at construction, so
     * building the interceptor does not resolve the repository.
     */
    private val authManagerLazy: Lazy<AuthRepository> = lazy(getAuthenticationManager)

    private val authenticationManager: AuthRepository
        get() = authManagerLazy.value

    /**
     * Holds the most recent refresh failure until buildAuthException attaches it as a suppressed
     * exception and resets it to null.
     */
    private var lastError: Exception? = null

    private fun isHeaderTrue(request: Request, headerName: String): Boolean {
        val header = request.header(headerName)
        // Only the exact lowercase value "true" counts, so values such as "True" or "1" leave the
        // request on the normal path.
        return header != null && header == "true"
    }

    private fun addHeaders(request: Request, headers: Map<String, String>): Request {
        val builder = request.newBuilder()
        for (entry in headers.entries) {
            // addHeader appends rather than replaces, so a header already on the request with the
            // same name stays next to the new value.
            builder.addHeader(entry.key, entry.value)
        }
        return builder.build()
    }

    private fun removeHeader(request: Request, headerName: String): Request {
        val builder = request.newBuilder()
        builder.removeHeader(headerName)
        return builder.build()
    }

    private fun isTokenCheckSkipped(request: Request): Boolean {
        return isHeaderTrue(request, SKIP_TOKEN_CHECK_HEADER)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Public requests are sent on without any session headers
        if (isHeaderTrue(request, PUBLIC_HEADER)) {
            request = removeHeader(request, PUBLIC_HEADER)
            return chain.proceed(request)
        }

        val session = authenticationManager.session

        // A null token also counts as expired, so a session without a token still triggers a
        // refresh attempt.
        if (session.accessToken.isExpired()) {
            refreshTokenSynchronized(session)
        }

        val accessToken = session.accessToken

        // The token is checked again because a failed refresh leaves the old one in place. When
        // X-Skip-Token-Check is "true", the request is still sent with the expired token.
        if (accessToken.isExpired() && !isTokenCheckSkipped(request)) {
            throwAuthFailure(accessToken, request, null)
        }

        // Adding a pair to the map replaces any Token entry already in session.headers.
        val extraHeaders = session.headers + ("Token" to accessToken.value)

        // The skip marker is stripped before sending so the server never sees it, while the check
        // above still reads it from the original request.
        var authorizedRequest = removeHeader(request, SKIP_TOKEN_CHECK_HEADER)
        authorizedRequest = addHeaders(authorizedRequest, extraHeaders)

        val response = chain.proceed(authorizedRequest)

        when (response.code) {
            401 -> {
                authenticationManager.signOut()
                // The 401 response is closed here because it is never returned to the caller.
                response.close()
                throwAuthFailure(accessToken, request, response)
            }
            451 -> {
                throw ServerException("The country is not supported")
            }
        }

        return response
    }


    private fun recordError(exception: Exception) {
        lastError = exception

        with(Logging) {
            tag(TAG)
            error(exception.message, exception)
        }
    }

    private fun AccessToken?.isExpired(): Boolean {
        // For example, an expireDate one second before now is expired, but one equal to now is
        // not, because isBefore is strict.
        return this == null || this.expireDate.isBefore(LocalDateTime.now())
    }

    // Failures are kept and attached to the next authentication exception
    private fun refreshTokenSynchronized(session: Session) {
        // Concurrent requests with an expired token wait here, and the recheck lets only the first
        // one call refreshAccessToken().
        synchronized(this) {
            try {
                val isExpired = session.accessToken.isExpired()

                if (isExpired) {
                    // runBlocking holds the calling network thread until the suspend refresh
                    // finishes.
                    runBlocking { session.refreshAccessToken() }
                }
            } catch (exception: Exception) {
                // The exception is swallowed after recording, so intercept goes on to its own
                // expiry check and throws from there instead.
                recordError(exception)
            }
        }
    }

    private fun buildAuthException(url: HttpUrl): AuthException {
        val fatalException = AuthException("User not authenticated: ${url.encodedPath}")

        also<Exception>(lastError) {
            fatalException.addSuppressed(it)
        }
        lastError = null

        fatalException.trimStackTrace(1)

        return fatalException
    }

    private fun logAuthFailure(
        fatalException: AuthException,
        accessToken: AccessToken?,
        response: Response?
    ) {
        // A response code is added only when the server rejected the request; a token found
        // expired before sending is logged without one.
        val message = if (response != null) {
            "${fatalException.message} accessTokenExpired=${accessToken.isExpired()} responseCode=${response.code}"
        } else {
            "${fatalException.message} accessTokenExpired=${accessToken.isExpired()}"
        }

        with(Logging) {
            tag(TAG)
            error(message, fatalException)
        }
    }

    private fun throwAuthFailure(
        accessToken: AccessToken?,
        request: Request,
        response: Response?
    ): Nothing {
        val fatalException = buildAuthException(request.url)
        logAuthFailure(fatalException, accessToken, response)
        throw fatalException
    }

    companion object {
        private val TAG = AuthenticatorInterceptor::class.java.name

        private const val PUBLIC_HEADER = "X-Public"
        private const val SKIP_TOKEN_CHECK_HEADER = "X-Skip-Token-Check"
    }
}
