/*
 * Gives the edit screen one view model that holds the interactor and a fixed screen name for
 * tracking. The fragment calls loadPlaylist first, then moveTrack and removeTracks as the user
 * edits, and getPlaylistState when the user confirms.
 */
package com.telvedex.app.android.feature.playlist;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.request.TrackInPlaylistInformation;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to PlaylistEditViewModel2. Construction fails with IllegalStateException
 * unless a ScreenEvents tracker is registered.
 */
public final class PlaylistEditViewModel extends BaseViewModel {
    /**
     * Does all the real work; the fragment also reaches it directly through getInteractor for the
     * sync flag, the playlist state and the error state.
     */
    private final PlaylistEditViewModel2 interactor;
    private final String screenName;

    public PlaylistEditViewModel(PlaylistEditViewModel2 interactor, TrackingModule trackers, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.screenName = "Playlist Edit";
        this.interactor = interactor;
        // Trackers are looked up by class. A missing entry and an entry of another type both fall
        // through to the throw below.
        BaseEvents eventTracker = (BaseEvents) trackers.getEventsByType().get(ScreenEvents.class);
        if (eventTracker instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) eventTracker);
            return;
        }
        String message = "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found";
        throw new IllegalStateException(message.toString());
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    /**
     * Not a plain getter: each call runs confirmChanges on the interactor and returns the stream
     * it produces, so the fragment calls it only when confirm is tapped.
     */
    public final EventLiveData<Resource<Playlist>> getPlaylistState() {
        return this.interactor.confirmChanges();
    }

    public final PlaylistEditViewModel2 getInteractor() {
        return this.interactor;
    }

    public final EventLiveData<String> getTitle() {
        return this.interactor.getTitleState();
    }

    /**
     * from and to are the row positions from the fragment's drop handler; dragging the third row
     * to the top passes (2, 0).
     */
    public final void moveTrack(int from, int to) {
        this.interactor.movePlaylistTrack(from, to);
    }

    /**
     * onSuccess is handed on unchanged; the edit fragment passes a callback that ignores the
     * playlist.
     */
    public final void removeTracks(List<TrackInPlaylistInformation> trackInPlaylistInformationList, Function1<? super Playlist, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(trackInPlaylistInformationList, "tracksToRemove");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        this.interactor.removeTracks(trackInPlaylistInformationList, onSuccess);
    }

    /**
     * isEditable is passed through as is; the edit fragment always passes true.
     */
    public final void loadPlaylist(Playlist playlist, boolean isEditable) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.interactor.loadPlaylist(playlist, isEditable);
    }
}
