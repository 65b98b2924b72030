/*
 * Extends Session with email-and-password account operations: a suspending sign-in that resolves
 * to an AuthState, and Flow-returning calls for sign-up, activation, password change and reset,
 * and account lookup.
 */
package com.telvedex.app.android.auth;

import com.telvedex.app.android.auth.model.UserInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EmailSession extends Session {
    Object awaitSignIn(String email, String password, Continuation<? super AuthState> continuation);

    Flow<Unit> changePassword(String email, String oldPassword, String newPassword);

    Flow<AuthState> checkUser(String email);

    Flow<Unit> resendActivationCode(String email);

    Flow<Unit> requestResetPasswordCode(String email);

    Flow<Unit> activate(String email, String code);

    Flow<Unit> resetPassword(String email, String code, String newPassword);

    Flow<Unit> signUp(UserInfo userInfo);
}
