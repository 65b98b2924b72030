/*
 * Screen actions for account management, plus a Boolean flow from observeAccountState.
 */
package com.telvedex.app.android.feature.settings.account;

public interface ManageAccountPresenter {
    kotlinx.coroutines.flow.Flow<Boolean> observeAccountState();

    void cancelSubscription();

    void undoCancellation();

    void subscribe();

    void close();
}
