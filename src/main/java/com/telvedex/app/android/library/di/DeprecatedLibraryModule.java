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

import k.j0.d.m_2;

/**
 * Wires the older library stack. The API feeds the sections repository, which feeds the interactor
 * together with the newer LibraryFlowRepository.
 */
public final class DeprecatedLibraryModule {
    public final LibrarySectionsRepository provideDeprecatedLibraryRepository(Context context, PlaylistRepository offlineManager, LibrarySource deprecatedLibraryApi) {
        m_2.f(context, "context");
        m_2.f(offlineManager, "offlineManager");
        m_2.f(deprecatedLibraryApi, "deprecatedLibraryApi");
        return new DeprecatedDefaultLibraryRepository(context, offlineManager, deprecatedLibraryApi);
    }

    /**
     * The interactor depends on both the deprecated sections repository and the newer flow
     * repository. Arguments are passed in declaration order, the same order
     * DeprecatedLibraryInteractorFactory uses.
     */
    public final LibraryRepository provideDeprecatedLibraryInteractor(AppData appData, Repositories repositoryManager, LibrarySectionsRepository deprecatedLibraryRepository, LibraryFlowRepository libraryRepository, TelvedexViewModel2 telvedexInteractor, PlaylistInteractor playlistInteractor, ReleaseInteractor releaseInteractor, FeaturesManager featuresManager, LoveStore loveActionHandler) {
        m_2.f(appData, "appData");
        m_2.f(repositoryManager, "repositoryManager");
        m_2.f(deprecatedLibraryRepository, "deprecatedLibraryRepository");
        m_2.f(libraryRepository, "libraryRepository");
        m_2.f(telvedexInteractor, "telvedexInteractor");
        m_2.f(playlistInteractor, "playlistInteractor");
        m_2.f(releaseInteractor, "releaseInteractor");
        m_2.f(featuresManager, "featuresManager");
        m_2.f(loveActionHandler, "loveActionHandler");
        return new DeprecatedDefaultLibraryInteractor(appData, repositoryManager, deprecatedLibraryRepository, libraryRepository, telvedexInteractor, playlistInteractor, releaseInteractor, featuresManager, loveActionHandler);
    }

    /**
     * This returns a new LibrarySourceImpl on every call. Any sharing has to come from the scope
     * that calls it.
     */
    public final LibrarySource provideDeprecatedLibraryApi(ServiceFactory serviceFactory) {
        m_2.f(serviceFactory, "serviceFactory");
        return new LibrarySourceImpl(serviceFactory);
    }
}
