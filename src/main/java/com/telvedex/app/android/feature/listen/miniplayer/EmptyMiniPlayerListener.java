/*
 * Listener that ignores root clicks; TrackListAdapter uses it when no listener is given.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

public final class EmptyMiniPlayerListener implements MiniPlayerTrackViewHolder.MiniPlayerListener {
    EmptyMiniPlayerListener() {
    }

    @Override
    public void onRootClicked() {
    }
}
