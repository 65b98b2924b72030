/*
 * Dagger factory that supplies a SearchRepository. Each get call takes a SearchSource from its
 * provider and passes it to SearchDataModule.provideSearchRepository. The static method can also
 * be called with a ready SearchSource, and it rejects a null result.
 */
package com.telvedex.app.android.search.di;

import com.telvedex.app.android.search.api.SearchSource;
import com.telvedex.app.android.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final SearchDataModule module;

  private final Provider<SearchSource> searchApiProvider;

  public SearchRepositoryFactory(SearchDataModule module,
      Provider<SearchSource> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The SearchSource is taken from the provider on every call, and the module makes a new
    // repository each time, so nothing here is reused between calls.
    return provideSearchRepository(module, searchApiProvider.get());
  }

  public static SearchRepositoryFactory create(SearchDataModule module,
      Provider<SearchSource> searchApiProvider) {
    return new SearchRepositoryFactory(module, searchApiProvider);
  }

  public static SearchRepository provideSearchRepository(SearchDataModule instance,
      SearchSource searchApi) {
    SearchRepository searchRepository = instance.provideSearchRepository(searchApi);
    // Throws NullPointerException on a null result from the module, so injection fails at this
    // point rather than later at use.
    Preconditions.checkNotNullFromProvides(searchRepository);
    return searchRepository;
  }
}
