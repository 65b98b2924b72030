/*
 * Removes the item, track-play-data and player-status LiveData connections it was built with from
 * the lifecycle manager when the list view detaches from its window; attaching is a no-op.
 */
package com.telvedex.app.android.feature.telvedex_list_view;

import android.view.View;

import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager.LiveDataConnection;

public final class PlayerDetachListener implements View.OnAttachStateChangeListener {
    final LiveDataConnection itemConnection;
    final LiveDataLifecycleManager manager;
    final LiveDataConnection playerStatusConnection;
    final LiveDataConnection trackPlayDataConnection;

    /**
     * Parameters arrive in the order manager, item, track play data, status, matching the fields
     * they fill.
     */
    PlayerDetachListener(LiveDataLifecycleManager liveDataLifecycleManager, LiveDataConnection liveDataConnection, LiveDataConnection liveDataConnection2, LiveDataConnection liveDataConnection3) {
        this.manager = liveDataLifecycleManager;
        this.itemConnection = liveDataConnection;
        this.trackPlayDataConnection = liveDataConnection2;
        this.playerStatusConnection = liveDataConnection3;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // All three connections go in one array, so a single removeAll call drops them together.
        this.manager.removeAll(new LiveDataConnection[]{this.itemConnection, this.trackPlayDataConnection, this.playerStatusConnection});
    }
}
