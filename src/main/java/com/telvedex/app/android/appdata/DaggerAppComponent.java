/*
 * Builds the app's dependency graph. initialize wires the app-level providers, and nested activity
 * and fragment subcomponents read those fields through DaggerAppComponent.this and through their
 * enclosing subcomponent. Each binding is one of three kinds: a subcomponent factory provider, an
 * InstanceFactory around the injected activity or fragment, or a DoubleCheck provider. A
 * DoubleCheck provider builds its object on the first get() and reuses it for the life of its
 * scope, so wiring creates nothing. Activities and fragments find their subcomponent through a
 * DispatchingAndroidInjector keyed by class and built from a fresh map on each call.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.action.di.ActionHandlerFactory;
import com.telvedex.app.android.action.di.ActionManagerFactory;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.action.share.ShareActionHandler;
import com.telvedex.app.android.action.telvedex.handler.TelvedexActionHandler;
import com.telvedex.app.android.actions.flavor.FlavorActionHandler;
import com.telvedex.app.android.actions.love.repository.LoveRepository;
import com.telvedex.app.android.actions.offline.OfflineActionHandler;
import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.artist.api.ArtistApi;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.artist.di.ArtistDataSourceFactory;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionProvidesModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionSubcomponent;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionViewModelFactory;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.artist.di.ArtistInteractorFactory2;
import com.telvedex.app.android.artist.di.ArtistModule;
import com.telvedex.app.android.artist.di.ArtistPresenterFactory;
import com.telvedex.app.android.artist.di.ArtistSectionPlaybackHandlerFactory;
import com.telvedex.app.android.artist.di.ArtistSectionPlaybackRouterFactory;
import com.telvedex.app.android.artist.di.ArtistViewModelFactory2;
import com.telvedex.app.android.artist.di.CachedArtistRepositoryFactory;
import com.telvedex.app.android.artist.di.PaginatedListFactoryFactory;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingInteractor;
import com.telvedex.app.android.artistlist.state.ArtistOnboardingRouter;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.auth.api.UserApi;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.common.tracking.di.AppDataTrackerFactory;
import com.telvedex.app.android.common.tracking.di.DatabaseFactory;
import com.telvedex.app.android.common.tracking.di.RepositoryFactory;
import com.telvedex.app.android.common.tracking.di.TrackingApiFactory;
import com.telvedex.app.android.common.tracking.di.TrackingFacadeFactory;
import com.telvedex.app.android.common.tracking.di.TrackingManagerFactory;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.actions.domain.playlist.PlaylistActionHandler;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesActivityInjector;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.FeaturesModule_ProvideLifecycleManagerFactory;
import com.telvedex.app.android.core.features.FeaturesViewModel;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.features.FeaturesViewModel_Factory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.BaseApplicationInjector;
import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;
import com.telvedex.app.android.core.framework.abtest.LeanplumFeatureFlags;
import com.telvedex.app.android.core.framework.glide.GlideModuleInjector;
import com.telvedex.app.android.core.framework.glide.TelvedexGlideModule;
import com.telvedex.app.android.core.framework.lifecycle.ActivityMembersInjector;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragmentFields;
import com.telvedex.app.android.core.framework.video.VideoPlayerRegistry;
import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.TrackingWorker;
import com.telvedex.app.android.core.tracking.domain.TrackingWorkerInjector;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.library.remote.LibrarySource;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.library.repository.LibrarySectionsRepository;
import com.telvedex.app.android.di.me.MeFragmentComponent;
import com.telvedex.app.android.di.me.MeInteractorFactory;
import com.telvedex.app.android.di.me.MeModule;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.di.me.MePaginatedListModule;
import com.telvedex.app.android.di.me.MeRouterFactory;
import com.telvedex.app.android.di.me.MeRouterFactory2;
import com.telvedex.app.android.di.me.MeViewModelFactory;
import com.telvedex.app.android.di.me.MeViewModelFactory2;
import com.telvedex.app.android.di.me.PaginatedListViewModelFactoryProvider;
import com.telvedex.app.android.di.me.ShareApiFactory;
import com.telvedex.app.android.di.me.ShareRepositoryFactory;
import com.telvedex.app.android.di.modules.AccountFactory;
import com.telvedex.app.android.di.modules.AppApiFactory;
import com.telvedex.app.android.di.modules.AppDatabaseFactory;
import com.telvedex.app.android.di.modules.AppExecutorsFactory;
import com.telvedex.app.android.di.modules.AppInfoFactory;
import com.telvedex.app.android.di.modules.AppModule;
import com.telvedex.app.android.di.modules.AppModule2;
import com.telvedex.app.android.di.modules.AppStorageFactory;
import com.telvedex.app.android.di.modules.ApplicationFactory;
import com.telvedex.app.android.di.modules.AuthModule;
import com.telvedex.app.android.di.modules.AuthenticationManagerFactory;
import com.telvedex.app.android.di.modules.BaseApplicationFactory;
import com.telvedex.app.android.di.modules.CachedUserRepositoryFactory;
import com.telvedex.app.android.di.modules.CognitoPoolFactory;
import com.telvedex.app.android.di.modules.ConfigRepositoryFactory;
import com.telvedex.app.android.di.modules.ContextFactory;
import com.telvedex.app.android.di.modules.CoreModule;
import com.telvedex.app.android.di.modules.EmptyModule;
import com.telvedex.app.android.di.modules.FeatureFactory;
import com.telvedex.app.android.di.modules.FeatureModule;
import com.telvedex.app.android.di.modules.FrameworkFactory;
import com.telvedex.app.android.di.modules.FrameworkModule;
import com.telvedex.app.android.di.modules.GsonFactory;
import com.telvedex.app.android.di.modules.LeanPlumManagerFactory;
import com.telvedex.app.android.di.modules.ListenInteractorFactory;
import com.telvedex.app.android.di.modules.LiveDataHubFactory;
import com.telvedex.app.android.di.modules.RemoteDataSourceFactory;
import com.telvedex.app.android.di.modules.RepositoryManagerFactory;
import com.telvedex.app.android.di.modules.RepositoryModule;
import com.telvedex.app.android.di.modules.ServiceClientFactory;
import com.telvedex.app.android.di.modules.ServiceModule;
import com.telvedex.app.android.di.modules.SessionStoreFactory;
import com.telvedex.app.android.di.modules.SettingsStoreFactory;
import com.telvedex.app.android.di.modules.TelvedexInteractorFactory;
import com.telvedex.app.android.di.modules.TrackerFactory;
import com.telvedex.app.android.di.modules.UserApiFactory;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.CacheFactory;
import com.telvedex.app.android.di.modules2.CacheModule;
import com.telvedex.app.android.di.modules2.ExploreServiceFactory;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainFragmentSubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.VideoControllerFactory;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.di.offline.CollectionDaoFactory;
import com.telvedex.app.android.di.offline.DownloadDaoFactory;
import com.telvedex.app.android.di.offline.DownloadManagerFactory;
import com.telvedex.app.android.di.offline.DownloadTrackerFactory;
import com.telvedex.app.android.di.offline.OfflineAgentRepositoryFactory;
import com.telvedex.app.android.di.offline.OfflineArtistRepositoryFactory;
import com.telvedex.app.android.di.offline.OfflineDatabaseFactory;
import com.telvedex.app.android.di.offline.OfflineModule;
import com.telvedex.app.android.di.offline.PlaybackDaoFactory;
import com.telvedex.app.android.di.offline.TrackDaoFactory;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.domain.ArtistView;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragmentInjector;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;
import com.telvedex.app.android.feature.explore.di.ExploreAbTestManagerFactory;
import com.telvedex.app.android.feature.explore.di.ExploreApiFactory;
import com.telvedex.app.android.feature.explore.di.ExploreDataModule;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.ExploreInteractorFactory;
import com.telvedex.app.android.feature.explore.di.ExplorePresentationModule;
import com.telvedex.app.android.feature.explore.di.ExploreRepositoryFactory;
import com.telvedex.app.android.feature.explore.di.ExploreRouterFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelProviderFactory;
import com.telvedex.app.android.feature.explore.di.FlowABTestManagerFactory;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.domain.ExploreRepository;
import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.network.ExploreApi;
import com.telvedex.app.android.feature.explore.network.MediaApi;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreFragmentInjector;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.FeedFragmentMembersInjector;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.controller.FeedController;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedInteractorFactory;
import com.telvedex.app.android.feature.feed.di.FeedInteractorModule;
import com.telvedex.app.android.feature.feed.di.FeedViewModelFactory;
import com.telvedex.app.android.feature.feed.di.FeedViewModelModule;
import com.telvedex.app.android.feature.feed.di.FeedViewModelProviderFactory;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalFragmentMembersInjector;
import com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent;
import com.telvedex.app.android.feature.legal.LegalModule;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.legal.LegalViewModel;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragmentInjector;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerFragmentBinder;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.PlayerViewModel;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.listen.di.PlayerModule;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelFactory;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelProviderFactory;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentInjector;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainActivityInjector;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.main.MainFragmentInjector;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeFragmentInjector;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.network.SharingRepository;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.me.ui.MeFragmentAccessors;
import com.telvedex.app.android.feature.me.ui.MeViewModel;
import com.telvedex.app.android.feature.nag.AdyenPaymentHandler;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.nag.NagFragmentInjector;
import com.telvedex.app.android.feature.nag.NagFragmentSubcomponent;
import com.telvedex.app.android.feature.nag.NagPaymentModule;
import com.telvedex.app.android.feature.nag.NagPaymentProvideFactory;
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
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingModule;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingSubcomponent;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistViewModelFactory;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistViewModelProviderFactory;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity_MembersInjector;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule_ProvideOnboardViewModelFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule_ProvideOnboardingApiFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule_ProvideOnboardingRouterFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule_ProvideOnboardingServiceFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule_ProvideViewModelFactoryProviderFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;
import com.telvedex.app.android.feature.onboard.common.domain.ArtistFlowRepository;
import com.telvedex.app.android.feature.onboard.common.network.ArtistSuspendRepository;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragment;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragmentInjector;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationModule;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationRouterFactoryProvider;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModelFactory;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragment;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentInjector;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionRouterFactoryProvider;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModel;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModelFactory;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragment;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.loading.LoadingModule;
import com.telvedex.app.android.feature.onboard.loading.LoadingModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.onboard.loading.LoadingViewModel;
import com.telvedex.app.android.feature.onboard.loading.LoadingViewModel_Factory;
import com.telvedex.app.android.feature.player.PlayerService;
import com.telvedex.app.android.feature.player.PlayerServiceInjector;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragmentInjector;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorModule;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorModuleProvideFactory;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorSubcomponent;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorViewModel;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorViewModelFactory;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel2;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlist.di.PlaylistApiFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditInteractorFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditInteractorModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactoryFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistInteractorFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistRepositoryFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelFactoryFactory2;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelProviderFactory;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlists.add.di.FactoryProvider;
import com.telvedex.app.android.feature.playlists.add.di.InteractorFactory;
import com.telvedex.app.android.feature.playlists.add.di.InteractorModule;
import com.telvedex.app.android.feature.playlists.add.di.ViewModelModule;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseFragmentInjector;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.release.data.ReleaseFlowDataSource;
import com.telvedex.app.android.feature.release.di.ReleaseApiFactory;
import com.telvedex.app.android.feature.release.di.ReleaseFragmentSubcomponent;
import com.telvedex.app.android.feature.release.di.ReleaseInteractorFactory;
import com.telvedex.app.android.feature.release.di.ReleaseModule;
import com.telvedex.app.android.feature.release.di.ReleaseRepositoryFactory;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelFactoryProvider;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelModule;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelProviderFactory;
import com.telvedex.app.android.feature.search.domain.paginated.SearchPaginatedSectionInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.BaseSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.settings.about.AboutFragmentInjector;
import com.telvedex.app.android.feature.settings.about.AboutFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.about.AboutModule;
import com.telvedex.app.android.feature.settings.about.AboutRouter;
import com.telvedex.app.android.feature.settings.about.AboutRouterFactory;
import com.telvedex.app.android.feature.settings.about.AboutViewModel;
import com.telvedex.app.android.feature.settings.about.AboutViewModelFactory;
import com.telvedex.app.android.feature.settings.about.AboutViewModelInitializerFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragment;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragmentInjector;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.account.ManageAccountInteractor;
import com.telvedex.app.android.feature.settings.account.ManageAccountModule;
import com.telvedex.app.android.feature.settings.account.ManageAccountPresenter;
import com.telvedex.app.android.feature.settings.account.ManageAccountPresenterFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountRepository;
import com.telvedex.app.android.feature.settings.account.ManageAccountRepositoryFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountStoreFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountViewModel;
import com.telvedex.app.android.feature.settings.account.ManageAccountViewModelFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountViewModelStoreFactory;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragmentMembersInjector;
import com.telvedex.app.android.feature.settings.main.SettingsFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.main.SettingsInteractor;
import com.telvedex.app.android.feature.settings.main.SettingsInteractor_Factory;
import com.telvedex.app.android.feature.settings.main.SettingsModule;
import com.telvedex.app.android.feature.settings.main.SettingsRouter;
import com.telvedex.app.android.feature.settings.main.SettingsRouter_Factory;
import com.telvedex.app.android.feature.settings.main.SettingsViewModel;
import com.telvedex.app.android.feature.settings.main.SettingsViewModel_Factory;
import com.telvedex.app.android.feature.settings.main.ViewModelFactory_Factory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragment;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragmentInjector;
import com.telvedex.app.android.feature.settings.password.ChangePasswordInteractor;
import com.telvedex.app.android.feature.settings.password.ChangePasswordInteractorFactory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordModule;
import com.telvedex.app.android.feature.settings.password.ChangePasswordNavigator;
import com.telvedex.app.android.feature.settings.password.ChangePasswordRouterFactory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordSubcomponent;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModel;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModelFactory;
import com.telvedex.app.android.feature.settings.password.ViewModelFactoryProviderFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileController;
import com.telvedex.app.android.feature.settings.profile.ProfileControllerFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileFragment;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentInjector;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.profile.ProfileInteractor;
import com.telvedex.app.android.feature.settings.profile.ProfileInteractorFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileModule;
import com.telvedex.app.android.feature.settings.profile.ProfilePictureProcessorFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileService;
import com.telvedex.app.android.feature.settings.profile.ProfileStateHolderFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileViewModel;
import com.telvedex.app.android.feature.settings.profile.ProfileViewModelFactory;
import com.telvedex.app.android.feature.share.ShareFragment;
import com.telvedex.app.android.feature.share.ShareFragmentMembersInjector;
import com.telvedex.app.android.feature.share.ShareFragmentSubcomponent;
import com.telvedex.app.android.feature.share.ShareFragmentSubcomponentFactoryProvider;
import com.telvedex.app.android.feature.share.ShareInteractor;
import com.telvedex.app.android.feature.share.ShareInteractorFactory;
import com.telvedex.app.android.feature.share.ShareInteractorModule;
import com.telvedex.app.android.feature.share.ShareViewModel;
import com.telvedex.app.android.feature.share.ShareViewModelFactoryInstance;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivityInjector;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallInjector;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCoordinator_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallModule;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationInteractor_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationRouter_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationSelectionFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationSelectionModule;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationSelectionViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationWrapperFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.EmailAuthenticator_Factory;
import com.telvedex.app.android.feature.startup.authentication.common.di.FacebookAuthenticationInteractorFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.SelectionViewModelInitializerFactory;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFactoryProvider;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFactoryProvider;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule_ProvideViewModelFactoryFactory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragmentInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationFactoryProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationViewModelProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFactoryProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdaySubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayViewModelProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFactoryProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameViewModelProvider;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.facebook.FacebookAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusFragment;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusFragmentMembersInjector;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusModule;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusViewModel;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragment;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentInjector;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.welcome.WelcomeModule;
import com.telvedex.app.android.feature.startup.welcome.WelcomeModuleViewModelFactoryProvider;
import com.telvedex.app.android.feature.startup.welcome.WelcomeViewModel;
import com.telvedex.app.android.feature.startup.welcome.WelcomeViewModelFactory;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragmentInjector;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.telvedex.di.TelvedexViewModelFactory;
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource;
import com.telvedex.app.android.flavor.provider.FlavorFactory;
import com.telvedex.app.android.flavor.provider.FlavorModule;
import com.telvedex.app.android.library.di.DeprecatedLibraryApiFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryInteractorFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryModule;
import com.telvedex.app.android.library.di.DeprecatedLibraryRepositoryFactory;
import com.telvedex.app.android.library.di.DeprecatedLibrarySubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelProviderFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModule;
import com.telvedex.app.android.library.di.LazyLibraryViewModelFactory;
import com.telvedex.app.android.library.di.LibraryInteractorFactory;
import com.telvedex.app.android.library.di.LibraryLocalSourceFactory;
import com.telvedex.app.android.library.di.LibraryModule;
import com.telvedex.app.android.library.di.LibraryModule2;
import com.telvedex.app.android.library.di.LibraryRepositoryFactory;
import com.telvedex.app.android.library.di.LibraryRouterFactory;
import com.telvedex.app.android.library.di.LibraryViewModelFactory;
import com.telvedex.app.android.library.di.PaginatedListRouterFactory;
import com.telvedex.app.android.library.di.PaginatedListViewModelFactory2;
import com.telvedex.app.android.love.api.LoveApi;
import com.telvedex.app.android.love.di.LoveApiFactory;
import com.telvedex.app.android.love.di.LoveModule;
import com.telvedex.app.android.love.di.LoveRepositoryFactory;
import com.telvedex.app.android.love.di.LoveStoreFactory;
import com.telvedex.app.android.navigation.module.NavigationActionModule;
import com.telvedex.app.android.navigation.module.NavigationActionModuleFactory;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.network.streaming.StreamingUrlSource;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.ArtistDao;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker_MembersInjector;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.playback.di.PlayerModuleProvider;
import com.telvedex.app.android.playback.di.PlayerModuleProvider_Factory;
import com.telvedex.app.android.playlist.module.PlaylistModuleFactory;
import com.telvedex.app.android.search.api.SearchSource;
import com.telvedex.app.android.search.di.SearchApiFactory;
import com.telvedex.app.android.search.di.SearchDataModule;
import com.telvedex.app.android.search.di.SearchRepositoryFactory;
import com.telvedex.app.android.search.di2.ExploreSearchFragmentSubcomponent;
import com.telvedex.app.android.search.di2.ExploreSearchModule;
import com.telvedex.app.android.search.di2.PaginatedListViewModelHolderFactory;
import com.telvedex.app.android.search.di2.SearchInteractorFactory;
import com.telvedex.app.android.search.di2.SearchPaginatedInteractorFactory;
import com.telvedex.app.android.search.di2.SearchRouterFactory;
import com.telvedex.app.android.search.di2.SearchSectionsInteractorFactory;
import com.telvedex.app.android.search.di2.SearchViewModelHolderFactory;
import com.telvedex.app.android.search.flavor.di.FlavorSearchFragmentSubcomponent;
import com.telvedex.app.android.search.flavor.di.FlavorSearchInteractorFactory;
import com.telvedex.app.android.search.flavor.di.FlavorSearchModule;
import com.telvedex.app.android.search.flavor.di.FlavorSearchRouterFactory;
import com.telvedex.app.android.search.flavor.di.SearchSectionsProviderFactory;
import com.telvedex.app.android.search.flavor.di.SearchViewModelProviderFactory;
import com.telvedex.app.android.search.flavor.di.SectionInteractorFactory;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.search.sections.ArtistInteractorFactory;
import com.telvedex.app.android.search.sections.ArtistRouterFactory;
import com.telvedex.app.android.search.sections.ArtistSearchSubcomponent;
import com.telvedex.app.android.search.sections.ArtistViewModelFactoryProvider;
import com.telvedex.app.android.search.sections.ArtistViewModelProvider;
import com.telvedex.app.android.search.sections.SearchSectionsModule;
import com.telvedex.app.android.search.sections.SearchSectionsSubcomponent;
import com.telvedex.app.android.search.sections.SearchSectionsViewModelFactory;
import com.telvedex.app.android.search.sections.SearchUiModule;
import com.telvedex.app.android.search.sections.SectionsViewModelProvider;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.share.module.ShareModuleFactory;
import com.telvedex.app.android.strings.StringProvider;
import com.telvedex.app.android.subscription.SubscriptionController;
import com.telvedex.app.android.subscription.SubscriptionModule;
import com.telvedex.app.android.subscription.SubscriptionModule_Factory;
import com.telvedex.app.android.tracking.download.DownloadTracker;
import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.ui.offline.di.OfflineActionFactory;
import com.telvedex.app.android.ui.telvedex.di.TelvedexApiFactory;
import com.telvedex.app.android.ui.telvedex.di.TelvedexPresenterFactory;
import com.telvedex.app.android.ui.telvedex.di.TelvedexRepositoryFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Implements AppComponent, and instances come only from builder() because the constructor is
 * private. Each DaggerAppComponent owns its own DoubleCheck providers, so two components share no
 * app-level objects even when one builder built both. They do share that builder's module
 * instances.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The provider in splashActivitySubcomponentFactoryProvider returns one of these per get().
   * create throws a NullPointerException from checkNotNull on a null activity and otherwise
   * returns a new subcomponent, so each SplashActivity instance gets its own app status fragment
   * factory provider.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Passes a new SearchDataModule and OnboardingModule on every call. Together with the fresh
   * DoubleCheck providers inside, this means a recreated OnboardingActivity gets a new router,
   * onboarding repository and search repository rather than the previous activity's instances.
   */
  private final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(new SearchDataModule(),
          new OnboardingModule(), activity);
    }
  }

  /**
   * Creates one AuthenticationActivitySubcomponentImpl per activity with a new
   * AuthenticationModule. A null activity fails in checkNotNull before any provider is wired.
   */
  private final class AuthenticationActivitySubcomponentFactory implements AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthenticationActivitySubcomponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Every get() returns a new MainActivitySubcomponentFactory, which holds no state. The same
   * Provider object is placed under MainActivity.class in every injector map in this class, from
   * the app level down to the search fragments' maps.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentFactoryProvider;

  /**
   * Like the other four activity factory providers, this is assigned first in initialize and
   * depends on no other field, so its position there is free.
   */
  private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder> authenticationActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder> featuresActivitySubcomponentFactoryProvider;

  /**
   * BaseApplication from AppModule. AppData is built from it, and it is also the last argument of
   * most screens' view-model factories in the subcomponents below.
   */
  private Provider<BaseApplication> baseApplicationProvider;

  /**
   * AppData is the input used most often in initialize: executors, reconnection manager, cognito
   * pool, trackers, auth repository, tracking manager, offline downloads, several stores and both
   * interactors take it. It is therefore assigned immediately after baseApplicationProvider.
   */
  private Provider<AppData> appDataProvider;

  /**
   * Executors built from AppModule and AppData. repositoriesProvider and appDependenciesProvider
   * read it, so it has to precede both.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Built by SessionStoreFactory from AppModule2 and AppData. Activities and fragments receive it
   * as their session store and PlayerService as its subscription dependency, so within one
   * component they share one instance.
   */
  private Provider<ReconnectionManager> reconnectionManagerProvider;

  /**
   * Context from AppModule. It is separate from applicationProvider and baseApplicationProvider
   * even though all three come from the same module, and each has its own DoubleCheck.
   */
  private Provider<Context> contextProvider;

  /**
   * Tracking database opened from the context. eventDaoProvider reads it, and TrackingWorker
   * receives that DAO as its event target.
   */
  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<EventDao> eventDaoProvider;

  /**
   * Key-value store built from the context by ConfigRepositoryFactory. appInfoProvider is built
   * from it, so it must be assigned first. Eight app-level bindings in initialize take it, as do
   * activities, fragments, PlayerService and TrackingWorker.
   */
  private Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * App info built from AppModule and the key-value store. It feeds the network layer, tracking
   * and the login form state.
   */
  private Provider<AppInfoProvider> appInfoProvider;

  /**
   * Built by the di.modules TrackerFactory from the context. Gson is built from it, so the two
   * must keep this order.
   */
  private Provider<StringProvider> stringProvider;

  /**
   * The single Gson instance used by both appApiProvider and serviceFactoryProvider.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Typed as NetworkModule and built from the application, Gson and app info. serviceFactory,
   * cognito pool, repositories, the video player and TelvedexGlideModule take it, and activities,
   * the application and PlayerService receive it directly.
   */
  private Provider<NetworkModule> appApiProvider;

  /**
   * Built from Gson and the app API. The remote sources wired in the subcomponents all create
   * their API objects from this one provider: love, share, telvedex, playlist, explore, library,
   * release, search, onboarding and account.
   */
  private Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * User API from AuthModule and the service factory. It feeds userRepositoryProvider and the
   * profile picture service.
   */
  private Provider<UserApi> userApiProvider;

  /**
   * Cached user repository built on the user API. It is an input of the auth repository, the email
   * interactor, the subscription controller, the profile and account screens, and the Me store.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Built from the app API and AppData. The auth repository and telvedex interactor take it, and
   * fragments receive it through injectAnalytics.
   */
  private Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  /**
   * Comes from AppModule2 alone, by AppStorageFactory, so it has no ordering constraint except
   * that it precede authRepositoryProvider.
   */
  private Provider<ConnectionStatus> connectionStatusProvider;

  /**
   * The trackers holder. The screens' view-model factories below take it along with the
   * application instance.
   */
  private Provider<TrackingModule> trackersProvider;

  /**
   * Its factory receives seven providers besides AuthModule. It is also an input to the tracker
   * facade, event uploader, offline database, download repository and repository manager, so it
   * stays above all five.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Tracking facade built from the application, app info and auth repository.
   * trackingManagerProvider is its only consumer here.
   */
  private Provider<TrackerProvider> trackerProvider;

  /**
   * Uploader built from the service factory, app info and auth repository. The tracking manager
   * and TrackingWorker share this instance.
   */
  private Provider<EventUploader> eventUploaderProvider;

  /**
   * Combines AppData, the event DAO, tracker facade, uploader, app info and key-value store, so it
   * is assigned only after all of them. downloadTrackerProvider and appDependenciesProvider take
   * it.
   */
  private Provider<TrackingManager> trackingManagerProvider;

  /**
   * Offline database from the context and the auth repository. All six offline DAO providers are
   * built on it.
   */
  private Provider<OfflineDatabaseProvider> offlineDatabaseProvider;

  private Provider<WorkerRequestDao> workerRequestDaoProvider;

  private Provider<TrackDao> trackDaoProvider;

  private Provider<ReleaseDao> releaseDaoProvider;

  private Provider<PlaylistDao> playlistDaoProvider;

  private Provider<TelvedexDao> telvedexDaoProvider;

  private Provider<ArtistDao> artistDaoProvider;

  /**
   * Built by DownloadManagerFactory from nine providers: AppData, auth repository, all six offline
   * DAOs and trackers. Fragments receive it through injectDatabase, and many main-activity
   * bindings use it.
   */
  private Provider<PlaylistRepository> playlistRepositoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Built by SettingsStoreFactory from CoreModule and AppData. Fragments receive it through
   * injectImageLoader.
   */
  private Provider<DeepLinkHost> deepLinkHostProvider;

  /**
   * Built from AppData and the key-value store. Settings, explore and fragments read it.
   */
  private Provider<FlagStore> flagStoreProvider;

  /**
   * Built by LiveDataHubFactory from FeatureModule and AppData. The telvedex and listen
   * interactors and the artist playback handler take it.
   */
  private Provider<PlayerStore> playerStoreProvider;

  /**
   * Repository manager with seven inputs. Activities, PlayerService, the Legal, Nag and Share
   * screens, and many interactors receive the same instance.
   */
  private Provider<Repositories> repositoriesProvider;

  /**
   * Built from CoreModule alone. The telvedex interactor, the application and the explore A/B flag
   * chain take it.
   */
  private Provider<LeanplumFeatureFlags> leanplumFeatureFlagsProvider;

  /**
   * Typed TelvedexViewModel2 and built from eight providers. It is app-scoped, so each Telvedex
   * fragment, playlist edit screen and explore router in any activity shares this one instance.
   */
  private Provider<TelvedexViewModel2> telvedexInteractorProvider;

  /**
   * Listen controller shared by the player view model, playlist and playlist-edit interactors and
   * the main activity's state merger.
   */
  private Provider<ListenController> listenControllerProvider;

  /**
   * Takes thirteen providers, more than any other app-level binding. It is read only by
   * injectBaseApplication.
   */
  private Provider<AppDependencies> appDependenciesProvider;

  /**
   * Built by the tracking package's TrackerFactory from the tracking module alone, not the
   * di.modules TrackerFactory used for strings. The application, search routers, search fragments
   * and Telvedex fragments receive it.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Built from the context and app info. Activities and fragments receive it through
   * injectErrorReporter.
   */
  private Provider<UpdateManager> updateManagerProvider;

  /**
   * Built from AppData and the service factory. Its only consumer in this class is the offline
   * worker.
   */
  private Provider<StreamingUrlSource> streamingUrlSourceProvider;

  /**
   * Built from the tracking manager. Its only consumer here is PlayableCollectionOfflineWorker.
   */
  private Provider<DownloadTracker> downloadTrackerProvider;

  /**
   * Built by AccountFactory from AuthModule alone. Only the main activity's payment handler and
   * the manage-account interactor read it.
   */
  private Provider<PaymentStatusStore> paymentStatusStoreProvider;

  /**
   * Built from the key-value store. The Features activity, settings, library domain, main fragment
   * and Telvedex fragment share it.
   */
  private Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Built from the context. Its only consumer is the main activity's video player provider.
   */
  private Provider<VideoCacheProvider> videoCacheProvider;

  /**
   * Returns a new builder on each call. appModule must be set on it before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds a new injector over a freshly built five-entry map on each call, so nothing is cached
   * between injections. This map knows only the five activity classes, so a fragment handed to
   * this injector finds no factory.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(),
        Collections.emptyMap());
  }

  /**
   * Assigns each app-level field once, and every provider is assigned before any factory that
   * receives it. The factories keep the Provider objects, not their values, and no line here calls
   * get(). The only rule is that a field passed as an argument is already non-null when read,
   * because a factory would otherwise capture null.
   */
  private void initialize(AppModule appModule, FrameworkModule frameworkModule,
      CoreModule coreModule, CacheModule cacheModule,
      AppModule2 appModule2, OfflineModule offlineModule,
      FeatureModule featureModule, RepositoryModule repositoryModule,
      ServiceModule serviceModule, com.telvedex.app.android.common.tracking.di.TrackingModule trackingModule,
      AuthModule authModule) {
    // The five activity factory providers are plain anonymous Providers, not DoubleCheck, so every
    // get() returns a new stateless factory. They read no other field, which is why they can come
    // first.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
      @Override
      public MainActivitySubcomponent.MainActivitySubcomponentBuilder get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.authenticationActivitySubcomponentFactoryProvider = new Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder>() {
      @Override
      public AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder get() {
        return new AuthenticationActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>() {
      @Override
      public OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder get() {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>() {
      @Override
      public SplashActivitySubcomponent.SplashActivitySubcomponentBuilder get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.featuresActivitySubcomponentFactoryProvider = new Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder>() {
      @Override
      public FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder get() {
        return new FeaturesActivitySubcomponentFactory();
      }
    };
    // From here on, DoubleCheck.provider wraps each factory. The first get() creates the object
    // under a lock, and later calls return that same object for as long as this component lives.
    this.baseApplicationProvider = DoubleCheck.provider(BaseApplicationFactory.create(appModule));
    this.appDataProvider = DoubleCheck.provider(AppDataFactory.create(baseApplicationProvider));
    // Both lines need appDataProvider from the line above. AppModule supplies the executors and
    // AppModule2 the reconnection manager.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.create(appModule, appDataProvider));
    this.reconnectionManagerProvider = DoubleCheck.provider(SessionStoreFactory.create(appModule2, appDataProvider));
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
    // The event DAO is opened from the tracking database, which needs the context assigned just
    // before it.
    this.trackingDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(trackingModule, contextProvider));
    this.eventDaoProvider = DoubleCheck.provider(RepositoryFactory.create(trackingModule, trackingDatabaseProvider));
    // The key-value store comes before appInfoProvider, which is built from it.
    this.keyValueStoreProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(coreModule, contextProvider));
    this.appInfoProvider = DoubleCheck.provider(AppInfoFactory.create(appModule, keyValueStoreProvider));
    // The string provider and Gson must precede the app API because it takes Gson. Example order:
    // context, then strings, then Gson, then appApi at four lines below.
    this.stringProvider = DoubleCheck.provider(TrackerFactory.create(appModule, contextProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule2, stringProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
    // Needs the application, Gson and app info, all assigned above. serviceFactoryProvider on the
    // next line needs this provider in turn.
    this.appApiProvider = DoubleCheck.provider(AppApiFactory.create(appModule2, applicationProvider, gsonProvider, appInfoProvider));
    this.serviceFactoryProvider = DoubleCheck.provider(RemoteDataSourceFactory.create(appModule2, gsonProvider, appApiProvider));
    // User API before user repository. Both come from AuthModule and the service factory chain.
    this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(authModule, serviceFactoryProvider));
    this.userRepositoryProvider = DoubleCheck.provider(CachedUserRepositoryFactory.create(authModule, userApiProvider));
    this.cognitoPoolManagerProvider = DoubleCheck.provider(CognitoPoolFactory.create(authModule, appApiProvider, appDataProvider));
    this.connectionStatusProvider = DoubleCheck.provider(AppStorageFactory.create(appModule2));
    // Trackers are built from AppData alone and must be set before the auth repository, which
    // takes them.
    this.trackersProvider = DoubleCheck.provider(AppDataTrackerFactory.create(trackingModule, appDataProvider));
    // This has the widest fan-in in the graph: seven inputs, all assigned above. The offline
    // database, tracker, event uploader, download manager and repository manager all take it, so
    // it has to stay above them.
    this.authRepositoryProvider = DoubleCheck.provider(AuthenticationManagerFactory.create(authModule, userRepositoryProvider, cognitoPoolManagerProvider, reconnectionManagerProvider, connectionStatusProvider, keyValueStoreProvider, trackersProvider, appDataProvider));
    // The tracker facade and the event uploader both take authRepositoryProvider and
    // appInfoProvider, which is why they follow the auth repository line.
    this.trackerProvider = DoubleCheck.provider(TrackingFacadeFactory.create(trackingModule, baseApplicationProvider, appInfoProvider, authRepositoryProvider));
    this.eventUploaderProvider = DoubleCheck.provider(TrackingApiFactory.create(trackingModule, serviceFactoryProvider, appInfoProvider, authRepositoryProvider));
    // Reads eventDao, tracker and eventUploader from the three lines before it, so it cannot move
    // above them.
    this.trackingManagerProvider = DoubleCheck.provider(TrackingManagerFactory.create(trackingModule, appDataProvider, eventDaoProvider, trackerProvider, eventUploaderProvider, appInfoProvider, keyValueStoreProvider));
    this.offlineDatabaseProvider = DoubleCheck.provider(OfflineDatabaseFactory.create(offlineModule, contextProvider, authRepositoryProvider));
    // Worker request and track DAOs need only the offline database. The track DAO must exist
    // before the release and playlist DAOs that take it.
    this.workerRequestDaoProvider = DoubleCheck.provider(DownloadDaoFactory.create(offlineModule, offlineDatabaseProvider));
    this.trackDaoProvider = DoubleCheck.provider(CollectionDaoFactory.create(offlineModule, offlineDatabaseProvider));
    // The DAO chain has its own order. Release and playlist take the track DAO, telvedex takes
    // playlist, and artist takes release. Track must come first and artist last.
    this.releaseDaoProvider = DoubleCheck.provider(TrackDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.playlistDaoProvider = DoubleCheck.provider(PlaybackDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.telvedexDaoProvider = DoubleCheck.provider(OfflineAgentRepositoryFactory.create(offlineModule, offlineDatabaseProvider, playlistDaoProvider));
    this.artistDaoProvider = DoubleCheck.provider(OfflineArtistRepositoryFactory.create(offlineModule, offlineDatabaseProvider, releaseDaoProvider));
    // Needs all six DAO providers and the trackers, so it follows the DAO chain.
    this.playlistRepositoryProvider = DoubleCheck.provider(DownloadManagerFactory.create(offlineModule, appDataProvider, authRepositoryProvider, workerRequestDaoProvider, trackDaoProvider, releaseDaoProvider, playlistDaoProvider, telvedexDaoProvider, artistDaoProvider, trackersProvider));
    // Both come from CoreModule and AppData. repositoriesProvider takes appDatabaseProvider, so it
    // must stay above that line.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(coreModule, appDataProvider));
    this.deepLinkHostProvider = DoubleCheck.provider(SettingsStoreFactory.create(coreModule, appDataProvider));
    // The fully qualified di.modules RepositoryFactory builds the flag store. It is a different
    // class from the tracking RepositoryFactory used for the event DAO above.
    this.flagStoreProvider = DoubleCheck.provider(com.telvedex.app.android.di.modules.RepositoryFactory.create(repositoryModule, appDataProvider, keyValueStoreProvider));
    this.playerStoreProvider = DoubleCheck.provider(LiveDataHubFactory.create(featureModule, appDataProvider));
    // Needs appApi, reconnection, executors, auth repository, app database, app info and key-value
    // store, so it comes after all seven.
    this.repositoriesProvider = DoubleCheck.provider(RepositoryManagerFactory.create(coreModule, appApiProvider, reconnectionManagerProvider, appExecutorsProvider, authRepositoryProvider, appDatabaseProvider, appInfoProvider, keyValueStoreProvider));
    this.leanplumFeatureFlagsProvider = DoubleCheck.provider(LeanPlumManagerFactory.create(coreModule));
    // Reads repositories, feature flags, cognito pool, player store, context, application, AppData
    // and key-value store. The first two are set on the preceding lines.
    this.telvedexInteractorProvider = DoubleCheck.provider(TelvedexInteractorFactory.create(featureModule, repositoriesProvider, leanplumFeatureFlagsProvider, cognitoPoolManagerProvider, playerStoreProvider, contextProvider, baseApplicationProvider, appDataProvider, keyValueStoreProvider));
    // The listen interactor takes the telvedex interactor, so that line has to stay above this
    // one.
    this.listenControllerProvider = DoubleCheck.provider(ListenInteractorFactory.create(featureModule, appDataProvider, telvedexInteractorProvider, repositoriesProvider, keyValueStoreProvider, playerStoreProvider));
    // Reads thirteen providers, including listen controller and telvedex interactor, so it belongs
    // after both.
    this.appDependenciesProvider = DoubleCheck.provider(AppDependenciesFactory.create(baseApplicationProvider, appExecutorsProvider, reconnectionManagerProvider, trackingManagerProvider, playlistRepositoryProvider, appDatabaseProvider, deepLinkHostProvider, flagStoreProvider, trackersProvider, playerStoreProvider, listenControllerProvider, telvedexInteractorProvider, authRepositoryProvider));
    this.sessionRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.tracking.di.TrackerFactory.create(trackingModule));
    // Update manager from FrameworkModule, context and app info.
    this.updateManagerProvider = DoubleCheck.provider(FrameworkFactory.create(frameworkModule, contextProvider, appInfoProvider));
    this.streamingUrlSourceProvider = DoubleCheck.provider(ServiceClientFactory.create(serviceModule, appDataProvider, serviceFactoryProvider));
    // Needs trackingManagerProvider. The other lines in this group read only early providers or
    // none.
    this.downloadTrackerProvider = DoubleCheck.provider(DownloadTrackerFactory.create(offlineModule, trackingManagerProvider));
    this.paymentStatusStoreProvider = DoubleCheck.provider(AccountFactory.create(authModule));
    this.featuresManagerProvider = DoubleCheck.provider(FeatureFactory.create(coreModule, keyValueStoreProvider));
    this.videoCacheProvider = DoubleCheck.provider(CacheFactory.create(cacheModule, contextProvider));
  }

  /**
   * The activity subcomponents call this before setting their own members, so a member added here
   * reaches every activity.
   */
  private BaseActivity injectBaseActivity(BaseActivity activity) {
    // Sets the app-level injector, whose map holds only activity classes. The splash, onboarding,
    // authentication and main subcomponents overwrite it right after this method returns, while
    // FeaturesActivity keeps it.
    ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
    // Each get() here returns the component's single instance, building it on first use. The first
    // activity injected therefore creates these nine objects, and later activities receive the
    // same ones.
    ActivityMembersInjector.injectSessionStore(activity, reconnectionManagerProvider.get());
    ActivityMembersInjector.injectNavigator(activity, appDataProvider.get());
    ActivityMembersInjector.injectErrorReporter(activity, updateManagerProvider.get());
    ActivityMembersInjector.injectPresenter(activity, authRepositoryProvider.get());
    ActivityMembersInjector.injectPresenterLifecycle(activity, userRepositoryProvider.get());
    ActivityMembersInjector.injectRouter(activity, appInfoProvider.get());
    ActivityMembersInjector.injectSettings(activity, appApiProvider.get());
    ActivityMembersInjector.injectNetworkClient(activity, keyValueStoreProvider.get());
    ActivityMembersInjector.injectThemeManager(activity, repositoriesProvider.get());
    return activity;
  }

  /**
   * Runs through injectApplication. The activity injector set first is the app-level one, so the
   * application dispatches the five activity classes to their subcomponent factories.
   */
  private BaseApplication injectBaseApplication(BaseApplication application) {
    BaseApplicationInjector.injectActivityInjector(application, dispatchingAndroidInjector());
    // get() on appDependenciesProvider is the first request here for the binding with thirteen
    // inputs. Every later call receives the same AppDependencies.
    BaseApplicationInjector.injectDataStore(application, appDependenciesProvider.get());
    BaseApplicationInjector.injectAppState(application, appDataProvider.get());
    BaseApplicationInjector.injectSessionManager(application, leanplumFeatureFlagsProvider.get());
    BaseApplicationInjector.injectPreferences(application, appInfoProvider.get());
    BaseApplicationInjector.injectNavigator(application, authRepositoryProvider.get());
    BaseApplicationInjector.injectTrackingHelper(application, trackingManagerProvider.get());
    BaseApplicationInjector.injectTracker(application, sessionRepositoryProvider.get());
    BaseApplicationInjector.injectConfig(application, appApiProvider.get());
    return application;
  }

  /**
   * Every fragment subcomponent in this class calls this first and then sets its own members, so a
   * member added here reaches all of them. Unlike the activity version, it sets no Android
   * injector; the search fragments and the authentication wrapper get one from their own
   * subcomponent.
   */
  private BaseFragment injectBaseFragment(BaseFragment fragment) {
    FragmentMembersInjector.injectNavigator(fragment, appDataProvider.get());
    FragmentMembersInjector.injectSessionStore(fragment, reconnectionManagerProvider.get());
    FragmentMembersInjector.injectImageLoader(fragment, deepLinkHostProvider.get());
    FragmentMembersInjector.injectErrorReporter(fragment, updateManagerProvider.get());
    FragmentMembersInjector.injectAnalytics(fragment, cognitoPoolManagerProvider.get());
    FragmentMembersInjector.injectThemeManager(fragment, repositoriesProvider.get());
    FragmentMembersInjector.injectDatabase(fragment, playlistRepositoryProvider.get());
    FragmentMembersInjector.injectRemoteConfig(fragment, flagStoreProvider.get());
    FragmentMembersInjector.injectNetworkClient(fragment, keyValueStoreProvider.get());
    return fragment;
  }

  /**
   * Sets only the app API, the same NetworkModule instance that activities, the application and
   * PlayerService receive.
   */
  private TelvedexGlideModule injectTelvedexGlideModule(TelvedexGlideModule module) {
    GlideModuleInjector.inject(module, appApiProvider.get());
    return module;
  }

  /**
   * Gives the worker the streaming URL source and download tracker, which no other injection in
   * this class uses, together with the worker request, track, release, playlist and telvedex DAOs.
   * The artist DAO is not set.
   */
  private PlayableCollectionOfflineWorker injectPlayableCollectionOfflineWorker(
      PlayableCollectionOfflineWorker worker) {
    PlayableCollectionOfflineWorker_MembersInjector.injectAppInfoProvider(worker, appInfoProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectStreamingUrlSource(worker, streamingUrlSourceProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectDownloadTracker(worker, downloadTrackerProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectWorkerRequestDao(worker, workerRequestDaoProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectTrackDao(worker, trackDaoProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectReleaseDao(worker, releaseDaoProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectPlaylistDao(worker, playlistDaoProvider.get());
    PlayableCollectionOfflineWorker_MembersInjector.injectTelvedexDao(worker, telvedexDaoProvider.get());
    return worker;
  }

  /**
   * Every value comes from an app-level singleton, so the service can be injected with no activity
   * subcomponent in existence.
   */
  private PlayerService injectPlayerService(PlayerService service) {
    PlayerServiceInjector.injectNetworkDependency(service, appDataProvider.get());
    PlayerServiceInjector.injectSubscriptionDependency(service, reconnectionManagerProvider.get());
    PlayerServiceInjector.injectAudioDependency(service, repositoriesProvider.get());
    PlayerServiceInjector.injectQueueDependency(service, keyValueStoreProvider.get());
    PlayerServiceInjector.injectAnalyticsDependency(service, appInfoProvider.get());
    PlayerServiceInjector.injectPlaybackDependency(service, appApiProvider.get());
    return service;
  }

  /**
   * Gives the worker the event DAO, the shared event uploader, app info and the key-value store,
   * each through its setter.
   */
  private TrackingWorker injectTrackingWorker(TrackingWorker worker) {
    TrackingWorkerInjector.setEventTarget(worker, eventDaoProvider.get());
    TrackingWorkerInjector.setEventSource(worker, eventUploaderProvider.get());
    TrackingWorkerInjector.setSessionStore(worker, appInfoProvider.get());
    TrackingWorkerInjector.setEventSink(worker, keyValueStoreProvider.get());
    return worker;
  }

  // The subcomponent factory providers are typed per activity; the map holds them as raw factories.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    // Five puts for a map sized five. MapBuilder's built map is unmodifiable, and each key is a
    // distinct activity class.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = MapBuilder.newMapBuilder(5);
    builder.put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
    builder.put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider);
    builder.put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider);
    builder.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
    builder.put(FeaturesActivity.class, (Provider) featuresActivitySubcomponentFactoryProvider);
    return builder.build();
  }

  /**
   * The public inject methods satisfy AppComponent and discard the instance their private helper
   * returns.
   */
  @Override
  public void inject(TelvedexGlideModule module) {
    injectTelvedexGlideModule(module);
  }

  @Override
  public void inject(PlayableCollectionOfflineWorker worker) {
    injectPlayableCollectionOfflineWorker(worker);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Declared in AppComponent as injectApplication rather than inject, this is the entry point that
   * installs the application's activity injector.
   */
  @Override
  public void injectApplication(BaseApplication application) {
    injectBaseApplication(application);
  }

  @Override
  public void inject(PlayerService service) {
    injectPlayerService(service);
  }

  @Override
  public void inject(BaseFragment fragment) {
    injectBaseFragment(fragment);
  }

  @Override
  public void inject(TrackingWorker worker) {
    injectTrackingWorker(worker);
  }

  /**
   * Reached only from AppComponentBuilder.build, which has already replaced each missing module
   * with a default, so initialize receives no null module.
   */
  private DaggerAppComponent(AppModule appModule, FrameworkModule frameworkModule,
      CoreModule coreModule, CacheModule cacheModule,
      AppModule2 appModule2, OfflineModule offlineModule,
      FeatureModule featureModule, RepositoryModule repositoryModule,
      ServiceModule serviceModule, com.telvedex.app.android.common.tracking.di.TrackingModule trackingModule,
      AuthModule authModule) {
    initialize(appModule, frameworkModule, coreModule, cacheModule, appModule2, offlineModule,
        featureModule, repositoryModule, serviceModule, trackingModule, authModule);
  }

  /**
   * Subcomponent for one SplashActivity. It holds no module; its only fragment is the app status
   * screen, whose subcomponent it hands out through the activity's dispatching injector.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<AppStatusFragmentSubcomponent.Factory> appStatusFragmentSubcomponentFactoryProvider;

    /**
     * The constructor wires only the app status fragment factory provider. The activity's members
     * are set later through inject.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      appStatusFragmentSubcomponentFactoryProvider = new Provider<AppStatusFragmentSubcomponent.Factory>() {
        @Override
        public AppStatusFragmentSubcomponent.Factory get() {
          return new AppStatusFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * The second argument is the empty string-keyed map, so lookups go by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Six entries: the five activity factories, read from the outer fields so both maps hold the
      // same providers, plus the app status fragment factory.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(6);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
      mapBuilder.put(AppStatusFragment.class, appStatusFragmentSubcomponentFactoryProvider);
      return mapBuilder.build();
    }

    /**
     * The base injection sets the app-level injector, and the next line replaces it with this
     * subcomponent's injector, which adds AppStatusFragment. Swapping the two lines would leave
     * the activity unable to inject that fragment through its injector.
     */
    @Override
    public void inject(SplashActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
    }

    /**
     * One per AppStatusFragment instance, created with a new AppStatusModule by the factory below.
     */
    private final class AppStatusFragmentSubcomponentImpl implements AppStatusFragmentSubcomponent {
      private Provider<ViewModelFactory<AppStatusViewModel>> viewModelFactoryProvider;

      private Provider<AppStatusFragment> fragmentProvider;

      private Provider<AppStatusViewModel> viewModelProvider;

      private AppStatusFragmentSubcomponentImpl(AppStatusModule module, AppStatusFragment fragment) {
        // The factory is built from trackers and application and the view model from that factory
        // plus the fragment. Both use DoubleCheck, so repeated inject calls on this subcomponent
        // give the fragment the same view model.
        viewModelFactoryProvider = DoubleCheck.provider(AppStatusModule_ProvideFactoryFactory.create(module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        fragmentProvider = InstanceFactory.create(fragment);
        viewModelProvider = DoubleCheck.provider(AppStatusModule_ProvideViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      @Override
      public void inject(AppStatusFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        AppStatusFragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
      }
    }

    /**
     * checkNotNull rejects a null fragment, and each call yields a new subcomponent with fresh
     * providers.
     */
    private final class AppStatusFragmentSubcomponentFactory implements AppStatusFragmentSubcomponent.Factory {
      @Override
      public AppStatusFragmentSubcomponent create(AppStatusFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppStatusFragmentSubcomponentImpl(new AppStatusModule(), fragment);
      }
    }
  }

  /**
   * Subcomponent for one FeaturesActivity. It defines no fragment factories and no injector map of
   * its own.
   */
  private final class FeaturesActivitySubcomponentImpl implements FeaturesActivitySubcomponent {
    private Provider<ViewModelFactory<FeaturesViewModel>> viewModelFactoryProvider;

    private Provider<FeaturesActivity> featuresActivityProvider;

    private Provider<FeaturesViewModel> featuresViewModelProvider;

    /**
     * The view-model factory combines the app-level features manager, trackers and application.
     * featuresActivityProvider has to be assigned before the view model line reads it.
     */
    private void initialize(FeaturesViewModelProvider featuresModule, FeaturesActivity activity) {
      this.viewModelFactoryProvider = DoubleCheck.provider(FeaturesModule_ProvideLifecycleManagerFactory.create(featuresModule, DaggerAppComponent.this.featuresManagerProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
      this.featuresActivityProvider = InstanceFactory.create(activity);
      this.featuresViewModelProvider = DoubleCheck.provider(FeaturesViewModel_Factory.create(featuresModule, viewModelFactoryProvider, featuresActivityProvider));
    }

    /**
     * Sets the base members and then the view model. The activity's injector stays the one
     * injectBaseActivity installed.
     */
    private FeaturesActivity injectFeaturesActivity(FeaturesActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      FeaturesActivityInjector.injectViewModel(activity, featuresViewModelProvider.get());
      return activity;
    }

    @Override
    public void inject(FeaturesActivity activity) {
      injectFeaturesActivity(activity);
    }

    private FeaturesActivitySubcomponentImpl(FeaturesViewModelProvider featuresModule, FeaturesActivity activity) {
      initialize(featuresModule, activity);
    }
  }

  /**
   * Pairs a new FeaturesViewModelProvider module with each activity, so two FeaturesActivity
   * instances never share a view model.
   */
  private final class FeaturesActivitySubcomponentFactory implements FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity featuresActivity) {
      Preconditions.checkNotNull(featuresActivity);
      return new FeaturesActivitySubcomponentImpl(new FeaturesViewModelProvider(), featuresActivity);
    }
  }

  /**
   * Per-activity scope for onboarding. The fragment subcomponents below are inner classes, so they
   * read these fields. Every fragment of one OnboardingActivity therefore shares the same
   * router, onboarding repository and search repository providers.
   */
  private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
    private Provider<IntroductionFragmentSubcomponent.Factory> introductionFragmentSubcomponentFactoryProvider;

    private Provider<LoadingFragmentSubcomponent.Builder> loadingFragmentSubcomponentFactoryProvider;

    private Provider<ArtistOnboardingSubcomponent.Builder> artistOnboardingFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

    private Provider<ArtistSearchSubcomponent.Factory> artistSearchFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelFactory<OnboardViewModel>> onboardViewModelFactoryProvider;

    private Provider<OnboardingActivity> onboardingActivityProvider;

    private Provider<OnboardViewModel> onboardViewModelProvider;

    private Provider<OnboardingRouter> onboardingRouterProvider;

    private Provider<ArtistSuspendRepository> onboardingApiProvider;

    private Provider<ArtistFlowRepository> onboardingRepositoryProvider;

    private Provider<SearchSource> searchApiProvider;

    /**
     * Shared by every ArtistSearch subcomponent created under this activity scope, so all of them
     * feed one repository into their interactors.
     */
    private Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Delegates to initialize with both fresh modules.
     */
    private OnboardingActivitySubcomponentImpl(SearchDataModule searchDataModule,
        OnboardingModule onboardingModule, OnboardingActivity activity) {
      initialize(searchDataModule, onboardingModule, activity);
    }

    /**
     * A new injector and map on each call. injectOnboardingActivity calls it once per activity
     * injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * The fragment factories are plain providers; the scoped bindings follow in dependency order:
     * the activity and its router first, then the onboarding API and the repository built on it.
     */
    private void initialize(SearchDataModule searchDataModule, OnboardingModule onboardingModule,
        OnboardingActivity activity) {
      // Each get() creates a new factory of an inner class. Because those classes capture this
      // subcomponent, each fragment they create reads this activity's router and repositories.
      introductionFragmentSubcomponentFactoryProvider = new Provider<IntroductionFragmentSubcomponent.Factory>() {
        @Override
        public IntroductionFragmentSubcomponent.Factory get() {
          return new IntroductionFragmentSubcomponentFactory();
        }
      };
      loadingFragmentSubcomponentFactoryProvider = new Provider<LoadingFragmentSubcomponent.Builder>() {
        @Override
        public LoadingFragmentSubcomponent.Builder get() {
          return new LoadingFragmentSubcomponentBuilder();
        }
      };
      artistOnboardingFragmentSubcomponentFactoryProvider = new Provider<ArtistOnboardingSubcomponent.Builder>() {
        @Override
        public ArtistOnboardingSubcomponent.Builder get() {
          return new ArtistOnboardingFragmentSubcomponentBuilder();
        }
      };
      confirmationFragmentSubcomponentFactoryProvider = new Provider<ConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public ConfirmationFragmentSubcomponent.Factory get() {
          return new ConfirmationFragmentSubcomponentBuilder();
        }
      };
      artistSearchFragmentSubcomponentFactoryProvider = new Provider<ArtistSearchSubcomponent.Factory>() {
        @Override
        public ArtistSearchSubcomponent.Factory get() {
          return new ArtistSearchFragmentSubcomponentBuilder();
        }
      };
      // This view-model factory takes only the application. Unlike the fragment factories below,
      // it receives no trackers.
      onboardViewModelFactoryProvider = DoubleCheck.provider(OnboardingModule_ProvideViewModelFactoryProviderFactory.create(onboardingModule, DaggerAppComponent.this.baseApplicationProvider));
      onboardingActivityProvider = InstanceFactory.create(activity);
      // Needs the factory and activity providers from the two lines before it.
      onboardViewModelProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardViewModelFactory.create(onboardingModule, onboardViewModelFactoryProvider, onboardingActivityProvider));
      // The router is built from the activity instance. The introduction and confirmation
      // fragments read this one router.
      onboardingRouterProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingRouterFactory.create(onboardingModule, onboardingActivityProvider));
      // The onboarding API uses the app-level service factory, and the repository on the next line
      // wraps it. Only the artist onboarding interactor reads that repository.
      onboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModule, DaggerAppComponent.this.serviceFactoryProvider));
      onboardingRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingServiceFactory.create(onboardingModule, onboardingApiProvider));
      // Built from this activity's fresh SearchDataModule. It is separate from the search
      // repository the main activity subcomponent builds with its own module.
      searchApiProvider = DoubleCheck.provider(SearchApiFactory.create(searchDataModule, DaggerAppComponent.this.serviceFactoryProvider));
      searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(searchDataModule, searchApiProvider));
    }

    /**
     * The activity's own dispatching injector covers the onboarding fragments, so fragments
     * injected under this activity find their subcomponents here.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // The view model comes from a DoubleCheck in this scope, so injecting the same activity
      // twice through one subcomponent gives it the same view model.
      OnboardingActivity_MembersInjector.injectViewModel(activity, onboardViewModelProvider.get());
      return activity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Ten entries: five activities and five onboarding fragments. SearchSectionsFragment is
      // absent; it is registered only in the ArtistSearch fragment's own map.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(10);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
      mapBuilder.put(IntroductionFragment.class, introductionFragmentSubcomponentFactoryProvider);
      mapBuilder.put(LoadingFragment.class, loadingFragmentSubcomponentFactoryProvider);
      mapBuilder.put(ArtistOnboardingFragment.class, artistOnboardingFragmentSubcomponentFactoryProvider);
      mapBuilder.put(ConfirmationFragment.class, confirmationFragmentSubcomponentFactoryProvider);
      mapBuilder.put(ArtistSearchFragment.class, artistSearchFragmentSubcomponentFactoryProvider);
      return mapBuilder.build();
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Per-fragment scope for ArtistSearchFragment. Its injector map extends the onboarding map
     * with SearchSectionsFragment, so section fragments under it use the nested subcomponent
     * below.
     */
    private final class ArtistSearchFragmentSubcomponentImpl implements ArtistSearchSubcomponent {
      private Provider<SearchSectionsSubcomponent.Factory> searchSectionsSubcomponentFactoryProvider;

      private Provider<ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;

      private Provider<ArtistSearchFragment> artistSearchFragmentProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRouterContract> searchRouterProvider;

      private Provider<SearchStore> searchStoreProvider;

      /**
       * Built fresh on each call, from the eleven-entry map below.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * Order matters. Each provider must be assigned before it is passed to a later factory,
       * because the argument is the field's current value. For example, searchStoreProvider
       * needs searchRouterProvider to be assigned first.
       */
      private void initialize(SearchUiModule module, ArtistSearchFragment fragment) {
        // Each get() returns a new sections factory bound to this search fragment's store.
        searchSectionsSubcomponentFactoryProvider =
            new Provider<SearchSectionsSubcomponent.Factory>() {
          @Override
          public SearchSectionsSubcomponent.Factory get() {
            return new SearchSectionsFragmentSubcomponentBuilder();
          }
        };
        // The view-model factory takes only the trackers and the application.
        searchViewModelFactoryProvider =
            DoubleCheck.provider(
            ArtistViewModelFactoryProvider.create(
            module,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // Assigns the field and keeps the same object in a local typed as dagger.internal.Factory,
        // which the next create call receives. The field and the local are one object, so the
        // router below sees the same fragment.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (artistSearchFragmentProvider = InstanceFactory.create(fragment));
        searchViewModelProvider =
            DoubleCheck.provider(
            ArtistViewModelProvider.create(
            module, searchViewModelFactoryProvider, fragmentFactory));
        // The router receives the fragment provider, so one router is tied to one fragment
        // instance.
        searchRouterProvider =
            DoubleCheck.provider(
            ArtistRouterFactory.create(
            module,
            artistSearchFragmentProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.sessionRepositoryProvider));
        // Combines the activity-level repository with this fragment's router. The repository is
        // shared across search fragments, while the router is not.
        searchStoreProvider =
            DoubleCheck.provider(
            ArtistInteractorFactory.create(
            module,
            OnboardingActivitySubcomponentImpl.this.searchRepositoryProvider,
            searchRouterProvider,
            DaggerAppComponent.this.trackersProvider));
      }

      /**
       * The fragment's injector includes SearchSectionsFragment, so child section fragments inject
       * through this subcomponent and see its search store. The session holder is the same
       * app-level instance the router received.
       */
      private ArtistSearchFragment injectArtistSearchFragment(ArtistSearchFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        BaseSearchFragmentInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
        BaseSearchFragmentInjector.injectFeatureSessionHolder(
            fragment, DaggerAppComponent.this.sessionRepositoryProvider.get());
        ArtistSearchFragmentInjector.injectViewModel(
            fragment, searchViewModelProvider.get());
        return fragment;
      }

      // Subcomponent factories for every screen reachable from this fragment.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
        // Eleven entries: the ten of the onboarding map, repeated one by one, plus this fragment's
        // search sections factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(11);
        mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
        mapBuilder.put(
            AuthenticationActivity.class,
            DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
        mapBuilder.put(
            OnboardingActivity.class,
            DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
        mapBuilder.put(
            SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
        mapBuilder.put(
            FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
        mapBuilder.put(
            IntroductionFragment.class,
            OnboardingActivitySubcomponentImpl.this.introductionFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            LoadingFragment.class,
            OnboardingActivitySubcomponentImpl.this.loadingFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ArtistOnboardingFragment.class,
            OnboardingActivitySubcomponentImpl.this
            .artistOnboardingFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ConfirmationFragment.class,
            OnboardingActivitySubcomponentImpl.this.confirmationFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ArtistSearchFragment.class,
            OnboardingActivitySubcomponentImpl.this.artistSearchFragmentSubcomponentFactoryProvider);
        mapBuilder.put(SearchSectionsFragment.class, searchSectionsSubcomponentFactoryProvider);
        return mapBuilder.build();
      }

      @Override
      public void inject(ArtistSearchFragment fragment) {
        injectArtistSearchFragment(fragment);
      }

      /**
       * Delegates to initialize with a new SearchUiModule supplied by the builder.
       */
      private ArtistSearchFragmentSubcomponentImpl(SearchUiModule module, ArtistSearchFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * One per SearchSectionsFragment created under an ArtistSearch fragment. It can only be
       * reached through that parent's injector map.
       */
      private final class SearchSectionsFragmentSubcomponentImpl
          implements SearchSectionsSubcomponent {
        private Provider<ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;

        private Provider<SearchSectionsFragment> searchSectionsFragmentProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        private void initialize(SearchSectionsModule module, SearchSectionsFragment fragment) {
          // Uses the parent ArtistSearch interactor, so sections and search results see the same
          // interactor instance.
          viewModelFactoryProvider =
              DoubleCheck.provider(
              SearchSectionsViewModelFactory.create(
              module,
              ArtistSearchFragmentSubcomponentImpl.this.searchStoreProvider,
              DaggerAppComponent.this.trackersProvider,
              DaggerAppComponent.this.baseApplicationProvider));
          dagger.internal.Factory fragmentFactory =
              (dagger.internal.Factory)
              (searchSectionsFragmentProvider = InstanceFactory.create(fragment));
          // Needs the factory and fragment assigned above. Both are per-instance, so each sections
          // fragment gets its own view model.
          viewModelProvider =
              DoubleCheck.provider(
              SectionsViewModelProvider.create(
              module, viewModelFactoryProvider, fragmentFactory));
        }

        /**
         * Unlike ArtistSearchFragment, this fragment gets no Android injector or session holder. It
         * gets the trackers from the same app-level provider the view-model factory uses.
         */
        private SearchSectionsFragment injectSearchSectionsFragment(SearchSectionsFragment fragment) {
          DaggerAppComponent.this.injectBaseFragment(fragment);
          SearchSectionsFragmentInjector.injectViewModel(fragment, viewModelProvider.get());
          SearchSectionsFragmentInjector.injectTrackers(
              fragment, DaggerAppComponent.this.trackersProvider.get());
          return fragment;
        }

        @Override
        public void inject(SearchSectionsFragment fragment) {
          injectSearchSectionsFragment(fragment);
        }

        private SearchSectionsFragmentSubcomponentImpl(
            SearchSectionsModule module, SearchSectionsFragment fragment) {
          initialize(module, fragment);
        }
      }

      /**
       * Creates a new SearchSectionsModule per call and rejects a null fragment.
       */
      private final class SearchSectionsFragmentSubcomponentBuilder
          implements SearchSectionsSubcomponent.Factory {
        @Override
        public SearchSectionsSubcomponent create(SearchSectionsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchSectionsFragmentSubcomponentImpl(new SearchSectionsModule(), fragment);
        }
      }
    }

    /**
     * Each ArtistSearchFragment gets a new SearchUiModule and therefore new router, store and view
     * model providers.
     */
    private final class ArtistSearchFragmentSubcomponentBuilder
        implements ArtistSearchSubcomponent.Factory {
      @Override
      public ArtistSearchSubcomponent create(ArtistSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSearchFragmentSubcomponentImpl(new SearchUiModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ConfirmationFragment. Its view-model factory takes the router from
     * the enclosing onboarding activity scope.
     */
    private final class ConfirmationFragmentSubcomponentImpl
        implements ConfirmationFragmentSubcomponent {
      private Provider<ViewModelFactory<ConfirmationViewModel>> viewModelFactoryProvider;

      private Provider<ConfirmationFragment> confirmationFragmentProvider;

      private Provider<ConfirmationViewModel> viewModelProvider;

      private void initialize(ConfirmationModule module, ConfirmationFragment fragment) {
        // The router is activity-scoped, so every confirmation fragment in one onboarding flow
        // drives the same router.
        viewModelFactoryProvider =
            DoubleCheck.provider(
            ConfirmationRouterFactoryProvider.create(
            module,
            OnboardingActivitySubcomponentImpl.this.onboardingRouterProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // The local and the field hold one InstanceFactory, so the view model and any later reader
        // see the same fragment.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (confirmationFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
            ConfirmationViewModelFactory.create(
            module, viewModelFactoryProvider, fragmentFactory));
      }

      /**
       * Base fragment members first, then the view model, which the DoubleCheck builds on first
       * get().
       */
      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        ConfirmationFragmentInjector.injectViewModel(fragment, viewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(ConfirmationFragment fragment) {
        injectConfirmationFragment(fragment);
      }

      private ConfirmationFragmentSubcomponentImpl(
          ConfirmationModule module, ConfirmationFragment fragment) {
        initialize(module, fragment);
      }
    }

    /**
     * checkNotNull throws on a null fragment, and each call uses a new ConfirmationModule.
     */
    private final class ConfirmationFragmentSubcomponentBuilder
        implements ConfirmationFragmentSubcomponent.Factory {
      @Override
      public ConfirmationFragmentSubcomponent create(ConfirmationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ConfirmationFragmentSubcomponentImpl(new ConfirmationModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ArtistOnboardingFragment. The router and interactor are memoized
     * here, so there is one of each per fragment instance.
     */
    private final class ArtistOnboardingFragmentSubcomponentImpl
        implements ArtistOnboardingSubcomponent {
      private Provider<ArtistOnboardingFragment> artistOnboardingFragmentProvider;

      private Provider<ArtistOnboardingRouter> artistRouterProvider;

      private Provider<ArtistOnboardingInteractor> artistInteractorProvider;

      private Provider<ViewModelFactory<ArtistOnboardingViewModel>> viewModelFactoryProvider;

      private Provider<ArtistOnboardingViewModel> viewModelProvider;

      /**
       * Java evaluates arguments left to right, so the assignments nested in the arguments run in
       * the order they appear. The fragment provider is assigned inside the router call, then the
       * interactor, then the view-model factory, and the final argument reads the fragment
       * provider assigned in the first statement. Moving that assignment out of the router call
       * would require placing it above the router line.
       */
      private void initialize(ArtistOnboardingModule module, ArtistOnboardingFragment fragment) {
        // The router depends on the fragment instance, so it cannot be shared across
        // fragments.
        artistRouterProvider =
            DoubleCheck.provider(
            com.telvedex.app.android.feature.onboard.artist.di.ArtistRouterFactory.create(
            module, artistOnboardingFragmentProvider = InstanceFactory.create(fragment)));
        // Nested build order: interactor (needs the router assigned above), then view-model
        // factory, then the view model.
        viewModelProvider =
            DoubleCheck.provider(
            ArtistViewModelFactory.create(
            module,
            viewModelFactoryProvider =
            DoubleCheck.provider(
            ArtistViewModelProviderFactory.create(
            module,
            artistInteractorProvider =
            DoubleCheck.provider(
            com.telvedex.app.android.feature.onboard.artist.di.ArtistInteractorFactory.create(
            module,
            OnboardingActivitySubcomponentImpl.this
            .onboardingRepositoryProvider,
            artistRouterProvider)),
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider)),
            artistOnboardingFragmentProvider));
      }

      /**
       * Base members first, then the view model, whose first get() builds the interactor, router
       * and factory chain.
       */
      private ArtistOnboardingFragment injectArtistOnboardingFragment(
          ArtistOnboardingFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        ArtistOnboardingFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(ArtistOnboardingFragment fragment) {
        injectArtistOnboardingFragment(fragment);
      }

      private ArtistOnboardingFragmentSubcomponentImpl(
          ArtistOnboardingModule module, ArtistOnboardingFragment fragment) {
        initialize(module, fragment);
      }
    }

    /**
     * Every call creates a new ArtistOnboardingModule, so the memoized router and interactor are
     * never reused across fragments.
     */
    private final class ArtistOnboardingFragmentSubcomponentBuilder
        implements ArtistOnboardingSubcomponent.Builder {
      @Override
      public ArtistOnboardingSubcomponent create(ArtistOnboardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistOnboardingFragmentSubcomponentImpl(new ArtistOnboardingModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for LoadingFragment. It depends only on the app-level trackers and the
     * application, not on activity-scope providers.
     */
    private final class LoadingFragmentSubcomponentImpl implements LoadingFragmentSubcomponent {
      private Provider<ViewModelFactory<LoadingViewModel>> viewModelFactoryProvider;

      private Provider<LoadingFragment> loadingFragmentProvider;

      private Provider<LoadingViewModel> viewModelProvider;

      /**
       * The view-model factory reads the trackers and application from the app graph. The view
       * model then takes that factory and the fragment provider.
       */
      private void initialize(LoadingModule module, LoadingFragment fragment) {
        viewModelFactoryProvider =
            DoubleCheck.provider(
            LoadingModule_ProvideFactoryFactory.create(
            module,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // One object is stored in the field and passed as the local Factory to
        // LoadingViewModel_Factory.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (loadingFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
            LoadingViewModel_Factory.create(module, viewModelFactoryProvider, fragmentFactory));
      }

      /**
       * Base members are set, then the view model. A second inject through the same subcomponent
       * gets the same view model.
       */
      private LoadingFragment injectLoadingFragment(LoadingFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        LoadingFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(LoadingFragment fragment) {
        injectLoadingFragment(fragment);
      }

      private LoadingFragmentSubcomponentImpl(LoadingModule module, LoadingFragment fragment) {
        initialize(module, fragment);
      }
    }

    /**
     * Builds a new LoadingModule and subcomponent per fragment after a null check.
     */
    private final class LoadingFragmentSubcomponentBuilder
        implements LoadingFragmentSubcomponent.Builder {
      @Override
      public LoadingFragmentSubcomponent create(LoadingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoadingFragmentSubcomponentImpl(new LoadingModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for IntroductionFragment. Its view-model factory reads the onboarding
     * activity's router.
     */
    private final class IntroductionFragmentSubcomponentImpl implements IntroductionFragmentSubcomponent {
      private Provider<ViewModelFactory<IntroductionViewModel>> introductionViewModelFactoryProvider;
      private Provider<IntroductionFragment> introductionFragmentProvider;
      private Provider<IntroductionViewModel> introductionViewModelProvider;

      private void initialize(IntroductionModule introductionModule, IntroductionFragment fragment) {
        // DoubleCheck memoises the first result, so every get() on this subcomponent returns the
        // same view model factory. The router comes from the enclosing onboarding activity graph,
        // and the trackers and application come from the app graph.
        introductionViewModelFactoryProvider = DoubleCheck.provider(IntroductionRouterFactoryProvider.create(
            introductionModule, OnboardingActivitySubcomponentImpl.this.onboardingRouterProvider,
            DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Assigned after the factory and before the view model, which is the only binding here
        // that reads it.
        introductionFragmentProvider = InstanceFactory.create(fragment);
        introductionViewModelProvider = DoubleCheck.provider(IntroductionViewModelFactory.create(
            introductionModule, introductionViewModelFactoryProvider, introductionFragmentProvider));
      }

      /**
       * Base fragment members come from the app graph, then the introduction view model from this
       * scope.
       */
      private IntroductionFragment injectIntroductionFragment(IntroductionFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        IntroductionFragmentInjector.injectViewModel(fragment, introductionViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(IntroductionFragment fragment) {
        injectIntroductionFragment(fragment);
      }

      private IntroductionFragmentSubcomponentImpl(IntroductionModule introductionModule, IntroductionFragment fragment) {
        initialize(introductionModule, fragment);
      }
    }

    /**
     * checkNotNull on the fragment, then a new subcomponent with a new IntroductionModule.
     */
    private final class IntroductionFragmentSubcomponentFactory implements IntroductionFragmentSubcomponent.Factory {
      @Override
      public IntroductionFragmentSubcomponent create(IntroductionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IntroductionFragmentSubcomponentImpl(new IntroductionModule(), fragment);
      }
    }
  }

  /**
   * Subcomponent for one AuthenticationActivity. The sign-up fragment subcomponents inside it
   * reach the form state, router and email interactor providers through
   * AuthenticationActivitySubcomponentImpl.this. Those Provider objects are shared by every
   * fragment of the same activity, so any scoping they carry applies across those fragments.
   */
  private final class AuthenticationActivitySubcomponentImpl implements AuthenticationActivitySubcomponent {

    /**
     * Unlike the other fragment factories here, it passes no module, because the wrapper
     * subcomponent holds no providers of its own.
     */
    private final class AuthenticationWrapperFragmentSubcomponentFactory
        implements AuthenticationWrapperFragmentSubcomponent.AuthenticationWrapperFragmentSubcomponentBuilder {
      @Override
      public AuthenticationWrapperFragmentSubcomponent create(AuthenticationWrapperFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthenticationWrapperFragmentSubcomponentImpl(instance);
      }
    }

    private Provider<SignUpBirthdaySubcomponent.SignUpBirthdayBuilder> signUpBirthdaySubcomponentBuilderProvider;
    private Provider<SignUpNameSubcomponent.SignUpNameBuilder> signUpNameSubcomponentBuilderProvider;
    private Provider<SignUpActivationSubcomponent.SignUpActivationBuilder> signUpActivationSubcomponentBuilderProvider;
    private Provider<SignUpUsernameSubcomponent.Builder> signUpUsernameSubcomponentFactoryProvider;
    private Provider<SignUpWelcomeSubcomponent.Builder> signUpWelcomeSubcomponentBuilderProvider;
    private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;
    private Provider<RequestResetPasswordFragmentSubcomponent.Builder> requestResetPasswordFragmentSubcomponentFactoryProvider;
    private Provider<EmailAuthenticationFragmentSubcomponent.Builder> emailAuthenticationFragmentSubcomponentBuilderProvider;
    private Provider<AuthenticationSelectionFragmentSubcomponent.AuthenticationSelectionFragmentSubcomponentBuilder> authenticationSelectionFragmentSubcomponentFactoryProvider;
    private Provider<WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder> welcomeFragmentSubcomponentFactoryProvider;
    private Provider<AuthenticationCountryWallSubcomponent.Builder> authenticationCountryWallSubcomponentBuilderProvider;
    private Provider<AuthenticationWrapperFragmentSubcomponent.AuthenticationWrapperFragmentSubcomponentBuilder> authenticationWrapperFragmentSubcomponentFactoryProvider;
    private Provider<LegalFragmentSubcomponent.Builder> legalFragmentSubcomponentFactoryProvider;
    /**
     * The LoginFormState shared by this activity's email screen, both password reset screens and
     * the name, birthday, username and activation steps, as well as the activity view-model
     * factory. Each receives this one provider, so they all see one form state.
     */
    private Provider<LoginFormState> authProviderBuilderProvider;
    private Provider<AuthenticationActivity> authenticationActivityProvider;
    /**
     * Router built from the activity. Most fragment view-model factories in this activity take it,
     * along with the email and selection interactors.
     */
    private Provider<AuthenticationRouter> authStateProvider;
    private Provider<ViewModelFactory<AuthenticationViewModel>> authViewModelHolderProvider;
    private Provider<AuthenticationViewModel> authViewModelProvider;
    /**
     * Read only by injectAuthenticationActivity.
     */
    private Provider<StartDestinationSetter> startDestinationSetterProvider;
    /**
     * Shared by the email, name and activation steps, so they drive one email interactor per
     * activity.
     */
    private Provider<EmailAuthenticationInteractor> emailAuthInteractorProvider;

    /**
     * Built fresh on each call. The activity and the wrapper fragment each call it once per
     * injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * The thirteen fragment factory providers are assigned first. The scoped bindings that follow
     * read only the activity, the module and app-level fields.
     */
    private void initialize(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      signUpBirthdaySubcomponentBuilderProvider = new Provider<SignUpBirthdaySubcomponent.SignUpBirthdayBuilder>() {
        @Override
        public SignUpBirthdaySubcomponent.SignUpBirthdayBuilder get() {
          return new SignUpBirthdayFragmentSubcomponentFactory();
        }
      };
      signUpNameSubcomponentBuilderProvider = new Provider<SignUpNameSubcomponent.SignUpNameBuilder>() {
        @Override
        public SignUpNameSubcomponent.SignUpNameBuilder get() {
          return new SignUpNameFragmentSubcomponentFactory();
        }
      };
      signUpActivationSubcomponentBuilderProvider = new Provider<SignUpActivationSubcomponent.SignUpActivationBuilder>() {
        @Override
        public SignUpActivationSubcomponent.SignUpActivationBuilder get() {
          return new SignUpActivationSubcomponentBuilder();
        }
      };
      signUpUsernameSubcomponentFactoryProvider = new Provider<SignUpUsernameSubcomponent.Builder>() {
        @Override
        public SignUpUsernameSubcomponent.Builder get() {
          return new SignUpUsernameFragmentSubcomponentBuilder();
        }
      };
      signUpWelcomeSubcomponentBuilderProvider = new Provider<SignUpWelcomeSubcomponent.Builder>() {
        @Override
        public SignUpWelcomeSubcomponent.Builder get() {
          return new SignUpWelcomeSubcomponentBuilder();
        }
      };
      resetPasswordFragmentSubcomponentBuilderProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public ResetPasswordFragmentSubcomponent.Builder get() {
          return new ResetPasswordFragmentSubcomponentBuilder();
        }
      };
      requestResetPasswordFragmentSubcomponentFactoryProvider = new Provider<RequestResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public RequestResetPasswordFragmentSubcomponent.Builder get() {
          return new RequestResetPasswordFragmentSubcomponentBuilder();
        }
      };
      emailAuthenticationFragmentSubcomponentBuilderProvider = new Provider<EmailAuthenticationFragmentSubcomponent.Builder>() {
        @Override
        public EmailAuthenticationFragmentSubcomponent.Builder get() {
          return new EmailAuthenticationFragmentSubcomponentFactory();
        }
      };
      authenticationSelectionFragmentSubcomponentFactoryProvider = new Provider<AuthenticationSelectionFragmentSubcomponent.AuthenticationSelectionFragmentSubcomponentBuilder>() {
        @Override
        public AuthenticationSelectionFragmentSubcomponent.AuthenticationSelectionFragmentSubcomponentBuilder get() {
          return new AuthenticationSelectionFragmentSubcomponentFactory();
        }
      };
      welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder>() {
        @Override
        public WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder get() {
          return new WelcomeFragmentSubcomponentFactory();
        }
      };
      authenticationCountryWallSubcomponentBuilderProvider = new Provider<AuthenticationCountryWallSubcomponent.Builder>() {
        @Override
        public AuthenticationCountryWallSubcomponent.Builder get() {
          return new AuthenticationCountryWallSubcomponentFactory();
        }
      };
      authenticationWrapperFragmentSubcomponentFactoryProvider = new Provider<AuthenticationWrapperFragmentSubcomponent.AuthenticationWrapperFragmentSubcomponentBuilder>() {
        @Override
        public AuthenticationWrapperFragmentSubcomponent.AuthenticationWrapperFragmentSubcomponentBuilder get() {
          return new AuthenticationWrapperFragmentSubcomponentFactory();
        }
      };
      legalFragmentSubcomponentFactoryProvider = new Provider<LegalFragmentSubcomponent.Builder>() {
        @Override
        public LegalFragmentSubcomponent.Builder get() {
          return new LegalFragmentSubcomponentFactory();
        }
      };
      // Scoped to this activity graph: one login form state per AuthenticationActivity, built
      // from the app-wide app info provider.
      authProviderBuilderProvider = DoubleCheck.provider(AuthenticationInteractor_Factory.create(
          authenticationModule, DaggerAppComponent.this.appInfoProvider));
      // The router and the view model both read the activity provider, so it comes before them.
      authenticationActivityProvider = InstanceFactory.create(activity);
      authStateProvider = DoubleCheck.provider(AuthenticationRouter_Factory.create(
          authenticationModule, authenticationActivityProvider));
      // Needs the form state and router providers assigned above. Reordering these lines would
      // pass a null provider into the factory.
      authViewModelHolderProvider = DoubleCheck.provider(AuthenticationViewModelFactory.create(
          authenticationModule, authProviderBuilderProvider, authStateProvider,
          DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
      // The activity and the wrapper fragment both call get() on this provider, so they hold the
      // same view model.
      authViewModelProvider = DoubleCheck.provider(AuthenticationViewModel_Factory.create(
          authenticationModule, authViewModelHolderProvider, authenticationActivityProvider));
      // Built from the key-value store and the auth repository, which come from the app graph.
      startDestinationSetterProvider = DoubleCheck.provider(AuthenticationCoordinator_Factory.create(
          authenticationModule, DaggerAppComponent.this.keyValueStoreProvider,
          DaggerAppComponent.this.authRepositoryProvider));
      // Takes the auth repository, user repository, router and trackers. The router is set above,
      // so this line must stay below it.
      emailAuthInteractorProvider = DoubleCheck.provider(EmailAuthenticator_Factory.create(
          authenticationModule, DaggerAppComponent.this.authRepositoryProvider,
          DaggerAppComponent.this.userRepositoryProvider, authStateProvider,
          DaggerAppComponent.this.trackersProvider));
    }

    /**
     * Base activity members come from the app graph. The two screen-specific members come from
     * this subcomponent's scoped providers. The injector is set after the base members, so it
     * reflects the factory providers assigned in initialize.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      // The first get() builds the view model factory, form state and router. Later calls return
      // the same instances for this activity graph.
      AuthenticationActivityInjector.setViewModel(activity, authViewModelProvider.get());
      AuthenticationActivityInjector.setStartDestinationSetter(activity, startDestinationSetterProvider.get());
      return activity;
    }

    // Maps each injectable activity and fragment class to the factory of its subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Eighteen entries: five activities and thirteen fragments. LegalFragment maps here to this
      // activity's legal factory, while the main activity's map binds the same class to its own
      // factory.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
      mapBuilder.put(SignUpBirthdayFragment.class, signUpBirthdaySubcomponentBuilderProvider);
      mapBuilder.put(SignUpNameFragment.class, signUpNameSubcomponentBuilderProvider);
      mapBuilder.put(SignUpActivationFragment.class, signUpActivationSubcomponentBuilderProvider);
      mapBuilder.put(SignUpUsernameFragment.class, signUpUsernameSubcomponentFactoryProvider);
      mapBuilder.put(SignUpWelcomeFragment.class, signUpWelcomeSubcomponentBuilderProvider);
      mapBuilder.put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RequestResetPasswordFragment.class, requestResetPasswordFragmentSubcomponentFactoryProvider);
      mapBuilder.put(EmailAuthenticationFragment.class, emailAuthenticationFragmentSubcomponentBuilderProvider);
      mapBuilder.put(AuthenticationSelectionFragment.class, authenticationSelectionFragmentSubcomponentFactoryProvider);
      mapBuilder.put(WelcomeFragment.class, welcomeFragmentSubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationCountryWallFragment.class, authenticationCountryWallSubcomponentBuilderProvider);
      mapBuilder.put(AuthenticationWrapperFragment.class, authenticationWrapperFragmentSubcomponentFactoryProvider);
      mapBuilder.put(LegalFragment.class, legalFragmentSubcomponentFactoryProvider);
      return mapBuilder.build();
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    /**
     * Delegates to initialize with the module from the activity factory.
     */
    private AuthenticationActivitySubcomponentImpl(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      initialize(authenticationModule, activity);
    }

    /**
     * Legal screen under authentication. Its view-model factory takes the app-level repositories,
     * trackers and application, and nothing from this activity scope.
     */
    private final class LegalFragmentSubcomponentImpl implements LegalFragmentSubcomponent {
      private Provider<ViewModelFactory<LegalViewModel>> legalViewModelFactoryProvider;
      private Provider<LegalFragment> legalFragmentProvider;
      private Provider<LegalViewModel> legalViewModelProvider;

      private void initialize(LegalModule legalModule, LegalFragment fragment) {
        legalViewModelFactoryProvider = DoubleCheck.provider(LegalModule_ProvideFactoryFactory.create(legalModule,
            DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        legalFragmentProvider = InstanceFactory.create(fragment);
        legalViewModelProvider = DoubleCheck.provider(LegalModule_ProvideViewModelFactory.create(legalModule,
            legalViewModelFactoryProvider, legalFragmentProvider));
      }

      private LegalFragment injectLegalFragment(LegalFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        LegalFragmentMembersInjector.injectViewModel(fragment, legalViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(LegalFragment fragment) {
        injectLegalFragment(fragment);
      }

      private LegalFragmentSubcomponentImpl(LegalModule legalModule, LegalFragment fragment) {
        initialize(legalModule, fragment);
      }
    }

    /**
     * Checks for null and creates a new LegalModule per fragment.
     */
    private final class LegalFragmentSubcomponentFactory implements LegalFragmentSubcomponent.Builder {
      @Override
      public LegalFragmentSubcomponent create(LegalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LegalFragmentSubcomponentImpl(new LegalModule(), fragment);
      }
    }

    /**
     * Builds the email subcomponent with a new EmailAuthenticationModule per fragment.
     */
    private final class EmailAuthenticationFragmentSubcomponentFactory implements EmailAuthenticationFragmentSubcomponent.Builder {
      @Override
      public EmailAuthenticationFragmentSubcomponent create(EmailAuthenticationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EmailAuthenticationFragmentSubcomponentImpl(new EmailAuthenticationModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for the reset request screen. Its view-model factory mixes this
     * activity's form state and router with the app's auth repository.
     */
    private final class RequestResetPasswordFragmentSubcomponentImpl
        implements RequestResetPasswordFragmentSubcomponent {
      private Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<RequestResetPasswordFragment> fragmentProvider;
      private Provider<RequestResetPasswordViewModel> viewModelProvider;

      private void initialize(
          RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        // Five providers after the module: form state, auth repository, router, trackers and
        // application, in the order the factory's create takes them.
        viewModelHolderProvider = DoubleCheck.provider(RequestResetPasswordFactoryProvider.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
            DaggerAppComponent.this.authRepositoryProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        viewModelProvider = DoubleCheck.provider(
            RequestResetPasswordViewModelFactory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base fragment members are set before the view model, so everything the base class
       * holds is in place by the time injectViewModel runs. Each app-wide value is fetched through
       * get() at injection time, not when the subcomponent is built.
       */
      private RequestResetPasswordFragment injectRequestResetPasswordFragment(
          RequestResetPasswordFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        RequestResetPasswordFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(RequestResetPasswordFragment arg0) {
        injectRequestResetPasswordFragment(arg0);
      }

      private RequestResetPasswordFragmentSubcomponentImpl(
          RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        initialize(module, instance);
      }
    }

    /**
     * Throws on a null fragment and otherwise creates a new module and subcomponent.
     */
    private final class RequestResetPasswordFragmentSubcomponentBuilder
        implements RequestResetPasswordFragmentSubcomponent.Builder {
      @Override
      public RequestResetPasswordFragmentSubcomponent create(RequestResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RequestResetPasswordFragmentSubcomponentImpl(new RequestResetPasswordModule(), instance);
      }
    }

    /**
     * Same inputs as the request screen: form state, auth repository and router, plus trackers and
     * application.
     */
    private final class ResetPasswordFragmentSubcomponentImpl
        implements ResetPasswordFragmentSubcomponent {
      private Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<ResetPasswordFragment> fragmentProvider;
      private Provider<ResetPasswordViewModel> viewModelProvider;

      /**
       * The holder and the view model are memoized per fragment subcomponent, while the form state
       * and router they receive are the activity's shared instances.
       */
      private void initialize(ResetPasswordModule module, ResetPasswordFragment instance) {
        viewModelHolderProvider = DoubleCheck.provider(ResetPasswordFactoryProvider.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
            DaggerAppComponent.this.authRepositoryProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        viewModelProvider = DoubleCheck.provider(
            ResetPasswordViewModelFactory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the view model.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ResetPasswordFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment arg0) {
        injectResetPasswordFragment(arg0);
      }

      private ResetPasswordFragmentSubcomponentImpl(
          ResetPasswordModule module, ResetPasswordFragment instance) {
        initialize(module, instance);
      }
    }

    /**
     * Each reset fragment gets a new ResetPasswordModule.
     */
    private final class ResetPasswordFragmentSubcomponentBuilder
        implements ResetPasswordFragmentSubcomponent.Builder {
      @Override
      public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ResetPasswordFragmentSubcomponentImpl(new ResetPasswordModule(),
            instance);
      }
    }

    /**
     * The welcome step of sign-up. Its factory takes only the router from this activity, not the
     * form state.
     */
    private final class SignUpWelcomeFragmentSubcomponentImpl
        implements SignUpWelcomeSubcomponent {
      private Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelHolderProvider;
      private Provider<SignUpWelcomeFragment> fragmentProvider;
      private Provider<SignUpWelcomeViewModel> viewModelProvider;

      private void initialize(SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        // Router, trackers and application are the only inputs.
        viewModelHolderProvider = DoubleCheck.provider(SignUpWelcomeProviderFactory_Factory.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        viewModelProvider = DoubleCheck.provider(
            SignUpWelcomeViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the view model.
       */
      private SignUpWelcomeFragment injectSignUpWelcomeFragment(SignUpWelcomeFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        SignUpWelcomeFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpWelcomeFragment arg0) {
        injectSignUpWelcomeFragment(arg0);
      }

      private SignUpWelcomeFragmentSubcomponentImpl(
          SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        initialize(module, instance);
      }
    }

    /**
     * checkNotNull, then a new SignUpWelcomeModule per call.
     */
    private final class SignUpWelcomeSubcomponentBuilder
        implements SignUpWelcomeSubcomponent.Builder {
      @Override
      public SignUpWelcomeSubcomponent create(SignUpWelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SignUpWelcomeFragmentSubcomponentImpl(new SignUpWelcomeModule(), instance);
      }
    }

    /**
     * The username step. Besides the form state and router, it reads the app's repositories and
     * auth repository.
     */
    private final class SignUpUsernameFragmentSubcomponentImpl
        implements SignUpUsernameSubcomponent {
      private Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelHolderProvider;
      private Provider<SignUpUsernameFragment> fragmentProvider;
      private Provider<SignUpUsernameViewModel> viewModelProvider;

      private void initialize(SignUpUsernameModule module, SignUpUsernameFragment instance) {
        // The only holder in this component that also receives the repositories provider.
        // Argument order follows the generated factory's create signature, so adding or removing a
        // dependency means changing both together.
        viewModelHolderProvider = DoubleCheck.provider(SignUpUsernameProviderFactory_Factory.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
            DaggerAppComponent.this.repositoriesProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.authRepositoryProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // The field and the local refer to one InstanceFactory, which the view model factory on
        // the next line receives.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        viewModelProvider = DoubleCheck.provider(
            SignUpUsernameViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members, then the username view model.
       */
      private SignUpUsernameFragment injectSignUpUsernameFragment(SignUpUsernameFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        SignUpUsernameFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpUsernameFragment arg0) {
        injectSignUpUsernameFragment(arg0);
      }

      private SignUpUsernameFragmentSubcomponentImpl(
          SignUpUsernameModule module, SignUpUsernameFragment instance) {
        initialize(module, instance);
      }
    }

    /**
     * A null fragment throws, and otherwise a new module backs each subcomponent.
     */
    private final class SignUpUsernameFragmentSubcomponentBuilder
        implements SignUpUsernameSubcomponent.Builder {
      @Override
      public SignUpUsernameSubcomponent create(SignUpUsernameFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SignUpUsernameFragmentSubcomponentImpl(new SignUpUsernameModule(),
            instance);
      }
    }

    /**
     * The activation step. It takes both the form state and the email interactor, so it shares
     * that interactor instance with the name and email screens of the same activity.
     */
    private final class SignUpActivationSubcomponentImpl
        implements SignUpActivationSubcomponent {
      private Provider<ViewModelFactory<SignUpActivationViewModel>> viewModelHolderProvider;
      private Provider<SignUpActivationFragment> fragmentProvider;
      private Provider<SignUpActivationViewModel> viewModelProvider;

      private void initialize(SignUpActivationModule module, SignUpActivationFragment instance) {
        // Six providers after the module: form state, email interactor, auth repository, router,
        // trackers and application.
        viewModelHolderProvider = DoubleCheck.provider(SignUpActivationFactoryProvider.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
            AuthenticationActivitySubcomponentImpl.this.emailAuthInteractorProvider,
            DaggerAppComponent.this.authRepositoryProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        viewModelProvider = DoubleCheck.provider(
            SignUpActivationViewModelProvider.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the activation view model.
       */
      private SignUpActivationFragment injectSignUpActivationFragment(SignUpActivationFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        SignUpActivationFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpActivationFragment arg0) {
        injectSignUpActivationFragment(arg0);
      }

      private SignUpActivationSubcomponentImpl(
          SignUpActivationModule module, SignUpActivationFragment instance) {
        initialize(module, instance);
      }
    }

    /**
     * Creates a new SignUpActivationModule for each fragment.
     */
    private final class SignUpActivationSubcomponentBuilder
        implements SignUpActivationSubcomponent.SignUpActivationBuilder {
      @Override
      public SignUpActivationSubcomponent create(SignUpActivationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SignUpActivationSubcomponentImpl(new SignUpActivationModule(), instance);
      }
    }

    private final class SignUpNameFragmentSubcomponentImpl implements SignUpNameSubcomponent {
      private Provider<ViewModelFactory<SignUpNameViewModel>> viewModelFactoryProvider;
      private Provider<SignUpNameFragment> signUpNameFragmentProvider;
      private Provider<SignUpNameViewModel> signUpNameViewModelProvider;

      private void initialize(SignUpNameModule signUpNameModule,
          SignUpNameFragment fragment) {
        // DoubleCheck memoizes the factory, so one ViewModelFactory is built per
        // subcomponent, on first get. It depends on the activity's form state and email
        // interactor plus the app's trackers and application. All of these are
        // read as Provider fields, so the parent components must have assigned them
        // already.
        viewModelFactoryProvider = DoubleCheck.provider(SignUpNameFactoryProvider.create(signUpNameModule,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider, AuthenticationActivitySubcomponentImpl.this.emailAuthInteractorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Assigned after the factory and before the view model, which is its only reader here.
        signUpNameFragmentProvider = InstanceFactory.create(fragment);
        signUpNameViewModelProvider = DoubleCheck.provider(SignUpNameViewModelProvider.create(signUpNameModule, viewModelFactoryProvider, signUpNameFragmentProvider));
      }

      /**
       * The name step's view model is the last member set.
       */
      private SignUpNameFragment injectSignUpNameFragment(SignUpNameFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        SignUpNameFragmentInjector.injectViewModel(fragment, signUpNameViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(SignUpNameFragment fragment) {
        injectSignUpNameFragment(fragment);
      }

      private SignUpNameFragmentSubcomponentImpl(SignUpNameModule signUpNameModule,
          SignUpNameFragment fragment) {
        initialize(signUpNameModule, fragment);
      }
    }

    /**
     * Rejects a null fragment and builds with a new SignUpNameModule.
     */
    private final class SignUpNameFragmentSubcomponentFactory implements SignUpNameSubcomponent.SignUpNameBuilder {
      @Override
      public SignUpNameSubcomponent create(SignUpNameFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignUpNameFragmentSubcomponentImpl(new SignUpNameModule(),
            fragment);
      }
    }

    /**
     * Subcomponent for one SignUpBirthdayFragment. It mirrors the name step, but its view
     * model factory takes the router where the name step takes the email interactor.
     */
    private final class SignUpBirthdayFragmentSubcomponentImpl implements SignUpBirthdaySubcomponent {
      private Provider<ViewModelFactory<SignUpBirthdayViewModel>> viewModelFactoryProvider;
      private Provider<SignUpBirthdayFragment> signUpBirthdayFragmentProvider;
      private Provider<SignUpBirthdayViewModel> signUpBirthdayViewModelProvider;

      private void initialize(SignUpBirthdayModule signUpBirthdayModule,
          SignUpBirthdayFragment fragment) {
        // Memoized per subcomponent. The factory depends on the activity's form state and
        // router, the app's trackers, and the application, all read as already-assigned
        // Provider fields.
        viewModelFactoryProvider = DoubleCheck.provider(SignUpBirthdayFactoryProvider.create(signUpBirthdayModule,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider, AuthenticationActivitySubcomponentImpl.this.authStateProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        // The fragment provider feeds only the view model on the next line.
        signUpBirthdayFragmentProvider = InstanceFactory.create(fragment);
        signUpBirthdayViewModelProvider = DoubleCheck.provider(SignUpBirthdayViewModelProvider.create(signUpBirthdayModule, viewModelFactoryProvider, signUpBirthdayFragmentProvider));
      }

      /**
       * Base members first, then the birthday view model.
       */
      private SignUpBirthdayFragment injectSignUpBirthdayFragment(SignUpBirthdayFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        SignUpBirthdayFragmentInjector.injectViewModel(fragment, signUpBirthdayViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(SignUpBirthdayFragment fragment) {
        injectSignUpBirthdayFragment(fragment);
      }

      private SignUpBirthdayFragmentSubcomponentImpl(SignUpBirthdayModule signUpBirthdayModule,
          SignUpBirthdayFragment fragment) {
        initialize(signUpBirthdayModule, fragment);
      }
    }

    /**
     * Each birthday fragment gets a new module and subcomponent.
     */
    private final class SignUpBirthdayFragmentSubcomponentFactory implements SignUpBirthdaySubcomponent.SignUpBirthdayBuilder {
      @Override
      public SignUpBirthdaySubcomponent create(SignUpBirthdayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SignUpBirthdayFragmentSubcomponentImpl(new SignUpBirthdayModule(),
            fragment);
      }
    }

    /**
     * The wrapper hosts the other authentication fragments as children. Its own injector is this
     * activity's, so those children find their subcomponents through it.
     */
    private final class AuthenticationWrapperFragmentSubcomponentImpl implements AuthenticationWrapperFragmentSubcomponent {
      /**
       * The fragment argument is not stored; injection reads everything from the outer graphs.
       */
      private AuthenticationWrapperFragmentSubcomponentImpl(AuthenticationWrapperFragment fragment) {
      }

      /**
       * The wrapper gets the app's auth repository and the activity's view model, the same
       * instance the activity holds. Its injector is a new DispatchingAndroidInjector over the
       * activity's eighteen-entry map.
       */
      private AuthenticationWrapperFragment injectAuthenticationWrapperFragment(AuthenticationWrapperFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        AuthenticationWrapperFragmentInjector.setAuthenticationManager(instance, DaggerAppComponent.this.authRepositoryProvider.get());
        AuthenticationWrapperFragmentInjector.setViewModel(instance, AuthenticationActivitySubcomponentImpl.this.authViewModelProvider.get());
        AuthenticationWrapperFragmentInjector.setAndroidInjector(instance, AuthenticationActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        return instance;
      }

      @Override
      public void inject(AuthenticationWrapperFragment fragment) {
        injectAuthenticationWrapperFragment(fragment);
      }
    }

    /**
     * Per-fragment scope for the email screen. Its factory also takes app info, which the sign-up
     * steps do not.
     */
    private final class EmailAuthenticationFragmentSubcomponentImpl implements EmailAuthenticationFragmentSubcomponent {
      private Provider<ViewModelFactory<EmailAuthenticationViewModel>> viewModelHolderProvider;
      private Provider<EmailAuthenticationFragment> fragmentProvider;
      private Provider<EmailAuthenticationViewModel> viewModelProvider;

      private EmailAuthenticationFragmentSubcomponentImpl(EmailAuthenticationModule module, EmailAuthenticationFragment instance) {
        initialize(module, instance);
      }

      private void initialize(EmailAuthenticationModule module, EmailAuthenticationFragment instance) {
        // Form state, email interactor and router come from this activity; app info, trackers and
        // application come from the app.
        viewModelHolderProvider = DoubleCheck.provider(EmailAuthenticationModule_ProvideViewModelFactoryFactory.create(
            module,
            AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
            AuthenticationActivitySubcomponentImpl.this.emailAuthInteractorProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.appInfoProvider,
            DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // Read only by the view model line below.
        fragmentProvider = InstanceFactory.create(instance);
        viewModelProvider = DoubleCheck.provider(
            EmailAuthenticationViewModel_Factory.create(module, viewModelHolderProvider, fragmentProvider));
      }

      /**
       * Base members, then the email view model.
       */
      private EmailAuthenticationFragment injectEmailAuthenticationFragment(EmailAuthenticationFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        EmailAuthenticationFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(EmailAuthenticationFragment fragment) {
        injectEmailAuthenticationFragment(fragment);
      }
    }

    /**
     * Per-fragment scope for the selection screen, which holds one extra interactor of its own.
     */
    private final class AuthenticationSelectionFragmentSubcomponentImpl implements AuthenticationSelectionFragmentSubcomponent {
      private Provider<FacebookAuthenticationInteractor> facebookInteractorProvider;
      private Provider<ViewModelFactory<AuthenticationSelectionViewModel>> viewModelHolderProvider;
      private Provider<AuthenticationSelectionFragment> fragmentProvider;
      private Provider<AuthenticationSelectionViewModel> viewModelProvider;

      private AuthenticationSelectionFragmentSubcomponentImpl(AuthenticationSelectionModule module, AuthenticationSelectionFragment instance) {
        initialize(module, instance);
      }

      private void initialize(AuthenticationSelectionModule module, AuthenticationSelectionFragment instance) {
        // The interactor is built from the auth repository, this activity's router and the
        // trackers. The view-model factory then takes that interactor, trackers and application,
        // not the form state.
        facebookInteractorProvider = DoubleCheck.provider(FacebookAuthenticationInteractorFactory.create(
            module, DaggerAppComponent.this.authRepositoryProvider,
            AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider));
        viewModelHolderProvider = DoubleCheck.provider(SelectionViewModelInitializerFactory.create(
            module, facebookInteractorProvider, DaggerAppComponent.this.trackersProvider,
            DaggerAppComponent.this.baseApplicationProvider));
        // The fragment provider only reaches the view model.
        fragmentProvider = InstanceFactory.create(instance);
        viewModelProvider = DoubleCheck.provider(
            AuthenticationSelectionViewModelFactory.create(module, viewModelHolderProvider, fragmentProvider));
      }

      /**
       * Base members first, then the selection view model.
       */
      private AuthenticationSelectionFragment injectAuthenticationSelectionFragment(AuthenticationSelectionFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        AuthenticationSelectionFragmentInjector.setViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(AuthenticationSelectionFragment fragment) {
        injectAuthenticationSelectionFragment(fragment);
      }
    }

    /**
     * Every selection fragment gets a new module, so its interactor is not shared with other
     * fragments.
     */
    private final class AuthenticationSelectionFragmentSubcomponentFactory
        implements AuthenticationSelectionFragmentSubcomponent.AuthenticationSelectionFragmentSubcomponentBuilder {
      @Override
      public AuthenticationSelectionFragmentSubcomponent create(AuthenticationSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthenticationSelectionFragmentSubcomponentImpl(new AuthenticationSelectionModule(), instance);
      }
    }

    /**
     * Wires its providers in the constructor instead of an initialize method, using only trackers
     * and application from the app graph.
     */
    private final class WelcomeFragmentSubcomponentImpl implements WelcomeFragmentSubcomponent {
      private Provider<ViewModelFactory<WelcomeViewModel>> viewModelHolderProvider;
      private Provider<WelcomeFragment> fragmentProvider;
      private Provider<WelcomeViewModel> viewModelProvider;

      private WelcomeFragmentSubcomponentImpl(WelcomeModule module, WelcomeFragment instance) {
        viewModelHolderProvider = DoubleCheck.provider(WelcomeModuleViewModelFactoryProvider.create(
            module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        fragmentProvider = InstanceFactory.create(instance);
        viewModelProvider = DoubleCheck.provider(
            WelcomeViewModelFactory.create(module, viewModelHolderProvider, fragmentProvider));
      }

      /**
       * Injects inline: base members first, then the view model, with nothing returned.
       */
      @Override
      public void inject(WelcomeFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        WelcomeFragmentInjector.injectViewModel(instance, viewModelProvider.get());
      }
    }

    /**
     * Null check, then a new WelcomeModule per fragment.
     */
    private final class WelcomeFragmentSubcomponentFactory implements WelcomeFragmentSubcomponent.WelcomeFragmentSubcomponentBuilder {
      @Override
      public WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WelcomeFragmentSubcomponentImpl(new WelcomeModule(), instance);
      }
    }

    /**
     * Wires in the constructor; the only activity-scoped input is the router.
     */
    private final class AuthenticationCountryWallSubcomponentImpl implements AuthenticationCountryWallSubcomponent {
      private Provider<ViewModelFactory<AuthenticationCountryWallViewModel>> viewModelHolderProvider;
      private Provider<AuthenticationCountryWallFragment> fragmentProvider;
      private Provider<AuthenticationCountryWallViewModel> viewModelProvider;

      private AuthenticationCountryWallSubcomponentImpl(AuthenticationCountryWallModule module, AuthenticationCountryWallFragment instance) {
        viewModelHolderProvider = DoubleCheck.provider(AuthenticationCountryWallFactory_Factory.create(
            module, AuthenticationActivitySubcomponentImpl.this.authStateProvider,
            DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        fragmentProvider = InstanceFactory.create(instance);
        viewModelProvider = DoubleCheck.provider(
            AuthenticationCountryWallViewModel_Factory.create(module, viewModelHolderProvider, fragmentProvider));
      }

      /**
       * Base fragment members, then the view model, with no helper method.
       */
      @Override
      public void inject(AuthenticationCountryWallFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        AuthenticationCountryWallInjector.injectViewModel(instance, viewModelProvider.get());
      }
    }

    /**
     * Throws on a null fragment and otherwise creates a new module and subcomponent.
     */
    private final class AuthenticationCountryWallSubcomponentFactory implements AuthenticationCountryWallSubcomponent.Builder {
      @Override
      public AuthenticationCountryWallSubcomponent create(AuthenticationCountryWallFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthenticationCountryWallSubcomponentImpl(new AuthenticationCountryWallModule(), instance);
      }
    }
  }

  /**
   * Per-activity subcomponent. It is a non-static inner class so it can reach the app-level
   * providers through DaggerAppComponent.this. Every DoubleCheck provider created in initialize
   * caches its instance per object of this class. One MainActivity subcomponent therefore gets
   * one ShareInteractor, one payment handler and so on, while a new subcomponent starts with none
   * built.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder> artistPaginatedListFactoryProvider;

    private Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder> artistFragmentSubcomponentBuilderProvider;

    private Provider<ArtistExpandedSectionSubcomponent.Builder> artistExpandedSectionSubcomponentBuilderProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> addToPlaylistFragmentSubcomponentBuilderProvider;

    private Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder> exploreFragmentSubcomponentBuilderProvider;

    private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder> fullScreenVideoSubcomponentBuilderProvider;

    private Provider<FeedFragmentSubcomponent.Builder> feedFragmentSubcomponentBuilderProvider;

    private Provider<DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder> deprecatedLibrarySubcomponentBuilderProvider;

    private Provider<com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent.Builder> paginatedListFragmentSubcomponentBuilderProvider;

    private Provider<com.telvedex.app.android.library.di.LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> mePaginatedListFragmentSubcomponentBuilderProvider;

    private Provider<MeFragmentComponent.Builder> meFragmentComponentBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> telvedexDetailSubcomponentBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder> playerFragmentSubcomponentBuilderProvider;

    private Provider<PlaylistEditFragmentSubcomponent.Builder> playlistEditFragmentSubcomponentBuilderProvider;

    private Provider<PlaylistFragmentSubcomponent.Builder> playlistFragmentSubcomponentBuilderProvider;

    private Provider<ReleaseFragmentSubcomponent.Builder> releaseFragmentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsMainBuilderProvider;

    private Provider<ManageAccountFragmentSubcomponent.Builder> accountBuilderProvider;

    private Provider<ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder> passwordBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Builder> aboutBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    /**
     * Registered under ExploreSearchFragment.class in injectorFactories.
     */
    private Provider<ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder> settingsDetailBuilderProvider;

    /**
     * Registered under FlavorSearchFragment.class in injectorFactories.
     */
    private Provider<FlavorSearchFragmentSubcomponent.Builder> settingsFooterBuilderProvider;

    private Provider<LegalFragmentSubcomponent.Builder> legalFragmentBuilderProvider;

    private Provider<ShareFragmentSubcomponent.Builder> shareFragmentBuilderProvider;

    /**
     * Registered under SubscribedFragment.class.
     */
    private Provider<SubscribedFragmentComponent.Builder> nagFragmentBuilderProvider;

    /**
     * Registered under NagFragment.class.
     */
    private Provider<NagFragmentSubcomponent.Builder> nagDialogBuilderProvider;

    /**
     * Registered under FullscreenErrorFragment.class.
     */
    private Provider<FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder> concurrentPlayerBuilderProvider;

    /**
     * Registered under MainFragment.class.
     */
    private Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder> telveDexSettingsSubBuilder;

    /**
     * The main activity instance. The artist playback handler, payment handler, video player and
     * profile picture service read it.
     */
    private Provider<MainActivity> activityProvider;

    private Provider<LoveApi> loveApiProvider;

    private Provider<LoveRepository> loveRepositoryProvider;

    private Provider<LoveStore> loveStoreProvider;

    private Provider<OfflineActionHandler> offlineActionHandlerProvider;

    private Provider<SharingRepository> sharingRepositoryProvider;

    private Provider<MeRepository> meRepositoryProvider;

    private Provider<ShareActionHandler> shareActionHandlerProvider;

    private Provider<TelvedexDataSource> telvedexDataSourceProvider;

    private Provider<TelvedexFlowSource> telvedexFlowSourceProvider;

    private Provider<TelvedexActionHandler> telvedexActionHandlerProvider;

    private Provider<PlaylistRemoteSource> playlistRemoteSourceProvider;

    private Provider<PlaylistFlowSource> playlistFlowSourceProvider;

    private Provider<PlaylistActionHandler> playlistActionHandlerProvider;

    private Provider<FlavorActionHandler> flavorActionHandlerProvider;

    private Provider<RoutingActionHandler> routingActionHandlerProvider;

    /**
     * Built from the seven action handlers below. Each paginated list, search interactor, Me,
     * library and artist screen of this activity receives this one manager.
     */
    private Provider<ActionManager> actionManagerProvider;

    /**
     * Typed StateProvider and built by PlayerModuleProvider_Factory from the download repository,
     * listen controller and love store. It is shared by the same screens that share the action
     * manager.
     */
    private Provider<StateProvider> stateMergerProvider;

    private Provider<ArtistApi> artistDataSource;

    private Provider<CacheApi> cachedArtistRepositoryProvider;

    private Provider<ArtistSectionPlaybackHandler> artistSectionPlaybackHandlerProvider;

    private Provider<AddToPlaylistInteractor> addToPlaylistInteractorProvider;

    private Provider<ExploreApi> exploreApiProvider;

    private Provider<ExploreRepository> exploreRepositoryProvider;

    private Provider<FeedController> feedRepositoryProvider;

    private Provider<LibrarySource> librarySourceProvider;

    private Provider<LibrarySectionsRepository> librarySectionsRepositoryProvider;

    private Provider<LibraryResultSource> libraryResultSourceProvider;

    private Provider<LibraryFlowRepository> libraryFlowRepositoryProvider;

    private Provider<PlaylistInteractor> playlistInteractorProvider;

    private Provider<ReleaseDataSource> releaseDataSourceProvider;

    private Provider<ReleaseFlowDataSource> releaseRepositoryProvider;

    private Provider<ReleaseInteractor> releaseInteractorProvider;

    /**
     * The deprecated library interactor. Most fragments of this activity receive it through their
     * injectors, and several view-model factories take it.
     */
    private Provider<LibraryRepository> libraryDomainProvider;

    private Provider<PlaylistEditViewModel2> playlistEditInteractorProvider;

    private Provider<SearchSource> searchApiProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<ShareInteractor> shareInteractorProvider;

    /**
     * The payment handler. The activity receives it as its nag controller, and the Nag view-model
     * factory takes the same provider, so both see one instance.
     */
    private Provider<AdyenPaymentHandler> nagDialogProvider;

    private Provider<MediaApi> mediaApiProvider;

    private Provider<VideoPlayerRegistry> videoPlayerProvider;

    private Provider<SubscriptionController> purchaseBuilderProvider;

    /**
     * Delegates to initialize with the twenty-four modules and the activity from
     * MainActivitySubcomponentFactory.
     */
    private MainActivitySubcomponentImpl(
        ActionHandlerFactory actionHandlerFactory,
        LoveModule loveModule,
        com.telvedex.app.android.ui.offline.di.OfflineModule offlineActionModule,
        com.telvedex.app.android.share.module.ShareModule shareActionModule,
        com.telvedex.app.android.ui.telvedex.di.TelvedexModule telvedexActionModule,
        com.telvedex.app.android.playlist.module.PlaylistModule playlistActionModule,
        FlavorModule flavorModule,
        NavigationActionModule navigationActionModule,
        ArtistExpandedSectionProvidesModule artistExpandedSectionProvidesModule,
        InteractorModule interactorModule,
        ExploreDataModule exploreDataModule,
        FeedInteractorModule feedInteractorModule,
        DeprecatedLibraryModule deprecatedLibraryModule,
        LibraryModule libraryModule,
        com.telvedex.app.android.di.me.ShareModule meShareModule,
        PlaylistEditInteractorModule playlistEditInteractorModule,
        com.telvedex.app.android.feature.playlist.di.PlaylistModule playlistModule,
        ReleaseModule releaseModule,
        SearchDataModule searchDataModule,
        ShareInteractorModule shareInteractorModule,
        PlayerModuleProvider playerModuleProvider,
        NagPaymentModule nagPaymentModule,
        com.telvedex.app.android.di.modules2.AppModule activityModule,
        SubscriptionModule subscriptionModule,
        MainActivity activity) {
      initialize(actionHandlerFactory, loveModule, offlineActionModule, shareActionModule, telvedexActionModule, playlistActionModule, flavorModule, navigationActionModule, artistExpandedSectionProvidesModule, interactorModule, exploreDataModule, feedInteractorModule, deprecatedLibraryModule, libraryModule, meShareModule, playlistEditInteractorModule, playlistModule, releaseModule, searchDataModule, shareInteractorModule, playerModuleProvider, nagPaymentModule, activityModule, subscriptionModule, activity);
    }

    // Dispatches injection by class key only; no string-keyed factories are bound.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    // Sets up the providers scoped to the main activity.
    private void initialize(
        ActionHandlerFactory actionHandlerFactory,
        LoveModule loveModule,
        com.telvedex.app.android.ui.offline.di.OfflineModule offlineActionModule,
        com.telvedex.app.android.share.module.ShareModule shareActionModule,
        com.telvedex.app.android.ui.telvedex.di.TelvedexModule telvedexActionModule,
        com.telvedex.app.android.playlist.module.PlaylistModule playlistActionModule,
        FlavorModule flavorModule,
        NavigationActionModule navigationActionModule,
        ArtistExpandedSectionProvidesModule artistExpandedSectionProvidesModule,
        InteractorModule interactorModule,
        ExploreDataModule exploreDataModule,
        FeedInteractorModule feedInteractorModule,
        DeprecatedLibraryModule deprecatedLibraryModule,
        LibraryModule libraryModule,
        com.telvedex.app.android.di.me.ShareModule meShareModule,
        PlaylistEditInteractorModule playlistEditInteractorModule,
        com.telvedex.app.android.feature.playlist.di.PlaylistModule playlistModule,
        ReleaseModule releaseModule,
        SearchDataModule searchDataModule,
        ShareInteractorModule shareInteractorModule,
        PlayerModuleProvider playerModuleProvider,
        NagPaymentModule nagPaymentModule,
        com.telvedex.app.android.di.modules2.AppModule activityModule,
        SubscriptionModule subscriptionModule,
        MainActivity activity) {
      // Thirty fragment factory providers follow. Each get() returns a new factory of an inner
      // class of this subcomponent, so each fragment injection gets a fresh subcomponent tied to
      // this activity.
      this.artistPaginatedListFactoryProvider = new Provider<com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder>() {
        @Override
        public com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder get() {
          return new PaginatedListFragmentSubcomponentBuilder();
        }
      };
      this.artistFragmentSubcomponentBuilderProvider = new Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder>() {
        @Override
        public ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder get() {
          return new ArtistFragmentSubcomponentBuilder();
        }
      };
      this.artistExpandedSectionSubcomponentBuilderProvider = new Provider<ArtistExpandedSectionSubcomponent.Builder>() {
        @Override
        public ArtistExpandedSectionSubcomponent.Builder get() {
          return new ArtistExpandedSectionSubcomponentBuilder();
        }
      };
      this.addToPlaylistFragmentSubcomponentBuilderProvider = new Provider<AddToPlaylistFragmentSubcomponent.Builder>() {
        @Override
        public AddToPlaylistFragmentSubcomponent.Builder get() {
          return new AddToPlaylistFragmentComponentBuilder();
        }
      };
      this.exploreFragmentSubcomponentBuilderProvider = new Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder>() {
        @Override
        public ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder get() {
          return new ExploreFragmentComponentBuilder();
        }
      };
      this.fullScreenVideoSubcomponentBuilderProvider = new Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder>() {
        @Override
        public FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder get() {
          return new FullScreenVideoFragmentComponentBuilder();
        }
      };
      this.feedFragmentSubcomponentBuilderProvider = new Provider<FeedFragmentSubcomponent.Builder>() {
        @Override
        public FeedFragmentSubcomponent.Builder get() {
          return new FeedFragmentComponentBuilder();
        }
      };
      this.deprecatedLibrarySubcomponentBuilderProvider = new Provider<DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder>() {
        @Override
        public DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder get() {
          return new DeprecatedLibraryFragmentComponentBuilder();
        }
      };
      this.paginatedListFragmentSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent.Builder>() {
        @Override
        public com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent.Builder get() {
          return new LibraryPaginatedListBuilder();
        }
      };
      this.libraryFragmentSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.library.di.LibraryFragmentSubcomponent.Builder>() {
        @Override
        public com.telvedex.app.android.library.di.LibraryFragmentSubcomponent.Builder get() {
          return new LibraryFragmentBuilder();
        }
      };
      this.mePaginatedListFragmentSubcomponentBuilderProvider = new Provider<MePaginatedListFragmentSubcomponent.Builder>() {
        @Override
        public MePaginatedListFragmentSubcomponent.Builder get() {
          return new MePaginatedListBuilder();
        }
      };
      this.meFragmentComponentBuilderProvider = new Provider<MeFragmentComponent.Builder>() {
        @Override
        public MeFragmentComponent.Builder get() {
          return new MeFragmentBuilder();
        }
      };
      this.telvedexDetailSubcomponentBuilderProvider = new Provider<TelvedexSubcomponent.Builder>() {
        @Override
        public TelvedexSubcomponent.Builder get() {
          return new TelvedexFragmentBuilder();
        }
      };
      this.playerFragmentSubcomponentBuilderProvider = new Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder>() {
        @Override
        public PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder get() {
          return new PlayerComponentFactory();
        }
      };
      this.playlistEditFragmentSubcomponentBuilderProvider = new Provider<PlaylistEditFragmentSubcomponent.Builder>() {
        @Override
        public PlaylistEditFragmentSubcomponent.Builder get() {
          return new PlaylistEditComponentFactory();
        }
      };
      this.playlistFragmentSubcomponentBuilderProvider = new Provider<PlaylistFragmentSubcomponent.Builder>() {
        @Override
        public PlaylistFragmentSubcomponent.Builder get() {
          return new PlaylistComponentFactory();
        }
      };
      this.releaseFragmentBuilderProvider = new Provider<ReleaseFragmentSubcomponent.Builder>() {
        @Override
        public ReleaseFragmentSubcomponent.Builder get() {
          return new ReleaseComponentFactory();
        }
      };
      this.settingsMainBuilderProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsFragmentSubcomponent.Builder get() {
          return new SettingsComponentFactory();
        }
      };
      this.accountBuilderProvider = new Provider<ManageAccountFragmentSubcomponent.Builder>() {
        @Override
        public ManageAccountFragmentSubcomponent.Builder get() {
          return new ManageAccountSubcomponentFactory();
        }
      };
      this.passwordBuilderProvider = new Provider<ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder>() {
        @Override
        public ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder get() {
          return new ChangePasswordSubcomponentFactory();
        }
      };
      this.aboutBuilderProvider = new Provider<AboutFragmentSubcomponent.Builder>() {
        @Override
        public AboutFragmentSubcomponent.Builder get() {
          return new AboutSubcomponentFactory();
        }
      };
      this.profileBuilderProvider = new Provider<ProfileFragmentSubcomponent.Builder>() {
        @Override
        public ProfileFragmentSubcomponent.Builder get() {
          return new ProfileSubcomponentFactory();
        }
      };
      this.settingsDetailBuilderProvider = new Provider<ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder>() {
        @Override
        public ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder get() {
          return new ExploreSearchComponentFactory();
        }
      };
      this.settingsFooterBuilderProvider = new Provider<FlavorSearchFragmentSubcomponent.Builder>() {
        @Override
        public FlavorSearchFragmentSubcomponent.Builder get() {
          return new FlavorSearchComponentFactory();
        }
      };
      this.legalFragmentBuilderProvider = new Provider<LegalFragmentSubcomponent.Builder>() {
        @Override
        public LegalFragmentSubcomponent.Builder get() {
          return new LegalFragmentComponentFactory();
        }
      };
      this.shareFragmentBuilderProvider = new Provider<ShareFragmentSubcomponent.Builder>() {
        @Override
        public ShareFragmentSubcomponent.Builder get() {
          return new ShareFragmentComponentFactory();
        }
      };
      this.nagFragmentBuilderProvider = new Provider<SubscribedFragmentComponent.Builder>() {
        @Override
        public SubscribedFragmentComponent.Builder get() {
          return new SubscribedFragmentComponentFactory();
        }
      };
      this.nagDialogBuilderProvider = new Provider<NagFragmentSubcomponent.Builder>() {
        @Override
        public NagFragmentSubcomponent.Builder get() {
          return new NagSubcomponentBuilder();
        }
      };
      this.concurrentPlayerBuilderProvider = new Provider<FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder>() {
        @Override
        public FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder get() {
          return new FullscreenErrorSubcomponentBuilder();
        }
      };
      this.telveDexSettingsSubBuilder = new Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder>() {
        @Override
        public MainFragmentSubcomponent.MainFragmentSubcomponentBuilder get() {
          return new MainFragmentSubcomponentBuilder();
        }
      };
      // The bindings below are built in dependency order: each one is assigned after every
      // provider it takes.
      this.activityProvider = InstanceFactory.create(activity);
      // Love chain: API from the app's service factory, repository on the API, then a store that
      // also takes the download repository and trackers. The action manager, state merger and
      // library domain take the store.
      this.loveApiProvider = DoubleCheck.provider(LoveApiFactory.create(loveModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.loveRepositoryProvider = DoubleCheck.provider(LoveRepositoryFactory.create(loveModule, loveApiProvider));
      this.loveStoreProvider = DoubleCheck.provider(LoveStoreFactory.create(loveModule, loveRepositoryProvider, DaggerAppComponent.this.playlistRepositoryProvider, DaggerAppComponent.this.trackersProvider));
      // The offline action handler needs only the app-level download repository.
      this.offlineActionHandlerProvider = DoubleCheck.provider(OfflineActionFactory.create(offlineActionModule, DaggerAppComponent.this.playlistRepositoryProvider));
      // Share chain: API, then the Me repository built on it, then the share action handler. The
      // Me repository is also read directly by the Me fragments.
      this.sharingRepositoryProvider = DoubleCheck.provider(ShareApiFactory.create(meShareModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.meRepositoryProvider = DoubleCheck.provider(ShareRepositoryFactory.create(meShareModule, sharingRepositoryProvider));
      this.shareActionHandlerProvider = DoubleCheck.provider(ShareModuleFactory.create(shareActionModule, meRepositoryProvider, DaggerAppComponent.this.trackersProvider));
      // Telvedex chain: data source, flow source, then action handler with trackers. Each step
      // needs the one before.
      this.telvedexDataSourceProvider = DoubleCheck.provider(TelvedexApiFactory.create(telvedexActionModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.telvedexFlowSourceProvider = DoubleCheck.provider(TelvedexRepositoryFactory.create(telvedexActionModule, telvedexDataSourceProvider));
      this.telvedexActionHandlerProvider = DoubleCheck.provider(TelvedexPresenterFactory.create(telvedexActionModule, telvedexFlowSourceProvider, DaggerAppComponent.this.trackersProvider));
      // Playlist chain: remote source, flow source that also takes the download repository, then
      // action handler. playlistInteractorProvider further down also reads the flow source.
      this.playlistRemoteSourceProvider = DoubleCheck.provider(PlaylistApiFactory.create(playlistModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.playlistFlowSourceProvider = DoubleCheck.provider(PlaylistRepositoryFactory.create(playlistModule, playlistRemoteSourceProvider, DaggerAppComponent.this.playlistRepositoryProvider));
      this.playlistActionHandlerProvider = DoubleCheck.provider(PlaylistModuleFactory.create(playlistActionModule, playlistFlowSourceProvider, DaggerAppComponent.this.playlistRepositoryProvider, DaggerAppComponent.this.trackersProvider));
      // Both handlers come from their modules; the routing one also takes trackers.
      this.flavorActionHandlerProvider = DoubleCheck.provider(FlavorFactory.create(flavorModule));
      this.routingActionHandlerProvider = DoubleCheck.provider(NavigationActionModuleFactory.create(navigationActionModule, DaggerAppComponent.this.trackersProvider));
      // Reads all seven handlers assigned above: love store, offline, share, telvedex, playlist,
      // flavor and routing. It must stay below every one of them.
      this.actionManagerProvider = DoubleCheck.provider(ActionManagerFactory.create(actionHandlerFactory, loveStoreProvider, offlineActionHandlerProvider, shareActionHandlerProvider, telvedexActionHandlerProvider, playlistActionHandlerProvider, flavorActionHandlerProvider, routingActionHandlerProvider));
      // Reads loveStoreProvider, so it must come after the love chain.
      this.stateMergerProvider = DoubleCheck.provider(PlayerModuleProvider_Factory.create(playerModuleProvider, DaggerAppComponent.this.playlistRepositoryProvider, DaggerAppComponent.this.listenControllerProvider, loveStoreProvider));
      // Artist chain: data source, cached repository, then a playback handler that also takes the
      // activity, player store and auth repository. The artist, artist list and expanded section
      // screens all route through this one handler.
      this.artistDataSource = DoubleCheck.provider(ArtistDataSourceFactory.create(artistExpandedSectionProvidesModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.cachedArtistRepositoryProvider = DoubleCheck.provider(CachedArtistRepositoryFactory.create(artistExpandedSectionProvidesModule, artistDataSource));
      this.artistSectionPlaybackHandlerProvider = DoubleCheck.provider(ArtistSectionPlaybackHandlerFactory.create(artistExpandedSectionProvidesModule, cachedArtistRepositoryProvider, activityProvider, DaggerAppComponent.this.playerStoreProvider, DaggerAppComponent.this.authRepositoryProvider));
      // Takes only the app's repository manager. The playlist, deprecated library and
      // add-to-playlist screens share it.
      this.addToPlaylistInteractorProvider = DoubleCheck.provider(InteractorFactory.create(interactorModule, DaggerAppComponent.this.repositoriesProvider));
      // Explore API and repository, both activity-scoped. The explore fragment's interactor reads
      // the repository.
      this.exploreApiProvider = DoubleCheck.provider(ExploreApiFactory.create(exploreDataModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.exploreRepositoryProvider = DoubleCheck.provider(ExploreRepositoryFactory.create(exploreDataModule, exploreApiProvider));
      // Typed FeedController and built from the repository manager. The feed fragment receives it
      // both directly and through its view-model factory.
      this.feedRepositoryProvider = DoubleCheck.provider(FeedInteractorFactory.create(feedInteractorModule, DaggerAppComponent.this.repositoriesProvider));
      // Deprecated library chain: source from the service factory, then a sections repository that
      // also takes the context and download repository.
      this.librarySourceProvider = DoubleCheck.provider(DeprecatedLibraryApiFactory.create(deprecatedLibraryModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.librarySectionsRepositoryProvider = DoubleCheck.provider(DeprecatedLibraryRepositoryFactory.create(deprecatedLibraryModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.playlistRepositoryProvider, librarySourceProvider));
      // Library chain in the same shape: result source, then flow repository. The Me, library and
      // library list screens read the flow repository.
      this.libraryResultSourceProvider = DoubleCheck.provider(LibraryLocalSourceFactory.create(libraryModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.libraryFlowRepositoryProvider = DoubleCheck.provider(LibraryRepositoryFactory.create(libraryModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.playlistRepositoryProvider, libraryResultSourceProvider));
      // Needs playlistFlowSourceProvider from the playlist chain above, plus repository manager,
      // listen controller, download repository and trackers.
      this.playlistInteractorProvider = DoubleCheck.provider(PlaylistInteractorFactory.create(playlistModule, DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.listenControllerProvider, playlistFlowSourceProvider, DaggerAppComponent.this.playlistRepositoryProvider, DaggerAppComponent.this.trackersProvider));
      // Release chain: API, repository on the download repository and API, then interactor on
      // both.
      this.releaseDataSourceProvider = DoubleCheck.provider(ReleaseApiFactory.create(releaseModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.releaseRepositoryProvider = DoubleCheck.provider(ReleaseRepositoryFactory.create(releaseModule, DaggerAppComponent.this.playlistRepositoryProvider, releaseDataSourceProvider));
      this.releaseInteractorProvider = DoubleCheck.provider(ReleaseInteractorFactory.create(releaseModule, releaseRepositoryProvider, DaggerAppComponent.this.playlistRepositoryProvider));
      // Reads ten providers, among them the library repositories, the playlist and release
      // interactors and the love store, so it follows all of them.
      this.libraryDomainProvider = DoubleCheck.provider(DeprecatedLibraryInteractorFactory.create(deprecatedLibraryModule, DaggerAppComponent.this.appDataProvider, DaggerAppComponent.this.repositoriesProvider, librarySectionsRepositoryProvider, libraryFlowRepositoryProvider, DaggerAppComponent.this.telvedexInteractorProvider, playlistInteractorProvider, releaseInteractorProvider, DaggerAppComponent.this.featuresManagerProvider, loveStoreProvider));
      // Needs playlistInteractorProvider. The playlist edit view-model factory is its only reader.
      this.playlistEditInteractorProvider = DoubleCheck.provider(PlaylistEditInteractorFactory.create(playlistEditInteractorModule, DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.listenControllerProvider, playlistInteractorProvider, DaggerAppComponent.this.telvedexInteractorProvider, DaggerAppComponent.this.contextProvider));
      // Activity-scoped search source and repository. The explore and flavor search fragments and
      // their section subcomponents share them.
      this.searchApiProvider = DoubleCheck.provider(SearchApiFactory.create(searchDataModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(searchDataModule, searchApiProvider));
      // Takes no other provider. The activity and the share fragment receive the same instance.
      this.shareInteractorProvider = DoubleCheck.provider(ShareInteractorFactory.create(shareInteractorModule));
      // Reads the repository manager, payment status store, activity and trackers.
      this.nagDialogProvider = DoubleCheck.provider(NagPaymentProvideFactory.create(nagPaymentModule, DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.paymentStatusStoreProvider, activityProvider, DaggerAppComponent.this.trackersProvider));
      // Both come from the modules2 AppModule. The video player also takes the app's video cache,
      // the activity and the app API, and the explore interactor and full-screen video fragment
      // share it.
      this.mediaApiProvider = DoubleCheck.provider(ExploreServiceFactory.create(activityModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.videoPlayerProvider = DoubleCheck.provider(VideoControllerFactory.create(activityModule, DaggerAppComponent.this.videoCacheProvider, activityProvider, DaggerAppComponent.this.appApiProvider));
      // Subscription controller from the auth repository, user repository and key-value store.
      // Only the main fragment receives it.
      this.purchaseBuilderProvider = DoubleCheck.provider(SubscriptionModule_Factory.create(subscriptionModule, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.keyValueStoreProvider));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Thirty-five entries: the five activity factories and the thirty fragment factories from
      // initialize. The explore and flavor search subcomponents copy this whole map and add two
      // section fragments, so any change here also changes their maps.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(AuthenticationActivity.class, (Provider) DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(FeaturesActivity.class, (Provider) DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider)
          .put(ArtistPaginatedListFragment.class, (Provider) artistPaginatedListFactoryProvider)
          .put(ArtistFragment.class, (Provider) artistFragmentSubcomponentBuilderProvider)
          .put(ArtistExpandedSectionFragment.class, (Provider) artistExpandedSectionSubcomponentBuilderProvider)
          .put(AddToPlaylistFragment.class, (Provider) addToPlaylistFragmentSubcomponentBuilderProvider)
          .put(ExploreFragment.class, (Provider) exploreFragmentSubcomponentBuilderProvider)
          .put(FullScreenVideoFragment.class, (Provider) fullScreenVideoSubcomponentBuilderProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentBuilderProvider)
          .put(DeprecatedLibraryFragment.class, (Provider) deprecatedLibrarySubcomponentBuilderProvider)
          .put(LibraryPaginatedListFragment.class, (Provider) paginatedListFragmentSubcomponentBuilderProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentBuilderProvider)
          .put(MePaginatedListFragment.class, (Provider) mePaginatedListFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, (Provider) meFragmentComponentBuilderProvider)
          .put(TelvedexFragment.class, (Provider) telvedexDetailSubcomponentBuilderProvider)
          .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentBuilderProvider)
          .put(PlaylistEditFragment.class, (Provider) playlistEditFragmentSubcomponentBuilderProvider)
          .put(PlaylistFragment.class, (Provider) playlistFragmentSubcomponentBuilderProvider)
          .put(ReleaseFragment.class, (Provider) releaseFragmentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsMainBuilderProvider)
          .put(ManageAccountFragment.class, (Provider) accountBuilderProvider)
          .put(ChangePasswordFragment.class, (Provider) passwordBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileBuilderProvider)
          .put(ExploreSearchFragment.class, (Provider) settingsDetailBuilderProvider)
          .put(FlavorSearchFragment.class, (Provider) settingsFooterBuilderProvider)
          .put(LegalFragment.class, (Provider) legalFragmentBuilderProvider)
          .put(ShareFragment.class, (Provider) shareFragmentBuilderProvider)
          .put(SubscribedFragment.class, (Provider) nagFragmentBuilderProvider)
          .put(NagFragment.class, (Provider) nagDialogBuilderProvider)
          .put(FullscreenErrorFragment.class, (Provider) concurrentPlayerBuilderProvider)
          .put(MainFragment.class, (Provider) telveDexSettingsSubBuilder)
          .build();
    }

    /**
     * The activity gets the base members, then this subcomponent's injector so that its fragments
     * find their subcomponents here, then its own two members.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      ActivityMembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      // Both providers are DoubleCheck in this subcomponent, so the Nag and Share fragment
      // factories receive the same instances the activity gets here.
      MainActivityInjector.setNagController(activity, nagDialogProvider.get());
      MainActivityInjector.setShareHandler(activity, shareInteractorProvider.get());
      return activity;
    }

    /**
     * Injection is delegated to injectMainActivity, which fills the activity's members from this
     * component's providers.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Per-fragment scope for NagFragment. Its view-model factory takes the activity's payment
     * handler.
     */
    private final class NagSubcomponentImpl implements NagFragmentSubcomponent {
      private Provider<NagFragment> fragmentProvider;

      private Provider<ViewModelFactory<NagViewModel>> viewModelInjector;

      private Provider<NagViewModel> viewModelProvider;

      private NagSubcomponentImpl(NagViewModelModule module, NagFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(NagViewModelModule module, NagFragment fragment) {
        // The fragment provider is assigned first here because the view model line is its only
        // reader.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Reads the repository manager, the activity's payment handler, trackers and application.
        this.viewModelInjector = DoubleCheck.provider(NagViewModelFactoryFactory.create(module, DaggerAppComponent.this.repositoriesProvider, MainActivitySubcomponentImpl.this.nagDialogProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(NagViewModelProvideFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Base fragment members, then the nag view model.
       */
      private NagFragment injectNagFragment(NagFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        NagFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(NagFragment fragment) {
        injectNagFragment(fragment);
      }
    }

    /**
     * Throws on a null fragment and otherwise creates a new NagViewModelModule each time.
     */
    private final class NagSubcomponentBuilder implements NagFragmentSubcomponent.Builder {
      @Override
      public NagFragmentSubcomponent create(NagFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NagSubcomponentImpl(new NagViewModelModule(), fragment);
      }
    }

    /**
     * Holds no providers. The constructor ignores the fragment, and all members come from the
     * activity and app graphs.
     */
    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      /**
       * Sets the library domain and subscription controller from this activity and the features
       * manager from the app.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        MainFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        MainFragmentInjector.setContentSource(instance, MainActivitySubcomponentImpl.this.purchaseBuilderProvider.get());
        MainFragmentInjector.setFeatureToggles(instance, DaggerAppComponent.this.featuresManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }
    }

    /**
     * Checks for null and returns a new stateless subcomponent.
     */
    private final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.MainFragmentSubcomponentBuilder {
      @Override
      public MainFragmentSubcomponent create(MainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Per-fragment scope for the full-screen error screen. It uses only the trackers and
     * application.
     */
    private final class FullscreenErrorSubcomponentImpl implements FullscreenErrorSubcomponent {
      private Provider<FullscreenErrorFragment> fragmentProvider;

      private Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelInjector;

      private Provider<FullscreenErrorViewModel> viewModelProvider;

      private FullscreenErrorSubcomponentImpl(FullscreenErrorModule module, FullscreenErrorFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(FullscreenErrorModule module, FullscreenErrorFragment fragment) {
        // Fragment provider, view-model factory, then a view model that reads both.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.viewModelInjector = DoubleCheck.provider(FullscreenErrorModuleProvideFactory.create(module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(FullscreenErrorViewModelFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Base members first, then the error view model.
       */
      private FullscreenErrorFragment injectFullscreenErrorFragment(FullscreenErrorFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        FullscreenErrorFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(FullscreenErrorFragment fragment) {
        injectFullscreenErrorFragment(fragment);
      }
    }

    /**
     * Each call creates a new FullscreenErrorModule.
     */
    private final class FullscreenErrorSubcomponentBuilder implements FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder {
      @Override
      public FullscreenErrorSubcomponent create(FullscreenErrorFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FullscreenErrorSubcomponentImpl(new FullscreenErrorModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for SubscribedFragment. Like the error screen, it needs only trackers and
     * application.
     */
    private final class SubscribedSubcomponentImpl implements SubscribedFragmentComponent {
      private Provider<SubscribedFragment> fragmentProvider;

      private Provider<ViewModelFactory<SubscribedViewModel>> viewModelInjector;

      private Provider<SubscribedViewModel> viewModelProvider;

      private SubscribedSubcomponentImpl(SubscribedModule module, SubscribedFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(SubscribedModule module, SubscribedFragment fragment) {
        // The view model line reads both providers assigned above it.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.viewModelInjector = DoubleCheck.provider(SubscribedViewModelFactoryProvider.create(module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(SubscribedViewModelProvider.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Base members, then the subscribed view model.
       */
      private SubscribedFragment injectSubscribedFragment(SubscribedFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        SubscribedFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SubscribedFragment fragment) {
        injectSubscribedFragment(fragment);
      }
    }

    /**
     * Null check, then a new SubscribedModule per fragment.
     */
    private final class SubscribedFragmentComponentFactory implements SubscribedFragmentComponent.Builder {
      @Override
      public SubscribedFragmentComponent create(SubscribedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscribedSubcomponentImpl(new SubscribedModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ShareFragment. Its factory takes the activity's share interactor, the
     * same instance the activity holds.
     */
    private final class ShareFragmentComponentImpl implements ShareFragmentSubcomponent {
      private Provider<ShareFragment> fragmentProvider;

      private Provider<ViewModelFactory<ShareViewModel>> viewModelHolderProvider;

      private Provider<ShareViewModel> viewModelProvider;

      private ShareFragmentComponentImpl(com.telvedex.app.android.feature.share.ShareModule module, ShareFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(com.telvedex.app.android.feature.share.ShareModule module, ShareFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Reads the share interactor, repository manager, trackers and application.
        this.viewModelHolderProvider = DoubleCheck.provider(ShareFragmentSubcomponentFactoryProvider.create(module, MainActivitySubcomponentImpl.this.shareInteractorProvider, DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(ShareViewModelFactoryInstance.create(module, viewModelHolderProvider, fragmentProvider));
      }

      /**
       * Base members first, then the share view model.
       */
      private ShareFragment injectShareFragment(ShareFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ShareFragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ShareFragment fragment) {
        injectShareFragment(fragment);
      }
    }

    /**
     * Uses the fully qualified feature.share ShareModule, a different class from the two other
     * ShareModule classes passed to the activity subcomponent.
     */
    private final class ShareFragmentComponentFactory implements ShareFragmentSubcomponent.Builder {
      @Override
      public ShareFragmentSubcomponent create(ShareFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShareFragmentComponentImpl(new com.telvedex.app.android.feature.share.ShareModule(), fragment);
      }
    }

    /**
     * LegalFragment under the main activity. It has the same bindings as the authentication
     * version but is a separate class and scope.
     */
    private final class LegalFragmentComponentImpl implements LegalFragmentSubcomponent {
      private Provider<LegalFragment> fragmentProvider;

      private Provider<ViewModelFactory<LegalViewModel>> viewModelHolderProvider;

      private Provider<LegalViewModel> viewModelProvider;

      private LegalFragmentComponentImpl(LegalModule module, LegalFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(LegalModule module, LegalFragment fragment) {
        // The repository manager, trackers and application are the only outside inputs.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.viewModelHolderProvider = DoubleCheck.provider(LegalModule_ProvideFactoryFactory.create(module, DaggerAppComponent.this.repositoriesProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LegalModule_ProvideViewModelFactory.create(module, viewModelHolderProvider, fragmentProvider));
      }

      private LegalFragment injectLegalFragment(LegalFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        LegalFragmentMembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(LegalFragment fragment) {
        injectLegalFragment(fragment);
      }
    }

    /**
     * Each legal fragment gets a new LegalModule.
     */
    private final class LegalFragmentComponentFactory implements LegalFragmentSubcomponent.Builder {
      @Override
      public LegalFragmentSubcomponent create(LegalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LegalFragmentComponentImpl(new LegalModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for FlavorSearchFragment. It nests section and paginated section
     * subcomponents that read its store and router.
     */
    private final class FlavorSearchComponentImpl implements FlavorSearchFragmentSubcomponent {
      private Provider<FlavorSearchFragment> fragmentProvider;

      private Provider<com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent.SearchSectionsSubcomponentBuilder> searchSectionsFactoryProvider;

      private Provider<com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent.Builder> searchPaginatedSectionFactoryProvider;

      private Provider<ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRouterContract> searchRouterProvider;

      private Provider<SearchStore> searchStoreProvider;

      private FlavorSearchComponentImpl(FlavorSearchModule module, FlavorSearchFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * The two section factory providers return new factories of inner classes, so section
       * fragments under this search fragment use its router and store.
       */
      private void initialize(FlavorSearchModule module, FlavorSearchFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.searchSectionsFactoryProvider = new Provider<com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent.SearchSectionsSubcomponentBuilder>() {
          @Override
          public com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent.SearchSectionsSubcomponentBuilder get() {
            return new SearchSectionsComponentFactory();
          }
        };
        this.searchPaginatedSectionFactoryProvider = new Provider<com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent.Builder>() {
          @Override
          public com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent.Builder get() {
            return new SearchPaginatedSectionComponentFactory();
          }
        };
        this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelProviderFactory.create(module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.searchViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.flavor.di.SearchViewModelFactory.create(module, searchViewModelFactoryProvider, fragmentProvider));
        // The router takes this fragment, trackers and the app session repository. The paginated
        // sections reuse it, so their navigation goes through the search fragment's router.
        this.searchRouterProvider = DoubleCheck.provider(FlavorSearchRouterFactory.create(module, fragmentProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.sessionRepositoryProvider));
        // The store combines the activity search repository, this router, the state merger and
        // trackers.
        this.searchStoreProvider = DoubleCheck.provider(FlavorSearchInteractorFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, searchRouterProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, DaggerAppComponent.this.trackersProvider));
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Copies the thirty-five main-activity entries and adds two section fragments, so the map
        // is sized parent.size() + 2, which gives 37.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parent = MainActivitySubcomponentImpl.this.injectorFactories();
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(parent.size() + 2);
        mapBuilder.putAll(parent);
        mapBuilder.put(SearchSectionsFragment.class, searchSectionsFactoryProvider);
        mapBuilder.put(SearchPaginatedSectionFragment.class, searchPaginatedSectionFactoryProvider);
        return mapBuilder.build();
      }

      /**
       * Sets the fragment's injector to the extended map, so its child section fragments find
       * their factories.
       */
      private FlavorSearchFragment injectFlavorSearchFragment(FlavorSearchFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        BaseSearchFragmentInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        BaseSearchFragmentInjector.injectFeatureSessionHolder(instance, DaggerAppComponent.this.sessionRepositoryProvider.get());
        FlavorSearchFragmentInjector.injectViewModel(instance, searchViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(FlavorSearchFragment fragment) {
        injectFlavorSearchFragment(fragment);
      }

      /**
       * Section subcomponent under a flavor search fragment. Its factory takes the parent's store.
       */
      private final class SearchSectionsComponentImpl implements com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent {
        private Provider<SearchSectionsFragment> fragmentProvider;

        private Provider<ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        private SearchSectionsComponentImpl(com.telvedex.app.android.search.flavor.di.SearchSectionsModule module, SearchSectionsFragment fragment) {
          initialize(module, fragment);
        }

        private void initialize(com.telvedex.app.android.search.flavor.di.SearchSectionsModule module, SearchSectionsFragment fragment) {
          this.fragmentProvider = InstanceFactory.create(fragment);
          // Reads the parent store, trackers and application.
          this.viewModelFactoryProvider = DoubleCheck.provider(SearchSectionsProviderFactory.create(module, FlavorSearchComponentImpl.this.searchStoreProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
          this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.flavor.di.SearchSectionsViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Base members, then view model and trackers.
         */
        private SearchSectionsFragment injectSearchSectionsFragment(SearchSectionsFragment instance) {
          DaggerAppComponent.this.injectBaseFragment(instance);
          SearchSectionsFragmentInjector.injectViewModel(instance, viewModelProvider.get());
          SearchSectionsFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchSectionsFragment fragment) {
          injectSearchSectionsFragment(fragment);
        }
      }

      /**
       * A null fragment throws, and otherwise a new section module is used.
       */
      private final class SearchSectionsComponentFactory implements com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent.SearchSectionsSubcomponentBuilder {
        @Override
        public com.telvedex.app.android.search.flavor.di.SearchSectionsFragmentSubcomponent create(SearchSectionsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchSectionsComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchSectionsModule(), fragment);
        }
      }
      /**
       * Paginated section under flavor search. Its interactor takes the parent's router, this
       * fragment, the activity search repository, state merger and action manager.
       */
      private final class SearchPaginatedSectionComponentImpl implements com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent {
        private Provider<SearchPaginatedSectionFragment> fragmentProvider;

        private Provider<SearchPaginatedSectionInteractor> interactorProvider;

        private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

        private Provider<PaginatedListViewModel> viewModelProvider;

        private SearchPaginatedSectionComponentImpl(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
          initialize(module, fragment);
        }

        private void initialize(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
          this.fragmentProvider = InstanceFactory.create(fragment);
          // Reads FlavorSearchComponentImpl.this.searchRouterProvider, so the parent must be fully
          // initialized before a section subcomponent is created. That holds because the factory
          // providers run only at injection time.
          this.interactorProvider = DoubleCheck.provider(SectionInteractorFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, FlavorSearchComponentImpl.this.searchRouterProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
          // Factory from the interactor, auth repository, trackers and application.
          this.viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.search.flavor.di.PaginatedListProviderFactory.create(module, interactorProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
          this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.flavor.di.PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Base members, then tracking logger and library query, then the view model.
         */
        private SearchPaginatedSectionFragment injectSearchPaginatedSectionFragment(SearchPaginatedSectionFragment instance) {
          DaggerAppComponent.this.injectBaseFragment(instance);
          PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackersProvider.get());
          PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
          SearchPaginatedSectionFragmentInjector.injectViewModel(instance, viewModelProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchPaginatedSectionFragment fragment) {
          injectSearchPaginatedSectionFragment(fragment);
        }
      }

      /**
       * Creates a new paginated section module per fragment.
       */
      private final class SearchPaginatedSectionComponentFactory implements com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent.Builder {
        @Override
        public com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionSubcomponent create(SearchPaginatedSectionFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchPaginatedSectionComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule(), fragment);
        }
      }
    }

    /**
     * Checks for null and creates a new FlavorSearchModule each time.
     */
    private final class FlavorSearchComponentFactory implements FlavorSearchFragmentSubcomponent.Builder {
      @Override
      public FlavorSearchFragmentSubcomponent create(FlavorSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FlavorSearchComponentImpl(new FlavorSearchModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ExploreSearchFragment. It has the same structure as flavor search,
     * with a larger store.
     */
    private final class ExploreSearchComponentImpl implements ExploreSearchFragmentSubcomponent {
      private Provider<ExploreSearchFragment> fragmentProvider;

      private Provider<com.telvedex.app.android.search.di2.SearchSectionsSubcomponent.Builder> searchSectionsFactoryProvider;

      private Provider<com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder> searchPaginatedSectionFactoryProvider;

      private Provider<ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRouterContract> searchRouterProvider;

      private Provider<SearchStore> searchStoreProvider;

      private ExploreSearchComponentImpl(ExploreSearchModule module, ExploreSearchFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ExploreSearchModule module, ExploreSearchFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.searchSectionsFactoryProvider = new Provider<com.telvedex.app.android.search.di2.SearchSectionsSubcomponent.Builder>() {
          @Override
          public com.telvedex.app.android.search.di2.SearchSectionsSubcomponent.Builder get() {
            return new SearchSectionsInjectorFactory();
          }
        };
        this.searchPaginatedSectionFactoryProvider = new Provider<com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder>() {
          @Override
          public com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder get() {
            return new SearchPaginatedSectionInjectorFactory();
          }
        };
        this.searchViewModelFactoryProvider = DoubleCheck.provider(SearchViewModelHolderFactory.create(module, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.searchViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.di2.SearchViewModelFactory.create(module, searchViewModelFactoryProvider, fragmentProvider));
        this.searchRouterProvider = DoubleCheck.provider(SearchRouterFactory.create(module, fragmentProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.sessionRepositoryProvider));
        // Unlike the flavor store, this one also takes the fragment and the action manager, six
        // providers in all.
        this.searchStoreProvider = DoubleCheck.provider(SearchInteractorFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, searchRouterProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, DaggerAppComponent.this.trackersProvider, fragmentProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Copies the main-activity map and adds the two section classes. SearchSectionsFragment
        // keys here to this fragment's own factory.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> parent = MainActivitySubcomponentImpl.this.injectorFactories();
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(parent.size() + 2);
        mapBuilder.putAll(parent);
        mapBuilder.put(SearchSectionsFragment.class, searchSectionsFactoryProvider);
        mapBuilder.put(SearchPaginatedSectionFragment.class, searchPaginatedSectionFactoryProvider);
        return mapBuilder.build();
      }

      /**
       * Also sets the deprecated library interactor, which the flavor version does not.
       */
      private ExploreSearchFragment injectExploreSearchFragment(ExploreSearchFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        BaseSearchFragmentInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        BaseSearchFragmentInjector.injectFeatureSessionHolder(instance, DaggerAppComponent.this.sessionRepositoryProvider.get());
        ExploreSearchFragmentInjector.injectViewModel(instance, searchViewModelProvider.get());
        ExploreSearchFragmentInjector.injectDeprecatedLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(ExploreSearchFragment fragment) {
        injectExploreSearchFragment(fragment);
      }

      /**
       * Section subcomponent under explore search. Its factory takes the parent store and the auth
       * repository.
       */
      private final class SearchSectionsInjector implements com.telvedex.app.android.search.di2.SearchSectionsSubcomponent {
        private Provider<SearchSectionsFragment> fragmentProvider;

        private Provider<ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        private SearchSectionsInjector(com.telvedex.app.android.search.di2.SearchSectionsModule module, SearchSectionsFragment fragment) {
          initialize(module, fragment);
        }

        private void initialize(com.telvedex.app.android.search.di2.SearchSectionsModule module, SearchSectionsFragment fragment) {
          this.fragmentProvider = InstanceFactory.create(fragment);
          // Reads the parent store, auth repository, trackers and application.
          this.viewModelFactoryProvider = DoubleCheck.provider(SearchSectionsInteractorFactory.create(module, ExploreSearchComponentImpl.this.searchStoreProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
          this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.di2.SearchSectionsViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Base members, then view model and trackers.
         */
        private SearchSectionsFragment injectSearchSectionsFragment(SearchSectionsFragment instance) {
          DaggerAppComponent.this.injectBaseFragment(instance);
          SearchSectionsFragmentInjector.injectViewModel(instance, viewModelProvider.get());
          SearchSectionsFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchSectionsFragment fragment) {
          injectSearchSectionsFragment(fragment);
        }
      }

      /**
       * Each call creates a new di2 SearchSectionsModule.
       */
      private final class SearchSectionsInjectorFactory implements com.telvedex.app.android.search.di2.SearchSectionsSubcomponent.Builder {
        @Override
        public com.telvedex.app.android.search.di2.SearchSectionsSubcomponent create(SearchSectionsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchSectionsInjector(new com.telvedex.app.android.search.di2.SearchSectionsModule(), fragment);
        }
      }
      /**
       * Paginated section under explore search. Its interactor takes the parent's router.
       */
      private final class SearchPaginatedSectionInjector implements com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent {
        private Provider<SearchPaginatedSectionFragment> fragmentProvider;

        private Provider<SearchPaginatedSectionInteractor> interactorProvider;

        private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

        private Provider<PaginatedListViewModel> viewModelProvider;

        private SearchPaginatedSectionInjector(com.telvedex.app.android.search.di2.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
          initialize(module, fragment);
        }

        private void initialize(com.telvedex.app.android.search.di2.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
          this.fragmentProvider = InstanceFactory.create(fragment);
          // Reads the activity search repository, parent router, this fragment, state merger and
          // action manager.
          this.interactorProvider = DoubleCheck.provider(SearchPaginatedInteractorFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, ExploreSearchComponentImpl.this.searchRouterProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
          this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelHolderFactory.create(module, interactorProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
          this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.search.di2.PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Same injection order as the other paginated lists: base, tracking logger, library query,
         * then view model.
         */
        private SearchPaginatedSectionFragment injectSearchPaginatedSectionFragment(SearchPaginatedSectionFragment instance) {
          DaggerAppComponent.this.injectBaseFragment(instance);
          PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackersProvider.get());
          PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
          SearchPaginatedSectionFragmentInjector.injectViewModel(instance, viewModelProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchPaginatedSectionFragment fragment) {
          injectSearchPaginatedSectionFragment(fragment);
        }
      }

      /**
       * Null check, then a new module.
       */
      private final class SearchPaginatedSectionInjectorFactory implements com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder {
        @Override
        public com.telvedex.app.android.search.di2.SearchPaginatedSectionSubcomponent create(SearchPaginatedSectionFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchPaginatedSectionInjector(new com.telvedex.app.android.search.di2.SearchPaginatedSectionModule(), fragment);
        }
      }
    }

    /**
     * Each explore search fragment gets a new ExploreSearchModule.
     */
    private final class ExploreSearchComponentFactory implements ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder {
      @Override
      public ExploreSearchFragmentSubcomponent create(ExploreSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExploreSearchComponentImpl(new ExploreSearchModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ProfileFragment, with a controller, service and interactor of its
     * own.
     */
    private final class ProfileSubcomponentImpl implements ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> fragmentProvider;

      private Provider<ProfileController> profileControllerProvider;

      private Provider<ProfileService> profileServiceProvider;

      private Provider<ProfileInteractor> profileInteractorProvider;

      private Provider<ViewModelFactory<ProfileViewModel>> profileStateHolderProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private ProfileSubcomponentImpl(ProfileModule module, ProfileFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ProfileModule module, ProfileFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The controller is built from the fragment. The interactor and the state holder both read
        // it.
        this.profileControllerProvider = DoubleCheck.provider(ProfileControllerFactory.create(module, fragmentProvider));
        // The picture service takes the activity, user API and user repository.
        this.profileServiceProvider = DoubleCheck.provider(ProfilePictureProcessorFactory.create(module, MainActivitySubcomponentImpl.this.activityProvider, DaggerAppComponent.this.userApiProvider, DaggerAppComponent.this.userRepositoryProvider));
        // Reads the user repository, controller, service and auth repository, so it comes after
        // both local bindings.
        this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractorFactory.create(module, DaggerAppComponent.this.userRepositoryProvider, profileControllerProvider, profileServiceProvider, DaggerAppComponent.this.authRepositoryProvider));
        // The holder takes the interactor and controller plus trackers and application.
        this.profileStateHolderProvider = DoubleCheck.provider(ProfileStateHolderFactory.create(module, profileInteractorProvider, profileControllerProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(module, profileStateHolderProvider, fragmentProvider));
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ProfileFragmentInjector.injectViewModel(instance, profileViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    /**
     * Creates a new ProfileModule per fragment.
     */
    private final class ProfileSubcomponentFactory implements ProfileFragmentSubcomponent.Builder {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSubcomponentImpl(new ProfileModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for AboutFragment.
     */
    private final class AboutSubcomponentImpl implements AboutFragmentSubcomponent {
      private Provider<AboutFragment> fragmentProvider;

      private Provider<AboutRouter> aboutRouterProvider;

      private Provider<ViewModelFactory<AboutViewModel>> aboutViewModelFactoryProvider;

      private Provider<AboutViewModel> aboutViewModelProvider;

      private AboutSubcomponentImpl(AboutModule module, AboutFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(AboutModule module, AboutFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router is built from the fragment, and the view-model factory takes it.
        this.aboutRouterProvider = DoubleCheck.provider(AboutRouterFactory.create(module, fragmentProvider));
        this.aboutViewModelFactoryProvider = DoubleCheck.provider(AboutViewModelInitializerFactory.create(module, aboutRouterProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.aboutViewModelProvider = DoubleCheck.provider(AboutViewModelFactory.create(module, aboutViewModelFactoryProvider, fragmentProvider));
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        AboutFragmentInjector.injectViewModel(instance, aboutViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }
    }

    /**
     * Null check, then a new AboutModule.
     */
    private final class AboutSubcomponentFactory implements AboutFragmentSubcomponent.Builder {
      @Override
      public AboutFragmentSubcomponent create(AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutSubcomponentImpl(new AboutModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ChangePasswordFragment.
     */
    private final class ChangePasswordSubcomponentImpl implements ChangePasswordSubcomponent {
      private Provider<ChangePasswordFragment> fragmentProvider;

      private Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

      private Provider<ChangePasswordNavigator> changePasswordRouterProvider;

      private Provider<ViewModelFactory<ChangePasswordViewModel>> changePasswordViewModelFactoryProvider;

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private ChangePasswordSubcomponentImpl(ChangePasswordModule module, ChangePasswordFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ChangePasswordModule module, ChangePasswordFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The interactor depends only on the auth repository, and the router only on the fragment.
        this.changePasswordInteractorProvider = DoubleCheck.provider(ChangePasswordInteractorFactory.create(module, DaggerAppComponent.this.authRepositoryProvider));
        this.changePasswordRouterProvider = DoubleCheck.provider(ChangePasswordRouterFactory.create(module, fragmentProvider));
        // Reads the interactor, router, trackers and application.
        this.changePasswordViewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProviderFactory.create(module, changePasswordInteractorProvider, changePasswordRouterProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModelFactory.create(module, changePasswordViewModelFactoryProvider, fragmentProvider));
      }

      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ChangePasswordFragmentInjector.injectViewModel(instance, changePasswordViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }
    }

    /**
     * A null fragment throws; otherwise a new module is used.
     */
    private final class ChangePasswordSubcomponentFactory implements ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder {
      @Override
      public ChangePasswordSubcomponent create(ChangePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChangePasswordSubcomponentImpl(new ChangePasswordModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ManageAccountFragment.
     */
    private final class ManageAccountSubcomponentImpl implements ManageAccountFragmentSubcomponent {
      private Provider<ManageAccountFragment> fragmentProvider;

      private Provider<ManageAccountPresenter> manageAccountPresenterProvider;

      private Provider<ManageAccountRepository> manageAccountRepositoryProvider;

      private Provider<ManageAccountInteractor> manageAccountInteractorProvider;

      private Provider<ViewModelFactory<ManageAccountViewModel>> manageAccountViewModelFactoryProvider;

      private Provider<ManageAccountViewModel> manageAccountViewModelProvider;

      private ManageAccountSubcomponentImpl(ManageAccountModule module, ManageAccountFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ManageAccountModule module, ManageAccountFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The presenter is built from the fragment, and the interactor and view-model factory both
        // read it.
        this.manageAccountPresenterProvider = DoubleCheck.provider(ManageAccountPresenterFactory.create(module, fragmentProvider));
        // Account repository from the user repository and the service factory.
        this.manageAccountRepositoryProvider = DoubleCheck.provider(ManageAccountRepositoryFactory.create(module, DaggerAppComponent.this.userRepositoryProvider, DaggerAppComponent.this.serviceFactoryProvider));
        // Reads the user repository, account repository, presenter, auth repository, payment
        // status store and trackers.
        this.manageAccountInteractorProvider = DoubleCheck.provider(ManageAccountStoreFactory.create(module, DaggerAppComponent.this.userRepositoryProvider, manageAccountRepositoryProvider, manageAccountPresenterProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.paymentStatusStoreProvider, DaggerAppComponent.this.trackersProvider));
        // Takes the interactor and presenter plus trackers and application.
        this.manageAccountViewModelFactoryProvider = DoubleCheck.provider(ManageAccountViewModelStoreFactory.create(module, manageAccountInteractorProvider, manageAccountPresenterProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.manageAccountViewModelProvider = DoubleCheck.provider(ManageAccountViewModelFactory.create(module, manageAccountViewModelFactoryProvider, fragmentProvider));
      }

      private ManageAccountFragment injectManageAccountFragment(ManageAccountFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ManageAccountFragmentInjector.injectViewModel(instance, manageAccountViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ManageAccountFragment fragment) {
        injectManageAccountFragment(fragment);
      }
    }

    /**
     * Creates a new ManageAccountModule per fragment.
     */
    private final class ManageAccountSubcomponentFactory implements ManageAccountFragmentSubcomponent.Builder {
      @Override
      public ManageAccountFragmentSubcomponent create(ManageAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ManageAccountSubcomponentImpl(new ManageAccountModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for SettingsFragment.
     */
    private final class SettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private Provider<SettingsFragment> fragmentProvider;

      private Provider<SettingsRouter> settingsRouterProvider;

      private Provider<SettingsInteractor> settingsInteractorProvider;

      private Provider<ViewModelFactory<SettingsViewModel>> settingsViewModelFactoryProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private SettingsSubcomponentImpl(SettingsModule module, SettingsFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(SettingsModule module, SettingsFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router takes the fragment, key-value store and auth repository.
        this.settingsRouterProvider = DoubleCheck.provider(SettingsRouter_Factory.create(module, fragmentProvider, DaggerAppComponent.this.keyValueStoreProvider, DaggerAppComponent.this.authRepositoryProvider));
        // The interactor reads the auth repository, flag store, router, features manager and
        // key-value store.
        this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractor_Factory.create(module, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.flagStoreProvider, settingsRouterProvider, DaggerAppComponent.this.featuresManagerProvider, DaggerAppComponent.this.keyValueStoreProvider));
        // The factory takes app info, the interactor, trackers and application.
        this.settingsViewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(module, DaggerAppComponent.this.appInfoProvider, settingsInteractorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(module, settingsViewModelFactoryProvider, fragmentProvider));
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        SettingsFragmentMembersInjector.injectViewModel(instance, settingsViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Null check, then a new SettingsModule per fragment.
     */
    private final class SettingsComponentFactory implements SettingsFragmentSubcomponent.Builder {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsSubcomponentImpl(new SettingsModule(), fragment);
      }
    }

    /**
     * Per-fragment graph for TelvedexFragment. Its view model and view model holder are
     * memoized within this instance. Injecting the same fragment twice through one component
     * reuses them, while a new component from the builder creates new ones.
     */
    private final class TelvedexComponentImpl implements TelvedexSubcomponent {
      private Provider<TelvedexFragment> fragmentProvider;

      private Provider<ViewModelFactory<TelvedexViewModel>> telvedexViewModelFactoryProvider;

      private Provider<TelvedexViewModel> telvedexViewModelProvider;

      private TelvedexComponentImpl(com.telvedex.app.android.feature.telvedex.di.TelvedexModule module, TelvedexFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(com.telvedex.app.android.feature.telvedex.di.TelvedexModule module, TelvedexFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Unlike most factories here, this one also takes the fragment provider, next to the
        // app-level telvedex interactor.
        this.telvedexViewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.telvedex.di.ViewModelProviderFactory.create(module, DaggerAppComponent.this.telvedexInteractorProvider, DaggerAppComponent.this.trackersProvider, fragmentProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.telvedexViewModelProvider = DoubleCheck.provider(TelvedexViewModelFactory.create(module, telvedexViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets six members after the base ones: view model, library domain, session repository,
       * features, playlist interactor and trackers.
       */
      private TelvedexFragment injectTelvedexFragment(TelvedexFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        TelvedexFragmentInjector.injectViewModel(instance, telvedexViewModelProvider.get());
        TelvedexFragmentInjector.injectLibraryDomain(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        TelvedexFragmentInjector.injectTrackingDomain(instance, DaggerAppComponent.this.sessionRepositoryProvider.get());
        TelvedexFragmentInjector.injectFeatures(instance, DaggerAppComponent.this.featuresManagerProvider.get());
        TelvedexFragmentInjector.injectPlaylist(instance, MainActivitySubcomponentImpl.this.playlistInteractorProvider.get());
        TelvedexFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
        return instance;
      }

      @Override
      public void inject(TelvedexFragment fragment) {
        injectTelvedexFragment(fragment);
      }
    }

    /**
     * Builds a Telvedex subcomponent for one fragment, with a fresh TelvedexModule per call.
     */
    private final class TelvedexFragmentBuilder implements TelvedexSubcomponent.Builder {
      @Override
      public TelvedexSubcomponent create(TelvedexFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TelvedexComponentImpl(new com.telvedex.app.android.feature.telvedex.di.TelvedexModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ReleaseFragment.
     */
    private final class ReleaseComponentImpl implements ReleaseFragmentSubcomponent {
      private Provider<ReleaseFragment> fragmentProvider;

      private Provider<ViewModelFactory<ReleaseViewModel>> releaseViewModelFactoryProvider;

      private Provider<ReleaseViewModel> releaseViewModelProvider;

      private ReleaseComponentImpl(ReleaseViewModelModule module, ReleaseFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ReleaseViewModelModule module, ReleaseFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Takes the activity's release interactor and library domain with trackers and
        // application.
        this.releaseViewModelFactoryProvider = DoubleCheck.provider(ReleaseViewModelFactoryProvider.create(module, MainActivitySubcomponentImpl.this.releaseInteractorProvider, MainActivitySubcomponentImpl.this.libraryDomainProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.releaseViewModelProvider = DoubleCheck.provider(ReleaseViewModelProviderFactory.create(module, releaseViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * The library domain goes into the factory above and also directly into the fragment, the
       * same instance both times.
       */
      private ReleaseFragment injectReleaseFragment(ReleaseFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ReleaseFragmentInjector.injectViewModel(instance, releaseViewModelProvider.get());
        ReleaseFragmentInjector.injectDeprecatedLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(ReleaseFragment fragment) {
        injectReleaseFragment(fragment);
      }
    }

    /**
     * Creates a new ReleaseViewModelModule each time.
     */
    private final class ReleaseComponentFactory implements ReleaseFragmentSubcomponent.Builder {
      @Override
      public ReleaseFragmentSubcomponent create(ReleaseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReleaseComponentImpl(new ReleaseViewModelModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for PlaylistFragment.
     */
    private final class PlaylistComponentImpl implements PlaylistFragmentSubcomponent {
      private Provider<PlaylistFragment> fragmentProvider;

      private Provider<ViewModelFactory<PlaylistViewModel>> playlistViewModelFactoryProvider;

      private Provider<PlaylistViewModel> playlistViewModelProvider;

      private PlaylistComponentImpl(PlaylistViewModelModule module, PlaylistFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(PlaylistViewModelModule module, PlaylistFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Reads the activity's playlist interactor and library domain, trackers and application.
        this.playlistViewModelFactoryProvider = DoubleCheck.provider(PlaylistViewModelFactoryFactory2.create(module, MainActivitySubcomponentImpl.this.playlistInteractorProvider, MainActivitySubcomponentImpl.this.libraryDomainProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.playlistViewModelProvider = DoubleCheck.provider(PlaylistViewModelProviderFactory.create(module, playlistViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Also sets the library and add-to-playlist interactors from the activity.
       */
      private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PlaylistFragmentInjector.injectViewModel(instance, playlistViewModelProvider.get());
        PlaylistFragmentInjector.injectLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        PlaylistFragmentInjector.injectAddInteractor(instance, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }

      @Override
      public void inject(PlaylistFragment fragment) {
        injectPlaylistFragment(fragment);
      }
    }

    /**
     * Null check, then a new PlaylistViewModelModule.
     */
    private final class PlaylistComponentFactory implements PlaylistFragmentSubcomponent.Builder {
      @Override
      public PlaylistFragmentSubcomponent create(PlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlaylistComponentImpl(new PlaylistViewModelModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for PlaylistEditFragment.
     */
    private final class PlaylistEditComponentImpl implements PlaylistEditFragmentSubcomponent {
      private Provider<PlaylistEditFragment> fragmentProvider;

      private Provider<ViewModelFactory<PlaylistEditViewModel>> playlistEditViewModelFactoryProvider;

      private Provider<PlaylistEditViewModel> playlistEditViewModelProvider;

      private PlaylistEditComponentImpl(PlaylistEditViewModelModule module, PlaylistEditFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(PlaylistEditViewModelModule module, PlaylistEditFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The factory takes the activity's playlist edit interactor with trackers and application.
        this.playlistEditViewModelFactoryProvider = DoubleCheck.provider(PlaylistEditViewModelFactoryFactory.create(module, MainActivitySubcomponentImpl.this.playlistEditInteractorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.playlistEditViewModelProvider = DoubleCheck.provider(PlaylistEditViewModelFactory.create(module, playlistEditViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Also sets the app-level telvedex interactor and the activity's library domain.
       */
      private PlaylistEditFragment injectPlaylistEditFragment(PlaylistEditFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PlaylistEditFragmentInjector.injectViewModel(instance, playlistEditViewModelProvider.get());
        PlaylistEditFragmentInjector.injectTelvedexInteractor(instance, DaggerAppComponent.this.telvedexInteractorProvider.get());
        PlaylistEditFragmentInjector.injectLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(PlaylistEditFragment fragment) {
        injectPlaylistEditFragment(fragment);
      }
    }

    /**
     * Creates a new PlaylistEditViewModelModule per fragment.
     */
    private final class PlaylistEditComponentFactory implements PlaylistEditFragmentSubcomponent.Builder {
      @Override
      public PlaylistEditFragmentSubcomponent create(PlaylistEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlaylistEditComponentImpl(new PlaylistEditViewModelModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for PlayerFragment.
     */
    private final class PlayerComponentImpl implements PlayerFragmentSubcomponent {
      private Provider<PlayerFragment> fragmentProvider;

      private Provider<ViewModelFactory<PlayerViewModel>> playerViewModelFactoryProvider;

      private Provider<PlayerViewModel> playerViewModelProvider;

      private PlayerComponentImpl(PlayerModule module, PlayerFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(PlayerModule module, PlayerFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The factory reads the app-level listen controller, so each player fragment in any
        // activity drives the same controller.
        this.playerViewModelFactoryProvider = DoubleCheck.provider(PlayerViewModelProviderFactory.create(module, DaggerAppComponent.this.listenControllerProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.playerViewModelProvider = DoubleCheck.provider(PlayerViewModelFactory.create(module, playerViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets the view model and the activity's library domain after the base members.
       */
      private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PlayerFragmentBinder.setViewModel(instance, playerViewModelProvider.get());
        PlayerFragmentBinder.setLibraryDependency(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(PlayerFragment fragment) {
        injectPlayerFragment(fragment);
      }
    }

    /**
     * Null check, then a new PlayerModule.
     */
    private final class PlayerComponentFactory implements PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder {
      @Override
      public PlayerFragmentSubcomponent create(PlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PlayerComponentImpl(new PlayerModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for MeFragment, with its own router and store.
     */
    private final class MeFragmentSubcomponent implements MeFragmentComponent {
      private Provider<MeFragment> fragmentProvider;

      private Provider<MeCallbacks> meRouterProvider;

      private Provider<MeStore> meStoreProvider;

      private Provider<ViewModelFactory<MeViewModel>> viewModelFactoryProvider;

      private Provider<MeViewModel> viewModelProvider;

      private MeFragmentSubcomponent(MeModule module, MeFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(MeModule module, MeFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router is built from the fragment.
        this.meRouterProvider = DoubleCheck.provider(MeRouterFactory.create(module, fragmentProvider));
        // The store reads seven providers: state merger, action manager, Me repository, library
        // flow repository, user repository, fragment and router.
        this.meStoreProvider = DoubleCheck.provider(MeInteractorFactory.create(module, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider, MainActivitySubcomponentImpl.this.meRepositoryProvider, MainActivitySubcomponentImpl.this.libraryFlowRepositoryProvider, DaggerAppComponent.this.userRepositoryProvider, fragmentProvider, meRouterProvider));
        // The factory takes the store and router plus trackers and application.
        this.viewModelFactoryProvider = DoubleCheck.provider(MeViewModelFactory2.create(module, meStoreProvider, meRouterProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(MeViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets the view model and trackers after the base members.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        MeFragmentAccessors.setViewModel(instance, viewModelProvider.get());
        MeFragmentAccessors.setTracker(instance, DaggerAppComponent.this.trackersProvider.get());
        return instance;
      }

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }
    }

    /**
     * Each MeFragment gets a new MeModule.
     */
    private final class MeFragmentBuilder implements MeFragmentComponent.Builder {
      @Override
      public MeFragmentComponent create(MeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MeFragmentSubcomponent(new MeModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for MePaginatedListFragment, with its own router from MeRouterFactory2.
     */
    private final class MePaginatedListSubcomponent implements MePaginatedListFragmentSubcomponent {
      private Provider<MePaginatedListFragment> fragmentProvider;

      private Provider<MeCallbacks> meRouterProvider;

      private Provider<PaginationProcessor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private MePaginatedListSubcomponent(MePaginatedListModule module, MePaginatedListFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(MePaginatedListModule module, MePaginatedListFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.meRouterProvider = DoubleCheck.provider(MeRouterFactory2.create(module, fragmentProvider));
        // The interactor reads the Me repository, router, fragment, state merger and action
        // manager, but not the library flow repository.
        this.interactorProvider = DoubleCheck.provider(com.telvedex.app.android.di.me.PaginatedListInteractorFactory.create(module, MainActivitySubcomponentImpl.this.meRepositoryProvider, meRouterProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
        // The factory takes the interactor, trackers and application.
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactoryProvider.create(module, interactorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.di.me.PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Base members, tracking logger and library query, then the view model through
       * MeFragmentInjector.
       */
      private MePaginatedListFragment injectMePaginatedListFragment(MePaginatedListFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackersProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        MeFragmentInjector.setViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(MePaginatedListFragment fragment) {
        injectMePaginatedListFragment(fragment);
      }
    }

    /**
     * Null check, then a new MePaginatedListModule.
     */
    private final class MePaginatedListBuilder implements MePaginatedListFragmentSubcomponent.Builder {
      @Override
      public MePaginatedListFragmentSubcomponent create(MePaginatedListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MePaginatedListSubcomponent(new MePaginatedListModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for LibraryFragment.
     */
    private final class LibraryFragmentSubcomponentImpl implements com.telvedex.app.android.library.di.LibraryFragmentSubcomponent {
      private Provider<LibraryFragment> fragmentProvider;

      private Provider<LibrarySectionCallback> libraryRouterProvider;

      private Provider<LibraryStateStore> libraryStoreProvider;

      private Provider<ViewModelFactory<LibraryViewModel>> viewModelFactoryProvider;

      private Provider<LibraryViewModel> viewModelProvider;

      private LibraryFragmentSubcomponentImpl(LibraryModule2 module, LibraryFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(LibraryModule2 module, LibraryFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router is built from the fragment, and the store reads it.
        this.libraryRouterProvider = DoubleCheck.provider(LibraryRouterFactory.create(module, fragmentProvider));
        // The store takes the state merger, library flow repository, fragment, router and action
        // manager.
        this.libraryStoreProvider = DoubleCheck.provider(LibraryInteractorFactory.create(module, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.libraryFlowRepositoryProvider, fragmentProvider, libraryRouterProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
        // The factory takes the store, trackers, auth repository and application.
        this.viewModelFactoryProvider = DoubleCheck.provider(LazyLibraryViewModelFactory.create(module, libraryStoreProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LibraryViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets the view model, trackers and deprecated interactor after the base members.
       */
      private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        com.telvedex.app.android.feature.library.ui.LibraryFragmentInjector.setViewModel(instance, viewModelProvider.get());
        com.telvedex.app.android.feature.library.ui.LibraryFragmentInjector.setTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
        com.telvedex.app.android.feature.library.ui.LibraryFragmentInjector.setDeprecatedInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryFragment fragment) {
        injectLibraryFragment(fragment);
      }
    }

    /**
     * Creates a new LibraryModule2 per fragment.
     */
    private final class LibraryFragmentBuilder implements com.telvedex.app.android.library.di.LibraryFragmentSubcomponent.Builder {
      @Override
      public com.telvedex.app.android.library.di.LibraryFragmentSubcomponent create(LibraryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LibraryFragmentSubcomponentImpl(new LibraryModule2(), fragment);
      }
    }

    /**
     * Per-fragment scope for LibraryPaginatedListFragment.
     */
    private final class LibraryPaginatedListSubcomponent implements com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent {
      private Provider<LibraryPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> routerProvider;

      private Provider<PaginatedSectionInteractor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private LibraryPaginatedListSubcomponent(com.telvedex.app.android.library.di.PaginatedListModule module, LibraryPaginatedListFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(com.telvedex.app.android.library.di.PaginatedListModule module, LibraryPaginatedListFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router is built from the fragment and read by the interactor.
        this.routerProvider = DoubleCheck.provider(PaginatedListRouterFactory.create(module, fragmentProvider));
        // The interactor takes the library flow repository, router, fragment, state merger and
        // action manager.
        this.interactorProvider = DoubleCheck.provider(com.telvedex.app.android.library.di.PaginatedListInteractorFactory.create(module, MainActivitySubcomponentImpl.this.libraryFlowRepositoryProvider, routerProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactory2.create(module, interactorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(com.telvedex.app.android.library.di.PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Same order as the other paginated lists, ending with the view model.
       */
      private LibraryPaginatedListFragment injectLibraryPaginatedListFragment(LibraryPaginatedListFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackersProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        com.telvedex.app.android.feature.library.domain.LibraryFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryPaginatedListFragment fragment) {
        injectLibraryPaginatedListFragment(fragment);
      }
    }

    /**
     * Null check, then a new library PaginatedListModule.
     */
    private final class LibraryPaginatedListBuilder implements com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent.Builder {
      @Override
      public com.telvedex.app.android.library.di.PaginatedListFragmentSubcomponent create(LibraryPaginatedListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LibraryPaginatedListSubcomponent(new com.telvedex.app.android.library.di.PaginatedListModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for DeprecatedLibraryFragment.
     */
    private final class DeprecatedLibraryFragmentComponent implements DeprecatedLibrarySubcomponent {
      private Provider<DeprecatedLibraryFragment> fragmentProvider;

      private Provider<ViewModelFactory<DeprecatedLibraryViewModel>> deprecatedLibraryViewModelFactoryProvider;

      private Provider<DeprecatedLibraryViewModel> deprecatedLibraryViewModelProvider;

      private DeprecatedLibraryFragmentComponent(DeprecatedLibraryViewModule module, DeprecatedLibraryFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(DeprecatedLibraryViewModule module, DeprecatedLibraryFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The factory takes the activity's library domain, trackers and application.
        this.deprecatedLibraryViewModelFactoryProvider = DoubleCheck.provider(DeprecatedLibraryViewModelProviderFactory.create(module, MainActivitySubcomponentImpl.this.libraryDomainProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.deprecatedLibraryViewModelProvider = DoubleCheck.provider(DeprecatedLibraryViewModelFactory.create(module, deprecatedLibraryViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets five members after the base ones, all from activity providers except the view model.
       */
      private DeprecatedLibraryFragment injectDeprecatedLibraryFragment(DeprecatedLibraryFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        DeprecatedLibraryFragmentInjector.setViewModel(instance, deprecatedLibraryViewModelProvider.get());
        DeprecatedLibraryFragmentInjector.setDeprecatedInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        DeprecatedLibraryFragmentInjector.setPlaylistInteractor(instance, MainActivitySubcomponentImpl.this.playlistInteractorProvider.get());
        DeprecatedLibraryFragmentInjector.setReleaseInteractor(instance, MainActivitySubcomponentImpl.this.releaseInteractorProvider.get());
        DeprecatedLibraryFragmentInjector.setAddToPlaylistInteractor(instance, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }

      @Override
      public void inject(DeprecatedLibraryFragment fragment) {
        injectDeprecatedLibraryFragment(fragment);
      }
    }

    /**
     * Creates a new DeprecatedLibraryViewModule per fragment.
     */
    private final class DeprecatedLibraryFragmentComponentBuilder implements DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder {
      @Override
      public DeprecatedLibrarySubcomponent create(DeprecatedLibraryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeprecatedLibraryFragmentComponent(new DeprecatedLibraryViewModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for FeedFragment.
     */
    private final class FeedFragmentComponent implements FeedFragmentSubcomponent {
      private Provider<FeedFragment> fragmentProvider;

      private Provider<ViewModelFactory<FeedViewModel>> feedViewModelFactoryProvider;

      private Provider<FeedViewModel> feedViewModelProvider;

      private FeedFragmentComponent(FeedViewModelModule module, FeedFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(FeedViewModelModule module, FeedFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The factory takes the activity's feed controller, AppData, trackers and application.
        this.feedViewModelFactoryProvider = DoubleCheck.provider(FeedViewModelProviderFactory.create(module, MainActivitySubcomponentImpl.this.feedRepositoryProvider, DaggerAppComponent.this.appDataProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.feedViewModelProvider = DoubleCheck.provider(FeedViewModelFactory.create(module, feedViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * The feed controller is set directly as well, the same instance the factory holds.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        FeedFragmentMembersInjector.injectViewModel(instance, feedViewModelProvider.get());
        FeedFragmentMembersInjector.injectLibraryDomain(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        FeedFragmentMembersInjector.injectFeedInteractor(instance, MainActivitySubcomponentImpl.this.feedRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
      }
    }

    /**
     * Null check, then a new FeedViewModelModule.
     */
    private final class FeedFragmentComponentBuilder implements FeedFragmentSubcomponent.Builder {
      @Override
      public FeedFragmentSubcomponent create(FeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentComponent(new FeedViewModelModule(), fragment);
      }
    }

    /**
     * Holds no providers of its own, and the constructor ignores the fragment.
     */
    private final class FullScreenVideoFragmentComponent implements FullScreenVideoSubcomponent {
      private FullScreenVideoFragmentComponent(FullScreenVideoFragment fragment) {
      }

      /**
       * The video controller and media API are the activity's instances, shared with the explore
       * interactor.
       */
      private FullScreenVideoFragment injectFullScreenVideoFragment(FullScreenVideoFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        FullScreenVideoFragmentFields.injectVideoController(instance, MainActivitySubcomponentImpl.this.videoPlayerProvider.get());
        FullScreenVideoFragmentFields.injectMediaApi(instance, MainActivitySubcomponentImpl.this.mediaApiProvider.get());
        return instance;
      }

      @Override
      public void inject(FullScreenVideoFragment fragment) {
        injectFullScreenVideoFragment(fragment);
      }
    }

    /**
     * Checks for null and returns a new stateless subcomponent.
     */
    private final class FullScreenVideoFragmentComponentBuilder implements FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder {
      @Override
      public FullScreenVideoSubcomponent create(FullScreenVideoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FullScreenVideoFragmentComponent(fragment);
      }
    }

    /**
     * Per-fragment scope for ExploreFragment, with router, flag sources and interactor.
     */
    private final class ExploreFragmentComponent implements ExploreFragmentSubcomponent {
      private Provider<ExploreFragment> fragmentProvider;

      private Provider<ExploreRouter> exploreRouterProvider;

      private Provider<FeatureFlags> featureFlagsProvider;

      private Provider<FlagFlowSource> flagFlowSourceProvider;

      private Provider<ExploreInteractor2> exploreInteractorProvider;

      private Provider<ViewModelFactory<ExploreViewModel>> exploreViewModelFactoryProvider;

      private Provider<ExploreViewModel> exploreViewModelProvider;

      private ExploreFragmentComponent(ExplorePresentationModule module, ExploreFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ExplorePresentationModule module, ExploreFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router takes the app-level telvedex interactor and this fragment.
        this.exploreRouterProvider = DoubleCheck.provider(ExploreRouterFactory.create(module, DaggerAppComponent.this.telvedexInteractorProvider, fragmentProvider));
        // Feature flags come from the app-level flags provider, and the flow source from those
        // flags.
        this.featureFlagsProvider = DoubleCheck.provider(ExploreAbTestManagerFactory.create(module, DaggerAppComponent.this.leanplumFeatureFlagsProvider));
        this.flagFlowSourceProvider = DoubleCheck.provider(FlowABTestManagerFactory.create(module, featureFlagsProvider));
        // Reads six providers: explore repository, router, media API, video player, flag flow
        // source and flag store.
        this.exploreInteractorProvider = DoubleCheck.provider(ExploreInteractorFactory.create(module, MainActivitySubcomponentImpl.this.exploreRepositoryProvider, exploreRouterProvider, MainActivitySubcomponentImpl.this.mediaApiProvider, MainActivitySubcomponentImpl.this.videoPlayerProvider, flagFlowSourceProvider, DaggerAppComponent.this.flagStoreProvider));
        this.exploreViewModelFactoryProvider = DoubleCheck.provider(ExploreViewModelProviderFactory.create(module, exploreInteractorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.exploreViewModelProvider = DoubleCheck.provider(ExploreViewModelFactory.create(module, exploreViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets trackers before the view model, the reverse of most screens here.
       */
      private ExploreFragment injectExploreFragment(ExploreFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ExploreFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
        ExploreFragmentInjector.injectViewModel(instance, exploreViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ExploreFragment fragment) {
        injectExploreFragment(fragment);
      }
    }

    /**
     * Creates a new ExplorePresentationModule per fragment.
     */
    private final class ExploreFragmentComponentBuilder implements ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder {
      @Override
      public ExploreFragmentSubcomponent create(ExploreFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExploreFragmentComponent(new ExplorePresentationModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for AddToPlaylistFragment.
     */
    private final class AddToPlaylistFragmentComponent implements AddToPlaylistFragmentSubcomponent {
      private Provider<AddToPlaylistFragment> fragmentProvider;

      private Provider<ViewModelFactory<AddToPlaylistViewModel>> addToPlaylistViewModelFactoryProvider;

      private Provider<AddToPlaylistViewModel> addToPlaylistViewModelProvider;

      private AddToPlaylistFragmentComponent(ViewModelModule module, AddToPlaylistFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ViewModelModule module, AddToPlaylistFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The factory takes the activity's add-to-playlist interactor with trackers and
        // application.
        this.addToPlaylistViewModelFactoryProvider = DoubleCheck.provider(FactoryProvider.create(module, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.addToPlaylistViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlists.add.di.ViewModelProviderFactory.create(module, addToPlaylistViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets four members after the base ones: view model, playlist interactor, library domain and
       * add-to-playlist interactor.
       */
      private AddToPlaylistFragment injectAddToPlaylistFragment(AddToPlaylistFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        AddToPlaylistFragmentInjector.injectViewModel(instance, addToPlaylistViewModelProvider.get());
        AddToPlaylistFragmentInjector.injectRepository(instance, MainActivitySubcomponentImpl.this.playlistInteractorProvider.get());
        AddToPlaylistFragmentInjector.injectLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        AddToPlaylistFragmentInjector.injectInteractor(instance, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }

      @Override
      public void inject(AddToPlaylistFragment fragment) {
        injectAddToPlaylistFragment(fragment);
      }
    }

    /**
     * Null check, then a new ViewModelModule.
     */
    private final class AddToPlaylistFragmentComponentBuilder implements AddToPlaylistFragmentSubcomponent.Builder {
      @Override
      public AddToPlaylistFragmentSubcomponent create(AddToPlaylistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddToPlaylistFragmentComponent(new ViewModelModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for the expanded artist section.
     */
    private final class ArtistExpandedSectionSubcomponentImpl implements ArtistExpandedSectionSubcomponent {
      private Provider<ArtistExpandedSectionFragment> fragmentProvider;

      private Provider<SectionRouter> routerProvider;

      private Provider<PaginationProcessor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<ArtistExpandedSectionViewModel> viewModelProvider;

      private ArtistExpandedSectionSubcomponentImpl(ArtistExpandedSectionModule module, ArtistExpandedSectionFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ArtistExpandedSectionModule module, ArtistExpandedSectionFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router takes this fragment and the activity's artist playback handler.
        this.routerProvider = DoubleCheck.provider(ArtistSectionPlaybackRouterFactory.create(module, fragmentProvider, MainActivitySubcomponentImpl.this.artistSectionPlaybackHandlerProvider));
        // The interactor reads the cached artist repository, router, fragment, state merger and
        // action manager.
        this.interactorProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.ArtistInteractorFactory.create(module, MainActivitySubcomponentImpl.this.cachedArtistRepositoryProvider, routerProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
        // The factory takes the interactor, trackers, auth repository and application.
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListFactoryFactory.create(module, interactorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.viewModelProvider = DoubleCheck.provider(ArtistExpandedSectionViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets view model, library repository and trackers after the base members.
       */
      private ArtistExpandedSectionFragment injectArtistExpandedSectionFragment(ArtistExpandedSectionFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        ArtistExpandedSectionFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        ArtistExpandedSectionFragmentInjector.injectLibraryRepository(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        ArtistExpandedSectionFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistExpandedSectionFragment fragment) {
        injectArtistExpandedSectionFragment(fragment);
      }
    }

    /**
     * Creates a new ArtistExpandedSectionModule per fragment.
     */
    private final class ArtistExpandedSectionSubcomponentBuilder implements ArtistExpandedSectionSubcomponent.Builder {
      @Override
      public ArtistExpandedSectionSubcomponent create(ArtistExpandedSectionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistExpandedSectionSubcomponentImpl(new ArtistExpandedSectionModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for ArtistFragment.
     */
    private final class ArtistSubcomponentImpl implements ArtistFragmentSubcomponent {
      private Provider<ArtistFragment> fragmentProvider;

      private Provider<ArtistView> artistRouterProvider;

      private Provider<ArtistProcessor> artistProcessorProvider;

      private Provider<ViewModelFactory<ArtistViewModel>> artistViewModelFactoryProvider;

      private Provider<ArtistViewModel> artistViewModelProvider;

      private ArtistSubcomponentImpl(ArtistModule module, ArtistFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(ArtistModule module, ArtistFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router, typed ArtistView, takes this fragment and the activity's playback handler.
        this.artistRouterProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.ArtistRouterFactory.create(module, fragmentProvider, MainActivitySubcomponentImpl.this.artistSectionPlaybackHandlerProvider));
        // The processor reads the state merger, action manager, cached repository, fragment,
        // router and download repository.
        this.artistProcessorProvider = DoubleCheck.provider(ArtistInteractorFactory2.create(module, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider, MainActivitySubcomponentImpl.this.cachedArtistRepositoryProvider, fragmentProvider, artistRouterProvider, DaggerAppComponent.this.playlistRepositoryProvider));
        this.artistViewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.ArtistViewModelProviderFactory.create(module, artistProcessorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.artistViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.ArtistViewModelFactory.create(module, artistViewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets view model, library repository and trackers.
       */
      private ArtistFragment injectArtistFragment(ArtistFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        com.telvedex.app.android.feature.artist.ui.ArtistFragmentInjector.injectViewModel(instance, artistViewModelProvider.get());
        com.telvedex.app.android.feature.artist.ui.ArtistFragmentInjector.injectLibraryRepository(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        com.telvedex.app.android.feature.artist.ui.ArtistFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackersProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistFragment fragment) {
        injectArtistFragment(fragment);
      }
    }

    /**
     * Null check, then a new ArtistModule.
     */
    private final class ArtistFragmentSubcomponentBuilder implements ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder {
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for the artist paginated list.
     */
    private final class PaginatedListFragmentSubcomponentImpl implements com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent {
      private Provider<ArtistPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> routerProvider;

      private Provider<PaginationProcessor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> listViewModelProvider;

      private PaginatedListFragmentSubcomponentImpl(com.telvedex.app.android.artist.di.PaginatedListModule module, ArtistPaginatedListFragment fragment) {
        initialize(module, fragment);
      }

      private void initialize(com.telvedex.app.android.artist.di.PaginatedListModule module, ArtistPaginatedListFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);
        // The router takes the fragment and the activity's playback handler.
        this.routerProvider = DoubleCheck.provider(ArtistPresenterFactory.create(module, fragmentProvider, MainActivitySubcomponentImpl.this.artistSectionPlaybackHandlerProvider));
        // The interactor reads the cached repository, router, fragment, state merger and action
        // manager.
        this.interactorProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.PaginatedListInteractorFactory.create(module, MainActivitySubcomponentImpl.this.cachedArtistRepositoryProvider, routerProvider, fragmentProvider, MainActivitySubcomponentImpl.this.stateMergerProvider, MainActivitySubcomponentImpl.this.actionManagerProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.artist.di.PaginatedListProviderFactory.create(module, interactorProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.authRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.listViewModelProvider = DoubleCheck.provider(ArtistViewModelFactory2.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Base members, tracking logger and library query, then the list view model.
       */
      private ArtistPaginatedListFragment injectArtistPaginatedListFragment(ArtistPaginatedListFragment instance) {
        DaggerAppComponent.this.injectBaseFragment(instance);
        PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackersProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        com.telvedex.app.android.feature.artist.domain.ArtistFragmentInjector.injectViewModel(instance, listViewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistPaginatedListFragment fragment) {
        injectArtistPaginatedListFragment(fragment);
      }
    }

    /**
     * Creates a new artist PaginatedListModule per fragment.
     */
    private final class PaginatedListFragmentSubcomponentBuilder implements com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder {
      @Override
      public com.telvedex.app.android.artist.di.PaginatedListFragmentSubcomponent create(ArtistPaginatedListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaginatedListFragmentSubcomponentImpl(new com.telvedex.app.android.artist.di.PaginatedListModule(), fragment);
      }
    }
  }

  /**
   * The factory behind mainActivitySubcomponentFactoryProvider.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      // Twenty-four new module instances plus the activity, in the constructor's parameter order.
      // Each MainActivity therefore starts with no activity-scoped object built.
      return new MainActivitySubcomponentImpl(
          new ActionHandlerFactory(),
          new LoveModule(),
          new com.telvedex.app.android.ui.offline.di.OfflineModule(),
          new com.telvedex.app.android.share.module.ShareModule(),
          new com.telvedex.app.android.ui.telvedex.di.TelvedexModule(),
          new com.telvedex.app.android.playlist.module.PlaylistModule(),
          new FlavorModule(),
          new NavigationActionModule(),
          new ArtistExpandedSectionProvidesModule(),
          new InteractorModule(),
          new ExploreDataModule(),
          new FeedInteractorModule(),
          new DeprecatedLibraryModule(),
          new LibraryModule(),
          new com.telvedex.app.android.di.me.ShareModule(),
          new PlaylistEditInteractorModule(),
          new com.telvedex.app.android.feature.playlist.di.PlaylistModule(),
          new ReleaseModule(),
          new SearchDataModule(),
          new ShareInteractorModule(),
          new PlayerModuleProvider(),
          new NagPaymentModule(),
          new com.telvedex.app.android.di.modules2.AppModule(),
          new SubscriptionModule(),
          mainActivity);
    }
  }

  /**
   * Collects modules for build(). Only appModule and appModule2 have setters.
   */
  public static final class AppComponentBuilder {
    /**
     * The only module build() requires; it has no default.
     */
    private AppModule appModuleParam;

    private FrameworkModule frameworkModuleParam;

    private CoreModule coreModuleParam;

    private CacheModule cacheModuleParam;

    private AppModule2 appModule2Param;

    private OfflineModule offlineModuleParam;

    private FeatureModule featureModuleParam;

    private RepositoryModule repositoryModuleParam;

    private ServiceModule serviceModuleParam;

    private com.telvedex.app.android.common.tracking.di.TrackingModule trackingModuleParam;

    private AuthModule authModuleParam;

    /**
     * checkNotNull rejects null at once rather than at build time. A second call replaces the
     * earlier module.
     */
    public AppComponentBuilder appModule(AppModule appModuleValue) {
      this.appModuleParam = Preconditions.checkNotNull(appModuleValue);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if appModule was never called. That check
      // runs before any default module is created.
      Preconditions.checkBuilderRequirement(appModuleParam, AppModule.class);
      // Modules that were not supplied fall back to default instances.
      if (frameworkModuleParam == null) {
        this.frameworkModuleParam = new FrameworkModule();
      }
      if (coreModuleParam == null) {
        this.coreModuleParam = new CoreModule();
      }
      if (cacheModuleParam == null) {
        this.cacheModuleParam = new CacheModule();
      }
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
        this.trackingModuleParam = new com.telvedex.app.android.common.tracking.di.TrackingModule();
      }
      if (authModuleParam == null) {
        this.authModuleParam = new AuthModule();
      }
      // The arguments follow the constructor's parameter order. Calling build() again on this
      // builder reuses the stored modules, including defaults created by the first call, but
      // returns a component with new providers.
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
     * Replaces the default AppModule2.
     */
    public AppComponentBuilder appModule2(AppModule2 appModule2Value) {
      // A null argument throws here. If this setter is never called, build() creates a new
      // AppModule2.
      this.appModule2Param = Preconditions.checkNotNull(appModule2Value);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public AppComponentBuilder emptyModule(EmptyModule module) {
      // checkNotNull still throws on null, then the builder is returned for chaining.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private AppComponentBuilder() {}
  }
}
