/*
 * Click handler behind PLAY_OR_PAUSE_PLAYABLE_ITEM that toggles one item between playing and
 * paused. The choice is made from a flag captured in onBind. In both directions it sends a
 * complete PlayerState through PlayerServiceActions.updateState, so a pause also resends the track
 * and its collection. No command is sent unless the captured holder is a RepositoryProvider and
 * the offline subscription check passes.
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

final class PlayOrPauseItemHandler extends Lambda implements Function3 {
    final PlayableItem track;
    /**
     * True only when, at bind time, the current item had this item's content id and the player
     * reported pending playback, which is when the row showed "pause".
     */
    final boolean isModelCurrentlyPlayingItem;
    final ValueHolder<PlayableCollection> playlist;
    final Context context;
    final String action;
    final AppData appData;
    final FragmentContextHolder contextHolder;

    PlayOrPauseItemHandler(PlayableItem track, boolean isModelCurrentlyPlayingItem, ValueHolder<PlayableCollection> playlist, Context context, String action, AppData appData, FragmentContextHolder contextHolder, EventLiveData<Resource<ModelAction.ActionData>> result) {
        super(3);
        this.track = track;
        this.isModelCurrentlyPlayingItem = isModelCurrentlyPlayingItem;
        this.playlist = playlist;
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
        // onBind for this action does not check for a RepositoryProvider, so a holder without one
        // makes this click do nothing.
        if (contextHolder instanceof RepositoryProvider) {
            if (PlayableActions.INSTANCE.validateOfflineSubscription(contextHolder)) {
                // Example: if the row showed "pause", the target is PAUSED; if this is the current
                // item but the player was not pending, the flag is false and the target is
                // PLAYING, which resumes it.
                PlayerState playerState = new PlayerState(
                        action,
                        new ValueHolder<PlayableItem>(track),
                        playlist,
                        new ValueHolder<PlayerController.PlayerState>(isModelCurrentlyPlayingItem ? PlayerController.PlayerState.PAUSED : PlayerController.PlayerState.PLAYING),
                        null, null, null, null, null,
                        null,
                        1008, null
                );

                // The RepositoryProvider cast cannot fail because of the instanceof check that
                // opens the method.
                PlayerServiceActions.Companion.updateState(context, playerState, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
            }
        }
    }
}
