/*
 * Click handler behind PLAY_ITEM. If the bound item was current and its playback was pending when
 * the row was bound, it seeks the player back to position zero. Otherwise it sends a PlayerState
 * that targets PLAYING for this track and its collection. Neither path runs unless the captured
 * holder is a RepositoryProvider and validateOfflineSubscription passes. The flag is a snapshot
 * from onBind, so it reflects the player at bind time, not at click time.
 */
package com.telvedex.app.android.model.action.playable;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.browse.RepositoryProvider;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.feature.player.PlayerState;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class PlayItemHandler extends Lambda implements Function3 {
    final Context context;
    final PlayableItem track;
    /**
     * PLAY_ITEM passes its combined value here, so this is true only when the current item had the
     * same content id and the player state's isPlaybackPending() was true at bind time.
     */
    final boolean isModelCurrentlyPlayingItem;
    final String action;
    final AppData appData;
    final FragmentContextHolder contextHolder;
    final ValueHolder<PlayableCollection> playlist;

    PlayItemHandler(PlayableItem track, ValueHolder<PlayableCollection> playlist, boolean isModelCurrentlyPlayingItem, Context context, String action, AppData appData, FragmentContextHolder contextHolder, EventLiveData<Resource<ModelAction.ActionData>> result) {
        super(3);
        this.track = track;
        this.playlist = playlist;
        this.isModelCurrentlyPlayingItem = isModelCurrentlyPlayingItem;
        this.context = context;
        this.action = action;
        this.appData = appData;
        this.contextHolder = contextHolder;
    }

    @Override
    public Object invoke(Object view, Object holder, Object actionData) {
        invoke((View) view, (FragmentContextHolder) holder, (ModelAction.ActionData) actionData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, FragmentContextHolder holder, ModelAction.ActionData actionData) {
        if (contextHolder instanceof RepositoryProvider) {
            // Start playing
            if (PlayableActions.INSTANCE.validateOfflineSubscription(contextHolder)) {
                // The state targets PLAYING and carries the item's collection holder, so the
                // player receives the surrounding list along with the track.
                PlayerState playerState = new PlayerState(
                        action,
                        new ValueHolder<PlayableItem>(track),
                        playlist,
                        new ValueHolder<PlayerController.PlayerState>(PlayerController.PlayerState.PLAYING),
                        null, null, null, null, null,
                        null,
                        1008, null
                );
                // Example: same content id and pending playback gives true, so seekTo(0) restarts
                // the track without resending state; same content id with a paused player gives
                // false, so the branch below sends the full state.
                if (isModelCurrentlyPlayingItem) {
                    // Restart the current item from the beginning
                    PlayerServiceActions.Companion.seekTo(context, 0L);
                } else {
                    // The RepositoryProvider cast cannot fail because of the instanceof check at
                    // the top of the method.
                    PlayerServiceActions.Companion.updateState(context, playerState, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
                }
            }
        }
    }
}
