/*
 * Dagger factory for the ViewModelFactory of LegalViewModel. It keeps the module and the providers
 * for repositories, trackers and application. Each get() resolves all three and delegates to
 * LegalModule.provideViewModelFactory through proxyProvideFactory.
 */
package com.telvedex.app.android.feature.legal;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalModule_ProvideFactoryFactory implements Factory<ViewModelFactory<LegalViewModel>> {
  private final LegalModule module;

  private final Provider<Repositories> repositoryProvider;

  private final Provider<TrackingModule> trackersProvider;

  private final Provider<BaseApplication> applicationProvider;

  public LegalModule_ProvideFactoryFactory(LegalModule module,
      Provider<Repositories> repositoryProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.trackersProvider = trackersProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ViewModelFactory<LegalViewModel> get() {
    // Providers are resolved on every call, and provideViewModelFactory builds a new factory each
    // time, so repeated get() calls return distinct factories.
    return proxyProvideFactory(module, repositoryProvider.get(), trackersProvider.get(), applicationProvider.get());
  }

  // Static creation point, equivalent to calling the constructor.
  public static LegalModule_ProvideFactoryFactory create(LegalModule module,
      Provider<Repositories> repositoryProvider, Provider<TrackingModule> trackersProvider,
      Provider<BaseApplication> applicationProvider) {
    return new LegalModule_ProvideFactoryFactory(module, repositoryProvider, trackersProvider, applicationProvider);
  }

  public static ViewModelFactory<LegalViewModel> proxyProvideFactory(LegalModule instance,
      Repositories repositoryManager, TrackingModule trackers, BaseApplication baseApplication) {
    ViewModelFactory<LegalViewModel> factory = instance.provideViewModelFactory(repositoryManager, trackers, baseApplication);
    // Throws if the module method returned null, so get() never hands back null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
