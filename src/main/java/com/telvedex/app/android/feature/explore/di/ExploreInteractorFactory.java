/*
 * Supplies ExploreInteractor2 by getting six dependencies from their providers and passing them to
 * ExplorePresentationModule.provideExploreInteractor, which builds a DefaultExploreInteractor. The
 * constructor only stores the module and providers, and nothing is resolved until get() runs.
 * create() is a static alternative to the constructor. The static proxy method runs the same build
 * step with arguments that are already resolved. It then rejects a null result.
 */
package com.telvedex.app.android.feature.explore.di;

import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.domain.ExploreRepository;
import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.network.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreInteractorFactory implements Factory<ExploreInteractor2> {
  private final ExplorePresentationModule module;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<ExploreRouter> exploreRouterProvider;

  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<VideoPlayerRegistry> videoPlayerRegistryProvider;

  private final Provider<FlagFlowSource> flagFlowSourceProvider;

  /**
   * Supplies the FlagStore that the module receives as its tutorialManager argument.
   */
  private final Provider<FlagStore> flagStoreProvider;

  public ExploreInteractorFactory(ExplorePresentationModule module,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ExploreRouter> exploreRouterProvider,
      Provider<MediaApi> mediaApiProvider,
      Provider<VideoPlayerRegistry> videoPlayerRegistryProvider,
      Provider<FlagFlowSource> flagFlowSourceProvider, Provider<FlagStore> flagStoreProvider) {
    this.module = module;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.exploreRouterProvider = exploreRouterProvider;
    this.mediaApiProvider = mediaApiProvider;
    this.videoPlayerRegistryProvider = videoPlayerRegistryProvider;
    this.flagFlowSourceProvider = flagFlowSourceProvider;
    this.flagStoreProvider = flagStoreProvider;
  }

  @Override
  public ExploreInteractor2 get() {
    // Resolves the providers in the order of the module method's parameters: repository, router,
    // media API, video player registry, flag flow source, flag store. All six are resolved on
    // every call.
    return proxyProvideExploreInteractor(module, exploreRepositoryProvider.get(), exploreRouterProvider.get(), mediaApiProvider.get(), videoPlayerRegistryProvider.get(), flagFlowSourceProvider.get(), flagStoreProvider.get());
  }

  public static ExploreInteractorFactory create(ExplorePresentationModule module,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<ExploreRouter> exploreRouterProvider, Provider<MediaApi> mediaApiProvider,
      Provider<VideoPlayerRegistry> videoPlayerRegistryProvider,
      Provider<FlagFlowSource> flagFlowSourceProvider, Provider<FlagStore> flagStoreProvider) {
    return new ExploreInteractorFactory(module, exploreRepositoryProvider, exploreRouterProvider, mediaApiProvider, videoPlayerRegistryProvider, flagFlowSourceProvider, flagStoreProvider);
  }

  /**
   * The parameter names follow the module method rather than the types, and each value is passed
   * on by position unchanged.
   */
  public static ExploreInteractor2 proxyProvideExploreInteractor(ExplorePresentationModule instance,
      ExploreRepository cachedExploreRepository, ExploreRouter exploreRouter, MediaApi mediaApi,
      VideoPlayerRegistry videoPlayerController, FlagFlowSource flowABTestManager,
      FlagStore tutorialManager) {
    ExploreInteractor2 exploreInteractor = instance.provideExploreInteractor(cachedExploreRepository, exploreRouter, mediaApi, videoPlayerController, flowABTestManager, tutorialManager);
    // Fails fast with an exception if the module returned null.
    Preconditions.checkNotNullFromProvides(exploreInteractor);
    return exploreInteractor;
  }
}
