/*
 * Process-wide LiveData, reached through INSTANCE, that holds the latest ConnectionEvent.
 */
package com.telvedex.app.android.network;

import androidx.lifecycle.LiveData;

import com.telvedex.app.android.network.state.ConnectionEvent;

public final class ConnectionLiveData extends LiveData<ConnectionEvent> {
    public static final ConnectionLiveData INSTANCE = new ConnectionLiveData();

    private ConnectionLiveData() {}

    public final void setEvent(ConnectionEvent event) {
        // postValue lets any thread publish. Observers receive the value later on the main thread,
        // and when several posts land before that only the last is delivered.
        postValue(event);
    }
}
