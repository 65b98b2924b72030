/*
 * Screen-level state for adding tracks to a playlist, forwarding every action to one
 * AddToPlaylistInteractor. The constructor looks up a ScreenEvents tracker and throws if it is
 * absent, so this ViewModel cannot exist without one. setTracks must run before
 * addTracksToPlaylist for a request to be sent. onCleared stops and resets the interactor's pager
 * when the ViewModel goes away.
 */
package com.telvedex.app.android.feature.playlists.add;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ScreenEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.pagination.ContentPager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class AddToPlaylistViewModel extends BaseViewModel {
    private final AddToPlaylistInteractor interactor;
    private final String title;

    public AddToPlaylistViewModel(AddToPlaylistInteractor interactor, TrackingModule trackingModule, BaseApplication baseApplication) {
        super(baseApplication);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        this.interactor = interactor;
        // Fixed screen name reported through getScreenName.
        this.title = "Add To Playlist";
        // The map is keyed by tracker class; a missing entry gives null, which fails the
        // instanceof check below.
        BaseEvents baseEvents = (BaseEvents) trackingModule.getEventsByType().get(ScreenEvents.class);
        if (baseEvents instanceof ScreenEvents) {
            setScreenTracker((ScreenEvents) baseEvents);
            return;
        }
        String message = "Tracker of type " + ScreenEvents.class.getSimpleName() + " not found";
        // Thrown from the constructor, so creating this ViewModel fails outright when the tracking
        // module has no ScreenEvents entry; the message reads "Tracker of type ScreenEvents not
        // found".
        throw new IllegalStateException(message.toString());
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The pager is held by the interactor, not the ViewModel, so it is cancelled and then
        // reset explicitly here.
        this.interactor.getQueue().cancel();
        this.interactor.getQueue().reset();
    }


    @Override
    public String getScreenName() {
        return this.title;
    }

    public final EventLiveData<Resource<ResponseBody>> addTracksToPlaylist(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        return this.interactor.addTracks(playlist);
    }

    public final EventLiveData<Resource<Playlist>> updatePlaylist(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        return this.interactor.updatePlaylist(playlist);
    }

    public final AddToPlaylistInteractor getInteractor() {
        return this.interactor;
    }

    public final void setTracks(List<Track> tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.interactor.setSelectedTracks(tracks);
    }
}
