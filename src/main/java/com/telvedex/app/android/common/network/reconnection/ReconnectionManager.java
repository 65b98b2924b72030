/*
 * Checks the current active network to tell whether the device is connected, and queues API calls
 * in a list guarded by this object's lock. reconnect drains that list and enqueues each call
 * again, but only while online. checkConnection can trigger reconnect before it reports the state.
 */
package com.telvedex.app.android.common.network.reconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvedex.app.android.network.call.ApiCall;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether the device is online, and keeps the API calls that could not go out while it was
 * not, so that they are sent again once it reconnects.
 */
public final class ReconnectionManager {
    private final ConnectivityManager connectivityManager;
    private final List<ApiCall<?>> pendingCalls = new ArrayList<>();

    public ReconnectionManager(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final boolean isOnline() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Having no active network gives null, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The returned LiveData already holds the current state, so an observer gets it at once. With
     * runPendingCalls set and the device online, the pending calls are sent again.
     */
    public final LiveData<Boolean> checkConnection(boolean runPendingCalls) {
        boolean online = isOnline();
        if (online && runPendingCalls) {
            reconnect();
        }
        // Each call creates a new LiveData that holds this one answer; this class never posts to
        // it again.
        return new MutableLiveData<>(online);
    }

    // Default-argument bridge: bit 0 of mask set means runPendingCalls was omitted (false).
    public static LiveData<Boolean> checkConnection$default(ReconnectionManager manager, boolean runPendingCalls, int mask, Object marker) {
        if ((mask & 1) != 0) {
            runPendingCalls = false;
        }
        return manager.checkConnection(runPendingCalls);
    }

    public final synchronized void addPendingCall(ApiCall<?> call) {
        pendingCalls.add(call);
    }

    /**
     * Sends every pending call again while online; offline, they stay pending.
     */
    public final void reconnect() {
        if (!isOnline()) {
            return;
        }
        List<ApiCall<?>> calls;
        synchronized (this) {
            // Copying and then clearing under the lock means each call is enqueued only once.
            // Calls added while enqueuing runs wait for the next reconnect.
            calls = new ArrayList<>(pendingCalls);
            pendingCalls.clear();
        }
        for (ApiCall<?> call : calls) {
            // Passes mask 1 so that enqueue's first argument takes its default instead of the null
            // given here.
            ApiCall.enqueue$default(call, null, 1, null);
        }
    }
}
