/*
 * Static setters for ArtistFragment's injected fields. Each assigns its argument as given, without
 * checks, so a null argument leaves the field null.
 */
package com.telvedex.app.android.feature.artist.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

/**
 * Field injection helpers for ArtistFragment. Each writes one @Inject field.
 */
public final class ArtistFragmentInjector {
  public static void injectViewModel(ArtistFragment instance, ArtistViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes the repository to the field named deprecatedLibraryInteractor.
   */
  public static void injectLibraryRepository(ArtistFragment instance, LibraryRepository deprecatedLibraryInteractor) {
    instance.deprecatedLibraryInteractor = deprecatedLibraryInteractor;
  }

  public static void injectTrackers(ArtistFragment instance, TrackingModule trackers) {
    instance.trackers = trackers;
  }
}
