/*
 * Wires the app's object graph across three levels: app-wide providers on DaggerAppComponent,
 * factories that build one subcomponent per activity, and fragment components nested inside
 * FragmentComponentImpl. Every fragment factory shown rejects a null fragment with
 * Preconditions.checkNotNull and then builds its component. Components that have an initialize
 * step chain memoized providers there, mixing module factories, the enclosing component's
 * providers and the app-wide ones. Each inject call first pushes the same nine app-wide values
 * through FragmentMembersInjector, then sets the screen-specific ones, such as the view model.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.common.analytics.Analytics;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.common.di.components.SettingsActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.common.remote.NetworkClient;
import com.telvedex.app.android.common.remote.RemoteConfig;
import com.telvedex.app.android.common.session.store.SessionStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.error.ErrorReporter;
import com.telvedex.app.android.core.framework.flags.FeatureFlagRepository;
import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragmentFields;
import com.telvedex.app.android.core.framework.video.VideoPlayer;
import com.telvedex.app.android.core.tracking.domain.tracker.Tracker;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.database.AppDatabase;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.explore.data.ExploreRepository;
import com.telvedex.app.android.feature.explore.di.ExploreAbTestManagerFactory;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.ExploreInteractorFactory;
import com.telvedex.app.android.feature.explore.di.ExplorePresentationModule;
import com.telvedex.app.android.feature.explore.di.ExploreRouterFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelProviderFactory;
import com.telvedex.app.android.feature.explore.di.FlowABTestManagerFactory;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreFragmentInjector;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.FeedFragmentMembersInjector;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.data.FeedRepository;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedViewModelFactory;
import com.telvedex.app.android.feature.feed.di.FeedViewModelModule;
import com.telvedex.app.android.feature.feed.di.FeedViewModelProviderFactory;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragmentInjector;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;
import com.telvedex.app.android.feature.listen.ListenManager;
import com.telvedex.app.android.feature.listen.di.ListenFragmentSubcomponent;
import com.telvedex.app.android.feature.telvedex.TelvedexManager;
import com.telvedex.app.android.feature.telvedex.di.TelvedexFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.PlaylistController;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.feature.playlist.data.PlaylistLocalSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlists.add.di.FactoryProvider;
import com.telvedex.app.android.feature.playlists.add.di.ViewModelModule;
import com.telvedex.app.android.feature.playlists.add.di.ViewModelProviderFactory;
import com.telvedex.app.android.feature.release.ReleaseRepository;
import com.telvedex.app.android.feature.release.data.ReleaseRemoteSource;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.screens.artist.di.ArtistAlbumsFragmentSubcomponent;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.artist.di.ArtistModule;
import com.telvedex.app.android.screens.artist.di.ArtistTopTracksFragmentSubcomponent;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.library.di.DeprecatedLibrarySubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelProviderFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModule;
import com.telvedex.app.android.screens.library.di.LibraryPlaylistsFragmentSubcomponent;
import com.telvedex.app.android.screens.library.di.LibraryReleasesFragmentSubcomponent;
import com.telvedex.app.android.screens.media.data.MediaRepository;
import com.telvedex.app.android.screens.search.di.SearchFragmentSubcomponent;
import com.telvedex.app.android.theme.ThemeManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Generated dependency graph: app-wide providers and the per-screen subcomponents
// created inside the main activity's subcomponent.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer providers are read by the nested classes through DaggerAppComponent.this. Every
   * fragment component built from this graph therefore calls get on these same Provider objects
   * rather than on copies.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<ListenManager> listenManagerProvider;

  private Provider<ThemeManager> themeManagerProvider;

  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<TelvedexManager> telvedexManagerProvider;

  private Provider<ErrorReporter> errorReporterProvider;

  /**
   * These hold the factories the activity-level injection uses to build one subcomponent per
   * activity instance. The builder classes below show which module each one creates.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.Factory> featuresActivitySubcomponentFactoryProvider;

  /**
   * This is handed to every view-model factory built in this file, next to trackerProvider. The
   * feed factory also receives appDataProvider.
   */
  private Provider<BaseApplication> baseApplicationProvider;

  /**
   * The value from this provider is what FragmentMembersInjector.injectNavigator receives for
   * every fragment. It is also one of the feed view-model factory's inputs.
   */
  private Provider<AppData> appDataProvider;

  private Provider<SessionStore> sessionStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<NetworkClient> networkClientProvider;

  private Provider<KeyValueStore> keyValueStoreProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * The explore fragment also receives this value directly through
   * ExploreFragmentInjector.setTrackers, on top of the view models that take it through their
   * factories.
   */
  private Provider<Tracker> trackerProvider;

  /**
   * Builds the subcomponent for a FeaturesActivity. Each call creates a new
   * FeaturesViewModelProvider module, so no two activity instances share module state.
   */
  private final class FeaturesActivitySubcomponentBuilder
      implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      // A null activity fails here with NullPointerException, before any component or module
      // object is allocated.
      Preconditions.checkNotNull(activity);
      return new FeaturesSubcomponent(new FeaturesViewModelProvider(), activity);
    }
  }

  /**
   * The splash subcomponent takes only the activity; no module instance is created for it here.
   */
  private final class SplashActivitySubcomponentBuilder
      implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the features builder, this creates a fresh AuthenticationModule on every call, paired
   * with the given activity.
   */
  private final class AuthenticationActivitySubcomponentBuilder
      implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthenticationActivityComponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Holds the providers shared by all fragment components built from it. The nested classes reach
   * these through FragmentComponentImpl.this, so each fragment created in one such component draws
   * from the same provider objects.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    private Provider<LibraryRepository> libraryRepositoryProvider;

    private Provider<PlaylistRemoteSource> playlistRemoteSourceProvider;

    private Provider<PlaylistLocalSource> playlistLocalSourceProvider;

    /**
     * Read by two fragment components. The deprecated library fragment gets the value through
     * setPlaylistHandler, and the add-to-playlist fragment gets it through injectRepository.
     */
    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<ReleaseRemoteSource> releaseRemoteSourceProvider;

    /**
     * Its value is set on the deprecated library fragment as the release callback.
     */
    private Provider<ReleaseRepository> releaseRepositoryProvider;

    /**
     * Read by three fragment components: the deprecated library fragment (also as a view-model
     * factory input), the feed fragment as its library domain, and the add-to-playlist fragment.
     */
    private Provider<LibraryInteractor> libraryInteractorProvider;

    private Provider<ArtistAlbumsFragmentSubcomponent.Factory> artistAlbumsSubcomponentFactoryProvider;

    private Provider<ArtistFragmentSubcomponent.Factory> artistSubcomponentFactoryProvider;

    private Provider<ArtistTopTracksFragmentSubcomponent.Factory> artistTopTracksSubcomponentFactoryProvider;

    private Provider<ExploreFragmentSubcomponent.Factory> exploreSubcomponentFactoryProvider;

    private Provider<FullScreenVideoSubcomponent.Factory> fullScreenVideoSubcomponentFactoryProvider;

    private Provider<FeedFragmentSubcomponent.Factory> feedSubcomponentFactoryProvider;

    private Provider<LibraryPlaylistsFragmentSubcomponent.Factory> libraryPlaylistsSubcomponentFactoryProvider;

    private Provider<LibraryReleasesFragmentSubcomponent.Factory> libraryReleasesSubcomponentFactoryProvider;

    private Provider<SearchFragmentSubcomponent.Factory> searchSubcomponentFactoryProvider;

    /**
     * Feeds the add-to-playlist view-model factory. It is also set directly on both the deprecated
     * library and add-to-playlist fragments, so one fragment can reach it by two paths.
     */
    private Provider<AddToPlaylistInteractor> addToPlaylistInteractorProvider;

    private Provider<TelvedexFragmentSubcomponent.Factory> telvedexSubcomponentFactoryProvider;

    private Provider<ListenFragmentSubcomponent.Factory> listenSubcomponentFactoryProvider;

    /**
     * Shared by the explore interactor factory and the full-screen video fragment, which receives
     * it through injectExploreRepository.
     */
    private Provider<ExploreRepository> exploreRepositoryProvider;

    /**
     * Used in the same two places as exploreRepositoryProvider: as an input to the explore
     * interactor and as a field set on the full-screen video fragment.
     */
    private Provider<VideoPlayer> videoPlayerProvider;

    /**
     * The feed component reads this twice: as an input to its view-model factory, and as the value
     * passed to injectFeedInteractor.
     */
    private Provider<FeedRepository> feedRepositoryProvider;

    private Provider<PlaylistController> playlistControllerProvider;

    private Provider<MediaRepository> mediaRepositoryProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileSubcomponentFactoryProvider;

    /**
     * Builds the artist fragment's subcomponent, creating a new ArtistModule on every call so each
     * fragment gets its own module.
     */
    private final class ArtistComponentFactory implements ArtistFragmentSubcomponent.Factory {
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for DeprecatedLibraryFragment. Its three providers live only as long as
     * this component object, so cached values are not shared with other library fragments.
     */
    private final class DeprecatedLibraryFragmentComponent implements DeprecatedLibrarySubcomponent {
      private Provider<ViewModelFactory<DeprecatedLibraryViewModel>> viewModelFactoryProvider;

      /**
       * Wraps the fragment passed to the factory, so the view-model factory can be given the
       * fragment through a Provider.
       */
      private Provider<DeprecatedLibraryFragment> seedInstanceProvider;

      private Provider<DeprecatedLibraryViewModel> deprecatedLibraryViewModelProvider;

      private DeprecatedLibraryFragmentComponent(DeprecatedLibraryViewModule deprecatedLibraryViewModuleParam,
          DeprecatedLibraryFragment presentationParam) {

        initialize(deprecatedLibraryViewModuleParam, presentationParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DeprecatedLibraryViewModule deprecatedLibraryViewModuleParam,
          final DeprecatedLibraryFragment presentationParam) {
        // This and the seed provider on the next line must be assigned before the view-model
        // provider is built. DeprecatedLibraryViewModelFactory.create receives the field values at
        // call time, and a field still unset would be passed as null.
        this.viewModelFactoryProvider = DoubleCheck.provider(DeprecatedLibraryViewModelProviderFactory.create(deprecatedLibraryViewModuleParam, FragmentComponentImpl.this.libraryInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        // InstanceFactory returns this exact fragment from every get call.
        this.seedInstanceProvider = InstanceFactory.create(presentationParam);
        // DoubleCheck memoizes the result. The view model is built on the first get and the same
        // object is returned for later calls on this component.
        this.deprecatedLibraryViewModelProvider = DoubleCheck.provider(DeprecatedLibraryViewModelFactory.create(deprecatedLibraryViewModuleParam, viewModelFactoryProvider, seedInstanceProvider));
      }

      @Override
      public void inject(DeprecatedLibraryFragment libraryFragment) {
        injectDeprecatedLibraryFragment(libraryFragment);
      }

      /**
       * Sets the shared base fields first, then the library-specific ones. Each get on a provider
       * wrapped with DoubleCheck in this file returns its cached instance after the first call.
       */
      private DeprecatedLibraryFragment injectDeprecatedLibraryFragment(
          DeprecatedLibraryFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appDataProvider.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // This get is the first request made to the view-model chain built in initialize. It goes
        // through the memoized factory provider and the seed fragment.
        DeprecatedLibraryFragmentInjector.setViewModel(instance, deprecatedLibraryViewModelProvider.get());
        // These four setters receive the enclosing component's values under the setter names
        // shown. The interactor, playlist repository, release repository and add-to-playlist
        // interactor are used as they stand.
        DeprecatedLibraryFragmentInjector.setDeprecatedInteractor(instance, FragmentComponentImpl.this.libraryInteractorProvider.get());
        DeprecatedLibraryFragmentInjector.setPlaylistHandler(instance, FragmentComponentImpl.this.playlistRepositoryProvider.get());
        DeprecatedLibraryFragmentInjector.setReleaseCallback(instance, FragmentComponentImpl.this.releaseRepositoryProvider.get());
        DeprecatedLibraryFragmentInjector.setPlaylistAddDelegate(instance, FragmentComponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }
    }

    /**
     * Pairs each fragment with a fresh DeprecatedLibraryViewModule. The same module object is
     * passed to both the view-model factory and the view-model provider in initialize.
     */
    private final class DeprecatedLibraryFragmentComponentBuilder
        implements DeprecatedLibrarySubcomponent.Factory {
      @Override
      public DeprecatedLibrarySubcomponent create(DeprecatedLibraryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeprecatedLibraryFragmentComponent(new DeprecatedLibraryViewModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for FeedFragment. It follows the same three-provider pattern as the
     * library component, but its factory also takes appDataProvider and the feed repository.
     */
    private final class FeedFragmentComponent implements FeedFragmentSubcomponent {
      private Provider<FeedFragment> seedInstanceProvider;

      private Provider<ViewModelFactory<FeedViewModel>> viewModelFactoryProvider;

      private Provider<FeedViewModel> feedViewModelProvider;

      private FeedFragmentComponent(FeedViewModelModule feedViewModelModuleParam,
          FeedFragment feedFragmentParam) {

        initialize(feedViewModelModuleParam, feedFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FeedViewModelModule feedViewModelModuleParam,
          final FeedFragment feedFragmentParam) {
        // The factory provider is assigned before the seed provider here. Both are still set
        // before the view-model provider on the line after next reads them.
        this.viewModelFactoryProvider = DoubleCheck.provider(FeedViewModelProviderFactory.create(feedViewModelModuleParam, FragmentComponentImpl.this.feedRepositoryProvider, DaggerAppComponent.this.appDataProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.seedInstanceProvider = InstanceFactory.create(feedFragmentParam);
        // Memoized, so a single FeedViewModel exists per FeedFragmentComponent no matter how many
        // times it is requested.
        this.feedViewModelProvider = DoubleCheck.provider(FeedViewModelFactory.create(feedViewModelModuleParam, viewModelFactoryProvider, seedInstanceProvider));
      }

      @Override
      public void inject(FeedFragment feedFragment) {
        injectFeedFragment(feedFragment);
      }

      private FeedFragment injectFeedFragment(FeedFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appDataProvider.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // Triggers creation of the feed view model on first use, through the memoized factory
        // built in initialize.
        FeedFragmentMembersInjector.injectViewModel(instance, feedViewModelProvider.get());
        FeedFragmentMembersInjector.injectLibraryDomain(instance, FragmentComponentImpl.this.libraryInteractorProvider.get());
        FeedFragmentMembersInjector.injectFeedInteractor(instance, FragmentComponentImpl.this.feedRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Creates a new FeedViewModelModule for each fragment and hands both to the component
     * constructor, which runs initialize immediately.
     */
    private final class FeedFragmentComponentBuilder implements FeedFragmentSubcomponent.Factory {
      @Override
      public FeedFragmentSubcomponent create(FeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentComponent(new FeedViewModelModule(), fragment);
      }
    }

    /**
     * Has no initialize step and holds no providers of its own. Every injected value comes from
     * the outer component or the enclosing FragmentComponentImpl.
     */
    private final class FullScreenVideoFragmentComponent implements FullScreenVideoSubcomponent {
      private FullScreenVideoFragmentComponent(FullScreenVideoFragment fullScreenVideoFragmentParam) {

      }

      @Override
      public void inject(FullScreenVideoFragment fullScreenVideoFragment) {
        injectFullScreenVideoFragment(fullScreenVideoFragment);
      }

      private FullScreenVideoFragment injectFullScreenVideoFragment(
          FullScreenVideoFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appDataProvider.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // Only two screen-specific fields are set: the video player and the explore repository,
        // both taken from the enclosing component.
        FullScreenVideoFragmentFields.injectVideoPlayer(instance, FragmentComponentImpl.this.videoPlayerProvider.get());
        FullScreenVideoFragmentFields.injectExploreRepository(instance, FragmentComponentImpl.this.exploreRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other fragment factories, this one creates no module object and passes only the
     * fragment.
     */
    private final class FullScreenVideoFragmentComponentBuilder
        implements FullScreenVideoSubcomponent.Factory {
      @Override
      public FullScreenVideoSubcomponent create(FullScreenVideoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FullScreenVideoFragmentComponent(fragment);
      }
    }

    /**
     * Per-fragment graph for ExploreFragment, built as a dependency chain. The router and
     * feature-flag managers feed the interactor, which feeds the view-model factory, which feeds
     * the view model.
     */
    private final class ExploreFragmentComponent implements ExploreFragmentSubcomponent {
      private Provider<ExploreFragment> presentationProvider;

      private Provider<ExploreRouter> exploreRouterProvider;

      /**
       * Provides a FeatureFlags instance despite the field name. It is built from the app-wide
       * feature flag repository and wrapped by the flow manager below.
       */
      private Provider<FeatureFlags> exploreAbTestManagerProvider;

      private Provider<FlagFlowSource> flowABTestManagerProvider;

      private Provider<ExploreInteractor2> exploreInteractorProvider;

      private Provider<ViewModelFactory<ExploreViewModel>> viewModelFactoryProvider;

      private Provider<ExploreViewModel> exploreViewModelProvider;

      private ExploreFragmentComponent(ExplorePresentationModule explorePresentationModuleParam,
          ExploreFragment presentationParam) {

        initialize(explorePresentationModuleParam, presentationParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ExplorePresentationModule explorePresentationModuleParam,
          final ExploreFragment presentationParam) {
        // Assigned first because the router provider on the next line takes the fragment through
        // it.
        this.presentationProvider = InstanceFactory.create(presentationParam);
        this.exploreRouterProvider = DoubleCheck.provider(ExploreRouterFactory.create(explorePresentationModuleParam, DaggerAppComponent.this.telvedexManagerProvider, presentationProvider));
        // Must precede the next line, since FlowABTestManagerFactory.create receives this
        // provider's value at call time.
        this.exploreAbTestManagerProvider = DoubleCheck.provider(ExploreAbTestManagerFactory.create(explorePresentationModuleParam, DaggerAppComponent.this.featureFlagRepositoryProvider));
        this.flowABTestManagerProvider = DoubleCheck.provider(FlowABTestManagerFactory.create(explorePresentationModuleParam, exploreAbTestManagerProvider));
        // Assigned only after the router and flow providers exist, since this factory receives
        // both. It also takes the enclosing repository and video player providers and the app-wide
        // remote config.
        this.exploreInteractorProvider = DoubleCheck.provider(ExploreInteractorFactory.create(explorePresentationModuleParam, FragmentComponentImpl.this.exploreApiProvider, exploreRouterProvider, FragmentComponentImpl.this.exploreRepositoryProvider, FragmentComponentImpl.this.videoPlayerProvider, flowABTestManagerProvider, DaggerAppComponent.this.remoteConfigProvider));
        // Depends on the interactor provider, so it must come after the previous line. The view
        // model on the next line depends in turn on this one.
        this.viewModelFactoryProvider = DoubleCheck.provider(ExploreViewModelProviderFactory.create(explorePresentationModuleParam, exploreInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Uses the same presentation provider as the router, so the router and the view model are
        // created with the same fragment.
        this.exploreViewModelProvider = DoubleCheck.provider(ExploreViewModelFactory.create(explorePresentationModuleParam, viewModelFactoryProvider, presentationProvider));
      }

      @Override
      public void inject(ExploreFragment exploreFragment) {
        injectExploreFragment(exploreFragment);
      }

      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appDataProvider.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // The first get here builds the whole memoized chain from initialize: router, flag
        // managers, interactor, factory and view model. Later gets reuse each cached piece.
        ExploreFragmentInjector.setViewModel(instance, exploreViewModelProvider.get());
        ExploreFragmentInjector.setTrackers(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }
    }

    /**
     * Creates a fresh ExplorePresentationModule per fragment. That one module object is passed to
     * all six module-based factories in initialize.
     */
    private final class ExploreFragmentComponentBuilder
        implements ExploreFragmentSubcomponent.Factory {
      @Override
      public ExploreFragmentSubcomponent create(ExploreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExploreFragmentComponent(new ExplorePresentationModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for AddToPlaylistFragment, with the same factory, seed and view-model
     * pattern as the feed and library components.
     */
    private final class AddToPlaylistFragmentComponent implements AddToPlaylistFragmentSubcomponent {
      private Provider<AddToPlaylistFragment> seedInstanceProvider;

      private Provider<ViewModelFactory<AddToPlaylistViewModel>> viewModelFactoryProvider;

      private Provider<AddToPlaylistViewModel> addToPlaylistViewModelProvider;

      private AddToPlaylistFragmentComponent(ViewModelModule viewModelModuleParam,
          AddToPlaylistFragment addToPlaylistFragmentParam) {

        initialize(viewModelModuleParam, addToPlaylistFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ViewModelModule viewModelModuleParam,
          final AddToPlaylistFragment addToPlaylistFragmentParam) {
        // FactoryProvider builds the view-model factory from the enclosing add-to-playlist
        // interactor plus the app-wide tracker and application providers. It is assigned before
        // the view-model provider that reads it.
        this.viewModelFactoryProvider = DoubleCheck.provider(FactoryProvider.create(viewModelModuleParam, FragmentComponentImpl.this.addToPlaylistInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.seedInstanceProvider = InstanceFactory.create(addToPlaylistFragmentParam);
        // Memoized, so the AddToPlaylistViewModel is built once per component and shared by all
        // later gets.
        this.addToPlaylistViewModelProvider = DoubleCheck.provider(ViewModelProviderFactory.create(viewModelModuleParam, viewModelFactoryProvider, seedInstanceProvider));
      }

      @Override
      public void inject(AddToPlaylistFragment addToPlaylistFragment) {
        injectAddToPlaylistFragment(addToPlaylistFragment);
      }

      private AddToPlaylistFragment injectAddToPlaylistFragment(
          AddToPlaylistFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appDataProvider.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.appDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // Beyond the view model, the fragment also receives the playlist repository, the library
        // interactor and the add-to-playlist interactor directly from the enclosing component.
        AddToPlaylistFragmentInjector.injectViewModel(instance, addToPlaylistViewModelProvider.get());
        AddToPlaylistFragmentInjector.injectRepository(instance, FragmentComponentImpl.this.playlistRepositoryProvider.get());
        AddToPlaylistFragmentInjector.injectLibraryInteractor(instance, FragmentComponentImpl.this.libraryInteractorProvider.get());
        AddToPlaylistFragmentInjector.injectInteractor(instance, FragmentComponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }
    }

    /**
     * Builds a new ViewModelModule for every fragment and passes it to the component constructor,
     * which runs initialize right away.
     */
    private final class AddToPlaylistFragmentComponentBuilder
        implements AddToPlaylistFragmentSubcomponent.Factory {
      @Override
      public AddToPlaylistFragmentSubcomponent create(AddToPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddToPlaylistFragmentComponent(new ViewModelModule(), fragment);
      }
    }
  }
}
