/*
 * Holds a snapshot of the player as one non-null reason string plus nine optional ValueHolder
 * fields, and carries it through Android Intent extras. writeToIntent flattens the state into a
 * Bundle through toBundle. Restorer.readIntent reads the same keys back into a new PlayerState, so
 * the key strings on both sides must stay in step. On reading, a missing key gives a null holder,
 * while a present key gives a holder that may wrap null. Restoring also links the read track into
 * the read playlist. Instances never change after construction; copy and copy$default build
 * altered copies, and equals, hashCode and toString cover all ten fields.
 */
package com.telvedex.app.android.feature.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.telvedex.app.android.ui.ValueHolder;
import com.telvedex.app.android.core.framework.extensions.BundleExtensionsKt;
import com.telvedex.app.android.feature.listen.playback.AudioPlayer;
import com.telvedex.app.android.feature.listen.playback.controller.PlayerController;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

/**
 * Every field is final and set once in the main constructor, so any change is made by building a
 * new instance with copy.
 */
public final class PlayerState {
    /**
     * Shared reader with no state of its own; callers rebuild a state with
     * PlayerState.restorer.readIntent.
     */
    public static final Restorer restorer = new Restorer(null);
    /**
     * Never null, because the main constructor and copy both check it. readState returns no state
     * at all when the bundle lacks this entry, so its presence is what marks a bundle as holding a
     * state.
     */
    private final String reason;
    /**
     * Each holder field may itself be null, which marks the field as absent; readState produces a
     * null holder whenever the matching extra key is missing.
     */
    private final ValueHolder<PlayableItem> track;
    private final ValueHolder<PlayableCollection> playlist;
    /**
     * Written to the bundle as an int code and turned back with
     * PlayerController.PlayerState.CREATOR.fromValue. It is written only when both the holder and
     * its value are non-null.
     */
    private final ValueHolder<PlayerController.PlayerState> playbackState;
    /**
     * Stored under its own key, apart from track; on restore it is not handed to the playlist's
     * updateTrackData the way track is.
     */
    private final ValueHolder<PlayableItem> currentTrackInfo;
    private final ValueHolder<Boolean> shuffle;
    private final ValueHolder<AudioPlayer.RepeatMode> repeatMode;
    /**
     * Read back with getLong and a default of -1, so a key that holds some other type restores as
     * -1.
     */
    private final ValueHolder<Long> trackPosition;
    /**
     * A holder wrapping a null list is written as an empty list. On restore, entries that are not
     * PlayableItem instances are dropped.
     */
    private final ValueHolder<List<PlayableItem>> playOrder;
    /**
     * Read back directly with getParcelable, with no type-testing chain.
     */
    private final ValueHolder<PlayerError> error;

    // Each set bit in mask keeps the matching value of the given state instead of the argument
    public static PlayerState copy$default(PlayerState playerstate, String reason, ValueHolder track, ValueHolder playlist, ValueHolder playbackState, ValueHolder currentTrackInfo, ValueHolder shuffle, ValueHolder repeatMode, ValueHolder trackPosition, ValueHolder playOrder, ValueHolder error, int mask, Object obj) {
        // For example, mask = 6 (bits 2 and 4) keeps track and playlist from the given state and
        // takes every other field from the arguments.
        if ((mask & 1) != 0) {
            reason = playerstate.reason;
        }
        if ((mask & 2) != 0) {
            track = playerstate.track;
        }
        if ((mask & 4) != 0) {
            playlist = playerstate.playlist;
        }
        if ((mask & 8) != 0) {
            playbackState = playerstate.playbackState;
        }
        if ((mask & 16) != 0) {
            currentTrackInfo = playerstate.currentTrackInfo;
        }
        if ((mask & 32) != 0) {
            shuffle = playerstate.shuffle;
        }
        if ((mask & 64) != 0) {
            repeatMode = playerstate.repeatMode;
        }
        if ((mask & 128) != 0) {
            trackPosition = playerstate.trackPosition;
        }
        if ((mask & 256) != 0) {
            playOrder = playerstate.playOrder;
        }
        if ((mask & 512) != 0) {
            error = playerstate.error;
        }
        // Delegates to copy once the mask has been resolved, so the null check on reason still
        // applies.
        return playerstate.copy(reason, track, playlist, playbackState, currentTrackInfo, shuffle, repeatMode, trackPosition, playOrder, error);
    }

