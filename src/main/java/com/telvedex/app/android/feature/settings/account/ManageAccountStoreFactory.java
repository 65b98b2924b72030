/*
 * Dagger factory that assembles ManageAccountInteractor. get() resolves six providers and passes
 * the results to module.provideInteractor. In order, these supply a UserRepository, the
 * ManageAccountRepository, the ManageAccountPresenter, an AuthRepository, a PaymentStatusStore and
 * a TrackingModule. The field names are kept as they stand, so match each field to its role by
 * type. A null from the module is rejected before it reaches injection.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class ManageAccountStoreFactory implements dagger.internal.Factory<ManageAccountInteractor> {
    private final ManageAccountModule module;

    /**
     * Supplies the UserRepository, the first argument to provideInteractor.
     */
    private final javax.inject.Provider<UserRepository> dependency;

    private final javax.inject.Provider<ManageAccountRepository> repository;

    private final javax.inject.Provider<ManageAccountPresenter> presenter;

    /**
     * Supplies an AuthRepository, the fourth argument.
     */
    private final javax.inject.Provider<AuthRepository> tracker;

    /**
     * Supplies the PaymentStatusStore, the fifth argument.
     */
    private final javax.inject.Provider<PaymentStatusStore> navigator;

    /**
     * Supplies the TrackingModule, the last argument.
     */
    private final javax.inject.Provider<TrackingModule> eventTracker;

    public ManageAccountStoreFactory(ManageAccountModule module, javax.inject.Provider<UserRepository> dependency, javax.inject.Provider<ManageAccountRepository> repository, javax.inject.Provider<ManageAccountPresenter> presenter, javax.inject.Provider<AuthRepository> tracker, javax.inject.Provider<PaymentStatusStore> navigator, javax.inject.Provider<TrackingModule> eventTracker) {
        this.module = module;
        this.dependency = dependency;
        this.repository = repository;
        this.presenter = presenter;
        this.tracker = tracker;
        this.navigator = navigator;
        this.eventTracker = eventTracker;
    }

    /**
     * Only calls the constructor; the parameters keep the same names and order as the fields.
     */
    public static ManageAccountStoreFactory create(ManageAccountModule module,
                                                  javax.inject.Provider<UserRepository> dependency,
                                                  javax.inject.Provider<ManageAccountRepository> repository,
                                                  javax.inject.Provider<ManageAccountPresenter> presenter,
                                                  javax.inject.Provider<AuthRepository> tracker,
                                                  javax.inject.Provider<PaymentStatusStore> navigator,
                                                  javax.inject.Provider<TrackingModule> eventTracker) {
        return new ManageAccountStoreFactory(module, dependency, repository, presenter, tracker, navigator, eventTracker);
    }

    public static ManageAccountInteractor provideStore(ManageAccountModule module,
                                                       UserRepository dependency,
                                                       ManageAccountRepository repository,
                                                       ManageAccountPresenter presenter,
                                                       AuthRepository tracker,
                                                       PaymentStatusStore navigator,
                                                       TrackingModule eventTracker) {
        // Arguments go in the order that provideInteractor declares its parameters.
        ManageAccountInteractor instance = module.provideInteractor(dependency, repository, presenter, tracker, navigator, eventTracker);
        // Throws NullPointerException if the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ManageAccountInteractor get() {
        // module.provideInteractor runs on every get(); any reuse of instances comes from the
        // providers or the module, not from this factory.
        return provideStore(module,
                dependency.get(),
                repository.get(),
                presenter.get(),
                tracker.get(),
                navigator.get(),
                eventTracker.get());
    }
}
