/*
 * Dagger factory for the LibrarySource binding. get() resolves a ServiceFactory and passes it with
 * DeprecatedLibraryModule to the static provideDeprecatedLibraryApi. That method calls the module,
 * which builds a LibrarySourceImpl, and throws if the result is null.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.di.library.remote.LibrarySource;

public final class DeprecatedLibraryApiFactory implements dagger.internal.Factory<LibrarySource> {
    private final DeprecatedLibraryModule module;
    private final javax.inject.Provider<ServiceFactory> serviceFactory;

    public DeprecatedLibraryApiFactory(DeprecatedLibraryModule module, javax.inject.Provider<ServiceFactory> serviceFactory) {
        this.module = module;
        this.serviceFactory = serviceFactory;
    }

    public static DeprecatedLibraryApiFactory create(DeprecatedLibraryModule module, javax.inject.Provider<ServiceFactory> serviceFactory) {
        return new DeprecatedLibraryApiFactory(module, serviceFactory);
    }

    public static LibrarySource provideDeprecatedLibraryApi(DeprecatedLibraryModule module, ServiceFactory serviceFactory) {
        LibrarySource api = module.provideDeprecatedLibraryApi(serviceFactory);
        // A null from the module throws here, so consumers of LibrarySource never see null from
        // this binding.
        dagger.internal.Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public LibrarySource get() {
        return provideDeprecatedLibraryApi(this.module, this.serviceFactory.get());
    }
}
