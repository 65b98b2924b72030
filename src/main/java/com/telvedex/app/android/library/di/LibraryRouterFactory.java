/*
 * Supplies the LibrarySectionCallback for a Dagger graph. get() takes the LibraryFragment from its
 * provider and passes it to LibraryModule2.provideLibraryRouter, which wraps the fragment in a
 * LibrarySectionPresenter; a null result is rejected.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;

public final class LibraryRouterFactory implements dagger.internal.Factory<LibrarySectionCallback> {

    private final LibraryModule2 module;

    private final Provider<LibraryFragment> fragmentProvider;

    public LibraryRouterFactory(LibraryModule2 libraryModule2, Provider<LibraryFragment> fragmentProvider) {
        this.module = libraryModule2;
        this.fragmentProvider = fragmentProvider;
    }

    public static LibraryRouterFactory create(LibraryModule2 libraryModule2, Provider<LibraryFragment> fragmentProvider) {
        return new LibraryRouterFactory(libraryModule2, fragmentProvider);
    }

    public static LibrarySectionCallback provideLibraryRouterInstance(LibraryModule2 libraryModule2, LibraryFragment libraryFragment) {
        LibrarySectionCallback callback = libraryModule2.provideLibraryRouter(libraryFragment);
        // Throws instead of returning null if the module produced no callback.
        Preconditions.checkNotNullFromProvides(callback);
        return callback;
    }

    @Override
    public LibrarySectionCallback get() {
        // Nothing is cached, so every get() returns a new presenter from the module, bound to
        // whatever fragment the provider yields.
        return provideLibraryRouterInstance(this.module, this.fragmentProvider.get());
    }
}
