/*
 * Static setters that each assign one dependency straight to the fragment's field and do nothing
 * else. There is no null check, and a second call just overwrites the earlier value.
 */
package com.telvedex.app.android.feature.artist.ui;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

/**
 * Field injection helpers for ArtistExpandedSectionFragment. Each writes one @Inject field.
 */
public final class ArtistExpandedSectionFragmentInjector {
  public static void injectViewModel(ArtistExpandedSectionFragment instance, ArtistExpandedSectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The library repository lands in the field named deprecatedLibraryInteractor.
   */
  public static void injectLibraryRepository(ArtistExpandedSectionFragment instance, LibraryRepository deprecatedLibraryInteractor) {
    instance.deprecatedLibraryInteractor = deprecatedLibraryInteractor;
  }

  public static void injectTrackers(ArtistExpandedSectionFragment instance, TrackingModule trackers) {
    instance.trackers = trackers;
  }
}
