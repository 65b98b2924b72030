/*
 * Builds the application's object graph with Dagger. The outer component keeps the app-wide
 * providers in fields. Nested factory classes build per-activity subcomponents, and the
 * authentication subcomponent builds per-fragment subcomponents in turn. Each nested class is a
 * non-static inner class, so it reads its parents' providers through Outer.this rather than
 * holding copies, and the provider objects are therefore shared across levels. A factory's create
 * rejects a null activity or fragment, makes a fresh module where one is needed, and hands both to
 * a constructor that fills every provider field before returning; fragment injection then pulls
 * values from those providers.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;

import java.util.Collections;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Root of the graph and the implementation of AppComponent. Every nested subcomponent class here
 * is an inner class, so each instance holds a hidden reference to one DaggerAppComponent. Keeping
 * a subcomponent alive therefore keeps this component and all its providers reachable, and the
 * subcomponent's reads of DaggerAppComponent.this fields see whatever those fields hold at that
 * moment.
 */
public final class DaggerAppComponent implements com.telvedex.app.android.appdata.AppComponent {
    /**
     * App-level bindings, one Provider per type. The shown code only reads these fields, with
     * get() or by passing the Provider object on. Anything that assigns them must do so before a
     * subcomponent is initialized or a fragment is injected, or those reads see null.
     */
    private Provider<com.telvedex.app.android.common.player.data.PlayerStateRepository> playerStateRepositoryProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingRepository> trackingRepositoryProvider;
    private Provider<com.telvedex.app.android.offline.room.OfflineDatabase> offlineDatabaseProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackDao> offlineTrackDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineAlbumDao> offlineAlbumDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflinePlaylistDao> offlinePlaylistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineArtistDao> offlineArtistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineCollectionDao> offlineCollectionDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineDownloadDao> offlineDownloadDaoProvider;
    private Provider<com.telvedex.app.android.analytics.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<com.telvedex.app.android.common.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<com.telvedex.app.android.common.errors.ErrorPresenter> errorPresenterProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenRepository> listenRepositoryProvider;
    private Provider<com.telvedex.app.android.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<com.telvedex.app.android.core.framework.permissions.PermissionManager> permissionManagerProvider;
    private Provider<com.telvedex.app.android.feature.telvedex.TelvedexRepository> telvedexRepositoryProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenController> listenControllerProvider;
    private Provider<com.telvedex.app.android.core.framework.toolbar.ToolbarController> toolbarControllerProvider;
    private Provider<com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent.Factory> featuresActivitySubcomponentFactoryProvider;
    private Provider<BaseApplication> baseApplicationProvider;
    /**
     * One of the nine providers whose values each fragment injector below sets on BaseFragment.
     * The other eight are screenTracker, connectivityMonitor, toolbarController, imageLoader,
     * deepLinkHandler, analyticsTracker, errorPresenter and errorHandler.
     */
    private Provider<com.telvedex.app.android.common.di.AppDependencies> appDependenciesProvider;
    private Provider<com.telvedex.app.android.common.tracking.screen.ScreenTracker> screenTrackerProvider;
    private Provider<Context> contextProvider;
    private Provider<TrackingDatabase> trackingDatabaseProvider;
    private Provider<com.telvedex.app.android.common.errors.ErrorHandler> errorHandlerProvider;
    private Provider<com.telvedex.app.android.common.config.RemoteConfig> remoteConfigProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.telvedex.app.android.common.account.auth.data.AuthRepositoryImpl> authRepositoryImplProvider;
    private Provider<com.telvedex.app.android.common.images.ImageLoader> imageLoaderProvider;
    /**
     * Passed with baseApplicationProvider into both sign-up view-model factories as a Provider
     * object, not a value. Those factories capture the object this field holds when their
     * initialize runs, so reassigning the field afterwards would not reach them.
     */
    private Provider<com.telvedex.app.android.core.tracking.domain.events.EventTracker> eventTrackerProvider;

    /**
     * Each call makes a new FeaturesModule and pairs it with the given activity, so two created
     * subcomponents are never handed the same module instance.
     */
    private final class FeaturesActivitySubcomponentFactory implements com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent.Factory {
        @Override
        public com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent create(FeaturesActivity activity) {
            // A null activity throws NullPointerException here, before any module or subcomponent
            // is allocated, so the failure points at the caller rather than at some later
            // injection.
            Preconditions.checkNotNull(activity);
            return new FeaturesActivitySubcomponentImpl(new com.telvedex.app.android.core.features.FeaturesModule(), activity);
        }
    }

