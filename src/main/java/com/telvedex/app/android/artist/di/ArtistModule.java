/*
 * Builds the artist screen's objects: an ArtistSectionHandler serves as the ArtistView, a
 * DefaultArtistInteractor as the ArtistProcessor, and a ViewModelFactory whose creator builds
 * ArtistViewModel from that processor. The Factory classes in this package call these methods.
 * provideArtistViewModel reads the model through the fragment's ViewModelProvider, so the creator
 * runs only when that fragment holds no ArtistViewModel yet.
 */
package com.telvedex.app.android.artist.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionHandler;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.domain.ArtistView;
import com.telvedex.app.android.feature.artist.domain.DefaultArtistInteractor;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;
import com.telvedex.app.android.menu.action.ItemActionRouter;
import com.telvedex.app.android.menu.action.OfflineNotifier;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.offline.PlaylistRepository;

public final class ArtistModule {
  public final ArtistView provideArtistRouter(
      ArtistFragment fragment,
      ArtistSectionPlaybackHandler sectionPlaybackHandler) {
    return new ArtistSectionHandler(fragment, sectionPlaybackHandler);
  }

  public final ViewModelFactory<ArtistViewModel> provideArtistViewModelFactory(
      ArtistProcessor artistInteractor,
      TrackingModule trackers,
      AuthRepository authenticationManager,
      BaseApplication baseApplication) {
    return new ViewModelFactory<>(new ArtistViewModelCreator(artistInteractor, trackers,
        authenticationManager, baseApplication));
  }

  public final ArtistViewModel provideArtistViewModel(
      ViewModelFactory<ArtistViewModel> factory,
      ArtistFragment target) {
    // ViewModelProvider keys the model by class in the fragment's ViewModelStore. Repeated
    // injection into the same fragment therefore returns the existing ArtistViewModel, and the new
    // factory goes unused.
    ViewModel viewModel = new ViewModelProvider(target, factory)
        .get(ArtistViewModel.class);
    return (ArtistViewModel) viewModel;
  }

  public final ArtistProcessor createArtistInteractor(
      StateProvider stateMerger,
      ActionManager actionManager,
      CacheApi cachedArtistRepository,
      ArtistFragment fragment,
      ArtistView router, PlaylistRepository offlineManager) {
    // One ActionExecutorImpl is shared by ItemActionRouter and the interactor, so actions from
    // either path go through the same executor and fragment.
    ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
    ItemActionRouter itemActionRouter = new ItemActionRouter(fragment,
        actionExecutor, router, ConnectivityMonitor.INSTANCE, new OfflineNotifier(fragment));
    // The router instance goes to ItemActionRouter, to the interactor and to a new
    // SectionEventHandler. Each call builds all of these afresh.
    return new DefaultArtistInteractor(stateMerger, actionExecutor,
        cachedArtistRepository, itemActionRouter, router, offlineManager, new com.telvedex.app.android.di.section.SectionEventHandler(router));
  }
}
