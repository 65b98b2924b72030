/*
 * Dagger factory that yields ArtistExpandedSectionViewModel. Each get() resolves the stored
 * factory and fragment providers and passes the results to the module's
 * provideArtistExpandedSectionViewModel. The static provideViewModel does the same with arguments
 * already at hand. Preconditions.checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package com.telvedex.app.android.artist.di;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArtistExpandedSectionViewModelFactory implements Factory<ArtistExpandedSectionViewModel> {
  private final ArtistExpandedSectionModule module;

  private final Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider;

  private final Provider<ArtistExpandedSectionFragment> targetProvider;

  /**
   * Providers are stored unresolved, so the view model factory and fragment are looked up only
   * when get() runs, not at construction.
   */
  public ArtistExpandedSectionViewModelFactory(ArtistExpandedSectionModule module,
      Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      Provider<ArtistExpandedSectionFragment> targetProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.targetProvider = targetProvider;
  }

  @Override
  public ArtistExpandedSectionViewModel get() {
    // Both providers are asked again on every call. Because the module reads through the
    // fragment's ViewModelProvider, repeated calls for the same fragment yield the same view
    // model.
    return provideViewModel(module, factoryProvider.get(), targetProvider.get());
  }

  public static ArtistExpandedSectionViewModelFactory create(ArtistExpandedSectionModule module,
      Provider<ViewModelFactory<PaginatedListViewModel>> factoryProvider,
      Provider<ArtistExpandedSectionFragment> targetProvider) {
    // create only forwards to the constructor with the same three arguments.
    return new ArtistExpandedSectionViewModelFactory(module, factoryProvider, targetProvider);
  }

  public static ArtistExpandedSectionViewModel provideViewModel(ArtistExpandedSectionModule module,
      ViewModelFactory<PaginatedListViewModel> factory, ArtistExpandedSectionFragment target) {
    return Preconditions.checkNotNullFromProvides(module.provideArtistExpandedSectionViewModel(factory, target));
  }
}
