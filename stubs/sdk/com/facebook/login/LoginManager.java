package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's LoginManager (outside service: Facebook login, a sign-in
 * service; not rebuilt). A login opens nothing and stays pending: only a test's own call to
 * completePendingLogin or cancelPendingLogin ends it, through the registered callback.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;
    private boolean pending;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The callback manager is ignored, unlike the SDK, which routes login results through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * The fragment and permissions are ignored and no login screen opens, unlike the SDK, which
     * starts the Facebook login activity.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        pending = true;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    /** For tests only: the pending login succeeds for this Facebook user id, all permissions granted. */
    public void completePendingLogin(String userId) {
        if (!pending) {
            throw new IllegalStateException("no login is pending");
        }
        pending = false;
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), userId, new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000));
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(userId));
        callback.onSuccess(new LoginResult(token, Collections.emptySet()));
    }

    /** For tests only: the user cancels the pending login. */
    public void cancelPendingLogin() {
        if (!pending) {
            throw new IllegalStateException("no login is pending");
        }
        pending = false;
        callback.onCancel();
    }
}
