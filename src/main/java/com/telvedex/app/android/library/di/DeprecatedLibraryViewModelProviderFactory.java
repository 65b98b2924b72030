package com.telvedex.app.android.library.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

/**
 * Supplies the ViewModelFactory that DeprecatedLibraryViewModelFactory consumes. Each get() builds
 * a new factory around a new initializer, yet ViewModelProvider still reuses any view model
 * already stored for the same fragment.
 */
public final class DeprecatedLibraryViewModelProviderFactory implements h.a.c<ViewModelFactory<DeprecatedLibraryViewModel>> {
    private final DeprecatedLibraryViewModule module;
    private final j.a.a<LibraryRepository> interactor;
    private final j.a.a<TrackingModule> trackers;
    private final j.a.a<BaseApplication> application;

    public DeprecatedLibraryViewModelProviderFactory(DeprecatedLibraryViewModule module, j.a.a<LibraryRepository> interactor, j.a.a<TrackingModule> trackers, j.a.a<BaseApplication> application) {
        this.module = module;
        this.interactor = interactor;
        this.trackers = trackers;
        this.application = application;
    }

    public static DeprecatedLibraryViewModelProviderFactory create(DeprecatedLibraryViewModule module, j.a.a<LibraryRepository> interactor, j.a.a<TrackingModule> trackers, j.a.a<BaseApplication> application) {
        return new DeprecatedLibraryViewModelProviderFactory(module, interactor, trackers, application);
    }

    /**
     * The arguments run interactor, trackers, application, the same order that
     * DeprecatedLibraryViewModelInitializer and the view model constructor use.
     */
    public static ViewModelFactory<DeprecatedLibraryViewModel> provideDeprecatedLibraryViewModelFactory(DeprecatedLibraryViewModule module, LibraryRepository interactor, TrackingModule trackers, BaseApplication application) {
        ViewModelFactory<DeprecatedLibraryViewModel> factory = module.provideDeprecatedLibraryViewModelFactory(interactor, trackers, application);
        h.a.f_2.e(factory);
        return factory;
    }

    @Override
    public ViewModelFactory<DeprecatedLibraryViewModel> get() {
        return provideDeprecatedLibraryViewModelFactory(this.module, this.interactor.get(), this.trackers.get(), this.application.get());
    }
}
