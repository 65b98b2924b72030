/*
 * Click handler behind SELECT_OR_PLAY_PLAYABLE_ITEM with three outcomes, chosen from two flags
 * captured at bind time. It resumes the player if the bound item was current, plays the item if
 * playback was pending, and otherwise only selects the item. The offline subscription check from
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
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerServiceActions;
import com.telvedex.app.android.model.ModelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class SelectOrPlayItemHandler extends Lambda implements Function3 {
    /**
     * True when, at bind time, the current item's content id equaled this model's under
     * Intrinsics.areEqual.
     */
    final boolean currentItemIsBoundModel;
    final Context context;
    /**
     * The player state's isPlaybackPending() at bind time, or false when there was no state.
     */
    final boolean playerCurrentlyPlaying;
    final FragmentContextHolder contextHolder;
    final AppData appData;
    final DiffableItem model;

    SelectOrPlayItemHandler(boolean currentItemIsBoundModel, Context context, boolean playerCurrentlyPlaying, DiffableItem model, FragmentContextHolder contextHolder, AppData appData, EventLiveData<Resource<ModelAction.ActionData>> result) {
        super(3);
        this.currentItemIsBoundModel = currentItemIsBoundModel;
        this.context = context;
        this.playerCurrentlyPlaying = playerCurrentlyPlaying;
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
            // The match flag comes first. Example: current and paused leads to start, which
            // resumes; not current while playback is pending leads to playTrack; neither leads to
            // selectTrack.
            if (currentItemIsBoundModel) {
                PlayerServiceActions.Companion.start(context);
            } else if (playerCurrentlyPlaying) {
                // The onBind that builds this handler has already checked that the model is a
                // PlayableItem and the holder is a RepositoryProvider, which both casts here and
                // in the select branch depend on.
                PlayerServiceActions.Companion companion = PlayerServiceActions.Companion;
                Context context = this.context;

                // Start playing
                companion.playTrack(context, (PlayableItem) model, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
            } else {
                // Select
                PlayerServiceActions.Companion.selectTrack(context, (PlayableItem) model, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
            }
        }
    }
}
