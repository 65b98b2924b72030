/*
 * Dagger factory for LoveRepository: get takes a LoveApi from its provider and passes it to
 * LoveModule.provideLoveRepository, which wraps it in a DefaultLoveRepository.
 */
package com.telvedex.app.android.love.di;

import com.telvedex.app.android.love.api.LoveApi;
import com.telvedex.app.android.actions.love.repository.LoveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoveRepositoryFactory implements Factory<LoveRepository> {
  private final LoveModule module;

  private final Provider<LoveApi> loveApiProvider;

  public LoveRepositoryFactory(LoveModule module, Provider<LoveApi> loveApiProvider) {
    this.module = module;
    this.loveApiProvider = loveApiProvider;
  }

  @Override
  public LoveRepository get() {
    // The LoveApi provider is queried on every get, so the repository is built around whatever
    // instance that provider returns at that moment.
    return provideLoveRepository(module, loveApiProvider.get());
  }

  public static LoveRepositoryFactory create(LoveModule module,
      Provider<LoveApi> loveApiProvider) {
    return new LoveRepositoryFactory(module, loveApiProvider);
  }

  public static LoveRepository provideLoveRepository(LoveModule instance, LoveApi loveApi) {
    // A null from the module is rejected with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideLoveRepository(loveApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
