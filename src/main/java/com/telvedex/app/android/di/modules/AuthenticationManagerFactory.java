/*
 * Supplies AuthRepository instances by gathering seven dependencies from their providers and
 * passing them to AuthModule.provideAuthenticationManager. get() resolves each provider in a fixed
 * order, the user repository first and AppData last, then the static proxy rejects a null result.
 * The constructor and create only store the module and providers, so no dependency is touched
 * until get() is called. Nothing is cached, so each get() returns the new
 * DefaultAuthenticationManager the module builds.
 */
package com.telvedex.app.android.di.modules;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationManagerFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  /**
   * Each of the seven provider fields matches one parameter of provideAuthenticationManager in the
   * same order. They are kept as providers rather than values so that resolution is deferred to
   * get().
   */
  private final javax.inject.Provider<UserRepository> cachedUserRepositoryProvider;

  private final javax.inject.Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  private final javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider;

  private final javax.inject.Provider<ConnectionStatus> connectivityStateProvider;

  private final javax.inject.Provider<KeyValueStore> configRepositoryProvider;

  private final javax.inject.Provider<TrackingModule> trackersProvider;

  private final javax.inject.Provider<AppData> appDataProvider;

  public AuthenticationManagerFactory(AuthModule module,
      javax.inject.Provider<UserRepository> cachedUserRepositoryProvider,
      javax.inject.Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider,
      javax.inject.Provider<ConnectionStatus> connectivityStateProvider,
      javax.inject.Provider<KeyValueStore> configRepositoryProvider,
      javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<AppData> appDataProvider) {
    this.module = module;
    this.cachedUserRepositoryProvider = cachedUserRepositoryProvider;
    this.cognitoPoolManagerProvider = cognitoPoolManagerProvider;
    this.reconnectionManagerProvider = reconnectionManagerProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.trackersProvider = trackersProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public AuthRepository get() {
    // The providers are evaluated left to right, as Java evaluates arguments. If one of them
    // throws, the providers after it are never asked and no AuthRepository is built.
    return proxyProvideAuthenticationManager(module, cachedUserRepositoryProvider.get(), cognitoPoolManagerProvider.get(), reconnectionManagerProvider.get(), connectivityStateProvider.get(), configRepositoryProvider.get(), trackersProvider.get(), appDataProvider.get());
  }

  /**
   * Only forwards to the constructor with the providers in the same order, so the factory it
   * returns resolves nothing until get().
   */
  public static AuthenticationManagerFactory create(AuthModule module,
      javax.inject.Provider<UserRepository> cachedUserRepositoryProvider,
      javax.inject.Provider<CognitoPoolManager> cognitoPoolManagerProvider,
      javax.inject.Provider<ReconnectionManager> reconnectionManagerProvider,
      javax.inject.Provider<ConnectionStatus> connectivityStateProvider,
      javax.inject.Provider<KeyValueStore> configRepositoryProvider,
      javax.inject.Provider<TrackingModule> trackersProvider,
      javax.inject.Provider<AppData> appDataProvider) {
    return new AuthenticationManagerFactory(module, cachedUserRepositoryProvider, cognitoPoolManagerProvider, reconnectionManagerProvider, connectivityStateProvider, configRepositoryProvider, trackersProvider, appDataProvider);
  }

  /**
   * This is static, so an AuthRepository can be built from already resolved values without
   * providers. The null check here applies to the module's return value, while the module itself
   * checks each of the seven arguments.
   */
  public static AuthRepository proxyProvideAuthenticationManager(AuthModule instance,
      UserRepository cachedUserRepository, CognitoPoolManager cognitoPoolManager,
      ReconnectionManager reconnectionManager, ConnectionStatus connectivityState,
      KeyValueStore configRepository, TrackingModule trackers, AppData appData) {
    AuthRepository authRepository = instance.provideAuthenticationManager(cachedUserRepository, cognitoPoolManager, reconnectionManager, connectivityState, configRepository, trackers, appData);
    Preconditions.checkNotNullFromProvides(authRepository);
    return authRepository;
  }
}
