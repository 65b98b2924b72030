/*
 * Wires the app's object graph in three layers: the top-level component holds providers for
 * app-wide services, nested factories build per-activity subcomponents from a fresh module plus
 * the activity, and the main-activity subcomponent holds its own providers and per-fragment
 * subcomponents. The Telvedex, release, playlist, playlist-edit and player subcomponents each
 * build a memoized view model holder and a memoized view model in initialize, from their module,
 * the fragment, and providers reached through the enclosing instances. Their inject methods then
 * fill the fragment's shared fields and its screen-specific fields. Providers are only read
 * through get() during injection, so every provider field used there must be assigned before the
 * first inject call.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.common.data.tracking.remote.api.TrackingService;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.tracking.domain.TrackingRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.AnalyticsTracker;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.PlayerFragmentBinder;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.listen.PlayerViewModel;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.listen.di.PlayerModule;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelFactory;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelProviderFactory;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragmentInjector;
import com.telvedex.app.android.feature.telvedex.TelvedexInteractor;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;
import com.telvedex.app.android.feature.telvedex.di.TelvedexModule;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.telvedex.di.TelvedexViewModelFactory;
import com.telvedex.app.android.feature.telvedex.di.ViewModelProviderFactory;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistEditInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactoryFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelProviderFactory;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseFragmentInjector;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.release.di.ReleaseFragmentSubcomponent;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelFactory;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelModule;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelProviderFactory;
import com.telvedex.app.android.feature.settings.main.SettingsFragment;
import com.telvedex.app.android.feature.settings.main.SettingsFragmentSubcomponent;
import com.telvedex.app.android.feature.settings.main.SettingsModule;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.artist.di.ArtistModule;
import com.telvedex.app.android.ui.artist.di.ArtistPaginatedListFragmentSubcomponent;
import com.telvedex.app.android.ui.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.ui.library.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.search.di.SearchDataModule;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component that owns the app-wide providers. Nested classes are inner (non-static) classes,
 * so they read these fields through DaggerAppComponent.this at the moment they need a value rather
 * than copying them, and each activity factory hands a new subcomponent its own module instances.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-wide providers used directly by fragment injection: playlist, deep-link, flag,
     * repository and key-value providers feed the shared FragmentMembersInjector calls in every
     * fragment subcomponent below.
     */
    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<DeepLinkHost> deepLinkHostProvider;

    private Provider<FlagStore> flagStoreProvider;

    private Provider<PlayerStore> playerStoreProvider;

    private Provider<Repositories> repositoriesProvider;

    /**
     * Read by the Telvedex view model holder factory and also injected straight into
     * PlaylistEditFragment, so both screens get their interactor from this one provider.
     */
    private Provider<TelvedexInteractor> telvedexInteractorProvider;

    /**
     * Passed to the player view model holder factory as a provider, so the controller is only
     * requested when that holder is first built.
     */
    private Provider<ListenController> listenControllerProvider;

    private Provider<UpdateManager> updateManagerProvider;

    /**
     * Provider fields holding builders for the per-activity subcomponents; a builder is obtained
     * from the provider and then create() is called with the activity.
     */
    private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityFactoryProvider;

    private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder>
            authenticationFactoryProvider;

    private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>
            onboardingActivityFactoryProvider;

    private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder>
            featuresBuilderProvider;

    /**
     * Handed unevaluated to every view model holder factory in this component, alongside the
     * analytics tracker provider.
     */
    private Provider<BaseApplication> applicationProvider;

    /**
     * Source of AppData, which is the first field set on every fragment by the shared injection
     * sequence.
     */
    private Provider<AppData> appSettings;

    private Provider<ReconnectionManager> reconnectionManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<TrackingDatabase> trackingDatabaseProvider;

    private Provider<KeyValueStore> keyValueStoreProvider;

    private Provider<AppInfoProvider> appInfoProviderProvider;

    private Provider<CognitoPoolManager> cognitoPoolManagerProvider;

    /**
     * Shared by all view model holder factories here and also injected directly into
     * TelvedexFragment, so analytics reaches that screen both through its view model holder and as
     * a field.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<FeaturesManager> featuresManagerProvider;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * Builds the features-activity subcomponent; each create call gets a new
     * FeaturesViewModelProvider, so nothing held by that module is shared between two activity
     * instances.
     */
    private final class FeaturesActivitySubcomponentFactory
            implements FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder {
        @Override
        public FeaturesActivitySubcomponent create(FeaturesActivity featuresActivity) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a
            // missing activity fails here instead of later inside the subcomponent.
            Preconditions.checkNotNull(featuresActivity);
            return new FeaturesSubcomponent(new FeaturesViewModelProvider(), featuresActivity);
        }
    }

    /**
     * Builds the splash subcomponent from the activity alone; unlike the other activity factories
     * it supplies no module.
     */
    private final class SplashActivitySubcomponentFactory
            implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
        @Override
        public SplashActivitySubcomponent create(SplashActivity splashActivity) {
            Preconditions.checkNotNull(splashActivity);
            return new SplashActivitySubcomponentImpl(splashActivity);
        }
    }

    /**
     * Builds the onboarding subcomponent with new SearchDataModule and OnboardingModule instances
     * per call, so two onboarding activities do not share module state.
     */
    private final class OnboardingActivitySubcomponentFactory
            implements OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder {
        @Override
        public OnboardingActivitySubcomponent create(OnboardingActivity onboardingActivity) {
            Preconditions.checkNotNull(onboardingActivity);
            return new OnboardingActivitySubcomponentImpl(
                    new SearchDataModule(), new OnboardingModule(), onboardingActivity);
        }
    }

    /**
     * Builds the authentication subcomponent with a fresh AuthenticationModule per activity after
     * the same null check used by the other factories.
     */
    private final class AuthenticationActivitySubcomponentFactory
            implements AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder {
        @Override
        public AuthenticationActivitySubcomponent create(
                AuthenticationActivity authenticationActivity) {
            Preconditions.checkNotNull(authenticationActivity);
            return new AuthenticationActivityComponentImpl(
                    new AuthenticationModule(), authenticationActivity);
        }
    }

    /**
     * Main-activity subcomponent. Its providers hold the data sources and interactors scoped to
     * this activity graph, and its inner fragment components read them through
     * FragmentComponentImpl.this while still reaching app-wide providers through
     * DaggerAppComponent.this.
     */
    private final class FragmentComponentImpl implements MainActivitySubcomponent {
        /**
         * Activity-level data providers; the library repository and playlist interactor are read
         * during fragment injection and as inputs to view model holder factories.
         */
        private Provider<LibraryResultSource> libraryResultSourceProvider;

        private Provider<PlaylistFlowSource> playlistFlowSourceProvider;

        private Provider<PlaylistRemoteSource> playlistRemoteSourceProvider;

        private Provider<PlaylistInteractor> playlistInteractorProvider;

        private Provider<ReleaseDataSource> releaseDataSourceProvider;

        private Provider<ReleaseInteractor> releaseInteractorProvider;

        private Provider<TrackingService> trackingServiceProvider;

        /**
         * Used by four fragment graphs here: as a holder-factory input for release and playlist,
         * and as an injected field in Telvedex, release, playlist, playlist-edit and player
         * fragments.
         */
        private Provider<LibraryRepository> libraryRepositoryProvider;

        /**
         * Builder providers for fragment subcomponents that belong to the main activity graph.
         */
        private Provider<ArtistPaginatedListFragmentSubcomponent.Builder> artistListBuilderProvider;

        private Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder> artistBuilderProvider;

        private Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder>
                exploreBuilderProvider;

        private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder>
                fullScreenVideoBuilderProvider;

        private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

        private Provider<PaginatedListFragmentSubcomponent.Builder> paginatedListBuilderProvider;

        private Provider<LibraryFragmentSubcomponent.Builder> libraryBuilderProvider;

        private Provider<MePaginatedListFragmentSubcomponent.Builder> meListBuilderProvider;

        /**
         * Only the playlist fragment injection reads this provider in the code here, adding the
         * add-to-playlist interactor to that screen.
         */
        private Provider<AddToPlaylistInteractor> addToPlaylistInteractorProvider;

        private Provider<TelvedexSubcomponent.Builder> telvedexBuilderProvider;

        private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder>
                playerBuilderProvider;

        /**
         * Input to the playlist-edit view model holder factory; it is not injected into the
         * fragment directly.
         */
        private Provider<PlaylistEditInteractor> playlistEditInteractorProvider;

        private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

        /**
         * Artist fragment factory; its method is named build rather than create, and it supplies a
         * new ArtistModule per fragment after the null check.
         */
        private final class ArtistComponentFactory
                implements ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder {
            @Override
            public ArtistFragmentSubcomponent build(ArtistFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for TelvedexFragment. Its view model and view model holder are
         * memoized within this instance. Injecting the same fragment twice through one component
         * reuses them, while a new component from the builder creates new ones.
         */
        private final class TelvedexComponentImpl implements TelvedexSubcomponent {
            /**
             * Wraps the single fragment this component was created for, so factories that take a
             * fragment provider receive this exact instance.
             */
            private Provider<TelvedexFragment> fragmentComponentProvider;

            /**
             * Memoized holder that the view model factory reads; built from the interactor,
             * tracker, fragment and application providers.
             */
            private Provider<ViewModelFactory<TelvedexViewModel>> viewModelHolderProvider;

            private Provider<TelvedexViewModel> telvedexViewModelProvider;

            /**
             * Order matters: the fragment provider is assigned first because the holder factory
             * takes it, and the holder provider must exist before the view model factory that
             * consumes it. Swapping these steps would pass null providers into the factories.
             */
            private void initialize(TelvedexModule telvedexModuleParam, TelvedexFragment fragmentParam) {
                this.fragmentComponentProvider = InstanceFactory.create(fragmentParam);

                // DoubleCheck.provider makes the first get() build the holder and later calls
                // return that same holder, so the view model factory and any repeated injection
                // share one holder per component.
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                ViewModelProviderFactory.create(
                                        telvedexModuleParam,
                                        DaggerAppComponent.this.telvedexInteractorProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        this.fragmentComponentProvider,
                                        DaggerAppComponent.this.applicationProvider));

                // Also memoized, so every get() on this component returns the same
                // TelvedexViewModel.
                this.telvedexViewModelProvider =
                        DoubleCheck.provider(
                                TelvedexViewModelFactory.create(
                                        telvedexModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Fills the fragment's fields in two groups. The fields shared by all fragments go
             * through FragmentMembersInjector, and the fields specific to this screen go through
             * TelvedexFragmentInjector. The instance passed in is modified in place and returned.
             */
            private TelvedexFragment injectTelvedexFragment(TelvedexFragment instance) {
                // Shared fields come first; each get() runs now, at injection time, so a provider
                // field that was never assigned would throw NullPointerException here rather than
                // during construction.
                FragmentMembersInjector.injectAppData(instance,
                        (AppData) DaggerAppComponent.this.appSettings.get());

                FragmentMembersInjector.injectReconnectionManager(instance,
                        (ReconnectionManager) DaggerAppComponent.this.reconnectionManagerProvider.get());

                FragmentMembersInjector.injectDeepLinkHost(instance,
                        (DeepLinkHost) DaggerAppComponent.this.deepLinkHostProvider.get());

                FragmentMembersInjector.injectUpdateManager(instance,
                        (UpdateManager) DaggerAppComponent.this.updateManagerProvider.get());

                FragmentMembersInjector.injectCognitoPoolManager(instance,
                        (CognitoPoolManager) DaggerAppComponent.this.cognitoPoolManagerProvider.get());

                FragmentMembersInjector.injectRepositories(instance,
                        (Repositories) DaggerAppComponent.this.repositoriesProvider.get());

                FragmentMembersInjector.injectPlaylistRepository(instance,
                        (PlaylistRepository) DaggerAppComponent.this.playlistRepositoryProvider.get());

                FragmentMembersInjector.injectFlagStore(instance,
                        (FlagStore) DaggerAppComponent.this.flagStoreProvider.get());

                FragmentMembersInjector.injectKeyValueStore(instance,
                        (KeyValueStore) DaggerAppComponent.this.keyValueStoreProvider.get());

                // This get() is what triggers building the holder and then the view model on the
                // first injection; a second inject through this component returns the same view
                // model.
                TelvedexFragmentInjector.injectViewModel(instance, this.telvedexViewModelProvider.get());

                // The library repository and playlist interactor come from the main-activity
                // subcomponent, while the features manager, tracking repository and tracker below
                // come from the app-wide component.
                TelvedexFragmentInjector.injectLibraryRepository(instance,
                        (LibraryRepository) FragmentComponentImpl.this.libraryRepositoryProvider.get());

                TelvedexFragmentInjector.injectPlaylistInteractor(instance,
                        (PlaylistInteractor) FragmentComponentImpl.this.playlistInteractorProvider.get());

                TelvedexFragmentInjector.injectFeaturesManager(instance,
                        (FeaturesManager) DaggerAppComponent.this.featuresManagerProvider.get());

                TelvedexFragmentInjector.injectTrackingRepository(instance,
                        (TrackingRepository) DaggerAppComponent.this.trackingRepositoryProvider.get());

                TelvedexFragmentInjector.injectAnalyticsTracker(instance,
                        (AnalyticsTracker) DaggerAppComponent.this.analyticsTrackerProvider.get());

                // The argument object itself is returned after mutation; the public inject method
                // ignores the return value.
                return instance;
            }

            @Override
            public void inject(TelvedexFragment instance) {
                // Delegates to the private method so the field-filling sequence has a single
                // implementation per fragment type.
                injectTelvedexFragment(instance);
            }

            /**
             * Providers are wired eagerly in the constructor, but no dependency is resolved until
             * inject calls get().
             */
            private TelvedexComponentImpl(TelvedexModule telvedexModuleParam, TelvedexFragment fragmentParam) {
                initialize(telvedexModuleParam, fragmentParam);
            }
        }

        /**
         * Settings fragment factory; each fragment gets its own SettingsModule after the null
         * check.
         */
        private final class SettingsComponentFactory
                implements SettingsFragmentSubcomponent.Builder {
            @Override
            public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SettingsSubcomponentImpl(new SettingsModule(), fragment);
            }
        }

        /**
         * Release fragment factory; each fragment gets a new ReleaseViewModelModule, so memoized
         * objects are never shared between release screens.
         */
        private final class ReleaseComponentFactory implements ReleaseFragmentSubcomponent.Builder {
            @Override
            public ReleaseFragmentSubcomponent create(ReleaseFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ReleaseComponentImpl(new ReleaseViewModelModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for ReleaseFragment; the holder and view model are memoized per
         * instance, the same way as the Telvedex graph.
         */
        private final class ReleaseComponentImpl implements ReleaseFragmentSubcomponent {
            private Provider<ReleaseFragment> fragmentComponentProvider;

            private Provider<ReleaseViewModel> releaseComponentProvider;

            private Provider<ViewModelFactory<ReleaseViewModel>> viewModelHolderProvider;

            /**
             * Here the holder is built before the fragment provider because the release holder
             * factory does not take the fragment; only the view model factory needs both, so it
             * must come last.
             */
            private void initialize(ReleaseViewModelModule releasePresenterModuleParam, ReleaseFragment fragment2Param) {
                // Holder inputs are the release interactor and library repository from the
                // main-activity graph plus the app-wide tracker and application; all are passed as
                // providers and resolved on the holder's first get().
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                ReleaseViewModelProviderFactory.create(
                                        releasePresenterModuleParam,
                                        FragmentComponentImpl.this.releaseInteractorProvider,
                                        FragmentComponentImpl.this.libraryRepositoryProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                // Memoized so that every get() on this component yields one ReleaseViewModel,
                // created from the holder and the fragment on first use.
                this.releaseComponentProvider =
                        DoubleCheck.provider(
                                ReleaseViewModelFactory.create(
                                        releasePresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Fills the same shared fields as the other fragments through FragmentMembersInjector,
             * then the release view model and the library repository through
             * ReleaseFragmentInjector; the instance is mutated in place and returned.
             */
            private ReleaseFragment injectReleaseFragment(ReleaseFragment instance) {
                FragmentMembersInjector.injectAppData(instance,
                        (AppData) DaggerAppComponent.this.appSettings.get());

                FragmentMembersInjector.injectReconnectionManager(instance,
                        (ReconnectionManager) DaggerAppComponent.this.reconnectionManagerProvider.get());

                FragmentMembersInjector.injectDeepLinkHost(instance,
                        (DeepLinkHost) DaggerAppComponent.this.deepLinkHostProvider.get());

                FragmentMembersInjector.injectUpdateManager(instance,
                        (UpdateManager) DaggerAppComponent.this.updateManagerProvider.get());

                FragmentMembersInjector.injectCognitoPoolManager(instance,
                        (CognitoPoolManager) DaggerAppComponent.this.cognitoPoolManagerProvider.get());

                FragmentMembersInjector.injectRepositories(instance,
                        (Repositories) DaggerAppComponent.this.repositoriesProvider.get());

                FragmentMembersInjector.injectPlaylistRepository(instance,
                        (PlaylistRepository) DaggerAppComponent.this.playlistRepositoryProvider.get());

                FragmentMembersInjector.injectFlagStore(instance,
                        (FlagStore) DaggerAppComponent.this.flagStoreProvider.get());

                FragmentMembersInjector.injectKeyValueStore(instance,
                        (KeyValueStore) DaggerAppComponent.this.keyValueStoreProvider.get());

                // First call builds the holder and view model; repeated injection through this
                // component reuses both.
                ReleaseFragmentInjector.injectViewModel(instance, this.releaseComponentProvider.get());

                // The repository comes from the main-activity graph, the same provider that fed
                // the holder factory above.
                ReleaseFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) FragmentComponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(ReleaseFragment instance) {
                injectReleaseFragment(instance);
            }

            private ReleaseComponentImpl(ReleaseViewModelModule releasePresenterModuleParam, ReleaseFragment fragment2Param) {
                initialize(releasePresenterModuleParam, fragment2Param);
            }
        }

        /**
         * Playlist fragment factory; a new PlaylistViewModelModule per fragment keeps each
         * screen's memoized view model separate.
         */
        private final class PlaylistComponentFactory
                implements PlaylistFragmentSubcomponent.Builder {
            @Override
            public PlaylistFragmentSubcomponent create(PlaylistFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlaylistComponentImpl(new PlaylistViewModelModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for PlaylistFragment, structured like the release graph but injecting
         * one extra interactor.
         */
        private final class PlaylistComponentImpl implements PlaylistFragmentSubcomponent {
            private Provider<PlaylistFragment> fragmentComponentProvider;

            private Provider<PlaylistViewModel> playlistComponentProvider;

            private Provider<ViewModelFactory<PlaylistViewModel>> viewModelHolderProvider;

            /**
             * Holder first, fragment provider second, view model last: only the view model factory
             * depends on both earlier providers.
             */
            private void initialize(PlaylistViewModelModule playlistPresenterModuleParam, PlaylistFragment fragment2Param) {
                // Holder inputs are the playlist interactor and library repository from the
                // main-activity graph plus the app-wide tracker and application.
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlaylistViewModelProviderFactory.create(
                                        playlistPresenterModuleParam,
                                        FragmentComponentImpl.this.playlistInteractorProvider,
                                        FragmentComponentImpl.this.libraryRepositoryProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                // Memoized per component; the view model is built once on the first get() and
                // shared by later calls.
                this.playlistComponentProvider =
                        DoubleCheck.provider(
                                PlaylistViewModelFactory.create(
                                        playlistPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fields first, then the view model, the library repository and the
             * add-to-playlist interactor through PlaylistFragmentInjector; the same object is
             * returned.
             */
            private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
                FragmentMembersInjector.injectAppData(instance,
                        (AppData) DaggerAppComponent.this.appSettings.get());

                FragmentMembersInjector.injectReconnectionManager(instance,
                        (ReconnectionManager) DaggerAppComponent.this.reconnectionManagerProvider.get());

                FragmentMembersInjector.injectDeepLinkHost(instance,
                        (DeepLinkHost) DaggerAppComponent.this.deepLinkHostProvider.get());

                FragmentMembersInjector.injectUpdateManager(instance,
                        (UpdateManager) DaggerAppComponent.this.updateManagerProvider.get());

                FragmentMembersInjector.injectCognitoPoolManager(instance,
                        (CognitoPoolManager) DaggerAppComponent.this.cognitoPoolManagerProvider.get());

                FragmentMembersInjector.injectRepositories(instance,
                        (Repositories) DaggerAppComponent.this.repositoriesProvider.get());

                FragmentMembersInjector.injectPlaylistRepository(instance,
                        (PlaylistRepository) DaggerAppComponent.this.playlistRepositoryProvider.get());

                FragmentMembersInjector.injectFlagStore(instance,
                        (FlagStore) DaggerAppComponent.this.flagStoreProvider.get());

                FragmentMembersInjector.injectKeyValueStore(instance,
                        (KeyValueStore) DaggerAppComponent.this.keyValueStoreProvider.get());

                PlaylistFragmentInjector.injectViewModel(instance,
                        this.playlistComponentProvider.get());

                PlaylistFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) FragmentComponentImpl.this.libraryRepositoryProvider.get());

                // The only screen here that receives the add-to-playlist interactor; it is read
                // from the main-activity graph at injection time.
                PlaylistFragmentInjector.injectAddInteractor(instance,
                        (AddToPlaylistInteractor) FragmentComponentImpl.this.addToPlaylistInteractorProvider.get());

                return instance;
            }

            @Override
            public void inject(PlaylistFragment instance) {
                injectPlaylistFragment(instance);
            }

            private PlaylistComponentImpl(PlaylistViewModelModule playlistPresenterModuleParam, PlaylistFragment fragment2Param) {
                initialize(playlistPresenterModuleParam, fragment2Param);
            }
        }

        /**
         * Playlist-edit fragment factory; builds a fresh PlaylistEditViewModelModule for every
         * fragment after the null check.
         */
        private final class PlaylistEditComponentFactory
                implements PlaylistEditFragmentSubcomponent.Builder {
            @Override
            public PlaylistEditFragmentSubcomponent create(PlaylistEditFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlaylistEditComponentImpl(new PlaylistEditViewModelModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for PlaylistEditFragment, memoizing its holder and view model per
         * component instance.
         */
        private final class PlaylistEditComponentImpl
                implements PlaylistEditFragmentSubcomponent {
            private Provider<PlaylistEditFragment> fragmentComponentProvider;

            private Provider<PlaylistEditViewModel> playlistEditComponentProvider;

            private Provider<ViewModelFactory<PlaylistEditViewModel>> viewModelHolderProvider;

            /**
             * Same order as the release and playlist graphs: the holder does not need the
             * fragment, while the view model factory needs both the holder and fragment providers.
             */
            private void initialize(
                    PlaylistEditViewModelModule playlistEditPresenterModuleParam, PlaylistEditFragment fragment2Param) {
                // Unlike release and playlist, this holder takes only the playlist-edit
                // interactor, tracker and application; the library repository is not an input
                // here.
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlaylistEditViewModelFactoryFactory.create(
                                        playlistEditPresenterModuleParam,
                                        FragmentComponentImpl.this.playlistEditInteractorProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                this.playlistEditComponentProvider =
                        DoubleCheck.provider(
                                PlaylistEditViewModelFactory.create(
                                        playlistEditPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fields first, then the view model, the app-wide Telvedex interactor and the
             * library repository from the main-activity graph; the argument is mutated and
             * returned.
             */
            private PlaylistEditFragment injectPlaylistEditFragment(
                    PlaylistEditFragment instance) {
                FragmentMembersInjector.injectAppData(instance,
                        (AppData) DaggerAppComponent.this.appSettings.get());

                FragmentMembersInjector.injectReconnectionManager(instance,
                        (ReconnectionManager) DaggerAppComponent.this.reconnectionManagerProvider.get());

                FragmentMembersInjector.injectDeepLinkHost(instance,
                        (DeepLinkHost) DaggerAppComponent.this.deepLinkHostProvider.get());

                FragmentMembersInjector.injectUpdateManager(instance,
                        (UpdateManager) DaggerAppComponent.this.updateManagerProvider.get());

                FragmentMembersInjector.injectCognitoPoolManager(instance,
                        (CognitoPoolManager) DaggerAppComponent.this.cognitoPoolManagerProvider.get());

                FragmentMembersInjector.injectRepositories(instance,
                        (Repositories) DaggerAppComponent.this.repositoriesProvider.get());

                FragmentMembersInjector.injectPlaylistRepository(instance,
                        (PlaylistRepository) DaggerAppComponent.this.playlistRepositoryProvider.get());

                FragmentMembersInjector.injectFlagStore(instance,
                        (FlagStore) DaggerAppComponent.this.flagStoreProvider.get());

                FragmentMembersInjector.injectKeyValueStore(instance,
                        (KeyValueStore) DaggerAppComponent.this.keyValueStoreProvider.get());

                PlaylistEditFragmentInjector.injectViewModel(instance,
                        this.playlistEditComponentProvider.get());

                // The interactor comes from the app-wide provider, the same one used by the
                // Telvedex view model holder, not from the main-activity graph.
                PlaylistEditFragmentInjector.injectTelvedexInteractor(instance,
                        (TelvedexInteractor) DaggerAppComponent.this.telvedexInteractorProvider.get());

                PlaylistEditFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) FragmentComponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(PlaylistEditFragment instance) {
                injectPlaylistEditFragment(instance);
            }

            private PlaylistEditComponentImpl(
                    PlaylistEditViewModelModule playlistEditPresenterModuleParam, PlaylistEditFragment fragment2Param) {
                initialize(playlistEditPresenterModuleParam, fragment2Param);
            }
        }

        /**
         * Player fragment factory; each fragment gets its own PlayerModule, so memoized player
         * objects are not shared across player screens.
         */
        private final class PlayerComponentFactory
                implements PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder {
            @Override
            public PlayerFragmentSubcomponent create(PlayerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlayerComponentImpl(new PlayerModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for PlayerFragment; the holder and view model are memoized per
         * instance.
         */
        private final class PlayerComponentImpl implements PlayerFragmentSubcomponent {
            private Provider<PlayerFragment> fragmentComponentProvider;

            private Provider<PlayerViewModel> playerComponentProvider;

            private Provider<ViewModelFactory<PlayerViewModel>> viewModelHolderProvider;

            /**
             * Holder first, because its factory needs no fragment; then the fragment provider;
             * then the view model, which depends on both.
             */
            private void initialize(PlayerModule playerPresenterModuleParam, PlayerFragment fragment2Param) {
                // The holder is built from the app-wide listen controller, tracker and application
                // providers only; nothing from the main-activity graph feeds it.
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlayerViewModelProviderFactory.create(
                                        playerPresenterModuleParam,
                                        DaggerAppComponent.this.listenControllerProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                this.playerComponentProvider =
                        DoubleCheck.provider(
                                PlayerViewModelFactory.create(
                                        playerPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fields through FragmentMembersInjector, then the view model and library
             * repository through PlayerFragmentBinder; the instance is mutated in place and
             * returned.
             */
            private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
                FragmentMembersInjector.injectAppData(instance,
                        (AppData) DaggerAppComponent.this.appSettings.get());

                FragmentMembersInjector.injectReconnectionManager(instance,
                        (ReconnectionManager) DaggerAppComponent.this.reconnectionManagerProvider.get());

                FragmentMembersInjector.injectDeepLinkHost(instance,
                        (DeepLinkHost) DaggerAppComponent.this.deepLinkHostProvider.get());

                FragmentMembersInjector.injectUpdateManager(instance,
                        (UpdateManager) DaggerAppComponent.this.updateManagerProvider.get());

                FragmentMembersInjector.injectCognitoPoolManager(instance,
                        (CognitoPoolManager) DaggerAppComponent.this.cognitoPoolManagerProvider.get());

                FragmentMembersInjector.injectRepositories(instance,
                        (Repositories) DaggerAppComponent.this.repositoriesProvider.get());

                FragmentMembersInjector.injectPlaylistRepository(instance,
                        (PlaylistRepository) DaggerAppComponent.this.playlistRepositoryProvider.get());

                FragmentMembersInjector.injectFlagStore(instance,
                        (FlagStore) DaggerAppComponent.this.flagStoreProvider.get());

                FragmentMembersInjector.injectKeyValueStore(instance,
                        (KeyValueStore) DaggerAppComponent.this.keyValueStoreProvider.get());

                // The memoized PlayerViewModel is passed to injectPresenter; the first injection
                // builds the holder and view model, later ones reuse them.
                PlayerFragmentBinder.injectPresenter(instance, this.playerComponentProvider.get());

                PlayerFragmentBinder.injectLibrary(instance,
                        (LibraryRepository) FragmentComponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(PlayerFragment instance) {
                injectPlayerFragment(instance);
            }

            /**
             * Only wires providers; the fragment passed here is the one every view model built by
             * this component is tied to.
             */
            private PlayerComponentImpl(PlayerModule playerPresenterModuleParam, PlayerFragment fragment2Param) {
                initialize(playerPresenterModuleParam, fragment2Param);
            }
        }

    }
}
