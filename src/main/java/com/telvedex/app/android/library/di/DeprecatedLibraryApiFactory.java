package com.telvedex.app.android.library.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.di.library.remote.LibrarySource;

/**
 * Supplies the LibrarySource that DeprecatedLibraryRepositoryFactory consumes. The module creates
 * a new LibrarySourceImpl on every get().
 */
public final class DeprecatedLibraryApiFactory implements h.a.c<LibrarySource> {
    private final DeprecatedLibraryModule module;
    private final j.a.a<ServiceFactory> serviceFactory;

    public DeprecatedLibraryApiFactory(DeprecatedLibraryModule module, j.a.a<ServiceFactory> serviceFactory) {
        this.module = module;
        this.serviceFactory = serviceFactory;
    }

    public static DeprecatedLibraryApiFactory create(DeprecatedLibraryModule module, j.a.a<ServiceFactory> serviceFactory) {
        return new DeprecatedLibraryApiFactory(module, serviceFactory);
    }

    public static LibrarySource provideDeprecatedLibraryApi(DeprecatedLibraryModule module, ServiceFactory serviceFactory) {
        LibrarySource api = module.provideDeprecatedLibraryApi(serviceFactory);
        h.a.f_2.e(api);
        return api;
    }

    @Override
    public LibrarySource get() {
        // The ServiceFactory is resolved when get() runs, not when this object is constructed.
        return provideDeprecatedLibraryApi(this.module, this.serviceFactory.get());
    }
}
