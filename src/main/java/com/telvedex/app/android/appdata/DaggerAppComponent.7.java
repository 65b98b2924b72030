/*
 * Wires the app's dependency graph for the Android injection layer: an app-level component holds
 * providers for shared services, and nested classes build per-activity and per-fragment
 * subcomponents on top of them. Each factory class checks its screen argument for null, pairs it
 * with a fresh module and returns a new subcomponent implementation. That implementation's
 * initialize step chains memoizing providers, and its inject method pushes shared services plus a
 * screen-specific view model or helper into the screen. The activity subcomponent also assembles a
 * class-keyed map from each known activity and fragment type to the provider of that type's
 * subcomponent factory. Inner classes read the enclosing component's provider fields directly, so
 * those fields must be assigned before any subcomponent injects.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.common.AppState;
import com.telvedex.app.android.common.analytics.Analytics;
import com.telvedex.app.android.common.client.ImageLoader;
import com.telvedex.app.android.common.client.NetworkClient;
import com.telvedex.app.android.common.data.cache.DataCache;
import com.telvedex.app.android.common.data.source.ContentLoader;
import com.telvedex.app.android.common.data.source.ContentSource;
import com.telvedex.app.android.common.di.subcomponent.ActivityModule;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainFragmentSubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.error.ErrorReporter;
import com.telvedex.app.android.common.playback.di.PlaybackModule;
import com.telvedex.app.android.common.remote.api.auth.AuthApi;
import com.telvedex.app.android.common.remote.api.client.ApiClient;
import com.telvedex.app.android.common.section.list.albums.di.AlbumListModule;
import com.telvedex.app.android.common.section.list.artists.di.ArtistListModule;
import com.telvedex.app.android.common.section.list.moods.di.MoodListModule;
import com.telvedex.app.android.common.section.list.playlists.di.PlaylistListModule;
import com.telvedex.app.android.common.section.list.releases.di.ReleaseListModule;
import com.telvedex.app.android.common.section.list.tracks.di.TrackListModule;
import com.telvedex.app.android.common.section.list.videos.di.VideoListModule;
import com.telvedex.app.android.common.section.paging.PagingModule;
import com.telvedex.app.android.common.settings.local.LocalSettings;
import com.telvedex.app.android.common.settings.store.SessionStore;
import com.telvedex.app.android.subscription.SubscriptionController;
import com.telvedex.app.android.subscription.SubscriptionModule;
import com.telvedex.app.android.common.user.UserStore;
import com.telvedex.app.android.common.worker.AppWorkerFactory;
import com.telvedex.app.android.config.RemoteConfig;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.theme.ThemeManager;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.explore.di.ExploreDataModule;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedInteractorModule;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.main.MainFragmentInjector;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.nag.NagFragmentInjector;
import com.telvedex.app.android.feature.nag.NagFragmentSubcomponent;
import com.telvedex.app.android.feature.nag.NagPaymentModule;
import com.telvedex.app.android.feature.nag.NagViewModel;
import com.telvedex.app.android.feature.nag.NagViewModelFactoryFactory;
import com.telvedex.app.android.feature.nag.NagViewModelModule;
import com.telvedex.app.android.feature.nag.NagViewModelProvideFactory;
import com.telvedex.app.android.feature.nag.SubscribedFragment;
import com.telvedex.app.android.feature.nag.SubscribedFragmentComponent;
import com.telvedex.app.android.feature.nag.SubscribedFragmentInjector;
import com.telvedex.app.android.feature.nag.SubscribedModule;
import com.telvedex.app.android.feature.nag.SubscribedViewModel;
import com.telvedex.app.android.feature.nag.SubscribedViewModelFactoryProvider;
import com.telvedex.app.android.feature.nag.SubscribedViewModelProvider;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragmentInjector;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorModule;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorModuleProvideFactory;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorSubcomponent;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorViewModel;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorViewModelFactory;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditInteractorModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistModule;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlists.add.di.InteractorModule;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.di.ReleaseFragmentSubcomponent;
import com.telvedex.app.android.feature.release.di.ReleaseModule;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.settings.about.AboutFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragment;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragment;
import com.telvedex.app.android.feature.settings.password.ChangePasswordSubcomponent;
import com.telvedex.app.android.feature.settings.profile.ProfileFragment;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.share.ShareFragment;
import com.telvedex.app.android.feature.share.ShareFragmentSubcomponent;
import com.telvedex.app.android.feature.share.ShareInteractorModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.room.OfflineDatabase;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionSubcomponent;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.screens.artist.di.ArtistModule;
import com.telvedex.app.android.screens.artist.di.ArtistPaginatedListSubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibraryModule;
import com.telvedex.app.android.library.di.DeprecatedLibrarySubcomponent;
import com.telvedex.app.android.screens.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.library.di.LibraryModule;
import com.telvedex.app.android.appdata.LibraryPaginatedListSubcomponent;
import com.telvedex.app.android.di.me.MeFragmentComponent;
import com.telvedex.app.android.screens.me.di.MeModule;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.search.di.SearchDataModule;
import com.telvedex.app.android.search.di2.ExploreSearchFragmentSubcomponent;
import com.telvedex.app.android.search.flavor.di.FlavorSearchFragmentSubcomponent;
import com.telvedex.app.android.storage.AppDatabase;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// App component: holds the provider fields and the nested subcomponent
// factories and implementations for the activity and fragment injection graph.
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers shared by every subcomponent below; inner classes reach them through
   * DaggerAppComponent.this, so a fragment injected through any subcomponent receives whatever
   * these providers hand out.
   */
  private Provider<ContentSource> contentSourceProvider;
  private Provider<TrackingManager> trackingManagerProvider;
  private Provider<OfflineDatabase> offlineDatabaseProvider;
  private Provider<WorkerRequestDao> workerRequestDaoProvider;
  /**
   * Despite its name, this field holds the MainActivity subcomponent factory: the injector map
   * stores it under MainActivity.class.
   */
  private Provider<MainActivitySubcomponent.Factory> authenticationFactory;
  /**
   * Stored in the injector map under AuthenticationActivity.class.
   */
  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationFactoryProvider;
  /**
   * Holds the OnboardingActivity factory; the map puts it under OnboardingActivity.class.
   */
  private Provider<OnboardingActivitySubcomponent.Factory> authenticationActivityFactoryProvider;
  /**
   * Holds the SplashActivity factory; the map puts it under SplashActivity.class.
   */
  private Provider<SplashActivitySubcomponent.Factory> authenticationSelectionFactoryProvider;
  private Provider<FeaturesActivitySubcomponent.Factory> featuresBuilderProvider;
  /**
   * Passed into each view-model factory below (Nag, FullscreenError, Subscribed) as their final
   * argument.
   */
  private Provider<BaseApplication> applicationProvider;
  /**
   * Supplies the Navigator that every fragment inject method hands to
   * FragmentMembersInjector.injectNavigator first.
   */
  private Provider<Navigator> appSettings;
  private Provider<AppState> appStateProvider;
  /**
   * Feeds injectSessionStore in each fragment inject method.
   */
  private Provider<SessionStore> preferenceStoreProvider;
  private Provider<Context> contextProvider;
  private Provider<TrackingDatabase> trackingDatabaseProvider;
  private Provider<DataCache> dataCacheProvider;
  /**
   * Feeds injectImageLoader, the last of the nine shared injections in each fragment inject
   * method.
   */
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppWorkerFactory> workerFactoryProvider;
  private Provider<UserStore> userStoreProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> androidApplicationProvider;
  private Provider<ContentLoader> contentLoaderProvider;
  private Provider<ApiClient> apiClientProvider;
  private Provider<AuthApi> authApiProvider;
  /**
   * Feeds injectAnalytics in each fragment inject method; the value is passed without a cast,
   * unlike several other shared injections.
   */
  private Provider<Analytics> analyticsConfigProvider;
  private Provider<LocalSettings> localSettingsProvider;

  /**
   * Factory for the authentication screen's subcomponent, reached through the injector map entry
   * for AuthenticationActivity.class.
   */
  private final class AuthenticationActivitySubcomponentBuilder implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(final AuthenticationActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a bad call
      // fails here rather than later inside injection.
      Preconditions.checkNotNull(activity);
      // Each call builds a new AuthenticationModule and a new subcomponent, so nothing is shared
      // between two authentication activity instances through this factory.
      return new AuthenticationActivityComponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Subcomponent for MainActivity; it owns the factory providers for every fragment hosted there
   * and can reach both its own fields and the app component's.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    private Provider<SubscribedFragmentComponent.Builder> nagFragmentBuilderProvider;

    private Provider<NagFragmentSubcomponent.Builder> nagDialogBuilderProvider;

    private Provider<FullscreenErrorSubcomponent.Factory> concurrentPlayerBuilderProvider;

    /**
     * Stored in the map under MainFragment.class, so it supplies MainFragment's subcomponent
     * factory.
     */
    private Provider<MainFragmentSubcomponent.Factory> telveDexSettingsSubBuilder;

    /**
     * Stored in the map under ArtistPaginatedListFragment.class.
     */
    private Provider<ArtistPaginatedListSubcomponent.Factory> playbackTrackBuilderProvider;

    private Provider<ArtistFragmentSubcomponent.Factory> artistBuilderProvider;

    /**
     * Stored in the map under ArtistExpandedSectionFragment.class.
     */
    private Provider<ArtistExpandedSectionSubcomponent.Factory> listenProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> playlistAddBuilderProvider;

    private Provider<TelvedexDataSource> telvedexDataSourceProvider;

    private Provider<ExploreFragmentSubcomponent.Factory> exploreBuilderProvider;

    private Provider<FullScreenVideoSubcomponent.Factory> exploreDetailBuilderProvider;

    private Provider<FeedFragmentSubcomponent.Factory> feedBuilderProvider;

    /**
     * Stored in the map under DeprecatedLibraryFragment.class.
     */
    private Provider<DeprecatedLibrarySubcomponent.Factory> playbackRouterProvider;

    /**
     * Stored in the map under LibraryPaginatedListFragment.class.
     */
    private Provider<LibraryPaginatedListSubcomponent.Factory> playbackStateBuilderProvider;

    /**
     * Stored in the map under LibraryFragment.class.
     */
    private Provider<LibraryFragmentSubcomponent.Factory> albumFactoryProvider;

    /**
     * Stored in the map under MePaginatedListFragment.class.
     */
    private Provider<MePaginatedListFragmentSubcomponent.Factory> artistFactoryProvider;

    /**
     * Stored in the map under MeFragment.class.
     */
    private Provider<MeFragmentComponent.Factory> offlineSyncBuilderProvider;

    /**
     * Stored in the map under TelvedexFragment.class.
     */
    private Provider<TelvedexSubcomponent.Factory> moodBuilderProvider;

    /**
     * Stored in the map under PlayerFragment.class.
     */
    private Provider<PlayerFragmentSubcomponent.Factory> listenBuilderProvider;

    private Provider<PlaylistEditFragmentSubcomponent.Factory> playlistFragmentBuilderProvider;

    private Provider<PlaylistFragmentSubcomponent.Factory> playlistDomainBuilderProvider;

    private Provider<ReleaseFragmentSubcomponent.Builder> releaseFragmentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Factory> settingsMainBuilderProvider;

    private Provider<ManageAccountFragmentSubcomponent.Factory> accountBuilderProvider;

    private Provider<ChangePasswordSubcomponent.Factory> passwordBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Factory> aboutBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileBuilderProvider;

    /**
     * Stored in the map under ExploreSearchFragment.class.
     */
    private Provider<ExploreSearchFragmentSubcomponent.Factory> settingsDetailBuilderProvider;

    /**
     * Stored in the map under FlavorSearchFragment.class.
     */
    private Provider<FlavorSearchFragmentSubcomponent.Factory> settingsFooterBuilderProvider;

    private Provider<LegalFragmentSubcomponent.Factory> legalFragmentBuilderProvider;

    private Provider<ShareFragmentSubcomponent.Factory> shareFragmentBuilderProvider;

    /**
     * The raw Provider casts are needed because Java generics are invariant: a Provider of one
     * specific Factory type is not a Provider<AndroidInjector.Factory<?>>, so each entry is
     * widened through the raw type and the unchecked warning is suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFragmentInjectorMap() {
      // Builds a fresh map on every call with 35 entries, the same count passed as the expected
      // size: 5 activity types whose factories come from the app component and 30 fragment types
      // from this subcomponent. Lookup is by exact class, for example ShareFragment.class yields
      // shareFragmentBuilderProvider, whose get() gives the factory that creates that fragment's
      // subcomponent. The provider fields are read when the map is built, so initialize must have
      // set them first.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)      .put(MainActivity.class, ((Provider) (DaggerAppComponent.this.authenticationFactory))
      )      .put(AuthenticationActivity.class, ((Provider) (DaggerAppComponent.this.authenticationFactoryProvider))
      )      .put(OnboardingActivity.class, ((Provider) (DaggerAppComponent.this.authenticationActivityFactoryProvider))
      )      .put(SplashActivity.class, ((Provider) (DaggerAppComponent.this.authenticationSelectionFactoryProvider))
      )      .put(FeaturesActivity.class, ((Provider) (DaggerAppComponent.this.featuresBuilderProvider))
      )      .put(ArtistPaginatedListFragment.class, ((Provider) (playbackTrackBuilderProvider))
      )      .put(ArtistFragment.class, ((Provider) (artistBuilderProvider))
      )      .put(ArtistExpandedSectionFragment.class, ((Provider) (listenProvider))
      )      .put(AddToPlaylistFragment.class, ((Provider) (playlistAddBuilderProvider))
      )      .put(ExploreFragment.class, ((Provider) (exploreBuilderProvider))
      )      .put(FullScreenVideoFragment.class, ((Provider) (exploreDetailBuilderProvider))
      )      .put(FeedFragment.class, ((Provider) (feedBuilderProvider))
      )      .put(DeprecatedLibraryFragment.class, ((Provider) (playbackRouterProvider))
      )      .put(LibraryPaginatedListFragment.class, ((Provider) (playbackStateBuilderProvider))
      )      .put(LibraryFragment.class, ((Provider) (albumFactoryProvider))
      )      .put(MePaginatedListFragment.class, ((Provider) (artistFactoryProvider))
      )      .put(MeFragment.class, ((Provider) (offlineSyncBuilderProvider))
      )      .put(TelvedexFragment.class, ((Provider) (moodBuilderProvider))
      )      .put(PlayerFragment.class, ((Provider) (listenBuilderProvider))
      )      .put(PlaylistEditFragment.class, ((Provider) (playlistFragmentBuilderProvider))
      )      .put(PlaylistFragment.class, ((Provider) (playlistDomainBuilderProvider))
      )      .put(ReleaseFragment.class, ((Provider) (releaseFragmentBuilderProvider))
      )      .put(SettingsFragment.class, ((Provider) (settingsMainBuilderProvider))
      )      .put(ManageAccountFragment.class, ((Provider) (accountBuilderProvider))
      )      .put(ChangePasswordFragment.class, ((Provider) (passwordBuilderProvider))
      )      .put(AboutFragment.class, ((Provider) (aboutBuilderProvider))
      )      .put(ProfileFragment.class, ((Provider) (profileBuilderProvider))
      )      .put(ExploreSearchFragment.class, ((Provider) (settingsDetailBuilderProvider))
      )      .put(FlavorSearchFragment.class, ((Provider) (settingsFooterBuilderProvider))
      )      .put(LegalFragment.class, ((Provider) (legalFragmentBuilderProvider))
      )      .put(ShareFragment.class, ((Provider) (shareFragmentBuilderProvider))
      )      .put(SubscribedFragment.class, ((Provider) (nagFragmentBuilderProvider))
      )      .put(NagFragment.class, ((Provider) (nagDialogBuilderProvider))
      )      .put(FullscreenErrorFragment.class, ((Provider) (concurrentPlayerBuilderProvider))
      )      .put(MainFragment.class, ((Provider) (telveDexSettingsSubBuilder))
      )      .build();
    }

    /**
     * Entry point used for the hosting activity; all member injection is delegated to
     * injectActivity.
     */
    @Override
    public void inject(final MainActivity activity) {
      injectActivity(activity);
    }

    /**
     * Takes twenty-four modules plus the activity and forwards them, in the same order, to
     * initialize, which sets up the provider fields the injector map and nested subcomponents
     * depend on.
     */
    private FragmentComponentImpl(final PagingModule pagingModule, final ArtistListModule artistListModule,
        final AlbumListModule albumListModule, final TrackListModule trackListModule,
        final PlaylistListModule playlistListModule, final ReleaseListModule releaseListModule,
        final MoodListModule moodListModule, final VideoListModule videoListModule,
        final ArtistModule artistModule, final InteractorModule interactorModule,
        final ExploreDataModule exploreDataModule, final FeedInteractorModule feedInteractorModule,
        final LibraryModule libraryModule, final DeprecatedLibraryModule deprecatedLibraryModule,
        final MeModule meModule, final PlaylistModule playlistModule,
        final PlaylistEditInteractorModule playlistEditInteractorModule, final ReleaseModule releaseModule,
        final SearchDataModule searchDataModule, final ShareInteractorModule shareInteractorModule,
        final PlaybackModule playbackModule, final NagPaymentModule nagPaymentModule,
        final ActivityModule activityModule, final SubscriptionModule subscriptionModule,
        final MainActivity activity) {
      initialize(pagingModule, artistListModule, albumListModule, trackListModule, playlistListModule,
          releaseListModule, moodListModule, videoListModule, artistModule, interactorModule,
          exploreDataModule, feedInteractorModule, libraryModule, deprecatedLibraryModule, meModule,
          playlistModule, playlistEditInteractorModule, releaseModule, searchDataModule,
          shareInteractorModule, playbackModule, nagPaymentModule, activityModule, subscriptionModule,
          activity);
    }

    /**
     * Per-fragment graph for NagFragment; the view model it builds is cached for the lifetime of
     * this subcomponent instance.
     */
    private final class NagSubcomponentImpl implements NagFragmentSubcomponent {
      private Provider<NagViewModel> viewModelProvider;

      private Provider<ViewModelFactory<NagViewModel>> viewModelInjector;

      private Provider<NagFragment> fragmentProvider;

      /**
       * The module and fragment are used only while initialize builds the providers; the
       * constructor keeps no other reference.
       */
      private NagSubcomponentImpl(final NagViewModelModule module, final NagFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Order matters: viewModelProvider is built from viewModelInjector and fragmentProvider, so
       * both must already be assigned, or the view-model factory would capture null providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final NagViewModelModule module, final NagFragment fragment) {
        // DoubleCheck.provider memoizes: the first get() creates the view-model factory and later
        // calls return that same object. The factory draws on app-level analytics, tracking and
        // application providers plus the activity-level nagDialogProvider.
        this.viewModelInjector = DoubleCheck.provider(NagViewModelFactoryFactory.create(module, DaggerAppComponent.this.analyticsProvider, nagDialogProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        // InstanceFactory wraps the fragment passed to the factory so it can be fed into the
        // view-model provider like any other dependency; its get() returns that same fragment.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Also memoized, so two get() calls on this subcomponent yield one NagViewModel: the first
        // builds it from the cached factory and the fragment, the second returns the cached
        // result.
        this.viewModelProvider = DoubleCheck.provider(NagViewModelProvideFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Injects the nine shared fragment members, then the screen's view model, and returns the
       * same instance it received.
       */
      private NagFragment injectNagFragment(final NagFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        // Several shared values are cast to the parameter type each injector method takes; if a
        // provider yields an object of another type, the cast throws ClassCastException during
        // injection.
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (AppDatabase) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        // Injected last; calling viewModelProvider.get() here is what first triggers creation of
        // the factory and the view model.
        NagFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(final NagFragment fragment) {
        injectNagFragment(fragment);
      }
    }

    /**
     * MainFragment's graph needs no providers of its own: everything comes from the enclosing
     * activity subcomponent or the app component.
     */
    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      /**
       * The fragment argument is ignored; injection happens later through inject.
       */
      private MainFragmentSubcomponentImpl(final MainFragment fragment) {
      }

      /**
       * After the nine shared members, three screen-specific values are set; two come from the
       * enclosing MainActivity subcomponent, so MainFragment receives them from that activity's
       * graph, and the feature toggles come from the app component.
       */
      private MainFragment injectMainFragment(final MainFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (AppDatabase) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        MainFragmentInjector.setLibraryQuery(instance, FragmentComponentImpl.this.libraryDomainProvider.get());
        // The value from purchaseBuilderProvider is cast to SubscriptionController and then handed
        // to setContentSource.
        MainFragmentInjector.setContentSource(instance, (SubscriptionController) FragmentComponentImpl.this.purchaseBuilderProvider.get());
        MainFragmentInjector.setFeatureToggles(instance, (FeaturesManager) DaggerAppComponent.this.featuresManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(final MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    /**
     * Factory stored behind telveDexSettingsSubBuilder and reached through the map entry for
     * MainFragment.class.
     */
    private final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentSubcomponent create(final MainFragment fragment) {
        // A null fragment throws NullPointerException here; otherwise each call returns a new,
        // stateless subcomponent.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment graph for FullscreenErrorFragment, built the same way as the Nag subcomponent
     * but with a narrower view-model factory.
     */
    private final class FullscreenErrorSubcomponentImpl implements FullscreenErrorSubcomponent {
      private Provider<FullscreenErrorViewModel> viewModelProvider;

      private Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelInjector;

      private Provider<FullscreenErrorFragment> fragmentProvider;

      private FullscreenErrorSubcomponentImpl(final FullscreenErrorModule module,
          final FullscreenErrorFragment fragment) {
        // As with the Nag graph, construction is just initialization of the memoized providers.
        initialize(module, fragment);
      }

      /**
       * The view-model factory is assigned before the view-model provider that consumes it;
       * reversing these lines would pass a null provider into
       * FullscreenErrorViewModelFactory.create.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FullscreenErrorModule module, final FullscreenErrorFragment fragment) {
        // The factory depends only on the tracking repository and application providers from the
        // app component; DoubleCheck caches it after the first get().
        this.viewModelInjector = DoubleCheck.provider(FullscreenErrorModuleProvideFactory.create(module, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Memoized per subcomponent, so repeated get() calls return one view model bound to the
        // wrapped fragment.
        this.viewModelProvider = DoubleCheck.provider(FullscreenErrorViewModelFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Shared member injection followed by the view model, which is created lazily on this first
       * get().
       */
      private FullscreenErrorFragment injectFullscreenErrorFragment(final FullscreenErrorFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (AppDatabase) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FullscreenErrorFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(final FullscreenErrorFragment fragment) {
        injectFullscreenErrorFragment(fragment);
      }
    }

    /**
     * Factory stored behind concurrentPlayerBuilderProvider and reached through the map entry for
     * FullscreenErrorFragment.class.
     */
    private final class FullscreenErrorSubcomponentBuilder implements FullscreenErrorSubcomponent.Factory {
      @Override
      public FullscreenErrorSubcomponent create(final FullscreenErrorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh FullscreenErrorModule per call means each fragment instance gets its own module
        // and its own cached view model.
        return new FullscreenErrorSubcomponentImpl(new FullscreenErrorModule(), fragment);
      }
    }

    /**
     * Although it implements the Builder interface, it exposes a single create call, like the
     * Factory classes, and rejects a null fragment before building anything.
     */
    private final class NagSubcomponentBuilder implements NagFragmentSubcomponent.Builder {
      @Override
      public NagFragmentSubcomponent create(final NagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new NagViewModelModule and subcomponent are made for every fragment, so no
        // NagViewModel is shared between two NagFragment instances through this path.
        return new NagSubcomponentImpl(new NagViewModelModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for SubscribedFragment; the fields are declared in a different order from
     * the others, but initialize assigns them in the same dependency order.
     */
    private final class SubscribedSubcomponentImpl implements SubscribedFragmentComponent {
      private Provider<ViewModelFactory<SubscribedViewModel>> viewModelInjector;

      private Provider<SubscribedFragment> fragmentProvider;

      private Provider<SubscribedViewModel> viewModelProvider;

      /**
       * Construction only runs initialize; the module and fragment are captured inside the
       * providers it builds.
       */
      private SubscribedSubcomponentImpl(final SubscribedModule module, final SubscribedFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * The view-model factory and the wrapped fragment are set before viewModelProvider, which
       * reads both when it is created.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SubscribedModule module, final SubscribedFragment fragment) {
        // Memoized factory built from the app-level tracking repository and application providers
        // only.
        this.viewModelInjector = DoubleCheck.provider(SubscribedViewModelFactoryProvider.create(module, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Memoized, so the SubscribedViewModel is created on the first get() and reused for later
        // calls on this subcomponent.
        this.viewModelProvider = DoubleCheck.provider(SubscribedViewModelProvider.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Same nine shared injections as the other fragment graphs, then the subscribed view model;
       * returns the instance it was given.
       */
      private SubscribedFragment injectSubscribedFragment(final SubscribedFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (AppDatabase) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        // This get() is the first request for the view model, so it is where the factory and view
        // model are actually created.
        SubscribedFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(final SubscribedFragment fragment) {
        injectSubscribedFragment(fragment);
      }
    }
  }
}
