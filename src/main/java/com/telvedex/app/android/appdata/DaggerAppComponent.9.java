/*
 * Sets up Dagger dependency injection in three nested scopes. The outermost is an
 * application-level component that holds shared providers. Inside it sits a fragment-level
 * component, and inside that a search component that serves one FlavorSearchFragment and creates
 * child components for its section and paginated-section fragments. Inner components read outer
 * provider fields through qualified this references, so bindings such as the screen tracker and
 * player controller come from the outer scope instead of being rebuilt. Each component's
 * initialize wires its providers in dependency order, mostly wrapped in DoubleCheck, and its
 * inject method then copies provider results into the fragment's members. The search component
 * also builds a class-keyed factory map and hands a DispatchingAndroidInjector made from it to its
 * fragment.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.nag.SubscribedFragment;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;
import com.telvedex.app.android.feature.settings.about.AboutFragment;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragment;
import com.telvedex.app.android.feature.settings.profile.ProfileFragment;
import com.telvedex.app.android.feature.share.ShareFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph; nested components read these provider fields through
 * DaggerAppComponent.this. Every inject method below calls get() on them, and the instance each
 * get() returns depends on how that provider itself is scoped. Calling get() in several places
 * does not by itself mean one shared object.
 */
public final class DaggerAppComponent implements com.telvedex.app.android.appdata.AppComponent {
    private Provider<com.telvedex.app.android.common.user.repository.UserRepository> userRepositoryProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingManager> trackingManagerProvider;
    private Provider<com.telvedex.app.android.offline.room.OfflineDatabase> offlineDatabaseProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackDao> offlineTrackDaoProvider;
    private Provider<com.telvedex.app.android.storage.AppDatabase> appDatabaseProvider;
    private Provider<com.telvedex.app.android.common.image.ImageLoader> imageLoaderProvider;
    private Provider<com.telvedex.app.android.common.settings.RemoteConfig> remoteConfigProvider;
    private Provider<com.telvedex.app.android.network.NetworkClient> networkClientProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.EventTracker> eventTrackerProvider;
    private Provider<com.telvedex.app.android.core.framework.error.ErrorReporter> errorReporterProvider;
    private Provider<com.telvedex.app.android.core.features.FeatureFlags> featureFlagsProvider;
    /**
     * Factories for the five activity subcomponents. The search scope puts them into its injector
     * map keyed by activity class, so a lookup by any of those activity classes resolves through
     * these providers.
     */
    private Provider<com.telvedex.app.android.common.di.components.FragmentComponent.Factory> mainActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.AuthenticationActivityComponent.Factory> authenticationActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.OnboardingActivityComponent.Factory> onboardingActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.SplashActivityComponent.Factory> splashActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.FeaturesActivityComponent.Factory> featuresActivitySubcomponentBuilderProvider;
    /**
     * Passed as the last argument to each of the three view-model-factory providers in the search
     * scopes below.
     */
    private Provider<BaseApplication> baseApplicationProvider;
    private Provider<com.telvedex.app.android.common.di.Navigator> navigatorProvider;
    private Provider<com.telvedex.app.android.common.Preferences> preferencesProvider;
    private Provider<com.telvedex.app.android.common.account.session.SessionStore> sessionStoreProvider;
    private Provider<Context> contextProvider;
    private Provider<TrackingDatabase> trackingDatabaseProvider;
    private Provider<com.telvedex.app.android.common.user.profile.ProfileStore> profileStoreProvider;
    private Provider<com.telvedex.app.android.common.settings.ThemeManager> themeManagerProvider;
    private Provider<com.telvedex.app.android.common.download.DownloadManager> downloadManagerProvider;
    private Provider<com.telvedex.app.android.common.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.telvedex.app.android.common.user.repository.SubscriptionRepository> subscriptionRepositoryProvider;
    private Provider<com.telvedex.app.android.common.http.api.auth.AuthInterceptor> authInterceptorProvider;
    private Provider<com.telvedex.app.android.common.http.api.service.ApiClient> apiClientProvider;
    private Provider<com.telvedex.app.android.common.analytics.Analytics> analyticsProvider;
    private Provider<com.telvedex.app.android.common.account.auth.AuthManager> authManagerProvider;
    /**
     * The most widely used binding here. It feeds all three search view-model factories, the
     * search interactor and the sections loader, and it is also injected directly into
     * paginated-section and sections fragments.
     */
    private Provider<com.telvedex.app.android.core.tracking.domain.screen.ScreenTracker> screenTrackerProvider;
    /**
     * Read only by the paginated-section view model factory among the scopes shown.
     */
    private Provider<com.telvedex.app.android.common.http.api.service.ApiService> apiServiceProvider;

