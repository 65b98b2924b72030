/*
 * Declares user data access as Flows: observing the user, checking onboarding and status, and
 * applying updates. It also declares a refresh call that returns nothing.
 */
package com.telvedex.app.android.auth;

import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.UserUpdate;
import com.telvedex.app.android.auth.model.UserStatus;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    final class DefaultImpls {
        /**
         * Default-argument bridge for getUserStatus: bit 1 of i makes the flag false, and a
         * non-null marker is rejected as an unsupported super call.
         */
        public static Flow getUserStatus$default(UserRepository userRepository, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserStatus");
            }
            if ((i & 1) != 0) {
                z = false;
            }
            return userRepository.getUserStatus(z);
        }
    }
    Flow<Unit> updateUser(UserUpdate userUpdate);

    Flow<User> observeCurrentUser();

    void refresh();

    Flow<User> observeUser();

    Flow<Boolean> hasUserOnboarded();

    Flow<UserStatus> getUserStatus(boolean z);
}
