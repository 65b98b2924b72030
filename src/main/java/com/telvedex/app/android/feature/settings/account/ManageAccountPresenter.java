package com.telvedex.app.android.feature.settings.account;

/**
 * Actions the manage-account screen can trigger, plus one Boolean stream.
 */
public interface ManageAccountPresenter {
    kotlinx.coroutines.m3.d<Boolean> observeAccountState();

    void cancelSubscription();

    void undoCancellation();

    void subscribe();

    void close();
}
