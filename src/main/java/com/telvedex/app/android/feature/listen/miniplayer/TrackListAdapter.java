/*
 * Holds the mini player's track list as states for CustomStateAdapter. A TrackListState keeps the
 * track list and an optional separate current track. A separate current track that is missing from
 * the list is shown as the only item, and an empty list is shown as one null placeholder item.
 * updateTracks builds a new state and submits it, keeping the current track apart only when no
 * list item shares its content id. indexOf maps an item back to a position by identity or content
 * id.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.DiffableItem;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.CustomStateAdapter;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackListAdapter extends CustomStateAdapter<TrackListAdapter.TrackListState> {
    private final MiniPlayerTrackViewHolder.MiniPlayerListener listener;

    public static final class TrackListState extends CustomStateAdapter.ItemState {
        private final PlayableItem currentTrack;
        private final List<PlayableItem> tracks;

        public TrackListState() {
            // Mask 3 selects both defaults: an empty list and no current track.
            this(null, null, 3, null);
        }

        public TrackListState(List<? extends PlayableItem> list, PlayableItem currentTrack) {
            Intrinsics.checkNotNullParameter(list, "tracks");
            this.tracks = (List<PlayableItem>) list;
            this.currentTrack = currentTrack;
        }

        @Override
        public boolean isSameItem(int position, CustomStateAdapter.ItemState otherState, int otherPosition) {
            Intrinsics.checkNotNullParameter(otherState, "otherState");
            if (!(otherState instanceof TrackListState)) {
                return false;
            }
            // States of another type never match; otherwise identity is decided by
            // DiffableItem.COMPARATOR on the two items.
            return DiffableItem.COMPARATOR.areNullSafeSameItem(getItem(position), otherState.getItem(otherPosition));
        }

        @Override
        public boolean isSameContent(int position, CustomStateAdapter.ItemState otherState, int otherPosition) {
            Intrinsics.checkNotNullParameter(otherState, "otherState");
            if (!(otherState instanceof TrackListState)) {
                return false;
            }
            // Both items are cast to DiffableItem, so every item in the state must implement it or
            // be null.
            return DiffableItem.COMPARATOR.areNullSafeSameContent((DiffableItem) getItem(position), (DiffableItem) otherState.getItem(otherPosition));
        }

        @Override
        public Object buildItem(int position) {
            PlayableItem currentTrack = this.currentTrack;
            // A separate current track always takes position 0.
            if (currentTrack != null && position == 0) {
                return currentTrack;
            }
            if (position < tracks.size()) {
                return tracks.get(position);
            }
            // Positions past the list, such as the one placeholder of an empty list, yield null.
            return null;
        }

        @Override
        public int getSize() {
            if (this.currentTrack != null) {
                PlayableItem match = null;
                for (PlayableItem next : this.tracks) {
                    String contentId = null;
                    if (next != null) {
                        contentId = next.getContentId();
                    }
                    // Matching is by content id, so a current track with the same id as a list
                    // item counts as part of the list.
                    if (Intrinsics.areEqual(contentId, this.currentTrack.getContentId())) {
                        match = next;
                        break;
                    }
                }
                // A current track that is not part of the list is shown on its own.
                if (match == null) {
                    return 1;
                }
            }
            if (this.tracks.isEmpty()) {
                // Example: tracks A, B, C with a current track D whose id matches none gives size
                // 1 showing D; the same tracks with no current track give 3; an empty list gives
                // 1.
                return 1;
            }
            return this.tracks.size();
        }

        public final PlayableItem getCurrentTrack() {
            return this.currentTrack;
        }

        public final List<PlayableItem> getTracks() {
            return this.tracks;
        }

        public TrackListState(List list, PlayableItem playableItem, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? null : playableItem);
        }
    }

    /**
     * Returns 0 when t equals the current track; otherwise it returns t's index in the tracks list
     * by content id, or -1 when no track matches or t is not a PlayableItem.
     */
    public <T> int indexOf(T t) {
        if (t instanceof PlayableItem) {
            int index = -1;
            TrackListState state = (TrackListState) getState();
            Iterator it = state.getTracks().iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    position = -1;
                    break;
                }
                PlayableItem next = (PlayableItem) it.next();
                Object contentId = null;
                if (next != null) {
                    contentId = next.getContentId();
                }
                if (Intrinsics.areEqual(contentId, ((PlayableItem) t).getContentId())) {
                    break;
                }
                position++;
            }
            // This check uses equals, not content id, and takes priority over the list search
            // above.
            if (Intrinsics.areEqual(getState().getCurrentTrack(), t)) {
                return 0;
            }
            if (position != -1) {
                index = position;
            }
            return index;
        }
        return -1;
    }

    public final void updateTracks(List<? extends PlayableItem> items, PlayableItem currentTrack,
                                   Function0<Unit> onSubmitted) {
        Intrinsics.checkNotNullParameter(items, "items");
        PlayableItem match = null;
        for (PlayableItem item : items) {
            // Null items and items with a null content id match a null current track, which
            // changes nothing because a null current track is dropped either way.
            if (Intrinsics.areEqual(item != null ? item.getContentId() : null,
                    currentTrack != null ? currentTrack.getContentId() : null)) {
                match = item;
                break;
            }
        }
        // A track that is already part of the list is not kept as a separate current track.
        PlayableItem separateTrack = match != null ? null : currentTrack;
        // Example: items A, B with a current track sharing B's id give a state of A and B with no
        // separate track; a current track C gives a state of size 1 that shows only C.
        submitState(new TrackListState(items, separateTrack), onSubmitted);
    }

    public TrackListAdapter(MiniPlayerTrackViewHolder.MiniPlayerListener miniPlayerListener, RecyclerView recyclerView, BaseFragment baseFragment) {
        // Starts with an empty list and no current track, which the state reports as one null
        // placeholder item.
        super(new TrackListState(CollectionsKt.emptyList(), null), recyclerView);
        Intrinsics.checkNotNullParameter(miniPlayerListener, "listener");
        Intrinsics.checkNotNullParameter(recyclerView, "host");
        Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
        this.listener = miniPlayerListener;
    }

    public TrackListAdapter(MiniPlayerTrackViewHolder.MiniPlayerListener miniPlayerListener, RecyclerView recyclerView,
                            BaseFragment baseFragment, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask substitutes an EmptyMiniPlayerListener; the other arguments are always
        // taken as given.
        this((mask & 1) != 0 ? new EmptyMiniPlayerListener() : miniPlayerListener, recyclerView, baseFragment);
    }
}
