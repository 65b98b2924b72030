/*
 * Builds the app's object graph with Dagger. AppComponentBuilder collects modules, and only
 * AppModule is required; build then creates a DaggerAppComponent whose root-level Provider fields
 * the nested subcomponents read. Per-activity builders turn an activity instance into its own
 * subcomponent. MainSubcomponentFactory builds FragmentComponentImpl for MainActivity with a fresh
 * set of feature modules. Inside it, three fragment subcomponents each chain a router, an
 * interactor, a view-model factory and a view model through DoubleCheck providers, and their
 * inject methods fill base fragment fields from root providers before setting the
 * fragment-specific ones.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.action.di.ActionHandlerFactory;
import com.telvedex.app.android.flavor.provider.FlavorModule;
import com.telvedex.app.android.love.di.LoveModule;
import com.telvedex.app.android.common.action.handlers.telvedex.di.TelvedexActionModule;
import com.telvedex.app.android.common.action.handlers.offline.di.OfflineActionModule;
import com.telvedex.app.android.common.action.handlers.playlist.di.PlaylistActionModule;
import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.navigation.module.NavigationActionModule;
import com.telvedex.app.android.common.action.handlers.share.di.ShareActionModule;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.common.coroutines.dispatch.provider.CoroutineProvider;
import com.telvedex.app.android.common.di.component.ActivityModule;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.CacheModule;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.di.module.AppModule;
import com.telvedex.app.android.di.modules.AppModule2;
import com.telvedex.app.android.di.modules.AuthModule;
import com.telvedex.app.android.di.modules.CoreModule;
import com.telvedex.app.android.di.modules.EmptyModule;
import com.telvedex.app.android.di.modules.FeatureModule;
import com.telvedex.app.android.di.modules.FrameworkModule;
import com.telvedex.app.android.di.modules.RepositoryModule;
import com.telvedex.app.android.di.modules.ServiceModule;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.playback.di.PlayerModuleProvider;
import com.telvedex.app.android.subscription.SubscriptionModule;
import com.telvedex.app.android.common.tracking.di.TrackingModule;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionProvidesModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionSubcomponent;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionViewModelFactory;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.artist.di.ArtistInteractorFactory;
import com.telvedex.app.android.artist.di.ArtistInteractorFactory2;
import com.telvedex.app.android.artist.di.ArtistModule;
import com.telvedex.app.android.artist.di.ArtistPresenterFactory;
import com.telvedex.app.android.artist.di.ArtistRouterFactory;
import com.telvedex.app.android.artist.di.ArtistSectionPlaybackRouterFactory;
import com.telvedex.app.android.artist.di.ArtistViewModelFactory;
import com.telvedex.app.android.artist.di.ArtistViewModelFactory2;
import com.telvedex.app.android.artist.di.ArtistViewModelProviderFactory;
import com.telvedex.app.android.artist.di.PaginatedListFactoryFactory;
import com.telvedex.app.android.content.artist.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.artist.di.PaginatedListInteractorFactory;
import com.telvedex.app.android.artist.di.PaginatedListModule;
import com.telvedex.app.android.artist.di.PaginatedListProviderFactory;
import com.telvedex.app.android.content.library.di.DeprecatedLibraryFragmentSubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibraryModule;
import com.telvedex.app.android.content.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.library.di.LibraryModule;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.content.me.di.MeModule;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.search.di.SearchDataModule;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.tracking.domain.trackers.Trackers;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragmentInjector;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.domain.ArtistRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragmentInjector;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistFragmentInjector;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;
import com.telvedex.app.android.feature.explore.di.ExploreDataModule;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.explore.network.ExploreApi;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedInteractorModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentInjector;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.nag.NagPaymentModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditInteractorModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistModule;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlists.add.di.InteractorModule;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.release.di.ReleaseModule;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.share.ShareInteractorModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.offline.di.OfflineModule;
import com.telvedex.app.android.tracking.download.DownloadTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. Inner classes reach its Provider fields through DaggerAppComponent.this, so
 * every subcomponent created from one root instance reads the same provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by all three fragment injections for injectDatabase, and also passed into
   * ArtistInteractorFactory2 for the artist interactor.
   */
  private Provider<PlaylistRepository> playlistRepositoryProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the value that each fragment injection passes to injectRemoteConfig.
   */
  private Provider<FlagStore> networkMonitorProvider;

  /**
   * Supplies the value that each fragment injection passes to injectThemeManager.
   */
  private Provider<Repositories> analyticsProvider;

  /**
   * Supplies the value that each fragment injection passes to injectErrorReporter.
   */
  private Provider<UpdateManager> dispatcherProvider;

  private Provider<DownloadTracker> downloadTrackerProvider;

  private Provider<PaymentStatusStore> accountProvider;

  private Provider<FeaturesManager> featuresProvider;

  private Provider<AuthenticationActivitySubcomponent.Builder> authenticationFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> authenticationActivityFactoryProvider;

  private Provider<SplashActivitySubcomponent.Builder> authenticationSelectionFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.Builder> featuresBuilderProvider;

  /**
   * Passed as the last argument to all three view-model-factory factories in the fragment
   * subcomponents.
   */
  private Provider<BaseApplication> applicationProvider;

  /**
   * Its get() result is what each fragment injection hands to
   * FragmentMembersInjector.injectNavigator.
   */
  private Provider<AppData> appSettings;

  /**
   * Supplies the value that each fragment injection passes to injectSessionStore.
   */
  private Provider<ReconnectionManager> preferenceStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  /**
   * Supplies the value that each fragment injection passes to injectNetworkClient.
   */
  private Provider<KeyValueStore> userPreferencesProvider;

  private Provider<AppInfoProvider> appInfoProvider;

  /**
   * Supplies the value that each fragment injection passes to injectAnalytics.
   */
  private Provider<CognitoPoolManager> analyticsConfigProvider;

  /**
   * Used twice per fragment subcomponent: once as an input to the view-model-factory step in
   * initialize, and once when trackers are injected into the fragment.
   */
  private Provider<Trackers> trackerProvider;

  /**
   * Passed into every view-model-factory step together with trackerProvider and
   * applicationProvider.
   */
  private Provider<CoroutineProvider> cpProvider;

  /**
   * Each create call allocates a new FeaturesViewModelProvider, so no two features subcomponents
   * share that module object.
   */
  private final class FeaturesActivitySubcomponentBuilder
      implements FeaturesActivitySubcomponent.Builder {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, before any
      // subcomponent object is allocated; the other builders below do the same.
      Preconditions.checkNotNull(activity);
      return new FeaturesActivityComponentImpl(new FeaturesViewModelProvider(), activity);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivityComponentImpl(activity);
    }
  }

  private final class OnboardingActivitySubcomponentBuilder
      implements OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      // SearchDataModule is created anew here and also by MainSubcomponentFactory, so the
      // onboarding and main-activity subcomponents never hold the same SearchDataModule instance.
      return new OnboardingActivityComponentImpl(
          new SearchDataModule(), new OnboardingModule(), activity);
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder
      implements AuthenticationActivitySubcomponent.Builder {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthenticationActivityComponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Main-activity subcomponent, with one instance per MainSubcomponentFactory.create call. Its
   * Provider fields are the activity-level dependencies that the nested artist, expanded-section
   * and paginated-list subcomponents read through FragmentComponentImpl.this, so fragments under
   * one main activity draw from the same providers.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    private Provider<LibraryResultSource> libraryResultSource;

    private Provider<PlaylistFlowSource> playlistAddProvider;

    private Provider<PlaylistRemoteSource> playlistBuilderProvider;

    private Provider<ReleaseDataSource> releaseBuilderProvider;

    /**
     * Resolved inside each nested fragment injection method, not in initialize, so its get() runs
     * when a fragment is injected.
     */
    private Provider<LibraryRepository> libraryDomainProvider;

    /**
     * Handed to each of the three interactor factories in the nested subcomponents.
     */
    private Provider<CacheApi> artistDataSource;

    /**
     * Handed to each of the three router-step factories: ArtistSectionPlaybackRouterFactory,
     * ArtistRouterFactory and ArtistPresenterFactory.
     */
    private Provider<ArtistSectionPlaybackHandler> artistDomainProvider;

    /**
     * Passed, like artistListProvider, to each of the three interactor factories.
     */
    private Provider<StateProvider> artistBuilderProvider;

    private Provider<ArtistFragmentSubcomponent.Builder> artistFactoryProvider;

    private Provider<ArtistExpandedSectionSubcomponent.Builder> listenPresenterProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> playlistAddBuilderProvider;

    private Provider<ExploreFragmentSubcomponent.Builder> exploreBuilderProvider;

    private Provider<FullScreenVideoSubcomponent.Builder> exploreDetailBuilderProvider;

    private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

    private Provider<DeprecatedLibraryFragmentSubcomponent.Builder> deprecatedLibraryBuilderProvider;

    private Provider<RoutingActionHandler> artistExpandedFactory;

    private Provider<LibraryFragmentSubcomponent.Builder> albumFactoryProvider;

    private Provider<ActionManager> artistListProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> mePaginatedListBuilderProvider;

    private Provider<AddToPlaylistInteractor> playlistsAddProvider;

    private Provider<ExploreApi> exploreCategoryBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> moodBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> listenBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    /**
     * Holds one chain per instance. Because each builder call makes a new instance, two
     * expanded-section fragments never share a view model. Calling inject twice on the same
     * instance hands out the same cached view model.
     */
    private final class ArtistExpandedSectionSubcomponentImpl
        implements ArtistExpandedSectionSubcomponent {
      private Provider<ArtistExpandedSectionFragment> fragmentProvider;

      private Provider<SectionRouter> sectionDataProvider;

      private Provider<PaginationProcessor> sectionRepositoryProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> sectionPresenterProvider;

      private Provider<ArtistExpandedSectionViewModel> sectionViewModelProvider;

      /**
       * Each assignment feeds fields set by earlier ones into the next factory (fragment to router
       * to interactor to factory to view model). Reordering them would pass a still-null field
       * into a factory. Nothing is constructed here; DoubleCheck.provider only wraps, and objects
       * appear on the first get().
       */
      private void initialize(
          ArtistExpandedSectionModule artistExpandedSectionModuleParam,
          ArtistExpandedSectionFragment fragment) {
        // InstanceFactory lets the already-existing fragment be passed wherever a Provider is
        // expected. It rejects a null instance.
        this.fragmentProvider = InstanceFactory.create(fragment);

        // DoubleCheck makes the first get() build the router and returns that same object on later
        // calls. The interactor therefore sees one router per subcomponent.
        this.sectionDataProvider =
            DoubleCheck.provider(
                ArtistSectionPlaybackRouterFactory.create(
                    artistExpandedSectionModuleParam,
                    this.fragmentProvider,
                    FragmentComponentImpl.this.artistDomainProvider));

        // Mixes scopes: the cache, state and action providers are activity-level and shared with
        // sibling fragments, while the router and fragment are local to this subcomponent.
        this.sectionRepositoryProvider =
            DoubleCheck.provider(
                ArtistInteractorFactory.create(
                    artistExpandedSectionModuleParam,
                    FragmentComponentImpl.this.artistDataSource,
                    this.sectionDataProvider,
                    this.fragmentProvider,
                    FragmentComponentImpl.this.artistBuilderProvider,
                    FragmentComponentImpl.this.artistListProvider));

        // Takes the interactor chain from this subcomponent plus three root providers (trackers,
        // coroutine provider, application).
        this.sectionPresenterProvider =
            DoubleCheck.provider(
                PaginatedListFactoryFactory.create(
                    artistExpandedSectionModuleParam,
                    this.sectionRepositoryProvider,
                    DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.cpProvider,
                    DaggerAppComponent.this.applicationProvider));

        // The view model depends on both the factory and the fragment itself, so it is tied to
        // this one fragment instance.
        this.sectionViewModelProvider =
            DoubleCheck.provider(
                ArtistExpandedSectionViewModelFactory.create(
                    artistExpandedSectionModuleParam,
                    this.sectionPresenterProvider,
                    this.fragmentProvider));
      }

      /**
       * Base-class fields are set first through FragmentMembersInjector, each from a root
       * provider's get(). The fragment-specific fields follow. The sectionViewModelProvider.get()
       * call is where the whole chain from initialize is first built, unless something requested
       * it earlier.
       */
      private ArtistExpandedSectionFragment injectArtistExpandedSectionFragment(
          ArtistExpandedSectionFragment instance) {
        FragmentMembersInjector.injectNavigator(
            instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(
            instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            instance, DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(
            instance, DaggerAppComponent.this.playlistRepositoryProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            instance, DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            instance, DaggerAppComponent.this.userPreferencesProvider.get());
        ArtistExpandedSectionFragmentInjector.injectViewModel(
            instance, sectionViewModelProvider.get());
        ArtistExpandedSectionFragmentInjector.injectLibraryRepository(
            instance, FragmentComponentImpl.this.libraryDomainProvider.get());
        ArtistExpandedSectionFragmentInjector.injectTrackers(
            instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      /**
       * Fills the given fragment in place; the returned instance from the helper is discarded.
       */
      @Override
      public void inject(ArtistExpandedSectionFragment fragment) {
        injectArtistExpandedSectionFragment(fragment);
      }

      /**
       * Called by ArtistExpandedSectionSubcomponentBuilder.create. All wiring completes in
       * initialize, so inject always finds non-null providers.
       */
      private ArtistExpandedSectionSubcomponentImpl(
          ArtistExpandedSectionModule artistExpandedSectionModuleParam,
          ArtistExpandedSectionFragment fragment) {
        initialize(artistExpandedSectionModuleParam, fragment);
      }
    }

    private final class ArtistExpandedSectionSubcomponentBuilder
        implements ArtistExpandedSectionSubcomponent.Builder {
      @Override
      public ArtistExpandedSectionSubcomponent create(ArtistExpandedSectionFragment fragment) {
        // A null fragment fails here rather than later inside InstanceFactory. Each call otherwise
        // makes a fresh module and subcomponent.
        Preconditions.checkNotNull(fragment);
        return new ArtistExpandedSectionSubcomponentImpl(
            new ArtistExpandedSectionModule(), fragment);
      }
    }

    /**
     * Artist screen subcomponent; it follows the same four-step chain as the expanded section, but
     * with artist-specific factories.
     */
    private final class ArtistSubcomponentImpl implements ArtistFragmentSubcomponent {
      private Provider<ArtistFragment> fragmentProvider;

      private Provider<ArtistRouter> artistDataProvider;

      private Provider<ArtistProcessor> artistRepositoryProvider;

      private Provider<ViewModelFactory<ArtistViewModel>> artistPresenterProvider;

      private Provider<ArtistViewModel> artistViewModelProvider;

      private void initialize(ArtistModule artistModule, ArtistFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.artistDataProvider =
            DoubleCheck.provider(
                ArtistRouterFactory.create(
                    artistModule,
                    this.fragmentProvider,
                    FragmentComponentImpl.this.artistDomainProvider));

        // Unlike the other two interactor steps, this one also receives the root
        // playlistRepositoryProvider, and its arguments come in a different order.
        this.artistRepositoryProvider =
            DoubleCheck.provider(
                ArtistInteractorFactory2.create(
                    artistModule,
                    FragmentComponentImpl.this.artistBuilderProvider,
                    FragmentComponentImpl.this.artistListProvider,
                    FragmentComponentImpl.this.artistDataSource,
                    this.fragmentProvider,
                    this.artistDataProvider,
                    DaggerAppComponent.this.playlistRepositoryProvider));

        this.artistPresenterProvider =
            DoubleCheck.provider(
                ArtistViewModelProviderFactory.create(
                    artistModule,
                    this.artistRepositoryProvider,
                    DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.cpProvider,
                    DaggerAppComponent.this.applicationProvider));

        this.artistViewModelProvider =
            DoubleCheck.provider(
                ArtistViewModelFactory.create(
                    artistModule,
                    this.artistPresenterProvider,
                    this.fragmentProvider));
      }

      /**
       * Same nine base injections as the other fragments, then view model, library repository and
       * trackers through ArtistFragmentInjector.
       */
      private ArtistFragment injectArtistFragment(ArtistFragment instance) {
        FragmentMembersInjector.injectNavigator(
            instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(
            instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            instance, DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(
            instance, DaggerAppComponent.this.playlistRepositoryProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            instance, DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            instance, DaggerAppComponent.this.userPreferencesProvider.get());
        // First get() here instantiates the router, interactor, view-model factory and view model
        // in dependency order, then caches each.
        ArtistFragmentInjector.injectViewModel(instance, artistViewModelProvider.get());
        ArtistFragmentInjector.injectLibraryRepository(
            instance, FragmentComponentImpl.this.libraryDomainProvider.get());
        ArtistFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistFragment fragment) {
        injectArtistFragment(fragment);
      }

      private ArtistSubcomponentImpl(ArtistModule artistModule, ArtistFragment fragment) {
        initialize(artistModule, fragment);
      }
    }

    /**
     * Every create call pairs a new ArtistModule with a new ArtistSubcomponentImpl, so artist
     * fragments never share a chain.
     */
    private final class ArtistFragmentSubcomponentBuilder
        implements ArtistFragmentSubcomponent.Builder {
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
      }
    }

    /**
     * Paginated-list subcomponent for ArtistPaginatedListFragment; its chain has the same shape as
     * the expanded section's, with a PaginatedListViewModel at the end.
     */
    private final class PaginatedListFragmentSubcomponentImpl
        implements PaginatedListFragmentSubcomponent {
      private Provider<ArtistPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> listDataProvider;

      private Provider<PaginationProcessor> listRepositoryProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> listPresenterProvider;

      private Provider<PaginatedListViewModel> listViewModelProvider;

      private void initialize(PaginatedListModule paginatedListModuleParam,
          ArtistPaginatedListFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        // ArtistPresenterFactory supplies the SectionRouter that the interactor step below
        // consumes.
        this.listDataProvider =
            DoubleCheck.provider(
                ArtistPresenterFactory.create(
                    paginatedListModuleParam,
                    this.fragmentProvider,
                    FragmentComponentImpl.this.artistDomainProvider));

        // Its arguments match the expanded-section interactor's order: cache source, router,
        // fragment, state, action manager.
        this.listRepositoryProvider =
            DoubleCheck.provider(
                PaginatedListInteractorFactory.create(
                    paginatedListModuleParam,
                    FragmentComponentImpl.this.artistDataSource,
                    this.listDataProvider,
                    this.fragmentProvider,
                    FragmentComponentImpl.this.artistBuilderProvider,
                    FragmentComponentImpl.this.artistListProvider));

        // Inputs are the interactor chain plus three root providers, mirroring the other two
        // subcomponents' factory step.
        this.listPresenterProvider =
            DoubleCheck.provider(
                PaginatedListProviderFactory.create(
                    paginatedListModuleParam,
                    this.listRepositoryProvider,
                    DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.cpProvider,
                    DaggerAppComponent.this.applicationProvider));

        // ArtistViewModelFactory2 builds the list view model from the factory and the fragment.
        this.listViewModelProvider =
            DoubleCheck.provider(
                ArtistViewModelFactory2.create(
                    paginatedListModuleParam,
                    this.listPresenterProvider,
                    this.fragmentProvider));
      }

      /**
       * After the shared base fields, the trackers and library repository are set through
       * PaginatedListFragmentInjector. The view model comes last through
       * ArtistPaginatedListFragmentInjector, so it is the only step that builds this
       * subcomponent's chain.
       */
      private ArtistPaginatedListFragment injectArtistPaginatedListFragment(
          ArtistPaginatedListFragment instance) {
        FragmentMembersInjector.injectNavigator(
            instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(
            instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(
            instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            instance, DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(
            instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(
            instance, DaggerAppComponent.this.playlistRepositoryProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            instance, DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            instance, DaggerAppComponent.this.userPreferencesProvider.get());
        // This gets the same root trackerProvider value that the other two fragments receive
        // through injectTrackers.
        PaginatedListFragmentInjector.setTrackingLogger(
            instance, DaggerAppComponent.this.trackerProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(
            instance, FragmentComponentImpl.this.libraryDomainProvider.get());
        ArtistPaginatedListFragmentInjector.injectViewModel(instance, listViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistPaginatedListFragment fragment) {
        injectArtistPaginatedListFragment(fragment);
      }

      private PaginatedListFragmentSubcomponentImpl(
          PaginatedListModule paginatedListModuleParam, ArtistPaginatedListFragment fragment) {
        initialize(paginatedListModuleParam, fragment);
      }
    }

    private final class PaginatedListFragmentSubcomponentBuilder
        implements PaginatedListFragmentSubcomponent.Builder {
      @Override
      public PaginatedListFragmentSubcomponent create(ArtistPaginatedListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaginatedListFragmentSubcomponentImpl(new PaginatedListModule(), fragment);
      }
    }
  }

  /**
   * Every create call allocates all 24 modules anew, so no module instance is shared between two
   * main-activity subcomponents.
   */
  private final class MainSubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      // The modules are passed positionally, followed by the activity itself as the last argument.
      return new FragmentComponentImpl(
          new ActionHandlerFactory(),
          new LoveModule(),
          new OfflineActionModule(),
          new ShareActionModule(),
          new TelvedexActionModule(),
          new PlaylistActionModule(),
          new FlavorModule(),
          new NavigationActionModule(),
          new ArtistExpandedSectionProvidesModule(),
          new InteractorModule(),
          new ExploreDataModule(),
          new FeedInteractorModule(),
          new DeprecatedLibraryModule(),
          new LibraryModule(),
          new MeModule(),
          new PlaylistEditInteractorModule(),
          new PlaylistModule(),
          new ReleaseModule(),
          new SearchDataModule(),
          new ShareInteractorModule(),
          new PlayerModuleProvider(),
          new NagPaymentModule(),
          new ActivityModule(),
          new SubscriptionModule(),
          mainActivity);
    }
  }

  /**
   * Collects module instances before the root is built. Only AppModule is required, and the
   * private constructor keeps creation inside DaggerAppComponent.
   */
  public static final class AppComponentBuilder {
    private AppModule appModuleParam;

    private FrameworkModule frameworkModuleParam;

    private CoreModule coreModuleParam;

    private CacheModule cacheModuleParam;

    private AppModule2 appModule2Param;

    private OfflineModule offlineModuleParam;

    private FeatureModule featureModuleParam;

    private RepositoryModule repositoryModuleParam;

    private ServiceModule serviceModuleParam;

    private TrackingModule trackingModuleParam;

    private AuthModule authModuleParam;

    /**
     * A null argument throws NullPointerException immediately. Never calling this setter instead
     * fails later in build.
     */
    public AppComponentBuilder setAppModule(AppModule appModuleValue) {
      this.appModuleParam = Preconditions.checkNotNull(appModuleValue);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when setAppModule was never called;
     * every other module has a default.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
      // Modules that were not supplied fall back to default instances.
      if (frameworkModuleParam == null) {
        // Defaults are written back into the builder's own fields. A second build call therefore
        // finds them non-null and gives both components the same module objects; for example, two
        // builds share one CoreModule.
        this.frameworkModuleParam = new FrameworkModule();
      }
      if (coreModuleParam == null) {
        this.coreModuleParam = new CoreModule();
      }
      if (cacheModuleParam == null) {
        this.cacheModuleParam = new CacheModule();
      }
      // Skipped when setNavModule supplied an AppModule2, so a supplied one is never overwritten.
      if (appModule2Param == null) {
        this.appModule2Param = new AppModule2();
      }
      if (offlineModuleParam == null) {
        this.offlineModuleParam = new OfflineModule();
      }
      if (featureModuleParam == null) {
        this.featureModuleParam = new FeatureModule();
      }
      if (repositoryModuleParam == null) {
        this.repositoryModuleParam = new RepositoryModule();
      }
      if (serviceModuleParam == null) {
        this.serviceModuleParam = new ServiceModule();
      }
      if (trackingModuleParam == null) {
        this.trackingModuleParam = new TrackingModule();
      }
      if (authModuleParam == null) {
        this.authModuleParam = new AuthModule();
      }
      // Each module is passed exactly once, in the order the fields are declared.
      return new DaggerAppComponent(
          appModuleParam,
          frameworkModuleParam,
          coreModuleParam,
          cacheModuleParam,
          appModule2Param,
          offlineModuleParam,
          featureModuleParam,
          repositoryModuleParam,
          serviceModuleParam,
          trackingModuleParam,
          authModuleParam);
    }

    /**
     * Supplying a module here stops build from creating the default AppModule2. A null value
     * throws NullPointerException.
     */
    public AppComponentBuilder setNavModule(AppModule2 appModule2Value) {
      this.appModule2Param = Preconditions.checkNotNull(appModule2Value);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public AppComponentBuilder setDeprecatedModule(EmptyModule module) {
      // Only the null check runs; the argument is not stored, so the call changes nothing in the
      // builder.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Private, so code outside DaggerAppComponent cannot create a builder directly.
     */
    private AppComponentBuilder() {}
  }
}
