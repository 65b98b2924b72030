/*
 * Builds the search-sections view model in two stages. provideViewModelFactory wraps a
 * SearchSectionsViewModelInitializer in a ViewModelFactory, and provideViewModel then uses that
 * factory with the fragment to obtain the view model.
 */
package com.telvedex.app.android.search.flavor.di;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.state.SearchStore;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSectionsModule {
  public final SearchSectionsViewModel provideViewModel(
      ViewModelFactory<SearchSectionsViewModel> factory,
      SearchSectionsFragment target) {
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(target, "target");
    // ViewModelProvider scopes the view model to the fragment's ViewModelStore. A second call for
    // the same fragment returns the stored instance, and the factory runs only when none exists
    // yet.
    SearchSectionsViewModel viewModel = new ViewModelProvider(target, factory).get(SearchSectionsViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…onsViewModel::class.java)");
    return viewModel;
  }

  public final ViewModelFactory<SearchSectionsViewModel> provideViewModelFactory(
      SearchStore interactor, TrackingModule trackers,
      final BaseApplication baseApplication) {
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(trackers, "trackers");
    Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
    // Only captures the three dependencies; no SearchSectionsViewModel is built until the
    // initializer is invoked.
    return new ViewModelFactory<>(
        new SearchSectionsViewModelInitializer(interactor, trackers, baseApplication));
  }
}
