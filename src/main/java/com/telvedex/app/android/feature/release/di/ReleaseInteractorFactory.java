/*
 * Dagger factory for ReleaseInteractor, the third step of the release chain: it combines a
 * ReleaseFlowDataSource with a PlaylistRepository through ReleaseModule.provideReleaseInteractor.
 * Providers are resolved only inside get(), so dependencies are fetched lazily, and each call
 * builds a new interactor, since the module method constructs one every time.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.data.ReleaseFlowDataSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseInteractorFactory implements Factory<ReleaseInteractor> {
  private final ReleaseModule module;

  private final Provider<ReleaseFlowDataSource> releaseRepositoryProvider;

  private final Provider<PlaylistRepository> offlineManagerProvider;

  public ReleaseInteractorFactory(ReleaseModule module,
      Provider<ReleaseFlowDataSource> releaseRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider) {
    this.module = module;
    this.releaseRepositoryProvider = releaseRepositoryProvider;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public ReleaseInteractor get() {
    // Argument order must match provideReleaseInteractor: the flow data source first, then the
    // playlist repository.
    return provideReleaseInteractor(module, releaseRepositoryProvider.get(), offlineManagerProvider.get());
  }

  /**
   * Static creator used by the component in place of the constructor; it only stores the providers
   * and calls none of them.
   */
  public static ReleaseInteractorFactory create(ReleaseModule module,
      Provider<ReleaseFlowDataSource> releaseRepositoryProvider,
      Provider<PlaylistRepository> offlineManagerProvider) {
    return new ReleaseInteractorFactory(module, releaseRepositoryProvider, offlineManagerProvider);
  }

  public static ReleaseInteractor provideReleaseInteractor(ReleaseModule instance,
      ReleaseFlowDataSource releaseRepository, PlaylistRepository offlineManager) {
    // Fails fast with an exception when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseInteractor(releaseRepository, offlineManager));
  }
}
