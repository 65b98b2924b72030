/*
 * Dagger factory for OfflineDatabaseProvider: each get() resolves the application Context and
 * AuthRepository from their Providers and passes them to OfflineModule.provideOfflineDatabase
 * through the static provideInstance. That result is the single input every repository factory in
 * this package depends on. provideInstance refuses a null module result, and the factory keeps no
 * instance between calls.
 */
package com.telvedex.app.android.di.offline;

import android.content.Context;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the offline database provider.
 */
public final class OfflineDatabaseFactory implements Factory<OfflineDatabaseProvider> {
    private final OfflineModule module;
    private final Provider<Context> contextProvider;
    /**
     * The AuthRepository is forwarded unchanged into the OfflineDatabaseProvider constructor.
     */
    private final Provider<AuthRepository> authenticationManagerProvider;

    public OfflineDatabaseFactory(OfflineModule module,
                                  Provider<Context> contextProvider,
                                  Provider<AuthRepository> authenticationManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
    }

    @Override
    public OfflineDatabaseProvider get() {
        // Context is resolved before AuthRepository on every call, following left-to-right
        // argument evaluation.
        return provideInstance(module, contextProvider.get(), authenticationManagerProvider.get());
    }

    /**
     * Stores the Providers only; nothing is resolved or constructed until get().
     */
    public static OfflineDatabaseFactory create(OfflineModule module, Provider<Context> contextProvider,
                                                        Provider<AuthRepository> authenticationManagerProvider) {
        return new OfflineDatabaseFactory(module, contextProvider, authenticationManagerProvider);
    }

    public static OfflineDatabaseProvider provideInstance(OfflineModule module, Context context,
                                                                 AuthRepository authenticationManager) {
        OfflineDatabaseProvider databaseProvider = module.provideOfflineDatabase(context, authenticationManager);
        // Throws NullPointerException on a null module result rather than letting it propagate
        // into the graph.
        Preconditions.checkNotNullFromProvides(databaseProvider);
        return databaseProvider;
    }
}
