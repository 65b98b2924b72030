package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the AWS SDK's CognitoUserPool (outside service: AWS Cognito user pool, a sign-in
 * service, which is not rebuilt). It keeps a real user pool on the device, in the app's
 * SharedPreferences "CognitoUserPoolStandIn" (one JSON record per user: sub, password hash,
 * attributes, confirmed, pending codes, the tokens last issued): sign-up, confirmation codes,
 * sign-in with the password, forgot/confirm/change password, sessions of JWT-shaped tokens.
 * Codes are "sent" to the log: android.util.Log tag "CognitoStandIn". As in the SDK, the tokens of
 * the signed-in user are cached in SharedPreferences "CognitoIdentityProviderCache" (keys
 * ending in idToken, accessToken, refreshToken). Callbacks run on the calling thread.
 * lookupToken and lookupEmail let the backend replacement (stubs/backend) resolve the tokens and
 * emails this pool holds.
 */
public class CognitoUserPool {
    static final String TAG = "CognitoStandIn";
    private static final long TOKEN_SECONDS = 3600L;
    private static final long REFRESH_SECONDS = 30L * 24 * 3600;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The app's context of the last pool built, for the static lookups. */
    private static Context lastContext;

    private final SharedPreferences users;
    private final SharedPreferences cache;
    private final String poolId;
    private final String clientId;

    /**
     * clientSecret and region are ignored and nothing goes over the network; the SDK uses them for
     * the secret hash and the service endpoint.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.users = users(appContext);
        this.cache = appContext.getSharedPreferences("CognitoIdentityProviderCache", Context.MODE_PRIVATE);
        this.poolId = userPoolId;
        this.clientId = clientId;
        synchronized (CognitoUserPool.class) {
            lastContext = appContext;
        }
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    /** The user signed in last; its user id is null when nobody is signed in. */
    public CognitoUser getCurrentUser() {
        return new CognitoUser(this, cache.getString(cacheKey("LastAuthUser"), null));
    }

    /**
     * validationData is never read here; the service hands it to a pre sign-up trigger.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes attributes, Map<String, String> validationData, SignUpHandler handler) {
        CognitoUser user;
        try {
            String email = attributes.getAttributes().get("email");
            if (find(users, userId) != null || (email != null && find(users, email) != null)) {
                // A taken user name also gets this email message; the service answers that case
                // with "User already exists".
                throw new AmazonServiceException("An account with the given email already exists.", "UsernameExistsException");
            }
            JSONObject record = new JSONObject();
            String sub = UUID.randomUUID().toString();
            // Any password is stored as given; the service enforces the pool's password policy and
            // throws InvalidPasswordException for one that breaks it.
            record.put("username", userId).put("sub", sub).put("password", hash(sub, password)).put("confirmed", false);
            record.put("attributes", new JSONObject(attributes.getAttributes()));
            sendCode(record, "code", "Confirmation code");
            user = getUser(userId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess(user, new SignUpResult(false));
    }

    // ---- the pool's records -------------------------------------------------------------

    /** The record of a user by user name or, as an alias, by email; null when there is none. */
    JSONObject find(String userIdOrEmail) {
        return find(users, userIdOrEmail);
    }

