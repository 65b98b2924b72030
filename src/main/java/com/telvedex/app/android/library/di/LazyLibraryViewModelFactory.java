/*
 * Supplies the ViewModelFactory for LibraryViewModel to a Dagger graph. One instance holds the
 * LibraryModule2 module and four providers. Each get() takes a value from every provider and
 * passes them to LibraryModule2.provideLibraryViewModelFactory, then rejects a null result. The
 * static provide method lets a caller that already holds the four dependencies skip the providers
 * and run the same module call and null check.
 */
package com.telvedex.app.android.library.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

public final class LazyLibraryViewModelFactory implements dagger.internal.Factory<ViewModelFactory<LibraryViewModel>> {

    /**
     * Module whose provide method does the real construction; it is held directly rather than
     * provided, so every get() uses this same module object.
     */
    private final LibraryModule2 module;

    /**
     * Supplies the LibraryStateStore, which the module hands to the view model initializer under
     * the name libraryInteractor.
     */
    private final Provider<LibraryStateStore> interactorProvider;

    private final Provider<TrackingModule> trackersProvider;

    private final Provider<AuthRepository> authenticationProvider;

    private final Provider<BaseApplication> applicationProvider;

    public LazyLibraryViewModelFactory(LibraryModule2 libraryModule2, Provider<LibraryStateStore> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<AuthRepository> authenticationProvider, Provider<BaseApplication> applicationProvider) {
        this.module = libraryModule2;
        this.interactorProvider = interactorProvider;
        this.trackersProvider = trackersProvider;
        this.authenticationProvider = authenticationProvider;
        this.applicationProvider = applicationProvider;
    }

    public static LazyLibraryViewModelFactory create(LibraryModule2 libraryModule2, Provider<LibraryStateStore> interactorProvider, Provider<TrackingModule> trackersProvider, Provider<AuthRepository> authenticationProvider, Provider<BaseApplication> applicationProvider) {
        return new LazyLibraryViewModelFactory(libraryModule2, interactorProvider, trackersProvider, authenticationProvider, applicationProvider);
    }

    public static ViewModelFactory<LibraryViewModel> provideLibraryViewModelFactoryInstance(LibraryModule2 libraryModule2, LibraryStateStore libraryStateStore, TrackingModule trackingModule, AuthRepository authRepository, BaseApplication baseApplication) {
        ViewModelFactory<LibraryViewModel> factory = libraryModule2.provideLibraryViewModelFactory(libraryStateStore, trackingModule, authRepository, baseApplication);
        // checkNotNullFromProvides throws if the module returned null, so this binding never puts
        // a null into the graph.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<LibraryViewModel> get() {
        // Nothing is cached here, so every get() resolves all four providers again and asks the
        // module for a new factory.
        return provideLibraryViewModelFactoryInstance(this.module, this.interactorProvider.get(), this.trackersProvider.get(), this.authenticationProvider.get(), this.applicationProvider.get());
    }
}
