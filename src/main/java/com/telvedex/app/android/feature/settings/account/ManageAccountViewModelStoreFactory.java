/*
 * Dagger factory that supplies the ViewModelFactory for ManageAccountViewModel. get() resolves the
 * interactor, presenter, TrackingModule and BaseApplication providers and passes them to
 * module.provideViewModelFactory. Nothing is cached here, so each get() calls the module again.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class ManageAccountViewModelStoreFactory implements dagger.internal.Factory<ViewModelFactory<ManageAccountViewModel>> {
    private final ManageAccountModule module;

    /**
     * Supplies a ManageAccountInteractor, the type that ManageAccountStoreFactory produces.
     */
    private final javax.inject.Provider<ManageAccountInteractor> interactor;

    /**
     * Supplies a ManageAccountPresenter, the type that ManageAccountPresenterFactory produces from
     * the fragment.
     */
    private final javax.inject.Provider<ManageAccountPresenter> presenter;

    private final javax.inject.Provider<TrackingModule> trackingModule;

    /**
     * Supplies the application object, passed as the last argument.
     */
    private final javax.inject.Provider<BaseApplication> application;

    public ManageAccountViewModelStoreFactory(ManageAccountModule module, javax.inject.Provider<ManageAccountInteractor> interactor, javax.inject.Provider<ManageAccountPresenter> presenter, javax.inject.Provider<TrackingModule> trackingModule, javax.inject.Provider<BaseApplication> application) {
        this.module = module;
        this.interactor = interactor;
        this.presenter = presenter;
        this.trackingModule = trackingModule;
        this.application = application;
    }

    public static ManageAccountViewModelStoreFactory create(ManageAccountModule module,
                                                            javax.inject.Provider<ManageAccountInteractor> interactor,
                                                            javax.inject.Provider<ManageAccountPresenter> presenter,
                                                            javax.inject.Provider<TrackingModule> trackingModule,
                                                            javax.inject.Provider<BaseApplication> application) {
        return new ManageAccountViewModelStoreFactory(module, interactor, presenter, trackingModule, application);
    }

    /**
     * Static, so it runs without a factory instance; its arguments follow the parameter order of
     * provideViewModelFactory.
     */
    public static ViewModelFactory<ManageAccountViewModel> provideStore(ManageAccountModule module,
                                                                        ManageAccountInteractor interactor,
                                                                        ManageAccountPresenter presenter,
                                                                        TrackingModule trackingModule,
                                                                        BaseApplication application) {
        ViewModelFactory<ManageAccountViewModel> instance = module.provideViewModelFactory(interactor, presenter, trackingModule, application);
        // Throws NullPointerException if the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ViewModelFactory<ManageAccountViewModel> get() {
        // Every call resolves all four providers before invoking the module.
        return provideStore(module, interactor.get(), presenter.get(), trackingModule.get(), application.get());
    }
}
