package com.facebook;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Facebook SDK's AccessToken (outside service: Facebook login, a sign-in
 * service; not rebuilt). The current token is set only by a login that a test completes
 * (LoginManager.completePendingLogin). There is no server to extend it, so a refresh hands back
 * the current token, and fails when there is none. The tokens issued are kept so that the backend
 * replacement (stubs/backend) can check the token the app sends, as the real backend asks Facebook.
 */
public class AccessToken {
    private static AccessToken currentAccessToken;
    private static final Map<String, AccessToken> ISSUED = new ConcurrentHashMap<>();
    private final String token;
    private final String userId;
    private final Date expires;

    /**
     * Each token built here is recorded in ISSUED and never removed, which the SDK does not do.
     */
    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
        ISSUED.put(token, this);
    }

    /** The Facebook user id of an issued token that has not expired, else null. */
    public static String lookupUserId(String token) {
        AccessToken issued = token == null ? null : ISSUED.get(token);
        return issued == null || !issued.expires.after(new Date()) ? null : issued.userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    /**
     * Only sets the field, unlike the SDK, which also caches the token and broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public static boolean isCurrentAccessTokenActive() {
        return currentAccessToken != null && currentAccessToken.expires.after(new Date());
    }

    public static void refreshCurrentAccessTokenAsync(AccessTokenRefreshCallback callback) {
        if (currentAccessToken == null) {
            callback.OnTokenRefreshFailed(new FacebookException("No current access token to refresh"));
        } else {
            callback.OnTokenRefreshed(currentAccessToken);
        }
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public interface AccessTokenRefreshCallback {
        void OnTokenRefreshed(AccessToken accessToken);

        void OnTokenRefreshFailed(FacebookException exception);
    }
}
