/*
 * Click handler that ENQUEUE_PLAYABLE_ITEMS in PlayableActions attaches to its action data; when
 * run, it sends the player service a new state that puts this track, within its collection, into
 * PLAYING. The constructor captures the values it needs at bind time. The generic invoke unpacks
 * the three Function3 arguments and passes them to the typed invoke. That method requires a
 * RepositoryProvider and a passing offline subscription check before it calls
 * PlayerServiceActions.updateState.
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

final class EnqueueItemsHandler extends Lambda implements Function3 {
    final Context context;
    final PlayableItem track;
    final String action;
    final FragmentContextHolder contextHolder;
    final AppData appData;
    final ValueHolder<PlayableCollection> playlist;

    EnqueueItemsHandler(PlayableItem track, ValueHolder<PlayableCollection> playlist, Context context, String action, FragmentContextHolder contextHolder, AppData appData, EventLiveData<Resource<ModelAction.ActionData>> result) {
        // Function3 handlers report an arity of three; the result live data is accepted so every
        // handler in this package has the same constructor shape.
        super(3);
        this.track = track;
        this.playlist = playlist;
        this.context = context;
        this.action = action;
        this.contextHolder = contextHolder;
        this.appData = appData;
    }

    @Override
    public Object invoke(Object view, Object holder, Object actionData) {
        // The casts expect a View, a FragmentContextHolder and ModelAction.ActionData in that
        // order, and any other type throws ClassCastException; Unit is returned because Function3
        // must return a value.
        invoke((View) view, (FragmentContextHolder) holder, (ModelAction.ActionData) actionData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, FragmentContextHolder holder, ModelAction.ActionData actionData) {
        // The gates use the holder captured at bind time, not the holder argument passed to this
        // call.
        if (contextHolder instanceof RepositoryProvider) {
            // Start playing
            if (PlayableActions.INSTANCE.validateOfflineSubscription(contextHolder)) {
                // Only the action string, the wrapped track, the item's collection holder and the
                // PLAYING target are filled in; the other optional slots stay null.
                PlayerState playerState = new PlayerState(
                        action,
                        new ValueHolder<PlayableItem>(track),
                        playlist,
                        new ValueHolder<PlayerController.PlayerState>(PlayerController.PlayerState.PLAYING),
                        null, null, null, null, null,
                        null,
                        1008, null
                );
                PlayerServiceActions.Companion companion = PlayerServiceActions.Companion;

                Context context = this.context;
                // The RepositoryProvider cast cannot fail because of the instanceof check above,
                // and the offline manager comes from the shared AppData.
                companion.updateState(context, playerState, ((RepositoryProvider) contextHolder).getRepositories(), appData.getOfflineManager());
            }
        }
    }
}
