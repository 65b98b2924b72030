/*
 * Keeps rows that show a playable collection in step with the player. Two LiveData observers, one
 * for the current section and one for player state, feed updateState, which records the previous
 * and current collection and a playing flag, then asks the list's adapter to run the listeners
 * registered under this class's simple name. The constructor registers a matcher and a bind
 * listener under that key. The matcher picks holders whose collection id equals the previous or
 * current one, and the bind listener pushes the current collection and flag into them.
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
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionListController extends TelvedexListView.TrackingRecyclerSetup {
    private final Observer<PlayableCollection> collectionObserver = new Observer<PlayableCollection>() {
        @Override
        public final void onChanged(PlayableCollection collection) {
            // A new collection keeps the last known playing flag; only the player-state observer
            // changes it.
            updateState(collection, playing);
        }
    };
    private PlayableCollection currentCollection;
    private final Observer<PlayerState> playStateObserver = new Observer<PlayerState>() {
        @Override
        public final void onChanged(PlayerState state) {
            // A null state counts as not playing. The collection is passed back unchanged, yet
            // updateState still moves it into previousCollection.
            updateState(currentCollection, state != null ? state.isPlaybackPending() : false);
        }
    };
    private boolean playing;
    private PlayableCollection previousCollection;

    public CollectionListController(FragmentContextHolder contextHolder, LiveDataLifecycleManager liveDataLifecycleManager, TelvedexListView telvedexListView) {
        super(contextHolder, telvedexListView);
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(liveDataLifecycleManager, "liveDataLifecycleManager");
        Intrinsics.checkNotNullParameter(telvedexListView, "telvedexListView");
        PlayerStore playerStore = contextHolder.getAppComponent().getPlayerLiveDataHub();
        LiveDataConnection collectionConnection = new LiveDataConnection(playerStore.getCurrentSection(), this.collectionObserver, false, 4, null);
        LiveDataConnection playStateConnection = new LiveDataConnection(playerStore.getPlayerState(), this.playStateObserver, false, 4, null);
        // Both connections start observing together and are removed together by
        // CollectionDetachListener when the view detaches.
        liveDataLifecycleManager.observeAll(collectionConnection, playStateConnection);
        telvedexListView.addOnAttachStateChangeListener(new CollectionDetachListener(liveDataLifecycleManager, collectionConnection, playStateConnection));
        BindingAdapter adapter = telvedexListView.getAdapter();
        if (adapter != null) {
            // The same simple-name string is passed to runListenersForKey in updateState; the two
            // must stay equal for the refresh to reach the listeners registered below.
            String simpleName = CollectionListController.class.getSimpleName();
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
                 * Calls rebind on the holder first, then casts it to CollectionItemBinder and
                 * passes the current collection and playing flag; the cast holds only for holders
                 * that implement that interface, which the matcher requires.
                 */
                public final void onBind(BindableViewHolder<?> viewHolder) {
                    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                    viewHolder.rebind();
                    ((CollectionItemBinder) viewHolder).bind(currentCollection, playing);
                }
            }

            // Selects the view holders showing the previous or current collection, so both get rebound.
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
                    if (!(vh instanceof BaseItemViewHolder) || !(vh instanceof CollectionItemBinder)) {
                        return false;
                    }
                    // Only rows whose inner model is a PlayableCollection are compared; any other
                    // row falls to the final false.
                    if (((BaseItemViewHolder) vh).getModel().getModel() instanceof PlayableCollection) {
                        PlayableCollection playableCollection;
                        // The previous collection is checked first. For example, after moving from
                        // collection A to B, a row for A matches here and a row for B matches
                        // below, so both redraw.
                        if (previousCollection != null) {
                            PlayableCollection playableCollection2 = previousCollection;
                            Intrinsics.checkNotNull(playableCollection2);
                            String collectionId = playableCollection2.getCollectionId();
                            DiffableItem diffableItem = ((BaseItemViewHolder) vh).getModel().getModel();
                            playableCollection = (PlayableCollection) (!(diffableItem instanceof PlayableCollection) ? null : diffableItem);
                            // areEqual is null-safe, so two null ids also count as a match.
                            if (Intrinsics.areEqual(collectionId, playableCollection != null ? playableCollection.getCollectionId() : null)) {
                                return true;
                            }
                        }
                        // With no current collection, only the previous-collection test above can
                        // select a row.
                        if (currentCollection == null) {
                            return false;
                        }
                        playableCollection = currentCollection;
                        Intrinsics.checkNotNull(playableCollection);
                        String collectionId2 = playableCollection.getCollectionId();
                        DiffableItem diffableItem2 = ((BaseItemViewHolder) vh).getModel().getModel();
                        playableCollection = (PlayableCollection) (!(diffableItem2 instanceof PlayableCollection) ? null : diffableItem2);
                        if (!Intrinsics.areEqual(collectionId2, playableCollection != null ? playableCollection.getCollectionId() : null)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
            }

            adapter.addOnBindListener(new BindListener(), new MatchListener(), simpleName);
        }
    }

    /**
     * Implemented by view holders that draw a collection row; bind receives the collection, which
     * may be null, and the playing flag.
     */
    public interface CollectionItemBinder {
        void bind(PlayableCollection playableCollection, boolean playing);
    }

    /**
     * Called by both observers. Each call shifts the current collection into previousCollection
     * even when it has not changed: after A, then B, then a play-state event, previous and current
     * are both B and a row for A is no longer selected.
     */
    private final void updateState(PlayableCollection collection, boolean isPlaying) {
        this.previousCollection = this.currentCollection;
        this.currentCollection = collection;
        this.playing = isPlaying;
        BindingAdapter adapter = getTelvedexListView().getAdapter();
        if (adapter != null) {
            adapter.runListenersForKey(CollectionListController.class.getSimpleName());
        }
    }
}
