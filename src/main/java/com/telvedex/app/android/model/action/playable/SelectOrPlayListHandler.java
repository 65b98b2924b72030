/*
 * Click handler behind SELECT_OR_PLAY_PLAYABLE_LIST. It resumes the player if the collection
 * matched the current section at bind time, and otherwise loads the collection into the player.
 * The player state plays no part in the choice. The offline subscription check from
 * PlayableActions runs first and blocks both outcomes.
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

final class SelectOrPlayListHandler extends Lambda implements Function3 {
    /**
     * Snapshot from onBind: the current section had the same non-null collection id or equal item
     * ids.
     */
    final boolean isModelCurrentPlaylist;
    final Context context;
    final FragmentContextHolder contextHolder;
    final AppData appData;
    final DiffableItem model;

    SelectOrPlayListHandler(boolean isModelCurrentPlaylist, Context context, FragmentContextHolder contextHolder, AppData appData, DiffableItem model, EventLiveData<Resource<ModelAction.ActionData>> result) {
        super(3);
        this.isModelCurrentPlaylist = isModelCurrentPlaylist;
        this.context = context;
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
            // Example: a current but paused list is resumed with start rather than reloaded, and
            // any other list is loaded.
            if (isModelCurrentPlaylist) {
                PlayerServiceActions.Companion.start(context);
            } else {
                PlayerServiceActions.Companion companion = PlayerServiceActions.Companion;
                // onBind creates this handler only after checking that the model is a
                // PlayableCollection and the holder is a RepositoryProvider, which both casts
                // below depend on; the trailing true goes to loadPlaylist unchanged.
                Context context = this.context;

                // Start playing
                companion.loadPlaylist(context, (PlayableCollection) model, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager(), true);
            }
        }
    }
}
