/*
 * Stops the collection and play-state LiveData connections once the list view leaves its window,
 * by handing both to the lifecycle manager's removeAll on detach. Attaching again does nothing
 * here, so this listener does not restore observation.
 */
package com.telvedex.app.android.feature.telvedex_list_view;

import android.view.View;

import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager.LiveDataConnection;

public final class CollectionDetachListener implements View.OnAttachStateChangeListener {
    final LiveDataConnection collectionConnection;
    final LiveDataLifecycleManager manager;
    final LiveDataConnection playStateConnection;

    /**
     * Parameters arrive in the order manager, collection connection, play-state connection,
     * matching the fields they fill.
     */
    CollectionDetachListener(LiveDataLifecycleManager liveDataLifecycleManager, LiveDataConnection liveDataConnection, LiveDataConnection liveDataConnection2) {
        this.manager = liveDataLifecycleManager;
        this.collectionConnection = liveDataConnection;
        this.playStateConnection = liveDataConnection2;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Both connections go in one array, so a single removeAll call drops them together.
        this.manager.removeAll(new LiveDataConnection[]{this.collectionConnection, this.playStateConnection});
    }
}
