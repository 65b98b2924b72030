/*
 * Static helpers that write a PlayerFragment's library repository and view model fields from
 * outside the fragment.
 */
package com.telvedex.app.android.feature.listen;

import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class PlayerFragmentBinder {

  /**
   * Writes the field directly, so the assignment skips any setter logic the fragment may have.
   */
  public static final void setLibraryDependency(PlayerFragment $this, LibraryRepository interactor) {
    $this.deprecatedLibraryInteractor = interactor;
  }

  public static final void setViewModel(PlayerFragment $this, PlayerViewModel viewModel) {
    $this.viewModel = viewModel;
  }
}