    /**
     * Unlike the features and authentication factories, this one creates no module; the splash
     * subcomponent is built from the activity alone.
     */
    private final class SplashActivitySubcomponentFactory implements com.telvedex.app.android.di.modules2.SplashActivitySubcomponent.Factory {
        @Override
        public com.telvedex.app.android.di.modules2.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity graph for the sign-in and sign-up screens. Its authRepository,
     * birthdayValidator and signUpSession providers are read by the nested fragment subcomponents
     * through AuthenticationActivitySubcomponentImpl.this. Every sign-up fragment subcomponent
     * created from one instance of this class therefore sees the same provider objects, along with
     * whatever state those providers keep.
     */
    private final class AuthenticationActivitySubcomponentImpl implements com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent {
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent.Factory> signUpNameFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpPasswordFragmentSubcomponent.Factory> signUpPasswordFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordConfirmationFragmentSubcomponent.Factory> resetPasswordConfirmationFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.di.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.di.SocialAuthenticationFragmentSubcomponent.Factory> socialAuthenticationFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;
        /**
         * Handed to both sign-up view-model factories. Which other activity-level provider each
         * factory gets is fixed in the two initialize methods below.
         */
        private Provider<com.telvedex.app.android.common.account.auth.domain.AuthRepository> authRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.validation.BirthdayValidator> birthdayValidatorProvider;
        /**
         * Only the name step's view-model factory receives this provider. The birthday step
         * receives birthdayValidatorProvider in the same argument position instead.
         */
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.SignUpSession> signUpSessionProvider;

        /**
         * Builds the email authentication fragment subcomponent. Each call pairs the fragment with
         * a new EmailAuthenticationModule.
         */
        private final class EmailAuthenticationFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent create(EmailAuthenticationFragment fragment) {
                // A null fragment throws here, so the failure never reaches the subcomponent's
                // constructor.
                Preconditions.checkNotNull(fragment);
                return new EmailAuthenticationFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for the name step of sign-up. Construction runs initialize once,
         * which assigns three provider fields. inject then fills the fragment from those fields
         * and from the outer component's providers.
         */
        private final class SignUpNameFragmentSubcomponentImpl implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent {
            /**
             * DoubleCheck memoizes the provider it wraps: the first get builds the
             * ViewModelFactory and later gets return that same object. Each subcomponent instance
             * therefore has at most one factory.
             */
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SignUpNameViewModel>> viewModelFactoryProvider;
            /**
             * Wraps the fragment given to the constructor, not the one later passed to inject. The
             * view model is built against this one even if inject is called with a different
             * fragment.
             */
            private Provider<SignUpNameFragment> signUpNameFragmentProvider;
            /**
             * Also memoized with DoubleCheck. Repeated inject calls on one subcomponent hand out
             * the same view-model instance, while a new subcomponent from the factory starts with
             * an empty cache.
             */
            private Provider<SignUpNameViewModel> signUpNameViewModelProvider;

            /**
             * The order of the three assignments matters. The view-model provider on the last line
             * is created from the values that viewModelFactoryProvider and
             * signUpNameFragmentProvider hold at that moment, so both must be assigned first; in
             * any other order it would be handed null in their place.
             */
            private void initialize(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule signUpNameModule,
                    SignUpNameFragment fragment) {
                // Four upstream providers feed the factory, in this order: activity-level
                // authRepository and signUpSession, then app-level eventTracker and
                // baseApplication. Because DoubleCheck wraps the result, the factory is not built
                // until the first get on viewModelFactoryProvider.
                viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule_ProvideViewModelFactoryFactory.create(signUpNameModule,
                        AuthenticationActivitySubcomponentImpl.this.authRepositoryProvider, AuthenticationActivitySubcomponentImpl.this.signUpSessionProvider, DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                // InstanceFactory turns the already-existing fragment into a Provider that returns
                // that same object on every get, so it can be passed where the module factory
                // expects a Provider.
                signUpNameFragmentProvider = InstanceFactory.create(fragment);
                // Combines the module, the memoized factory provider and the fragment provider.
                // With memoization, the first get produces the view model and every later get on
                // this subcomponent reuses it.
                signUpNameViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule_ProvideViewModelFactory.create(signUpNameModule, viewModelFactoryProvider, signUpNameFragmentProvider));
            }

