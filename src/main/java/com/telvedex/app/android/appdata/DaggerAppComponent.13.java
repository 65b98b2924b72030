/*
 * Wires the app's object graph with Dagger: activity factories turn each activity into its
 * subcomponent, and the main-activity subcomponent builds subcomponents for its Me, Library and
 * paginated-list fragments. The Me, Me list, Library and Library list subcomponents follow the
 * same two steps. The constructor calls initialize, which wraps the fragment in a provider and
 * chains router or callbacks, interactor or store, view-model factory and view-model providers.
 * inject then pushes the outer providers and the local view model into the fragment. App-level
 * providers live on the outer component and main-activity providers on FragmentComponentImpl, so
 * every fragment subcomponent built under one instance reads the same fields.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.analytics.AnalyticsTracker;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.di.artist.modules.ArtistPaginatedListFragmentSubcomponent;
import com.telvedex.app.android.library.di.LazyLibraryViewModelFactory;
import com.telvedex.app.android.di.library.modules.LibraryFragmentSubcomponent;
import com.telvedex.app.android.library.di.LibraryInteractorFactory;
import com.telvedex.app.android.library.di.LibraryModule2;
import com.telvedex.app.android.di.library.modules.LibraryPaginatedListViewModelFactory;
import com.telvedex.app.android.library.di.LibraryRouterFactory;
import com.telvedex.app.android.library.di.LibraryViewModelFactory;
import com.telvedex.app.android.di.library.modules.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.library.di.PaginatedListModule;
import com.telvedex.app.android.library.di.PaginatedListRouterFactory;
import com.telvedex.app.android.library.di.PaginatedListViewModelFactory2;
import com.telvedex.app.android.di.library.modules.PaginatedSectionInteractorFactory;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.me.MeFragmentComponent;
import com.telvedex.app.android.di.me.MeInteractorFactory;
import com.telvedex.app.android.di.me.MeModule;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.di.me.MePaginatedListModule;
import com.telvedex.app.android.di.me.MeRouterFactory;
import com.telvedex.app.android.di.me.MeRouterFactory2;
import com.telvedex.app.android.di.me.MeViewModelFactory;
import com.telvedex.app.android.di.me.MeViewModelFactory2;
import com.telvedex.app.android.di.me.modules.PaginatedListInteractorFactory;
import com.telvedex.app.android.di.me.modules.PaginatedListViewModelFactory;
import com.telvedex.app.android.di.me.PaginatedListViewModelFactoryProvider;
import com.telvedex.app.android.search.di.SearchDataModule;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragmentInjector;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragmentInjector;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentInjector;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeFragmentInjector;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.me.ui.MeFragmentAccessors;
import com.telvedex.app.android.feature.me.ui.MeViewModel;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.di.TelvedexModule;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.settings.about.AboutFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.main.SettingsFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// App component: the factories for the activity subcomponents and the fragment
// subcomponents created under the main activity, with the shared providers they use.
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers; the fragment subcomponents below read these fields directly when
   * injecting, so whether a fragment gets a shared or a new object depends on how each provider
   * was built, not on the fragment subcomponent.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the ReconnectionManager that every fragment receives through injectSessionStore.
   */
  private Provider<ReconnectionManager> preferenceStoreProvider;

  /**
   * Supplies the AnalyticsTracker that every fragment receives through injectDatabase.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the DeepLinkHost that every fragment receives through injectImageLoader.
   */
  private Provider<DeepLinkHost> preferencesProvider;

  /**
   * Supplies the UpdateManager that every fragment receives through injectErrorReporter.
   */
  private Provider<UpdateManager> dispatcherProvider;

  /**
   * Supplies the CognitoPoolManager that every fragment receives through injectAnalytics.
   */
  private Provider<CognitoPoolManager> analyticsConfigProvider;

  /**
   * Supplies the Repositories object that every fragment receives through injectThemeManager.
   */
  private Provider<Repositories> analyticsProvider;

  /**
   * Passed into each fragment's view-model factory, alongside the tracking provider.
   */
  private Provider<BaseApplication> applicationProvider;

  /**
   * Supplies the KeyValueStore that every fragment receives through injectNetworkClient.
   */
  private Provider<KeyValueStore> authRepository;

  /**
   * Supplies the AppData that every fragment receives through injectNavigator.
   */
  private Provider<AppData> appSettings;

  /**
   * Used twice per fragment: handed to the view-model factory in initialize and set directly on
   * the fragment as its tracker, so both ends draw on the same provider.
   */
  private Provider<TrackingModule> trackingRepositoryProvider;

  /**
   * Supplies the FlagStore that every fragment receives through injectRemoteConfig.
   */
  private Provider<FlagStore> networkMonitorProvider;

  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> authenticationFactory;

  /**
   * Feeds only the Me store factory; none of the list or Library subcomponents receive it.
   */
  private Provider<UserRepository> aboutInjectorFactory;

  private Provider<AppInfoProvider> analyticsLogger;

  /**
   * Passed to the Library and Library list view-model factories only; the two Me factories are
   * built without it.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AppDatabase> appDatabase;

  private Provider<FeaturesManager> featuresProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<FeaturesActivitySubcomponent.Factory> featuresBuilderProvider;

  private Provider<SplashActivitySubcomponent.Factory> authenticationSelectionFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationFactoryProvider;

  /**
   * Each call gives a separate FeaturesSubcomponent with its own new FeaturesViewModelProvider, so
   * two features activities never share that provider object.
   */
  private final class FeaturesActivitySubcomponentBuilder implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity featuresActivity) {
      // Preconditions.checkNotNull throws NullPointerException here, before any module or
      // subcomponent is built, when the activity is null.
      Preconditions.checkNotNull(featuresActivity);
      return new FeaturesSubcomponent(new FeaturesViewModelProvider(), featuresActivity);
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity splashActivity) {
      // Same null check as the features builder; a null splash activity fails before the
      // subcomponent exists.
      Preconditions.checkNotNull(splashActivity);
      return new SplashActivitySubcomponentImpl(splashActivity);
    }
  }

  private final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Factory {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      // Onboarding is the one activity here that gets two modules, both created fresh for every
      // activity instance.
      return new OnboardingActivitySubcomponentImpl(new SearchDataModule(), new OnboardingModule(), activity);
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity authenticationActivity) {
      Preconditions.checkNotNull(authenticationActivity);
      // A new AuthenticationModule per call keeps each authentication activity's bindings
      // separate.
      return new AuthenticationActivityComponentImpl(new AuthenticationModule(), authenticationActivity);
    }
  }

  /**
   * Holds the main-activity-level providers; the fragment subcomponents are inner classes, so they
   * read these fields and the outer component's fields directly instead of taking them as
   * constructor arguments.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    private Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder> listenProvider;

    /**
     * Shared input to all four fragment interactor or store factories below, Me, Me list, Library
     * and Library list.
     */
    private Provider<StateProvider> artistBuilderProvider;

    private Provider<PlaylistFlowSource> playlistAddProvider;

    /**
     * Used by the Me store and both Library chains, but not by the Me list processor.
     */
    private Provider<LibraryFlowRepository> exploreGenreProvider;

    private Provider<LibraryResultSource> exploreRepository;

    private Provider<PlaylistRemoteSource> playlistBuilderProvider;

    private Provider<ReleaseDataSource> releaseBuilderProvider;

    /**
     * Never goes into a factory; it is set directly on LibraryFragment and on both paginated list
     * fragments during injection.
     */
    private Provider<LibraryRepository> libraryDomainProvider;

    /**
     * Feeds the Me store and the Me list processor, the two Me-side chains.
     */
    private Provider<MeRepository> profileDomainProvider;

    /**
     * Passed to all four fragment interactor or store factories, always as the last main-activity
     * argument.
     */
    private Provider<ActionManager> artistListProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> playlistAddBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder> listenBuilderProvider;

    private Provider<ArtistPaginatedListFragmentSubcomponent.Builder> albumFactoryProvider;

    private Provider<LibraryFragmentSubcomponent.Builder> playbackStateBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsMainBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Builder> aboutBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> moodBuilderProvider;

    private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

    private Provider<PaginatedListFragmentSubcomponent.Builder> playbackTrackBuilderProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> artistFactoryProvider;

    private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder> exploreDetailBuilderProvider;

    private Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder> exploreBuilderProvider;

    /**
     * Builds a Telvedex subcomponent for one fragment, with a fresh TelvedexModule per call.
     */
    private final class TelvedexFragmentBuilder implements TelvedexSubcomponent.Builder {
      @Override
      public TelvedexSubcomponent create(TelvedexFragment telvedexFragment) {
        // A null fragment fails here, so TelvedexComponentImpl is only ever built around a real
        // fragment.
        Preconditions.checkNotNull(telvedexFragment);
        return new TelvedexComponentImpl(new TelvedexModule(), telvedexFragment);
      }
    }

    /**
     * Scoped to one MeFragment: each DoubleCheck provider builds its object lazily on the first
     * get() and then returns that same object for the life of this subcomponent.
     */
    private final class MeFragmentSubcomponent implements MeFragmentComponent {
      private Provider<MeFragment> fragmentProvider;

      private Provider<MeCallbacks> callbacksProvider;

      private Provider<MeStore> storeProvider;

      private Provider<ViewModelFactory<MeViewModel>> viewModelFactoryProvider;

      private Provider<MeViewModel> viewModelProvider;

      /**
       * Order matters: each factory captures the current value of the fields passed to it, so a
       * provider must be assigned before any later line uses it, or the factory would hold null.
       */
      private void initialize(MeModule module, MeFragment fragmentParam) {
        // InstanceFactory.create rejects a null fragment and returns a provider that always yields
        // this exact fragment.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The callbacks come first because both the store and the view-model factory take this
        // provider.
        this.callbacksProvider = DoubleCheck.provider(MeRouterFactory.create(module, fragmentProvider));
        // Combines main-activity providers, the app-level UserRepository and the local fragment
        // and callbacks into one memoized MeStore.
        this.storeProvider = DoubleCheck.provider(MeInteractorFactory.create(module, artistBuilderProvider, artistListProvider, profileDomainProvider, exploreGenreProvider, aboutInjectorFactory, fragmentProvider, callbacksProvider));
        // Receives the same callbacks provider as the store, so both see one MeCallbacks instance
        // for this fragment.
        this.viewModelFactoryProvider = DoubleCheck.provider(MeViewModelFactory2.create(module, storeProvider, callbacksProvider, trackingRepositoryProvider, applicationProvider));
        // Memoized, so calling inject twice on this subcomponent hands the fragment the same
        // MeViewModel both times; a new subcomponent from MeFragmentBuilder gets a fresh one.
        this.viewModelProvider = DoubleCheck.provider(MeViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Fills the base fragment fields first, then the Me-specific ones, and returns the same
       * object it was given.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        // These nine base-fragment calls repeat unchanged in every inject method of this class,
        // each pairing one setter with one outer provider.
        FragmentMembersInjector.injectNavigator(instance, appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, authRepository.get());
        // The first get() here builds the view model through its memoized chain; later calls
        // return the cached one.
        MeFragmentAccessors.setViewModel(instance, viewModelProvider.get());
        // The tracker set here comes from the same provider the view-model factory received in
        // initialize.
        MeFragmentAccessors.setTracker(instance, trackingRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MeFragment fragment) {
        // The returned fragment is discarded; injection works only by side effect on the argument.
        injectMeFragment(fragment);
      }

      /**
       * Private, so within this code only MeFragmentBuilder constructs it, always with a new
       * MeModule.
       */
      private MeFragmentSubcomponent(MeModule module, MeFragment fragmentParam) {
        initialize(module, fragmentParam);
      }
    }

    private final class MeFragmentBuilder implements MeFragmentComponent.Builder {
      @Override
      public MeFragmentComponent create(MeFragment meFragment) {
        Preconditions.checkNotNull(meFragment);
        // A fresh MeModule per fragment means no module state passes between two MeFragment
        // instances.
        return new MeFragmentSubcomponent(new MeModule(), meFragment);
      }
    }

    /**
     * Same pattern as the Me subcomponent, but a PaginationProcessor takes the store's place. It
     * yields a PaginatedListViewModel, a type shared with the Library list, though each
     * subcomponent holds its own instance.
     */
    private final class MePaginatedListSubcomponent implements MePaginatedListFragmentSubcomponent {
      private Provider<MePaginatedListFragment> fragmentProvider;

      private Provider<MeCallbacks> callbacksProvider;

      private Provider<PaginationProcessor> processorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private void initialize(final MePaginatedListModule module,
          MePaginatedListFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // MeRouterFactory2 supplies the MeCallbacks here, separate from the Me fragment's
        // callbacks because each subcomponent memoizes its own.
        this.callbacksProvider = DoubleCheck.provider(MeRouterFactory2.create(module, fragmentProvider));
        // Unlike the Me store, the processor gets the MeRepository but neither
        // LibraryFlowRepository nor UserRepository.
        this.processorProvider = DoubleCheck.provider(PaginatedListInteractorFactory.create(module, profileDomainProvider, callbacksProvider, fragmentProvider, artistBuilderProvider, artistListProvider));
        // No callbacks provider here; the view-model factory sees callbacks only through the
        // processor.
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactoryProvider.create(module, processorProvider, trackingRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Adds three fields past the base ones: the tracking logger, the LibraryRepository query and
       * the view model.
       */
      private MePaginatedListFragment injectMePaginatedListFragment(MePaginatedListFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, authRepository.get());
        PaginatedListFragmentInjector.setTrackingLogger(instance, trackingRepositoryProvider.get());
        // Even the Me list receives the LibraryRepository, as both paginated list fragments do.
        PaginatedListFragmentInjector.setLibraryQuery(instance, libraryDomainProvider.get());
        // This get() builds or reuses the memoized processor, factory and view model chain from
        // initialize.
        MeFragmentInjector.setViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(MePaginatedListFragment fragment) {
        injectMePaginatedListFragment(fragment);
      }

      private MePaginatedListSubcomponent(MePaginatedListModule module,
          MePaginatedListFragment fragmentParam) {
        initialize(module, fragmentParam);
      }
    }

    private final class MePaginatedListBuilder implements MePaginatedListFragmentSubcomponent.Builder {
      @Override
      public MePaginatedListFragmentSubcomponent create(MePaginatedListFragment mePaginatedListFragment) {
        Preconditions.checkNotNull(mePaginatedListFragment);
        // Each Me list fragment gets its own MePaginatedListModule and subcomponent.
        return new MePaginatedListSubcomponent(new MePaginatedListModule(), mePaginatedListFragment);
      }
    }

    /**
     * Library counterpart of the Me subcomponent, with a LibrarySectionCallback router and a
     * LibraryStateStore.
     */
    private final class LibraryFragmentSubcomponentImpl implements LibraryFragmentSubcomponent {
      private Provider<LibraryFragment> fragmentProvider;

      private Provider<LibrarySectionCallback> routerProvider;

      private Provider<LibraryStateStore> storeProvider;

      private Provider<ViewModelFactory<LibraryViewModel>> viewModelFactoryProvider;

      private Provider<LibraryViewModel> viewModelProvider;

      private void initialize(LibraryModule2 module, LibraryFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // The router must exist before the store, its only consumer in this chain.
        this.routerProvider = DoubleCheck.provider(LibraryRouterFactory.create(module, fragmentProvider));
        // The store takes LibraryFlowRepository and the router but not MeRepository, unlike the Me
        // side.
        this.storeProvider = DoubleCheck.provider(LibraryInteractorFactory.create(module, artistBuilderProvider, exploreGenreProvider, fragmentProvider, routerProvider, artistListProvider));
        // The only Me or Library factory besides the Library list one that also receives
        // AuthRepository; the router is reached only through the store.
        this.viewModelFactoryProvider = DoubleCheck.provider(LazyLibraryViewModelFactory.create(module, storeProvider, trackingRepositoryProvider, authRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LibraryViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, authRepository.get());
        LibraryFragmentInjector.setViewModel(instance, viewModelProvider.get());
        LibraryFragmentInjector.setTrackers(instance, trackingRepositoryProvider.get());
        // The LibraryRepository is set outside the view-model chain, so the fragment and its view
        // model get their data through separate objects.
        LibraryFragmentInjector.setDeprecatedInteractor(instance, libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryFragment fragment) {
        injectLibraryFragment(fragment);
      }

      private LibraryFragmentSubcomponentImpl(LibraryModule2 module, LibraryFragment fragmentParam) {
        initialize(module, fragmentParam);
      }
    }

    private final class LibraryFragmentBuilder implements LibraryFragmentSubcomponent.Builder {
      @Override
      public LibraryFragmentSubcomponent create(LibraryFragment libraryFragment) {
        Preconditions.checkNotNull(libraryFragment);
        // A new LibraryModule2 per fragment keeps each Library fragment's memoized objects apart.
        return new LibraryFragmentSubcomponentImpl(new LibraryModule2(), libraryFragment);
      }
    }

    /**
     * Library-side paginated list: mirrors the Me list subcomponent but builds a
     * PaginatedSectionInteractor from library sources.
     */
    private final class LibraryPaginatedListSubcomponent implements PaginatedListFragmentSubcomponent {
      private Provider<LibraryPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> routerProvider;

      private Provider<PaginatedSectionInteractor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private void initialize(final PaginatedListModule module,
          LibraryPaginatedListFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // SectionRouter comes first because the interactor captures this provider.
        this.routerProvider = DoubleCheck.provider(PaginatedListRouterFactory.create(module, fragmentProvider));
        // Uses LibraryFlowRepository where the Me list processor uses MeRepository; the other
        // main-activity inputs match.
        this.interactorProvider = DoubleCheck.provider(PaginatedSectionInteractorFactory.create(module, exploreGenreProvider, routerProvider, fragmentProvider, artistBuilderProvider, artistListProvider));
        // Like the Library factory, this one also gets AuthRepository, which the Me list factory
        // lacks.
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactory2.create(module, interactorProvider, trackingRepositoryProvider, authRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LibraryPaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Same base fields and list fields as the Me list; only the view-model setter class differs.
       */
      private LibraryPaginatedListFragment injectLibraryPaginatedListFragment(
          LibraryPaginatedListFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, authRepository.get());
        PaginatedListFragmentInjector.setTrackingLogger(instance, trackingRepositoryProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(instance, libraryDomainProvider.get());
        // The view model is memoized, so repeated inject calls on this subcomponent reuse it.
        LibraryPaginatedListFragmentInjector.setViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryPaginatedListFragment fragment) {
        // The returned instance is ignored; the argument is injected in place.
        injectLibraryPaginatedListFragment(fragment);
      }

      private LibraryPaginatedListSubcomponent(PaginatedListModule module,
          LibraryPaginatedListFragment fragmentParam) {
        initialize(module, fragmentParam);
      }
    }

    private final class LibraryPaginatedListBuilder implements PaginatedListFragmentSubcomponent.Builder {
      @Override
      public PaginatedListFragmentSubcomponent create(
          LibraryPaginatedListFragment libraryPaginatedListFragment) {
        // A null fragment throws NullPointerException before the module is created.
        Preconditions.checkNotNull(libraryPaginatedListFragment);
        // Each call pairs a new PaginatedListModule with a new subcomponent, so list fragments
        // never share view models.
        return new LibraryPaginatedListSubcomponent(new PaginatedListModule(), libraryPaginatedListFragment);
      }
    }
  }
}
