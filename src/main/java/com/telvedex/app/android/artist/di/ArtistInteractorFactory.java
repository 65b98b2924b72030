/*
 * Dagger factory for the expanded artist section's PaginationProcessor. get() resolves the
 * repository, section router, fragment, state provider and action manager from their providers. It
 * passes them in that order to the module's providePaginatedListInteractor, which returns an
 * ArtistPaginatedSectionInteractor. Nothing is kept between calls, so each get() runs the module
 * again. That builds a new interactor along with a new action executor and item action router.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArtistInteractorFactory implements Factory<PaginationProcessor> {
  private final ArtistExpandedSectionModule module;

  private final Provider<CacheApi> artistRepositoryProvider;

  private final Provider<SectionRouter> routerProvider;

  private final Provider<ArtistExpandedSectionFragment> fragmentProvider;

  private final Provider<StateProvider> stateMergerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  /**
   * Only references are stored here; no provider is called until get().
   */
  public ArtistInteractorFactory(ArtistExpandedSectionModule module,
      Provider<CacheApi> artistRepositoryProvider, Provider<SectionRouter> routerProvider,
      Provider<ArtistExpandedSectionFragment> fragmentProvider,
      Provider<StateProvider> stateMergerProvider,
      Provider<ActionManager> actionManagerProvider) {
    this.module = module;
    this.artistRepositoryProvider = artistRepositoryProvider;
    this.routerProvider = routerProvider;
    this.fragmentProvider = fragmentProvider;
    this.stateMergerProvider = stateMergerProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public PaginationProcessor get() {
    // Providers are called left to right in the module's parameter order. If one throws, the
    // module is never reached and no interactor is built.
    return provideInteractor(module, artistRepositoryProvider.get(), routerProvider.get(), fragmentProvider.get(), stateMergerProvider.get(), actionManagerProvider.get());
  }

  public static ArtistInteractorFactory create(ArtistExpandedSectionModule module,
      Provider<CacheApi> artistRepositoryProvider, Provider<SectionRouter> routerProvider,
      Provider<ArtistExpandedSectionFragment> fragmentProvider,
      Provider<StateProvider> stateMergerProvider,
      Provider<ActionManager> actionManagerProvider) {
    // create is a plain forward to the constructor with the same six arguments.
    return new ArtistInteractorFactory(module, artistRepositoryProvider, routerProvider, fragmentProvider, stateMergerProvider, actionManagerProvider);
  }

  /**
   * Used when the arguments are already resolved. checkNotNullFromProvides throws
   * NullPointerException if the module returns null instead of letting a null reach the pagination
   * code.
   */
  public static PaginationProcessor provideInteractor(ArtistExpandedSectionModule module,
      CacheApi artistRepository, SectionRouter router, ArtistExpandedSectionFragment fragment,
      StateProvider stateMerger, ActionManager actionManager) {
    return Preconditions.checkNotNullFromProvides(module.providePaginatedListInteractor(artistRepository, router, fragment, stateMerger, actionManager));
  }
}
