/*
 * Dagger factory that supplies a SearchSource. Each get call takes a ServiceFactory from its
 * provider and passes it to SearchDataModule.provideSearchApi. The static provideSearchApi can
 * also be called directly with ready values, and it rejects a null result from the module.
 */
package com.telvedex.app.android.search.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.search.api.SearchSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchApiFactory implements Factory<SearchSource> {
  private final SearchDataModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public SearchApiFactory(SearchDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public SearchSource get() {
    // Asks the provider for a ServiceFactory on each call and caches nothing, so any sharing of
    // instances depends on scoping applied outside this class.
    return provideSearchApi(module, serviceFactoryProvider.get());
  }

  public static SearchApiFactory create(SearchDataModule module,
      Provider<ServiceFactory> serviceFactoryProvider) {
    return new SearchApiFactory(module, serviceFactoryProvider);
  }

  public static SearchSource provideSearchApi(SearchDataModule instance,
      ServiceFactory serviceFactory) {
    SearchSource searchApi = instance.provideSearchApi(serviceFactory);
    // Throws NullPointerException if the module returned null, so a null never reaches code that
    // injects SearchSource.
    Preconditions.checkNotNullFromProvides(searchApi);
    return searchApi;
  }
}
