/*
 * Keeps rows that show a playable item in step with the player. Four LiveData observers, for
 * current item, track play data, player state and player status, record what changed and call
 * refresh, which asks the list's adapter to run the listeners registered under this class's simple
 * name. The matcher selects holders whose item content id equals that of the previous or current
 * item, or of the track metadata in the previous or current play data. The bind listener then
 * pushes the current item and two flags from the player state into each selected holder.
 */
package com.telvedex.app.android.feature.telvedex_list_view;

import androidx.lifecycle.Observer;

import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager.LiveDataConnection;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.core.framework.view.BindingAdapter;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController.PlayerState;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.feature.player.PlayerError;
import com.telvedex.app.android.model.TrackPlayData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerListController extends TelvedexListView.TrackingRecyclerSetup {
    private final Observer<PlayableItem> metaDataObserver = new Observer<PlayableItem>() {
        @Override
        public final void onChanged(PlayableItem item) {
            // Shifting current into previous before overwriting lets the matcher also redraw the
            // row of the item that just stopped being current.
            previousMetaData = currentMetaData;
            currentMetaData = item;
            refresh();
        }
    };
    private PlayableItem currentMetaData;
    private final Observer<TrackPlayData> playDataObserver = new Observer<TrackPlayData>() {
        @Override
        public final void onChanged(TrackPlayData data) {
            // Play data keeps its own previous/current pair, separate from the item pair, so the
            // two streams can point at different items.
            previousPlayData = currentPlayData;
            currentPlayData = data;
            refresh();
        }
    };
    private TrackPlayData currentPlayData;
    private final Observer<PlayerState> playStateObserver = new Observer<PlayerState>() {
        @Override
        public final void onChanged(PlayerState state) {
            // A null state falls back to IDLE, so playState is never null and onBind can call its
            // methods directly.
            playState = state == null ? PlayerState.IDLE : state;
            refresh();
        }
    };
    private PlayerState playState = PlayerState.IDLE;
    /**
     * The error value itself is not read; any status change only triggers a refresh with the state
     * already held.
     */
    private final Observer<PlayerError> playerObserver = new Observer<PlayerError>() {
        @Override
        public final void onChanged(PlayerError error) {
            refresh();
        }
    };
    private PlayableItem previousMetaData;
    private TrackPlayData previousPlayData;

    public PlayerListController(FragmentContextHolder contextHolder, LiveDataLifecycleManager liveDataLifecycleManager, TelvedexListView telvedexListView) {
        super(contextHolder, telvedexListView);
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(liveDataLifecycleManager, "liveDataLifecycleManager");
        Intrinsics.checkNotNullParameter(telvedexListView, "telvedexListView");
        PlayerStore playerStore = contextHolder.getAppComponent().getPlayerLiveDataHub();
        LiveDataConnection itemConnection = new LiveDataConnection(playerStore.getCurrentItem(), this.metaDataObserver, false, 4, null);
        LiveDataConnection playerStateConnection = new LiveDataConnection(playerStore.getPlayerState(), this.playStateObserver, false, 4, null);
        LiveDataConnection trackPlayDataConnection = new LiveDataConnection(playerStore.getTrackPlayData(), this.playDataObserver, false, 4, null);
        LiveDataConnection playerStatusConnection = new LiveDataConnection(playerStore.getPlayerStatus(), this.playerObserver, false, 4, null);
        liveDataLifecycleManager.observeAll(itemConnection, playerStateConnection, trackPlayDataConnection, playerStatusConnection);
        // The detach listener receives the item, play-data and status connections, in that order.
        telvedexListView.addOnAttachStateChangeListener(new PlayerDetachListener(liveDataLifecycleManager, itemConnection, trackPlayDataConnection, playerStatusConnection));
        BindingAdapter adapter = telvedexListView.getAdapter();
        if (adapter != null) {
            // The same simple-name key is used by refresh; the two must stay equal for refresh to
            // reach these listeners.
            String simpleName = PlayerListController.class.getSimpleName();
            final class BindListener extends Lambda implements Function1 {
                BindListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    onBind((BindableViewHolder) p1);
                    return Unit.INSTANCE;
                }

                /**
                 * Passes the current item, which can still be null before the first item event,
                 * plus the pending and loading flags read from playState; the cast holds only for
                 * holders that implement PlayerItemBinder, which the matcher requires.
                 */
                public final void onBind(BindableViewHolder<?> viewHolder) {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    ((PlayerItemBinder) viewHolder).bind(currentMetaData, playState.isPlaybackPending(), playState.isLoading());
                }
            }

            // Selects the view holders showing the previous or current item, so both get rebound.
            final class MatchListener extends Lambda implements Function1 {
                MatchListener() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    boolean result = matches((BindableViewHolder) p1);
                    return Boolean.valueOf(result);
                }

                public final boolean matches(BindableViewHolder<?> vh) {
                    Intrinsics.checkNotNullParameter(vh, "vh");
                    // A holder must be a BaseItemViewHolder, to read its model, and a
                    // PlayerItemBinder, for the bind listener's cast.
                    if (!(vh instanceof BaseItemViewHolder) || !(vh instanceof PlayerItemBinder)) {
                        return false;
                    }
                    DiffableItem diffableItem;
                    // Rows whose inner model is not a PlayableItem fall through to the final
                    // false.
                    if (((BaseItemViewHolder) vh).getModel().getModel() instanceof PlayableItem) {
                        // Four candidates are tried in order: previous item, current item, then
                        // the track metadata of the previous and current play data. The first
                        // equal content id selects the row. For example, after the item moves from
                        // x to y, a row for x matches the first check and a row for y the second.
                        if (previousMetaData != null) {
                            PlayableItem playableItem = previousMetaData;
                            Intrinsics.checkNotNull(playableItem);
                            String contentId = playableItem.getContentId();
                            diffableItem = ((BaseItemViewHolder) vh).getModel().getModel();
                            PlayableItem playableItem2 = (PlayableItem) (!(diffableItem instanceof PlayableItem) ? null : diffableItem);
                            // areEqual is null-safe, so a null id on both sides counts as equal.
                            if (Intrinsics.areEqual(contentId, playableItem2 != null ? playableItem2.getContentId() : null)) {
                                return true;
                            }
                        }
                        PlayableItem playableItem3;
                        if (currentMetaData != null) {
                            playableItem3 = currentMetaData;
                            Intrinsics.checkNotNull(playableItem3);
                            String contentId2 = playableItem3.getContentId();
                            diffableItem = ((BaseItemViewHolder) vh).getModel().getModel();
                            playableItem3 = (PlayableItem) (!(diffableItem instanceof PlayableItem) ? null : diffableItem);
                            if (Intrinsics.areEqual(contentId2, playableItem3 != null ? playableItem3.getContentId() : null)) {
                                return true;
                            }
                        }
                        if (previousPlayData != null) {
                            TrackPlayData trackPlayData = previousPlayData;
                            Intrinsics.checkNotNull(trackPlayData);
                            playableItem3 = trackPlayData.getTrackMetaData();
                            // Play data without track metadata gives a null id here, which matches
                            // only a row whose item also has a null content id.
                            String contentId3 = playableItem3 != null ? playableItem3.getContentId() : null;
                            diffableItem = ((BaseItemViewHolder) vh).getModel().getModel();
                            PlayableItem playableItem4 = (PlayableItem) (!(diffableItem instanceof PlayableItem) ? null : diffableItem);
                            if (Intrinsics.areEqual(contentId3, playableItem4 != null ? playableItem4.getContentId() : null)) {
                                return true;
                            }
                        }
                        // The last check returns its own result; when currentPlayData is null the
                        // method falls to the closing false.
                        if (currentPlayData != null) {
                            TrackPlayData trackPlayData2 = currentPlayData;
                            Intrinsics.checkNotNull(trackPlayData2);
                            playableItem3 = trackPlayData2.getTrackMetaData();
                            String contentId4 = playableItem3 != null ? playableItem3.getContentId() : null;
                            diffableItem = ((BaseItemViewHolder) vh).getModel().getModel();
                            playableItem3 = (PlayableItem) (!(diffableItem instanceof PlayableItem) ? null : diffableItem);
                            if (!Intrinsics.areEqual(contentId4, playableItem3 != null ? playableItem3.getContentId() : null)) {
                                return false;
                            }
                            return true;
                        }
                    }
                    return false;
                }
            }

            adapter.addOnBindListener(new BindListener(), new MatchListener(), simpleName);
        }
    }

    /**
     * Implemented by item rows; bind receives the item, which may be null, whether playback is
     * pending, and whether it is loading.
     */
    public interface PlayerItemBinder {
        void bind(PlayableItem playableItem, boolean playbackPending, boolean loading);
    }

    /**
     * Shared by all four observers; with no adapter it does nothing, while the updated fields are
     * kept for later binds.
     */
    private final void refresh() {
        BindingAdapter adapter = getTelvedexListView().getAdapter();
        if (adapter != null) {
            adapter.runListenersForKey(PlayerListController.class.getSimpleName());
        }
    }
}
