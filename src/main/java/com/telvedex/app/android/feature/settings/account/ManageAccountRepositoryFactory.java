/*
 * Dagger factory for ManageAccountRepository. get() pulls a UserRepository and a ServiceFactory
 * from their providers and passes them to module.providePaymentApi, whose result becomes the
 * repository. Both providers are resolved again on every get(), so whether collaborators are
 * shared depends on how those providers are scoped.
 */
package com.telvedex.app.android.feature.settings.account;

import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

public final class ManageAccountRepositoryFactory implements dagger.internal.Factory<ManageAccountRepository> {
    private final ManageAccountModule module;

    private final javax.inject.Provider<UserRepository> userRepository;

    private final javax.inject.Provider<ServiceFactory> serviceFactory;

    public ManageAccountRepositoryFactory(ManageAccountModule module, javax.inject.Provider<UserRepository> userRepository, javax.inject.Provider<ServiceFactory> serviceFactory) {
        this.module = module;
        this.userRepository = userRepository;
        this.serviceFactory = serviceFactory;
    }

    /**
     * Does nothing beyond calling the constructor with the same arguments.
     */
    public static ManageAccountRepositoryFactory create(ManageAccountModule module,
                                                        javax.inject.Provider<UserRepository> userRepository,
                                                        javax.inject.Provider<ServiceFactory> serviceFactory) {
        return new ManageAccountRepositoryFactory(module, userRepository, serviceFactory);
    }

    public static ManageAccountRepository provideRepository(ManageAccountModule module,
                                                            UserRepository userRepository,
                                                            ServiceFactory serviceFactory) {
        ManageAccountRepository instance = module.providePaymentApi(userRepository, serviceFactory);
        // Rejects a null result from the module with a NullPointerException instead of handing
        // null to injection sites.
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public ManageAccountRepository get() {
        return provideRepository(module, userRepository.get(), serviceFactory.get());
    }
}