            /**
             * Fills the fragment in two stages: first the nine BaseFragment members from the
             * app-level providers, then the SignUpNameFragment view model. Each get() runs at
             * injection time, so the fragment stores instances, not providers. The same object it
             * received is returned.
             */
            private SignUpNameFragment injectSignUpNameFragment(SignUpNameFragment fragment) {
                // Base-class members are set before the subclass's view model, so a failure while
                // building the view model leaves these already assigned.
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectAppDependencies(fragment,
                        DaggerAppComponent.this.appDependenciesProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectScreenTracker(fragment,
                        DaggerAppComponent.this.screenTrackerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment,
                        DaggerAppComponent.this.connectivityMonitorProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectToolbarController(fragment,
                        DaggerAppComponent.this.toolbarControllerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectImageLoader(fragment,
                        DaggerAppComponent.this.imageLoaderProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectDeepLinkHandler(fragment,
                        DaggerAppComponent.this.deepLinkHandlerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectAnalyticsTracker(fragment,
                        DaggerAppComponent.this.analyticsTrackerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectErrorPresenter(fragment,
                        DaggerAppComponent.this.errorPresenterProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectErrorHandler(fragment,
                        DaggerAppComponent.this.errorHandlerProvider.get());
                // Set last. On the first inject call, this get() builds both the ViewModelFactory
                // and the view model for this subcomponent, so an exception from either surfaces
                // here, after all nine base members are set. Later calls reuse the cached view
                // model.
                com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment_MembersInjector.injectViewModel(fragment, signUpNameViewModelProvider.get());
                return fragment;
            }

            /**
             * Entry point declared by the subcomponent interface. The returned fragment is
             * discarded because the caller already holds it.
             */
            @Override
            public void inject(SignUpNameFragment fragment) {
                injectSignUpNameFragment(fragment);
            }

            /**
             * Only the factory below calls this, and it supplies a new SignUpNameModule each time.
             * All three provider fields are assigned before the constructor returns, so inject can
             * be called at once.
             */
            private SignUpNameFragmentSubcomponentImpl(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule signUpNameModule,
                    SignUpNameFragment fragment) {
                initialize(signUpNameModule, fragment);
            }
        }

        /**
         * Each create call yields a separate subcomponent with its own memoized factory and
         * view-model providers, so two such subcomponents never share those cached objects.
         */
        private final class SignUpNameFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent create(SignUpNameFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SignUpNameFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule(),
                        fragment);
            }
        }

        /**
         * Birthday-step counterpart of the name-step subcomponent, with the same three fields, the
         * same initialize order and the same injection sequence. The one wiring difference is in
         * the view-model factory's second argument.
         */
        private final class SignUpBirthdayFragmentSubcomponentImpl implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent {
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SignUpBirthdayViewModel>> viewModelFactoryProvider;
            private Provider<SignUpBirthdayFragment> signUpBirthdayFragmentProvider;
            private Provider<SignUpBirthdayViewModel> signUpBirthdayViewModelProvider;

            private void initialize(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule signUpBirthdayModule,
                    SignUpBirthdayFragment fragment) {
                // Argument example: the name step passes (authRepository, signUpSession,
                // eventTracker, baseApplication), while this step passes (authRepository,
                // birthdayValidator, eventTracker, baseApplication). Only the second position
                // differs.
                viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule_ProvideViewModelFactoryFactory.create(signUpBirthdayModule,
                        AuthenticationActivitySubcomponentImpl.this.authRepositoryProvider, AuthenticationActivitySubcomponentImpl.this.birthdayValidatorProvider, DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                // Must be assigned before the next line runs, because the view-model provider
                // captures this field's value at creation, just as in the name step.
                signUpBirthdayFragmentProvider = InstanceFactory.create(fragment);
                // Memoized, so every inject on this subcomponent sets the same
                // SignUpBirthdayViewModel instance on the fragment.
                signUpBirthdayViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule_ProvideViewModelFactory.create(signUpBirthdayModule, viewModelFactoryProvider, signUpBirthdayFragmentProvider));
            }

            /**
             * Sets the same nine BaseFragment members in the same order as the name step, then the
             * birthday view model, and returns the fragment unchanged in identity.
             */
            private SignUpBirthdayFragment injectSignUpBirthdayFragment(SignUpBirthdayFragment fragment) {
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectAppDependencies(fragment,
                        DaggerAppComponent.this.appDependenciesProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectScreenTracker(fragment,
                        DaggerAppComponent.this.screenTrackerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectConnectivityMonitor(fragment,
                        DaggerAppComponent.this.connectivityMonitorProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectToolbarController(fragment,
                        DaggerAppComponent.this.toolbarControllerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectImageLoader(fragment,
                        DaggerAppComponent.this.imageLoaderProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectDeepLinkHandler(fragment,
                        DaggerAppComponent.this.deepLinkHandlerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectAnalyticsTracker(fragment,
                        DaggerAppComponent.this.analyticsTrackerProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectErrorPresenter(fragment,
                        DaggerAppComponent.this.errorPresenterProvider.get());
                com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector.injectErrorHandler(fragment,
                        DaggerAppComponent.this.errorHandlerProvider.get());
                // On the first inject call this get() lazily builds the factory and then the view
                // model; later calls return the cached instance without touching the upstream
                // providers again.
                com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment_MembersInjector.injectViewModel(fragment, signUpBirthdayViewModelProvider.get());
                return fragment;
            }

            /**
             * Entry point declared by the subcomponent interface; it delegates to the private
             * injector and drops its return value.
             */
            @Override
            public void inject(SignUpBirthdayFragment fragment) {
                injectSignUpBirthdayFragment(fragment);
            }

            /**
             * Reached only through the factory below with a fresh SignUpBirthdayModule. initialize
             * has assigned every field before the instance is visible to a caller.
             */
            private SignUpBirthdayFragmentSubcomponentImpl(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule signUpBirthdayModule,
                    SignUpBirthdayFragment fragment) {
                initialize(signUpBirthdayModule, fragment);
            }
        }

        /**
         * Mirrors the name-step factory: it checks for null and makes a new module and
         * subcomponent on each call, so each subcomponent's caches stay separate.
         */
        private final class SignUpBirthdayFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent create(SignUpBirthdayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SignUpBirthdayFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule(),
                        fragment);
            }
        }
    }

    /**
     * Creates an authentication subcomponent with a fresh AuthenticationModule. Each created
     * instance has its own provider fields, including the authRepository, birthdayValidator and
     * signUpSession providers its fragment subcomponents read.
     */
    private final class AuthenticationActivitySubcomponentFactory implements com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent.Factory {
        @Override
        public com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
            Preconditions.checkNotNull(activity);
            // The module is made before the subcomponent and passed to its constructor, so the
            // module exists by the time the subcomponent is built.
            return new AuthenticationActivitySubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule(), activity);
        }
    }

    /**
     * Per-activity graph for the main screen. Its fields hold providers for repositories, remote
     * and local data sources, controllers, and the factories of the fragment and dialog
     * subcomponents reachable from this activity.
     */
    private final class MainActivitySubcomponentImpl implements com.telvedex.app.android.di.modules2.MainActivitySubcomponent {
        private Provider<com.telvedex.app.android.feature.nag.NagFragmentSubcomponent.Factory> nagFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagDialogSubcomponent.Factory> nagDialogSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackDialogSubcomponent.Factory> concurrentPlaybackDialogSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.share.ShareController> shareControllerProvider;
        /**
         * Holds the activity the subcomponent was created for as a Provider, so bindings in this
         * graph can take it wherever a Provider of MainActivity is expected.
         */
        private Provider<MainActivity> mainActivityProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagManager> nagManagerProvider;
        private Provider<com.telvedex.app.android.content.search.data.SearchRemoteSource> searchRemoteSourceProvider;
        private Provider<com.telvedex.app.android.search.repository.SearchRepository> searchRepositoryProvider;
        private Provider<com.telvedex.app.android.content.search.data.SearchHistorySource> searchHistorySourceProvider;
        private Provider<com.telvedex.app.android.content.search.domain.SearchHistoryRepository> searchHistoryRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource> playlistRemoteSourceProvider;
        private Provider<com.telvedex.app.android.offline.PlaylistRepository> playlistRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.PlaylistController> playlistControllerProvider;
        private Provider<com.telvedex.app.android.feature.release.data.ReleaseRemoteSource> releaseRemoteSourceProvider;
        private Provider<com.telvedex.app.android.feature.release.data.ReleaseRepository> releaseRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.release.ReleaseController> releaseControllerProvider;
        private Provider<com.telvedex.app.android.common.media.sources.albums.remote.AlbumRemoteSource> albumRemoteSourceProvider;
        private Provider<com.telvedex.app.android.common.media.sources.albums.local.AlbumLocalSource> albumLocalSourceProvider;
        private Provider<com.telvedex.app.android.common.media.sources.albums.AlbumRepository> albumRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.library.domain.LibraryRepository> libraryRepositoryProvider;
        private Provider<com.telvedex.app.android.content.collection.remote.CollectionRemoteSource> collectionRemoteSourceProvider;
        private Provider<com.telvedex.app.android.content.collection.local.CollectionLocalSource> collectionLocalSourceProvider;
        private Provider<com.telvedex.app.android.feature.artist.domain.ArtistRepository> artistRepositoryProvider;
        private Provider<com.telvedex.app.android.common.links.LinkBuilder> linkBuilderProvider;
        private Provider<com.telvedex.app.android.common.media.sources.artists.ArtistSource> artistSourceProvider;
        private Provider<com.telvedex.app.android.content.collection.ui.CollectionTracksFragmentSubcomponent.Factory> collectionTracksFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.content.browse.data.BrowseRepository> browseRepositoryProvider;
        private Provider<com.telvedex.app.android.content.collection.ui.CollectionAlbumsFragmentSubcomponent.Factory> collectionAlbumsFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.me.domain.MeRepository> meRepositoryProvider;
        private Provider<com.telvedex.app.android.content.collection.ui.CollectionArtistsFragmentSubcomponent.Factory> collectionArtistsFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.sources.tracks.TrackSource> trackSourceProvider;
        private Provider<com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent.Factory> addToPlaylistFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.data.MoodRemoteSource> moodRemoteSourceProvider;
        private Provider<com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent.Factory> exploreFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.domain.MoodRepository> moodRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.di.ExploreSectionFragmentSubcomponent.Factory> exploreSectionFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.sources.playlists.PlaylistSource> playlistSourceProvider;
        private Provider<com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.sources.releases.ReleaseSource> releaseSourceProvider;
        private Provider<com.telvedex.app.android.content.search.ui.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.sources.genres.GenreSource> genreSourceProvider;
        private Provider<com.telvedex.app.android.content.search.ui.SearchResultsFragmentSubcomponent.Factory> searchResultsFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.sources.videos.VideoSource> videoSourceProvider;
        private Provider<com.telvedex.app.android.content.search.ui.SearchHistoryFragmentSubcomponent.Factory> searchHistoryFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.media.MediaRepository> mediaRepositoryProvider;
        private Provider<com.telvedex.app.android.content.browse.ui.BrowseFragmentSubcomponent.Factory> browseFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.playlists.add.AddToPlaylistController> addToPlaylistControllerProvider;
        private Provider<com.telvedex.app.android.content.browse.ui.BrowseCategoryFragmentSubcomponent.Factory> browseCategoryFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.data.ExploreRemoteSource> exploreRemoteSourceProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.ui.TelvedexFragmentSubcomponent.Factory> telvedexFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.mapping.ExploreMapper> exploreMapperProvider;
        private Provider<com.telvedex.app.android.feature.listen.ui.ListenFragmentSubcomponent.Factory> listenFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.explore.domain.ExploreRepository> exploreRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistFragmentSubcomponent.Factory> playlistFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.core.framework.video.VideoPlayerController> videoPlayerControllerProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistEditFragmentSubcomponent.Factory> playlistEditFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.feed.data.FeedRepository> feedRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.release.di.ReleaseFragmentSubcomponent.Factory> releaseFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.PlaylistMenuHandler> playlistMenuHandlerProvider;
        private Provider<com.telvedex.app.android.feature.settings.main.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.content.account.remote.AccountRemoteSource> accountRemoteSourceProvider;
        private Provider<com.telvedex.app.android.feature.settings.account.ManageAccountFragmentSubcomponent.Factory> manageAccountFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.content.account.local.AccountRepository> accountRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.password.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.subscription.SubscriptionManager> subscriptionManagerProvider;
        private Provider<com.telvedex.app.android.feature.settings.about.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.settings.profile.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.content.account.ui.email.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.content.account.ui.subscription.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.share.ShareDialogSubcomponent.Factory> shareDialogSubcomponentFactoryProvider;

        // Dispatches injection by class key only; no string-keyed factories are bound.
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // A new injector is built on every call, and getMapOfClassOfAndProviderOfFactoryOf is
            // called each time. A caller that needs one shared injector should keep the returned
            // object instead of calling this method repeatedly.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }
    }
}