    /**
     * Screen-level scope under the app component. Its player controller, media repository and
     * library repository providers are reached from the search scopes below. Its fragment-factory
     * providers fill thirty of the search injector map's entries.
     */
    private final class FragmentComponentImpl implements com.telvedex.app.android.common.di.components.FragmentComponent {
        private Provider<com.telvedex.app.android.feature.nag.SubscribedFragmentComponent.Factory> subscribedFragmentComponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagFragmentComponent.Factory> nagFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.FullscreenErrorComponent.Factory> fullscreenErrorSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.common.di.components.MainFragmentComponent.Factory> mainFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.library.data.LibraryDataSource> libraryDataSourceProvider;
        private Provider<com.telvedex.app.android.offline.PlaylistRepository> playlistRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.data.PlaylistTracksRepository> playlistTracksRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.release.data.ReleaseRepository> releaseRepositoryProvider;
        private Provider<com.telvedex.app.android.common.media.items.mapper.MediaItemMapper> mediaItemMapperProvider;
        /**
         * Injected into every paginated-section fragment, so those fragments use this scope's
         * library repository rather than one owned by their own component.
         */
        private Provider<com.telvedex.app.android.feature.library.domain.LibraryRepository> libraryRepositoryProvider;
        /**
         * Read by both the search sections loader and the paginated page loader, so search
         * playback goes through this scope's controller.
         */
        private Provider<com.telvedex.app.android.common.player.PlayerController> playerControllerProvider;
        /**
         * Artist and library paginated lists each have their own factory provider. The trailing 2
         * on the library field keeps the two names apart, and the injector map pairs each provider
         * with its own fragment class.
         */
        private Provider<com.telvedex.app.android.modules.artist.di.ArtistPaginatedListComponent.Factory> paginatedListFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.artist.di.ArtistFragmentComponent.Factory> artistFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.artist.di.ArtistExpandedSectionComponent.Factory> artistExpandedSectionSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistComponent.Factory> addToPlaylistFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.appdata.ExploreFragmentComponent.Factory> exploreFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.explore.di.FullScreenVideoComponent.Factory> fullScreenVideoSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.appdata.FeedFragmentComponent.Factory> feedFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.library.di.DeprecatedLibraryComponent.Factory> deprecatedLibrarySubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.library.di.LibraryPaginatedListComponent.Factory> paginatedListFragmentSubcomponentBuilderProvider2;
        private Provider<com.telvedex.app.android.modules.library.di.LibraryFragmentComponent.Factory> libraryFragmentSubcomponentBuilderProvider;
        /**
         * Among the search scopes it is used only by the paginated page loader.
         */
        private Provider<com.telvedex.app.android.common.media.MediaRepository> mediaRepositoryProvider;
        private Provider<com.telvedex.app.android.modules.me.di.MePaginatedListComponent.Factory> mePaginatedListFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.di.me.MeFragmentComponent.Factory> meFragmentComponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.di.TelvedexFragmentComponent.Factory> telvedexDetailSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.listen.di.PlayerFragmentComponent.Factory> playerFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistEditComponent.Factory> playlistEditFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistFragmentComponent.Factory> playlistFragmentSubcomponentBuilderProvider;

        /**
         * One instance per FlavorSearchFragment, created by FlavorSearchComponentFactory. Its
         * scoped providers live in this object, so the interactor and sections loader built here
         * are reused by every child component it spawns, but two search fragments get separate
         * ones.
         */
        private final class FlavorSearchComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent {
            /**
             * Plain providers rather than DoubleCheck, so each get() returns a new factory. The
             * factory holds no state of its own and only reaches back into this component to build
             * children.
             */
            private Provider<com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory> searchSectionsSubcomponentBuilderProvider;
            private Provider<com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory> searchPaginatedSectionSubcomponentBuilderProvider;
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;
            /**
             * Wraps the fragment being injected so module methods can depend on it. It must be
             * assigned before the view model and interactor providers, which capture it when they
             * are created.
             */
            private Provider<FlavorSearchFragment> fragmentProvider;
            private Provider<SearchViewModel> searchViewModelProvider;
            private Provider<com.telvedex.app.android.search.model.SearchInteractor> searchInteractorProvider;
            private Provider<com.telvedex.app.android.modules.search.domain.sections.SearchSectionsLoader> searchSectionsLoaderProvider;

