/*
 * Declares what requests need from a signed-in session: headers, authentication status, token and
 * user id, plus ways to clear and refresh credentials.
 */
package com.telvedex.app.android.auth

import com.telvedex.app.android.auth.model.AccessToken

/**
 * Credentials of a user session. refreshToken and refreshAccessToken are suspending calls.
 */
interface Session {

    val headers: Map<String, String>

    val isAuthenticated: Boolean

    val accessToken: AccessToken

    val userId: String

    fun clearCredentials()

    suspend fun refreshToken()

    suspend fun refreshAccessToken()
}
