/*
 * Dagger module methods for the older library stack, building a LibrarySource, a
 * LibrarySectionsRepository on top of it, and a LibraryRepository on top of both library
 * repositories. Each method first checks every parameter with Intrinsics.checkNotNullParameter,
 * then returns a new concrete instance. The matching factories in this package call these methods,
 * so the data path runs ServiceFactory to LibrarySourceImpl to DeprecatedDefaultLibraryRepository
 * to DeprecatedDefaultLibraryInteractor.
 */
package com.telvedex.app.android.library.di;

import android.content.Context;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.di.library.remote.LibrarySource;
import com.telvedex.app.android.di.library.remote.LibrarySourceImpl;
import com.telvedex.app.android.di.library.repository.DeprecatedDefaultLibraryRepository;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.library.repository.LibrarySectionsRepository;
import com.telvedex.app.android.feature.library.domain.DeprecatedDefaultLibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.offline.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DeprecatedLibraryModule {
    /**
     * Builds the sections repository from a context, the playlist store and the LibrarySource
     * returned by provideDeprecatedLibraryApi.
     */
    public final LibrarySectionsRepository provideDeprecatedLibraryRepository(Context context, PlaylistRepository offlineManager, LibrarySource deprecatedLibraryApi) {
        // Each check throws on null, with the parameter name in the message, before any object is
        // constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offlineManager, "offlineManager");
        Intrinsics.checkNotNullParameter(deprecatedLibraryApi, "deprecatedLibraryApi");
        return new DeprecatedDefaultLibraryRepository(context, offlineManager, deprecatedLibraryApi);
    }

    /**
     * Wraps both library repositories and the related interactors in a
     * DeprecatedDefaultLibraryInteractor and exposes it as a LibraryRepository. All nine arguments
     * must be non-null.
     */
    public final LibraryRepository provideDeprecatedLibraryInteractor(AppData appData, Repositories repositoryManager, LibrarySectionsRepository deprecatedLibraryRepository, LibraryFlowRepository libraryRepository, TelvedexViewModel2 telvedexInteractor, PlaylistInteractor playlistInteractor, ReleaseInteractor releaseInteractor, FeaturesManager featuresManager, LoveStore loveActionHandler) {
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
        Intrinsics.checkNotNullParameter(deprecatedLibraryRepository, "deprecatedLibraryRepository");
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        Intrinsics.checkNotNullParameter(telvedexInteractor, "telvedexInteractor");
        Intrinsics.checkNotNullParameter(playlistInteractor, "playlistInteractor");
        Intrinsics.checkNotNullParameter(releaseInteractor, "releaseInteractor");
        Intrinsics.checkNotNullParameter(featuresManager, "featuresManager");
        Intrinsics.checkNotNullParameter(loveActionHandler, "loveActionHandler");
        return new DeprecatedDefaultLibraryInteractor(appData, repositoryManager, deprecatedLibraryRepository, libraryRepository, telvedexInteractor, playlistInteractor, releaseInteractor, featuresManager, loveActionHandler);
    }

    /**
     * Creates the remote source directly from the ServiceFactory; a new LibrarySourceImpl is
     * returned on every call.
     */
    public final LibrarySource provideDeprecatedLibraryApi(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new LibrarySourceImpl(serviceFactory);
    }
}
