/*
 * Supplies the SectionRouter for a Dagger graph. get() takes the LibraryPaginatedListFragment from
 * its provider and passes it to PaginatedListModule.providePaginatedListRouter, which wraps it in
 * a LibraryPaginatedListPresenter; a null result makes it throw.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;

public final class PaginatedListRouterFactory implements dagger.internal.Factory<SectionRouter> {

    private final PaginatedListModule module;

    private final Provider<LibraryPaginatedListFragment> fragmentProvider;

    public PaginatedListRouterFactory(PaginatedListModule paginatedListModule, Provider<LibraryPaginatedListFragment> fragmentProvider) {
        this.module = paginatedListModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static PaginatedListRouterFactory create(PaginatedListModule paginatedListModule, Provider<LibraryPaginatedListFragment> fragmentProvider) {
        return new PaginatedListRouterFactory(paginatedListModule, fragmentProvider);
    }

    public static SectionRouter providePaginatedListRouterInstance(PaginatedListModule paginatedListModule, LibraryPaginatedListFragment libraryPaginatedListFragment) {
        SectionRouter router = paginatedListModule.providePaginatedListRouter(libraryPaginatedListFragment);
        // Throws instead of returning null if the module produced no router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public SectionRouter get() {
        // Nothing is cached, so each get() asks the module for a new presenter bound to the
        // fragment the provider currently yields.
        return providePaginatedListRouterInstance(this.module, this.fragmentProvider.get());
    }
}
