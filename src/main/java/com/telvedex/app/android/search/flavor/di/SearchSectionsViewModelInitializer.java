/*
 * Zero-argument function that builds a SearchSectionsViewModel from the SearchStore, trackers and
 * application it captured at construction. Each invoke() creates a new view model with a new
 * SearchItemStateFactory and fixed Arguments. Nothing is shared between invocations except the
 * three captured dependencies.
 */
package com.telvedex.app.android.search.flavor.di;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.search.ui.SearchItemStateFactory;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.state.SearchStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchSectionsViewModelInitializer extends Lambda<SearchSectionsViewModel> implements Function0<SearchSectionsViewModel> {
  final SearchStore interactor;
  final TrackingModule trackers;
  final BaseApplication baseApplication;

  @Override
  public final SearchSectionsViewModel invoke() {
    // mask 14 leaves all but the item state factory at their defaults
    SearchSectionsViewModel.Arguments arguments = new SearchSectionsViewModel.Arguments(new SearchItemStateFactory(), false, true, 3);
    return new SearchSectionsViewModel(this.interactor, arguments, this.trackers, this.baseApplication);
  }

  SearchSectionsViewModelInitializer(SearchStore interactor, TrackingModule trackers, BaseApplication baseApplication) {
    // Arity 0 matches the Function0 this class implements.
    super(0);
    this.interactor = interactor;
    this.trackers = trackers;
    this.baseApplication = baseApplication;
  }
}
