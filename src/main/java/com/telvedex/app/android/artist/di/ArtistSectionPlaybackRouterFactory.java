/*
 * Dagger factory for the expanded artist section's SectionRouter. get() resolves the fragment and
 * the playback handler from their providers and hands them to the module's
 * provideSectionPlaybackRouter, which returns a SectionPresenter. Nothing is cached, so each get()
 * yields a new presenter. The static provideRouter does the same without providers and rejects a
 * null module result.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArtistSectionPlaybackRouterFactory implements Factory<SectionRouter> {
  private final ArtistExpandedSectionModule module;

  private final Provider<ArtistExpandedSectionFragment> fragmentProvider;

  private final Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider;

  /**
   * Holds the module and both providers as given; resolving waits until get().
   */
  public ArtistSectionPlaybackRouterFactory(ArtistExpandedSectionModule module,
      Provider<ArtistExpandedSectionFragment> fragmentProvider,
      Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.sectionPlaybackHandlerProvider = sectionPlaybackHandlerProvider;
  }

  @Override
  public SectionRouter get() {
    // The fragment is resolved before the playback handler. A failure in either stops the build
    // before the module runs.
    return provideRouter(module, fragmentProvider.get(), sectionPlaybackHandlerProvider.get());
  }

  public static ArtistSectionPlaybackRouterFactory create(ArtistExpandedSectionModule module,
      Provider<ArtistExpandedSectionFragment> fragmentProvider,
      Provider<ArtistSectionPlaybackHandler> sectionPlaybackHandlerProvider) {
    // create forwards its three arguments unchanged to the constructor.
    return new ArtistSectionPlaybackRouterFactory(module, fragmentProvider, sectionPlaybackHandlerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * always get a router or an exception.
   */
  public static SectionRouter provideRouter(ArtistExpandedSectionModule module,
      ArtistExpandedSectionFragment fragment, ArtistSectionPlaybackHandler sectionPlaybackHandler) {
    return Preconditions.checkNotNullFromProvides(module.provideSectionPlaybackRouter(fragment, sectionPlaybackHandler));
  }
}
