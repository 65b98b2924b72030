/*
 * Exposes a user, and separately that user's settings, as flows keyed by an int user id.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.api.v1.model.User;

public interface ManageAccountRepository {
    kotlinx.coroutines.flow.Flow<User> observeUser(int userId);

    kotlinx.coroutines.flow.Flow<User> observeUserSettings(int userId);
}
