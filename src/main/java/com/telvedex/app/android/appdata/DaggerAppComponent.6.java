/*
 * Builds the app's object graph with Dagger. The outer component keeps one Provider field per
 * app-wide service. The inner main-activity subcomponent builds its own providers on top of those,
 * reaching the outer fields through DaggerAppComponent.this. In initialize, each provider is made
 * from providers assigned before it: api bindings feed repositories, and repositories feed
 * interactors and item binders, so the order of statements is a dependency order.
 * injectMainActivity then copies finished objects from these providers into a MainActivity, so
 * initialize has to run first on the same instance.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.main.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Every Provider field here is mutable and is read by the nested subcomponent at the moment its
 * initialize runs. Java passes a field's current reference into each factory create call. An
 * app-level field that is still null at that moment is therefore handed on as null, and a later
 * assignment to the field is not picked up.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<com.telvedex.app.android.common.network.api.ApiClient> apiClientProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingEventQueue> trackingEventQueueProvider;
    private Provider<com.telvedex.app.android.offline.room.OfflineDatabase> offlineDatabaseProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackDao> offlineTrackDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackCollectionDao> offlineTrackCollectionDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineReleaseDao> offlineReleaseDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflinePlaylistDao> offlinePlaylistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineArtistDao> offlineArtistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineImageDao> offlineImageDaoProvider;
    /**
     * Passed into ten main-activity bindings below: the library, collection, playlist and release
     * repositories, the playlist editor, the release interactor, the queue loader, and the track,
     * artist and playlist item binders. Replacing this provider changes the scheduler object all
     * ten receive.
     */
    private Provider<com.telvedex.app.android.rx.AppSchedulers> appSchedulersProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<com.telvedex.app.android.common.media.MediaSessionManager> mediaSessionManagerProvider;
    private Provider<com.telvedex.app.android.common.account.AccountRepository> accountRepositoryProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenQueue> listenQueueProvider;
    /**
     * Read by six main-activity bindings below (nag controller, playlist editor, library
     * interactor, add-to-playlist interactor, feed repository and playlist interactor), and read
     * once more directly by injectMainActivity for the BaseActivity session manager member.
     */
    private Provider<com.telvedex.app.android.session.SessionManager> sessionManagerProvider;
    private Provider<com.telvedex.app.android.core.framework.preferences.Preferences> preferencesProvider;
    private Provider<com.telvedex.app.android.feature.telvedex.TelvedexManager> telvedexManagerProvider;
    /**
     * Shared by the playlist editor, the queue loader and the playlist interactor bindings in the
     * subcomponent, so those three receive whatever this provider returns.
     */
    private Provider<com.telvedex.app.android.feature.listen.PlayerController> playerControllerProvider;
    private Provider<com.telvedex.app.android.common.di.AppLifecycleObserver> appLifecycleObserverProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingDispatcher> trackingDispatcherProvider;
    private Provider<com.telvedex.app.android.core.framework.observer.AppStateObserver> appStateObserverProvider;
    private Provider<com.telvedex.app.android.common.sync.worker.SyncScheduler> syncSchedulerProvider;
    private Provider<com.telvedex.app.android.rx.bus.EventBus> eventBusProvider;
    /**
     * Within this file it is consumed only by the nag controller binding, alongside the session
     * manager, the activity and the tracker.
     */
    private Provider<com.telvedex.app.android.feature.settings.account.AccountSettings> accountSettingsProvider;
    private Provider<com.telvedex.app.android.core.features.FeatureToggles> featureTogglesProvider;
    private Provider<com.telvedex.app.android.core.framework.video.exoplayer.ExoPlayerFactory> exoPlayerFactoryProvider;
    private Provider<com.telvedex.app.android.di.modules2.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.TrackingWorkerSubcomponent.Factory> trackingWorkerSubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.FullscreenActivitySubcomponent.Factory> fullscreenActivitySubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.OfflineWorkerSubcomponent.Factory> offlineWorkerSubcomponentFactoryProvider;
    private Provider<BaseApplication> baseApplicationProvider;
    /**
     * Used twice below: as an argument to the library interactor binding and directly in
     * injectMainActivity, where get() is called once per injection.
     */
    private Provider<com.telvedex.app.android.common.di.AppState> appStateProvider;
    private Provider<com.telvedex.app.android.common.AppConfig> appConfigProvider;
    private Provider<com.telvedex.app.android.common.navigation.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    /**
     * The library repository, collection repository and playlist interactor bindings take this
     * Context provider as a constructor input.
     */
    private Provider<Context> contextProvider;
    private Provider<TrackingDatabase> trackingDatabaseProvider;
    private Provider<com.telvedex.app.android.common.network.auth.AuthInterceptor> authInterceptorProvider;
    private Provider<com.telvedex.app.android.common.account.AccountManager> accountManagerProvider;
    private Provider<com.telvedex.app.android.common.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<com.telvedex.app.android.common.util.Clock> clockProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Reaches MainActivity along two paths: directly as a BaseActivity member, and indirectly
     * through the video player binding, which also takes it.
     */
    private Provider<com.telvedex.app.android.billing.client.BillingManager> billingManagerProvider;
    /**
     * Every api binding in the subcomponent is built from this one provider. That is eleven in
     * all: library, collection, playlist, release, track, artist, album, telvedex, explore,
     * startup and search. A change to it reaches all eleven.
     */
    private Provider<com.telvedex.app.android.common.network.api.ApiServiceFactory> apiServiceFactoryProvider;
    private Provider<com.telvedex.app.android.common.analytics.event.store.EventStore> eventStoreProvider;
    private Provider<com.telvedex.app.android.common.analytics.event.tracker.ScreenTracker> screenTrackerProvider;
    private Provider<com.telvedex.app.android.common.image.ImageLoader> imageLoaderProvider;
    private Provider<com.telvedex.app.android.common.navigation.route.Router> routerProvider;
    /**
     * Handed to eight main-activity bindings: the nag controller, the playlist editor, the track,
     * album, telvedex, playlist and banner item binders, and the playlist interactor.
     */
    private Provider<com.telvedex.app.android.core.tracking.domain.event.Tracker> trackerProvider;
    /**
     * Used by the artist interactor and subscription tracker bindings and injected straight into
     * MainActivity. The screen tracker on the same path has only the subscription tracker and the
     * injection as consumers.
     */
    private Provider<com.telvedex.app.android.common.analytics.event.tracker.AnalyticsTracker> analyticsTrackerProvider;

    /**
     * A non-static inner class, so its code can read the outer provider fields through
     * DaggerAppComponent.this. Its own provider fields belong to one instance. Two instances would
     * keep separate DoubleCheck caches and so separate ShareInteractor, NagController and other
     * scoped objects.
     */
    private final class MainActivitySubcomponentImpl
            implements com.telvedex.app.android.di.modules2.MainActivitySubcomponent {
        /**
         * The thirty factory provider fields from here to mainFragmentSubcomponentFactoryProvider
         * are plain anonymous providers, not wrapped in DoubleCheck. Each get() on them constructs
         * a new factory object rather than returning a cached one.
         */
        private Provider<com.telvedex.app.android.legacy.artist.ui.ArtistSubcomponent.Factory> artistSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.artist.ui.ArtistReleasesSubcomponent.Factory> artistReleasesSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.artist.ui.ArtistTracksSubcomponent.Factory> artistTracksSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistSubcomponent.Factory> addToPlaylistSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.di.ExploreSubcomponent.Factory> exploreSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.di.ExploreDetailSubcomponent.Factory> exploreDetailSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.feed.di.FeedSubcomponent.Factory> feedSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.library.ui.LibrarySubcomponent.Factory> librarySubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.library.ui.LibraryCollectionSubcomponent.Factory> libraryCollectionSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.library.ui.LibraryDetailSubcomponent.Factory> libraryDetailSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.album.ui.AlbumSubcomponent.Factory> albumSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.album.ui.AlbumTracksSubcomponent.Factory> albumTracksSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent.Factory> telvedexSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.listen.di.ListenSubcomponent.Factory> listenSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistSubcomponent.Factory> playlistSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistEditSubcomponent.Factory> playlistEditSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.release.di.ReleaseSubcomponent.Factory> releaseSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.main.SettingsMainSubcomponent.Factory> settingsMainSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.account.ManageAccountSubcomponent.Factory> manageAccountSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.password.ChangePasswordSubcomponent.Factory> changePasswordSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.about.AboutSubcomponent.Factory> aboutSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.profile.ProfileSubcomponent.Factory> profileSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.search.ui.results.SearchResultsSubcomponent.Factory> searchResultsSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.legacy.search.ui.suggestions.SearchSuggestionsSubcomponent.Factory> searchSuggestionsSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.appdata.LegalSubcomponent.Factory> legalSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.share.ShareSubcomponent.Factory> shareSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagSubcomponent.Factory> nagSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagDialogSubcomponent.Factory> nagDialogSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackSubcomponent.Factory> concurrentPlaybackSubcomponentFactoryProvider;
        /**
         * Last of the factory provider fields. Like the other twenty-nine, it depends on no other
         * provider, so its assignment position in initialize is free.
         */
        private Provider<com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        /**
         * From here down the fields hold activity-scoped bindings. Apart from
         * mainActivityProvider, each is wrapped in DoubleCheck during initialize, so the first
         * get() builds the object and every later get() on the same subcomponent returns that same
         * object.
         */
        private Provider<com.telvedex.app.android.feature.share.ShareInteractor> shareInteractorProvider;
        /**
         * Holds the activity passed to initialize via InstanceFactory, so every binding that asks
         * for MainActivity gets exactly that instance rather than a new one.
         */
        private Provider<MainActivity> mainActivityProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagController> nagControllerProvider;
        private Provider<com.telvedex.app.android.legacy.library.api.LibraryApi> libraryApiProvider;
        /**
         * The library repository is built from the context, scheduler and library api providers
         * and is later one of the inputs of the library interactor.
         */
        private Provider<com.telvedex.app.android.feature.library.domain.LibraryRepository> libraryRepositoryProvider;
        private Provider<com.telvedex.app.android.legacy.library.api.CollectionApi> collectionApiProvider;
        private Provider<com.telvedex.app.android.legacy.library.data.CollectionRepository> collectionRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.data.PlaylistApi> playlistApiProvider;
        /**
         * Shared by the playlist editor chain and the playlist item binder, so both consumers go
         * through one cached repository.
         */
        private Provider<com.telvedex.app.android.offline.PlaylistRepository> playlistRepositoryProvider;
        /**
         * The editor is itself an input to both the library interactor and the playlist
         * interactor, so they are handed the single object this provider caches.
         */
        private Provider<com.telvedex.app.android.feature.playlist.PlaylistEditor> playlistEditorProvider;

        // Sets up the providers scoped to the main activity.
        private void initialize(com.telvedex.app.android.common.content.item.ContentItemModule contentItemModule,
                com.telvedex.app.android.common.content.type.track.di.TrackItemModule trackItemModule,
                com.telvedex.app.android.common.content.type.artist.di.ArtistItemModule artistItemModule,
                com.telvedex.app.android.common.content.type.album.di.AlbumItemModule albumItemModule,
                com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule telvedexItemModule,
                com.telvedex.app.android.common.content.type.playlist.di.PlaylistItemModule playlistItemModule,
                com.telvedex.app.android.common.content.type.header.di.HeaderItemModule headerItemModule,
                com.telvedex.app.android.common.content.type.banner.di.BannerItemModule bannerItemModule,
                com.telvedex.app.android.legacy.artist.ui.ArtistModule artistModule,
                com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistModule addToPlaylistModule,
                com.telvedex.app.android.feature.explore.di.ExploreModule exploreModule,
                com.telvedex.app.android.feature.feed.di.FeedModule feedModule,
                com.telvedex.app.android.library.di.LibraryModule libraryModule,
                com.telvedex.app.android.legacy.library.ui.LibraryCollectionModule libraryCollectionModule,
                com.telvedex.app.android.legacy.album.ui.AlbumModule albumModule,
                com.telvedex.app.android.feature.playlist.di.PlaylistModule playlistModule,
                com.telvedex.app.android.feature.playlist.di.PlaylistEditModule playlistEditModule,
                com.telvedex.app.android.feature.release.di.ReleaseModule releaseModule,
                com.telvedex.app.android.legacy.search.ui.SearchModule searchModule,
                com.telvedex.app.android.feature.share.ShareInteractorModule shareInteractorModule,
                com.telvedex.app.android.common.queue.di.QueueModule queueModule,
                com.telvedex.app.android.feature.nag.NagModule nagModule,
                com.telvedex.app.android.common.di.subcomponent.MainActivityModule mainActivityModule,
                com.telvedex.app.android.subscription.SubscriptionModule subscriptionModule,
                MainActivity activity) {
            // Thirty anonymous providers follow, one per child subcomponent factory. None reads
            // any other field, which is why they can all be set before the scoped bindings. Their
            // get() methods allocate a fresh factory each time, so holding on to a returned
            // factory is the only way to reuse one.
            artistSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.artist.ui.ArtistSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.artist.ui.ArtistSubcomponent.Factory get() {
                    return new ArtistSubcomponentFactory();
                }
            };
            artistReleasesSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.artist.ui.ArtistReleasesSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.artist.ui.ArtistReleasesSubcomponent.Factory get() {
                    return new ArtistReleasesSubcomponentFactory();
                }
            };
            artistTracksSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.artist.ui.ArtistTracksSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.artist.ui.ArtistTracksSubcomponent.Factory get() {
                    return new ArtistTracksSubcomponentFactory();
                }
            };
            addToPlaylistSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistSubcomponent.Factory get() {
                    return new AddToPlaylistSubcomponentFactory();
                }
            };
            exploreSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.explore.di.ExploreSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.explore.di.ExploreSubcomponent.Factory get() {
                    return new ExploreSubcomponentFactory();
                }
            };
            exploreDetailSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.explore.di.ExploreDetailSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.explore.di.ExploreDetailSubcomponent.Factory get() {
                    return new ExploreDetailSubcomponentFactory();
                }
            };
            feedSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.feed.di.FeedSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.feed.di.FeedSubcomponent.Factory get() {
                    return new FeedSubcomponentFactory();
                }
            };
            librarySubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.library.ui.LibrarySubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.library.ui.LibrarySubcomponent.Factory get() {
                    return new LibrarySubcomponentFactory();
                }
            };
            libraryCollectionSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.library.ui.LibraryCollectionSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.library.ui.LibraryCollectionSubcomponent.Factory get() {
                    return new LibraryCollectionSubcomponentFactory();
                }
            };
            libraryDetailSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.library.ui.LibraryDetailSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.library.ui.LibraryDetailSubcomponent.Factory get() {
                    return new LibraryDetailSubcomponentFactory();
                }
            };
            albumSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.album.ui.AlbumSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.album.ui.AlbumSubcomponent.Factory get() {
                    return new AlbumSubcomponentFactory();
                }
            };
            albumTracksSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.album.ui.AlbumTracksSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.album.ui.AlbumTracksSubcomponent.Factory get() {
                    return new AlbumTracksSubcomponentFactory();
                }
            };
            telvedexSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent.Factory get() {
                    return new TelvedexSubcomponentFactory();
                }
            };
            listenSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.listen.di.ListenSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.listen.di.ListenSubcomponent.Factory get() {
                    return new ListenSubcomponentFactory();
                }
            };
            playlistSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.playlist.di.PlaylistSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.playlist.di.PlaylistSubcomponent.Factory get() {
                    return new PlaylistSubcomponentFactory();
                }
            };
            playlistEditSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.playlist.di.PlaylistEditSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.playlist.di.PlaylistEditSubcomponent.Factory get() {
                    return new PlaylistEditSubcomponentFactory();
                }
            };
            releaseSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.release.di.ReleaseSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.release.di.ReleaseSubcomponent.Factory get() {
                    return new ReleaseSubcomponentFactory();
                }
            };
            settingsMainSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.settings.main.SettingsMainSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.settings.main.SettingsMainSubcomponent.Factory get() {
                    return new SettingsMainSubcomponentFactory();
                }
            };
            manageAccountSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.settings.account.ManageAccountSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.settings.account.ManageAccountSubcomponent.Factory get() {
                    return new ManageAccountSubcomponentFactory();
                }
            };
            changePasswordSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.settings.password.ChangePasswordSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.settings.password.ChangePasswordSubcomponent.Factory get() {
                    return new ChangePasswordSubcomponentFactory();
                }
            };
            aboutSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.settings.about.AboutSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.settings.about.AboutSubcomponent.Factory get() {
                    return new AboutSubcomponentFactory();
                }
            };
            profileSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.settings.profile.ProfileSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.settings.profile.ProfileSubcomponent.Factory get() {
                    return new ProfileSubcomponentFactory();
                }
            };
            searchResultsSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.search.ui.results.SearchResultsSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.search.ui.results.SearchResultsSubcomponent.Factory get() {
                    return new SearchResultsSubcomponentFactory();
                }
            };
            searchSuggestionsSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.legacy.search.ui.suggestions.SearchSuggestionsSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.legacy.search.ui.suggestions.SearchSuggestionsSubcomponent.Factory get() {
                    return new SearchSuggestionsSubcomponentFactory();
                }
            };
            legalSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.appdata.LegalSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.appdata.LegalSubcomponent.Factory get() {
                    return new LegalSubcomponentFactory();
                }
            };
            shareSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.share.ShareSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.share.ShareSubcomponent.Factory get() {
                    return new ShareSubcomponentFactory();
                }
            };
            nagSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.nag.NagSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.nag.NagSubcomponent.Factory get() {
                    return new NagSubcomponentFactory();
                }
            };
            nagDialogSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.nag.NagDialogSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.nag.NagDialogSubcomponent.Factory get() {
                    return new NagDialogSubcomponentFactory();
                }
            };
            concurrentPlaybackSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackSubcomponent.Factory get() {
                    return new ConcurrentPlaybackSubcomponentFactory();
                }
            };
            // The main fragment factory provider closes the factory block. Everything after this
            // point wires scoped bindings, where the order of assignments matters.
            mainFragmentSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            // Depends only on its module, so it can come first. DoubleCheck delays construction
            // until the first get(), which in this file happens in injectMainActivity.
            shareInteractorProvider = DoubleCheck.provider(
                    com.telvedex.app.android.feature.share.ShareInteractorModule_ProvideShareInteractorFactory.create(shareInteractorModule));
            // Must be assigned before the nag controller, artist interactor and video player
            // bindings, because each captures this field's reference when created. Moving it lower
            // would hand those three a null provider.
            mainActivityProvider = InstanceFactory.create(activity);
            // Combines two app-level services, the activity and the tracker. Because
            // mainActivityProvider was assigned on the previous statement, the nag controller ends
            // up tied to the activity given to initialize.
            nagControllerProvider = DoubleCheck.provider(com.telvedex.app.android.feature.nag.NagModule_ProvideNagControllerFactory.create(
                    nagModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.accountSettingsProvider,
                    mainActivityProvider, DaggerAppComponent.this.trackerProvider));
            // Start of the library chain: api, then repository. The api provider is created first
            // so the repository binding below receives a non-null reference.
            libraryApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryModule_ProvideLibraryApiFactory.create(
                    libraryModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // Reads libraryApiProvider, set on the statement above. Swapping these two statements
            // would pass null as the api provider.
            libraryRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryModule_ProvideLibraryRepositoryFactory.create(
                    libraryModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.appSchedulersProvider, libraryApiProvider));
            // Collection chain, same api then repository shape as the library chain, but using the
            // library collection module.
            collectionApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryCollectionModule_ProvideCollectionApiFactory.create(
                    libraryCollectionModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // Needs collectionApiProvider from the previous statement. The resulting repository is
            // one of the library interactor's inputs.
            collectionRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryCollectionModule_ProvideCollectionRepositoryFactory.create(
                    libraryCollectionModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.appSchedulersProvider, collectionApiProvider));
            // Playlist chain in three steps: api, then repository, then editor. The repository and
            // editor it produces are reused by several later bindings.
            playlistApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistApiFactory.create(
                    playlistEditModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // Built from the playlist api and the app schedulers. Its provider is later passed to
            // the playlist item binder as well, so the editor and binder share one repository.
            playlistRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistRepositoryFactory.create(
                    playlistEditModule, playlistApiProvider, DaggerAppComponent.this.appSchedulersProvider));
            // Takes six inputs: the playlist edit module, session manager, player controller, the
            // playlist repository from the previous statement, schedulers and tracker. It has to
            // stay after the repository it reads.
            playlistEditorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistEditorFactory.create(
                    playlistEditModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.playerControllerProvider,
                    playlistRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider, DaggerAppComponent.this.trackerProvider));
            // Release chain: api, then repository, then interactor. Each step reads the provider
            // assigned just before it.
            releaseApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseApiFactory.create(
                    releaseModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // Reads releaseApiProvider from the previous statement together with the app
            // schedulers.
            releaseRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseRepositoryFactory.create(
                    releaseModule, DaggerAppComponent.this.appSchedulersProvider, releaseApiProvider));
            // The release interactor is an input to the library interactor, so this chain must
            // complete before that binding is created.
            releaseInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseInteractorFactory.create(
                    releaseModule, releaseRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider));
            // Track chain: api, then repository, then item binder. The binder it ends with feeds
            // three later bindings.
            trackApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.track.di.TrackItemModule_ProvideTrackApiFactory.create(
                    trackItemModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // The track repository takes only the module and the track api, not the schedulers.
            trackRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.track.di.TrackItemModule_ProvideTrackRepositoryFactory.create(
                    trackItemModule, trackApiProvider));
            // This binder is passed to the library interactor, the queue loader and the content
            // item binder set. It must therefore be assigned before all three, and all three then
            // share the one cached binder.
            trackItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.track.di.TrackItemModule_ProvideTrackItemBinderFactory.create(
                    trackItemModule, trackRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider, DaggerAppComponent.this.trackerProvider));
            // This binding takes nine providers. Five are local to this subcomponent:
            // libraryRepository, collectionRepository, playlistEditor, releaseInteractor and
            // trackItemBinder. Four come from the app level: appState, sessionManager,
            // telvedexManager and featureToggles. Every local one must already be assigned above,
            // which is why this line comes after the release and track chains.
            libraryInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryModule_ProvideLibraryInteractorFactory.create(
                    libraryModule, DaggerAppComponent.this.appStateProvider, DaggerAppComponent.this.sessionManagerProvider,
                    libraryRepositoryProvider, collectionRepositoryProvider, DaggerAppComponent.this.telvedexManagerProvider,
                    playlistEditorProvider, releaseInteractorProvider, DaggerAppComponent.this.featureTogglesProvider,
                    trackItemBinderProvider));
            // Artist chain: api, then repository, then interactor. Only the api step reads the
            // shared api service factory.
            artistApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistApiFactory.create(
                    artistModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            artistRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistRepositoryFactory.create(
                    artistModule, artistApiProvider));
            // Besides its repository, the interactor receives the activity provider, the app-level
            // listen queue and the analytics tracker. That is why it comes after
            // mainActivityProvider is set.
            artistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistInteractorFactory.create(
                    artistModule, artistRepositoryProvider, mainActivityProvider, DaggerAppComponent.this.listenQueueProvider,
                    DaggerAppComponent.this.analyticsTrackerProvider));
            // Reads the app schedulers, the player controller and trackItemBinderProvider. The
            // track binder has to be assigned before this line, and the queue loader then shares
            // the same cached binder with the other track consumers.
            queueLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.common.queue.di.QueueModule_ProvideQueueLoaderFactory.create(
                    queueModule, DaggerAppComponent.this.appSchedulersProvider, DaggerAppComponent.this.playerControllerProvider,
                    trackItemBinderProvider));
            // The artist item binder depends only on its module and the schedulers, unlike the
            // other item binders, which take a repository or the tracker.
            artistItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.artist.di.ArtistItemModule_ProvideArtistItemBinderFactory.create(
                    artistItemModule, DaggerAppComponent.this.appSchedulersProvider));
            // Album chain: api, then repository, then item binder, in the same order as the artist
            // chain up to the binder step.
            albumApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.album.ui.AlbumModule_ProvideAlbumApiFactory.create(
                    albumModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            albumRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.album.ui.AlbumModule_ProvideAlbumRepositoryFactory.create(
                    albumModule, albumApiProvider));
            // The album binder takes the album repository and the tracker, not the schedulers. It
            // is one of the seven binders later gathered into the content item set.
            albumItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.album.di.AlbumItemModule_ProvideAlbumItemBinderFactory.create(
                    albumItemModule, albumRepositoryProvider, DaggerAppComponent.this.trackerProvider));
            // Telvedex item chain runs api, repository, binder, in the same shape as the album
            // chain.
            telvedexApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexApiFactory.create(
                    telvedexItemModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // Reads telvedexApiProvider from the statement above, so the two cannot be swapped.
            telvedexRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexRepositoryFactory.create(
                    telvedexItemModule, telvedexApiProvider));
            telvedexItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexItemBinderFactory.create(
                    telvedexItemModule, telvedexRepositoryProvider, DaggerAppComponent.this.trackerProvider));
            // Reuses playlistRepositoryProvider from the playlist edit chain instead of creating
            // its own api and repository. The binder therefore sees the same repository object as
            // the playlist editor.
            playlistItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.playlist.di.PlaylistItemModule_ProvidePlaylistItemBinderFactory.create(
                    playlistItemModule, playlistRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider,
                    DaggerAppComponent.this.trackerProvider));
            // The header binder takes only its module, so its only ordering rule is to precede the
            // content item binder set.
            headerItemBinderProvider = DoubleCheck.provider(
                    com.telvedex.app.android.common.content.type.header.di.HeaderItemModule_ProvideHeaderItemBinderFactory.create(headerItemModule));
            // The banner binder takes only the module and the tracker. It is the last of the seven
            // binders assigned before they are gathered together.
            bannerItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.banner.di.BannerItemModule_ProvideBannerItemBinderFactory.create(
                    bannerItemModule, DaggerAppComponent.this.trackerProvider));
            // Gathers the seven item binders: track, artist, album, telvedex, playlist, header
            // and banner. All of them are assigned above. A binder for a new item type would need
            // its provider created before this line and passed in here.
            contentItemBindersProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.item.ContentItemModule_ProvideContentItemBindersFactory.create(
                    contentItemModule, trackItemBinderProvider, artistItemBinderProvider, albumItemBinderProvider,
                    telvedexItemBinderProvider, playlistItemBinderProvider, headerItemBinderProvider, bannerItemBinderProvider));
            // The add-to-playlist interactor takes the session manager alone and reads no other
            // main-activity provider.
            addToPlaylistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistModule_ProvideAddToPlaylistInteractorFactory.create(
                    addToPlaylistModule, DaggerAppComponent.this.sessionManagerProvider));
            // Explore chain: api, then repository. The repository is built from the explore api
            // alone.
            exploreApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.explore.di.ExploreModule_ProvideExploreApiFactory.create(
                    exploreModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            exploreRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.explore.di.ExploreModule_ProvideExploreRepositoryFactory.create(
                    exploreModule, exploreApiProvider));
            // The startup api comes from the main activity module. Like the other api bindings, it
            // is built from the shared api service factory.
            startupApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.di.subcomponent.MainActivityModule_ProvideStartupApiFactory.create(
                    mainActivityModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // The video player combines the app-level ExoPlayer factory and billing manager with
            // this subcomponent's activity, so it must follow mainActivityProvider.
            videoPlayerProvider = DoubleCheck.provider(com.telvedex.app.android.common.di.subcomponent.MainActivityModule_ProvideVideoPlayerFactory.create(
                    mainActivityModule, DaggerAppComponent.this.exoPlayerFactoryProvider, mainActivityProvider,
                    DaggerAppComponent.this.billingManagerProvider));
            // The feed repository is built from the session manager only. Unlike the other
            // repositories in this method, it takes no api provider.
            feedRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.feed.di.FeedModule_ProvideFeedRepositoryFactory.create(
                    feedModule, DaggerAppComponent.this.sessionManagerProvider));
            // Mixes five app-level providers (session manager, tracker, player controller,
            // telvedex manager, context) with the local playlist editor. Because of the editor, it
            // has to come after the playlist edit chain.
            playlistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistModule_ProvidePlaylistInteractorFactory.create(
                    playlistModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.playerControllerProvider, playlistEditorProvider,
                    DaggerAppComponent.this.telvedexManagerProvider, DaggerAppComponent.this.contextProvider));
            // Search chain: api, then repository, in the same two-step shape as the explore chain.
            searchApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.search.ui.SearchModule_ProvideSearchApiFactory.create(
                    searchModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            searchRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.search.ui.SearchModule_ProvideSearchRepositoryFactory.create(
                    searchModule, searchApiProvider));
            // The subscription tracker takes only app-level providers: the analytics tracker, the
            // screen tracker and the account manager. It could sit anywhere in this method.
            subscriptionTrackerProvider = DoubleCheck.provider(com.telvedex.app.android.common.subscription.SubscriptionModule_ProvideSubscriptionTrackerFactory.create(
                    subscriptionModule, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.screenTrackerProvider,
                    DaggerAppComponent.this.accountManagerProvider));
        }

        /**
         * Writes dependencies into an existing activity and returns that same object. The two
         * MainActivity members come from providers set in initialize, so calling this before
         * initialize would fail on a null provider.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            // Ten BaseActivity members are set first: the android injector from this subcomponent
            // and nine objects from app-level providers. The two MainActivity-specific members
            // follow.
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAndroidInjector(activity,
                    dispatchingAndroidInjector());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectDeepLinkHandler(activity,
                    DaggerAppComponent.this.deepLinkHandlerProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAppState(activity,
                    DaggerAppComponent.this.appStateProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAppStateObserver(activity,
                    DaggerAppComponent.this.appStateObserverProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                    DaggerAppComponent.this.analyticsTrackerProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectScreenTracker(activity,
                    DaggerAppComponent.this.screenTrackerProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
                    DaggerAppComponent.this.connectivityMonitorProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectBillingManager(activity,
                    DaggerAppComponent.this.billingManagerProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAccountManager(activity,
                    DaggerAppComponent.this.accountManagerProvider.get());
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectSessionManager(activity,
                    DaggerAppComponent.this.sessionManagerProvider.get());
            // DoubleCheck caches the interactor, so the first injection builds it and later
            // injections through this subcomponent receive the same one.
            com.telvedex.app.android.feature.main.MainActivity_MembersInjector.injectShareInteractor(activity, shareInteractorProvider.get());
            // The nag controller was bound to the activity passed to initialize. If a different
            // activity were injected here, it would receive a controller tied to that other
            // activity.
            com.telvedex.app.android.feature.main.MainActivity_MembersInjector.injectNagController(activity, nagControllerProvider.get());
            // Returns the argument itself, with all twelve members now set.
            return activity;
        }
    }
}
