/*
 * Dagger module whose method builds a new AddToPlaylistInteractor around the given Repositories on
 * every call, rejecting a null argument.
 */
package com.telvedex.app.android.feature.playlists.add.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class InteractorModule {
    public final AddToPlaylistInteractor provideInteractor(Repositories repositoryManager) {
        Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
        return new AddToPlaylistInteractor(repositoryManager);
    }
}
