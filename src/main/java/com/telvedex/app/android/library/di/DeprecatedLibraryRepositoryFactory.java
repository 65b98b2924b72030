/*
 * Dagger factory for the LibrarySectionsRepository binding. get() resolves a context, the playlist
 * store and a LibrarySource, then calls the static provideDeprecatedLibraryRepository. That method
 * delegates to DeprecatedLibraryModule, which builds a DeprecatedDefaultLibraryRepository, and
 * throws on a null result. The repository it produces feeds DeprecatedLibraryInteractorFactory,
 * and the LibrarySource it consumes is the type DeprecatedLibraryApiFactory provides.
 */
package com.telvedex.app.android.library.di;

import android.content.Context;

import com.telvedex.app.android.di.library.remote.LibrarySource;
import com.telvedex.app.android.di.library.repository.LibrarySectionsRepository;
import com.telvedex.app.android.offline.PlaylistRepository;

public final class DeprecatedLibraryRepositoryFactory implements dagger.internal.Factory<LibrarySectionsRepository> {
    private final DeprecatedLibraryModule module;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<PlaylistRepository> offlineManager;
    /**
     * Supplies the LibrarySource the repository reads from, the same type produced by
     * provideDeprecatedLibraryApi.
     */
    private final javax.inject.Provider<LibrarySource> deprecatedLibraryApi;

    public DeprecatedLibraryRepositoryFactory(DeprecatedLibraryModule module, javax.inject.Provider<Context> context, javax.inject.Provider<PlaylistRepository> offlineManager, javax.inject.Provider<LibrarySource> deprecatedLibraryApi) {
        this.module = module;
        this.context = context;
        this.offlineManager = offlineManager;
        this.deprecatedLibraryApi = deprecatedLibraryApi;
    }

    public static DeprecatedLibraryRepositoryFactory create(DeprecatedLibraryModule module, javax.inject.Provider<Context> context, javax.inject.Provider<PlaylistRepository> offlineManager, javax.inject.Provider<LibrarySource> deprecatedLibraryApi) {
        return new DeprecatedLibraryRepositoryFactory(module, context, offlineManager, deprecatedLibraryApi);
    }

    public static LibrarySectionsRepository provideDeprecatedLibraryRepository(DeprecatedLibraryModule module, Context context, PlaylistRepository offlineManager, LibrarySource deprecatedLibraryApi) {
        LibrarySectionsRepository libraryRepository = module.provideDeprecatedLibraryRepository(context, offlineManager, deprecatedLibraryApi);
        // Throws if the module returns null, so downstream interactor construction always receives
        // a repository.
        dagger.internal.Preconditions.checkNotNullFromProvides(libraryRepository);
        return libraryRepository;
    }

    @Override
    public LibrarySectionsRepository get() {
        // The three providers are resolved in parameter order on every call, and then the module
        // method runs.
        return provideDeprecatedLibraryRepository(this.module, this.context.get(), this.offlineManager.get(), this.deprecatedLibraryApi.get());
    }
}
