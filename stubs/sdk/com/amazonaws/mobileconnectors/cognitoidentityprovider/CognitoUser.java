package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the AWS SDK's CognitoUser (outside service: AWS Cognito user pool): one user of the
 * on-device pool kept by CognitoUserPool, addressed by user name or by email. Callbacks run on the
 * calling thread.
 */
public class CognitoUser {
    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The cached session while it is valid (renewed with the refresh token when only that one
     * is); otherwise asks the handler for the password through an AuthenticationContinuation.
     */
    public void getSessionInBackground(AuthenticationHandler handler) {
        CognitoUserSession session;
        try {
            JSONObject record = pool.find(userId);
            session = record == null ? null : pool.cachedSession(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (session != null) {
            handler.onSuccess(session, null);
        } else {
            // Sign-in here only checks the password; the SDK can also call the handler for MFA
            // codes, a new-password step or custom challenges.
            handler.getAuthenticationDetails(new AuthenticationContinuation(details -> signIn(details, handler)), userId);
        }
    }

    private void signIn(AuthenticationDetails details, AuthenticationHandler handler) {
        CognitoUserSession session;
        try {
            if (details == null) {
                throw new AmazonClientException("No authentication details were given for " + userId);
            }
            JSONObject record = existing(details.getUserId());
            // As in the service, a wrong password is answered before an unconfirmed account.
            if (!pool.passwordMatches(record, details.getPassword())) {
                throw new NotAuthorizedException("Incorrect username or password.");
            }
            if (!record.optBoolean("confirmed")) {
                throw new UserNotConfirmedException("User is not confirmed.");
            }
            session = pool.startSession(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess(session, null);
    }

    /** The attributes of a signed-in user; fails when the user has no valid session. */
    public void getDetailsInBackground(GetDetailsHandler handler) {
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        try {
            JSONObject record = signedIn();
            JSONObject stored = record.getJSONObject("attributes");
            for (Iterator<String> names = stored.keys(); names.hasNext(); ) {
                String name = names.next();
                attributes.addAttribute(name, stored.getString(name));
            }
            attributes.addAttribute("sub", record.optString("sub"));
            attributes.addAttribute("email_verified", String.valueOf(record.optBoolean("confirmed")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess(new CognitoUserDetails(attributes));
    }

    /**
     * forcedAliasCreation is ignored here; with true the service moves an email alias that another
     * user holds to this user.
     */
    public void confirmSignUpInBackground(String confirmationCode, boolean forcedAliasCreation, GenericHandler handler) {
        try {
            JSONObject record = existing(userId);
            if (record.optBoolean("confirmed")) {
                throw new NotAuthorizedException("User cannot be confirmed. Current status is CONFIRMED");
            }
            checkCode(record, "code", confirmationCode);
            record.put("confirmed", true).remove("code");
            pool.save(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess();
    }

    public void resendConfirmationCodeInBackground(VerificationHandler handler) {
        String email;
        try {
            JSONObject record = existing(userId);
            if (record.optBoolean("confirmed")) {
                throw new AmazonServiceException("User is already confirmed.", "InvalidParameterException");
            }
            pool.sendCode(record, "code", "Confirmation code");
            email = record.getJSONObject("attributes").optString("email");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        // The full email is handed back here; the service gives a masked destination, along with
        // its delivery medium and attribute name.
        handler.onSuccess(new CognitoUserCodeDeliveryDetails(email));
    }

    /** Sends a reset code (to the log), then hands the handler a continuation. */
    public void forgotPasswordInBackground(ForgotPasswordHandler handler) {
        try {
            pool.sendCode(existing(userId), "resetCode", "Password reset code");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.getResetCode(new ForgotPasswordContinuation());
    }

    public void confirmPasswordInBackground(String verificationCode, String newPassword, ForgotPasswordHandler handler) {
        try {
            JSONObject record = existing(userId);
            checkCode(record, "resetCode", verificationCode);
            pool.setPassword(record, newPassword);
            record.remove("resetCode");
            pool.save(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess();
    }

    /** Needs a valid session of this user and its current password. */
    public void changePasswordInBackground(String oldUserPassword, String newUserPassword, GenericHandler handler) {
        try {
            JSONObject record = signedIn();
            if (!pool.passwordMatches(record, oldUserPassword)) {
                throw new NotAuthorizedException("Incorrect username or password.");
            }
            pool.setPassword(record, newUserPassword);
            pool.save(record);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (AmazonClientException e) {
            handler.onFailure(e);
            return;
        }
        handler.onSuccess();
    }

    /** Forgets the cached tokens on this device (they stay valid until they expire). */
    public void signOut() {
        JSONObject record = pool.find(userId);
        pool.clearSession(record != null ? record.optString("username") : userId);
    }

    private JSONObject existing(String userIdOrEmail) {
        JSONObject record = pool.find(userIdOrEmail);
        if (record == null) {
            throw new UserNotFoundException("User does not exist.");
        }
        return record;
    }

    private JSONObject signedIn() throws JSONException {
        JSONObject record = existing(userId);
        if (pool.cachedSession(record) == null) {
            throw new NotAuthorizedException("User is not authenticated.");
        }
        return pool.find(userId);
    }

    private static void checkCode(JSONObject record, String field, String code) {
        if (code == null || !code.equals(record.optString(field, null))) {
            throw new AmazonServiceException("Invalid verification code provided, please try again.", "CodeMismatchException");
        }
    }
}
