/*
 * Declares an authenticated session: request headers, access token and user id, suspending token
 * refresh and revoke, and a local clearing of credentials.
 */
package com.telvedex.app.android.auth;

import java.util.Map;

import com.telvedex.app.android.auth.model.AccessToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Session {
    Map<String, String> getHeaders();

    Object refreshToken(Continuation<? super Unit> continuation);

    boolean isAuthenticated();

    AccessToken getAccessToken();

    String getUserId();

    void clearCredentials();

    Object revoke(Continuation<? super Unit> continuation);
}
