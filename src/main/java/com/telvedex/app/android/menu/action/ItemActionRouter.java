/*
 * Routes menu actions to a handler chosen by the exact runtime class of the item, after checking
 * connectivity. The constructor builds a fixed map from five item classes to their handlers. Both
 * execute and executeForItem go through dispatch. Dispatch asks ConnectionStatus and either runs
 * the lookup lambda, or notifies the OfflineHandler and returns an empty flow. The connectivity
 * check, the lookup and any missing-handler error all happen when the method is called, before any
 * flow is collected.
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.menu.dispatch.MenuActionDispatcher;
import com.telvedex.app.android.menu.telvedex.TelvedexMenuActionHandler;
import com.telvedex.app.android.menu.playlist.PlaylistMenuActionHandler;
import com.telvedex.app.android.menu.fallback.FallbackMenuActionDispatcher;
import com.telvedex.app.android.menu.track.TrackMenuActionHandler;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.action.ActionExecutor;
import com.telvedex.app.android.action.model.ActionEvent;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Implements the same interface as the handlers it holds, so it can be used wherever a single
 * ItemActionHandler is expected.
 */
public final class ItemActionRouter implements ItemActionHandler {

    /**
     * Built once in the constructor and keyed by KClass, so each lookup must convert the item's
     * Java class the same way before calling get.
     */
    private final Map<KClass<?>, ItemActionHandler> handlers;
    /**
     * Called in place of a handler whenever dispatch finds no connection.
     */
    private final OfflineHandler menuActionRouter;
    /**
     * Queried on every execute or executeForItem call, not once at construction.
     */
    private final ConnectionStatus connectivityState;

    public ItemActionRouter(final BaseFragment fragment,
                            final ActionExecutor actionManagerWrapper,
                            final com.telvedex.app.android.action.ItemActionHandler actionDialogProvider,
                            final ConnectionStatus connectivityState,
                            final OfflineHandler menuActionRouter) {
        this.connectivityState = connectivityState;
        this.menuActionRouter = menuActionRouter;
        // The map depends only on the arguments passed in, not on the fields set above, so the
        // order of these assignments does not matter.
        this.handlers = createHandlers(fragment, actionManagerWrapper, actionDialogProvider);
    }

    /**
     * Each entry gets its own new CommonMenuActionHandler, so no two handlers share that helper;
     * only the Playlist and Telvedex handlers also receive the dialog provider.
     */
    private Map<KClass<?>, ItemActionHandler> createHandlers(final BaseFragment fragment,
                                                             final ActionExecutor actionManagerWrapper,
                                                             final com.telvedex.app.android.action.ItemActionHandler actionDialogProvider) {
        return MapsKt.mapOf(
                TuplesKt.<KClass<?>, ItemActionHandler>to(Reflection.getOrCreateKotlinClass(Artist.class), new MenuActionDispatcher(fragment, actionManagerWrapper, new CommonMenuActionHandler(fragment, actionManagerWrapper))),
                TuplesKt.<KClass<?>, ItemActionHandler>to(Reflection.getOrCreateKotlinClass(Release.class), new FallbackMenuActionDispatcher(fragment, actionManagerWrapper, new CommonMenuActionHandler(fragment, actionManagerWrapper))),
                TuplesKt.<KClass<?>, ItemActionHandler>to(Reflection.getOrCreateKotlinClass(Playlist.class), new PlaylistMenuActionHandler(fragment, actionManagerWrapper, actionDialogProvider, new CommonMenuActionHandler(fragment, actionManagerWrapper))),
                TuplesKt.<KClass<?>, ItemActionHandler>to(Reflection.getOrCreateKotlinClass(Telvedex.class), new TelvedexMenuActionHandler(fragment, actionManagerWrapper, actionDialogProvider, new CommonMenuActionHandler(fragment, actionManagerWrapper))),
                TuplesKt.<KClass<?>, ItemActionHandler>to(Reflection.getOrCreateKotlinClass(Track.class), new TrackMenuActionHandler(fragment, actionManagerWrapper, new CommonMenuActionHandler(fragment, actionManagerWrapper)))
        );
    }

    // Runs the handler while connected; otherwise reports the offline state and returns an empty flow.
    private <T extends BaseItem, R> Flow<R> dispatch(final MenuItem menuItem,
                                                     final T baseItem,
                                                     final Function2<? super MenuItem, ? super T, ? extends Flow<R>> handler) {
        // The check runs when execute is called, so a connection lost after the flow is returned
        // is not seen here.
        if (connectivityState.isConnected()) {
            return handler.invoke(menuItem, baseItem);
        } else {
            // Offline feedback is a side effect at call time and happens even if the returned flow
            // is never collected.
            menuActionRouter.handleOffline();
            // Collectors of an offline result complete at once with no values.
            return FlowKt.emptyFlow();
        }
    }

    @Override
    public <T extends BaseItem> Flow<ActionEvent> execute(final MenuItem menuItem,
                                                          final T baseItem) {
        // The lambda ignores its own parameters and uses the captured menuItem and baseItem, which
        // are the same values dispatch passes in.
        return dispatch(menuItem, baseItem, (Function2<MenuItem, T, Flow<ActionEvent>>) (menuItemEvent, item) -> {
            // Matches the exact class only, so an item whose runtime class is a subclass of, say,
            // Track finds no entry and reaches the exception below.
            ItemActionHandler handler = handlers.get(Reflection.getOrCreateKotlinClass(baseItem.getClass()));
            if (handler != null) {
                Flow<ActionEvent> flow = handler.execute(menuItem, baseItem);
                // A handler that returns null is treated the same as a missing one.
                if (flow != null) return flow;
            }
            // When connected, this is thrown synchronously out of execute rather than emitted
            // through the flow; when offline it is never reached.
            throw new IllegalStateException("Cannot find handler for action".toString());
        });
    }

    @Override
    public <T extends BaseItem> Flow<T> executeForItem(final MenuItem menuItem,
                                                       final T baseItem) {
        // Same routing as execute, but the chosen handler's executeForItem yields items of the
        // caller's type T instead of action events.
        return dispatch(menuItem, baseItem, (MenuItem menuItemEvent, T item) -> {
            ItemActionHandler handler = handlers.get(Reflection.getOrCreateKotlinClass(baseItem.getClass()));
            if (handler != null) {
                Flow<T> flow = handler.executeForItem(menuItem, baseItem);
                if (flow != null) return flow;
            }
            // As in execute, an unmapped class or a null flow fails at call time.
            throw new IllegalStateException("Cannot find handler for action".toString());
        });
    }
}
