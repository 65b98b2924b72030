/*
 * Supplies a LibraryResultSource for a Dagger graph. get() takes a ServiceFactory from its
 * provider and passes it to LibraryModule.provideLibraryApi. The static provide method rejects a
 * null result before returning it, and nothing is cached between calls.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;

public final class LibraryLocalSourceFactory implements dagger.internal.Factory<LibraryResultSource> {

    private final LibraryModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    public LibraryLocalSourceFactory(LibraryModule libraryModule, Provider<ServiceFactory> serviceFactoryProvider) {
        this.module = libraryModule;
        this.serviceFactoryProvider = serviceFactoryProvider;
    }

    public static LibraryLocalSourceFactory create(LibraryModule libraryModule, Provider<ServiceFactory> serviceFactoryProvider) {
        return new LibraryLocalSourceFactory(libraryModule, serviceFactoryProvider);
    }

    public static LibraryResultSource provideLibraryLocalSource(LibraryModule libraryModule, ServiceFactory serviceFactory) {
        LibraryResultSource source = libraryModule.provideLibraryApi(serviceFactory);
        // Throws rather than letting a null source into the graph when the module returns none.
        Preconditions.checkNotNullFromProvides(source);
        return source;
    }

    @Override
    public LibraryResultSource get() {
        return provideLibraryLocalSource(this.module, this.serviceFactoryProvider.get());
    }
}
