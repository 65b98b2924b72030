package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.base.auth.account.api.UserApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.base.auth.account.data.UserRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.base.di.modules.AppModule;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideAppExecutorsFactory;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideAppInfoProviderFactory;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideApplicationFactory;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideBaseApplicationFactory;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideContextFactory;
import com.telvedex.app.android.base.di.modules.AppModule_ProvideStringProviderFactory;
import com.telvedex.app.android.di.modules.AuthModule;
import com.telvedex.app.android.base.di.modules.AuthModule_ProvideAuthRepositoryFactory;
import com.telvedex.app.android.base.di.modules.AuthModule_ProvidePaymentStatusStoreFactory;
import com.telvedex.app.android.base.di.modules.AuthModule_ProvideSessionManagerFactory;
import com.telvedex.app.android.base.di.modules.AuthModule_ProvideUserApiFactory;
import com.telvedex.app.android.base.di.modules.AuthModule_ProvideUserRepositoryFactory;
import com.telvedex.app.android.di.modules.CoreModule;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideAppDatabaseFactory;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideFeatureFlagsFactory;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideFeaturesManagerFactory;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideKeyValueStoreFactory;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideRepositoryManagerFactory;
import com.telvedex.app.android.base.di.modules.CoreModule_ProvideSettingsStoreFactory;
import com.telvedex.app.android.di.modules.FeatureModule;
import com.telvedex.app.android.base.di.modules.FeatureModule_ProvideListenInteractorFactory;
import com.telvedex.app.android.base.di.modules.FeatureModule_ProvideTelvedexInteractorFactory;
import com.telvedex.app.android.base.di.modules.FeatureModule_ProvidePlayerStoreFactory;
import com.telvedex.app.android.di.modules.FrameworkModule;
import com.telvedex.app.android.base.di.modules.FrameworkModule_ProvideUpdateManagerFactory;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.base.di.modules.NetworkModule_ProvideClientInfoFactory;
import com.telvedex.app.android.base.di.modules.NetworkModule_ProvideGsonFactory;
import com.telvedex.app.android.base.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.telvedex.app.android.base.di.modules.NetworkModule_ProvideReconnectionManagerFactory;
import com.telvedex.app.android.base.di.modules.NetworkModule_ProvideServiceFactoryFactory;
import com.telvedex.app.android.di.modules.RepositoryModule;
import com.telvedex.app.android.base.di.modules.RepositoryModule_ProvideFlagStoreFactory;
import com.telvedex.app.android.di.modules.ServiceModule;
import com.telvedex.app.android.base.di.modules.ServiceModule_ProvideStreamingUrlSourceFactory;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.CacheModule;
import com.telvedex.app.android.base.di.subcomponents.CacheModule_ProvideVideoCacheProviderFactory;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.base.network.client.ClientInfo;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.base.session.SessionManager;
import com.telvedex.app.android.base.settings.SettingsStore;
import com.telvedex.app.android.network.streaming.StreamingUrlSource;
import com.telvedex.app.android.strings.StringProvider;
import com.telvedex.app.android.base.tracking.di.TrackingModule;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideEventDaoFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideEventUploaderFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideSessionTrackerFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideTrackerProviderFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideTrackingDatabaseFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideTrackingManagerFactory;
import com.telvedex.app.android.base.tracking.di.TrackingModule_ProvideTrackingRepositoryFactory;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.base.tracking.network.ServiceFactory;
import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesActivity_MembersInjector;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.features.FeaturesModule;
import com.telvedex.app.android.core.features.FeaturesModule_ProvideFeaturesViewModelFactory;
import com.telvedex.app.android.core.features.FeaturesModule_ProvideViewModelFactoryFactory;
import com.telvedex.app.android.core.features.FeaturesViewModel;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.BaseApplication_MembersInjector;
import com.telvedex.app.android.core.framework.flags.FeatureFlags;
import com.telvedex.app.android.core.framework.glide.TelvedexGlideModule;
import com.telvedex.app.android.core.framework.glide.TelvedexGlideModule_MembersInjector;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment_MembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.framework.video.exoplayer.VideoCacheProvider;
import com.telvedex.app.android.core.tracking.domain.SessionTracker;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.TrackingWorker;
import com.telvedex.app.android.core.tracking.domain.TrackingWorker_MembersInjector;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackerProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingRepository;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.downloads.DownloadManager;
import com.telvedex.app.android.di.offline.OfflineModule;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideArtistDaoFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideDownloadManagerFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideDownloadTrackerFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideTelvedexDaoFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideOfflineDatabaseProviderFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvidePlaylistDaoFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideReleaseDaoFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideTrackDaoFactory;
import com.telvedex.app.android.downloads.di.OfflineModule_ProvideWorkerRequestDaoFactory;
import com.telvedex.app.android.tracking.download.DownloadTracker;
import com.telvedex.app.android.feature.listen.ListenInteractor;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.telvedex.TelvedexInteractor;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.player.PlayerService;
import com.telvedex.app.android.feature.player.PlayerService_MembersInjector;
import com.telvedex.app.android.feature.settings.account.PaymentStatusStore;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.ArtistDao;
import com.telvedex.app.android.offline.room.repositories.TelvedexDao;
import com.telvedex.app.android.offline.room.repositories.PlaylistDao;
import com.telvedex.app.android.offline.room.repositories.ReleaseDao;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker_MembersInjector;
import com.telvedex.app.android.remote.http.HttpClient;
import com.telvedex.app.android.repository.RepositoryManager;
import com.telvedex.app.android.search.di.SearchDataModule;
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
import com.telvedex.app.android.base.analytics.AnalyticsHelper;
import com.telvedex.app.android.base.image.ImageLoader;
import com.telvedex.app.android.base.platform.PlatformHelper;
import com.telvedex.app.android.base.remote.AuthClient;
import com.telvedex.app.android.base.remote.RemoteConfig;
import com.telvedex.app.android.base.session.store.SessionStore;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateFlow;
import com.telvedex.app.android.core.tracking.domain.InsightsTracker;
import com.telvedex.app.android.core.tracking.domain.events.EventTracker;
import com.telvedex.app.android.database.LocalDatabase;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardNavigator;
import com.telvedex.app.android.feature.onboard.common.OnboardViewModel;
import com.telvedex.app.android.feature.onboard.common.repository.OnboardRepository;
import com.telvedex.app.android.feature.onboard.common.usecase.PreferenceQueryUseCase;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragment;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationModule;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationModule_ViewModelFactory;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationModule_ViewModelFactoryFactory;
import com.telvedex.app.android.feature.onboard.confirmation.ConfirmationViewModel;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragment;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragment;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.loading.LoadingModule;
import com.telvedex.app.android.feature.onboard.loading.LoadingModule_ViewModelFactory;
import com.telvedex.app.android.feature.onboard.loading.LoadingModule_ViewModelFactoryFactory;
import com.telvedex.app.android.feature.onboard.loading.LoadingViewModel;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment;
import com.telvedex.app.android.feature.search.ui.ArtistSearchFragment_MembersInjector;
import com.telvedex.app.android.feature.search.ui.BaseFragment_MembersInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment_MembersInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsViewModel;
import com.telvedex.app.android.feature.search.ui.SearchViewModel;
import com.telvedex.app.android.screens.onboard.artist.data.ArtistInteractor;
import com.telvedex.app.android.screens.onboard.artist.data.ArtistRepository;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingModule;
import com.telvedex.app.android.screens.onboard.artist.di.ArtistOnboardingModule_ArtistInteractorFactory;
import com.telvedex.app.android.screens.onboard.artist.di.ArtistOnboardingModule_ArtistRepoFactory;
import com.telvedex.app.android.screens.onboard.artist.di.ArtistOnboardingModule_ViewModelFactory;
import com.telvedex.app.android.screens.onboard.artist.di.ArtistOnboardingModule_ViewModelFactoryFactory;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingSubcomponent;
import com.telvedex.app.android.screens.search.data.remote.SearchRemoteDataSource;
import com.telvedex.app.android.search.repository.SearchRepository;
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.search.sections.ArtistSearchSubcomponent;
import com.telvedex.app.android.search.sections.SearchSectionsModule;
import com.telvedex.app.android.screens.search.ui.di.SearchSectionsModule_ViewModelFactory;
import com.telvedex.app.android.screens.search.ui.di.SearchSectionsModule_ViewModelFactoryFactory;
import com.telvedex.app.android.screens.search.ui.di.SearchSectionsSubcomponent;
import com.telvedex.app.android.search.sections.SearchUiModule;
import com.telvedex.app.android.screens.search.ui.di.SearchUiModule_RemoteDataSourceFactory;
import com.telvedex.app.android.screens.search.ui.di.SearchUiModule_RepositoryFactory;
import com.telvedex.app.android.screens.search.ui.di.SearchUiModule_SearchViewModelFactory;
import com.telvedex.app.android.screens.search.ui.di.SearchUiModule_ViewModelFactoryFactory;
import com.telvedex.app.android.theme.ThemeManager;
import com.telvedex.app.android.base.crash.CrashReporter;
import com.telvedex.app.android.common.AppConfiguration;
import com.telvedex.app.android.common.account.auth.session.AccountRepository;
import com.telvedex.app.android.common.account.auth.session.AuthenticationManager;
import com.telvedex.app.android.common.account.auth.session.UserSessionManager;
import com.telvedex.app.android.common.account.auth.token.TokenRepository;
import com.telvedex.app.android.common.connectivity.ConnectivityMonitor;
import com.telvedex.app.android.common.connectivity.NetworkStateProvider;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.common.locale.LocaleProvider;
import com.telvedex.app.android.common.media.MediaManager;
import com.telvedex.app.android.common.storage.local.LocalStore;
import com.telvedex.app.android.common.storage.remote.RemoteStore;
import com.telvedex.app.android.common.theme.store.ThemeStore;
import com.telvedex.app.android.common.user.UserRepository;
import com.telvedex.app.android.core.framework.lifecycle.ActivityMembersInjector;
import com.telvedex.app.android.core.framework.navigation.Navigator;
import com.telvedex.app.android.core.tracking.domain.tracker.EventTracker;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalFragmentMembersInjector;
import com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent;
import com.telvedex.app.android.feature.legal.LegalModule;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.legal.LegalViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;
import com.telvedex.app.android.feature.onboard.common.domain.OnboardingInteractor;
import com.telvedex.app.android.feature.onboard.common.repository.OnboardingRepository;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentInjector;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivityInjector;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragment;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideAuthenticationManagerFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideAuthenticationRouterFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideAuthenticationViewModelFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideEmailAuthenticationInteractorFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideStartDestinationSetterFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule_ProvideViewModelFactoryFactory;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationSelectionFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationWrapperFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdaySubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeSubcomponent;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragment;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent;
import com.telvedex.app.android.playback.PlaybackController;
import com.telvedex.app.android.resources.ResourceProvider;
import com.telvedex.app.android.screens.onboarding.data.OnboardingStepsRepository;
import com.telvedex.app.android.screens.onboarding.steps.OnboardingStepsModule;
import com.telvedex.app.android.screens.onboarding.steps.di.OnboardingStepFragmentSubcomponent;
import com.telvedex.app.android.common.analytics.Analytics;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.auth.api.UserRepository;
import com.telvedex.app.android.common.prefs.PreferenceStore;
import com.telvedex.app.android.common.remote.NetworkClient;
import com.telvedex.app.android.common.remote.RemoteConfig;
import com.telvedex.app.android.common.session.store.SessionStore;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.error.ErrorReporter;
import com.telvedex.app.android.core.framework.lifecycle.FragmentCompat_MembersInjector;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationViewModelProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeViewModel_Factory;
import com.telvedex.app.android.storage.LocalDatabase;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameViewModel;
import com.telvedex.app.android.common.AppState;
import com.telvedex.app.android.common.client.ImageLoader;
import com.telvedex.app.android.common.client.NetworkClient;
import com.telvedex.app.android.common.data.cache.DataCache;
import com.telvedex.app.android.common.data.source.ContentLoader;
import com.telvedex.app.android.common.data.source.ContentSource;
import com.telvedex.app.android.common.di.subcomponent.ActivityModule;
import com.telvedex.app.android.di.modules2.MainFragmentSubcomponent;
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
import com.telvedex.app.android.core.framework.theme.ThemeManager;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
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
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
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
import com.telvedex.app.android.offline.room.OfflineDatabase;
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
import com.telvedex.app.android.search.di2.ExploreSearchFragmentSubcomponent;
import com.telvedex.app.android.search.flavor.di.FlavorSearchFragmentSubcomponent;
import com.telvedex.app.android.storage.AppDatabase;
import com.telvedex.app.android.common.settings.SettingsRepository;
import com.telvedex.app.android.content.artist.ui.ArtistComponent;
import com.telvedex.app.android.content.collection.remote.CollectionRepository;
import com.telvedex.app.android.content.collection.ui.AlbumComponent;
import com.telvedex.app.android.content.collection.ui.PlaybackStateComponent;
import com.telvedex.app.android.content.track.ui.TrackComponent;
import com.telvedex.app.android.core.features.FeaturesActivityModule;
import com.telvedex.app.android.core.tracking.domain.repository.TrackingRepository;
import com.telvedex.app.android.feature.explore.injection.ExploreComponent;
import com.telvedex.app.android.feature.explore.injection.ExploreDetailComponent;
import com.telvedex.app.android.feature.feed.injection.FeedComponent;
import com.telvedex.app.android.feature.legal.LegalFragmentComponent;
import com.telvedex.app.android.feature.legal.LegalFragmentModule;
import com.telvedex.app.android.feature.legal.LegalFragmentModuleViewModelFactory;
import com.telvedex.app.android.feature.legal.LegalFragmentModuleViewModelFactoryFactory;
import com.telvedex.app.android.feature.legal.LegalFragment_MembersInjector;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.listen.injection.ListenComponent;
import com.telvedex.app.android.feature.telvedex.injection.MoodComponent;
import com.telvedex.app.android.feature.nag.SubscribedFragmentModule;
import com.telvedex.app.android.feature.playlist.domain.PlaylistAddInteractor;
import com.telvedex.app.android.feature.playlist.domain.PlaylistInteractor;
import com.telvedex.app.android.feature.release.domain.ReleaseInteractor;
import com.telvedex.app.android.feature.settings.profile.ProfileComponent;
import com.telvedex.app.android.feature.share.ShareFragmentComponent;
import com.telvedex.app.android.feature.share.ShareFragmentModule;
import com.telvedex.app.android.feature.share.ShareFragmentModuleViewModelFactory;
import com.telvedex.app.android.feature.share.ShareFragmentModuleViewModelFactoryFactory;
import com.telvedex.app.android.feature.share.ShareFragment_MembersInjector;
import com.telvedex.app.android.feature.share.ShareInteractor;
import com.telvedex.app.android.feature.share.ShareViewModel;
import com.telvedex.app.android.feature.startup.authentication.common.module.AuthenticationActivityModule;
import com.telvedex.app.android.storage.Database;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.common.auth.data.repository.UserRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentInjector;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.search.ui.BaseSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragmentInjector;
import com.telvedex.app.android.screens.artist.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.search.di2.ExploreSearchModule;
import com.telvedex.app.android.search.di2.PaginatedListViewModelFactory;
import com.telvedex.app.android.search.di2.PaginatedListViewModelHolderFactory;
import com.telvedex.app.android.search.di2.SearchInteractorFactory;
import com.telvedex.app.android.search.di2.SearchPaginatedInteractorFactory;
import com.telvedex.app.android.search.di2.SearchPaginatedSectionModule;
import com.telvedex.app.android.screens.search.di.explore.SearchPaginatedSectionSubcomponent;
import com.telvedex.app.android.search.di2.SearchRouterFactory;
import com.telvedex.app.android.search.di2.SearchSectionsInteractorFactory;
import com.telvedex.app.android.search.di2.SearchSectionsModule;
import com.telvedex.app.android.screens.search.di.explore.SearchSectionsSubcomponent;
import com.telvedex.app.android.search.di2.SearchSectionsViewModelFactory;
import com.telvedex.app.android.search.di2.SearchViewModelFactory;
import com.telvedex.app.android.search.di2.SearchViewModelHolderFactory;
import com.telvedex.app.android.feature.search.params.SearchSectionsInteractor;
import com.telvedex.app.android.feature.search.presenter.SearchRouterContract;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.analytics.AnalyticsTracker;
import com.telvedex.app.android.common.account.auth.api.UserApi;
import com.telvedex.app.android.common.account.auth.repository.UserRepository;
import com.telvedex.app.android.content.artist.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.appdata.MeFragmentSubcomponent;
import com.telvedex.app.android.content.me.handler.MeActionHandler;
import com.telvedex.app.android.content.onboarding.di.OnboardingContentModule;
import com.telvedex.app.android.content.search.di.SearchFragmentSubcomponent;
import com.telvedex.app.android.core.framework.dispatch.Dispatcher;
import com.telvedex.app.android.core.tracking.domain.trackers.Tracker;
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.feature.settings.about.AboutFragmentInjector;
import com.telvedex.app.android.feature.settings.about.AboutModule;
import com.telvedex.app.android.feature.settings.about.AboutRouter;
import com.telvedex.app.android.feature.settings.about.AboutRouterFactory;
import com.telvedex.app.android.feature.settings.about.AboutViewModel;
import com.telvedex.app.android.feature.settings.about.AboutViewModelFactory;
import com.telvedex.app.android.feature.settings.about.AboutViewModelInitializerFactory;
import com.telvedex.app.android.feature.settings.account.ManageAccountFragmentInjector;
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
import com.telvedex.app.android.feature.settings.main.SettingsFragmentMembersInjector;
import com.telvedex.app.android.feature.settings.main.SettingsInteractor;
import com.telvedex.app.android.feature.settings.main.SettingsInteractor_Factory;
import com.telvedex.app.android.feature.settings.main.SettingsModule;
import com.telvedex.app.android.feature.settings.main.SettingsRouter;
import com.telvedex.app.android.feature.settings.main.SettingsRouter_Factory;
import com.telvedex.app.android.feature.settings.main.SettingsViewModel;
import com.telvedex.app.android.feature.settings.main.SettingsViewModel_Factory;
import com.telvedex.app.android.feature.settings.main.ViewModelFactory_Factory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordFragmentInjector;
import com.telvedex.app.android.feature.settings.password.ChangePasswordInteractor;
import com.telvedex.app.android.feature.settings.password.ChangePasswordInteractorFactory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordModule;
import com.telvedex.app.android.feature.settings.password.ChangePasswordNavigator;
import com.telvedex.app.android.feature.settings.password.ChangePasswordRouterFactory;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModel;
import com.telvedex.app.android.feature.settings.password.ChangePasswordViewModelFactory;
import com.telvedex.app.android.feature.settings.password.ViewModelFactoryProviderFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileController;
import com.telvedex.app.android.feature.settings.profile.ProfileControllerFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileFragmentInjector;
import com.telvedex.app.android.feature.settings.profile.ProfileInteractor;
import com.telvedex.app.android.feature.settings.profile.ProfileInteractorFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileModule;
import com.telvedex.app.android.feature.settings.profile.ProfilePictureProcessorFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileService;
import com.telvedex.app.android.feature.settings.profile.ProfileStateHolderFactory;
import com.telvedex.app.android.feature.settings.profile.ProfileViewModel;
import com.telvedex.app.android.feature.settings.profile.ProfileViewModelFactory;
import com.telvedex.app.android.offline.room.dao.OfflineDao;
import com.telvedex.app.android.reporting.AnalyticsReporter;
import com.telvedex.app.android.common.data.tracking.remote.api.TrackingService;
import com.telvedex.app.android.core.tracking.domain.TrackingRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.AnalyticsTracker;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerFragmentBinder;
import com.telvedex.app.android.feature.listen.PlayerViewModel;
import com.telvedex.app.android.feature.listen.di.PlayerModule;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelFactory;
import com.telvedex.app.android.feature.listen.di.PlayerViewModelProviderFactory;
import com.telvedex.app.android.feature.telvedex.TelvedexFragmentInjector;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;
import com.telvedex.app.android.feature.telvedex.di.TelvedexModule;
import com.telvedex.app.android.feature.telvedex.di.TelvedexViewModelFactory;
import com.telvedex.app.android.feature.telvedex.di.ViewModelProviderFactory;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistEditInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistEditViewModel;
import com.telvedex.app.android.feature.playlist.PlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;
import com.telvedex.app.android.feature.playlist.PlaylistViewModel;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelFactoryFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelFactory;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelModule;
import com.telvedex.app.android.feature.playlist.di.PlaylistViewModelProviderFactory;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistInteractor;
import com.telvedex.app.android.feature.release.ReleaseFragmentInjector;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.ReleaseViewModel;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelFactory;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelModule;
import com.telvedex.app.android.feature.release.di.ReleaseViewModelProviderFactory;
import com.telvedex.app.android.artist.di.ArtistModule;
import com.telvedex.app.android.ui.artist.di.ArtistPaginatedListFragmentSubcomponent;
import com.telvedex.app.android.ui.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.ui.library.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.auth.UserRepository;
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
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.di.me.MeInteractorFactory;
import com.telvedex.app.android.di.me.MeModule;
import com.telvedex.app.android.di.me.MePaginatedListModule;
import com.telvedex.app.android.di.me.MeRouterFactory;
import com.telvedex.app.android.di.me.MeRouterFactory2;
import com.telvedex.app.android.di.me.MeViewModelFactory;
import com.telvedex.app.android.di.me.MeViewModelFactory2;
import com.telvedex.app.android.di.me.modules.PaginatedListInteractorFactory;
import com.telvedex.app.android.di.me.modules.PaginatedListViewModelFactory;
import com.telvedex.app.android.di.me.PaginatedListViewModelFactoryProvider;
import com.telvedex.app.android.di.section.SectionRouter;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragmentInjector;
import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.domain.paginated.PaginatedSectionInteractor;
import com.telvedex.app.android.feature.library.ui.LibraryFragmentInjector;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeFragmentInjector;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeFragmentAccessors;
import com.telvedex.app.android.feature.me.ui.MeViewModel;
import com.telvedex.app.android.common.di.components.SettingsActivitySubcomponent;
import com.telvedex.app.android.core.framework.flags.FeatureFlagRepository;
import com.telvedex.app.android.core.framework.abtest.FeatureFlags;
import com.telvedex.app.android.core.framework.abtest.FlagFlowSource;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragmentFields;
import com.telvedex.app.android.core.framework.video.VideoPlayer;
import com.telvedex.app.android.core.tracking.domain.tracker.Tracker;
import com.telvedex.app.android.database.AppDatabase;
import com.telvedex.app.android.feature.explore.data.ExploreRepository;
import com.telvedex.app.android.feature.explore.di.ExploreAbTestManagerFactory;
import com.telvedex.app.android.feature.explore.di.ExploreInteractorFactory;
import com.telvedex.app.android.feature.explore.di.ExplorePresentationModule;
import com.telvedex.app.android.feature.explore.di.ExploreRouterFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelFactory;
import com.telvedex.app.android.feature.explore.di.ExploreViewModelProviderFactory;
import com.telvedex.app.android.feature.explore.di.FlowABTestManagerFactory;
import com.telvedex.app.android.feature.explore.domain.ExploreInteractor2;
import com.telvedex.app.android.feature.explore.domain.ExploreRouter;
import com.telvedex.app.android.feature.explore.ui.ExploreFragmentInjector;
import com.telvedex.app.android.feature.explore.ui.ExploreViewModel;
import com.telvedex.app.android.feature.feed.FeedFragmentMembersInjector;
import com.telvedex.app.android.feature.feed.FeedViewModel;
import com.telvedex.app.android.feature.feed.data.FeedRepository;
import com.telvedex.app.android.feature.feed.di.FeedViewModelFactory;
import com.telvedex.app.android.feature.feed.di.FeedViewModelModule;
import com.telvedex.app.android.feature.feed.di.FeedViewModelProviderFactory;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragmentInjector;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;
import com.telvedex.app.android.feature.listen.ListenManager;
import com.telvedex.app.android.feature.listen.di.ListenFragmentSubcomponent;
import com.telvedex.app.android.feature.telvedex.TelvedexManager;
import com.telvedex.app.android.feature.telvedex.di.TelvedexFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.PlaylistController;
import com.telvedex.app.android.feature.playlist.data.PlaylistLocalSource;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragmentInjector;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistViewModel;
import com.telvedex.app.android.feature.playlists.add.di.FactoryProvider;
import com.telvedex.app.android.feature.playlists.add.di.ViewModelModule;
import com.telvedex.app.android.feature.playlists.add.di.ViewModelProviderFactory;
import com.telvedex.app.android.feature.release.ReleaseRepository;
import com.telvedex.app.android.feature.release.data.ReleaseRemoteSource;
import com.telvedex.app.android.screens.artist.di.ArtistAlbumsFragmentSubcomponent;
import com.telvedex.app.android.screens.artist.di.ArtistTopTracksFragmentSubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModelProviderFactory;
import com.telvedex.app.android.library.di.DeprecatedLibraryViewModule;
import com.telvedex.app.android.screens.library.di.LibraryPlaylistsFragmentSubcomponent;
import com.telvedex.app.android.screens.library.di.LibraryReleasesFragmentSubcomponent;
import com.telvedex.app.android.screens.media.data.MediaRepository;
import com.telvedex.app.android.screens.search.di.SearchFragmentSubcomponent;
import com.telvedex.app.android.action.di.ActionHandlerFactory;
import com.telvedex.app.android.flavor.provider.FlavorModule;
import com.telvedex.app.android.love.di.LoveModule;
import com.telvedex.app.android.common.action.handlers.telvedex.di.TelvedexActionModule;
import com.telvedex.app.android.common.action.handlers.offline.di.OfflineActionModule;
import com.telvedex.app.android.common.action.handlers.playlist.di.PlaylistActionModule;
import com.telvedex.app.android.actions.routing.RoutingActionHandler;
import com.telvedex.app.android.navigation.module.NavigationActionModule;
import com.telvedex.app.android.common.action.handlers.share.di.ShareActionModule;
import com.telvedex.app.android.common.coroutines.dispatch.provider.CoroutineProvider;
import com.telvedex.app.android.common.di.component.ActivityModule;
import com.telvedex.app.android.common.di.module.AppModule;
import com.telvedex.app.android.di.modules.AppModule2;
import com.telvedex.app.android.di.modules.EmptyModule;
import com.telvedex.app.android.playback.di.PlayerModuleProvider;
import com.telvedex.app.android.common.tracking.di.TrackingModule;
import com.telvedex.app.android.artist.cache.CacheApi;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionProvidesModule;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionViewModelFactory;
import com.telvedex.app.android.artist.di.ArtistInteractorFactory;
import com.telvedex.app.android.artist.di.ArtistInteractorFactory2;
import com.telvedex.app.android.artist.di.ArtistPresenterFactory;
import com.telvedex.app.android.artist.di.ArtistRouterFactory;
import com.telvedex.app.android.artist.di.ArtistSectionPlaybackRouterFactory;
import com.telvedex.app.android.artist.di.ArtistViewModelFactory;
import com.telvedex.app.android.artist.di.ArtistViewModelFactory2;
import com.telvedex.app.android.artist.di.ArtistViewModelProviderFactory;
import com.telvedex.app.android.artist.di.PaginatedListFactoryFactory;
import com.telvedex.app.android.artist.di.PaginatedListInteractorFactory;
import com.telvedex.app.android.artist.di.PaginatedListModule;
import com.telvedex.app.android.artist.di.PaginatedListProviderFactory;
import com.telvedex.app.android.content.library.di.DeprecatedLibraryFragmentSubcomponent;
import com.telvedex.app.android.content.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.content.me.di.MeModule;
import com.telvedex.app.android.core.tracking.domain.trackers.Trackers;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragmentInjector;
import com.telvedex.app.android.feature.artist.domain.ArtistProcessor;
import com.telvedex.app.android.feature.artist.domain.ArtistRouter;
import com.telvedex.app.android.feature.artist.domain.ArtistSectionPlaybackHandler;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragmentInjector;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionViewModel;
import com.telvedex.app.android.feature.artist.ui.ArtistFragmentInjector;
import com.telvedex.app.android.feature.artist.ui.ArtistViewModel;
import com.telvedex.app.android.feature.explore.network.ExploreApi;
import com.telvedex.app.android.offline.di.OfflineModule;

