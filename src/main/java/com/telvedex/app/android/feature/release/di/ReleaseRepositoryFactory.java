/*
 * Dagger factory for the ReleaseFlowDataSource, the middle step of the release chain, combining a
 * PlaylistRepository with the ReleaseDataSource from ReleaseApiFactory via
 * ReleaseModule.provideReleaseRepository. Both providers are read at each get(), so each call
 * builds a new DefaultReleaseRepository over whatever instances those providers return.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.release.data.ReleaseFlowDataSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReleaseRepositoryFactory implements Factory<ReleaseFlowDataSource> {
  private final ReleaseModule module;

  private final Provider<PlaylistRepository> offlineManagerProvider;

  private final Provider<ReleaseDataSource> releaseApiProvider;

  public ReleaseRepositoryFactory(ReleaseModule module,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<ReleaseDataSource> releaseApiProvider) {
    this.module = module;
    this.offlineManagerProvider = offlineManagerProvider;
    this.releaseApiProvider = releaseApiProvider;
  }

  @Override
  public ReleaseFlowDataSource get() {
    // The offline manager comes first and the data source second, matching the module signature;
    // swapping them would not compile since the types differ.
    return provideReleaseRepository(module, offlineManagerProvider.get(), releaseApiProvider.get());
  }

  public static ReleaseRepositoryFactory create(ReleaseModule module,
      Provider<PlaylistRepository> offlineManagerProvider,
      Provider<ReleaseDataSource> releaseApiProvider) {
    return new ReleaseRepositoryFactory(module, offlineManagerProvider, releaseApiProvider);
  }

  public static ReleaseFlowDataSource provideReleaseRepository(ReleaseModule instance,
      PlaylistRepository offlineManager, ReleaseDataSource releaseApi) {
    // Throws instead of returning null if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseRepository(offlineManager, releaseApi));
  }
}