    private static JSONObject find(SharedPreferences users, String userIdOrEmail) {
        if (userIdOrEmail == null) {
            return null;
        }
        try {
            String json = users.getString("user." + userIdOrEmail, null);
            if (json != null) {
                return new JSONObject(json);
            }
            for (Map.Entry<String, ?> entry : users.getAll().entrySet()) {
                if (!entry.getKey().startsWith("user.")) {
                    continue;
                }
                JSONObject record = new JSONObject((String) entry.getValue());
                if (userIdOrEmail.equalsIgnoreCase(record.getJSONObject("attributes").optString("email"))) {
                    return record;
                }
            }
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void save(JSONObject record) {
        users.edit().putString("user." + record.optString("username"), record.toString()).apply();
    }

    boolean passwordMatches(JSONObject record, String password) {
        return password != null && record.optString("password").equals(hash(record.optString("sub"), password));
    }

    void setPassword(JSONObject record, String password) throws JSONException {
        record.put("password", hash(record.optString("sub"), password));
    }

    /** Stores a new six-digit code under field and "sends" it: writes it to the log. */
    void sendCode(JSONObject record, String field, String what) throws JSONException {
        // Codes here stay valid until they are used or replaced, with no expiry and no limit on
        // attempts, unlike the service's codes.
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        record.put(field, code);
        save(record);
        Log.i(TAG, what + " for " + record.getJSONObject("attributes").optString("email") + " (user " + record.optString("username") + "): " + code);
    }

    // ---- sessions -----------------------------------------------------------------------

    /** Issues new ID, access and refresh tokens, keeps them in the record and the SDK cache. */
    CognitoUserSession startSession(JSONObject record) throws JSONException {
        long now = System.currentTimeMillis() / 1000L;
        String username = record.optString("username");
        JSONObject attributes = record.getJSONObject("attributes");
        JSONObject id = new JSONObject(attributes.toString());
        id.put("sub", record.optString("sub")).put("email_verified", record.optBoolean("confirmed"));
        id.put("cognito:username", username).put("preferred_username", attributes.optString("preferred_username", username));
        // iss is the bare pool id here; the service's tokens carry the pool's issuer URL, built
        // from the region and the pool id.
        id.put("aud", clientId).put("iss", poolId).put("token_use", "id").put("iat", now).put("exp", now + TOKEN_SECONDS);
        JSONObject access = new JSONObject().put("sub", record.optString("sub")).put("username", username)
                .put("client_id", clientId).put("token_use", "access").put("iat", now).put("exp", now + TOKEN_SECONDS);
        // The refresh token is a readable JWT here; the service's refresh tokens are opaque
        // encrypted strings.
        JSONObject refresh = new JSONObject().put("sub", record.optString("sub")).put("username", username)
                .put("token_use", "refresh").put("iat", now).put("exp", now + REFRESH_SECONDS);
        String[] kinds = {"idToken", "accessToken", "refreshToken"};
        JSONObject[] claims = {id, access, refresh};
        SharedPreferences.Editor editor = cache.edit();
        for (int i = 0; i < kinds.length; i++) {
            claims[i].put("jti", UUID.randomUUID().toString());
            String token = jwt(claims[i]);
            record.put(kinds[i], token);
            editor.putString(cacheKey(username + "." + kinds[i]), token);
        }
        editor.putString(cacheKey("LastAuthUser"), username).apply();
        save(record);
        return new CognitoUserSession(new CognitoIdToken(record.getString("idToken")),
                new CognitoAccessToken(record.getString("accessToken")), new CognitoRefreshToken(record.getString("refreshToken")));
    }

    /**
     * The cached session of the user when its ID token is still valid; renewed when only the
     * refresh token is; null otherwise.
     */
    CognitoUserSession cachedSession(JSONObject record) throws JSONException {
        String username = record.optString("username");
        String idToken = cache.getString(cacheKey(username + ".idToken"), null);
        String refreshToken = cache.getString(cacheKey(username + ".refreshToken"), null);
        if (idToken != null && idToken.equals(record.optString("idToken")) && isLive(idToken)) {
            return new CognitoUserSession(new CognitoIdToken(idToken),
                    new CognitoAccessToken(record.getString("accessToken")), new CognitoRefreshToken(record.getString("refreshToken")));
        }
        if (refreshToken != null && refreshToken.equals(record.optString("refreshToken")) && isLive(refreshToken)) {
            // Renewal here also issues a new refresh token, so its 30 days start again; by default
            // the service's refresh returns new ID and access tokens but keeps the old refresh
            // token.
            return startSession(record);
        }
        return null;
    }

    void clearSession(String username) {
        cache.edit().remove(cacheKey(username + ".idToken")).remove(cacheKey(username + ".accessToken"))
                .remove(cacheKey(username + ".refreshToken")).remove(cacheKey("LastAuthUser")).apply();
    }

    private String cacheKey(String name) {
        return "CognitoIdentityProvider." + clientId + "." + name;
    }

    private static boolean isLive(String token) {
        return Long.parseLong(CognitoJWTParser.getClaim(token, "exp")) > System.currentTimeMillis() / 1000L;
    }

    /** header.payload.signature, base64url; signed with HMAC-SHA256 and the pool's own key. */
    private String jwt(JSONObject claims) {
        // Tokens are signed HS256 with a key kept beside the users; the service signs RS256 with
        // keys it publishes, so no check outside this class accepts these.
        String header = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = header + "." + base64(claims.toString().getBytes(StandardCharsets.UTF_8));
        String key = users.getString("signingKey", null);
        if (key == null) {
            key = UUID.randomUUID().toString();
            users.edit().putString("signingKey", key).apply();
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return body + "." + base64(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return base64(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences users(Context context) {
        return context.getSharedPreferences("CognitoUserPoolStandIn", Context.MODE_PRIVATE);
    }

    // ---- for the backend replacement ----------------------------------------------------

    /**
     * The user of a token this pool issued and that is still its latest, unexpired ID or access
     * token: "sub", "email", "username". Null for any other token.
     */
    public static synchronized Map<String, String> lookupToken(String token) {
        // lookupToken and lookupEmail have no counterpart in the SDK's CognitoUserPool.
        if (lastContext == null || token == null) {
            return null;
        }
        try {
            JSONObject claims = CognitoJWTParser.getPayload(token);
            JSONObject record = find(users(lastContext), claims.optString("cognito:username", claims.optString("username")));
            if (record == null || !isLive(token)
                    || !(token.equals(record.optString("idToken")) || token.equals(record.optString("accessToken")))) {
                return null;
            }
            Map<String, String> user = new LinkedHashMap<>();
            user.put("sub", record.optString("sub"));
            user.put("email", record.getJSONObject("attributes").optString("email"));
            user.put("username", record.optString("username"));
            return user;
        } catch (AmazonClientException | JSONException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * The user holding this email (case-insensitive): its attributes as signed up, plus "sub",
     * "username" and "pendingVerification" ("true" until the sign-up code is confirmed). Null when
     * there is none.
     */
    public static synchronized Map<String, String> lookupEmail(String email) {
        if (lastContext == null || email == null) {
            return null;
        }
        JSONObject record = find(users(lastContext), email);
        if (record == null || !email.equalsIgnoreCase(record.optJSONObject("attributes").optString("email"))) {
            return null;
        }
        Map<String, String> user = new LinkedHashMap<>();
        JSONObject attributes = record.optJSONObject("attributes");
        for (Iterator<String> names = attributes.keys(); names.hasNext(); ) {
            String name = names.next();
            user.put(name, attributes.optString(name));
        }
        user.put("sub", record.optString("sub"));
        user.put("username", record.optString("username"));
        user.put("pendingVerification", String.valueOf(!record.optBoolean("confirmed")));
        return user;
    }
}
