/*
 * Supplies the LibraryFlowRepository for a Dagger graph through
 * LibraryModule.provideLibraryRepository. It holds the module and providers for a Context, a
 * PlaylistRepository and a LibraryResultSource. get() resolves all three and calls the static
 * provide method, which makes the module call and throws on a null result. The factory keeps no
 * instance, so each get() asks the module again.
 */
package com.telvedex.app.android.library.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;

public final class LibraryRepositoryFactory implements dagger.internal.Factory<LibraryFlowRepository> {

    private final LibraryModule module;

    private final Provider<Context> contextProvider;
    private final Provider<PlaylistRepository> playlistRepositoryProvider;
    /**
     * Supplies a LibraryResultSource, the same type LibraryLocalSourceFactory produces from a
     * ServiceFactory.
     */
    private final Provider<LibraryResultSource> resultSourceProvider;

    public LibraryRepositoryFactory(LibraryModule libraryModule, Provider<Context> contextProvider, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<LibraryResultSource> resultSourceProvider) {
        this.module = libraryModule;
        this.contextProvider = contextProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.resultSourceProvider = resultSourceProvider;
    }

    public static LibraryRepositoryFactory create(LibraryModule libraryModule, Provider<Context> contextProvider, Provider<PlaylistRepository> playlistRepositoryProvider, Provider<LibraryResultSource> resultSourceProvider) {
        return new LibraryRepositoryFactory(libraryModule, contextProvider, playlistRepositoryProvider, resultSourceProvider);
    }

    public static LibraryFlowRepository provideLibraryRepositoryInstance(LibraryModule libraryModule, Context context, PlaylistRepository playlistRepository, LibraryResultSource libraryResultSource) {
        LibraryFlowRepository repository = libraryModule.provideLibraryRepository(context, playlistRepository, libraryResultSource);
        // Throws rather than letting a null repository into the graph.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public LibraryFlowRepository get() {
        // Providers are resolved in the order of the module method's parameters: context, playlist
        // repository, result source.
        return provideLibraryRepositoryInstance(this.module, this.contextProvider.get(), this.playlistRepositoryProvider.get(), this.resultSourceProvider.get());
    }
}