/**
 * Root component for the whole app. The nested activity and fragment subcomponents read these
 * provider fields through DaggerAppComponent.this when they are built, so every field must be
 * assigned before any subcomponent factory's create runs. A field read while still null is
 * captured as null and fails only when get is first called.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * This is an inner (non-static) class, so the subcomponent it builds can reach this component's
   * singleton providers.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // checkNotNull throws NullPointerException when activity is null, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the subcomponent for one OnboardingActivity. Every call creates new SearchDataModule
   * and OnboardingModule instances, so module state is never carried from one onboarding screen
   * to the next.
   */
  private final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new SearchDataModule and OnboardingModule are built for each onboarding activity, so
      // their state lasts only as long as that subcomponent.
      return new OnboardingActivitySubcomponentImpl(new SearchDataModule(),
          new OnboardingModule(), activity);
    }
  }

  /**
   * A new AuthenticationModule is made per activity. The fragment subcomponents created later
   * inside it share that activity's providers, not another activity's.
   */
  private final class AuthenticationActivitySubcomponentFactory implements AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new AuthenticationModule is built for each authentication activity.
      return new AuthenticationActivitySubcomponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Builder providers for each activity, keyed by activity class in the dispatching map so a
   * screen can find its own subcomponent factory.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivitySubcomponentFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder> authenticationActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> onboardingActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> splashActivitySubcomponentFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder> featuresActivitySubcomponentFactoryProvider;

  /**
   * The provider fields are assigned only inside initialize. They are null until the constructor
   * returns.
   */
  private Provider<BaseApplication> baseApplicationProvider;

  private Provider<AppData> appDataProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ReconnectionManager> reconnectionManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<EventDao> eventDaoProvider;

  private Provider<KeyValueStore> keyValueStoreProvider;

  private Provider<AppInfoProvider> appInfoProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NetworkModule> appApiProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  private Provider<ConnectionStatus> connectionStatusProvider;

  /**
   * The trackers holder. The screens' view-model factories below take it along with the
   * application instance.
   */
  private Provider<TrackingModule> trackersProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<TrackerProvider> trackerProvider;

  private Provider<EventUploader> eventUploaderProvider;

  private Provider<TrackingManager> trackingManagerProvider;

  private Provider<OfflineDatabaseProvider> offlineDatabaseProvider;

  private Provider<WorkerRequestDao> workerRequestDaoProvider;

  private Provider<TrackDao> trackDaoProvider;

  private Provider<ReleaseDao> releaseDaoProvider;

  private Provider<PlaylistDao> playlistDaoProvider;

  private Provider<TelvedexDao> telvedexDaoProvider;

  private Provider<ArtistDao> artistDaoProvider;

  private Provider<PlaylistRepository> playlistRepositoryProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<DeepLinkHost> deepLinkHostProvider;

  private Provider<FlagStore> flagStoreProvider;

  private Provider<PlayerStore> playerStoreProvider;

  private Provider<Repositories> repositoriesProvider;

  private Provider<LeanplumFeatureFlags> leanplumFeatureFlagsProvider;

  private Provider<TelvedexViewModel2> telvedexInteractorProvider;

  private Provider<ListenController> listenControllerProvider;

  private Provider<AppDependencies> appDependenciesProvider;

  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<StreamingUrlSource> streamingUrlSourceProvider;

  private Provider<DownloadTracker> downloadTrackerProvider;

  private Provider<PaymentStatusStore> paymentStatusStoreProvider;

  private Provider<FeaturesManager> featuresManagerProvider;

  private Provider<VideoCacheProvider> videoCacheProvider;

  /**
   * This is the only public way to get a component instance.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * A new dispatching injector is built on every call, over a freshly built map. The second, empty
   * map means lookups go only by class. Any activity class missing from activityInjectorFactories
   * has no factory here and cannot be injected through it.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorFactories(),
        Collections.emptyMap());
  }

  /**
   * Each field is assigned in dependency order: a binding is created only after every provider it
   * takes has been assigned. A factory given a field that has not been assigned yet holds null and
   * fails on first get(), so reordering these lines, or adding a binding above one of its inputs,
   * breaks the graph.
   */
  private void initialize(AppModule appModule, FrameworkModule frameworkModule,
      CoreModule coreModule, CacheModule cacheModule,
      AppModule2 appModule2, OfflineModule offlineModule,
      FeatureModule featureModule, RepositoryModule repositoryModule,
      ServiceModule serviceModule, com.telvedex.app.android.common.tracking.di.TrackingModule trackingModule,
      AuthModule authModule) {
    // These five providers are plain anonymous classes, not DoubleCheck. Every get() returns a new
    // factory. The factories hold no state of their own, so that only costs an allocation. They
    // read the component's fields only when create() runs, so they do not depend on the
    // assignments below.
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
    // DoubleCheck.provider builds the value on the first get() and returns that same instance for
    // the life of this component, with locking so concurrent callers still see one instance. Every
    // binding below is wrapped this way, so each is a per-component singleton.
    this.baseApplicationProvider = DoubleCheck.provider(BaseApplicationFactory.create(appModule));
    this.appDataProvider = DoubleCheck.provider(AppDataFactory.create(baseApplicationProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutorsFactory.create(appModule, appDataProvider));
    this.reconnectionManagerProvider = DoubleCheck.provider(ReconnectionManagerFactory.create(appModule2, appDataProvider));
    // Context, Application and BaseApplication come from three separate AppModule bindings. Each
    // is cached on its own, so nothing here makes them share an instance.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
    this.trackingDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(trackingModule, contextProvider));
    this.eventDaoProvider = DoubleCheck.provider(RepositoryFactory.create(trackingModule, trackingDatabaseProvider));
    this.keyValueStoreProvider = DoubleCheck.provider(ConfigRepositoryFactory.create(coreModule, contextProvider));
    this.appInfoProvider = DoubleCheck.provider(AppInfoFactory.create(appModule, keyValueStoreProvider));
    this.stringProvider = DoubleCheck.provider(TrackerFactory.create(appModule, contextProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule2, stringProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
    this.appApiProvider = DoubleCheck.provider(AppApiFactory.create(appModule2, applicationProvider, gsonProvider, appInfoProvider));
    this.serviceFactoryProvider = DoubleCheck.provider(ServiceFactoryFactory.create(appModule2, gsonProvider, appApiProvider));
    this.userApiProvider = DoubleCheck.provider(UserApiFactory.create(authModule, serviceFactoryProvider));
    this.userRepositoryProvider = DoubleCheck.provider(CachedUserRepositoryFactory.create(authModule, userApiProvider));
    this.cognitoPoolManagerProvider = DoubleCheck.provider(CognitoPoolFactory.create(authModule, appApiProvider, appDataProvider));
    // Client info, feature flags, session tracker and payment status store take no other bindings.
    // They can sit anywhere in initialize as long as they stay above their users.
    this.connectionStatusProvider = DoubleCheck.provider(ConnectionStatusFactory.create(appModule2));
    this.trackersProvider = DoubleCheck.provider(AppDataTrackerFactory.create(trackingModule, appDataProvider));
    // This has the widest fan-in in the graph: seven inputs, all assigned above. The offline
    // database, tracker, event uploader, download manager and repository manager all take it, so
    // it has to stay above them.
    this.authRepositoryProvider = DoubleCheck.provider(AuthenticationManagerFactory.create(authModule, userRepositoryProvider, cognitoPoolManagerProvider, reconnectionManagerProvider, connectionStatusProvider, keyValueStoreProvider, trackersProvider, appDataProvider));
    this.trackerProvider = DoubleCheck.provider(TrackingFacadeFactory.create(trackingModule, baseApplicationProvider, appInfoProvider, authRepositoryProvider));
    // The event uploader and tracker provider both take the auth repository, so tracking cannot be
    // built before authentication is.
    this.eventUploaderProvider = DoubleCheck.provider(TrackingApiFactory.create(trackingModule, serviceFactoryProvider, appInfoProvider, authRepositoryProvider));
    this.trackingManagerProvider = DoubleCheck.provider(TrackingManagerFactory.create(trackingModule, appDataProvider, eventDaoProvider, trackerProvider, eventUploaderProvider, appInfoProvider, keyValueStoreProvider));
    // The offline database takes the auth repository, so every offline DAO below is tied to that
    // single auth repository instance.
    this.offlineDatabaseProvider = DoubleCheck.provider(OfflineDatabaseFactory.create(offlineModule, contextProvider, authRepositoryProvider));
    this.workerRequestDaoProvider = DoubleCheck.provider(DownloadDaoFactory.create(offlineModule, offlineDatabaseProvider));
    this.trackDaoProvider = DoubleCheck.provider(CollectionDaoFactory.create(offlineModule, offlineDatabaseProvider));
    // The DAO chain has its own order. Release and playlist take the track DAO, telvedex takes
    // playlist, and artist takes release. Track must come first and artist last.
    this.releaseDaoProvider = DoubleCheck.provider(TrackDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.playlistDaoProvider = DoubleCheck.provider(PlaybackDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.telvedexDaoProvider = DoubleCheck.provider(OfflineAgentRepositoryFactory.create(offlineModule, offlineDatabaseProvider, playlistDaoProvider));
    this.artistDaoProvider = DoubleCheck.provider(OfflineArtistRepositoryFactory.create(offlineModule, offlineDatabaseProvider, releaseDaoProvider));
    this.playlistRepositoryProvider = DoubleCheck.provider(DownloadManagerFactory.create(offlineModule, appDataProvider, authRepositoryProvider, workerRequestDaoProvider, trackDaoProvider, releaseDaoProvider, playlistDaoProvider, telvedexDaoProvider, artistDaoProvider, trackersProvider));
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(coreModule, appDataProvider));
    this.deepLinkHostProvider = DoubleCheck.provider(SettingsStoreFactory.create(coreModule, appDataProvider));
    this.flagStoreProvider = DoubleCheck.provider(com.telvedex.app.android.di.modules.RepositoryFactory.create(repositoryModule, appDataProvider, keyValueStoreProvider));
    this.playerStoreProvider = DoubleCheck.provider(LiveDataHubFactory.create(featureModule, appDataProvider));
    this.repositoriesProvider = DoubleCheck.provider(RepositoryManagerFactory.create(coreModule, appApiProvider, reconnectionManagerProvider, appExecutorsProvider, authRepositoryProvider, appDatabaseProvider, appInfoProvider, keyValueStoreProvider));
    this.leanplumFeatureFlagsProvider = DoubleCheck.provider(LeanPlumManagerFactory.create(coreModule));
    this.telvedexInteractorProvider = DoubleCheck.provider(TelvedexInteractorFactory.create(featureModule, repositoriesProvider, leanplumFeatureFlagsProvider, cognitoPoolManagerProvider, playerStoreProvider, contextProvider, baseApplicationProvider, appDataProvider, keyValueStoreProvider));
    // The listen interactor takes the telvedex interactor, so that line has to stay above this
    // one.
    this.listenControllerProvider = DoubleCheck.provider(ListenInteractorFactory.create(featureModule, appDataProvider, telvedexInteractorProvider, repositoriesProvider, keyValueStoreProvider, playerStoreProvider));
    // This bundles thirteen singletons. The first get() creates all of them, and any of their
    // inputs not built yet, in one go.
    this.appDependenciesProvider = DoubleCheck.provider(AppDependenciesFactory.create(baseApplicationProvider, appExecutorsProvider, reconnectionManagerProvider, trackingManagerProvider, playlistRepositoryProvider, appDatabaseProvider, deepLinkHostProvider, flagStoreProvider, trackersProvider, playerStoreProvider, listenControllerProvider, telvedexInteractorProvider, authRepositoryProvider));
    this.sessionRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.tracking.di.TrackerFactory.create(trackingModule));
    this.updateManagerProvider = DoubleCheck.provider(FrameworkFactory.create(frameworkModule, contextProvider, appInfoProvider));
    this.streamingUrlSourceProvider = DoubleCheck.provider(ServiceClientFactory.create(serviceModule, appDataProvider, serviceFactoryProvider));
    this.downloadTrackerProvider = DoubleCheck.provider(DownloadTrackerFactory.create(offlineModule, trackingManagerProvider));
    this.paymentStatusStoreProvider = DoubleCheck.provider(AccountFactory.create(authModule));
    this.featuresManagerProvider = DoubleCheck.provider(FeatureFactory.create(coreModule, keyValueStoreProvider));
    this.videoCacheProvider = DoubleCheck.provider(CacheFactory.create(cacheModule, contextProvider));
  }

  /**
   * FeaturesActivitySubcomponentImpl.injectFeaturesActivity repeats this same sequence before
   * setting its view model. A member added here has to be added there too, or FeaturesActivity
   * misses it.
   */
  private BaseActivity injectBaseActivity(BaseActivity activity) {
    // Each activity gets its own dispatching injector, built at injection time, unlike the
    // singletons injected below.
    ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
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

  private BaseApplication injectBaseApplication(BaseApplication application) {
    BaseApplicationInjector.injectActivityInjector(application, dispatchingAndroidInjector());
    // The get() here forces every binding inside AppDependencies to be created while the
    // application is being injected, not lazily later.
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
   * Fragments get the same singletons as activities. A fragment's dependencies come only from this
   * method, not from the dispatching injector.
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
   * The Glide module gets only the HTTP client. That client is the same singleton the activities,
   * fragments and player service receive.
   */
  private TelvedexGlideModule injectTelvedexGlideModule(TelvedexGlideModule module) {
    GlideModuleInjector.inject(module, appApiProvider.get());
    return module;
  }

  /**
   * The worker gets its DAOs from the same singletons as the download manager, so both see the
   * same database instances.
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
   * The tracking worker shares the event DAO and uploader singletons with the tracking manager.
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
    // The expected size of 5 matches the five put() calls below. Adding an activity only makes it
    // a loose capacity hint, but keep it matched.
    MapBuilder<Class<?>, Provider<AndroidInjector.Factory<?>>> builder = MapBuilder.newMapBuilder(5);
    builder.put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
    builder.put(AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider);
    builder.put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider);
    builder.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
    builder.put(FeaturesActivity.class, (Provider) featuresActivitySubcomponentFactoryProvider);
    return builder.build();
  }

  /**
   * Each inject() override delegates to a private helper and discards the returned instance. The
   * helper injects in place.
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
   * The constructor is private, so a component is only built through builder(). All eleven modules
   * are passed straight into initialize.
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

  private final class FeaturesActivitySubcomponentImpl implements FeaturesActivitySubcomponent {
    private Provider<ViewModelFactory<FeaturesViewModel>> viewModelFactoryProvider;

    private Provider<FeaturesActivity> featuresActivityProvider;

    private Provider<FeaturesViewModel> featuresViewModelProvider;

    private void initialize(FeaturesViewModelProvider featuresModule, FeaturesActivity activity) {
      // The view model factory draws on three outer singletons, but DoubleCheck scopes it to this
      // subcomponent. Each FeaturesActivity instance gets its own factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(FeaturesModule_ProvideLifecycleManagerFactory.create(featuresModule, DaggerAppComponent.this.featuresManagerProvider, DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
      // This wraps the exact activity passed to the factory's create(). The view model binding
      // below depends on it, so this line must stay above that one.
      this.featuresActivityProvider = InstanceFactory.create(activity);
      // This takes both providers above and is cached per subcomponent. Every get() within one
      // activity's injection returns the same view model.
      this.featuresViewModelProvider = DoubleCheck.provider(FeaturesViewModel_Factory.create(featuresModule, viewModelFactoryProvider, featuresActivityProvider));
    }

    private FeaturesActivity injectFeaturesActivity(FeaturesActivity activity) {
      DaggerAppComponent.this.injectBaseActivity(activity);
      // The view model is set last, after all the BaseActivity members have been injected.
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
   * Builds the subcomponent for one FeaturesActivity. Every call creates a new
   * FeaturesViewModelProvider, so activity instances do not share that object.
   */
  private final class FeaturesActivitySubcomponentFactory implements FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity featuresActivity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is constructed.
      Preconditions.checkNotNull(featuresActivity);
      // A new FeaturesViewModelProvider is made on every call, so two activities never share
      // module state.
      return new FeaturesActivitySubcomponentImpl(new FeaturesViewModelProvider(), featuresActivity);
    }
  }
  private Provider<LocalDatabase> trackDatabaseProvider;
    private Provider<com.telvedex.app.android.common.images.ImageLoader> imageLoaderProvider;
    private Provider<com.telvedex.app.android.common.settings.RemoteConfig> remoteConfigProvider;

  private Provider<ThemeManager> appearanceControllerProvider;

  private Provider<InsightsTracker> insightsProvider;

  private Provider<UpdateFlow> updateFlowProvider;

  private Provider<BaseApplication> getApplicationProvider;

  private Provider<AppSettings> appSettings;

  private Provider<SessionStore> store;

  private Provider<AuthClient> authProvider;

  private Provider<PlatformHelper> platformHelperProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the ThemeManager. The Share and Legal view-model factories take it, and it is also
   * injected as the fragments' ThemeManager.
   */
  private Provider<ThemeManager> analyticsProvider;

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

    private OnboardingActivitySubcomponentImpl(SearchDataModule searchDataModule,
        OnboardingModule onboardingModule, OnboardingActivity activity) {
      initialize(searchDataModule, onboardingModule, activity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * The fragment factories are plain providers; the scoped bindings follow in dependency order:
     * the activity and its router first, then the onboarding API and the repository built on it.
     */
    private void initialize(SearchDataModule searchDataModule, OnboardingModule onboardingModule,
        OnboardingActivity activity) {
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
      onboardViewModelFactoryProvider = DoubleCheck.provider(OnboardingModule_ProvideViewModelFactoryProviderFactory.create(onboardingModule, DaggerAppComponent.this.baseApplicationProvider));
      onboardingActivityProvider = InstanceFactory.create(activity);
      onboardViewModelProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardViewModelFactory.create(onboardingModule, onboardViewModelFactoryProvider, onboardingActivityProvider));
      onboardingRouterProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingRouterFactory.create(onboardingModule, onboardingActivityProvider));
      onboardingApiProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingApiFactory.create(onboardingModule, DaggerAppComponent.this.serviceFactoryProvider));
      onboardingRepositoryProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingServiceFactory.create(onboardingModule, onboardingApiProvider));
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
      OnboardingActivity_MembersInjector.injectViewModel(activity, onboardViewModelProvider.get());
      return activity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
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
     * Per-fragment scope for ArtistSearchFragment. A new instance, and so new scoped view models
     * and repository, is made for every create() call on its builder.
     */
    private final class ArtistSearchFragmentSubcomponentImpl implements ArtistSearchSubcomponent {
      private Provider<SearchSectionsSubcomponent.Factory> searchSectionsSubcomponentFactoryProvider;

      private Provider<ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;

      private Provider<ArtistSearchFragment> artistSearchFragmentProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRouterContract> searchRouterProvider;

      private Provider<SearchStore> searchStoreProvider;

      /**
       * Builds a new map and injector on every call. inject() calls it once per fragment
       * injection, so the fragment holds its own dispatcher. There are no string-keyed factories,
       * hence the empty second map.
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
        // Returns a new builder on every get(). The builder holds no state, so nothing is cached
        // here.
        searchSectionsSubcomponentFactoryProvider =
            new Provider<SearchSectionsSubcomponent.Factory>() {
              @Override
              public SearchSectionsSubcomponent.Factory get() {
                return new SearchSectionsFragmentSubcomponentBuilder();
              }
            };
        // DoubleCheck memoizes, so this subcomponent creates at most one view-model factory.
        // Another fragment instance gets its own.
        searchViewModelFactoryProvider =
            DoubleCheck.provider(
                ArtistViewModelFactoryProvider.create(
                    module,
                    DaggerAppComponent.this.trackersProvider,
                    DaggerAppComponent.this.baseApplicationProvider));
        // Wraps the fragment passed to create(), which the builder has already checked for null.
        // The same wrapper is stored in the field and, typed as a Factory, passed on to the view
        // model.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (artistSearchFragmentProvider = InstanceFactory.create(fragment));
        // Memoized, so repeated inject() calls on this subcomponent hand the fragment the same
        // SearchViewModel.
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
       * Fills the common fragment members first and then the search-specific ones. Each get() is
       * resolved at inject time, so an app-level provider that is not memoized may yield a
       * different instance per fragment.
       */
      private ArtistSearchFragment injectArtistSearchFragment(ArtistSearchFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        // A dispatcher over the map below, used to inject nested screens. SearchSectionsFragment
        // resolves to this subcomponent's builder.
        BaseSearchFragmentInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
        BaseSearchFragmentInjector.injectFeatureSessionHolder(
            fragment, DaggerAppComponent.this.sessionRepositoryProvider.get());
        // Memoized through DoubleCheck, so this is the same instance created for any earlier
        // inject on this subcomponent.
        ArtistSearchFragmentInjector.injectViewModel(
            fragment, searchViewModelProvider.get());
        return fragment;
      }

      // Subcomponent factories for every screen reachable from this fragment.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
        // The expected size matches the 11 entries below. Raise it whenever an entry is added.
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
        // The only entry owned by this fragment scope. The sections subcomponents built from it
        // share this fragment's repository.
        mapBuilder.put(SearchSectionsFragment.class, searchSectionsSubcomponentFactoryProvider);
        return mapBuilder.build();
      }

      @Override
      public void inject(ArtistSearchFragment fragment) {
        injectArtistSearchFragment(fragment);
      }

      /**
       * Wires all providers up front. Instances are created lazily on the first get().
       */
      private ArtistSearchFragmentSubcomponentImpl(SearchUiModule module, ArtistSearchFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Per-fragment scope for SearchSectionsFragment, nested in the ArtistSearch scope, whose
       * repository provider it reads.
       */
      private final class SearchSectionsFragmentSubcomponentImpl
          implements SearchSectionsSubcomponent {
        private Provider<ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;

        private Provider<SearchSectionsFragment> searchSectionsFragmentProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        /**
         * The factory must be assigned before viewModelProvider, which takes it as an argument.
         */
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
       * An inner class of the ArtistSearch scope, so every sections subcomponent it builds is
       * bound to that parent instance.
       */
      private final class SearchSectionsFragmentSubcomponentBuilder
          implements SearchSectionsSubcomponent.Factory {
        @Override
        public SearchSectionsSubcomponent create(SearchSectionsFragment fragment) {
          // A null fragment throws NullPointerException. Every call creates a new
          // SearchSectionsModule.
          Preconditions.checkNotNull(fragment);
          return new SearchSectionsFragmentSubcomponentImpl(new SearchSectionsModule(), fragment);
        }
      }
    }

    /**
     * Each ArtistSearchFragment gets a fresh SearchUiModule and its own subcomponent, so its view
     * models and repository are not shared with other instances.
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

      /**
       * The factory is assigned before viewModelProvider reads it. Reversing these assignments
       * would pass a null provider.
       */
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
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (confirmationFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
                ConfirmationViewModelFactory.create(
                    module, viewModelFactoryProvider, fragmentFactory));
      }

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
     * A null fragment throws NullPointerException. Otherwise a new ConfirmationModule and
     * subcomponent are created per call.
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
       * All assignments happen inside call arguments. Java evaluates arguments left to right, so
       * artistOnboardingFragmentProvider is set in the first statement, before the view model
       * reads it as its last argument.
       */
      private void initialize(ArtistOnboardingModule module, ArtistOnboardingFragment fragment) {
        // The router depends on the fragment instance, so it cannot be shared across
        // fragments.
        artistRouterProvider =
            DoubleCheck.provider(
                ArtistRouterFactory.create(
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
       * Injects only the shared members and the view model. This fragment gets no Android
       * injector.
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
     * A null fragment throws NullPointerException. Each call gets a fresh ArtistOnboardingModule.
     */
    private final class ArtistOnboardingFragmentSubcomponentBuilder
        implements ArtistOnboardingSubcomponent.Builder {
      @Override
      public ArtistOnboardingSubcomponent create(ArtistOnboardingFragment fragment) {
        // A null fragment is rejected before the artist onboarding module is built around it.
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
       * Assign the factory before viewModelProvider, which captures the field's value at this
       * point.
       */
      private void initialize(LoadingModule module, LoadingFragment fragment) {
        viewModelFactoryProvider =
            DoubleCheck.provider(
                LoadingModule_ProvideFactoryFactory.create(
                    module,
                    DaggerAppComponent.this.trackersProvider,
                    DaggerAppComponent.this.baseApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (loadingFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
                LoadingViewModel_Factory.create(module, viewModelFactoryProvider, fragmentFactory));
      }

      /**
       * Same member set as the confirmation fragment. The view model comes from the memoized
       * provider, so it is stable across repeated inject calls.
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
     * A null fragment throws NullPointerException. Each call creates a new LoadingModule and
     * subcomponent.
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
     * Per-fragment graph for IntroductionFragment. Its scoped providers live as long as this
     * subcomponent, one per fragment instance.
     */
    private final class IntroductionFragmentSubcomponentImpl implements IntroductionFragmentSubcomponent {
      private Provider<ViewModelFactory<IntroductionViewModel>> introductionViewModelFactoryProvider;
      private Provider<IntroductionFragment> introductionFragmentProvider;
      private Provider<IntroductionViewModel> introductionViewModelProvider;

      /**
       * Order matters. Each factory stores the Provider references it is handed at this moment, so
       * a provider must be assigned before any later provider that takes it. For example, the view
       * model provider takes both the factory provider and the fragment provider, so it comes
       * last.
       */
      private void initialize(IntroductionModule introductionModule, IntroductionFragment fragment) {
        // DoubleCheck memoises the first result, so every get() on this subcomponent returns the
        // same view model factory. The router comes from the enclosing onboarding activity graph,
        // and the trackers and application come from the app graph.
        introductionViewModelFactoryProvider = DoubleCheck.provider(IntroductionRouterFactoryProvider.create(
            introductionModule, OnboardingActivitySubcomponentImpl.this.onboardingRouterProvider,
            DaggerAppComponent.this.trackersProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Wraps the passed fragment so that get() always returns that same fragment object.
        introductionFragmentProvider = InstanceFactory.create(fragment);
        // Scoped like the factory, so repeated injection through this subcomponent hands out one
        // view model instance.
        introductionViewModelProvider = DoubleCheck.provider(IntroductionViewModelFactory.create(
            introductionModule, introductionViewModelFactoryProvider, introductionFragmentProvider));
      }

      /**
       * Fills the base fragment members from the app graph first, then the screen's own view
       * model. get() on the view model provider runs the factory chain lazily on the first
       * injection.
       */
      private IntroductionFragment injectIntroductionFragment(IntroductionFragment fragment) {
        DaggerAppComponent.this.injectBaseFragment(fragment);
        // The first get() here builds the view model factory and the view model. Later calls
        // return the cached pair.
        IntroductionFragmentInjector.injectViewModel(fragment, introductionViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(IntroductionFragment fragment) {
        // The returned fragment is dropped; injection works by side effect on the passed instance.
        injectIntroductionFragment(fragment);
      }

      /**
       * All providers are assigned during construction, so inject() can run right after the
       * factory returns.
       */
      private IntroductionFragmentSubcomponentImpl(IntroductionModule introductionModule, IntroductionFragment fragment) {
        initialize(introductionModule, fragment);
      }
    }

    private final class IntroductionFragmentSubcomponentFactory implements IntroductionFragmentSubcomponent.Factory {
      @Override
      public IntroductionFragmentSubcomponent create(IntroductionFragment fragment) {
        // A null fragment is rejected before InstanceFactory would wrap it.
        Preconditions.checkNotNull(fragment);
        // A new IntroductionModule per fragment keeps module state from being shared across
        // fragment instances.
        return new IntroductionFragmentSubcomponentImpl(new IntroductionModule(), fragment);
      }
    }
  }

    /**
     * Subcomponent for one AuthenticationActivity. The sign-up fragment subcomponents inside it
     * reach authRepositoryProvider, signUpSessionProvider and birthdayValidatorProvider through
     * AuthenticationActivitySubcomponentImpl.this. Those Provider objects are shared by every
     * fragment of the same activity, so any scoping they carry applies across those fragments.
     */
    private final class AuthenticationActivitySubcomponentImpl implements com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent {

    private final class AuthenticationWrapperFragmentSubcomponentFactory
            implements AuthenticationWrapperFragmentSubcomponent.Factory {
      @Override
      public AuthenticationWrapperFragmentSubcomponent create(AuthenticationWrapperFragment instance) {
        // Null check only; unlike the other fragment builders, no module is created here.
        Preconditions.checkNotNull(instance);
        return new AuthenticationWrapperFragmentSubcomponentImpl(instance);
      }}

    /**
     * Providers of subcomponent factories and builders. None is scoped, so each get() returns a
     * new factory object.
     */
    private Provider<SignUpBirthdaySubcomponent.SignUpBirthdayBuilder> signUpBirthdaySubcomponentBuilderProvider;
    private Provider<SignUpNameSubcomponent.SignUpNameBuilder> signUpNameSubcomponentBuilderProvider;
    private Provider<SignUpActivationSubcomponent.SignUpActivationBuilder> signUpActivationSubcomponentBuilderProvider;
    private Provider<SignUpUsernameSubcomponent.Factory> signUpUsernameSubcomponentFactoryProvider;
    private Provider<SignUpWelcomeSubcomponent.Builder> signUpWelcomeSubcomponentBuilderProvider;
    private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;
    private Provider<RequestResetPasswordFragmentSubcomponent.Factory> requestResetPasswordFragmentSubcomponentFactoryProvider;
    private Provider<EmailAuthenticationFragmentSubcomponent.Builder> emailAuthenticationFragmentSubcomponentBuilderProvider;
    private Provider<AuthenticationSelectionFragmentSubcomponent.Factory> authenticationSelectionFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
    private Provider<AuthenticationCountryWallSubcomponent.Builder> authenticationCountryWallSubcomponentBuilderProvider;
    private Provider<AuthenticationWrapperFragmentSubcomponent.Factory> authenticationWrapperFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;
    private Provider<AuthenticationManager> authenticationManagerProvider;
    private Provider<AuthenticationActivity> authenticationActivityProvider;
    private Provider<AuthenticationRouter> authenticationRouterProvider;
    private Provider<ViewModelFactory<AuthenticationViewModel>> authenticationViewModelFactoryProvider;
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;
    private Provider<StartDestinationSetter> startDestinationSetterProvider;
    private Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider;

    /**
     * A new injector and a new class-to-factory map are built on every call. The empty second map
     * means no injectors are looked up by class name.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Steps run in dependency order. Every provider handed to a factory below must already be
     * assigned, since the factory keeps the reference it receives rather than reading the field
     * later.
     */
    private void initialize(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      // An anonymous provider instead of a cached value: each lookup by the dispatching injector
      // gets a new builder.
      signUpBirthdaySubcomponentBuilderProvider = new Provider<SignUpBirthdaySubcomponent.SignUpBirthdayBuilder>() {
        @Override
        public SignUpBirthdaySubcomponent.SignUpBirthdayBuilder get() {
          return new SignUpBirthdaySubcomponentBuilder();
        }
      };
      signUpNameSubcomponentBuilderProvider = new Provider<SignUpNameSubcomponent.SignUpNameBuilder>() {
        @Override
        public SignUpNameSubcomponent.SignUpNameBuilder get() {
          return new SignUpNameSubcomponentBuilder();
        }
      };
      signUpActivationSubcomponentBuilderProvider = new Provider<SignUpActivationSubcomponent.SignUpActivationBuilder>() {
        @Override
        public SignUpActivationSubcomponent.SignUpActivationBuilder get() {
          return new SignUpActivationFragmentSubcomponentBuilder();
        }
      };
      signUpUsernameSubcomponentFactoryProvider = new Provider<SignUpUsernameSubcomponent.Factory>() {
        @Override
        public SignUpUsernameSubcomponent.Factory get() {
          return new SignUpUsernameSubcomponentFactory();
        }
      };
      signUpWelcomeSubcomponentBuilderProvider = new Provider<SignUpWelcomeSubcomponent.Builder>() {
        @Override
        public SignUpWelcomeSubcomponent.Builder get() {
          return new SignUpWelcomeFragmentSubcomponentBuilder();
        }
      };
      resetPasswordFragmentSubcomponentBuilderProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
        @Override
        public ResetPasswordFragmentSubcomponent.Builder get() {
          return new ResetPasswordFragmentSubcomponentBuilder();
        }
      };
      requestResetPasswordFragmentSubcomponentFactoryProvider = new Provider<RequestResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public RequestResetPasswordFragmentSubcomponent.Factory get() {
          return new RequestResetPasswordFragmentSubcomponentFactory();
        }
      };
      emailAuthenticationFragmentSubcomponentBuilderProvider = new Provider<EmailAuthenticationFragmentSubcomponent.Builder>() {
        @Override
        public EmailAuthenticationFragmentSubcomponent.Builder get() {
          return new EmailAuthenticationFragmentSubcomponentFactory();
        }
      };
      authenticationSelectionFragmentSubcomponentFactoryProvider = new Provider<AuthenticationSelectionFragmentSubcomponent.Factory>() {
        @Override
        public AuthenticationSelectionFragmentSubcomponent.Factory get() {
          return new AuthenticationSelectionFragmentSubcomponentFactory();
        }
      };
      welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory();
        }
      };
      authenticationCountryWallSubcomponentBuilderProvider = new Provider<AuthenticationCountryWallSubcomponent.Builder>() {
        @Override
        public AuthenticationCountryWallSubcomponent.Builder get() {
          return new AuthenticationCountryWallSubcomponentFactory();
        }
      };
      authenticationWrapperFragmentSubcomponentFactoryProvider = new Provider<AuthenticationWrapperFragmentSubcomponent.Factory>() {
        @Override
        public AuthenticationWrapperFragmentSubcomponent.Factory get() {
          return new AuthenticationWrapperFragmentSubcomponentFactory();
        }
      };
      legalFragmentSubcomponentFactoryProvider = new Provider<LegalFragmentSubcomponent.Factory>() {
        @Override
        public LegalFragmentSubcomponent.Factory get() {
          return new LegalFragmentSubcomponentFactory();
        }
      };
      // Scoped to this activity graph: one AuthenticationManager per AuthenticationActivity, built
      // from the app-wide user repository.
      authenticationManagerProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationManagerFactory.create(
          authenticationModule, DaggerAppComponent.this.userRepositoryProvider));
      // Must precede the router and view model providers, which both take it.
      authenticationActivityProvider = InstanceFactory.create(activity);
      // The router depends on the activity, so one router exists per activity instance.
      authenticationRouterProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationRouterFactory.create(
          authenticationModule, authenticationActivityProvider));
      // Needs the manager and router providers assigned above. Reordering these lines would pass a
      // null provider into the factory.
      authenticationViewModelFactoryProvider = DoubleCheck.provider(AuthenticationModule_ProvideViewModelFactoryFactory.create(
          authenticationModule, authenticationManagerProvider, authenticationRouterProvider,
          DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.applicationProvider));
      // Built from the scoped view model factory and the activity, so the view model is tied to
      // this activity's graph.
      authenticationViewModelProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationViewModelFactory.create(
          authenticationModule, authenticationViewModelFactoryProvider, authenticationActivityProvider));
      // Uses only app-wide providers, but is still cached per activity by DoubleCheck.
      startDestinationSetterProvider = DoubleCheck.provider(AuthenticationModule_ProvideStartDestinationSetterFactory.create(
          authenticationModule, DaggerAppComponent.this.networkStateProviderProvider,
          DaggerAppComponent.this.accountRepositoryProvider));
      // Shares the same scoped router as the view model, so both see one router per activity.
      emailAuthenticationInteractorProvider = DoubleCheck.provider(AuthenticationModule_ProvideEmailAuthenticationInteractorFactory.create(
          authenticationModule, DaggerAppComponent.this.accountRepositoryProvider,
          DaggerAppComponent.this.userSessionManagerProvider, authenticationRouterProvider,
          DaggerAppComponent.this.eventTrackerProvider));
    }

    /**
     * Base activity members come from the app graph. The two screen-specific members come from
     * this subcomponent's scoped providers. The injector is built before anything else, so it
     * reflects the factory providers assigned in initialize.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
      // Each injection builds a fresh DispatchingAndroidInjector, so fragments of this activity
      // are resolved against this subcomponent's factories.
      ActivityMembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
      ActivityMembersInjector.injectThemeStore(activity, DaggerAppComponent.this.themeStoreProvider.get());
      ActivityMembersInjector.injectAppDependencies(activity, DaggerAppComponent.this.appDependenciesProvider.get());
      ActivityMembersInjector.injectNavigator(activity, DaggerAppComponent.this.navigatorProvider.get());
      ActivityMembersInjector.injectAccountRepository(activity, DaggerAppComponent.this.accountRepositoryProvider.get());
      ActivityMembersInjector.injectUserSessionManager(activity, DaggerAppComponent.this.userSessionManagerProvider.get());
      ActivityMembersInjector.injectUserRepository(activity, DaggerAppComponent.this.userRepositoryProvider.get());
      ActivityMembersInjector.injectCrashReporter(activity, DaggerAppComponent.this.crashReporterProvider.get());
      ActivityMembersInjector.injectNetworkStateProvider(activity, DaggerAppComponent.this.networkStateProviderProvider.get());
      ActivityMembersInjector.injectResourceProvider(activity, DaggerAppComponent.this.resourceProviderProvider.get());
      // The first get() builds the view model factory, manager and router. Later calls return the
      // same instances for this activity graph.
      AuthenticationActivityInjector.injectViewModel(activity, authenticationViewModelProvider.get());
      AuthenticationActivityInjector.injectStartDestinationSetter(activity, startDestinationSetterProvider.get());
      return activity;
    }

    // Maps each injectable activity and fragment class to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // 18 is the expected entry count: 5 activity classes plus 13 fragment classes below. The
      // count should change whenever an entry is added or removed.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
      // The activity entries point at the app-level factory providers, so the same keys resolve to
      // the same factories as at the top level.
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
      // Fragment entries use this subcomponent's providers, so fragments hosted here get graphs
      // that can see this activity's scoped bindings.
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
      // The built map is what the dispatching injector uses for lookup by concrete class.
      return mapBuilder.build();
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      // The returned activity is ignored; members are set on the passed instance.
      injectAuthenticationActivity(activity);
    }

    /**
     * initialize runs inside the constructor, so every provider is in place before the factory
     * hands this subcomponent out.
     */
    private AuthenticationActivitySubcomponentImpl(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      initialize(authenticationModule, activity);
    }

    /**
     * Per-fragment graph for LegalFragment, nested in the authentication activity graph.
     */
    private final class LegalFragmentSubcomponentImpl implements LegalFragmentSubcomponent {
      private Provider<ViewModelFactory<LegalViewModel>> legalViewModelFactoryProvider;
      private Provider<LegalFragment> legalFragmentProvider;
      private Provider<LegalViewModel> legalViewModelProvider;

      /**
       * Same ordering rule as the other initializers: the factory provider and the fragment
       * provider must exist before the view model provider that takes them.
       */
      private void initialize(LegalModule legalModule, LegalFragment fragment) {
        // Cached per fragment subcomponent. Its inputs are all app-wide providers.
        legalViewModelFactoryProvider = DoubleCheck.provider(LegalModule_ProvideFactoryFactory.create(legalModule,
            DaggerAppComponent.this.resourceProviderProvider, DaggerAppComponent.this.eventTrackerProvider,
            DaggerAppComponent.this.applicationProvider));
        legalFragmentProvider = InstanceFactory.create(fragment);
        // Scoped, so one LegalViewModel per LegalFragment subcomponent.
        legalViewModelProvider = DoubleCheck.provider(LegalModule_ProvideViewModelFactory.create(legalModule,
            legalViewModelFactoryProvider, legalFragmentProvider));
      }

      /**
       * Base fragment members first, then the legal view model from this subcomponent.
       */
      private LegalFragment injectLegalFragment(LegalFragment fragment) {
        FragmentMembersInjector.injectAppDependencies(fragment, DaggerAppComponent.this.appDependenciesProvider.get());
        FragmentMembersInjector.injectThemeStore(fragment, DaggerAppComponent.this.themeStoreProvider.get());
        FragmentMembersInjector.injectMediaManager(fragment, DaggerAppComponent.this.mediaManagerProvider.get());
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
        FragmentMembersInjector.injectImageLoader(fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectResourceProvider(fragment, DaggerAppComponent.this.resourceProviderProvider.get());
        FragmentMembersInjector.injectPlaybackController(fragment, DaggerAppComponent.this.playbackControllerProvider.get());
        FragmentMembersInjector.injectConnectivityMonitor(fragment, DaggerAppComponent.this.connectivityMonitorProvider.get());
        FragmentMembersInjector.injectNetworkStateProvider(fragment, DaggerAppComponent.this.networkStateProviderProvider.get());
        // The first get() creates the view model through its factory. Later injections reuse it.
        LegalFragmentMembersInjector.injectViewModel(fragment, legalViewModelProvider.get());
        return fragment;
      }

      @Override
      public void inject(LegalFragment fragment) {
        injectLegalFragment(fragment);
      }

      private LegalFragmentSubcomponentImpl(LegalModule legalModule, LegalFragment fragment) {
        initialize(legalModule, fragment);
      }}

    private final class LegalFragmentSubcomponentFactory implements LegalFragmentSubcomponent.Factory {
      @Override
      public LegalFragmentSubcomponent create(LegalFragment fragment) {
        // A null fragment is rejected before the legal subcomponent captures it.
        Preconditions.checkNotNull(fragment);
        // A new LegalModule per fragment instance, so no module state carries over between
        // fragments.
        return new LegalFragmentSubcomponentImpl(new LegalModule(), fragment);
      }}
    private Provider<SignUpNameSubcomponent.Factory> nameStepProvider;
    private Provider<SignUpActivationSubcomponent.Factory> activationStepProvider;
    private Provider<SignUpWelcomeSubcomponent.Factory> signUpWelcomeBuilderProvider;
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordBuilderProvider;
    private Provider<RequestResetPasswordFragmentSubcomponent.Factory> requestResetBuilderProvider;
    private Provider<AuthenticationSelectionFragmentSubcomponent.Factory> authFragmentBuilderProvider;
    private Provider<WelcomeFragmentSubcomponent.Factory> welcomeBuilderProvider;
    private Provider<AuthenticationCountryWallSubcomponent.Factory> authCommonBuilderProvider;
    private Provider<LegalFragmentSubcomponent.Factory> legalBuilderProvider;
    private Provider<LoginFormState> authProviderBuilderProvider;
    private Provider<AuthenticationRouter> authStateProvider;
    private Provider<ViewModelFactory<AuthenticationViewModel>> authViewModelHolderProvider;
    private Provider<AuthenticationViewModel> authViewModelProvider;
    private Provider<EmailAuthenticationInteractor> emailAuthInteractorProvider;

        /**
         * Each email fragment gets its own EmailAuthenticationModule instance, created fresh per
         * create call.
         */
        private final class EmailAuthenticationFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent create(EmailAuthenticationFragment fragment) {
                // A null fragment throws NullPointerException here.
                Preconditions.checkNotNull(fragment);
                return new EmailAuthenticationFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule(), fragment);
            }}

    private final class RequestResetPasswordFragmentSubcomponentImpl
            implements RequestResetPasswordFragmentSubcomponent {
      private Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<RequestResetPasswordFragment> fragmentProvider;
      private Provider<RequestResetPasswordViewModel> viewModelProvider;

      private void initialize(
              RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        // DoubleCheck memoizes the factory, so the holder is built at most once per subcomponent
        // instance, on the first get(). Later calls return that same object. The outer providers
        // go in as Provider objects, not values, so nothing from them is resolved until that first
        // get().
        viewModelHolderProvider = DoubleCheck.provider(RequestResetPasswordFactoryProvider_Factory.create(
                module,
                AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivitySubcomponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        // The fragment is wrapped as a provider so the view model factory can take it like any
        // other dependency. The field and the local name the same wrapper; the local is the one
        // passed on below.
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // This must come after the holder assignment above. The field is read here and its current
        // value passed in, so swapping the two statements would hand the factory a null provider.
        viewModelProvider = DoubleCheck.provider(
                RequestResetPasswordViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base FragmentCompat members are set before the view model, so everything the base class
       * holds is in place by the time injectViewModel runs. Each app-wide value is fetched through
       * get() at injection time, not when the subcomponent is built.
       */
      private RequestResetPasswordFragment injectRequestResetPasswordFragment(
              RequestResetPasswordFragment instance) {
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // The first call builds the view model through the holder. Injecting another fragment
        // through this same subcomponent would reuse that same view model, because the provider is
        // memoized.
        RequestResetPasswordFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      /**
       * The fragment is filled in place; the returned reference from the helper is discarded.
       */
      @Override
      public void inject(RequestResetPasswordFragment arg0) {
        injectRequestResetPasswordFragment(arg0);
      }

      /**
       * Wiring happens eagerly here, but no holder or view model is created until inject calls
       * get().
       */
      private RequestResetPasswordFragmentSubcomponentImpl(
              RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        initialize(module, instance);
      }}

    private final class RequestResetPasswordFragmentSubcomponentBuilder
            implements RequestResetPasswordFragmentSubcomponent.Factory {
      @Override
      public RequestResetPasswordFragmentSubcomponent create(RequestResetPasswordFragment instance) {
        // Throws NullPointerException on a null fragment, before any provider is wired.
        Preconditions.checkNotNull(instance);
        // A fresh module for each subcomponent, so two fragments never share module state.
        return new RequestResetPasswordFragmentSubcomponentImpl(new RequestResetPasswordModule(), instance);
      }}

    private final class ResetPasswordFragmentSubcomponentImpl
            implements ResetPasswordFragmentSubcomponent {
      private Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<ResetPasswordFragment> fragmentProvider;
      private Provider<ResetPasswordViewModel> viewModelProvider;

      private void initialize(ResetPasswordModule module, ResetPasswordFragment instance) {
        // Same dependency set as the request-reset holder. The two screens differ only in their
        // module, fragment and view model types.
        viewModelHolderProvider = DoubleCheck.provider(ResetPasswordFactoryProvider_Factory.create(
                module,
                AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivitySubcomponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Must follow the holder assignment, for the same reason as in the request-reset
        // subcomponent.
        viewModelProvider = DoubleCheck.provider(
                ResetPasswordViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Same order as the other fragments: base members first, then the view model.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        ResetPasswordFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment arg0) {
        injectResetPasswordFragment(arg0);
      }

      private ResetPasswordFragmentSubcomponentImpl(
              ResetPasswordModule module, ResetPasswordFragment instance) {
        initialize(module, instance);
      }}

    private final class ResetPasswordFragmentSubcomponentBuilder
            implements ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        // A fresh module for each subcomponent.
        return new ResetPasswordFragmentSubcomponentImpl(new ResetPasswordModule(),
                instance);
      }}

    private final class SignUpWelcomeFragmentSubcomponentImpl
            implements SignUpWelcomeSubcomponent {
      private Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelHolderProvider;
      private Provider<SignUpWelcomeFragment> fragmentProvider;
      private Provider<SignUpWelcomeViewModel> viewModelProvider;

      private void initialize(SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        // Unlike the other sign-up steps, this holder gets neither the form state nor the auth
        // repository. It receives only the router, tracking and application.
        viewModelHolderProvider = DoubleCheck.provider(SignUpWelcomeProviderFactory_Factory.create(
                module,
                AuthenticationActivitySubcomponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // The holder must already be assigned above, since its current field value is passed here.
        viewModelProvider = DoubleCheck.provider(
                SignUpWelcomeViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the view model, as in the other fragments.
       */
      private SignUpWelcomeFragment injectSignUpWelcomeFragment(SignUpWelcomeFragment instance) {
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        SignUpWelcomeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpWelcomeFragment arg0) {
        injectSignUpWelcomeFragment(arg0);
      }

      private SignUpWelcomeFragmentSubcomponentImpl(
              SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        initialize(module, instance);
      }}

    private final class SignUpWelcomeSubcomponentBuilder
            implements SignUpWelcomeSubcomponent.Factory {
      @Override
      public SignUpWelcomeSubcomponent create(SignUpWelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        // A fresh module for each subcomponent.
        return new SignUpWelcomeFragmentSubcomponentImpl(new SignUpWelcomeModule(), instance);
      }}

    private final class SignUpUsernameFragmentSubcomponentImpl
            implements SignUpUsernameSubcomponent {
      private Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelHolderProvider;
      private Provider<SignUpUsernameFragment> fragmentProvider;
      private Provider<SignUpUsernameViewModel> viewModelProvider;

      private void initialize(SignUpUsernameModule module, SignUpUsernameFragment instance) {
        // The only holder in this component that also receives the theme manager provider.
        // Argument order follows the generated factory's create signature, so adding or removing a
        // dependency means changing both together.
        viewModelHolderProvider = DoubleCheck.provider(SignUpUsernameProviderFactory_Factory.create(
                module,
                AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.themeManagerProvider,
                AuthenticationActivitySubcomponentImpl.this.authStateProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Depends on the holder field being set on the line above.
        viewModelProvider = DoubleCheck.provider(
                SignUpUsernameViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the view model, as in the other fragments.
       */
      private SignUpUsernameFragment injectSignUpUsernameFragment(SignUpUsernameFragment instance) {
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        SignUpUsernameFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpUsernameFragment arg0) {
        injectSignUpUsernameFragment(arg0);
      }

      private SignUpUsernameFragmentSubcomponentImpl(
              SignUpUsernameModule module, SignUpUsernameFragment instance) {
        initialize(module, instance);
      }}

    private final class SignUpUsernameFragmentSubcomponentBuilder
            implements SignUpUsernameSubcomponent.Factory {
      @Override
      public SignUpUsernameSubcomponent create(SignUpUsernameFragment instance) {
        Preconditions.checkNotNull(instance);
        // A fresh module for each subcomponent.
        return new SignUpUsernameFragmentSubcomponentImpl(new SignUpUsernameModule(),
                instance);
      }}

    private final class SignUpActivationSubcomponentImpl
            implements SignUpActivationSubcomponent {
      private Provider<ViewModelFactory<SignUpActivationViewModel>> viewModelHolderProvider;
      private Provider<SignUpActivationFragment> fragmentProvider;
      private Provider<SignUpActivationViewModel> viewModelProvider;

      private void initialize(SignUpActivationModule module, SignUpActivationFragment instance) {
        // The only fragment holder that takes the activity-level email interactor provider. Like
        // the rest, it is resolved only when the holder is first built.
        viewModelHolderProvider = DoubleCheck.provider(SignUpActivationFactoryProvider_Factory.create(
                module,
                AuthenticationActivitySubcomponentImpl.this.authProviderBuilderProvider,
                AuthenticationActivitySubcomponentImpl.this.emailAuthInteractorProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivitySubcomponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // As in the other steps, the holder field must be assigned above before it is passed here.
        viewModelProvider = DoubleCheck.provider(
                SignUpActivationViewModelProvider_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base members first, then the view model, as in the other fragments.
       */
      private SignUpActivationFragment injectSignUpActivationFragment(SignUpActivationFragment instance) {
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        SignUpActivationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpActivationFragment arg0) {
        injectSignUpActivationFragment(arg0);
      }

      private SignUpActivationSubcomponentImpl(
              SignUpActivationModule module, SignUpActivationFragment instance) {
        initialize(module, instance);
      }}

    private final class SignUpActivationSubcomponentBuilder
            implements SignUpActivationSubcomponent.Factory {
      @Override
      public SignUpActivationSubcomponent create(SignUpActivationFragment instance) {
        Preconditions.checkNotNull(instance);
        // A fresh module for each subcomponent, so activation state in the module is never shared
        // between fragments.
        return new SignUpActivationSubcomponentImpl(new SignUpActivationModule(), instance);
      }}
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent.Factory> signUpNameFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpPasswordFragmentSubcomponent.Factory> signUpPasswordFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordConfirmationFragmentSubcomponent.Factory> resetPasswordConfirmationFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.di.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.di.SocialAuthenticationFragmentSubcomponent.Factory> socialAuthenticationFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.common.account.auth.domain.AuthRepository> authRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.common.validation.BirthdayValidator> birthdayValidatorProvider;
        private Provider<com.telvedex.app.android.feature.startup.authentication.email.SignUpSession> signUpSessionProvider;

        /**
         * Subcomponent for one SignUpNameFragment. Its providers live only as long as this object,
         * so a new fragment instance gets a new view model factory and a new view model.
         */
        private final class SignUpNameFragmentSubcomponentImpl implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent {
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SignUpNameViewModel>> viewModelFactoryProvider;
            private Provider<SignUpNameFragment> signUpNameFragmentProvider;
            private Provider<SignUpNameViewModel> signUpNameViewModelProvider;

            private void initialize(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule signUpNameModule,
                    SignUpNameFragment fragment) {
                // DoubleCheck memoizes the factory, so one ViewModelFactory is built per
                // subcomponent, on first get. It depends on the activity's auth repository and
                // sign-up session plus the app's event tracker and application. All of these are
                // read as Provider fields, so the parent components must have assigned them
                // already.
                viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule_ProvideViewModelFactoryFactory.create(signUpNameModule,
                        AuthenticationActivitySubcomponentImpl.this.authRepositoryProvider, AuthenticationActivitySubcomponentImpl.this.signUpSessionProvider, DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                // Binds the fragment instance itself, so the view model provider below can receive
                // this exact fragment.
                signUpNameFragmentProvider = InstanceFactory.create(fragment);
                // Memoized as well. Repeated inject calls on the same subcomponent hand out the
                // same SignUpNameViewModel instead of building a new one each time.
                signUpNameViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule_ProvideViewModelFactory.create(signUpNameModule, viewModelFactoryProvider, signUpNameFragmentProvider));
            }

            /**
             * Sets the BaseFragment fields first, then the subclass's own view model field. Every
             * field is set before this returns, so the fragment must not read any of them before
             * inject has been called. Each app-level dependency is fetched by calling get at
             * injection time, not when the subcomponent is built.
             */
            private SignUpNameFragment injectSignUpNameFragment(SignUpNameFragment fragment) {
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
                // This is the first get on the memoized view model provider, so the view model and
                // its factory are created here, not in initialize.
                com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpNameFragment_MembersInjector.injectViewModel(fragment, signUpNameViewModelProvider.get());
                return fragment;
            }

            @Override
            public void inject(SignUpNameFragment fragment) {
                // The fragment is changed in place. The returned reference is the same object and
                // is not needed by callers.
                injectSignUpNameFragment(fragment);
            }

            /**
             * All providers are wired in the constructor, so inject can never run against a
             * half-initialized subcomponent.
             */
            private SignUpNameFragmentSubcomponentImpl(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule signUpNameModule,
                    SignUpNameFragment fragment) {
                initialize(signUpNameModule, fragment);
            }}

        /**
         * A new SignUpNameModule is created per fragment, so no module state carries over between
         * fragment instances.
         */
        private final class SignUpNameFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameFragmentSubcomponent create(SignUpNameFragment fragment) {
                // A null fragment throws NullPointerException here rather than inside
                // InstanceFactory later.
                Preconditions.checkNotNull(fragment);
                return new SignUpNameFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameModule(),
                        fragment);
            }}

        /**
         * Subcomponent for one SignUpBirthdayFragment. It mirrors the name step, but its view
         * model factory takes the birthday validator where the name step takes the sign-up
         * session.
         */
        private final class SignUpBirthdayFragmentSubcomponentImpl implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent {
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SignUpBirthdayViewModel>> viewModelFactoryProvider;
            private Provider<SignUpBirthdayFragment> signUpBirthdayFragmentProvider;
            private Provider<SignUpBirthdayViewModel> signUpBirthdayViewModelProvider;

            /**
             * Same ordering rule as the name step. The factory and fragment providers must be
             * assigned before the view model provider that captures them.
             */
            private void initialize(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule signUpBirthdayModule,
                    SignUpBirthdayFragment fragment) {
                // Memoized per subcomponent. The factory depends on the activity's auth repository
                // and birthday validator, the app's event tracker, and the application, all read
                // as already-assigned Provider fields.
                viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule_ProvideViewModelFactoryFactory.create(signUpBirthdayModule,
                        AuthenticationActivitySubcomponentImpl.this.authRepositoryProvider, AuthenticationActivitySubcomponentImpl.this.birthdayValidatorProvider, DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                // Binds this exact fragment instance for the view model provider below.
                signUpBirthdayFragmentProvider = InstanceFactory.create(fragment);
                // Memoized, so repeated inject calls on this subcomponent reuse one
                // SignUpBirthdayViewModel.
                signUpBirthdayViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule_ProvideViewModelFactory.create(signUpBirthdayModule, viewModelFactoryProvider, signUpBirthdayFragmentProvider));
            }

            /**
             * BaseFragment fields are injected before the subclass's view model field. Every field
             * is assigned before return, and app-level dependencies are obtained via get at this
             * point.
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
                // This first get on the memoized provider creates both the view model factory and
                // the view model.
                com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpBirthdayFragment_MembersInjector.injectViewModel(fragment, signUpBirthdayViewModelProvider.get());
                return fragment;
            }

            @Override
            public void inject(SignUpBirthdayFragment fragment) {
                // The fragment is modified in place. The return value of the helper is discarded.
                injectSignUpBirthdayFragment(fragment);
            }

            /**
             * Providers are wired at construction, so they are ready before inject is reachable.
             */
            private SignUpBirthdayFragmentSubcomponentImpl(com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule signUpBirthdayModule,
                    SignUpBirthdayFragment fragment) {
                initialize(signUpBirthdayModule, fragment);
            }}

        /**
         * Each create call gets a fresh SignUpBirthdayModule.
         */
        private final class SignUpBirthdayFragmentSubcomponentFactory implements com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent.Factory {
            @Override
            public com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayFragmentSubcomponent create(SignUpBirthdayFragment fragment) {
                // A null fragment throws NullPointerException here.
                Preconditions.checkNotNull(fragment);
                return new SignUpBirthdayFragmentSubcomponentImpl(new com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpBirthdayModule(),
                        fragment);
            }}}
  /**
   * These providers are assigned after construction and are not final. Inner subcomponents read
   * them through DaggerAppComponent.this, passing them on when they are built and calling get()
   * when they inject. Each one must therefore be set before the first subcomponent is created, or
   * a null provider is passed on and later dereferenced.
   */
  private Provider<LocalDatabase> databaseProvider;
    private Provider<com.telvedex.app.android.common.settings.ThemeManager> themeManagerProvider;
    private Provider<com.telvedex.app.android.core.framework.error.ErrorReporter> errorReporterProvider;

  private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder> authenticationFactoryProvider;
  private Provider<OnboardingActivitySubcomponent.Factory> onboardingFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder> featuresBuilderProvider;
    private Provider<com.telvedex.app.android.common.account.session.SessionStore> sessionStoreProvider;
    private Provider<com.telvedex.app.android.network.NetworkClient> networkClientProvider;

  private Provider<ReconnectionManager> preferenceStoreProvider;
    private Provider<com.telvedex.app.android.common.player.data.PlayerStateRepository> playerStateRepositoryProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackDao> offlineTrackDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineAlbumDao> offlineAlbumDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflinePlaylistDao> offlinePlaylistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineArtistDao> offlineArtistDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineCollectionDao> offlineCollectionDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineDownloadDao> offlineDownloadDaoProvider;
    private Provider<com.telvedex.app.android.common.analytics.event.tracker.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<com.telvedex.app.android.common.errors.ErrorPresenter> errorPresenterProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenRepository> listenRepositoryProvider;
    private Provider<com.telvedex.app.android.common.navigation.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
    private Provider<com.telvedex.app.android.core.framework.permissions.PermissionManager> permissionManagerProvider;
    private Provider<com.telvedex.app.android.feature.telvedex.TelvedexRepository> telvedexRepositoryProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenController> listenControllerProvider;
    private Provider<com.telvedex.app.android.core.framework.toolbar.ToolbarController> toolbarControllerProvider;
    private Provider<com.telvedex.app.android.common.analytics.event.tracker.ScreenTracker> screenTrackerProvider;
    private Provider<com.telvedex.app.android.common.errors.ErrorHandler> errorHandlerProvider;
    private Provider<com.telvedex.app.android.common.account.auth.data.AuthRepositoryImpl> authRepositoryImplProvider;

    /**
     * Per-activity subcomponent. It is a non-static inner class so it can reach the app-level
     * providers through DaggerAppComponent.this. Every DoubleCheck provider created in initialize
     * caches its instance per object of this class. One MainActivity subcomponent therefore gets
     * one ShareInteractor, one NagController and so on, while a new subcomponent starts with none
     * built.
     */
    private final class MainActivitySubcomponentImpl
            implements com.telvedex.app.android.di.modules2.MainActivitySubcomponent {
        private Provider<com.telvedex.app.android.feature.nag.NagFragmentSubcomponent.Factory> nagFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagDialogSubcomponent.Factory> nagDialogSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackDialogSubcomponent.Factory> concurrentPlaybackDialogSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.share.ShareController> shareControllerProvider;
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
            // Each call asks for the class-keyed factory map again and wraps it in a new injector
            // instance. A caller that needs one stable injector should keep the result.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
        }
        /**
         * These fields stay null until initialize assigns them, so nothing may call get() on them
         * before initialize has run.
         */
        private Provider<com.telvedex.app.android.feature.nag.NagSubcomponent.Factory> nagSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.ConcurrentPlaybackSubcomponent.Factory> concurrentPlaybackSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<com.telvedex.app.android.feature.share.ShareInteractor> shareInteractorProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagController> nagControllerProvider;
        private Provider<com.telvedex.app.android.legacy.library.api.LibraryApi> libraryApiProvider;
        private Provider<com.telvedex.app.android.legacy.library.api.CollectionApi> collectionApiProvider;
        private Provider<com.telvedex.app.android.legacy.library.data.CollectionRepository> collectionRepositoryProvider;
        private Provider<com.telvedex.app.android.feature.playlist.data.PlaylistApi> playlistApiProvider;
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
            // Unlike the bindings further down, the subcomponent factory providers are not wrapped
            // in DoubleCheck. Each get() returns a new factory object, so two calls never yield
            // the same instance. They take no arguments from the graph, so their order among
            // themselves does not matter.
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
            mainFragmentSubcomponentFactoryProvider = new Provider<com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory>() {
                @Override
                public com.telvedex.app.android.di.modules2.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            // From here on, every binding is wrapped in DoubleCheck.provider. The first get()
            // builds the instance, and every later get(), from any thread, returns that same
            // object. Building is lazy, so initialize itself creates none of these objects; it
            // only wires providers together. That makes the order of assignment matter: a
            // factory's create() stores the provider field's value at that moment, so each field
            // must be assigned above every line that passes it in.
            shareInteractorProvider = DoubleCheck.provider(
                    com.telvedex.app.android.feature.share.ShareInteractorModule_ProvideShareInteractorFactory.create(shareInteractorModule));
            // The activity passed to initialize becomes a constant binding. This must come before
            // nagControllerProvider, artistInteractorProvider and videoPlayerProvider are created,
            // because each of them captures this field when created. Moved lower, they would be
            // handed null.
            mainActivityProvider = InstanceFactory.create(activity);
            // The controller is built with the activity bound just above and then cached. It stays
            // tied to the activity this subcomponent was created for, even if injectMainActivity
            // were later called with another instance.
            nagControllerProvider = DoubleCheck.provider(com.telvedex.app.android.feature.nag.NagModule_ProvideNagControllerFactory.create(
                    nagModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.accountSettingsProvider,
                    mainActivityProvider, DaggerAppComponent.this.trackerProvider));
            // The API provider is created before the repository that takes it. The repository
            // factory captures whatever libraryApiProvider holds when its create() runs.
            libraryApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryModule_ProvideLibraryApiFactory.create(
                    libraryModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            libraryRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryModule_ProvideLibraryRepositoryFactory.create(
                    libraryModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.appSchedulersProvider, libraryApiProvider));
            // Same api-then-repository order as the library chain above.
            // collectionRepositoryProvider must stay above libraryInteractorProvider, which takes
            // it.
            collectionApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryCollectionModule_ProvideCollectionApiFactory.create(
                    libraryCollectionModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            collectionRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.library.ui.LibraryCollectionModule_ProvideCollectionRepositoryFactory.create(
                    libraryCollectionModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.appSchedulersProvider, collectionApiProvider));
            // PlaylistEditModule supplies three bindings in dependency order: api, repository,
            // then editor. Each step takes the provider assigned just before it.
            playlistApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistApiFactory.create(
                    playlistEditModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // This one cached PlaylistRepository is shared by playlistEditorProvider and
            // playlistItemBinderProvider. Both work against the same instance for the lifetime of
            // this subcomponent.
            playlistRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistRepositoryFactory.create(
                    playlistEditModule, playlistApiProvider, DaggerAppComponent.this.appSchedulersProvider));
            // playlistEditorProvider is passed to libraryInteractorProvider and
            // playlistInteractorProvider, so it must stay above both of them.
            playlistEditorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistEditModule_ProvidePlaylistEditorFactory.create(
                    playlistEditModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.playerControllerProvider,
                    playlistRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider, DaggerAppComponent.this.trackerProvider));
            // The release chain runs api, repository, interactor. It sits above
            // libraryInteractorProvider because that binding takes releaseInteractorProvider.
            releaseApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseApiFactory.create(
                    releaseModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            releaseRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseRepositoryFactory.create(
                    releaseModule, DaggerAppComponent.this.appSchedulersProvider, releaseApiProvider));
            releaseInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.release.di.ReleaseModule_ProvideReleaseInteractorFactory.create(
                    releaseModule, releaseRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider));
            // Track chain. trackItemBinderProvider is consumed by libraryInteractorProvider,
            // queueLoaderProvider and contentItemBindersProvider, so these three assignments must
            // stay ahead of all of them. Because the binder is cached, the three consumers share a
            // single instance rather than three.
            trackApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.track.di.TrackItemModule_ProvideTrackApiFactory.create(
                    trackItemModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            trackRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.track.di.TrackItemModule_ProvideTrackRepositoryFactory.create(
                    trackItemModule, trackApiProvider));
            // Besides the repository, the binder takes the app-level scheduler and tracker
            // providers.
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
            // Artist chain runs api, repository, interactor, each taking the provider assigned on
            // the line before.
            artistApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistApiFactory.create(
                    artistModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            artistRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistRepositoryFactory.create(
                    artistModule, artistApiProvider));
            // The interactor takes mainActivityProvider, so the cached interactor holds the
            // activity this subcomponent was built for.
            artistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.artist.ui.ArtistModule_ProvideArtistInteractorFactory.create(
                    artistModule, artistRepositoryProvider, mainActivityProvider, DaggerAppComponent.this.listenQueueProvider,
                    DaggerAppComponent.this.analyticsTrackerProvider));
            // The queue loader reuses the cached trackItemBinderProvider instead of building its
            // own binder.
            queueLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.common.queue.di.QueueModule_ProvideQueueLoaderFactory.create(
                    queueModule, DaggerAppComponent.this.appSchedulersProvider, DaggerAppComponent.this.playerControllerProvider,
                    trackItemBinderProvider));
            // The artist binder needs only the module and the schedulers. Unlike the track and
            // album binders, it has no repository.
            artistItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.artist.di.ArtistItemModule_ProvideArtistItemBinderFactory.create(
                    artistItemModule, DaggerAppComponent.this.appSchedulersProvider));
            // Album chain runs api, repository, binder. albumItemBinderProvider must exist before
            // contentItemBindersProvider is created.
            albumApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.album.ui.AlbumModule_ProvideAlbumApiFactory.create(
                    albumModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            albumRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.album.ui.AlbumModule_ProvideAlbumRepositoryFactory.create(
                    albumModule, albumApiProvider));
            albumItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.album.di.AlbumItemModule_ProvideAlbumItemBinderFactory.create(
                    albumItemModule, albumRepositoryProvider, DaggerAppComponent.this.trackerProvider));
            // Telvedex item chain runs api, repository, binder, in the same shape as the album
            // chain.
            telvedexApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexApiFactory.create(
                    telvedexItemModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            telvedexRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexRepositoryFactory.create(
                    telvedexItemModule, telvedexApiProvider));
            telvedexItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.telvedex.di.TelvedexItemModule_ProvideTelvedexItemBinderFactory.create(
                    telvedexItemModule, telvedexRepositoryProvider, DaggerAppComponent.this.trackerProvider));
            // The playlist binder takes the same cached playlistRepositoryProvider as
            // playlistEditorProvider, so both see one repository.
            playlistItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.playlist.di.PlaylistItemModule_ProvidePlaylistItemBinderFactory.create(
                    playlistItemModule, playlistRepositoryProvider, DaggerAppComponent.this.appSchedulersProvider,
                    DaggerAppComponent.this.trackerProvider));
            // The header binder takes nothing but its module.
            headerItemBinderProvider = DoubleCheck.provider(
                    com.telvedex.app.android.common.content.type.header.di.HeaderItemModule_ProvideHeaderItemBinderFactory.create(headerItemModule));
            bannerItemBinderProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.type.banner.di.BannerItemModule_ProvideBannerItemBinderFactory.create(
                    bannerItemModule, DaggerAppComponent.this.trackerProvider));
            // Gathers the seven item binders: track, artist, album, telvedex, playlist, header
            // and banner. All of them are assigned above. A binder for a new item type would need
            // its provider created before this line and passed in here.
            contentItemBindersProvider = DoubleCheck.provider(com.telvedex.app.android.common.content.item.ContentItemModule_ProvideContentItemBindersFactory.create(
                    contentItemModule, trackItemBinderProvider, artistItemBinderProvider, albumItemBinderProvider,
                    telvedexItemBinderProvider, playlistItemBinderProvider, headerItemBinderProvider, bannerItemBinderProvider));
            addToPlaylistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistModule_ProvideAddToPlaylistInteractorFactory.create(
                    addToPlaylistModule, DaggerAppComponent.this.sessionManagerProvider));
            exploreApiProvider = DoubleCheck.provider(com.telvedex.app.android.feature.explore.di.ExploreModule_ProvideExploreApiFactory.create(
                    exploreModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            exploreRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.explore.di.ExploreModule_ProvideExploreRepositoryFactory.create(
                    exploreModule, exploreApiProvider));
            // The startup API is built from the app-level service factory, like the other APIs in
            // this subcomponent.
            startupApiProvider = DoubleCheck.provider(com.telvedex.app.android.common.di.subcomponent.MainActivityModule_ProvideStartupApiFactory.create(
                    mainActivityModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            // The video player is per activity. It is built from the activity binding together
            // with the app-level player factory and billing manager, and cached for the lifetime
            // of this subcomponent.
            videoPlayerProvider = DoubleCheck.provider(com.telvedex.app.android.common.di.subcomponent.MainActivityModule_ProvideVideoPlayerFactory.create(
                    mainActivityModule, DaggerAppComponent.this.exoPlayerFactoryProvider, mainActivityProvider,
                    DaggerAppComponent.this.billingManagerProvider));
            feedRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.feature.feed.di.FeedModule_ProvideFeedRepositoryFactory.create(
                    feedModule, DaggerAppComponent.this.sessionManagerProvider));
            // playlistInteractorProvider takes playlistEditorProvider, so it must come after it.
            // Its other inputs are all app-level providers.
            playlistInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.feature.playlist.di.PlaylistModule_ProvidePlaylistInteractorFactory.create(
                    playlistModule, DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.playerControllerProvider, playlistEditorProvider,
                    DaggerAppComponent.this.telvedexManagerProvider, DaggerAppComponent.this.contextProvider));
            // Search chain runs api then repository.
            searchApiProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.search.ui.SearchModule_ProvideSearchApiFactory.create(
                    searchModule, DaggerAppComponent.this.apiServiceFactoryProvider));
            searchRepositoryProvider = DoubleCheck.provider(com.telvedex.app.android.legacy.search.ui.SearchModule_ProvideSearchRepositoryFactory.create(
                    searchModule, searchApiProvider));
            // The subscription tracker takes only app-level providers, so its position in this
            // method is not constrained by the local bindings.
            subscriptionTrackerProvider = DoubleCheck.provider(com.telvedex.app.android.common.subscription.SubscriptionModule_ProvideSubscriptionTrackerFactory.create(
                    subscriptionModule, DaggerAppComponent.this.analyticsTrackerProvider, DaggerAppComponent.this.screenTrackerProvider,
                    DaggerAppComponent.this.accountManagerProvider));
        }

        /**
         * Sets the injected members on the given activity. The BaseActivity members are set first
         * and MainActivity's own members last. Each provider's get() runs here, so cached local
         * bindings such as shareInteractorProvider and nagControllerProvider are first built
         * during this call, not during initialize.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            // The activity receives the dispatching injector before the app-level members below
            // it.
            com.telvedex.app.android.core.framework.lifecycle.BaseActivity_MembersInjector.injectAndroidInjector(activity,
                    dispatchingAndroidInjector());
            // Each app-level value is read with get() at injection time. It comes from the outer
            // component's provider, so it is not cached by this subcomponent.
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
            // shareInteractorProvider and nagControllerProvider are cached here. A second
            // injectMainActivity call on the same subcomponent would set the same two objects
            // again.
            com.telvedex.app.android.feature.main.MainActivity_MembersInjector.injectShareInteractor(activity, shareInteractorProvider.get());
            com.telvedex.app.android.feature.main.MainActivity_MembersInjector.injectNagController(activity, nagControllerProvider.get());
            // Returns the argument itself, with its members now set.
            return activity;
        }
    private Provider<SubscribedFragmentComponent.Builder> nagFragmentBuilderProvider;

    private Provider<NagFragmentSubcomponent.Builder> nagDialogBuilderProvider;

    private Provider<FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder> concurrentPlayerBuilderProvider;

    private Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder> telveDexSettingsSubBuilder;

    private Provider<PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder> playbackTrackBuilderProvider;

    /**
     * Supplies the StateProvider that the search interactor factories take.
     */
    private Provider<StateProvider> artistBuilderProvider;
    private Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder> listenProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> playlistAddBuilderProvider;

    private Provider<TelvedexDataSource> telvedexDataSourceProvider;

    private Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder> exploreBuilderProvider;

    private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder> exploreDetailBuilderProvider;

        private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

    private Provider<DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder> playbackRouterProvider;

    private Provider<com.telvedex.app.android.screens.library.di.PaginatedListFragmentSubcomponent.Builder> playbackStateBuilderProvider;

    private Provider<ArtistPaginatedListFragmentSubcomponent.Builder> albumFactoryProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Factory> artistFactoryProvider;

    private Provider<MeFragmentComponent.Factory> offlineSyncBuilderProvider;

    private Provider<TelvedexSubcomponent.Factory> moodBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder> listenBuilderProvider;

    private Provider<PlaylistEditFragmentSubcomponent.Factory> playlistFragmentBuilderProvider;

    private Provider<PlaylistFragmentSubcomponent.Factory> playlistDomainBuilderProvider;

    private Provider<ReleaseFragmentSubcomponent.Builder> releaseFragmentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Factory> settingsMainBuilderProvider;

    private Provider<ManageAccountFragmentSubcomponent.Factory> accountBuilderProvider;

    private Provider<ChangePasswordSubcomponent.Factory> passwordBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Factory> aboutBuilderProvider;

        private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    private Provider<ExploreSearchFragmentSubcomponent.Factory> settingsDetailBuilderProvider;

    private Provider<FlavorSearchFragmentSubcomponent.Factory> settingsFooterBuilderProvider;

    private Provider<LegalFragmentSubcomponent.Factory> legalFragmentBuilderProvider;

    private Provider<ShareFragmentSubcomponent.Factory> shareFragmentBuilderProvider;

    /**
     * The raw Provider casts below let a provider of one concrete factory type fit the wildcard
     * value type of the map. These suppressions cover those casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityFragmentInjectorMap() {
      // Maps each activity and fragment class to the provider of its injector factory, so a class
      // is resolved by lookup at injection time. Only providers are stored, so a subcomponent
      // factory is built only when its class is looked up. The 35 passed to newMapBuilder only
      // sizes the map and equals the 35 entries below; keep it in step when adding or removing a
      // class. Each class may appear once as a key.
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
     * Injection is delegated to injectActivity, which fills the activity's members from this
     * component's providers.
     */
    @Override
    public void inject(final MainActivity activity) {
      injectActivity(activity);
    }

    /**
     * Takes one module instance per binding group plus the activity. All of them are handed to
     * initialize in the same order, with the activity last.
     */
    private MainActivitySubcomponentImpl(final PagingModule pagingModule, final ArtistListModule artistListModule,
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
     * Subcomponent for one NagFragment. Its view model and view model factory live exactly as long
     * as this subcomponent instance.
     */
    private final class NagSubcomponentImpl implements NagFragmentSubcomponent {
      private Provider<NagViewModel> viewModelProvider;

      private Provider<ViewModelFactory<NagViewModel>> viewModelInjector;

      private Provider<NagFragment> fragmentProvider;

      /**
       * All providers are set up here, so inject can be called at once after construction.
       */
      private NagSubcomponentImpl(final NagViewModelModule module, final NagFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final NagViewModelModule module, final NagFragment fragment) {
        // DoubleCheck builds the factory on the first get and returns that same instance
        // afterwards. Creation is guarded so concurrent first calls still yield one instance.
        this.viewModelInjector = DoubleCheck.provider(NagViewModelFactoryFactory.create(module, DaggerAppComponent.this.analyticsProvider, nagDialogProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        // Wraps the fragment this subcomponent was created for, so the view model provider
        // receives that exact instance. The factory has already rejected a null fragment.
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Assignment order matters. create captures whatever viewModelInjector and
        // fragmentProvider hold at this moment, so both must be assigned first; moved above them,
        // null would be passed in. DoubleCheck makes the view model lazy and single per
        // subcomponent instance.
        this.viewModelProvider = DoubleCheck.provider(NagViewModelProvideFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Fills the shared base fields first and the fragment's own view model last; the other
       * fragment injectors here use the same order. Each cast applies to the value its provider
       * returns. A value of another type throws ClassCastException while the fragment is being
       * injected.
       */
      private NagFragment injectNagFragment(final NagFragment instance) {
        // get is called on every injection. Whether a new object is returned depends on how that
        // provider is scoped.
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (AppDatabase) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        // Within one subcomponent this always returns the same view model, because its provider is
        // wrapped in DoubleCheck. A fragment injected through a new subcomponent gets a new view
        // model.
        NagFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(final NagFragment fragment) {
        injectNagFragment(fragment);
      }}

    private final class MainFragmentSubcomponentImpl implements MainFragmentSubcomponent {
      /**
       * The fragment is not stored, because nothing here depends on the particular instance. Every
       * value is read from the enclosing components at injection time.
       */
      private MainFragmentSubcomponentImpl(final MainFragment fragment) {
      }

      /**
       * Same base fields as the other fragments, then three values specific to MainFragment. The
       * library query and content source come from the enclosing activity component, and the
       * feature toggles come from the app component.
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
        MainFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        // The value is cast to SubscriptionController before it is set as the content source. A
        // different runtime type fails here with ClassCastException.
        MainFragmentInjector.setContentSource(instance, (SubscriptionController) MainActivitySubcomponentImpl.this.purchaseBuilderProvider.get());
        MainFragmentInjector.setFeatureToggles(instance, (FeaturesManager) DaggerAppComponent.this.featuresManagerProvider.get());
        return instance;
      }

      @Override
      public void inject(final MainFragment fragment) {
        injectMainFragment(fragment);
      }}

    /**
     * Stateless factory. Each call returns a new MainFragment subcomponent bound to the same
     * activity component.
     */
    private final class MainFragmentSubcomponentBuilder implements MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentSubcomponent create(final MainFragment fragment) {
        // Throws NullPointerException on a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }}

    /**
     * Subcomponent for one FullscreenErrorFragment, built the same way as the nag subcomponent but
     * with its own module and view model types.
     */
    private final class FullscreenErrorSubcomponentImpl implements FullscreenErrorSubcomponent {
      private Provider<FullscreenErrorViewModel> viewModelProvider;

      private Provider<ViewModelFactory<FullscreenErrorViewModel>> viewModelInjector;

      private Provider<FullscreenErrorFragment> fragmentProvider;

      private FullscreenErrorSubcomponentImpl(final FullscreenErrorModule module,
          final FullscreenErrorFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FullscreenErrorModule module, final FullscreenErrorFragment fragment) {
        // Unlike the nag view model factory, this one takes only the tracking and application
        // providers.
        this.viewModelInjector = DoubleCheck.provider(FullscreenErrorModuleProvideFactory.create(module, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        this.fragmentProvider = InstanceFactory.create(fragment);
        // As in the nag subcomponent, viewModelInjector and fragmentProvider must be assigned
        // before this line, because create reads their current values.
        this.viewModelProvider = DoubleCheck.provider(FullscreenErrorViewModelFactory.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Base fields first, then the view model. viewModelProvider.get returns the same instance on
       * every call within this subcomponent.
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
      }}

    /**
     * One instance serves every FullscreenErrorFragment; per-fragment state exists only in the
     * subcomponents it creates.
     */
    private final class FullscreenErrorSubcomponentBuilder implements FullscreenErrorSubcomponent.Factory {
      @Override
      public FullscreenErrorSubcomponent create(final FullscreenErrorFragment fragment) {
        // Rejects a null fragment up front. A new FullscreenErrorModule is made on every call, so
        // no module state is shared between fragments.
        Preconditions.checkNotNull(fragment);
        return new FullscreenErrorSubcomponentImpl(new FullscreenErrorModule(), fragment);
      }}

    /**
     * Creates a new nag subcomponent on every call. Nothing is cached here, so injecting two
     * NagFragments gives them separate view models.
     */
    private final class NagSubcomponentBuilder implements NagFragmentSubcomponent.Builder {
      @Override
      public NagFragmentSubcomponent create(final NagFragment fragment) {
        // Rejects a null fragment before anything is created. Each call gets its own
        // NagViewModelModule, and with it its own view model factory and view model.
        Preconditions.checkNotNull(fragment);
        return new NagSubcomponentImpl(new NagViewModelModule(), fragment);
      }}

    /**
     * Subcomponent for one SubscribedFragment. The view model and its factory are single for each
     * instance of this subcomponent.
     */
    private final class SubscribedSubcomponentImpl implements SubscribedFragmentComponent {
      private Provider<ViewModelFactory<SubscribedViewModel>> viewModelInjector;

      private Provider<SubscribedFragment> fragmentProvider;

      private Provider<SubscribedViewModel> viewModelProvider;

      private SubscribedSubcomponentImpl(final SubscribedModule module, final SubscribedFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SubscribedModule module, final SubscribedFragment fragment) {
        // Same two inputs as the full-screen error factory: the tracking and application providers
        // only.
        this.viewModelInjector = DoubleCheck.provider(SubscribedViewModelFactoryProvider.create(module, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        this.fragmentProvider = InstanceFactory.create(fragment);
        // Runs after viewModelInjector and fragmentProvider are assigned, because create captures
        // their current values. The order of the field declarations does not matter here; the
        // order of assignment does.
        this.viewModelProvider = DoubleCheck.provider(SubscribedViewModelProvider.create(module, viewModelInjector, fragmentProvider));
      }

      /**
       * Same injection order as the other fragment subcomponents: shared base fields, then this
       * fragment's view model.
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
        SubscribedFragmentInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(final SubscribedFragment fragment) {
        injectSubscribedFragment(fragment);
      }}
    private Provider<ShareInteractor> shareBuilderProvider;

    private Provider<PlaylistRemoteSource> playlistBuilderProvider;

    private Provider<PlaylistAddInteractor> playlistAddProvider;

    private Provider<ReleaseInteractor> releaseBuilderProvider;

    private Provider<LibraryInteractor> libraryDomainProvider;

    private Provider<TrackComponent.Factory> trackBuilderProvider;

    private final class SubscribedFragmentComponentFactory implements SubscribedFragmentComponent.Factory {
      @Override
      public SubscribedFragmentComponent create(SubscribedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SubscribedSubcomponentImpl(new SubscribedFragmentModule(), arg0);
      }}

    /**
     * Scoped to one ShareFragment. A new instance comes from every
     * ShareFragmentComponentFactory.create call, so the view model is cached per component, not
     * per app.
     */
    private final class ShareFragmentComponentImpl implements ShareFragmentComponent {
      private Provider<ViewModelFactory<ShareViewModel>> viewModelHolderProvider;

      private Provider<ShareFragment> fragmentProvider;

      private Provider<ShareViewModel> viewModelProvider;

      private ShareFragmentComponentImpl(ShareFragmentModule module,
          ShareFragment arg1) {
        initialize(module, arg1);
      }

      /**
       * Outer and enclosing provider fields are read when this runs, so they must already be
       * assigned by then. A field still null at that moment would be passed on as null.
       */
      private void initialize(ShareFragmentModule module, ShareFragment arg1) {
        // DoubleCheck memoizes the factory, so every later get() on this component returns the
        // same ViewModelFactory.
        this.viewModelHolderProvider = DoubleCheck.provider(ShareFragmentModuleViewModelFactoryFactory.create(module, MainActivitySubcomponentImpl.this.shareBuilderProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        // InstanceFactory always returns arg1. The cast lets that one object be both the stored
        // Provider field and the dagger.internal.Factory argument below.
        dagger.internal.Factory<ShareFragment> fragmentLazy = (dagger.internal.Factory<ShareFragment>) (this.fragmentProvider = InstanceFactory.create(arg1));
        // Must come after the two assignments above, because both are passed in here. DoubleCheck
        // makes one ShareViewModel per component, even across repeated inject calls.
        this.viewModelProvider = DoubleCheck.provider(ShareFragmentModuleViewModelFactory.create(module, viewModelHolderProvider, fragmentLazy));
      }

      @Override
      public void inject(ShareFragment arg0) {
        injectShareFragment(arg0);
      }

      /**
       * The shared base-fragment members are set first, then the view model. The first
       * viewModelProvider.get() builds the view model from the holder factory and this component's
       * fragment instance.
       */
      private ShareFragment injectShareFragment(ShareFragment instance) {
        // Each get() goes back to the outer providers. Whether a call returns a shared instance
        // depends on how that provider was built, and that is not settled here.
        FragmentMembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, (SessionStore) DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, (ImageLoader) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (Database) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.authRepository.get());

        // Fetched only after all base members are set on the instance.
        ShareFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());

        return instance;
      }}

    /**
     * Every call makes a new ShareFragmentModule and component, which also means a new cached view
     * model.
     */
    private final class ShareFragmentComponentFactory implements ShareFragmentComponent.Factory {
      @Override
      public ShareFragmentComponent create(ShareFragment arg0) {
        // Rejects a null fragment before InstanceFactory would capture it.
        Preconditions.checkNotNull(arg0);
        return new ShareFragmentComponentImpl(new ShareFragmentModule(), arg0);
      }}

    /**
     * Same shape as the Share component, but the view-model factory gets no share interactor. It
     * receives only the theme, tracking and application providers.
     */
    private final class LegalFragmentComponentImpl implements LegalFragmentComponent {
      private Provider<ViewModelFactory<LegalViewModel>> viewModelHolderProvider;

      private Provider<LegalFragment> fragmentProvider;

      private Provider<LegalViewModel> viewModelProvider;

      private LegalFragmentComponentImpl(LegalFragmentModule module,
          LegalFragment arg1) {
        initialize(module, arg1);
      }

      /**
       * The same ordering rule as the Share initializer applies: the holder and fragment providers
       * must exist before the view-model provider is built from them.
       */
      private void initialize(LegalFragmentModule module, LegalFragment arg1) {
        this.viewModelHolderProvider = DoubleCheck.provider(LegalFragmentModuleViewModelFactoryFactory.create(module, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory<LegalFragment> fragmentLazy = (dagger.internal.Factory<LegalFragment>) (this.fragmentProvider = InstanceFactory.create(arg1));
        // One LegalViewModel per component instance, whichever fragment the inject calls target.
        this.viewModelProvider = DoubleCheck.provider(LegalFragmentModuleViewModelFactory.create(module, viewModelHolderProvider, fragmentLazy));
      }

      @Override
      public void inject(LegalFragment arg0) {
        injectLegalFragment(arg0);
      }

      /**
       * The base members match the Share path one for one. Keep both lists in step when the
       * FragmentMembersInjector members change.
       */
      private LegalFragment injectLegalFragment(LegalFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, (SessionStore) DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, (ImageLoader) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (Database) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.authRepository.get());

        LegalFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());

        return instance;
      }}

    private final class LegalFragmentComponentFactory implements LegalFragmentComponent.Factory {
      @Override
      public LegalFragmentComponent create(LegalFragment arg0) {
        // A null fragment throws here. Each call otherwise yields a fresh module and component.
        Preconditions.checkNotNull(arg0);
        return new LegalFragmentComponentImpl(new LegalFragmentModule(), arg0);
      }}
        private Provider<com.telvedex.app.android.feature.nag.SubscribedFragmentComponent.Factory> subscribedFragmentComponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.nag.NagFragmentComponent.Factory> nagFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.player.concurrent.FullscreenErrorComponent.Factory> fullscreenErrorSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.common.di.components.MainFragmentComponent.Factory> mainFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.modules.library.data.LibraryDataSource> libraryDataSourceProvider;
        private Provider<com.telvedex.app.android.feature.playlist.data.PlaylistTracksRepository> playlistTracksRepositoryProvider;
        private Provider<com.telvedex.app.android.common.media.items.mapper.MediaItemMapper> mediaItemMapperProvider;
        private Provider<com.telvedex.app.android.common.player.PlayerController> playerControllerProvider;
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
        private Provider<com.telvedex.app.android.modules.me.di.MePaginatedListComponent.Factory> mePaginatedListFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.di.me.MeFragmentComponent.Factory> meFragmentComponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.telvedex.di.TelvedexFragmentComponent.Factory> telvedexDetailSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.listen.di.PlayerFragmentComponent.Factory> playerFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistEditComponent.Factory> playlistEditFragmentSubcomponentBuilderProvider;
        private Provider<com.telvedex.app.android.feature.playlist.di.PlaylistFragmentComponent.Factory> playlistFragmentSubcomponentBuilderProvider;

        /**
         * Component scoped to one FlavorSearchFragment. Each create() builds a new one, so the
         * DoubleCheck providers below hold one view model, interactor and sections loader per
         * fragment instance. The section components nested inside reach these through
         * FlavorSearchComponentImpl.this, so they share them with this screen.
         */
        private final class FlavorSearchComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent {
            private Provider<com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory> searchSectionsSubcomponentBuilderProvider;
            private Provider<com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory> searchPaginatedSectionSubcomponentBuilderProvider;
            private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;
            private Provider<FlavorSearchFragment> fragmentProvider;
            private Provider<SearchViewModel> searchViewModelProvider;
            private Provider<com.telvedex.app.android.search.model.SearchInteractor> searchInteractorProvider;
            private Provider<com.telvedex.app.android.modules.search.domain.sections.SearchSectionsLoader> searchSectionsLoaderProvider;

            /**
             * A new dispatcher is built on every call, over a map that reads the provider fields
             * as they are at that moment. The second map is empty, so lookup goes by the class
             * keys alone.
             */
            private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
            }

            /**
             * Assignment order matters here. Each create(...) call receives whatever provider
             * object the field holds at that moment, so a provider must be assigned before any
             * later line passes it along. fragmentProvider comes before the view model, and
             * searchInteractorProvider comes before the sections loader.
             */
            private void initialize(com.telvedex.app.android.search.flavor.di.FlavorSearchModule module, FlavorSearchFragment fragment) {
                // Nothing is cached here: each get() returns a fresh factory. Because the factory
                // is an inner class, every component it creates still binds to this search
                // component's providers.
                searchSectionsSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory>() {
                    @Override
                    public com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory get() {
                        return new SearchSectionsComponentFactory();
                    }
                };
                searchPaginatedSectionSubcomponentBuilderProvider = new Provider<com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory>() {
                    @Override
                    public com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory get() {
                        return new SearchPaginatedSectionComponentFactory();
                    }
                };
                // DoubleCheck keeps the first result, so this component hands out one
                // ViewModelFactory however often it is asked.
                searchViewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideViewModelFactoryFactory.create(module, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                fragmentProvider = InstanceFactory.create(fragment);
                // Takes the factory and the fragment assigned above. The first get() builds both
                // in that order, and later calls on this component return the same
                // SearchViewModel.
                searchViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchViewModelFactory.create(module, searchViewModelFactoryProvider, fragmentProvider));
                // The sections loader below and every paginated section under this screen take
                // this provider. All of them therefore act on one SearchInteractor for the life of
                // this component.
                searchInteractorProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchInteractorFactory.create(module, fragmentProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.eventTrackerProvider));
                // The player controller comes from the enclosing fragment component, and the
                // screen tracker comes from the root. Only the interactor is local to this search
                // component.
                searchSectionsLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.FlavorSearchModule_ProvideSearchSectionsLoaderFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, searchInteractorProvider, MainActivitySubcomponentImpl.this.playerControllerProvider, DaggerAppComponent.this.screenTrackerProvider));
            }

            /**
             * The order is base fragment members first, then BaseSearchFragment members, then the
             * FlavorSearchFragment view model. Each root provider is called with get() at this
             * point, so the fragment keeps whatever that provider returns at injection time.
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
                // Child fragments of this screen use this dispatcher to find their own component
                // factories. That includes the two section fragments, which are registered only at
                // this level.
                com.telvedex.app.android.feature.search.ui.BaseSearchFragmentMembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
                com.telvedex.app.android.feature.search.ui.BaseSearchFragmentMembersInjector.injectEventTracker(fragment,
                        DaggerAppComponent.this.eventTrackerProvider.get());
                com.telvedex.app.android.feature.search.ui.FlavorSearchFragmentMembersInjector.injectViewModel(fragment, searchViewModelProvider.get());
                return fragment;
            }

            // Injector factories for every activity and fragment reachable from this search scope.
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
                // The size hint matches the entries below: 5 activities, 30 fragments from the
                // enclosing component and 2 section fragments of this scope, so 5 + 30 + 2 = 37.
                // Keep it in step when an entry is added or removed.
                MapBuilder builder = MapBuilder.newMapBuilder(37);
                builder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider);
                builder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentBuilderProvider);
                builder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentBuilderProvider);
                builder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider);
                builder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentBuilderProvider);
                builder.put(ArtistPaginatedListFragment.class, MainActivitySubcomponentImpl.this.paginatedListFragmentSubcomponentBuilderProvider);
                builder.put(ArtistFragment.class, MainActivitySubcomponentImpl.this.artistFragmentSubcomponentBuilderProvider);
                builder.put(ArtistExpandedSectionFragment.class, MainActivitySubcomponentImpl.this.artistExpandedSectionSubcomponentBuilderProvider);
                builder.put(AddToPlaylistFragment.class, MainActivitySubcomponentImpl.this.addToPlaylistFragmentSubcomponentBuilderProvider);
                builder.put(ExploreFragment.class, MainActivitySubcomponentImpl.this.exploreFragmentSubcomponentBuilderProvider);
                builder.put(FullScreenVideoFragment.class, MainActivitySubcomponentImpl.this.fullScreenVideoSubcomponentBuilderProvider);
                builder.put(FeedFragment.class, MainActivitySubcomponentImpl.this.feedFragmentSubcomponentBuilderProvider);
                builder.put(DeprecatedLibraryFragment.class, MainActivitySubcomponentImpl.this.deprecatedLibrarySubcomponentBuilderProvider);
                builder.put(LibraryPaginatedListFragment.class, MainActivitySubcomponentImpl.this.paginatedListFragmentSubcomponentBuilderProvider2);
                builder.put(LibraryFragment.class, MainActivitySubcomponentImpl.this.libraryFragmentSubcomponentBuilderProvider);
                builder.put(MePaginatedListFragment.class, MainActivitySubcomponentImpl.this.mePaginatedListFragmentSubcomponentBuilderProvider);
                builder.put(MeFragment.class, MainActivitySubcomponentImpl.this.meFragmentComponentBuilderProvider);
                builder.put(TelvedexFragment.class, MainActivitySubcomponentImpl.this.telvedexDetailSubcomponentBuilderProvider);
                builder.put(PlayerFragment.class, MainActivitySubcomponentImpl.this.playerFragmentSubcomponentBuilderProvider);
                builder.put(PlaylistEditFragment.class, MainActivitySubcomponentImpl.this.playlistEditFragmentSubcomponentBuilderProvider);
                builder.put(PlaylistFragment.class, MainActivitySubcomponentImpl.this.playlistFragmentSubcomponentBuilderProvider);
                builder.put(ReleaseFragment.class, MainActivitySubcomponentImpl.this.releaseFragmentBuilderProvider);
                builder.put(SettingsFragment.class, MainActivitySubcomponentImpl.this.settingsMainBuilderProvider);
                builder.put(ManageAccountFragment.class, MainActivitySubcomponentImpl.this.accountBuilderProvider);
                builder.put(ChangePasswordFragment.class, MainActivitySubcomponentImpl.this.passwordBuilderProvider);
                builder.put(AboutFragment.class, MainActivitySubcomponentImpl.this.aboutBuilderProvider);
                builder.put(ProfileFragment.class, MainActivitySubcomponentImpl.this.profileBuilderProvider);
                builder.put(ExploreSearchFragment.class, MainActivitySubcomponentImpl.this.historyDetailBuilderProvider);
                builder.put(FlavorSearchFragment.class, MainActivitySubcomponentImpl.this.searchFragmentSubcomponentBuilderProvider);
                builder.put(LegalFragment.class, MainActivitySubcomponentImpl.this.legalFragmentBuilderProvider);
                builder.put(ShareFragment.class, MainActivitySubcomponentImpl.this.shareFragmentBuilderProvider);
                builder.put(SubscribedFragment.class, MainActivitySubcomponentImpl.this.subscribedFragmentComponentBuilderProvider);
                builder.put(NagFragment.class, MainActivitySubcomponentImpl.this.nagFragmentSubcomponentBuilderProvider);
                builder.put(FullscreenErrorFragment.class, MainActivitySubcomponentImpl.this.fullscreenErrorSubcomponentBuilderProvider);
                builder.put(MainFragment.class, MainActivitySubcomponentImpl.this.mainFragmentSubcomponentBuilderProvider);
                // Only this scope registers these two fragments. Their factories are inner classes
                // of the search component and bind to its interactor and sections loader.
                builder.put(SearchSectionsFragment.class, searchSectionsSubcomponentBuilderProvider);
                builder.put(SearchPaginatedSectionFragment.class, searchPaginatedSectionSubcomponentBuilderProvider);
                return builder.build();
            }

            /**
             * The fragment is filled in place, and the reference returned by the helper is not
             * used.
             */
            @Override
            public void inject(FlavorSearchFragment fragment) {
                injectFlavorSearchFragment(fragment);
            }

            /**
             * Wiring happens once here. Providers are only connected and nothing is resolved until
             * inject() calls get(), apart from the fragment instance, which is wrapped at once.
             */
            private FlavorSearchComponentImpl(com.telvedex.app.android.search.flavor.di.FlavorSearchModule module, FlavorSearchFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * Component for one paginated search section. It keeps its own fragment, page loader
             * and view model, but borrows the interactor from the enclosing search component.
             */
            private final class SearchPaginatedSectionComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent {
                private Provider<SearchPaginatedSectionFragment> fragmentProvider;
                private Provider<com.telvedex.app.android.modules.search.domain.pagination.SearchPageLoader> searchPageLoaderProvider;
                private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;
                private Provider<PaginatedListViewModel> paginatedListViewModelProvider;

                /**
                 * The nested create(...) calls run innermost first. searchPageLoaderProvider is
                 * assigned first, then viewModelFactoryProvider, then
                 * paginatedListViewModelProvider, so each field is set before the outer call
                 * receives it. fragmentProvider is assigned on the line above because both the
                 * page loader and the view model take it.
                 */
                private void initialize(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
                    fragmentProvider = InstanceFactory.create(fragment);
                    paginatedListViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvidePaginatedListViewModelFactory.create(module,
                            viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvideViewModelFactoryFactory.create(module,
                            searchPageLoaderProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionModule_ProvideSearchPageLoaderFactory.create(module, MainActivitySubcomponentImpl.this.searchRepositoryProvider, FlavorSearchComponentImpl.this.searchInteractorProvider, fragmentProvider,
                            MainActivitySubcomponentImpl.this.playerControllerProvider, MainActivitySubcomponentImpl.this.mediaRepositoryProvider)), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider)), fragmentProvider));
                }

                /**
                 * Besides the base members, this injects the paginated-list tracker and library
                 * repository before the view model. The view model's first get() builds the page
                 * loader and factory chain, which stays memoized for this component.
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
                            MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());
                    com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragmentMembersInjector.injectViewModel(fragment, paginatedListViewModelProvider.get());
                    return fragment;
                }

                @Override
                public void inject(SearchPaginatedSectionFragment fragment) {
                    injectSearchPaginatedSectionFragment(fragment);
                }

                private SearchPaginatedSectionComponentImpl(com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule module, SearchPaginatedSectionFragment fragment) {
                    initialize(module, fragment);
                }}

            /**
             * A null fragment is refused with an exception before any wiring. Each call uses a
             * fresh module and component, so two sections never share a page loader or view model.
             */
            private final class SearchPaginatedSectionComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent.Factory {
                @Override
                public com.telvedex.app.android.modules.search.di.flavor.SearchPaginatedSectionComponent create(SearchPaginatedSectionFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SearchPaginatedSectionComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchPaginatedSectionModule(), fragment);
                }}

            /**
             * Component for the sections list. Its view model factory takes the enclosing search
             * component's sections loader, so every sections fragment under one search screen
             * shares that loader.
             */
            private final class SearchSectionsComponentImpl implements com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent {
                private Provider<com.telvedex.app.android.di.modules2.ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;
                private Provider<SearchSectionsFragment> fragmentProvider;
                private Provider<SearchSectionsViewModel> searchSectionsViewModelProvider;

                private void initialize(com.telvedex.app.android.search.flavor.di.SearchSectionsModule module, SearchSectionsFragment fragment) {
                    // This must come before searchSectionsViewModelProvider, which receives this
                    // field's current value.
                    viewModelFactoryProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchSectionsModule_ProvideViewModelFactoryFactory.create(module, FlavorSearchComponentImpl.this.searchSectionsLoaderProvider, DaggerAppComponent.this.screenTrackerProvider, DaggerAppComponent.this.baseApplicationProvider));
                    fragmentProvider = InstanceFactory.create(fragment);
                    searchSectionsViewModelProvider = DoubleCheck.provider(com.telvedex.app.android.modules.search.di.flavor.SearchSectionsModule_ProvideSearchSectionsViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
                }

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
                    // The sections view model is set before the tracker here, and both come after
                    // the base members.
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
                }}

            /**
             * A null fragment fails here, before any wiring. Each call builds a new module and a
             * new component.
             */
            private final class SearchSectionsComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent.Factory {
                @Override
                public com.telvedex.app.android.modules.search.di.flavor.SearchSectionsComponent create(SearchSectionsFragment fragment) {
                    Preconditions.checkNotNull(fragment);
                    return new SearchSectionsComponentImpl(new com.telvedex.app.android.search.flavor.di.SearchSectionsModule(), fragment);
                }}}

        /**
         * Entry point for a new search screen. Null is refused up front, and each call yields an
         * independent component with its own memoized view model, interactor and sections loader.
         */
        private final class FlavorSearchComponentFactory implements com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent.Factory {
            @Override
            public com.telvedex.app.android.modules.search.di.flavor.FlavorSearchComponent create(FlavorSearchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FlavorSearchComponentImpl(new com.telvedex.app.android.search.flavor.di.FlavorSearchModule(), fragment);
            }}

    private Provider<ArtistExpandedSectionSubcomponent.Builder> listenPresenterProvider;

    private Provider<LoveStore> libraryRouterProvider;

    private Provider<ActionManager> artistListProvider;

    private Provider<LibraryResultSource> exploreRepository;

    /**
     * Component for one ExploreSearchFragment. ExploreSearchComponentFactory builds a new one per
     * fragment, with a fresh ExploreSearchModule, so two search fragments do not share these
     * providers. It also owns the builders for SearchSectionsFragment and
     * SearchPaginatedSectionFragment.
     */
    private final class ExploreSearchComponentImpl implements ExploreSearchFragmentSubcomponent {
      private Provider<SearchStore> searchPresenterProvider;

      private Provider<ExploreSearchFragment> exploreSearchFragmentProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRouterContract> searchRepositoryProvider;

      /**
       * Holds the ViewModelFactory<SearchViewModel> made by SearchViewModelHolderFactory, not a
       * sections injector.
       */
      private Provider<ViewModelFactory<SearchViewModel>> sectionsInjectorProvider;

      private Provider<SearchSectionsSubcomponent.Builder> sectionsInjectorFactory;

      private Provider<SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder> paginatedSectionInjectorFactory;

      /**
       * Builds a new dispatcher on every call, over a freshly built class-keyed map. The second,
       * class-name-keyed map is empty, so lookup is by Class only. A class missing from the map
       * makes the dispatcher's inject throw IllegalArgumentException.
       */
      private DispatchingAndroidInjector<Object> injector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      /**
       * Order matters here. Each create(...) keeps the Provider references it is given, so every
       * provider must be assigned before it is passed on. A null one passed too early would only
       * show up later, as a NullPointerException when the dependent value is first requested.
       */
      private void initialize(final ExploreSearchModule exploreSearchModuleParam,
          final ExploreSearchFragment exploreSearchFragmentParam) {
        // Each get() returns a new builder. Every SearchSectionsFragment therefore gets its own
        // SearchSectionsInjector and its own view model providers.
        this.sectionsInjectorFactory = new Provider<SearchSectionsSubcomponent.Builder>() {
          @Override
          public SearchSectionsSubcomponent.Builder get() {
            return new SearchSectionsInjectorFactory();
          }
        };
        // Same per-call behavior, for SearchPaginatedSectionFragment.
        this.paginatedSectionInjectorFactory = new Provider<SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder>() {
          @Override
          public SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder get(
              ) {
            return new SearchPaginatedSectionInjectorFactory();
          }
        };
        // Must be assigned before searchViewModelProvider, which is created from it.
        this.sectionsInjectorProvider = dagger.internal.DoubleCheck.provider(SearchViewModelHolderFactory.create(exploreSearchModuleParam, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        // Wraps the fragment being injected. The view model, router and interactor below are all
        // built against this one instance.
        this.exploreSearchFragmentProvider = InstanceFactory.create(exploreSearchFragmentParam);
        this.searchViewModelProvider = dagger.internal.DoubleCheck.provider(SearchViewModelFactory.create(exploreSearchModuleParam, sectionsInjectorProvider, exploreSearchFragmentProvider));
        // Must be set before searchPresenterProvider and before any
        // SearchPaginatedSectionInjector, which reads it through ExploreSearchComponentImpl.this.
        this.searchRepositoryProvider = dagger.internal.DoubleCheck.provider(SearchRouterFactory.create(exploreSearchModuleParam, exploreSearchFragmentProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.dTProvider));
        // SearchSectionsInjector also reads this through ExploreSearchComponentImpl.this. Child
        // injectors are built only once this initialize has returned, so the field is already set
        // when they need it.
        this.searchPresenterProvider = dagger.internal.DoubleCheck.provider(SearchInteractorFactory.create(exploreSearchModuleParam, MainActivitySubcomponentImpl.this.historyDetailBuilderProvider, searchRepositoryProvider, MainActivitySubcomponentImpl.this.artistBuilderProvider, DaggerAppComponent.this.trackingRepositoryProvider, exploreSearchFragmentProvider, MainActivitySubcomponentImpl.this.artistListProvider));
      }

      /**
       * Members are set in groups, one group per injector class, with the FragmentMembersInjector
       * members first. Add a new member to the group of the injector that declares it.
       */
      private ExploreSearchFragment injectExploreSearchFragment(
          ExploreSearchFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.authRepository.get());
        // Hands the fragment a dispatcher over injectorFactories(), so it can inject any class
        // listed there.
        BaseSearchFragmentInjector.injectAndroidInjector(instance, injector());
        // The same SessionRepository provider that SearchRouterFactory receives.
        BaseSearchFragmentInjector.injectSessionHolder(instance, DaggerAppComponent.this.dTProvider.get());
        ExploreSearchFragmentInjector.injectViewModel(instance, searchViewModelProvider.get());
        ExploreSearchFragmentInjector.injectLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      // Injector factories keyed by the activity or fragment class they inject.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // 37 is the expected size and equals the number of put calls below, so keep it in step
        // when entries change. The raw (Provider) casts are needed because a Provider of a
        // concrete builder type is not a Provider<AndroidInjector.Factory<?>> under Java's
        // invariant generics. The map combines activity entries, fragment entries from the
        // enclosing component and the two search-level builders, so one dispatcher resolves all of
        // them.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37)
            .put(MainActivity.class, (Provider) DaggerAppComponent.this.authenticationFactory)
            .put(AuthenticationActivity.class, (Provider) DaggerAppComponent.this.authenticationFactoryProvider)
            .put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.authenticationActivityFactoryProvider)
            .put(SplashActivity.class, (Provider) DaggerAppComponent.this.authenticationSelectionFactoryProvider)
            .put(FeaturesActivity.class, (Provider) DaggerAppComponent.this.featuresBuilderProvider)
            .put(ArtistPaginatedListFragment.class, (Provider) MainActivitySubcomponentImpl.this.playbackTrackBuilderProvider)
            .put(ArtistFragment.class, (Provider) MainActivitySubcomponentImpl.this.listenProvider)
            .put(ArtistExpandedSectionFragment.class, (Provider) MainActivitySubcomponentImpl.this.listenPresenterProvider)
            .put(AddToPlaylistFragment.class, (Provider) MainActivitySubcomponentImpl.this.playlistAddBuilderProvider)
            .put(ExploreFragment.class, (Provider) MainActivitySubcomponentImpl.this.exploreBuilderProvider)
            .put(FullScreenVideoFragment.class, (Provider) MainActivitySubcomponentImpl.this.exploreDetailBuilderProvider)
            .put(FeedFragment.class, (Provider) MainActivitySubcomponentImpl.this.feedBuilderProvider)
            .put(DeprecatedLibraryFragment.class, (Provider) MainActivitySubcomponentImpl.this.playbackRouterProvider)
            .put(LibraryPaginatedListFragment.class, (Provider) MainActivitySubcomponentImpl.this.playbackStateBuilderProvider)
            .put(LibraryFragment.class, (Provider) MainActivitySubcomponentImpl.this.albumFactoryProvider)
            .put(MePaginatedListFragment.class, (Provider) MainActivitySubcomponentImpl.this.artistFactoryProvider)
            .put(MeFragment.class, (Provider) MainActivitySubcomponentImpl.this.offlineSyncBuilderProvider)
            .put(TelvedexFragment.class, (Provider) MainActivitySubcomponentImpl.this.moodBuilderProvider)
            .put(PlayerFragment.class, (Provider) MainActivitySubcomponentImpl.this.listenBuilderProvider)
            .put(PlaylistEditFragment.class, (Provider) MainActivitySubcomponentImpl.this.playlistFragmentBuilderProvider)
            .put(PlaylistFragment.class, (Provider) MainActivitySubcomponentImpl.this.playlistDomainBuilderProvider)
            .put(ReleaseFragment.class, (Provider) MainActivitySubcomponentImpl.this.releaseFragmentBuilderProvider)
            .put(SettingsFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsMainBuilderProvider)
            .put(ManageAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.accountBuilderProvider)
            .put(ChangePasswordFragment.class, (Provider) MainActivitySubcomponentImpl.this.passwordBuilderProvider)
            .put(AboutFragment.class, (Provider) MainActivitySubcomponentImpl.this.aboutBuilderProvider)
            .put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileBuilderProvider)
            .put(ExploreSearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsDetailBuilderProvider)
            .put(FlavorSearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingsFooterBuilderProvider)
            .put(LegalFragment.class, (Provider) MainActivitySubcomponentImpl.this.legalFragmentBuilderProvider)
            .put(ShareFragment.class, (Provider) MainActivitySubcomponentImpl.this.shareFragmentBuilderProvider)
            .put(SubscribedFragment.class, (Provider) MainActivitySubcomponentImpl.this.nagFragmentBuilderProvider)
            .put(NagFragment.class, (Provider) MainActivitySubcomponentImpl.this.nagDialogBuilderProvider)
            .put(FullscreenErrorFragment.class, (Provider) MainActivitySubcomponentImpl.this.concurrentPlayerBuilderProvider)
            .put(MainFragment.class, (Provider) MainActivitySubcomponentImpl.this.telveDexSettingsSubBuilder)
            .put(SearchSectionsFragment.class, (Provider) sectionsInjectorFactory)
            .put(SearchPaginatedSectionFragment.class, (Provider) paginatedSectionInjectorFactory)
            .build();
      }

      @Override
      public void inject(ExploreSearchFragment fragment) {
        injectExploreSearchFragment(fragment);
      }

      /**
       * Private, so instances come only from ExploreSearchComponentFactory, which has already
       * rejected a null fragment.
       */
      private ExploreSearchComponentImpl(ExploreSearchModule exploreSearchModuleParam,
          ExploreSearchFragment exploreSearchFragmentParam) {
        initialize(exploreSearchModuleParam, exploreSearchFragmentParam);
      }

      /**
       * The builder handed out by sectionsInjectorFactory. It creates one SearchSectionsInjector
       * per fragment, each with a new SearchSectionsModule.
       */
      private final class SearchSectionsInjectorFactory implements SearchSectionsSubcomponent.Builder {
        @Override
        public SearchSectionsSubcomponent create(SearchSectionsFragment instance) {
          // A null fragment throws NullPointerException here, before any provider is built.
          Preconditions.checkNotNull(instance);
          return new SearchSectionsInjector(new SearchSectionsModule(), instance);
        }}

      /**
       * The builder handed out by paginatedSectionInjectorFactory. It creates one
       * SearchPaginatedSectionInjector per fragment, each with a new SearchPaginatedSectionModule.
       */
      private final class SearchPaginatedSectionInjectorFactory implements SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder {
        @Override
        public SearchPaginatedSectionSubcomponent create(SearchPaginatedSectionFragment instance) {
          // A null fragment throws NullPointerException here, before any provider is built.
          Preconditions.checkNotNull(instance);
          return new SearchPaginatedSectionInjector(new SearchPaginatedSectionModule(), instance);
        }}

      /**
       * Subcomponent for one SearchSectionsFragment. It is fed the SearchStore provider of the
       * enclosing ExploreSearchComponentImpl rather than one of its own.
       */
      private final class SearchSectionsInjector implements SearchSectionsSubcomponent {
        /**
         * Despite its name, this holds a ViewModelFactory<SearchSectionsViewModel>.
         */
        private Provider<ViewModelFactory<SearchSectionsViewModel>> interactorProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        private Provider<SearchSectionsFragment> fragmentProvider;

        /**
         * interactorProvider and fragmentProvider must both be assigned before viewModelProvider,
         * because SearchSectionsViewModelFactory.create takes them.
         */
        private void initialize(final SearchSectionsModule searchSectionsModuleParam,
            final SearchSectionsFragment searchSectionsFragmentParam) {
          this.interactorProvider = dagger.internal.DoubleCheck.provider(SearchSectionsInteractorFactory.create(searchSectionsModuleParam, ExploreSearchComponentImpl.this.searchPresenterProvider, DaggerAppComponent.this.cTwoProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
          this.fragmentProvider = InstanceFactory.create(searchSectionsFragmentParam);
          this.viewModelProvider = dagger.internal.DoubleCheck.provider(SearchSectionsViewModelFactory.create(searchSectionsModuleParam, interactorProvider, fragmentProvider));
        }

        /**
         * Sets the same base members as ExploreSearchFragment, from the same app-wide providers,
         * followed by the sections view model and the tracker.
         */
        private SearchSectionsFragment injectSearchSectionsFragment(
            SearchSectionsFragment instance) {
          FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
          FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
          FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.preferencesProvider.get());
          FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.dispatcherProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
          FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.analyticsProvider.get());
          FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.analyticsTrackerProvider.get());
          FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.networkMonitorProvider.get());
          FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.authRepository.get());
          SearchSectionsFragmentInjector.injectSectionsViewModel(instance, viewModelProvider.get());
          SearchSectionsFragmentInjector.injectTracker(instance, DaggerAppComponent.this.trackingRepositoryProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchSectionsFragment fragment) {
          injectSearchSectionsFragment(fragment);
        }

        private SearchSectionsInjector(SearchSectionsModule searchSectionsModuleParam,
            SearchSectionsFragment searchSectionsFragmentParam) {
          initialize(searchSectionsModuleParam, searchSectionsFragmentParam);
        }}

      /**
       * Subcomponent for one SearchPaginatedSectionFragment. It reuses the router provider of the
       * enclosing search component.
       */
      private final class SearchPaginatedSectionInjector implements SearchPaginatedSectionSubcomponent {
        private Provider<SearchSectionsInteractor> interactorProvider;

        private Provider<PaginatedListViewModel> paginatedListViewModelProvider;

        private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

        private Provider<SearchPaginatedSectionFragment> fragmentProvider;

        /**
         * fragmentProvider comes first because the interactor factory below takes it.
         */
        private void initialize(final SearchPaginatedSectionModule searchPaginatedSectionModuleParam,
            final SearchPaginatedSectionFragment searchPaginatedSectionFragmentParam) {
          this.fragmentProvider = InstanceFactory.create(searchPaginatedSectionFragmentParam);
          // interactorProvider is assigned inside the argument list, so it is set before
          // PaginatedListViewModelHolderFactory.create receives it. If that assignment is split
          // out, it has to stay ahead of this call. The router passed in is the parent's
          // searchRepositoryProvider.
          this.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(PaginatedListViewModelHolderFactory.create(searchPaginatedSectionModuleParam, interactorProvider = dagger.internal.DoubleCheck.provider(SearchPaginatedInteractorFactory.create(searchPaginatedSectionModuleParam, MainActivitySubcomponentImpl.this.historyDetailBuilderProvider, ExploreSearchComponentImpl.this.searchRepositoryProvider, fragmentProvider, MainActivitySubcomponentImpl.this.artistBuilderProvider, MainActivitySubcomponentImpl.this.artistListProvider)), DaggerAppComponent.this.cTwoProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
          // Depends on viewModelFactoryProvider and fragmentProvider, both assigned above.
          this.paginatedListViewModelProvider = dagger.internal.DoubleCheck.provider(PaginatedListViewModelFactory.create(searchPaginatedSectionModuleParam, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Sets the base members first, then the PaginatedListFragmentInjector members, then the
         * search-specific view model.
         */
        private SearchPaginatedSectionFragment injectSearchPaginatedSectionFragment(
            SearchPaginatedSectionFragment instance) {
          FragmentMembersInjector.injectNavigator(instance, DaggerAppComponent.this.appSettings.get());
          FragmentMembersInjector.injectSessionStore(instance, DaggerAppComponent.this.preferenceStoreProvider.get());
          FragmentMembersInjector.injectImageLoader(instance, DaggerAppComponent.this.preferencesProvider.get());
          FragmentMembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.dispatcherProvider.get());
          FragmentMembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsConfigProvider.get());
          FragmentMembersInjector.injectThemeManager(instance, DaggerAppComponent.this.analyticsProvider.get());
          FragmentMembersInjector.injectDatabase(instance, DaggerAppComponent.this.analyticsTrackerProvider.get());
          FragmentMembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.networkMonitorProvider.get());
          FragmentMembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.authRepository.get());
          PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackingRepositoryProvider.get());
          PaginatedListFragmentInjector.setLibraryQuery(instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
          SearchPaginatedSectionFragmentInjector.injectViewModel(instance, paginatedListViewModelProvider.get());
          return instance;
        }

        @Override
        public void inject(SearchPaginatedSectionFragment fragment) {
          injectSearchPaginatedSectionFragment(fragment);
        }

        private SearchPaginatedSectionInjector(SearchPaginatedSectionModule searchPaginatedSectionModuleParam,
            SearchPaginatedSectionFragment searchPaginatedSectionFragmentParam) {
          initialize(searchPaginatedSectionModuleParam, searchPaginatedSectionFragmentParam);
        }}}

    /**
     * Entry point for building a search component. A null fragment throws NullPointerException
     * from Preconditions.checkNotNull. Each call yields a separate component with its own
     * ExploreSearchModule.
     */
    private final class ExploreSearchComponentFactory implements ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder {
      @Override
      public ExploreSearchFragmentSubcomponent create(ExploreSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExploreSearchComponentImpl(new ExploreSearchModule(), instance);
      }}
    /**
     * Read by the profile screen to build its picture processor, so the profile graph depends on
     * this activity binding.
     */
    private Provider<MainActivity> activityProvider;

    private Provider<MeActionHandler> meActionHandlerProvider;

    private Provider<PlaylistFlowSource> playlistFlowSourceProvider;

    private Provider<ReleaseDataSource> releaseDataSourceProvider;

    private Provider<ArtistFragmentSubcomponent.Builder> artistFragmentBuilderProvider;

    private Provider<PaginatedListFragmentSubcomponent.Builder> paginatedListBuilderProvider;

    private Provider<ArtistExpandedSectionSubcomponent.Builder> artistExpandedSectionBuilderProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> addToPlaylistBuilderProvider;

    private Provider<TelvedexFlowSource> telvedexFlowSourceProvider;

        private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder>
                fullScreenVideoBuilderProvider;

    private Provider<LibraryResultSource> libraryResultSourceProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> mePaginatedListBuilderProvider;

    private Provider<MeFragmentSubcomponent.Builder> meFragmentBuilderProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> telvedexBuilderProvider;

        private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder>
                playerBuilderProvider;

    /**
     * Graph for a single ProfileFragment. Every DoubleCheck binding here is memoized per
     * subcomponent instance. Injecting the same fragment twice through this object reuses one view
     * model, while a new subcomponent from the factory builds new ones.
     */
    private final class ProfileSubcomponentImpl implements ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> profileFragmentProvider;

      private Provider<ProfileController> profileControllerProvider;

      private Provider<ProfileService> profileServiceProvider;

      private Provider<ProfileInteractor> profileInteractorProvider;

      private Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private ProfileSubcomponentImpl(ProfileModule profileModuleParam,
          ProfileFragment profileFragmentParam) {
        // All providers are wired in initialize. Nothing is instantiated until the first get call.
        initialize(profileModuleParam, profileFragmentParam);
      }

      /**
       * Assignment order is a dependency rule. A provider must be assigned before it is passed to
       * a later factory, because the field's value at that moment is what the factory receives.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ProfileModule profileModuleParam,
          final ProfileFragment profileFragmentParam) {
        // Wraps the fragment as a fixed binding. It reaches this point only through
        // ProfileSubcomponentFactory, which has already rejected null.
        this.profileFragmentProvider = InstanceFactory.create(profileFragmentParam);
        // DoubleCheck makes creation lazy and guarantees at most one controller per subcomponent,
        // even under concurrent get calls. The interactor and the view-model factory therefore
        // share that single controller.
        this.profileControllerProvider = DoubleCheck.provider(ProfileControllerFactory.create(profileModuleParam, profileFragmentProvider));
        // This mixes this screen's module with the parent activity binding and the app-wide user
        // API and repository. Moving it out of MainActivitySubcomponentImpl would break the
        // MainActivitySubcomponentImpl.this reference.
        this.profileServiceProvider = DoubleCheck.provider(ProfilePictureProcessorFactory.create(profileModuleParam, MainActivitySubcomponentImpl.this.activityProvider, userApiProvider, userRepositoryProvider));
        // Needs the controller and the service assigned above, plus the app-wide repositories.
        this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractorFactory.create(profileModuleParam, userRepositoryProvider, profileControllerProvider, profileServiceProvider, authRepositoryProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(ProfileStateHolderFactory.create(profileModuleParam, profileInteractorProvider, profileControllerProvider, trackerProvider, applicationProvider));
        // The view model is built from the memoized factory together with the fragment binding.
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(profileModuleParam, viewModelFactoryProvider, profileFragmentProvider));
      }

      @Override
      public void inject(ProfileFragment profileFragParam) {
        injectProfileFragment(profileFragParam);
      }

      /**
       * The shared base fields are set first and the screen view model last. Fetching the view
       * model triggers the whole chain from the controller up on the first injection, so any
       * construction failure surfaces here.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        // The only screen-specific member. It is the same instance on every later inject through
        // this subcomponent.
        ProfileFragmentInjector.injectViewModel(instance, profileViewModelProvider.get());
        return instance;
      }}

    /**
     * Factories for the MainActivity screens. Each call creates a new module and subcomponent, so
     * two fragment instances never share memoized bindings.
     */
    private final class ChangePasswordSubcomponentFactory implements ChangePasswordSubcomponent.Builder {
      @Override
      public ChangePasswordSubcomponent create(ChangePasswordFragment changePasswordFragmentParam) {
        // A null fragment throws NullPointerException before the module is built.
        Preconditions.checkNotNull(changePasswordFragmentParam);
        return new ChangePasswordSubcomponentImpl(new ChangePasswordModule(), changePasswordFragmentParam);
      }}

    private final class ProfileSubcomponentFactory implements ProfileFragmentSubcomponent.Builder {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment profileFragmentParam) {
        // This guard is what lets ProfileSubcomponentImpl wrap the fragment without a further
        // check.
        Preconditions.checkNotNull(profileFragmentParam);
        return new ProfileSubcomponentImpl(new ProfileModule(), profileFragmentParam);
      }}

    private final class AboutSubcomponentFactory implements AboutFragmentSubcomponent.Builder {
      @Override
      public AboutFragmentSubcomponent create(AboutFragment aboutFragmentParam) {
        Preconditions.checkNotNull(aboutFragmentParam);
        return new AboutSubcomponentImpl(new AboutModule(), aboutFragmentParam);
      }}

    private final class ManageAccountSubcomponentFactory implements ManageAccountFragmentSubcomponent.Builder {
      @Override
      public ManageAccountFragmentSubcomponent create(ManageAccountFragment manageAccountFragmentParam) {
        Preconditions.checkNotNull(manageAccountFragmentParam);
        return new ManageAccountSubcomponentImpl(new ManageAccountModule(), manageAccountFragmentParam);
      }}

    /**
     * Graph for a single AboutFragment. It follows the same memoization rules as the profile
     * graph.
     */
    private final class AboutSubcomponentImpl implements AboutFragmentSubcomponent {
      private Provider<AboutFragment> aboutFragmentProvider;

      private Provider<AboutRouter> aboutRouterProvider;

      private Provider<ViewModelFactory<AboutViewModel>> aboutViewModelFactoryProvider;

      private Provider<AboutViewModel> aboutViewModelProvider;

      private AboutSubcomponentImpl(AboutModule aboutModuleParam,
          AboutFragment aboutFragmentParam) {
        initialize(aboutModuleParam, aboutFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AboutModule aboutModuleParam,
          final AboutFragment aboutFragmentParam) {
        // The fragment binding must come first, because the router assigned next depends on it.
        this.aboutFragmentProvider = InstanceFactory.create(aboutFragmentParam);
        this.aboutRouterProvider = DoubleCheck.provider(AboutRouterFactory.create(aboutModuleParam, aboutFragmentProvider));
        // The view-model factory takes the router plus the app-wide tracker and application.
        this.aboutViewModelFactoryProvider = DoubleCheck.provider(AboutViewModelInitializerFactory.create(aboutModuleParam, aboutRouterProvider, trackerProvider, applicationProvider));
        this.aboutViewModelProvider = DoubleCheck.provider(AboutViewModelFactory.create(aboutModuleParam, aboutViewModelFactoryProvider, aboutFragmentProvider));
      }

      @Override
      public void inject(AboutFragment aboutFragParam) {
        injectAboutFragment(aboutFragParam);
      }

      /**
       * The order matches the other screens: base fields first, then the view model, which is
       * built lazily on first injection.
       */
      private AboutFragment injectAboutFragment(AboutFragment instance) {
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        AboutFragmentInjector.injectViewModel(instance, aboutViewModelProvider.get());
        return instance;
      }}

    /**
     * Graph for a single ChangePasswordFragment.
     */
    private final class ChangePasswordSubcomponentImpl implements ChangePasswordSubcomponent {
      private Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

      private Provider<ChangePasswordFragment> changePasswordFragmentProvider;

      private Provider<ChangePasswordNavigator> changePasswordNavigatorProvider;

      private Provider<ViewModelFactory<ChangePasswordViewModel>> changePasswordViewModelFactory;

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private ChangePasswordSubcomponentImpl(ChangePasswordModule changePasswordModuleParam,
          ChangePasswordFragment changePasswordFragmentParam) {
        initialize(changePasswordModuleParam, changePasswordFragmentParam);
      }

      /**
       * The interactor is assigned before the fragment binding. That is valid only because the
       * interactor depends on nothing but the app-wide auth repository. Any binding that needs the
       * fragment must come after it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ChangePasswordModule changePasswordModuleParam,
          final ChangePasswordFragment changePasswordFragmentParam) {
        this.changePasswordInteractorProvider = DoubleCheck.provider(ChangePasswordInteractorFactory.create(changePasswordModuleParam, authRepositoryProvider));
        this.changePasswordFragmentProvider = InstanceFactory.create(changePasswordFragmentParam);
        // The navigator is the first binding here that needs the fragment, so it has to stay below
        // the line above.
        this.changePasswordNavigatorProvider = DoubleCheck.provider(ChangePasswordRouterFactory.create(changePasswordModuleParam, changePasswordFragmentProvider));
        // Combines the interactor, the navigator and the app-wide tracker and application. Both of
        // its inputs must already be assigned.
        this.changePasswordViewModelFactory = DoubleCheck.provider(ViewModelFactoryProviderFactory.create(changePasswordModuleParam, changePasswordInteractorProvider, changePasswordNavigatorProvider, trackerProvider, applicationProvider));
        this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModelFactory.create(changePasswordModuleParam, changePasswordViewModelFactory, changePasswordFragmentProvider));
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragParam) {
        injectChangePasswordFragment(changePasswordFragParam);
      }

      /**
       * Base fields first, then the view model. Its first get builds the interactor, navigator and
       * factory.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        ChangePasswordFragmentInjector.injectViewModel(instance, changePasswordViewModelProvider.get());
        return instance;
      }}

    /**
     * Graph for a single ManageAccountFragment.
     */
    private final class ManageAccountSubcomponentImpl implements ManageAccountFragmentSubcomponent {
      private Provider<ManageAccountRepository> manageAccountRepositoryProvider;

      private Provider<ManageAccountFragment> manageAccountFragmentProvider;

      private Provider<ManageAccountPresenter> manageAccountPresenterProvider;

      private Provider<ManageAccountInteractor> manageAccountInteractorProvider;

      private Provider<ViewModelFactory<ManageAccountViewModel>> manageAccountViewModelFactory;

      private Provider<ManageAccountViewModel> manageAccountViewModelProvider;

      private ManageAccountSubcomponentImpl(ManageAccountModule manageAccountModuleParam,
          ManageAccountFragment manageAccountFragmentParam) {
        initialize(manageAccountModuleParam, manageAccountFragmentParam);
      }

      /**
       * This graph has the longest dependency chain: repository, presenter, interactor, view-model
       * factory, view model. Each step must stay below the bindings it consumes.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ManageAccountModule manageAccountModuleParam,
          final ManageAccountFragment manageAccountFragmentParam) {
        this.manageAccountRepositoryProvider = DoubleCheck.provider(ManageAccountRepositoryFactory.create(manageAccountModuleParam, userRepositoryProvider, accountServiceProvider));
        this.manageAccountFragmentProvider = InstanceFactory.create(manageAccountFragmentParam);
        // The presenter is memoized, so the interactor and the view-model factory below receive
        // the same presenter instance.
        this.manageAccountPresenterProvider = DoubleCheck.provider(ManageAccountPresenterFactory.create(manageAccountModuleParam, manageAccountFragmentProvider));
        // Needs the account repository and presenter assigned above. Moving this line higher would
        // pass null fields.
        this.manageAccountInteractorProvider = DoubleCheck.provider(ManageAccountStoreFactory.create(manageAccountModuleParam, userRepositoryProvider, manageAccountRepositoryProvider, manageAccountPresenterProvider, authRepositoryProvider, artistRepositoryProvider, trackerProvider));
        // The view-model factory takes the interactor and the same presenter, plus the tracker and
        // application.
        this.manageAccountViewModelFactory = DoubleCheck.provider(ManageAccountViewModelStoreFactory.create(manageAccountModuleParam, manageAccountInteractorProvider, manageAccountPresenterProvider, trackerProvider, applicationProvider));
        this.manageAccountViewModelProvider = DoubleCheck.provider(ManageAccountViewModelFactory.create(manageAccountModuleParam, manageAccountViewModelFactory, manageAccountFragmentProvider));
      }

      @Override
      public void inject(ManageAccountFragment manageAccountFragParam) {
        injectManageAccountFragment(manageAccountFragParam);
      }

      /**
       * The view model is fetched last. Its first get constructs the repository-to-view-model
       * chain for this subcomponent.
       */
      private ManageAccountFragment injectManageAccountFragment(ManageAccountFragment instance) {
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        ManageAccountFragmentInjector.injectViewModel(instance, manageAccountViewModelProvider.get());
        return instance;
      }}

    /**
     * Graph for a single SettingsFragment.
     */
    private final class SettingsSubcomponentImpl implements SettingsFragmentSubcomponent {
      private Provider<SettingsFragment> settingsFragmentProvider;

      private Provider<SettingsRouter> settingsRouterProvider;

      private Provider<SettingsInteractor> settingsInteractorProvider;

      private Provider<ViewModelFactory<SettingsViewModel>> settingsViewModelFactory;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private SettingsSubcomponentImpl(SettingsModule settingsModuleParam,
          SettingsFragment settingsFragmentParam) {
        initialize(settingsModuleParam, settingsFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsModule settingsModuleParam,
          final SettingsFragment settingsFragmentParam) {
        // The fragment binding comes first, because the router built next depends on it.
        this.settingsFragmentProvider = InstanceFactory.create(settingsFragmentParam);
        // The router also reads the app-wide key-value store and auth repository, which must
        // already be set on the enclosing component.
        this.settingsRouterProvider = DoubleCheck.provider(SettingsRouter_Factory.create(settingsModuleParam, settingsFragmentProvider, keyValueStoreProvider, authRepositoryProvider));
        // The interactor depends on the router, so the router must stay above this line.
        this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractor_Factory.create(settingsModuleParam, authRepositoryProvider, flagStoreProvider, settingsRouterProvider, featuresProvider, keyValueStoreProvider));
        // App info is passed to the settings view-model factory, which does not happen for the
        // other screens.
        this.settingsViewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(settingsModuleParam, appInfoProvider, settingsInteractorProvider, trackerProvider, applicationProvider));
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(settingsModuleParam, settingsViewModelFactory, settingsFragmentProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragParam) {
        injectSettingsFragment(settingsFragParam);
      }

      /**
       * Base fields first, then the view model. Its first get builds the router, interactor and
       * factory for this subcomponent.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        SettingsFragmentMembersInjector.injectViewModel(instance, settingsViewModelProvider.get());
        return instance;
      }}

        private Provider<PlaylistInteractor> playlistInteractorProvider;

        private Provider<ReleaseInteractor> releaseInteractorProvider;

        private Provider<TrackingService> trackingServiceProvider;

        private Provider<ArtistPaginatedListFragmentSubcomponent.Builder> artistListBuilderProvider;

        private Provider<LibraryFragmentSubcomponent.Builder> libraryBuilderProvider;

        private Provider<MePaginatedListFragmentSubcomponent.Builder> meListBuilderProvider;

        private Provider<AddToPlaylistInteractor> addToPlaylistInteractorProvider;

        private Provider<PlaylistEditInteractor> playlistEditInteractorProvider;

        /**
         * Creates an ArtistFragment subcomponent with a new ArtistModule on every call. No module
         * instance is reused across artist screens.
         */
        private final class ArtistFragmentSubcomponentBuilder
                implements ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder {
            @Override
            public ArtistFragmentSubcomponent build(ArtistFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
            }
      @Override
      public ArtistFragmentSubcomponent create(ArtistFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSubcomponentImpl(new ArtistModule(), fragment);
      }}

        /**
         * Per-fragment graph for TelvedexFragment. Its view model and view model holder are
         * memoized within this instance. Injecting the same fragment twice through one component
         * reuses them, while a new component from the builder creates new ones.
         */
        private final class TelvedexComponentImpl implements TelvedexSubcomponent {
            private Provider<TelvedexFragment> fragmentComponentProvider;

            private Provider<ViewModelFactory<TelvedexViewModel>> viewModelHolderProvider;

            private Provider<TelvedexViewModel> telvedexViewModelProvider;

            /**
             * Order matters here. The fragment provider is created first because the holder
             * factory receives it as an argument, and the view model factory needs both the holder
             * and the fragment provider. A factory given a field before that field is assigned
             * keeps a null provider.
             */
            private void initialize(TelvedexModule telvedexModuleParam, TelvedexFragment fragmentParam) {
                // Wraps the given fragment so every get() returns that same instance.
                this.fragmentComponentProvider = InstanceFactory.create(fragmentParam);

                // DoubleCheck makes the holder lazy and single-instance: the first get() builds it
                // and later calls return the cached object, also under concurrent access. The
                // interactor, tracker and application providers are read from the app component at
                // this point, so they must already be set.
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

                // The first call here triggers creation of the holder and the view model. Later
                // injections through this component receive the cached instance.
                TelvedexFragmentInjector.injectViewModel(instance, this.telvedexViewModelProvider.get());

                // These two providers belong to the enclosing fragment graph, not the app
                // component, so they are shared by all fragments created through that graph.
                TelvedexFragmentInjector.injectLibraryRepository(instance,
                        (LibraryRepository) MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());

                TelvedexFragmentInjector.injectPlaylistInteractor(instance,
                        (PlaylistInteractor) MainActivitySubcomponentImpl.this.playlistInteractorProvider.get());

                TelvedexFragmentInjector.injectFeaturesManager(instance,
                        (FeaturesManager) DaggerAppComponent.this.featuresManagerProvider.get());

                TelvedexFragmentInjector.injectTrackingRepository(instance,
                        (TrackingRepository) DaggerAppComponent.this.trackingRepositoryProvider.get());

                TelvedexFragmentInjector.injectAnalyticsTracker(instance,
                        (AnalyticsTracker) DaggerAppComponent.this.analyticsTrackerProvider.get());

                return instance;
            }

            /**
             * Public entry point. It delegates so the populated instance stays available
             * internally while the interface method returns nothing.
             */
            @Override
            public void inject(TelvedexFragment instance) {
                injectTelvedexFragment(instance);
            }

            /**
             * Private. Only code within DaggerAppComponent can construct this component, and it is
             * wired completely before it is handed out.
             */
            private TelvedexComponentImpl(TelvedexModule telvedexModuleParam, TelvedexFragment fragmentParam) {
                initialize(telvedexModuleParam, fragmentParam);
            }}

        /**
         * Creates a Settings subcomponent with a new SettingsModule on every call.
         */
        private final class SettingsComponentFactory
                implements SettingsFragmentSubcomponent.Builder {
            @Override
            public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SettingsSubcomponentImpl(new SettingsModule(), fragment);
            }}

        /**
         * Creates a Release subcomponent. The new ReleaseViewModelModule is passed to both
         * factories in that subcomponent's initialize.
         */
        private final class ReleaseComponentFactory implements ReleaseFragmentSubcomponent.Builder {
            @Override
            public ReleaseFragmentSubcomponent create(ReleaseFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ReleaseComponentImpl(new ReleaseViewModelModule(), fragment);
            }}

        /**
         * Per-fragment graph for ReleaseFragment. The holder and view model are memoized for the
         * lifetime of this component instance.
         */
        private final class ReleaseComponentImpl implements ReleaseFragmentSubcomponent {
            private Provider<ReleaseFragment> fragmentComponentProvider;

            private Provider<ReleaseViewModel> releaseComponentProvider;

            private Provider<ViewModelFactory<ReleaseViewModel>> viewModelHolderProvider;

            /**
             * The holder does not depend on the fragment, so it can be created before the fragment
             * provider. The view model factory below uses both, so it must stay last.
             */
            private void initialize(ReleaseViewModelModule releasePresenterModuleParam, ReleaseFragment fragment2Param) {
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                ReleaseViewModelProviderFactory.create(
                                        releasePresenterModuleParam,
                                        MainActivitySubcomponentImpl.this.releaseInteractorProvider,
                                        MainActivitySubcomponentImpl.this.libraryRepositoryProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                // Must be assigned before the view model factory is created, because that factory
                // keeps whatever provider this field holds at that moment.
                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                // Same module instance as the holder factory. Both factories therefore see the
                // same ReleaseViewModelModule state.
                this.releaseComponentProvider =
                        DoubleCheck.provider(
                                ReleaseViewModelFactory.create(
                                        releasePresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fragment fields are injected first, then the release view model and the
             * library repository. The view model get() is the first point where the holder and the
             * view model are created.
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

                // Returns the memoized view model. Repeated injections through this component
                // yield the same object.
                ReleaseFragmentInjector.injectViewModel(instance, this.releaseComponentProvider.get());

                ReleaseFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(ReleaseFragment instance) {
                injectReleaseFragment(instance);
            }

            /**
             * Private constructor. Instances come only from ReleaseComponentFactory.
             */
            private ReleaseComponentImpl(ReleaseViewModelModule releasePresenterModuleParam, ReleaseFragment fragment2Param) {
                initialize(releasePresenterModuleParam, fragment2Param);
            }}

        /**
         * Creates a Playlist subcomponent with a new PlaylistViewModelModule on every call.
         */
        private final class PlaylistComponentFactory
                implements PlaylistFragmentSubcomponent.Builder {
            @Override
            public PlaylistFragmentSubcomponent create(PlaylistFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlaylistComponentImpl(new PlaylistViewModelModule(), fragment);
            }}

        /**
         * Per-fragment graph for PlaylistFragment. It has the same structure as the release graph,
         * but the holder uses the playlist interactor instead.
         */
        private final class PlaylistComponentImpl implements PlaylistFragmentSubcomponent {
            private Provider<PlaylistFragment> fragmentComponentProvider;

            private Provider<PlaylistViewModel> playlistComponentProvider;

            private Provider<ViewModelFactory<PlaylistViewModel>> viewModelHolderProvider;

            /**
             * The holder is built from fragment-graph and app-graph providers only. The view model
             * factory comes last because it needs both the holder field and the fragment field to
             * be assigned.
             */
            private void initialize(PlaylistViewModelModule playlistPresenterModuleParam, PlaylistFragment fragment2Param) {
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlaylistViewModelProviderFactory.create(
                                        playlistPresenterModuleParam,
                                        MainActivitySubcomponentImpl.this.playlistInteractorProvider,
                                        MainActivitySubcomponentImpl.this.libraryRepositoryProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                // Must be set before the view model factory is created, or that factory keeps a
                // null provider.
                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                this.playlistComponentProvider =
                        DoubleCheck.provider(
                                PlaylistViewModelFactory.create(
                                        playlistPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fragment fields are injected first, then the playlist-specific view model,
             * library repository and add-to-playlist interactor.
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

                // Memoized per component. The first call here creates the holder and the view
                // model.
                PlaylistFragmentInjector.injectViewModel(instance,
                        this.playlistComponentProvider.get());

                PlaylistFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());

                // Comes from the enclosing fragment graph, so every fragment created through that
                // graph shares this provider.
                PlaylistFragmentInjector.injectAddInteractor(instance,
                        (AddToPlaylistInteractor) MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());

                return instance;
            }

            @Override
            public void inject(PlaylistFragment instance) {
                injectPlaylistFragment(instance);
            }

            private PlaylistComponentImpl(PlaylistViewModelModule playlistPresenterModuleParam, PlaylistFragment fragment2Param) {
                initialize(playlistPresenterModuleParam, fragment2Param);
            }}

        /**
         * Creates a PlaylistEdit subcomponent with a new PlaylistEditViewModelModule on every
         * call.
         */
        private final class PlaylistEditComponentFactory
                implements PlaylistEditFragmentSubcomponent.Builder {
            @Override
            public PlaylistEditFragmentSubcomponent create(PlaylistEditFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlaylistEditComponentImpl(new PlaylistEditViewModelModule(), fragment);
            }}

        /**
         * Per-fragment graph for PlaylistEditFragment. Its holder depends only on the edit
         * interactor, the tracker and the application.
         */
        private final class PlaylistEditComponentImpl
                implements PlaylistEditFragmentSubcomponent {
            private Provider<PlaylistEditFragment> fragmentComponentProvider;

            private Provider<PlaylistEditViewModel> playlistEditComponentProvider;

            private Provider<ViewModelFactory<PlaylistEditViewModel>> viewModelHolderProvider;

            /**
             * The holder is created before the fragment provider because it does not need the
             * fragment. The view model factory must remain after both assignments.
             */
            private void initialize(
                    PlaylistEditViewModelModule playlistEditPresenterModuleParam, PlaylistEditFragment fragment2Param) {
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlaylistEditViewModelFactoryFactory.create(
                                        playlistEditPresenterModuleParam,
                                        MainActivitySubcomponentImpl.this.playlistEditInteractorProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                // Assigned before the view model factory reads it.
                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                this.playlistEditComponentProvider =
                        DoubleCheck.provider(
                                PlaylistEditViewModelFactory.create(
                                        playlistEditPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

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

                // Memoized view model. Every injection through this component receives the same
                // instance.
                PlaylistEditFragmentInjector.injectViewModel(instance,
                        this.playlistEditComponentProvider.get());

                // Taken from the app component, not the fragment graph, so it is shared across
                // every fragment graph.
                PlaylistEditFragmentInjector.injectTelvedexInteractor(instance,
                        (TelvedexInteractor) DaggerAppComponent.this.telvedexInteractorProvider.get());

                PlaylistEditFragmentInjector.injectLibraryInteractor(instance,
                        (LibraryRepository) MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(PlaylistEditFragment instance) {
                injectPlaylistEditFragment(instance);
            }

            private PlaylistEditComponentImpl(
                    PlaylistEditViewModelModule playlistEditPresenterModuleParam, PlaylistEditFragment fragment2Param) {
                initialize(playlistEditPresenterModuleParam, fragment2Param);
            }}

        /**
         * Creates a Player subcomponent with a new PlayerModule on every call.
         */
        private final class PlayerComponentFactory
                implements PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder {
            @Override
            public PlayerFragmentSubcomponent create(PlayerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PlayerComponentImpl(new PlayerModule(), fragment);
            }}

        /**
         * Per-fragment graph for PlayerFragment. The view model holder is built from the app-level
         * listen controller rather than from a fragment-graph interactor.
         */
        private final class PlayerComponentImpl implements PlayerFragmentSubcomponent {
            private Provider<PlayerFragment> fragmentComponentProvider;

            private Provider<PlayerViewModel> playerComponentProvider;

            private Provider<ViewModelFactory<PlayerViewModel>> viewModelHolderProvider;

            /**
             * The holder is built from app-component providers only. It can therefore come before
             * the fragment provider, but the view model factory must follow both.
             */
            private void initialize(PlayerModule playerPresenterModuleParam, PlayerFragment fragment2Param) {
                this.viewModelHolderProvider =
                        DoubleCheck.provider(
                                PlayerViewModelProviderFactory.create(
                                        playerPresenterModuleParam,
                                        DaggerAppComponent.this.listenControllerProvider,
                                        DaggerAppComponent.this.analyticsTrackerProvider,
                                        DaggerAppComponent.this.applicationProvider));

                // Assigned before the view model factory, which would otherwise keep a null
                // provider.
                this.fragmentComponentProvider = InstanceFactory.create(fragment2Param);

                this.playerComponentProvider =
                        DoubleCheck.provider(
                                PlayerViewModelFactory.create(
                                        playerPresenterModuleParam,
                                        this.viewModelHolderProvider,
                                        this.fragmentComponentProvider));
            }

            /**
             * Shared fragment fields are injected first. Then the memoized player view model goes
             * in through injectPresenter, followed by the library repository from the fragment
             * graph.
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

                // The first call here creates the holder and the view model. Later injections
                // through this component reuse them.
                PlayerFragmentBinder.injectPresenter(instance, this.playerComponentProvider.get());

                PlayerFragmentBinder.injectLibrary(instance,
                        (LibraryRepository) MainActivitySubcomponentImpl.this.libraryRepositoryProvider.get());

                return instance;
            }

            @Override
            public void inject(PlayerFragment instance) {
                injectPlayerFragment(instance);
            }

            private PlayerComponentImpl(PlayerModule playerPresenterModuleParam, PlayerFragment fragment2Param) {
                initialize(playerPresenterModuleParam, fragment2Param);
            }}

    private Provider<LibraryFlowRepository> exploreGenreProvider;

    private Provider<MeRepository> profileDomainProvider;

    /**
     * Builds a Telvedex subcomponent for one fragment, with a fresh TelvedexModule per call.
     */
    private final class TelvedexFragmentBuilder implements TelvedexSubcomponent.Builder {
      @Override
      public TelvedexSubcomponent create(TelvedexFragment telvedexFragment) {
        Preconditions.checkNotNull(telvedexFragment);
        return new TelvedexComponentImpl(new TelvedexModule(), telvedexFragment);
      }}

    /**
     * Scope for a single MeFragment. The providers below wrapped in DoubleCheck hand out one
     * instance per subcomponent, so a new MeFragmentSubcomponent means new callbacks, store and
     * view model.
     */
    private final class MeFragmentSubcomponent implements MeFragmentComponent {
      private Provider<MeFragment> fragmentProvider;

      private Provider<MeCallbacks> callbacksProvider;

      private Provider<MeStore> storeProvider;

      private Provider<ViewModelFactory<MeViewModel>> viewModelFactoryProvider;

      private Provider<MeViewModel> viewModelProvider;

      /**
       * The assignments must stay in this order. Each factory receives provider fields assigned on
       * earlier lines, and moving a line above its inputs would hand a null provider to the
       * factory.
       */
      private void initialize(MeModule module, MeFragment fragmentParam) {
        // Wraps the fragment passed to create(), so every dependency below receives that exact
        // fragment.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        // Memoized, so the same MeCallbacks object goes to both the store (next line) and the view
        // model factory.
        this.callbacksProvider = DoubleCheck.provider(MeRouterFactory.create(module, fragmentProvider));
        // Mixes providers from the main activity scope (MeRepository, StateProvider, ActionManager
        // and others) with the fragment-scoped ones. The shared data sources are reused across
        // fragments, while the store is per fragment.
        this.storeProvider = DoubleCheck.provider(MeInteractorFactory.create(module, artistBuilderProvider, artistListProvider, profileDomainProvider, exploreGenreProvider, aboutInjectorFactory, fragmentProvider, callbacksProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(MeViewModelFactory2.create(module, storeProvider, callbacksProvider, trackingRepositoryProvider, applicationProvider));
        // The view model provider needs the fragment too, not just the factory, so the view model
        // is tied to this fragment instance.
        this.viewModelProvider = DoubleCheck.provider(MeViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Fills the common fragment fields first, then the Me-specific ones. The first
       * viewModelProvider.get() builds the whole chain in order: callbacks, store, factory, then
       * view model. None of them exists before injection.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, authRepository.get());
        // Injecting the same fragment again through this subcomponent returns the same view model,
        // because the provider is memoized.
        MeFragmentAccessors.setViewModel(instance, viewModelProvider.get());
        MeFragmentAccessors.setTracker(instance, trackingRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(MeFragment fragment) {
        // The return value of the helper is discarded; injection happens by setting fields on the
        // passed fragment.
        injectMeFragment(fragment);
      }

      /**
       * Only MeFragmentBuilder creates this, after the null check on the fragment.
       */
      private MeFragmentSubcomponent(MeModule module, MeFragment fragmentParam) {
        initialize(module, fragmentParam);
      }}

    private final class MeFragmentBuilder implements MeFragmentComponent.Builder {
      @Override
      public MeFragmentComponent create(MeFragment meFragment) {
        Preconditions.checkNotNull(meFragment);
        // A new MeModule per fragment keeps module state from leaking between Me screens.
        return new MeFragmentSubcomponent(new MeModule(), meFragment);
      }}

    /**
     * Scope for a single MePaginatedListFragment. Every provider wrapped in DoubleCheck yields one
     * instance per subcomponent.
     */
    private final class MePaginatedListSubcomponent implements MePaginatedListFragmentSubcomponent {
      private Provider<MePaginatedListFragment> fragmentProvider;

      private Provider<MeCallbacks> callbacksProvider;

      private Provider<PaginationProcessor> processorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private void initialize(final MePaginatedListModule module,
          MePaginatedListFragment fragmentParam) {
        // The order below matters: each line depends on fields set on earlier lines.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        this.callbacksProvider = DoubleCheck.provider(MeRouterFactory2.create(module, fragmentProvider));
        // The processor reads the shared MeRepository, so paginated Me lists and the Me screen
        // draw on the same repository provider.
        this.processorProvider = DoubleCheck.provider(PaginatedListInteractorFactory.create(module, profileDomainProvider, callbacksProvider, fragmentProvider, artistBuilderProvider, artistListProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactoryProvider.create(module, processorProvider, trackingRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(PaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Common fragment fields first, then the pagination fields, then the view model. The view
       * model chain is built lazily on its first get() here.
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
        // Takes the LibraryRepository provider from the main activity scope, even on this Me list
        // screen.
        PaginatedListFragmentInjector.setLibraryQuery(instance, libraryDomainProvider.get());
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
      }}

    private final class MePaginatedListBuilder implements MePaginatedListFragmentSubcomponent.Builder {
      @Override
      public MePaginatedListFragmentSubcomponent create(MePaginatedListFragment mePaginatedListFragment) {
        Preconditions.checkNotNull(mePaginatedListFragment);
        // A fresh MePaginatedListModule is made per fragment.
        return new MePaginatedListSubcomponent(new MePaginatedListModule(), mePaginatedListFragment);
      }}

    /**
     * Scope for a single LibraryFragment. Its router, store, factory and view model are memoized
     * per subcomponent.
     */
    private final class LibraryFragmentSubcomponentImpl implements LibraryFragmentSubcomponent {
      private Provider<LibraryFragment> fragmentProvider;

      private Provider<LibrarySectionCallback> routerProvider;

      private Provider<LibraryStateStore> storeProvider;

      private Provider<ViewModelFactory<LibraryViewModel>> viewModelFactoryProvider;

      private Provider<LibraryViewModel> viewModelProvider;

      /**
       * The initialization order is fixed by dependencies: the fragment comes first, then the
       * router, the store, the factory and the view model.
       */
      private void initialize(LibraryModule2 module, LibraryFragment fragmentParam) {
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        this.routerProvider = DoubleCheck.provider(LibraryRouterFactory.create(module, fragmentProvider));
        // The store gets the same memoized router that was built from this fragment.
        this.storeProvider = DoubleCheck.provider(LibraryInteractorFactory.create(module, artistBuilderProvider, exploreGenreProvider, fragmentProvider, routerProvider, artistListProvider));
        // Unlike the Me factories, this one also takes the AuthRepository provider from the app
        // component.
        this.viewModelFactoryProvider = DoubleCheck.provider(LazyLibraryViewModelFactory.create(module, storeProvider, trackingRepositoryProvider, authRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LibraryViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Sets the common fragment fields before the library-specific ones. The view model chain is
       * created on the first get() below.
       */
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
        // The same LibraryRepository provider also feeds the paginated list fragments under this
        // main activity.
        LibraryFragmentInjector.setDeprecatedInteractor(instance, libraryDomainProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryFragment fragment) {
        injectLibraryFragment(fragment);
      }

      private LibraryFragmentSubcomponentImpl(LibraryModule2 module, LibraryFragment fragmentParam) {
        initialize(module, fragmentParam);
      }}

    private final class LibraryFragmentBuilder implements LibraryFragmentSubcomponent.Builder {
      @Override
      public LibraryFragmentSubcomponent create(LibraryFragment libraryFragment) {
        Preconditions.checkNotNull(libraryFragment);
        // A new LibraryModule2 is made per library fragment.
        return new LibraryFragmentSubcomponentImpl(new LibraryModule2(), libraryFragment);
      }}

    /**
     * Scope for a single LibraryPaginatedListFragment, with one router, interactor and view model
     * per subcomponent.
     */
    private final class LibraryPaginatedListSubcomponent implements PaginatedListFragmentSubcomponent {
      private Provider<LibraryPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> routerProvider;

      private Provider<PaginatedSectionInteractor> interactorProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

      private Provider<PaginatedListViewModel> viewModelProvider;

      private void initialize(final PaginatedListModule module,
          LibraryPaginatedListFragment fragmentParam) {
        // Later lines read this and each other's fields, so they must keep this order.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);
        this.routerProvider = DoubleCheck.provider(PaginatedListRouterFactory.create(module, fragmentProvider));
        // The interactor shares the LibraryFlowRepository provider with
        // LibraryFragmentSubcomponentImpl, so both screens read from the same source provider.
        this.interactorProvider = DoubleCheck.provider(PaginatedSectionInteractorFactory.create(module, exploreGenreProvider, routerProvider, fragmentProvider, artistBuilderProvider, artistListProvider));
        this.viewModelFactoryProvider = DoubleCheck.provider(PaginatedListViewModelFactory2.create(module, interactorProvider, trackingRepositoryProvider, authRepositoryProvider, applicationProvider));
        this.viewModelProvider = DoubleCheck.provider(LibraryPaginatedListViewModelFactory.create(module, viewModelFactoryProvider, fragmentProvider));
      }

      /**
       * Common fields first, then the pagination fields, then the view model, mirroring the Me
       * paginated list.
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
        LibraryPaginatedListFragmentInjector.setViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(LibraryPaginatedListFragment fragment) {
        injectLibraryPaginatedListFragment(fragment);
      }

      private LibraryPaginatedListSubcomponent(PaginatedListModule module,
          LibraryPaginatedListFragment fragmentParam) {
        initialize(module, fragmentParam);
      }}

    private final class LibraryPaginatedListBuilder implements PaginatedListFragmentSubcomponent.Builder {
      @Override
      public PaginatedListFragmentSubcomponent create(
          LibraryPaginatedListFragment libraryPaginatedListFragment) {
        Preconditions.checkNotNull(libraryPaginatedListFragment);
        // A new PaginatedListModule is made for each fragment, so two paginated lists never share
        // module state.
        return new LibraryPaginatedListSubcomponent(new PaginatedListModule(), libraryPaginatedListFragment);
      }}

    private Provider<PlaylistLocalSource> playlistLocalSourceProvider;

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

    private Provider<TelvedexFragmentSubcomponent.Factory> telvedexSubcomponentFactoryProvider;

    private Provider<ListenFragmentSubcomponent.Factory> listenSubcomponentFactoryProvider;

    private Provider<VideoPlayer> videoPlayerProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileSubcomponentFactoryProvider;

    /**
     * One instance per create call. Its DoubleCheck providers create the view model factory and
     * the view model at most once for this component, so repeated get() calls return the same
     * objects.
     */
    private final class DeprecatedLibraryFragmentComponent implements DeprecatedLibrarySubcomponent {
      private Provider<ViewModelFactory<DeprecatedLibraryViewModel>> viewModelFactoryProvider;

      private Provider<DeprecatedLibraryFragment> seedInstanceProvider;

      private Provider<DeprecatedLibraryViewModel> deprecatedLibraryViewModelProvider;

      private DeprecatedLibraryFragmentComponent(DeprecatedLibraryViewModule deprecatedLibraryViewModuleParam,
          DeprecatedLibraryFragment presentationParam) {

        initialize(deprecatedLibraryViewModuleParam, presentationParam);
      }

      /**
       * Order matters. DoubleCheck.provider and the generated create methods capture the Provider
       * references passed in right now. viewModelFactoryProvider and seedInstanceProvider must
       * therefore be assigned before the line that builds the view model provider. Swapping them
       * would capture a null field, and this would only surface when the view model is first
       * requested.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DeprecatedLibraryViewModule deprecatedLibraryViewModuleParam,
          final DeprecatedLibraryFragment presentationParam) {
        // The factory is wrapped in DoubleCheck, so the interactor, tracker and application are
        // pulled through their providers only on the first get(), not while this component is
        // being built.
        this.viewModelFactoryProvider = DoubleCheck.provider(DeprecatedLibraryViewModelProviderFactory.create(deprecatedLibraryViewModuleParam, MainActivitySubcomponentImpl.this.libraryInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Wraps the fragment being injected so the view model binding below can take it as a
        // dependency. The provider hands back that same fragment, not a copy, and InstanceFactory
        // rejects null.
        this.seedInstanceProvider = InstanceFactory.create(presentationParam);
        this.deprecatedLibraryViewModelProvider = DoubleCheck.provider(DeprecatedLibraryViewModelFactory.create(deprecatedLibraryViewModuleParam, viewModelFactoryProvider, seedInstanceProvider));
      }

      /**
       * The injected fragment is filled in place, and the instance returned by the helper is
       * ignored.
       */
      @Override
      public void inject(DeprecatedLibraryFragment libraryFragment) {
        injectDeprecatedLibraryFragment(libraryFragment);
      }

      /**
       * The first nine calls set the base fragment fields in the same order as every other
       * fragment injector in this class. The screen-specific setters follow. Each get() runs once
       * per inject call.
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
        // Comes from the DoubleCheck provider, so injecting the same fragment twice through one
        // component yields the same view model rather than a second one.
        DeprecatedLibraryFragmentInjector.setViewModel(instance, deprecatedLibraryViewModelProvider.get());
        DeprecatedLibraryFragmentInjector.setDeprecatedInteractor(instance, MainActivitySubcomponentImpl.this.libraryInteractorProvider.get());
        // The playlist handler and the release callback are the repositories themselves, not
        // wrappers around them.
        DeprecatedLibraryFragmentInjector.setPlaylistHandler(instance, MainActivitySubcomponentImpl.this.playlistRepositoryProvider.get());
        DeprecatedLibraryFragmentInjector.setReleaseCallback(instance, MainActivitySubcomponentImpl.this.releaseRepositoryProvider.get());
        // This interactor comes from the enclosing component, so every screen built from the same
        // main activity component receives it from the same provider.
        DeprecatedLibraryFragmentInjector.setPlaylistAddDelegate(instance, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }}

    private final class DeprecatedLibraryFragmentComponentBuilder
        implements DeprecatedLibrarySubcomponent.Factory {
      @Override
      public DeprecatedLibrarySubcomponent create(DeprecatedLibraryFragment fragment) {
        // Rejects a null fragment before a DeprecatedLibraryViewModule is created for it.
        Preconditions.checkNotNull(fragment);
        return new DeprecatedLibraryFragmentComponent(new DeprecatedLibraryViewModule(), fragment);
      }}

    /**
     * Feed screen component. Created once per create call, and it keeps its view model for as long
     * as the component is held.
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
        // The feed repository provider reaches the view model factory here and is also handed
        // straight to the fragment in the injector below. Both go through the same enclosing
        // provider.
        this.viewModelFactoryProvider = DoubleCheck.provider(FeedViewModelProviderFactory.create(feedViewModelModuleParam, MainActivitySubcomponentImpl.this.feedRepositoryProvider, DaggerAppComponent.this.appDataProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        // The fragment must be wrapped before the next line, because FeedViewModelFactory.create
        // captures this provider field at that moment.
        this.seedInstanceProvider = InstanceFactory.create(feedFragmentParam);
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
        // The first get() here triggers the view model factory, and with it the repository,
        // tracker and application lookups, if nothing has requested them yet.
        FeedFragmentMembersInjector.injectViewModel(instance, feedViewModelProvider.get());
        FeedFragmentMembersInjector.injectLibraryDomain(instance, MainActivitySubcomponentImpl.this.libraryInteractorProvider.get());
        FeedFragmentMembersInjector.injectFeedInteractor(instance, MainActivitySubcomponentImpl.this.feedRepositoryProvider.get());
        return instance;
      }}

    private final class FeedFragmentComponentBuilder implements FeedFragmentSubcomponent.Factory {
      @Override
      public FeedFragmentSubcomponent create(FeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedFragmentComponent(new FeedViewModelModule(), fragment);
      }}

    /**
     * Holds no providers of its own. Everything it injects comes from the enclosing component or
     * the app component.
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
        // The video player and the explore repository come from the enclosing component's
        // providers, the same ones the explore interactor is built from.
        FullScreenVideoFragmentFields.injectVideoPlayer(instance, MainActivitySubcomponentImpl.this.videoPlayerProvider.get());
        FullScreenVideoFragmentFields.injectExploreRepository(instance, MainActivitySubcomponentImpl.this.exploreRepositoryProvider.get());
        return instance;
      }}

    private final class FullScreenVideoFragmentComponentBuilder
        implements FullScreenVideoSubcomponent.Factory {
      @Override
      public FullScreenVideoSubcomponent create(FullScreenVideoFragment fragment) {
        // A null fragment throws here. Otherwise a new component is returned on every call.
        Preconditions.checkNotNull(fragment);
        return new FullScreenVideoFragmentComponent(fragment);
      }}

    /**
     * Explore screen component. Its bindings form a chain: fragment, then router, then test
     * managers, interactor, view model factory and finally the view model. Each link must be
     * assigned before the next one captures it.
     */
    private final class ExploreFragmentComponent implements ExploreFragmentSubcomponent {
      private Provider<ExploreFragment> presentationProvider;

      private Provider<ExploreRouter> exploreRouterProvider;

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
        // Must be assigned first. Both the router on the next line and the view model at the end
        // of this method capture this provider, so both receive the fragment being injected.
        this.presentationProvider = InstanceFactory.create(presentationParam);
        this.exploreRouterProvider = DoubleCheck.provider(ExploreRouterFactory.create(explorePresentationModuleParam, DaggerAppComponent.this.telvedexManagerProvider, presentationProvider));
        // The test manager is created before the flow manager on the next line, because
        // FlowABTestManagerFactory takes this provider as its input.
        this.exploreAbTestManagerProvider = DoubleCheck.provider(ExploreAbTestManagerFactory.create(explorePresentationModuleParam, DaggerAppComponent.this.featureFlagRepositoryProvider));
        this.flowABTestManagerProvider = DoubleCheck.provider(FlowABTestManagerFactory.create(explorePresentationModuleParam, exploreAbTestManagerProvider));
        this.exploreInteractorProvider = DoubleCheck.provider(ExploreInteractorFactory.create(explorePresentationModuleParam, MainActivitySubcomponentImpl.this.exploreApiProvider, exploreRouterProvider, MainActivitySubcomponentImpl.this.exploreRepositoryProvider, MainActivitySubcomponentImpl.this.videoPlayerProvider, flowABTestManagerProvider, DaggerAppComponent.this.remoteConfigProvider));
        // Reads the interactor provider assigned on the line above. The tracker provider given
        // here is the same one the injector later hands straight to the fragment.
        this.viewModelFactoryProvider = DoubleCheck.provider(ExploreViewModelProviderFactory.create(explorePresentationModuleParam, exploreInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        // Takes the view model factory from the previous line and the fragment provider from the
        // start of this method. Both are DoubleCheck or instance providers, so one view model
        // serves this component.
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
        ExploreFragmentInjector.setViewModel(instance, exploreViewModelProvider.get());
        // The tracker is set on the fragment separately, even though the view model factory was
        // also given the tracker provider.
        ExploreFragmentInjector.setTrackers(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }}

    private final class ExploreFragmentComponentBuilder
        implements ExploreFragmentSubcomponent.Factory {
      @Override
      public ExploreFragmentSubcomponent create(ExploreFragment fragment) {
        // Each explore fragment gets a fresh ExplorePresentationModule, so router and interactor
        // instances are never reused across fragments.
        Preconditions.checkNotNull(fragment);
        return new ExploreFragmentComponent(new ExplorePresentationModule(), fragment);
      }}

    /**
     * Add-to-playlist screen component. It follows the same pattern as the library and feed
     * components: a view model factory and a view model, each created at most once per component.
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
        // The interactor provider passed here is the one the injector later hands to the fragment
        // as its interactor. Both come from the enclosing component.
        this.viewModelFactoryProvider = DoubleCheck.provider(FactoryProvider.create(viewModelModuleParam, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider, DaggerAppComponent.this.trackerProvider, DaggerAppComponent.this.baseApplicationProvider));
        this.seedInstanceProvider = InstanceFactory.create(addToPlaylistFragmentParam);
        // viewModelFactoryProvider and seedInstanceProvider are both set above, and this line
        // depends on that order.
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
        AddToPlaylistFragmentInjector.injectViewModel(instance, addToPlaylistViewModelProvider.get());
        // The playlist repository and the library interactor are taken from the enclosing
        // component, so they are shared with the other screens built from it.
        AddToPlaylistFragmentInjector.injectRepository(instance, MainActivitySubcomponentImpl.this.playlistRepositoryProvider.get());
        AddToPlaylistFragmentInjector.injectLibraryInteractor(instance, MainActivitySubcomponentImpl.this.libraryInteractorProvider.get());
        AddToPlaylistFragmentInjector.injectInteractor(instance, MainActivitySubcomponentImpl.this.addToPlaylistInteractorProvider.get());
        return instance;
      }}

    private final class AddToPlaylistFragmentComponentBuilder
        implements AddToPlaylistFragmentSubcomponent.Factory {
      @Override
      public AddToPlaylistFragmentSubcomponent create(AddToPlaylistFragment fragment) {
        // Null fragments are rejected before a ViewModelModule is created for them.
        Preconditions.checkNotNull(fragment);
        return new AddToPlaylistFragmentComponent(new ViewModelModule(), fragment);
      }}
    private Provider<LibraryResultSource> libraryResultSource;

    private Provider<CacheApi> artistDataSource;

    private Provider<ArtistSectionPlaybackHandler> artistDomainProvider;

    private Provider<DeprecatedLibraryFragmentSubcomponent.Builder> deprecatedLibraryBuilderProvider;

    private Provider<RoutingActionHandler> artistExpandedFactory;

    private Provider<AddToPlaylistInteractor> playlistsAddProvider;

    private Provider<ExploreApi> exploreCategoryBuilderProvider;

    /**
     * Per-fragment graph for ArtistExpandedSectionFragment. Every provider is wrapped in
     * DoubleCheck, so within one instance of this class each object is created at most once.
     * Repeated injection of the same fragment reuses those objects.
     */
    private final class ArtistExpandedSectionSubcomponentImpl
        implements ArtistExpandedSectionSubcomponent {
      private Provider<ArtistExpandedSectionFragment> fragmentProvider;

      private Provider<SectionRouter> sectionDataProvider;

      private Provider<PaginationProcessor> sectionRepositoryProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> sectionPresenterProvider;

      private Provider<ArtistExpandedSectionViewModel> sectionViewModelProvider;

      /**
       * The assignment order matters. Each factory captures the Provider references it is given at
       * the moment it is created. If a field were passed before being assigned, the factory would
       * hold null and fail on its first get(). The chain must stay fragment, router, interactor,
       * presenter factory, view model.
       */
      private void initialize(
          ArtistExpandedSectionModule artistExpandedSectionModuleParam,
          ArtistExpandedSectionFragment fragment) {
        // Wraps the already null-checked fragment, so every binding in this graph that depends on
        // the fragment receives this exact instance.
        this.fragmentProvider = InstanceFactory.create(fragment);

        // The enclosing component's artistDomainProvider is read here, during construction. That
        // field must already be assigned when this subcomponent is created.
        this.sectionDataProvider =
            DoubleCheck.provider(
                ArtistSectionPlaybackRouterFactory.create(
                    artistExpandedSectionModuleParam,
                    this.fragmentProvider,
                    MainActivitySubcomponentImpl.this.artistDomainProvider));

        // Depends on sectionDataProvider, so it has to come after it. Four of its inputs are the
        // enclosing component's shared providers rather than per-fragment ones.
        this.sectionRepositoryProvider =
            DoubleCheck.provider(
                ArtistInteractorFactory.create(
                    artistExpandedSectionModuleParam,
                    MainActivitySubcomponentImpl.this.artistDataSource,
                    this.sectionDataProvider,
                    this.fragmentProvider,
                    MainActivitySubcomponentImpl.this.artistBuilderProvider,
                    MainActivitySubcomponentImpl.this.artistListProvider));

        // Pulls trackerProvider, cpProvider and applicationProvider straight from the root
        // component, skipping MainActivitySubcomponentImpl. DoubleCheck means the factory is built at
        // most once per subcomponent.
        this.sectionPresenterProvider =
            DoubleCheck.provider(
                PaginatedListFactoryFactory.create(
                    artistExpandedSectionModuleParam,
                    this.sectionRepositoryProvider,
                    DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.cpProvider,
                    DaggerAppComponent.this.applicationProvider));

        // Assigned last because it needs both the presenter factory and the fragment. Its first
        // get() triggers the lazy build of the whole chain above it.
        this.sectionViewModelProvider =
            DoubleCheck.provider(
                ArtistExpandedSectionViewModelFactory.create(
                    artistExpandedSectionModuleParam,
                    this.sectionPresenterProvider,
                    this.fragmentProvider));
      }

      /**
       * Sets the base-class members first, then the ones specific to this fragment. Each
       * root-level get() runs at injection time, not when the subcomponent is constructed. If any
       * of them throws, the fragment is left partly injected.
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
        // The first call builds router, interactor, presenter factory and view model in turn. Any
        // later call on the same subcomponent returns the cached view model.
        ArtistExpandedSectionFragmentInjector.injectViewModel(
            instance, sectionViewModelProvider.get());
        ArtistExpandedSectionFragmentInjector.injectLibraryRepository(
            instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        ArtistExpandedSectionFragmentInjector.injectTrackers(
            instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistExpandedSectionFragment fragment) {
        injectArtistExpandedSectionFragment(fragment);
      }

      /**
       * All wiring happens in the constructor, so an instance is fully initialized before inject
       * can be called on it.
       */
      private ArtistExpandedSectionSubcomponentImpl(
          ArtistExpandedSectionModule artistExpandedSectionModuleParam,
          ArtistExpandedSectionFragment fragment) {
        initialize(artistExpandedSectionModuleParam, fragment);
      }}

    private final class ArtistExpandedSectionSubcomponentBuilder
        implements ArtistExpandedSectionSubcomponent.Builder {
      @Override
      public ArtistExpandedSectionSubcomponent create(ArtistExpandedSectionFragment fragment) {
        // Rejects a null fragment. A new ArtistExpandedSectionModule is made per fragment, so
        // module state is not shared between fragments.
        Preconditions.checkNotNull(fragment);
        return new ArtistExpandedSectionSubcomponentImpl(
            new ArtistExpandedSectionModule(), fragment);
      }}

    /**
     * Same shape as the expanded-section graph, but built from ArtistModule. Its interactor also
     * takes the root playlistRepositoryProvider.
     */
    private final class ArtistSubcomponentImpl implements ArtistFragmentSubcomponent {
      private Provider<ArtistFragment> fragmentProvider;

      private Provider<ArtistRouter> artistDataProvider;

      private Provider<ArtistProcessor> artistRepositoryProvider;

      private Provider<ViewModelFactory<ArtistViewModel>> artistPresenterProvider;

      private Provider<ArtistViewModel> artistViewModelProvider;

      /**
       * The same ordering rule applies here. artistDataProvider must be assigned before
       * ArtistInteractorFactory2 captures it, and artistRepositoryProvider before the presenter
       * factory captures it.
       */
      private void initialize(ArtistModule artistModule, ArtistFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.artistDataProvider =
            DoubleCheck.provider(
                ArtistRouterFactory.create(
                    artistModule,
                    this.fragmentProvider,
                    MainActivitySubcomponentImpl.this.artistDomainProvider));

        // The argument order differs from ArtistInteractorFactory. The order must match the
        // factory's create signature, which is not checked here beyond the types.
        this.artistRepositoryProvider =
            DoubleCheck.provider(
                ArtistInteractorFactory2.create(
                    artistModule,
                    MainActivitySubcomponentImpl.this.artistBuilderProvider,
                    MainActivitySubcomponentImpl.this.artistListProvider,
                    MainActivitySubcomponentImpl.this.artistDataSource,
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
       * Base members are injected before ArtistFragmentInjector's, the same as for the
       * expanded-section fragment.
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
        // Building the view model here is what first runs the whole per-fragment chain for
        // ArtistFragment.
        ArtistFragmentInjector.injectViewModel(instance, artistViewModelProvider.get());
        ArtistFragmentInjector.injectLibraryRepository(
            instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        ArtistFragmentInjector.injectTrackers(instance, DaggerAppComponent.this.trackerProvider.get());
        return instance;
      }

      @Override
      public void inject(ArtistFragment fragment) {
        injectArtistFragment(fragment);
      }

      private ArtistSubcomponentImpl(ArtistModule artistModule, ArtistFragment fragment) {
        initialize(artistModule, fragment);
      }}

    /**
     * Graph for ArtistPaginatedListFragment, built from PaginatedListModule. It has the same
     * four-stage chain and the same once-per-subcomponent caching as the other two.
     */
    private final class PaginatedListFragmentSubcomponentImpl
        implements PaginatedListFragmentSubcomponent {
      private Provider<ArtistPaginatedListFragment> fragmentProvider;

      private Provider<SectionRouter> listDataProvider;

      private Provider<PaginationProcessor> listRepositoryProvider;

      private Provider<ViewModelFactory<PaginatedListViewModel>> listPresenterProvider;

      private Provider<PaginatedListViewModel> listViewModelProvider;

      /**
       * listDataProvider must precede listRepositoryProvider, which must precede
       * listPresenterProvider, for the same captured-reference reason as above.
       */
      private void initialize(PaginatedListModule paginatedListModuleParam,
          ArtistPaginatedListFragment fragment) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.listDataProvider =
            DoubleCheck.provider(
                ArtistPresenterFactory.create(
                    paginatedListModuleParam,
                    this.fragmentProvider,
                    MainActivitySubcomponentImpl.this.artistDomainProvider));

        this.listRepositoryProvider =
            DoubleCheck.provider(
                PaginatedListInteractorFactory.create(
                    paginatedListModuleParam,
                    MainActivitySubcomponentImpl.this.artistDataSource,
                    this.listDataProvider,
                    this.fragmentProvider,
                    MainActivitySubcomponentImpl.this.artistBuilderProvider,
                    MainActivitySubcomponentImpl.this.artistListProvider));

        this.listPresenterProvider =
            DoubleCheck.provider(
                PaginatedListProviderFactory.create(
                    paginatedListModuleParam,
                    this.listRepositoryProvider,
                    DaggerAppComponent.this.trackerProvider,
                    DaggerAppComponent.this.cpProvider,
                    DaggerAppComponent.this.applicationProvider));

        this.listViewModelProvider =
            DoubleCheck.provider(
                ArtistViewModelFactory2.create(
                    paginatedListModuleParam,
                    this.listPresenterProvider,
                    this.fragmentProvider));
      }

      /**
       * Unlike the artist fragments, the PaginatedListFragmentInjector setters run before the view
       * model is injected.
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
        // These two setters belong to the paginated-list base level and must not be skipped even
        // though the artist-specific injector runs afterwards.
        PaginatedListFragmentInjector.setTrackingLogger(
            instance, DaggerAppComponent.this.trackerProvider.get());
        PaginatedListFragmentInjector.setLibraryQuery(
            instance, MainActivitySubcomponentImpl.this.libraryDomainProvider.get());
        // Injected last. A failure while building the pagination chain therefore surfaces only
        // after every other member has already been set.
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
      }}

    private final class PaginatedListFragmentSubcomponentBuilder
        implements PaginatedListFragmentSubcomponent.Builder {
      @Override
      public PaginatedListFragmentSubcomponent create(ArtistPaginatedListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaginatedListFragmentSubcomponentImpl(new PaginatedListModule(), fragment);
      }}}
    private Provider<com.telvedex.app.android.common.http.api.service.ApiClient> apiClientProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingEventQueue> trackingEventQueueProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineTrackCollectionDao> offlineTrackCollectionDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineReleaseDao> offlineReleaseDaoProvider;
    private Provider<com.telvedex.app.android.offline.room.dao.OfflineImageDao> offlineImageDaoProvider;
    private Provider<com.telvedex.app.android.rx.AppSchedulers> appSchedulersProvider;
    private Provider<com.telvedex.app.android.common.media.MediaSessionManager> mediaSessionManagerProvider;
    private Provider<com.telvedex.app.android.feature.listen.ListenQueue> listenQueueProvider;
    private Provider<com.telvedex.app.android.core.framework.preferences.Preferences> preferencesProvider;
    private Provider<com.telvedex.app.android.feature.telvedex.TelvedexManager> telvedexManagerProvider;
    private Provider<com.telvedex.app.android.feature.listen.PlayerController> playerControllerProvider;
    private Provider<com.telvedex.app.android.common.di.AppLifecycleObserver> appLifecycleObserverProvider;
    private Provider<com.telvedex.app.android.core.tracking.domain.TrackingDispatcher> trackingDispatcherProvider;
    private Provider<com.telvedex.app.android.core.framework.observer.AppStateObserver> appStateObserverProvider;
    private Provider<com.telvedex.app.android.common.sync.worker.SyncScheduler> syncSchedulerProvider;
    private Provider<com.telvedex.app.android.rx.bus.EventBus> eventBusProvider;
    private Provider<com.telvedex.app.android.feature.settings.account.AccountSettings> accountSettingsProvider;
    private Provider<com.telvedex.app.android.core.features.FeatureToggles> featureTogglesProvider;
    private Provider<com.telvedex.app.android.core.framework.video.exoplayer.ExoPlayerFactory> exoPlayerFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.TrackingWorkerSubcomponent.Factory> trackingWorkerSubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.FullscreenActivitySubcomponent.Factory> fullscreenActivitySubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.subcomponent.OfflineWorkerSubcomponent.Factory> offlineWorkerSubcomponentFactoryProvider;
    private Provider<com.telvedex.app.android.common.di.AppState> appStateProvider;
    private Provider<com.telvedex.app.android.common.AppConfig> appConfigProvider;
    private Provider<com.telvedex.app.android.common.http.api.auth.AuthInterceptor> authInterceptorProvider;
    private Provider<com.telvedex.app.android.common.account.AccountManager> accountManagerProvider;
    private Provider<com.telvedex.app.android.common.util.Clock> clockProvider;
    private Provider<com.telvedex.app.android.billing.client.BillingManager> billingManagerProvider;
    private Provider<com.telvedex.app.android.common.network.api.ApiServiceFactory> apiServiceFactoryProvider;
    private Provider<com.telvedex.app.android.common.analytics.event.store.EventStore> eventStoreProvider;
    private Provider<com.telvedex.app.android.common.navigation.route.Router> routerProvider;
  private Provider<ContentSource> contentSourceProvider;
  /**
   * The activity entries of the injector map pair classes with these fields by the factory type
   * each one holds, not by the field name. This one holds the MainActivity factory.
   */
  private Provider<MainActivitySubcomponent.Factory> authenticationFactory;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> authenticationActivityFactoryProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> authenticationSelectionFactoryProvider;
  private Provider<DataCache> dataCacheProvider;
  private Provider<AppWorkerFactory> workerFactoryProvider;
  private Provider<UserStore> userStoreProvider;
  private Provider<Application> androidApplicationProvider;
  private Provider<ContentLoader> contentLoaderProvider;
  private Provider<AuthApi> authApiProvider;

  /**
   * Supplies the Analytics instance injected into fragments.
   */
  private Provider<Analytics> analyticsConfigProvider;
  private Provider<LocalSettings> localSettingsProvider;

  /**
   * Field names here do not always match the bound type. This one supplies the FlagStore that
   * fragments receive through injectRemoteConfig, so go by the type when rewiring.
   */
  private Provider<FlagStore> networkMonitorProvider;

  /**
   * Supplies the ErrorReporter given to every fragment through
   * FragmentMembersInjector.injectErrorReporter.
   */
  private Provider<ErrorReporter> dispatcherProvider;

  /**
   * Supplies the NetworkClient injected into fragments.
   */
  private Provider<NetworkClient> authRepository;

  private Provider<SettingsRepository> settingsProvider;
    private Provider<com.telvedex.app.android.common.di.components.FragmentComponent.Factory> mainActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.AuthenticationActivityComponent.Factory> authenticationActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.OnboardingActivityComponent.Factory> onboardingActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.SplashActivityComponent.Factory> splashActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.di.components.FeaturesActivityComponent.Factory> featuresActivitySubcomponentBuilderProvider;
    private Provider<com.telvedex.app.android.common.user.profile.ProfileStore> profileStoreProvider;
    private Provider<com.telvedex.app.android.common.user.repository.SubscriptionRepository> subscriptionRepositoryProvider;
    private Provider<com.telvedex.app.android.common.account.auth.AuthManager> authManagerProvider;
    private Provider<com.telvedex.app.android.common.http.api.service.ApiService> apiServiceProvider;

  private Provider<AppInfoProvider> analyticsLogger;

  private Provider<StringProvider> analyticsClient;

  private Provider<AppExecutors> aProvider;

  private Provider<EventUploader> accountStore;

  private Provider<ServiceFactory> accountSubBuilder;

  private Provider<UserRepository> aboutInjectorFactory;

  private Provider<AuthRepository> cTwoProvider;

  private Provider<ConnectionStatus> aTwoProvider;

  private Provider<EventDao> bProvider;

  private Provider<SessionRepository> dTProvider;

  private Provider<TrackingManager> g2Provider;

  private Provider<FeaturesManager> featuresProvider;

  private Provider<OfflineDatabaseProvider> offlineDao;

  private Provider<WorkerRequestDao> offlineArtistsDaoProvider;
  /**
   * Application-wide bindings. The subcomponents below are inner classes and read these fields
   * through the enclosing instance when they are constructed, so each one must already be assigned
   * by then. A field read while still null is passed on as null to every factory built from it.
   */
  private Provider<OfflineDao> offlineDaoProvider;

  private Provider<DeepLinkHost> deepLinkHostProvider;

  private Provider<AnalyticsReporter> analyticsReporterProvider;

  /**
   * There is one builder provider per activity type. Each builder's create call builds a new
   * activity subcomponent with its own module instances.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  private Provider<AuthenticationActivitySubcomponent.Builder> authenticationActivityBuilderProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private Provider<FeaturesActivitySubcomponent.Builder> featuresActivityBuilderProvider;

  private Provider<CognitoPoolManager> cognitoPoolManagerProvider;
    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<Repositories> repositoriesProvider;

    private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> mainActivityFactoryProvider;

    private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>
            onboardingActivityFactoryProvider;

    private Provider<AppInfoProvider> appInfoProviderProvider;

  private Provider<AppDatabase> appDatabase;

  private Provider<ListenManager> listenManagerProvider;

  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<PaymentStatusStore> accountProvider;

  private Provider<KeyValueStore> userPreferencesProvider;

  private Provider<CoroutineProvider> cpProvider;

  /**
   * Creates the per-MainActivity component. All 24 modules are fresh instances on each call, so a
   * recreated MainActivity gets new module objects.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      // Throws NullPointerException on a null activity before any of the modules are constructed.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(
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
    }}

  /**
   * Collects module instances for the root component. Only AppModule is required; every other
   * module falls back to a default in build().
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

    public AppComponentBuilder setAppModule(AppModule appModuleValue) {
      // Passing null throws NullPointerException right away instead of failing later in build().
      this.appModuleParam = Preconditions.checkNotNull(appModuleValue);
      return this;
    }

    /**
     * Writes the defaults back into the builder's own fields. Calling build() twice therefore
     * gives two components that share the same module instances.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule if setAppModule was never called. That check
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
        this.trackingModuleParam = new TrackingModule();
      }
      if (authModuleParam == null) {
        this.authModuleParam = new AuthModule();
      }
      // The arguments are positional and must match the constructor's parameter order. Several
      // module types sit next to each other, so a swap would only be caught where the types
      // differ.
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
     * Replaces the default AppModule2. Its name differs from the module type, so search for
     * setNavModule when tracing where AppModule2 gets set.
     */
    public AppComponentBuilder setNavModule(AppModule2 appModule2Value) {
      this.appModule2Param = Preconditions.checkNotNull(appModule2Value);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public AppComponentBuilder setDeprecatedModule(EmptyModule module) {
      // Its only effect is rejecting null. A non-null module is dropped and never reaches the
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Private, so only code inside DaggerAppComponent can create a builder.
     */
    private AppComponentBuilder() {}}}
