/*
 * Supplies ExploreRepository by getting an ExploreApi and passing it to
 * ExploreDataModule.provideExploreRepository, which wraps it in a DefaultExploreRepository. That
 * method constructs a new object and this class keeps none, so each get() returns a new
 * repository.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.feature.explore.domain.ExploreRepository;
import com.telvedex.app.android.feature.explore.network.ExploreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreRepositoryFactory implements Factory<ExploreRepository> {
  private final ExploreDataModule module;

  private final Provider<ExploreApi> exploreApiProvider;

  public ExploreRepositoryFactory(ExploreDataModule module,
      Provider<ExploreApi> exploreApiProvider) {
    this.module = module;
    this.exploreApiProvider = exploreApiProvider;
  }

  @Override
  public ExploreRepository get() {
    // The ExploreApi is requested before the repository is built, so a failure creating the API
    // surfaces here.
    return proxyProvideExploreRepository(module, exploreApiProvider.get());
  }

  public static ExploreRepositoryFactory create(ExploreDataModule module,
      Provider<ExploreApi> exploreApiProvider) {
    return new ExploreRepositoryFactory(module, exploreApiProvider);
  }

  public static ExploreRepository proxyProvideExploreRepository(ExploreDataModule instance,
      ExploreApi exploreApi) {
    ExploreRepository exploreRepository = instance.provideExploreRepository(exploreApi);
    // Throws rather than let a null repository be injected.
    Preconditions.checkNotNullFromProvides(exploreRepository);
    return exploreRepository;
  }
}