            /**
             * Builds a new DispatchingAndroidInjector on each call from the class-keyed factory
             * map plus an empty string-keyed map. To inject an object, it looks up the object's
             * class, obtains that factory, creates the subcomponent and injects. A class with no
             * entry makes it throw instead of silently skipping.
             */
            private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            }

            /**
             * Order matters here: each create call captures the provider objects passed to it at
             * that moment, so every field used as an argument must already be assigned. The
             * fragment wrapper and view model factory precede the view model, and the interactor
             * precedes the sections loader. DoubleCheck makes each wrapped provider build its
             * object once, on the first get(), and return it thereafter for this component.
             */
            private void initialize(com.telvedex.app.android.search.flavor.di.FlavorSearchModule module, FlavorSearchFragment fragment) {
                searchSectionsSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory>() {
                    @Override
                    public com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory get() {
                        // A new factory on every get(); creating one touches no state, so repeated
                        // calls are harmless.
                        return new SearchSectionsComponentFactory();
                    }
                };
                searchPaginatedSectionSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory>() {
                    @Override
                    public com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory get() {
                        return new SearchPaginatedSectionComponentFactory();
                    }
                };
                // Built from the screen tracker and application, and consumed in this scope only
                // by searchViewModelProvider.
                searchViewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideViewModelFactoryFactory.create(module, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                fragmentProvider = InstanceFactory.create(fragment);
                // Scoped, so repeated injection into this component hands the fragment the same
                // view model.
                searchViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchViewModelFactory.create(module, searchViewModelFactoryProvider, fragmentProvider));
                // Shared instance: the sections loader below and the page loader of every
                // SearchPaginatedSectionComponentImpl created here read this same provider, so all
                // of them see one interactor per search fragment.
                searchInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchInteractorFactory.create(module, fragmentProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.eventTrackerProvider));
                // Combines the fragment scope's search repository and player controller with this
                // scope's interactor. SearchSectionsComponentImpl reads this provider, so every
                // sections component under one search fragment shares one loader.
                searchSectionsLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchSectionsLoaderFactory.create(module, FragmentComponentImpl.this.searchRepositoryProvider, searchInteractorProvider, FragmentComponentImpl.this.playerControllerProvider, DaggerAppComponent.this.screenTrackerProvider));
            }

            /**
             * Sets members from the most general type down. First come the nine base fragment
             * members, then the base search fragment's injector and event tracker, then the
             * FlavorSearchFragment view model. Values are stored directly into the fragment, so
             * the fragment has none of them until this runs. Returns the same fragment it was
             * given.
             */
            private FlavorSearchFragment injectFlavorSearchFragment(FlavorSearchFragment fragment) {
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNavigator(fragment,
                        DaggerAppComponent.this.navigatorProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectSessionStore(fragment,
                        DaggerAppComponent.this.sessionStoreProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectImageLoader(fragment,
                        DaggerAppComponent.this.imageLoaderProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectErrorReporter(fragment,
                        DaggerAppComponent.this.errorReporterProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectAnalytics(fragment,
                        DaggerAppComponent.this.analyticsProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNetworkClient(fragment,
                        DaggerAppComponent.this.networkClientProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectDatabase(fragment,
                        DaggerAppComponent.this.appDatabaseProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectRemoteConfig(fragment,
                        DaggerAppComponent.this.remoteConfigProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectThemeManager(fragment,
                        DaggerAppComponent.this.themeManagerProvider.get());
                // A fresh dispatching injector each time this runs. The fragment holds it, and
                // objects later passed to it are injected by the factory registered for their
                // class. That includes the two search child fragments, whose factories exist only
                // in this scope.
                com.telvedex.app.android.feature.search.ui.BaseSearchFragmentMembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
                com.telvedex.app.android.feature.search.ui.BaseSearchFragmentMembersInjector.injectEventTracker(fragment,
                        DaggerAppComponent.this.eventTrackerProvider.get());
                // Comes from the scoped provider, so this is the view model built once for this
                // search component.
                com.telvedex.app.android.feature.search.ui.FlavorSearchFragmentMembersInjector.injectViewModel(fragment, searchViewModelProvider.get());
                return fragment;
            }

            // Injector factories for every activity and fragment reachable from this search scope.
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
                // 37 is exactly the number of entries put below: five activity factories from the
                // app scope, thirty fragment factories from the fragment scope and two search
                // child factories from this scope. MapBuilder sizes its map from this count.
                MapBuilder builder = MapBuilder.newMapBuilder(37);
                builder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
                builder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentBuilderProvider);
                builder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider);
                builder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
                builder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentBuilderProvider);
                builder.put(ArtistPaginatedListFragment.class, FragmentComponentImpl.this.paginatedListFragmentSubcomponentBuilderProvider);
                builder.put(ArtistFragment.class, FragmentComponentImpl.this.artistFragmentSubcomponentBuilderProvider);
                builder.put(ArtistExpandedSectionFragment.class, FragmentComponentImpl.this.artistExpandedSectionSubcomponentBuilderProvider);
                builder.put(AddToPlaylistFragment.class, FragmentComponentImpl.this.addToPlaylistFragmentSubcomponentBuilderProvider);
                builder.put(ExploreFragment.class, FragmentComponentImpl.this.exploreFragmentSubcomponentBuilderProvider);
                builder.put(FullScreenVideoFragment.class, FragmentComponentImpl.this.fullScreenVideoSubcomponentBuilderProvider);
                builder.put(FeedFragment.class, FragmentComponentImpl.this.feedFragmentSubcomponentBuilderProvider);
                builder.put(DeprecatedLibraryFragment.class, FragmentComponentImpl.this.deprecatedLibrarySubcomponentBuilderProvider);
                builder.put(LibraryPaginatedListFragment.class, FragmentComponentImpl.this.paginatedListFragmentSubcomponentBuilderProvider2);
                builder.put(LibraryFragment.class, FragmentComponentImpl.this.libraryFragmentSubcomponentBuilderProvider);
                builder.put(MePaginatedListFragment.class, FragmentComponentImpl.this.mePaginatedListFragmentSubcomponentBuilderProvider);
                builder.put(MeFragment.class, FragmentComponentImpl.this.meFragmentComponentBuilderProvider);
                builder.put(TelvedexFragment.class, FragmentComponentImpl.this.telvedexDetailSubcomponentBuilderProvider);
                builder.put(PlayerFragment.class, FragmentComponentImpl.this.playerFragmentSubcomponentBuilderProvider);
                builder.put(PlaylistEditFragment.class, FragmentComponentImpl.this.playlistEditFragmentSubcomponentBuilderProvider);
                builder.put(PlaylistFragment.class, FragmentComponentImpl.this.playlistFragmentSubcomponentBuilderProvider);
                builder.put(ReleaseFragment.class, FragmentComponentImpl.this.releaseFragmentBuilderProvider);
                builder.put(SettingsFragment.class, FragmentComponentImpl.this.settingsMainBuilderProvider);
                builder.put(ManageAccountFragment.class, FragmentComponentImpl.this.accountBuilderProvider);
                builder.put(ChangePasswordFragment.class, FragmentComponentImpl.this.passwordBuilderProvider);
                builder.put(AboutFragment.class, FragmentComponentImpl.this.aboutBuilderProvider);
                builder.put(ProfileFragment.class, FragmentComponentImpl.this.profileBuilderProvider);
                builder.put(ExploreSearchFragment.class, FragmentComponentImpl.this.historyDetailBuilderProvider);
                builder.put(FlavorSearchFragment.class, FragmentComponentImpl.this.searchFragmentSubcomponentBuilderProvider);
                builder.put(LegalFragment.class, FragmentComponentImpl.this.legalFragmentBuilderProvider);
                builder.put(ShareFragment.class, FragmentComponentImpl.this.shareFragmentBuilderProvider);
                builder.put(SubscribedFragment.class, FragmentComponentImpl.this.subscribedFragmentComponentBuilderProvider);
                builder.put(NagFragment.class, FragmentComponentImpl.this.nagFragmentSubcomponentBuilderProvider);
                builder.put(FullscreenErrorFragment.class, FragmentComponentImpl.this.fullscreenErrorSubcomponentBuilderProvider);
                builder.put(MainFragment.class, FragmentComponentImpl.this.mainFragmentSubcomponentBuilderProvider);
                // These two factories come from this component rather than FragmentComponentImpl.
                // Because of that, a section fragment's component can read this scope's interactor
                // and sections loader.
                builder.put(SearchSectionsFragment.class, searchSectionsSubcomponentBuilderProvider);
                builder.put(SearchPaginatedSectionFragment.class, searchPaginatedSectionSubcomponentBuilderProvider);
                // A new map on each call, matching getDispatchingAndroidInjector, which builds a
                // new injector every time.
                return builder.build();
            }

            /**
             * Only delegates. The constructor has already run initialize, so every provider is
             * assigned before this can be reached.
             */
            @Override
            public void inject(FlavorSearchFragment fragment) {
                injectFlavorSearchFragment(fragment);
            }

            /**
             * Providers are wired in the constructor, so the component is fully set up before the
             * factory returns it.
             */
            private FlavorSearchComponentImpl(com.telvedex.app.android.search.flavor.di.FlavorSearchModule module, FlavorSearchFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * One component per SearchPaginatedSectionFragment. Its page loader, view model
             * factory and view model are scoped to it, while the interactor, repositories and
             * player controller come from the enclosing scopes.
             */
            private final class SearchPaginatedSectionComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent {
                private Provider<SearchPaginatedSectionFragment> fragmentProvider;
                private Provider<com.telvedex.app.android.modules.search.domain.pagination.SearchPageLoader> searchPageLoaderProvider;
                /**
                 * Assigned inside the nested expression in initialize rather than on a line of its
                 * own.
                 */
                private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;
                private Provider<PaginatedListViewModel> paginatedListViewModelProvider;

                private void initialize(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
                    fragmentProvider = InstanceFactory.create(fragment);
                    // The nested assignments run innermost first, because each one is an argument
                    // to the next create call. Trace: searchPageLoaderProvider is set first and
                    // then passed, with the API service, screen tracker and application, into the
                    // factory stored in viewModelFactoryProvider. That provider is then passed,
                    // with fragmentProvider, into paginatedListViewModelProvider. fragmentProvider
                    // is assigned on the line above because both the page loader and the view
                    // model take it.
                    paginatedListViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvidePaginatedListViewModelFactory.create(module,
                            viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvideViewModelFactoryFactory.create(module,
                            searchPageLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvideSearchPageLoaderFactory.create(module, FragmentComponentImpl.this.searchRepositoryProvider, FlavorSearchComponentImpl.this.searchInteractorProvider, fragmentProvider,
                            FragmentComponentImpl.this.playerControllerProvider, FragmentComponentImpl.this.mediaRepositoryProvider)), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider)), fragmentProvider));
                }

                /**
                 * Sets the same nine base members as the search fragment. Then come the paginated
                 * list fragment's screen tracker and library repository, and last the section's
                 * own PaginatedListViewModel from this component's scoped provider.
                 */
                private SearchPaginatedSectionFragment injectSearchPaginatedSectionFragment(SearchPaginatedSectionFragment fragment) {
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNavigator(fragment,
                            DaggerAppComponent.this.navigatorProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectSessionStore(fragment,
                            DaggerAppComponent.this.sessionStoreProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectImageLoader(fragment,
                            DaggerAppComponent.this.imageLoaderProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectErrorReporter(fragment,
                            DaggerAppComponent.this.errorReporterProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectAnalytics(fragment,
                            DaggerAppComponent.this.analyticsProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNetworkClient(fragment,
                            DaggerAppComponent.this.networkClientProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectDatabase(fragment,
                            DaggerAppComponent.this.appDatabaseProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectRemoteConfig(fragment,
                            DaggerAppComponent.this.remoteConfigProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectThemeManager(fragment,
                            DaggerAppComponent.this.themeManagerProvider.get());
                    com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentMembersInjector.injectScreenTracker(fragment,
                            DaggerAppComponent.this.screenTrackerProvider.get());
                    com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentMembersInjector.injectLibraryRepository(fragment,
                            FragmentComponentImpl.this.libraryRepositoryProvider.get());
                    com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragmentMembersInjector.injectViewModel(fragment, paginatedListViewModelProvider.get());
                    return fragment;
                }

                @Override
                public void inject(SearchPaginatedSectionFragment fragment) {
                    injectSearchPaginatedSectionFragment(fragment);
                }

                /**
                 * Wiring happens in the constructor, so the inject call always finds every
                 * provider assigned.
                 */
                private SearchPaginatedSectionComponentImpl(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
                    initialize(module, fragment);
                }
            }

            /**
             * Reached through searchPaginatedSectionSubcomponentBuilderProvider for each
             * paginated-section fragment.
             */
            private final class SearchPaginatedSectionComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory {
                @Override
                public com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent create(SearchPaginatedSectionFragment fragment) {
                    // A null fragment makes checkNotNull throw NullPointerException before any
                    // module or component is created.
                    Preconditions.checkNotNull(fragment);
                    // A new module and component are made on every call, so two paginated-section
                    // fragments never share this level's scoped page loader or view model.
                    return new SearchPaginatedSectionComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule(), fragment);
                }
            }

            /**
             * One component per SearchSectionsFragment. Only its view model factory, fragment
             * wrapper and view model belong to it; the sections loader is the parent search
             * component's scoped instance.
             */
            private final class SearchSectionsComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent {
                private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;
                private Provider<SearchSectionsFragment> fragmentProvider;
                private Provider<SearchSectionsViewModel> searchSectionsViewModelProvider;

                /**
                 * The view model provider captures both viewModelFactoryProvider and
                 * fragmentProvider when it is created, so those two fields must be assigned before
                 * it.
                 */
                private void initialize(com.telvedex.app.android.search.flavor.di.SearchSectionsModule module, SearchSectionsFragment fragment) {
                    viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchSectionsModule_ProvideViewModelFactoryFactory.create(module, FlavorSearchComponentImpl.this.searchSectionsLoaderProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                    fragmentProvider = InstanceFactory.create(fragment);
                    searchSectionsViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchSectionsModule_ProvideSearchSectionsViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
                }

                /**
                 * Sets the nine base fragment members, then the sections view model and screen
                 * tracker through SearchSectionsFragmentInjector.
                 */
                private SearchSectionsFragment injectSearchSectionsFragment(SearchSectionsFragment fragment) {
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNavigator(fragment,
                            DaggerAppComponent.this.navigatorProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectSessionStore(fragment,
                            DaggerAppComponent.this.sessionStoreProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectImageLoader(fragment,
                            DaggerAppComponent.this.imageLoaderProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectErrorReporter(fragment,
                            DaggerAppComponent.this.errorReporterProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectAnalytics(fragment,
                            DaggerAppComponent.this.analyticsProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectNetworkClient(fragment,
                            DaggerAppComponent.this.networkClientProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectDatabase(fragment,
                            DaggerAppComponent.this.appDatabaseProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectRemoteConfig(fragment,
                            DaggerAppComponent.this.remoteConfigProvider.get());
                    com.telvedex.app.android.core.framework.lifecycle.BaseFragmentMembersInjector.injectThemeManager(fragment,
                            DaggerAppComponent.this.themeManagerProvider.get());
                    com.telvedex.app.android.feature.search.ui.SearchSectionsFragmentInjector.injectSectionsViewModel(fragment, searchSectionsViewModelProvider.get());
                    com.telvedex.app.android.feature.search.ui.SearchSectionsFragmentInjector.injectTracker(fragment,
                            DaggerAppComponent.this.screenTrackerProvider.get());
                    return fragment;
                }

                @Override
                public void inject(SearchSectionsFragment fragment) {
                    injectSearchSectionsFragment(fragment);
                }

                private SearchSectionsComponentImpl(com.telvedex.app.android.search.flavor.di.SearchSectionsModule module, SearchSectionsFragment fragment) {
                    initialize(module, fragment);
                }
            }

            private final class SearchSectionsComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory {
                @Override
                public com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent create(SearchSectionsFragment fragment) {
                    // Rejects a null fragment with NullPointerException before building anything.
                    Preconditions.checkNotNull(fragment);
                    // A new module and component per call, so each sections fragment gets its own
                    // view model while sharing the parent's loader.
                    return new SearchSectionsComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchSectionsModule(), fragment);
                }
            }
        }

        /**
         * Creates the search scope for one FlavorSearchFragment. Each call yields a separate
         * component, and with it a separate interactor, sections loader and view model.
         */
        private final class FlavorSearchComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent.Factory {
            @Override
            public com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent create(FlavorSearchFragment fragment) {
                // A null fragment is rejected with NullPointerException before the component and
                // its providers are built.
                Preconditions.checkNotNull(fragment);
                return new FlavorSearchComponentImpl(new com.telvedex.app.android.search.flavor.di.FlavorSearchModule(), fragment);
            }
        }
    }
}
