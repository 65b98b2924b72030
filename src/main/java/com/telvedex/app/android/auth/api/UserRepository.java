package com.telvedex.app.android.auth.api;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.UserUpdate;
import com.telvedex.app.android.auth.model.UserStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method takes a Continuation, so from Kotlin each is a suspend function called without that
 * last argument.
 */
public interface UserRepository {

    /**
     * skipTokenCheck is passed through to the status request; see UserApi.
     */
    Object getUserStatus(boolean skipTokenCheck, Continuation<? super UserStatus> continuation);

    Object getUser(Continuation<? super User> continuation);

    Object updateUser(UserUpdate userUpdate, Continuation<? super Unit> continuation);

    Object updatePassword(String password, Continuation<? super Unit> continuation);

    Object isEmailVerified(Continuation<? super Boolean> continuation);
}
