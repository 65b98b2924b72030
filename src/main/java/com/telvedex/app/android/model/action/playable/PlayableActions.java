/*
 * Builds the play, pause, select and enqueue actions that list rows bind to playable items and
 * collections. Each action is a singleton anonymous PlayableItemAction or PlayableCollectionAction
 * with its own action string and id. At bind time, onBind reads the current item, the current
 * section and the player state from appData's player live data hub, picks a title and icon, and
 * posts one ActionData. That ActionData's click handler is a handler object from this package
 * carrying a snapshot of those values. On click, the handler calls back into
 * validateOfflineSubscription and then drives PlayerServiceActions.
 */
package com.telvedex.app.android.model.action.playable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.browse.RepositoryProvider;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.model.ModelAction;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains model actions for playing and selecting playable items and collections.
 */
public final class PlayableActions {

    /**
     * Callers use this to fetch the actions, and the handler classes use it to reach
     * validateOfflineSubscription; the private constructor prevents other instances.
     */
    public static final PlayableActions INSTANCE = new PlayableActions();

    private PlayableActions() {
    }
    
    /**
     * Collection action, id 300, that toggles a list between playing and paused; its label shows
     * "pause" only while this collection is current and the player reports pending playback.
     */
    private static final PlayableCollectionAction PLAY_OR_PAUSE_PLAYABLE_LIST = new PlayableCollectionAction() {
        private final String action = "ACTION_PLAYABLE_LIST_PLAY_OR_PAUSE";
        private final int id = 300;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public boolean isEligible(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
            // Releases are judged by their first track's collection holder, not by their own
            // items. Example: null or empty tracks make firstOrNull return null, giving false; a
            // holder whose value is null gives false; a holder with a collection gives true. This
            // branch returns, so a Release never reaches the tests below.
            if (model instanceof Release) {
                Track track;
                ValueHolder<PlayableCollection> playableCollection;
                List<Track> tracks = ((Release) model).getTracks();
                return (((tracks == null
                        || (track = (Track) CollectionsKt.firstOrNull(tracks)) == null
                        || (playableCollection = track.getPlayableCollection()) == null) ? null : playableCollection.getValue()) != null);
            }
            // Null for any model that is not a PlayableCollection, which makes the final test
            // false for it.
            PlayableCollection modelPlayableCollection = model instanceof PlayableCollection
                    ? (PlayableCollection) model
                    : null;
            // A Telvedex needs a generated playlist. Any other model must be a PlayableCollection
            // with at least one item. Everything else is ineligible.
            return ((model instanceof Telvedex) ? (((Telvedex) model).getGeneratedPlaylist() != null) :
                    (modelPlayableCollection != null && !modelPlayableCollection.getPlayableItems().isEmpty()));
        }

        // Data is posted only for a PlayableCollection model bound under a RepositoryProvider. In
        // any other case the returned live data gets nothing, so a model that passed isEligible
        // only as a Release or a Telvedex gets no action data unless it is also a
        // PlayableCollection.
        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableCollection modelPlayableCollection = model instanceof PlayableCollection
                    ? (PlayableCollection) model
                    : null;

            if (modelPlayableCollection != null && (contextHolder instanceof RepositoryProvider)) {

                // Get current playable collection and player state
                PlayableCollection currentPlayableCollection = appData.getPlayerLiveDataHub().getCurrentSection().getValue();
                // A collection counts as current when both have the same non-null collection id,
                // or when their item id values are equal under Intrinsics.areEqual. Example: ids
                // "A" and "A" give true; a null current id with equal item id lists gives true
                // through the second test; with no current section, the second test is true only
                // if the model's item ids are null.
                boolean isModelCurrentlyPlayingPlayableList = ((currentPlayableCollection != null ? currentPlayableCollection.getCollectionId() : null) != null && (Intrinsics.areEqual(currentPlayableCollection.getCollectionId(), modelPlayableCollection.getCollectionId())))
                        || Intrinsics.areEqual(currentPlayableCollection != null ? currentPlayableCollection.getPlayableItemIds() : null, modelPlayableCollection.getPlayableItemIds());
                PlayerController.PlayerState playerState = appData.getPlayerLiveDataHub().getPlayerState().getValue();
                // A missing player state counts as not playing.
                boolean playerCurrentlyPlaying = (playerState != null ? playerState.isPlaybackPending() : false);
                // This snapshot decides the title, the icon and the handler's pause branch.
                boolean isModelCurrentlyPlaying = isModelCurrentlyPlayingPlayableList && playerCurrentlyPlaying;

                // Strings and drawables are resolved from the holder's context at bind time, so a
                // label does not change until the row is bound again.
                Context context = contextHolder.getContext2();
                String title = isModelCurrentlyPlaying ? context.getString(R.string.player_service_pause) : context.getString(R.string.player_service_play);
                Drawable icon = isModelCurrentlyPlaying ? ContextCompat.getDrawable(context, R.drawable.ic_pause) : ContextCompat.getDrawable(context, R.drawable.ic_play_smooth);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        model,
                        title,
                        icon,
                        new PlayOrPauseListHandler(
                                isModelCurrentlyPlaying,
                                context,
                                isModelCurrentlyPlayingPlayableList,
                                contextHolder,
                                appData,
                                model,
                                result
                        )
                );
                // The handler gets the combined playing flag first and the plain match flag third,
                // so on click it pauses when playing, resumes when current but not playing, and
                // loads the list otherwise; the success Resource then goes to the returned live
                // data.
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Runs before any player command in the handler classes, which is why it is package-private.
     * It finds the main fragment through the holder's lifecycle helper, using MainFragment's tag,
     * and asks it through OnlineAvailabilityCheck whether offline access is allowed.
     */
    final boolean validateOfflineSubscription(FragmentContextHolder contextHolder) {
        boolean offlineSubscription;
        MainFragment mainFragment;
        BaseActivity activity = contextHolder.getLifecycleHelper();
        if (activity != null) {
            // The cast assumes that the fragment stored under this tag is a MainFragment.
            mainFragment = (MainFragment) activity.findFragmentByTag(MainFragment.Companion.getTag());
        } else {
            mainFragment = null;
        }
        // A null result becomes true. A fragment whose ensureOfflineAccess() returns false makes
        // this method return false, and the calling handler then sends no command.
        Boolean result = NullSafeKt.let(mainFragment, OnlineAvailabilityCheck.INSTANCE);
        // Passes when no main fragment is found
        offlineSubscription = result != null ? result.booleanValue() : true;
        return offlineSubscription;
    }

    /**
     * Collection action, id 301, always labelled "play"; on click it resumes the collection if it
     * was current at bind time, and loads it otherwise.
     */
    private static final PlayableCollectionAction SELECT_OR_PLAY_PLAYABLE_LIST = new PlayableCollectionAction() {

        private final String action = "ACTION_PLAYABLE_LIST_SELECT_OR_PLAY";
        private final int id = 301;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        // Example: a Release or a Playlist with an empty item list is ineligible, and so is any
        // model that matches none of the four type tests.
        @Override
        public boolean isEligible(DiffableItem model, AppData appData, FragmentContextHolder contextHolder) {
            // Release and Playlist are tested before the generic PlayableCollection, and a
            // Telvedex only needs a generated playlist. onBind still posts data only for
            // PlayableCollection models, so an eligible model of another type gets an empty
            // result.
            return (model instanceof Release) ? !((Release)model).getPlayableItems().isEmpty()
                    : (model instanceof Playlist) ? !((Playlist)model).getPlayableItems().isEmpty()
                    : (model instanceof PlayableCollection) ? !((PlayableCollection)model).getPlayableItems().isEmpty()
                    : (model instanceof Telvedex) ? ((Telvedex)model).getGeneratedPlaylist() != null
                    : false;

        }

        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableCollection modelPlayableCollection = model instanceof PlayableCollection
                    ? (PlayableCollection) model
                    : null;

            // Same gate as the play-or-pause list action: nothing is posted unless the model is a
            // PlayableCollection and the holder is a RepositoryProvider.
            if (modelPlayableCollection != null && (contextHolder instanceof RepositoryProvider)) {

                // Get current playable collection
                PlayableCollection currentPlayableCollection = appData.getPlayerLiveDataHub().getCurrentSection().getValue();
                // Same current-collection test as PLAY_OR_PAUSE_PLAYABLE_LIST. The player state is
                // not read here, so a collection that is current but paused is resumed rather than
                // reloaded.
                boolean isModelCurrentlyPlayingPlayableList =
                        ((currentPlayableCollection != null ? currentPlayableCollection.getCollectionId() : null) != null
                            && (Intrinsics.areEqual(currentPlayableCollection.getCollectionId(), modelPlayableCollection.getCollectionId())))
                        || Intrinsics.areEqual(currentPlayableCollection != null ? currentPlayableCollection.getPlayableItemIds() : null, modelPlayableCollection.getPlayableItemIds());

                Context context = contextHolder.getContext2();
                String title = context.getString(R.string.player_service_play);
                Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_play_smooth);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        model,
                        title,
                        icon,
                        new SelectOrPlayListHandler(
                                isModelCurrentlyPlayingPlayableList,
                                context,
                                contextHolder,
                                appData,
                                model,
                                result
                        )
                );
                // The handler receives only the match flag, together with the context, the holder,
                // the app data and the model.
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Item action, id 200, that toggles one item. Unlike the collection actions, its onBind does
     * not require a RepositoryProvider; the handler checks for one at click time.
     */
    private static final PlayableItemAction PLAY_OR_PAUSE_PLAYABLE_ITEM = new PlayableItemAction() {

        private final String action = "ACTION_PLAYABLE_ITEM_PLAY_OR_PAUSE";
        private final int id = 200;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableItem modelPlayableItem = model instanceof PlayableItem
                    ? (PlayableItem) model
                    : null;

            if (modelPlayableItem != null) {

                // Get current playing item and player state
                PlayableItem currentPlayableItem = appData.getPlayerLiveDataHub().getCurrentItem().getValue();
                // Items are matched by content id under Intrinsics.areEqual. With no current item,
                // the test is true only if the model's content id is also null.
                boolean isModelCurrentlyPlayingItem = Intrinsics.areEqual(currentPlayableItem != null ? currentPlayableItem.getContentId() : null, modelPlayableItem.getContentId());
                PlayerController.PlayerState playerState = appData.getPlayerLiveDataHub().getPlayerState().getValue();
                boolean playerCurrentlyPlaying = (playerState != null ? playerState.isPlaybackPending() : false);
                boolean isModelCurrentlyPlaying = isModelCurrentlyPlayingItem && playerCurrentlyPlaying;
                // This is the item's own collection holder; it is passed on so that the
                // PlayerState the handler sends carries the surrounding list.
                ValueHolder<PlayableCollection> playableCollection = modelPlayableItem.getPlayableCollection();

                Context context = contextHolder.getContext2();
                String title = isModelCurrentlyPlaying ? context.getString(R.string.player_service_pause) : context.getString(R.string.player_service_play);
                Drawable icon = isModelCurrentlyPlaying ? ContextCompat.getDrawable(context, R.drawable.ic_pause) : ContextCompat.getDrawable(context, R.drawable.ic_play_smooth);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        modelPlayableItem,
                        title,
                        icon,
                        new PlayOrPauseItemHandler(
                                modelPlayableItem,
                                isModelCurrentlyPlaying,
                                playableCollection,
                                context,
                                getAction(),
                                appData,
                                contextHolder,
                                result
                        )
                );
                // The handler receives isModelCurrentlyPlaying, so it asks for PAUSED exactly when
                // the row showed "pause", and for PLAYING in every other case.
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Item action, id 201, that resumes, plays or selects an item, depending on the current item
     * and the player state captured at bind time.
     */
    private static final PlayableItemAction SELECT_OR_PLAY_PLAYABLE_ITEM = new PlayableItemAction() {

        private final String action = "ACTION_PLAYABLE_ITEM_SELECT_OR_PLAY";
        private final int id = 201;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableItem modelPlayableItem = model instanceof PlayableItem
                    ? (PlayableItem) model
                    : null;

            if (modelPlayableItem != null && (contextHolder instanceof RepositoryProvider)) {

                // Get current playing item and player state
                PlayableItem currentPlayableItem = appData.getPlayerLiveDataHub().getCurrentItem().getValue();
                boolean isModelCurrentlyPlayingItem = Intrinsics.areEqual(currentPlayableItem != null ? currentPlayableItem.getContentId() : null, modelPlayableItem.getContentId());
                PlayerController.PlayerState playerState = appData.getPlayerLiveDataHub().getPlayerState().getValue();
                // The label depends only on the player state, not on whether this item is current.
                // While playback is pending it shows "play" with ic_play_smooth; otherwise it
                // shows "select" with ic_close.
                boolean playerCurrentlyPlaying = (playerState != null ? playerState.isPlaybackPending() : false);

                Context context = contextHolder.getContext2();
                String title = playerCurrentlyPlaying ? context.getString(R.string.player_service_play) : context.getString(R.string.player_service_select);
                Drawable icon = playerCurrentlyPlaying ? ContextCompat.getDrawable(context, R.drawable.ic_play_smooth) : ContextCompat.getDrawable(context, R.drawable.ic_close);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        model,
                        title,
                        icon,
                        new SelectOrPlayItemHandler(
                                isModelCurrentlyPlayingItem,
                                context,
                                playerCurrentlyPlaying,
                                model,
                                contextHolder,
                                appData,
                                result
                        )
                );
                // The match flag and the pending flag reach the handler separately;
                // SelectOrPlayItemHandler tests the match flag first.
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Returns [ModelAction] that playes or pause a playable list.
     */
    public final PlayableCollectionAction getPLAY_OR_PAUSE_PLAYABLE_LIST() {
        return PLAY_OR_PAUSE_PLAYABLE_LIST;
    }

    /**
     * Returns [ModelAction] that either resumes a playable list that is already
     * the current one or starts playing it.
     */
    public final PlayableCollectionAction getSELECT_OR_PLAY_PLAYABLE_LIST() {
        return SELECT_OR_PLAY_PLAYABLE_LIST;
    }

    /**
     * Returns [ModelAction] that playes or pause a playable item.
     */
    public final PlayableItemAction getPLAY_OR_PAUSE_PLAYABLE_ITEM() {
        return PLAY_OR_PAUSE_PLAYABLE_ITEM;
    }

    /**
     * Returns [ModelAction] that resumes, plays or selects a playable item
     * depending on the current item and the player state.
     */
    public final PlayableItemAction getSELECT_OR_PLAY_PLAYABLE_ITEM() {
        return SELECT_OR_PLAY_PLAYABLE_ITEM;
    }

    /**
     * Item action that is always labelled "play".
     */
    public static final PlayableItemAction PLAY_ITEM = new PlayableItemAction() {
        // Item action, id 202; unlike the other actions it is a public field, and it can also be
        // reached through getPLAY_ITEM().
        private final String action = "ACTION_PLAYABLE_ITEM_PLAY";
        private final int id = 202;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableItem modelPlayableItem = model instanceof PlayableItem
                    ? (PlayableItem) model
                    : null;

            if (modelPlayableItem != null) {

                // Get current playing item and player state
                PlayableItem currentPlayableItem = appData.getPlayerLiveDataHub().getCurrentItem().getValue();
                boolean isModelCurrentlyPlayingItem = Intrinsics.areEqual(currentPlayableItem != null ? currentPlayableItem.getContentId() : null, modelPlayableItem.getContentId());
                PlayerController.PlayerState playerState = appData.getPlayerLiveDataHub().getPlayerState().getValue();
                boolean playerCurrentlyPlaying = (playerState != null ? playerState.isPlaybackPending() : false);
                // Only this combined flag reaches PlayItemHandler, which seeks to zero when it is
                // true instead of resending the player state.
                boolean isModelCurrentlyPlaying = isModelCurrentlyPlayingItem && playerCurrentlyPlaying;
                ValueHolder<PlayableCollection> playableCollection = modelPlayableItem.getPlayableCollection();

                Context context = contextHolder.getContext2();
                // The title and icon stay fixed whatever the player state, so this row always
                // reads "play".
                String title = context.getString(R.string.player_service_play);
                Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_play_smooth);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        modelPlayableItem,
                        title,
                        icon,
                        new PlayItemHandler(
                                modelPlayableItem,
                                playableCollection,
                                isModelCurrentlyPlaying,
                                context,
                                getAction(),
                                appData,
                                contextHolder,
                                result
                        )
                );
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Item action, id 203, that reads neither the current item nor the player state;
     * EnqueueItemsHandler checks for a RepositoryProvider only at click time.
     */
    private static final PlayableItemAction ENQUEUE_PLAYABLE_ITEMS = new PlayableItemAction() {
        private final String action = "ACTION_PLAYABLE_ITEMS_ENQUEUE";
        private final int id = 203;

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public EventLiveData<Resource<ModelAction.ActionData>> onBind(View view, DiffableItem model, FragmentContextHolder contextHolder, ModelAction.Listener listener, AppData appData, Object payload) {
            EventLiveData<Resource<ModelAction.ActionData>> result = new EventLiveData<Resource<ModelAction.ActionData>>();

            PlayableItem modelPlayableItem = model instanceof PlayableItem
                    ? (PlayableItem) model
                    : null;

            if (modelPlayableItem != null) {
                // The item's collection holder becomes the playlist in the PlayerState that the
                // handler sends.
                ValueHolder<PlayableCollection> playableCollection = modelPlayableItem.getPlayableCollection();

                Context context = contextHolder.getContext2();
                String title = context.getString(R.string.player_service_play);
                Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_play_smooth);

                // Format result
                ModelAction.ActionData actionData = new ModelAction.ActionData(
                        getAction(),
                        modelPlayableItem,
                        title,
                        icon,
                        new EnqueueItemsHandler(
                                modelPlayableItem,
                                playableCollection,
                                context,
                                getAction(),
                                contextHolder,
                                appData,
                                result
                        )
                );
                result.postTo(Resource.factory.success(actionData));
            }
            return result;
        }
    };

    /**
     * Returns [ModelAction] that plays a playable item.
     */
    public final PlayableItemAction getPLAY_ITEM() {
        return PLAY_ITEM;
    }

    /**
     * Queue playable items
     */
    public final PlayableItemAction getENQUEUE_PLAYABLE_ITEMS() {
        return ENQUEUE_PLAYABLE_ITEMS;
    }
}
