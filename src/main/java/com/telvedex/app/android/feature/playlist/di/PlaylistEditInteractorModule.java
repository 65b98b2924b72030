/*
 * Builds a PlaylistEditViewModel2 from its six collaborators; PlaylistEditInteractorFactory calls
 * this method.
 */
package com.telvedex.app.android.feature.playlist.di;

import android.content.Context;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEditInteractorModule {
    /**
     * Each argument is checked for null first, in declaration order, and the first null throws
     * with that parameter's given string, for example repositoryManager for the repositories
     * argument. Only when all six pass is a new PlaylistEditViewModel2 created, with the arguments
     * passed in the same order; nothing is reused between calls.
     */
    public final PlaylistEditViewModel2 providePlaylistEditInteractor(Repositories repositories, TrackingModule trackingModule, ListenController listenController, PlaylistInteractor playlistInteractor, TelvedexViewModel2 telvedexViewModel2, Context context) {
        Intrinsics.checkNotNullParameter(repositories, "repositoryManager");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(listenController, "playerInteractor");
        Intrinsics.checkNotNullParameter(playlistInteractor, "playlistInteractor");
        Intrinsics.checkNotNullParameter(telvedexViewModel2, "telvedexInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        return new PlaylistEditViewModel2(repositories, trackingModule, listenController, playlistInteractor, telvedexViewModel2, context);
    }
}
