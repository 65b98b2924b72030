package com.telvedex.app.android.auth;

import com.telvedex.app.android.auth.model.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Email and password session. Flow methods report through their flow, while awaitSignIn suspends
 * and returns the resulting AuthState.
 */
public interface EmailSession extends Session {
    Object awaitSignIn(String str, String str2, Continuation<? super AuthState> continuation);

    Flow<Unit> changePassword(String oldPassword, String newPassword, String userId);

    Flow<Unit> observeSignIn(String str);

    Flow<AuthState> resetPassword(String email);

    Flow<Unit> sendVerificationEmail(String str);

    Flow<Unit> signIn(String email, String str2);

    Flow<Unit> signUp(String email, String str2, String str3);

    Flow<Unit> updateProfile(UserInfo userInfo);
}
