/*
 * Dagger factory for the LibraryRepository binding backed by DeprecatedLibraryModule. get()
 * resolves nine providers: app data, the repository registry, both library repositories, the
 * Telvedex view model, playlist and release interactors, the features manager and the love store.
 * It hands them to the static provideDeprecatedLibraryInteractor, which calls the module's method
 * of the same name and rejects a null result. The module null-checks every argument and builds a
 * DeprecatedDefaultLibraryInteractor, so the object bound as LibraryRepository here is that class.
 * One of its inputs, LibrarySectionsRepository, is itself produced by
 * DeprecatedLibraryRepositoryFactory.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.library.repository.LibrarySectionsRepository;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.release.ReleaseInteractor;

public final class DeprecatedLibraryInteractorFactory implements dagger.internal.Factory<LibraryRepository> {
    /**
     * The module instance is reused for every get(); only the provider-supplied dependencies are
     * re-resolved per call.
     */
    private final DeprecatedLibraryModule module;
    private final javax.inject.Provider<AppData> appData;
    private final javax.inject.Provider<Repositories> repositoryManager;
    /**
     * Supplies the LibrarySectionsRepository built by
     * DeprecatedLibraryModule.provideDeprecatedLibraryRepository, passed in the third slot.
     */
    private final javax.inject.Provider<LibrarySectionsRepository> deprecatedLibraryRepository;
    /**
     * Supplies the flow-based repository, the type LibraryModule.provideLibraryRepository returns,
     * passed in the fourth slot.
     */
    private final javax.inject.Provider<LibraryFlowRepository> libraryRepository;
    private final javax.inject.Provider<TelvedexViewModel2> telvedexInteractor;
    private final javax.inject.Provider<PlaylistInteractor> playlistInteractor;
    private final javax.inject.Provider<ReleaseInteractor> releaseInteractor;
    private final javax.inject.Provider<FeaturesManager> featuresManager;
    private final javax.inject.Provider<LoveStore> loveActionHandler;

    public DeprecatedLibraryInteractorFactory(DeprecatedLibraryModule module, javax.inject.Provider<AppData> appData, javax.inject.Provider<Repositories> repositoryManager, javax.inject.Provider<LibrarySectionsRepository> deprecatedLibraryRepository, javax.inject.Provider<LibraryFlowRepository> libraryRepository, javax.inject.Provider<TelvedexViewModel2> telvedexInteractor, javax.inject.Provider<PlaylistInteractor> playlistInteractor, javax.inject.Provider<ReleaseInteractor> releaseInteractor, javax.inject.Provider<FeaturesManager> featuresManager, javax.inject.Provider<LoveStore> loveActionHandler) {
        this.module = module;
        this.appData = appData;
        this.repositoryManager = repositoryManager;
        this.deprecatedLibraryRepository = deprecatedLibraryRepository;
        this.libraryRepository = libraryRepository;
        this.telvedexInteractor = telvedexInteractor;
        this.playlistInteractor = playlistInteractor;
        this.releaseInteractor = releaseInteractor;
        this.featuresManager = featuresManager;
        this.loveActionHandler = loveActionHandler;
    }

    public static DeprecatedLibraryInteractorFactory create(DeprecatedLibraryModule module, javax.inject.Provider<AppData> appData, javax.inject.Provider<Repositories> repositoryManager, javax.inject.Provider<LibrarySectionsRepository> deprecatedLibraryRepository, javax.inject.Provider<LibraryFlowRepository> libraryRepository, javax.inject.Provider<TelvedexViewModel2> telvedexInteractor, javax.inject.Provider<PlaylistInteractor> playlistInteractor, javax.inject.Provider<ReleaseInteractor> releaseInteractor, javax.inject.Provider<FeaturesManager> featuresManager, javax.inject.Provider<LoveStore> loveActionHandler) {
        return new DeprecatedLibraryInteractorFactory(module, appData, repositoryManager, deprecatedLibraryRepository, libraryRepository, telvedexInteractor, playlistInteractor, releaseInteractor, featuresManager, loveActionHandler);
    }

    public static LibraryRepository provideDeprecatedLibraryInteractor(DeprecatedLibraryModule module, AppData appData, Repositories repositoryManager, LibrarySectionsRepository deprecatedLibraryRepository, LibraryFlowRepository libraryRepository, TelvedexViewModel2 telvedexInteractor, PlaylistInteractor playlistInteractor, ReleaseInteractor releaseInteractor, FeaturesManager featuresManager, LoveStore loveActionHandler) {
        // Arguments are forwarded positionally. Swapping two of the same type is not possible
        // here, but reordering the parameters would silently misroute any pair that shared a type.
        LibraryRepository libraryInteractor = module.provideDeprecatedLibraryInteractor(appData, repositoryManager, deprecatedLibraryRepository, libraryRepository, telvedexInteractor, playlistInteractor, releaseInteractor, featuresManager, loveActionHandler);
        // Throws if the module returns null, so the LibraryRepository binding is never null.
        dagger.internal.Preconditions.checkNotNullFromProvides(libraryInteractor);
        return libraryInteractor;
    }

    @Override
    public LibraryRepository get() {
        // Each of the nine providers is called on every get(), in the order the module expects. A
        // provider that throws aborts the whole construction before the module is reached.
        return provideDeprecatedLibraryInteractor(this.module, this.appData.get(), this.repositoryManager.get(), this.deprecatedLibraryRepository.get(), this.libraryRepository.get(), this.telvedexInteractor.get(), this.playlistInteractor.get(), this.releaseInteractor.get(), this.featuresManager.get(), this.loveActionHandler.get());
    }
}
