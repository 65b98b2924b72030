/*
 * Zero-argument Kotlin function object that captures the artist processor, trackers,
 * AuthRepository and application. Each invoke() constructs a new ArtistViewModel from them.
 * ArtistModule wraps this creator in a ViewModelFactory.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArtistViewModelCreator extends Lambda<ArtistViewModel> implements Function0<ArtistViewModel> {
  ArtistViewModelCreator(
      ArtistProcessor artistInteractor, TrackingModule trackers,
      AuthRepository authenticationManager, BaseApplication application) {
    // Arity 0 matches Function0, since Kotlin's Lambda base class records how many parameters the
    // function takes.
    super(0);
    this.artistInteractor = artistInteractor;
    this.trackers = trackers;
    this.authenticationManager = authenticationManager;
    this.application = application;
  }

  @Override
  public final ArtistViewModel invoke() {
    // Arguments are passed in the constructor's order, and no instance is reused between calls.
    return new ArtistViewModel(this.artistInteractor, this.trackers, this.authenticationManager,
        this.application);
  }

  final ArtistProcessor artistInteractor;

  final TrackingModule trackers;

  final AuthRepository authenticationManager;

  final BaseApplication application;
}
