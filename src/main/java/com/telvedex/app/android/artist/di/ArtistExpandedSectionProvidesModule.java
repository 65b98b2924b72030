/*
 * Builds the artist data and playback objects. provideArtistApi wraps a ServiceFactory in
 * DefaultArtistApi. provideArtistRepository wraps an ArtistApi in DefaultArtistRepository.
 * provideArtistSectionPlaybackHandler gives a CacheApi, the activity, the player store and the
 * auth repository to ArtistSectionPlaybackHandler. Each argument is null-checked with Intrinsics,
 * which throws on null.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.artist.api.ArtistApi;
import com.telvedex.app.android.artist.api.DefaultArtistApi;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.artist.cache.DefaultArtistRepository;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ArtistExpandedSectionProvidesModule {
   public final ArtistApi provideArtistApi(ServiceFactory serviceFactory) {
      Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
      return new DefaultArtistApi(serviceFactory);
   }

   // The handler takes CacheApi, the type provideArtistRepository returns, not the raw ArtistApi.
   // The section interactor in ArtistExpandedSectionModule also takes CacheApi.
   public final ArtistSectionPlaybackHandler provideArtistSectionPlaybackHandler(CacheApi artistRepository, MainActivity activity, PlayerStore playerLiveDataHub, AuthRepository authenticationManager) {
      Intrinsics.checkNotNullParameter(artistRepository, "artistRepository");
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(playerLiveDataHub, "playerLiveDataHub");
      Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
      return new ArtistSectionPlaybackHandler(artistRepository, activity, playerLiveDataHub, authenticationManager);
   }

   public final CacheApi provideArtistRepository(ArtistApi artistApi) {
      Intrinsics.checkNotNullParameter(artistApi, "artistApi");
      return new DefaultArtistRepository(artistApi);
   }
}
