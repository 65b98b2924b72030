/*
 * Dagger factory for the ViewModelFactory that creates DeprecatedLibraryViewModel. get() resolves
 * the library repository, tracking module and application, then calls the static
 * provideDeprecatedLibraryViewModelFactory. That method delegates to DeprecatedLibraryViewModule,
 * which wraps a DeprecatedLibraryViewModelInitializer holding those three values, and throws on a
 * null result. The factory produced here is consumed by DeprecatedLibraryViewModelFactory.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

public final class DeprecatedLibraryViewModelProviderFactory implements dagger.internal.Factory<ViewModelFactory<DeprecatedLibraryViewModel>> {
    private final DeprecatedLibraryViewModule module;
    /**
     * Supplies the LibraryRepository, which in this package is bound by
     * DeprecatedLibraryInteractorFactory.
     */
    private final javax.inject.Provider<LibraryRepository> interactor;
    private final javax.inject.Provider<TrackingModule> trackers;
    private final javax.inject.Provider<BaseApplication> application;

    public DeprecatedLibraryViewModelProviderFactory(DeprecatedLibraryViewModule module, javax.inject.Provider<LibraryRepository> interactor, javax.inject.Provider<TrackingModule> trackers, javax.inject.Provider<BaseApplication> application) {
        this.module = module;
        this.interactor = interactor;
        this.trackers = trackers;
        this.application = application;
    }

    public static DeprecatedLibraryViewModelProviderFactory create(DeprecatedLibraryViewModule module, javax.inject.Provider<LibraryRepository> interactor, javax.inject.Provider<TrackingModule> trackers, javax.inject.Provider<BaseApplication> application) {
        return new DeprecatedLibraryViewModelProviderFactory(module, interactor, trackers, application);
    }

    public static ViewModelFactory<DeprecatedLibraryViewModel> provideDeprecatedLibraryViewModelFactory(DeprecatedLibraryViewModule module, LibraryRepository interactor, TrackingModule trackers, BaseApplication application) {
        // Argument order follows the module method: interactor, trackers, application.
        ViewModelFactory<DeprecatedLibraryViewModel> factory = module.provideDeprecatedLibraryViewModelFactory(interactor, trackers, application);
        // A null return from the module throws here rather than producing a null binding.
        dagger.internal.Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<DeprecatedLibraryViewModel> get() {
        // The three providers are resolved on every call, so each returned ViewModelFactory
        // captures whatever instances they yield at that moment.
        return provideDeprecatedLibraryViewModelFactory(this.module, this.interactor.get(), this.trackers.get(), this.application.get());
    }
}