    /**
     * The main constructor only assigns, so the new instance shares the very holder objects passed
     * in here rather than copies of them.
     */
    public final PlayerState copy(String reason, ValueHolder<PlayableItem> track, ValueHolder<PlayableCollection> playlist, ValueHolder<PlayerController.PlayerState> playbackState, ValueHolder<PlayableItem> currentTrackInfo, ValueHolder<Boolean> shuffle, ValueHolder<AudioPlayer.RepeatMode> repeatMode, ValueHolder<Long> trackPosition, ValueHolder<List<PlayableItem>> playOrder, ValueHolder<PlayerError> error) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        return new PlayerState(reason, track, playlist, playbackState, currentTrackInfo, shuffle, repeatMode, trackPosition, playOrder, error);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise all ten fields must match through
        // Intrinsics.areEqual, under which two null holders count as equal.
        if (this != obj) {
            if (obj instanceof PlayerState) {
                PlayerState playerstate = (PlayerState) obj;
                if (Intrinsics.areEqual(this.reason, playerstate.reason) && Intrinsics.areEqual(this.track, playerstate.track) && Intrinsics.areEqual(this.playlist, playerstate.playlist) && Intrinsics.areEqual(this.playbackState, playerstate.playbackState) && Intrinsics.areEqual(this.currentTrackInfo, playerstate.currentTrackInfo) && Intrinsics.areEqual(this.shuffle, playerstate.shuffle) && Intrinsics.areEqual(this.repeatMode, playerstate.repeatMode) && Intrinsics.areEqual(this.trackPosition, playerstate.trackPosition) && Intrinsics.areEqual(this.playOrder, playerstate.playOrder) && Intrinsics.areEqual(this.error, playerstate.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String s = this.reason;
        int i = 0;
        // Folds the ten fields in declaration order with a multiplier of 31, using 0 for each null
        // field. For example, with only reason set to a string whose hash is h and every holder
        // null, the result is h times 31 to the ninth power, wrapping on int overflow.
        int hashCode = (s != null ? s.hashCode() : 0) * 31;
        ValueHolder<PlayableItem> track = this.track;
        int hashCode2 = (hashCode + (track != null ? track.hashCode() : 0)) * 31;
        ValueHolder<PlayableCollection> playlist = this.playlist;
        int hashCode3 = (hashCode2 + (playlist != null ? playlist.hashCode() : 0)) * 31;
        ValueHolder<PlayerController.PlayerState> playbackState = this.playbackState;
        int hashCode4 = (hashCode3 + (playbackState != null ? playbackState.hashCode() : 0)) * 31;
        ValueHolder<PlayableItem> currentTrackInfo = this.currentTrackInfo;
        int hashCode5 = (hashCode4 + (currentTrackInfo != null ? currentTrackInfo.hashCode() : 0)) * 31;
        ValueHolder<Boolean> shuffle = this.shuffle;
        int hashCode6 = (hashCode5 + (shuffle != null ? shuffle.hashCode() : 0)) * 31;
        ValueHolder<AudioPlayer.RepeatMode> repeatMode = this.repeatMode;
        int hashCode7 = (hashCode6 + (repeatMode != null ? repeatMode.hashCode() : 0)) * 31;
        ValueHolder<Long> trackPosition = this.trackPosition;
        int hashCode8 = (hashCode7 + (trackPosition != null ? trackPosition.hashCode() : 0)) * 31;
        ValueHolder<List<PlayableItem>> playOrder = this.playOrder;
        int hashCode9 = (hashCode8 + (playOrder != null ? playOrder.hashCode() : 0)) * 31;
        ValueHolder<PlayerError> error = this.error;
        if (error != null) {
            i = error.hashCode();
        }
        // The error field is added last with no further multiply by 31.
        return hashCode9 + i;
    }

    @Override
    public String toString() {
        // The labels for track, playlist and trackPosition are currentTrack, collection and
        // currentTrackPosition, not the field names.
        return "PlayerState(reason=" + this.reason + ", currentTrack=" + this.track + ", collection=" + this.playlist + ", playbackState=" + this.playbackState + ", currentTrackInfo=" + this.currentTrackInfo + ", shuffle=" + this.shuffle + ", repeatMode=" + this.repeatMode + ", currentTrackPosition=" + this.trackPosition + ", playOrder=" + this.playOrder + ", error=" + this.error + ")";
    }

    public PlayerState() {
        // Mask 1023 sets all ten bits, 1 through 512. The reason therefore becomes
        // "default_reason" and every holder is null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Throws if reason is null. The holders are stored by reference with no checks, so any of them
     * may be null.
     */
    public PlayerState(String reason, ValueHolder<PlayableItem> track, ValueHolder<PlayableCollection> playlist, ValueHolder<PlayerController.PlayerState> playbackState, ValueHolder<PlayableItem> currentTrackInfo, ValueHolder<Boolean> shuffle, ValueHolder<AudioPlayer.RepeatMode> repeatMode, ValueHolder<Long> trackPosition, ValueHolder<List<PlayableItem>> playOrder, ValueHolder<PlayerError> error) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.track = track;
        this.playlist = playlist;
        this.playbackState = playbackState;
        this.currentTrackInfo = currentTrackInfo;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
        this.trackPosition = trackPosition;
        this.playOrder = playOrder;
        this.error = error;
    }

    // Each set bit in mask replaces the matching argument with its default
    public PlayerState(String reason, ValueHolder track, ValueHolder playlist, ValueHolder playbackState, ValueHolder currentTrackInfo, ValueHolder shuffle, ValueHolder repeatMode, ValueHolder trackPosition, ValueHolder playOrder, ValueHolder error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 with a non-null track argument still yields a null track, while
        // reason and the other holders keep the values passed in.
        this((mask & 1) != 0 ? "default_reason" : reason, (mask & 2) != 0 ? null : track, (mask & 4) != 0 ? null : playlist, (mask & 8) != 0 ? null : playbackState, (mask & 16) != 0 ? null : currentTrackInfo, (mask & 32) != 0 ? null : shuffle, (mask & 64) != 0 ? null : repeatMode, (mask & 128) != 0 ? null : trackPosition, (mask & 256) != 0 ? null : playOrder, (mask & 512) != 0 ? null : error);
    }

    public final String getReason() {
        return this.reason;
    }

    public final ValueHolder<PlayableItem> getTrack() {
        return this.track;
    }

    public final ValueHolder<PlayableCollection> getPlaylist() {
        return this.playlist;
    }

    public final ValueHolder<PlayerController.PlayerState> getPlaybackState() {
        return this.playbackState;
    }

    public final ValueHolder<PlayableItem> getCurrentTrackInfo() {
        return this.currentTrackInfo;
    }

    public final ValueHolder<Boolean> getShuffle() {
        return this.shuffle;
    }

    public final ValueHolder<AudioPlayer.RepeatMode> getRepeatMode() {
        return this.repeatMode;
    }

    public final ValueHolder<Long> getTrackPosition() {
        return this.trackPosition;
    }

    public final ValueHolder<List<PlayableItem>> getPlayOrder() {
        return this.playOrder;
    }

    public final ValueHolder<PlayerError> getError() {
        return this.error;
    }

    /**
     * putExtras merges these keys into the extras the intent already has and overwrites same-named
     * ones. A key that this state leaves out is not removed, so an entry left from an earlier
     * write is still read back by readIntent.
     */
    public final void writeToIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.putExtras(toBundle());
    }

    /**
     * Each field goes under a fixed key that readState looks for. The reason string is always
     * written, and most holders pass straight to putInterpretableValue. Playback state, repeat
     * mode and play order are converted first.
     */
    private final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_STATE_REASON", this.reason);
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_TRACK_TO_PLAY", this.track);
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_PLAYLIST_DETAILS", this.playlist);
        ValueHolder<PlayerController.PlayerState> valueholder = this.playbackState;
        // Skipped when the holder or its value is null, so a restore then yields a null holder
        // rather than a holder wrapping null.
        if ((valueholder != null ? (PlayerController.PlayerState) valueholder.getValue() : null) != null) {
            bundle.putInt("EXTRA_PLAYBACK_STATE", this.playbackState.getValue().getValue());
        }
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_CURRENT_TRACK_NEW_DATA", this.currentTrackInfo);
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_SHUFFLE", this.shuffle);
        ValueHolder<AudioPlayer.RepeatMode> valueholder2 = this.repeatMode;
        AudioPlayer.RepeatMode mode;
        // The enum is swapped for its int code inside a new holder, which readState maps back with
        // RepeatModeMapper.fromValue. A holder wrapping null becomes a holder wrapping a null
        // Integer, and a null holder stays null.
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_REPEAT_MODE", valueholder2 != null ? new ValueHolder((mode = valueholder2.getValue()) != null ? Integer.valueOf(mode.getValue()) : null) : null);
        // Copies the play order into a fresh ArrayList, the list type that readState reads back
        // under this key.
        ArrayList arrayList = new ArrayList();
        ValueHolder<List<PlayableItem>> valueholder3 = this.playOrder;
        List<PlayableItem> list = null;
        if (valueholder3 != null) {
            list = valueholder3.getValue();
        }
        // A holder that holds a null list is not written as null; the fallback from
        // CollectionsKt.emptyList() is copied in instead. Only a null holder leaves this entry without a
        // list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        arrayList.addAll(list);
        ValueHolder<List<PlayableItem>> valueholder4 = this.playOrder;
        // A new holder is built around the copy only when the original holder exists, so a null
        // holder is passed on as null. For example, a holder of [a, b] is written as a new holder
        // of a two-element ArrayList.
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_RESPONSE_PLAY_ORDER", valueholder4 != null ? new ValueHolder(arrayList) : null);
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_TRACK_POSITION", this.trackPosition);
        BundleExtensionsKt.putInterpretableValue(bundle, "EXTRA_RESPONSE_ERROR", this.error);
        return bundle;
    }

    /**
     * Keeps no state; readIntent gets the bundle and readState does the decoding.
     */
    public static final class Restorer {
        private Restorer() {
        }

        /**
         * Builds each holder only when its key is present. Between reading the playlist and
         * reading the position, it rebinds the playlist's items and gives the restored track to
         * the playlist.
         */
        private final PlayerState readState(Bundle bundle) {
            Object valueOf;
            String reason = bundle.getString("EXTRA_STATE_REASON");
            // A bundle with no reason, including the empty bundle that readIntent substitutes for
            // missing extras, yields null instead of a state, so callers must handle null.
            if (reason == null) {
                return null;
            }
            Intrinsics.checkNotNullExpressionValue(reason, "bundle.getString(PlayerS\u2026           ?: return null");
            ValueHolder<PlayableItem> track = null;
            // Whether a holder is built depends on the key being present, not on its value being
            // non-null, so a key mapped to null gives a holder wrapping null.
            if (bundle.containsKey("EXTRA_TRACK_TO_PLAY")) {
                // The first getter whose type fits the expected value type reads the entry
                if (PlayableItem.class.isAssignableFrom(Boolean.TYPE)) {
                    valueOf = Boolean.valueOf(bundle.getBoolean("EXTRA_TRACK_TO_PLAY", false));
                } else if (PlayableItem.class.isAssignableFrom(Integer.TYPE)) {
                    valueOf = Integer.valueOf(bundle.getInt("EXTRA_TRACK_TO_PLAY", 0));
                } else if (PlayableItem.class.isAssignableFrom(Long.TYPE)) {
                    valueOf = Long.valueOf(bundle.getLong("EXTRA_TRACK_TO_PLAY", -1));
                } else if (PlayableItem.class.isAssignableFrom(Float.TYPE)) {
                    valueOf = Float.valueOf(bundle.getFloat("EXTRA_TRACK_TO_PLAY", 0.0f));
                } else if (PlayableItem.class.isAssignableFrom(Double.TYPE)) {
                    valueOf = Double.valueOf(bundle.getDouble("EXTRA_TRACK_TO_PLAY", 0.0d));
                } else if (PlayableItem.class.isAssignableFrom(String.class)) {
                    valueOf = bundle.getString("EXTRA_TRACK_TO_PLAY");
                } else if (PlayableItem.class.isAssignableFrom(Parcelable.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_TO_PLAY");
                } else if (PlayableItem.class.isAssignableFrom(Serializable.class)) {
                    valueOf = bundle.getSerializable("EXTRA_TRACK_TO_PLAY");
                } else if (PlayableItem.class.isAssignableFrom(PlayableItem.class)) {
                    // Testing PlayableItem against itself always matches, so this is the last
                    // branch the chain can reach. The entry is read with getParcelable here unless
                    // an earlier test matched first.
                    valueOf = bundle.getParcelable("EXTRA_TRACK_TO_PLAY");
                } else if (PlayableItem.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_TO_PLAY");
                } else if (PlayableItem.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_TO_PLAY");
                } else {
                    valueOf = PlayableItem.class.isAssignableFrom(ArrayList.class) ? bundle.getParcelableArrayList("EXTRA_TRACK_TO_PLAY") : null;
                }
                // The cast throws ClassCastException if the entry holds a non-null value that is
                // not a PlayableItem.
                track = new ValueHolder<>((PlayableItem) valueOf);
            }
            ValueHolder<PlayableCollection> playlist = null;
            if (bundle.containsKey("EXTRA_PLAYLIST_DETAILS")) {
                if (PlayableCollection.class.isAssignableFrom(Boolean.TYPE)) {
                    valueOf = Boolean.valueOf(bundle.getBoolean("EXTRA_PLAYLIST_DETAILS", false));
                } else if (PlayableCollection.class.isAssignableFrom(Integer.TYPE)) {
                    valueOf = Integer.valueOf(bundle.getInt("EXTRA_PLAYLIST_DETAILS", 0));
                } else if (PlayableCollection.class.isAssignableFrom(Long.TYPE)) {
                    valueOf = Long.valueOf(bundle.getLong("EXTRA_PLAYLIST_DETAILS", -1));
                } else if (PlayableCollection.class.isAssignableFrom(Float.TYPE)) {
                    valueOf = Float.valueOf(bundle.getFloat("EXTRA_PLAYLIST_DETAILS", 0.0f));
                } else if (PlayableCollection.class.isAssignableFrom(Double.TYPE)) {
                    valueOf = Double.valueOf(bundle.getDouble("EXTRA_PLAYLIST_DETAILS", 0.0d));
                } else if (PlayableCollection.class.isAssignableFrom(String.class)) {
                    valueOf = bundle.getString("EXTRA_PLAYLIST_DETAILS");
                } else if (PlayableCollection.class.isAssignableFrom(Parcelable.class)) {
                    valueOf = bundle.getParcelable("EXTRA_PLAYLIST_DETAILS");
                } else if (PlayableCollection.class.isAssignableFrom(Serializable.class)) {
                    valueOf = bundle.getSerializable("EXTRA_PLAYLIST_DETAILS");
                } else if (PlayableCollection.class.isAssignableFrom(PlayableItem.class)) {
                    valueOf = bundle.getParcelable("EXTRA_PLAYLIST_DETAILS");
                } else if (PlayableCollection.class.isAssignableFrom(PlayableCollection.class)) {
                    // Same pattern as the track read: testing the class against itself always
                    // matches, so the entry is read here at the latest.
                    valueOf = bundle.getParcelable("EXTRA_PLAYLIST_DETAILS");
                } else if (PlayableCollection.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_PLAYLIST_DETAILS");
                } else {
                    valueOf = PlayableCollection.class.isAssignableFrom(ArrayList.class) ? bundle.getParcelableArrayList("EXTRA_PLAYLIST_DETAILS") : null;
                }
                playlist = new ValueHolder<>((PlayableCollection) valueOf);
            }
            ValueHolder<PlayerController.PlayerState> playbackState = null;
            if (bundle.containsKey("EXTRA_PLAYBACK_STATE")) {
                // Reverses the int code that toBundle wrote. A key holding something other than an
                // int reads as 0, the default of getInt.
                playbackState = new ValueHolder<>(PlayerController.PlayerState.CREATOR.fromValue(bundle.getInt("EXTRA_PLAYBACK_STATE")));
            }
            ValueHolder<PlayableItem> currentTrackInfo = null;
            if (bundle.containsKey("EXTRA_CURRENT_TRACK_NEW_DATA")) {
                if (PlayableItem.class.isAssignableFrom(Boolean.TYPE)) {
                    valueOf = Boolean.valueOf(bundle.getBoolean("EXTRA_CURRENT_TRACK_NEW_DATA", false));
                } else if (PlayableItem.class.isAssignableFrom(Integer.TYPE)) {
                    valueOf = Integer.valueOf(bundle.getInt("EXTRA_CURRENT_TRACK_NEW_DATA", 0));
                } else if (PlayableItem.class.isAssignableFrom(Long.TYPE)) {
                    valueOf = Long.valueOf(bundle.getLong("EXTRA_CURRENT_TRACK_NEW_DATA", -1));
                } else if (PlayableItem.class.isAssignableFrom(Float.TYPE)) {
                    valueOf = Float.valueOf(bundle.getFloat("EXTRA_CURRENT_TRACK_NEW_DATA", 0.0f));
                } else if (PlayableItem.class.isAssignableFrom(Double.TYPE)) {
                    valueOf = Double.valueOf(bundle.getDouble("EXTRA_CURRENT_TRACK_NEW_DATA", 0.0d));
                } else if (PlayableItem.class.isAssignableFrom(String.class)) {
                    valueOf = bundle.getString("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else if (PlayableItem.class.isAssignableFrom(Parcelable.class)) {
                    valueOf = bundle.getParcelable("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else if (PlayableItem.class.isAssignableFrom(Serializable.class)) {
                    valueOf = bundle.getSerializable("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else if (PlayableItem.class.isAssignableFrom(PlayableItem.class)) {
                    valueOf = bundle.getParcelable("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else if (PlayableItem.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else if (PlayableItem.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_CURRENT_TRACK_NEW_DATA");
                } else {
                    valueOf = PlayableItem.class.isAssignableFrom(ArrayList.class) ? bundle.getParcelableArrayList("EXTRA_CURRENT_TRACK_NEW_DATA") : null;
                }
                currentTrackInfo = new ValueHolder<>((PlayableItem) valueOf);
            }
            ValueHolder<Boolean> shuffle = null;
            if (bundle.containsKey("EXTRA_SHUFFLE")) {
                // getBoolean without a default returns false when the entry is not a boolean.
                shuffle = new ValueHolder<>(Boolean.valueOf(bundle.getBoolean("EXTRA_SHUFFLE")));
            }
            ValueHolder<AudioPlayer.RepeatMode> repeatMode = null;
            if (bundle.containsKey("EXTRA_REPEAT_MODE")) {
                // Turns the int code written by toBundle back into the enum.
                repeatMode = new ValueHolder<>(AudioPlayer.RepeatModeMapper.fromValue(bundle.getInt("EXTRA_REPEAT_MODE")));
            }
            ValueHolder storedPlayOrder = null;
            // Read into a raw holder because the stored list carries no element type; it is
            // filtered below before it becomes the play order.
            if (bundle.containsKey("EXTRA_RESPONSE_PLAY_ORDER")) {
                if (ArrayList.class.isAssignableFrom(Boolean.TYPE)) {
                    valueOf = Boolean.valueOf(bundle.getBoolean("EXTRA_RESPONSE_PLAY_ORDER", false));
                } else if (ArrayList.class.isAssignableFrom(Integer.TYPE)) {
                    valueOf = Integer.valueOf(bundle.getInt("EXTRA_RESPONSE_PLAY_ORDER", 0));
                } else if (ArrayList.class.isAssignableFrom(Long.TYPE)) {
                    valueOf = Long.valueOf(bundle.getLong("EXTRA_RESPONSE_PLAY_ORDER", -1));
                } else if (ArrayList.class.isAssignableFrom(Float.TYPE)) {
                    valueOf = Float.valueOf(bundle.getFloat("EXTRA_RESPONSE_PLAY_ORDER", 0.0f));
                } else if (ArrayList.class.isAssignableFrom(Double.TYPE)) {
                    valueOf = Double.valueOf(bundle.getDouble("EXTRA_RESPONSE_PLAY_ORDER", 0.0d));
                } else if (ArrayList.class.isAssignableFrom(String.class)) {
                    valueOf = bundle.getString("EXTRA_RESPONSE_PLAY_ORDER");
                } else if (ArrayList.class.isAssignableFrom(Parcelable.class)) {
                    valueOf = bundle.getParcelable("EXTRA_RESPONSE_PLAY_ORDER");
                } else if (ArrayList.class.isAssignableFrom(Serializable.class)) {
                    valueOf = bundle.getSerializable("EXTRA_RESPONSE_PLAY_ORDER");
                } else if (ArrayList.class.isAssignableFrom(PlayableItem.class)) {
                    valueOf = bundle.getParcelable("EXTRA_RESPONSE_PLAY_ORDER");
                } else if (ArrayList.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_RESPONSE_PLAY_ORDER");
                } else if (ArrayList.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_RESPONSE_PLAY_ORDER");
                } else {
                    // ArrayList tested against itself matches, so once the earlier tests fail the
                    // list is read with getParcelableArrayList. That call returns null if the key
                    // holds some other type.
                    valueOf = ArrayList.class.isAssignableFrom(ArrayList.class) ? (ArrayList) bundle.getParcelableArrayList("EXTRA_RESPONSE_PLAY_ORDER") : null;
                }
                storedPlayOrder = new ValueHolder<>(valueOf);
            }
            ArrayList arrayList = null;
            ValueHolder playOrder = null;
            // A missing key leaves the play order as a null holder, while a key with a null list
            // gives a holder wrapping null.
            if (storedPlayOrder != null) {
                // Keeps only the entries that are playable items
                Iterable iterable = (ArrayList) storedPlayOrder.getValue();
                if (iterable != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : iterable) {
                        if (obj instanceof PlayableItem) {
                            arrayList2.add(obj);
                        }
                    }
                    // collectionSizeOrDefault returns the filtered list's size, which becomes the
                    // starting capacity of the copy. For example, a stored [a, x, b] in which x is
                    // not a PlayableItem gives [a, b] with a capacity of 2.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        arrayList3.add((PlayableItem) it.next());
                    }
                    arrayList = arrayList3;
                }
                playOrder = new ValueHolder(arrayList);
            }
            // Rebinds the restored collection's items before the track data is applied to it
            // below. It runs only when the playlist holder exists and wraps a non-null collection.
            if (playlist != null) {
                PlayableCollection playableCollection = (PlayableCollection) playlist.getValue();
                if (playableCollection != null) {
                    playableCollection.updatePlayableItemsBindings();
                    Unit obj2 = Unit.INSTANCE;
                }
            }
            // The track is handed to the collection only when both a restored track value and a
            // playlist holder exist. A track with no playlist, or a playlist with no track, is
            // left as read.
            if ((track != null ? (PlayableItem) track.getValue() : null) != null && playlist != null) {
                PlayableCollection playableCollection2 = (PlayableCollection) playlist.getValue();
                if (playableCollection2 != null) {
                    playableCollection2.updateTrackData((PlayableItem) track.getValue());
                }
            }
            ValueHolder<Long> trackPosition = null;
            if (bundle.containsKey("EXTRA_TRACK_POSITION")) {
                if (Long.class.isAssignableFrom(Boolean.TYPE)) {
                    valueOf = Boolean.valueOf(bundle.getBoolean("EXTRA_TRACK_POSITION", false));
                } else if (Long.class.isAssignableFrom(Integer.TYPE)) {
                    valueOf = Integer.valueOf(bundle.getInt("EXTRA_TRACK_POSITION", 0));
                } else if (Long.class.isAssignableFrom(Long.class)) {
                    // Long tested against Long.class matches, so the position is read with
                    // getLong, with -1 as the default when the key holds another type. For
                    // example, a stored 42000L restores as 42000.
                    valueOf = Long.valueOf(bundle.getLong("EXTRA_TRACK_POSITION", -1));
                } else if (Long.class.isAssignableFrom(Float.TYPE)) {
                    valueOf = Float.valueOf(bundle.getFloat("EXTRA_TRACK_POSITION", 0.0f));
                } else if (Long.class.isAssignableFrom(Double.TYPE)) {
                    valueOf = Double.valueOf(bundle.getDouble("EXTRA_TRACK_POSITION", 0.0d));
                } else if (Long.class.isAssignableFrom(String.class)) {
                    valueOf = bundle.getString("EXTRA_TRACK_POSITION");
                } else if (Long.class.isAssignableFrom(Parcelable.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_POSITION");
                } else if (Long.class.isAssignableFrom(Serializable.class)) {
                    valueOf = bundle.getSerializable("EXTRA_TRACK_POSITION");
                } else if (Long.class.isAssignableFrom(PlayableItem.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_POSITION");
                } else if (Long.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_POSITION");
                } else if (Long.class.isAssignableFrom(PlayableCollection.class)) {
                    valueOf = bundle.getParcelable("EXTRA_TRACK_POSITION");
                } else {
                    valueOf = Long.class.isAssignableFrom(ArrayList.class) ? bundle.getParcelableArrayList("EXTRA_TRACK_POSITION") : null;
                }
                trackPosition = new ValueHolder<>((Long) valueOf);
            }
            ValueHolder<PlayerError> error = null;
            if (bundle.containsKey("EXTRA_RESPONSE_ERROR")) {
                // Read with getParcelable directly, unlike the type chains used for the other
                // parcelable fields.
                error = new ValueHolder<>(bundle.getParcelable("EXTRA_RESPONSE_ERROR"));
            }
            // Arguments are positional and must follow the constructor order: reason, track,
            // playlist, playback state, current track info, shuffle, repeat mode, position, play
            // order, error.
            return new PlayerState(reason, track, playlist, playbackState, currentTrackInfo, shuffle, repeatMode, trackPosition, playOrder, error);
        }

        /**
         * Intents with no extras get Bundle.EMPTY so that readState can run its key checks on a
         * real bundle. readState then returns null, because no reason is present.
         */
        public final PlayerState readIntent(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = Bundle.EMPTY;
            }
            Intrinsics.checkNotNullExpressionValue(extras, "intent.extras ?: Bundle.EMPTY");
            return readState(extras);
        }

        /**
         * Delegates to the private constructor; the static restorer field is created through this
         * constructor with a null marker.
         */
        public Restorer(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
