/*
 * Pairs a track id with the track's index inside its playable collection, for use in playlist
 * requests such as RemoveTracksInPlaylistRequest. Companion.from finds that index by walking the
 * collection's playable items and comparing each item's content id with the track id. When the
 * track has no collection, the collection has no item list, or no item matches, from returns null
 * instead of an instance.
 */
package com.telvedex.app.android.api.v1.model.request;

import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.ui.ValueHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrackInPlaylistInformation {
    public static final Companion Companion = new Companion(null);
    private final String trackId;
    private final int position;

    public final int getPosition() {
        return this.position;
    }

    @Override
    public String toString() {
        return "TrackInPlaylistInformation(trackId=" + this.trackId + ", position=" + this.position + ")";
    }

    @Override
    public int hashCode() {
        String id = this.trackId;
        return ((id != null ? id.hashCode() : 0) * 31) + this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrackInPlaylistInformation) {
                TrackInPlaylistInformation information = (TrackInPlaylistInformation)other;
                if (Intrinsics.areEqual(this.trackId, information.trackId) && this.position == information.position) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * trackId must be non-null, and position is stored as given. Companion.from only ever passes a
     * zero-based index of 0 or more.
     */
    public TrackInPlaylistInformation(String trackId, int position) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.trackId = trackId;
        this.position = position;
    }

    public static final class Companion {
        // Returns the track's position inside its playable collection, or null when it cannot be found.
        public final TrackInPlaylistInformation from(Track track) {
            int foundIndex;
            // The labeled block lets the loop jump out with foundIndex already set. Any path that
            // leaves the block normally ends at foundIndex = -1.
            search: {
                Intrinsics.checkNotNullParameter(track, "track");
                ValueHolder<PlayableCollection> collectionHolder = track.getPlayableCollection();
                // A missing holder and a holder with a null value both return null here, before
                // any items are read.
                if ((collectionHolder != null ? (PlayableCollection)collectionHolder.getValue() : null) == null) {
                    return null;
                } else {
                    // The collection is fetched and null-checked again. If the item list is null,
                    // the scan is skipped and the result is -1.
                    ValueHolder<PlayableCollection> itemsHolder = track.getPlayableCollection();
                    if (itemsHolder != null) {
                        PlayableCollection collection = (PlayableCollection)itemsHolder.getValue();
                        if (collection != null) {
                            List<PlayableItem> playableItems = collection.getPlayableItems();
                            if (playableItems != null) {
                                int index = 0;
                                Iterator<PlayableItem> iterator = playableItems.iterator();

                                while(iterator.hasNext()) {
                                    PlayableItem item = iterator.next();
                                    // Item content ids are matched against the track id. With
                                    // items whose ids are a, b, b and a track id of b, the index
                                    // is 1, the first match.
                                    if (Intrinsics.areEqual(item.getContentId(), track.getId())) {
                                        foundIndex = index;
                                        break search;
                                    }

                                    ++index;
                                }
                            }
                        }
                    }

                    foundIndex = -1;
                }
            }

            int index = foundIndex;
            // -1 serves as the not-found marker, so a found index is always 0 or more and becomes
            // the position.
            return index == -1 ? null : new TrackInPlaylistInformation(track.getId(), index);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
