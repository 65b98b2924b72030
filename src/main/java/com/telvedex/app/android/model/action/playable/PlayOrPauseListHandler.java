/*
 * Click handler behind PLAY_OR_PAUSE_PLAYABLE_LIST with three outcomes, chosen from two flags
 * captured in onBind. It pauses if the collection was current and playing, resumes if it was only
 * current, and otherwise loads the collection into the player. The offline subscription check from
 * PlayableActions runs first and blocks all three outcomes.
 */
package com.telvedex.app.android.model.action.playable;

import android.content.Context;
import android.view.View;

import com.telvedex.app.android.browse.RepositoryProvider;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class PlayOrPauseListHandler extends Lambda implements Function3 {
    /**
     * Receives onBind's combined flag: the collection matched the current section and the player
     * reported pending playback.
     */
    final boolean isModelCurrentlyPlayingPlayableList;
    final Context context;
    /**
     * Receives onBind's plain match flag: the collection matched the current section, whatever the
     * player state was.
     */
    final boolean isModelCurrentPlaylist;
    final FragmentContextHolder contextHolder;
    final AppData appData;
    final DiffableItem model;

    PlayOrPauseListHandler(boolean isModelCurrentlyPlayingPlayableList, Context context, boolean isModelCurrentPlaylist, FragmentContextHolder contextHolder, AppData appData, DiffableItem model, EventLiveData<Resource<ModelAction.ActionData>> result) {
        super(3);
        this.isModelCurrentlyPlayingPlayableList = isModelCurrentlyPlayingPlayableList;
        this.context = context;
        this.isModelCurrentPlaylist = isModelCurrentPlaylist;
        this.contextHolder = contextHolder;
        this.appData = appData;
        this.model = model;
    }

    @Override
    public Object invoke(Object view, Object holder, Object actionData) {
        invoke((View) view, (FragmentContextHolder) holder, (ModelAction.ActionData) actionData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, FragmentContextHolder holder, ModelAction.ActionData actionData) {
        if (PlayableActions.INSTANCE.validateOfflineSubscription(contextHolder)) {
            // The playing flag is tested first because it implies the match flag. Example: current
            // and pending leads to pause; current but paused leads to start; not current leads to
            // loadPlaylist.
            if (isModelCurrentlyPlayingPlayableList) {
                PlayerServiceActions.Companion.pause(context);
            } else if (isModelCurrentPlaylist) {
                PlayerServiceActions.Companion.start(context);
            } else {
                PlayerServiceActions.Companion companion = PlayerServiceActions.Companion;
                // PlayableActions builds this handler only after checking that the model is a
                // PlayableCollection and the holder is a RepositoryProvider, and both casts below
                // depend on that; the final true is passed through to loadPlaylist as is.
                Context context = this.context;

                // Start playing
                companion.loadPlaylist(context, (PlayableCollection) model, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager(), true);
            }
        }
    }
}
