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

public final class DaggerAppComponent implements AppComponent {

  /**
   * This is an inner (non-static) class, so the subcomponent it builds can reach this component's
   * singleton providers.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      // checkNotNull throws NullPointerException when activity is null, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.Factory {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new SearchDataModule and OnboardingModule are built for each onboarding activity, so
      // their state lasts only as long as that subcomponent.
      return new OnboardingActivitySubcomponentImpl(new SearchDataModule(),
          new OnboardingModule(), activity);
    }
  }

  private final class AuthenticationActivitySubcomponentFactory implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new AuthenticationModule is built for each authentication activity.
      return new AuthenticationActivitySubcomponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * The provider fields are assigned only inside initialize. They are null until the constructor
   * returns.
   */
  private Provider<EventUploader> eventUploaderProvider;

  private Provider<TrackingManager> trackingManagerProvider;

  private Provider<OfflineDatabaseProvider> offlineDatabaseProvider;

  private Provider<WorkerRequestDao> workerRequestDaoProvider;

  private Provider<TrackDao> trackDaoProvider;

  private Provider<ReleaseDao> releaseDaoProvider;

  private Provider<PlaylistDao> playlistDaoProvider;

  private Provider<TelvedexDao> telvedexDaoProvider;

  private Provider<ArtistDao> artistDaoProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<SettingsStore> settingsStoreProvider;

  private Provider<FlagStore> flagStoreProvider;

  private Provider<PlayerStore> playerStoreProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<FeatureFlags> featureFlagsProvider;

  private Provider<TelvedexInteractor> telvedexInteractorProvider;

  private Provider<ListenInteractor> listenInteractorProvider;

  private Provider<AppDependencies> appDependenciesProvider;

  private Provider<SessionTracker> sessionTrackerProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<StreamingUrlSource> streamingUrlSourceProvider;

  private Provider<DownloadTracker> downloadTrackerProvider;

  private Provider<PaymentStatusStore> paymentStatusStoreProvider;

  private Provider<FeaturesManager> featuresManagerProvider;

  private Provider<VideoCacheProvider> videoCacheProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.Factory> featuresActivitySubcomponentFactoryProvider;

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

  private Provider<HttpClient> httpClientProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ClientInfo> clientInfoProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<TrackerProvider> trackerProvider;

  /**
   * This is the only public way to get a component instance.
   */
  public static Builder builder() {
    return new Builder();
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
      NetworkModule networkModule, OfflineModule offlineModule,
      FeatureModule featureModule, RepositoryModule repositoryModule,
      ServiceModule serviceModule, TrackingModule trackingModule,
      AuthModule authModule) {
    // These five providers are plain anonymous classes, not DoubleCheck. Every get() returns a new
    // factory. The factories hold no state of their own, so that only costs an allocation. They
    // read the component's fields only when create() runs, so they do not depend on the
    // assignments below.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.authenticationActivitySubcomponentFactoryProvider = new Provider<AuthenticationActivitySubcomponent.Factory>() {
      @Override
      public AuthenticationActivitySubcomponent.Factory get() {
        return new AuthenticationActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitySubcomponent.Factory>() {
      @Override
      public OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.featuresActivitySubcomponentFactoryProvider = new Provider<FeaturesActivitySubcomponent.Factory>() {
      @Override
      public FeaturesActivitySubcomponent.Factory get() {
        return new FeaturesActivitySubcomponentFactory();
      }
    };
    // DoubleCheck.provider builds the value on the first get() and returns that same instance for
    // the life of this component, with locking so concurrent callers still see one instance. Every
    // binding below is wrapped this way, so each is a per-component singleton.
    this.baseApplicationProvider = DoubleCheck.provider(AppModule_ProvideBaseApplicationFactory.create(appModule));
    this.appDataProvider = DoubleCheck.provider(AppData_Factory.create(baseApplicationProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppModule_ProvideAppExecutorsFactory.create(appModule, appDataProvider));
    this.reconnectionManagerProvider = DoubleCheck.provider(NetworkModule_ProvideReconnectionManagerFactory.create(networkModule, appDataProvider));
    // Context, Application and BaseApplication come from three separate AppModule bindings. Each
    // is cached on its own, so nothing here makes them share an instance.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    this.trackingDatabaseProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingDatabaseFactory.create(trackingModule, contextProvider));
    this.eventDaoProvider = DoubleCheck.provider(TrackingModule_ProvideEventDaoFactory.create(trackingModule, trackingDatabaseProvider));
    this.keyValueStoreProvider = DoubleCheck.provider(CoreModule_ProvideKeyValueStoreFactory.create(coreModule, contextProvider));
    this.appInfoProvider = DoubleCheck.provider(AppModule_ProvideAppInfoProviderFactory.create(appModule, keyValueStoreProvider));
    this.stringProvider = DoubleCheck.provider(AppModule_ProvideStringProviderFactory.create(appModule, contextProvider));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule, stringProvider));
    this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
    this.httpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModule, applicationProvider, gsonProvider, appInfoProvider));
    this.serviceFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideServiceFactoryFactory.create(networkModule, gsonProvider, httpClientProvider));
    this.userApiProvider = DoubleCheck.provider(AuthModule_ProvideUserApiFactory.create(authModule, serviceFactoryProvider));
    this.userRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideUserRepositoryFactory.create(authModule, userApiProvider));
    this.sessionManagerProvider = DoubleCheck.provider(AuthModule_ProvideSessionManagerFactory.create(authModule, httpClientProvider, appDataProvider));
    // Client info, feature flags, session tracker and payment status store take no other bindings.
    // They can sit anywhere in initialize as long as they stay above their users.
    this.clientInfoProvider = DoubleCheck.provider(NetworkModule_ProvideClientInfoFactory.create(networkModule));
    this.trackingRepositoryProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingRepositoryFactory.create(trackingModule, appDataProvider));
    // This has the widest fan-in in the graph: eight inputs, all assigned above. The offline
    // database, tracker, event uploader, download manager and repository manager all take it, so
    // it has to stay above them.
    this.authRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideAuthRepositoryFactory.create(authModule, userRepositoryProvider, sessionManagerProvider, reconnectionManagerProvider, clientInfoProvider, keyValueStoreProvider, trackingRepositoryProvider, appDataProvider));
    this.trackerProvider = DoubleCheck.provider(TrackingModule_ProvideTrackerProviderFactory.create(trackingModule, baseApplicationProvider, appInfoProvider, authRepositoryProvider));
    // The event uploader and tracker provider both take the auth repository, so tracking cannot be
    // built before authentication is.
    this.eventUploaderProvider = DoubleCheck.provider(TrackingModule_ProvideEventUploaderFactory.create(trackingModule, serviceFactoryProvider, appInfoProvider, authRepositoryProvider));
    this.trackingManagerProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingManagerFactory.create(trackingModule, appDataProvider, eventDaoProvider, trackerProvider, eventUploaderProvider, appInfoProvider, keyValueStoreProvider));
    // The offline database takes the auth repository, so every offline DAO below is tied to that
    // single auth repository instance.
    this.offlineDatabaseProvider = DoubleCheck.provider(OfflineModule_ProvideOfflineDatabaseProviderFactory.create(offlineModule, contextProvider, authRepositoryProvider));
    this.workerRequestDaoProvider = DoubleCheck.provider(OfflineModule_ProvideWorkerRequestDaoFactory.create(offlineModule, offlineDatabaseProvider));
    this.trackDaoProvider = DoubleCheck.provider(OfflineModule_ProvideTrackDaoFactory.create(offlineModule, offlineDatabaseProvider));
    // The DAO chain has its own order. Release and playlist take the track DAO, telvedex takes
    // playlist, and artist takes release. Track must come first and artist last.
    this.releaseDaoProvider = DoubleCheck.provider(OfflineModule_ProvideReleaseDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.playlistDaoProvider = DoubleCheck.provider(OfflineModule_ProvidePlaylistDaoFactory.create(offlineModule, offlineDatabaseProvider, trackDaoProvider));
    this.telvedexDaoProvider = DoubleCheck.provider(OfflineModule_ProvideTelvedexDaoFactory.create(offlineModule, offlineDatabaseProvider, playlistDaoProvider));
    this.artistDaoProvider = DoubleCheck.provider(OfflineModule_ProvideArtistDaoFactory.create(offlineModule, offlineDatabaseProvider, releaseDaoProvider));
    this.downloadManagerProvider = DoubleCheck.provider(OfflineModule_ProvideDownloadManagerFactory.create(offlineModule, appDataProvider, authRepositoryProvider, workerRequestDaoProvider, trackDaoProvider, releaseDaoProvider, playlistDaoProvider, telvedexDaoProvider, artistDaoProvider, trackingRepositoryProvider));
    this.appDatabaseProvider = DoubleCheck.provider(CoreModule_ProvideAppDatabaseFactory.create(coreModule, appDataProvider));
    this.settingsStoreProvider = DoubleCheck.provider(CoreModule_ProvideSettingsStoreFactory.create(coreModule, appDataProvider));
    this.flagStoreProvider = DoubleCheck.provider(RepositoryModule_ProvideFlagStoreFactory.create(repositoryModule, appDataProvider, keyValueStoreProvider));
    this.playerStoreProvider = DoubleCheck.provider(FeatureModule_ProvidePlayerStoreFactory.create(featureModule, appDataProvider));
    this.repositoryManagerProvider = DoubleCheck.provider(CoreModule_ProvideRepositoryManagerFactory.create(coreModule, httpClientProvider, reconnectionManagerProvider, appExecutorsProvider, authRepositoryProvider, appDatabaseProvider, appInfoProvider, keyValueStoreProvider));
    this.featureFlagsProvider = DoubleCheck.provider(CoreModule_ProvideFeatureFlagsFactory.create(coreModule));
    this.telvedexInteractorProvider = DoubleCheck.provider(FeatureModule_ProvideTelvedexInteractorFactory.create(featureModule, repositoryManagerProvider, featureFlagsProvider, sessionManagerProvider, playerStoreProvider, contextProvider, baseApplicationProvider, appDataProvider, keyValueStoreProvider));
    // The listen interactor takes the telvedex interactor, so that line has to stay above this
    // one.
    this.listenInteractorProvider = DoubleCheck.provider(FeatureModule_ProvideListenInteractorFactory.create(featureModule, appDataProvider, telvedexInteractorProvider, repositoryManagerProvider, keyValueStoreProvider, playerStoreProvider));
    // This bundles thirteen singletons. The first get() creates all of them, and any of their
    // inputs not built yet, in one go.
    this.appDependenciesProvider = DoubleCheck.provider(AppDependencies_Factory.create(baseApplicationProvider, appExecutorsProvider, reconnectionManagerProvider, trackingManagerProvider, downloadManagerProvider, appDatabaseProvider, settingsStoreProvider, flagStoreProvider, trackingRepositoryProvider, playerStoreProvider, listenInteractorProvider, telvedexInteractorProvider, authRepositoryProvider));
    this.sessionTrackerProvider = DoubleCheck.provider(TrackingModule_ProvideSessionTrackerFactory.create(trackingModule));
    this.updateManagerProvider = DoubleCheck.provider(FrameworkModule_ProvideUpdateManagerFactory.create(frameworkModule, contextProvider, appInfoProvider));
    this.streamingUrlSourceProvider = DoubleCheck.provider(ServiceModule_ProvideStreamingUrlSourceFactory.create(serviceModule, appDataProvider, serviceFactoryProvider));
    this.downloadTrackerProvider = DoubleCheck.provider(OfflineModule_ProvideDownloadTrackerFactory.create(offlineModule, trackingManagerProvider));
    this.paymentStatusStoreProvider = DoubleCheck.provider(AuthModule_ProvidePaymentStatusStoreFactory.create(authModule));
    this.featuresManagerProvider = DoubleCheck.provider(CoreModule_ProvideFeaturesManagerFactory.create(coreModule, keyValueStoreProvider));
    this.videoCacheProvider = DoubleCheck.provider(CacheModule_ProvideVideoCacheProviderFactory.create(cacheModule, contextProvider));
  }

  /**
   * FeaturesActivitySubcomponentImpl.injectFeaturesActivity repeats this same sequence before
   * setting its view model. A member added here has to be added there too, or FeaturesActivity
   * misses it.
   */
  private BaseActivity injectBaseActivity(BaseActivity activity) {
    // Each activity gets its own dispatching injector, built at injection time, unlike the
    // singletons injected below.
    BaseActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjector());
    BaseActivity_MembersInjector.injectReconnectionManager(activity, reconnectionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppData(activity, appDataProvider.get());
    BaseActivity_MembersInjector.injectUpdateManager(activity, updateManagerProvider.get());
    BaseActivity_MembersInjector.injectAuthRepository(activity, authRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(activity, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectAppInfoProvider(activity, appInfoProvider.get());
    BaseActivity_MembersInjector.injectHttpClient(activity, httpClientProvider.get());
    BaseActivity_MembersInjector.injectKeyValueStore(activity, keyValueStoreProvider.get());
    BaseActivity_MembersInjector.injectRepositoryManager(activity, repositoryManagerProvider.get());
    return activity;
  }

  private BaseApplication injectBaseApplication(BaseApplication application) {
    BaseApplication_MembersInjector.injectAndroidInjector(application, dispatchingAndroidInjector());
    // The get() here forces every binding inside AppDependencies to be created while the
    // application is being injected, not lazily later.
    BaseApplication_MembersInjector.injectAppDependencies(application, appDependenciesProvider.get());
    BaseApplication_MembersInjector.injectAppData(application, appDataProvider.get());
    BaseApplication_MembersInjector.injectFeatureFlags(application, featureFlagsProvider.get());
    BaseApplication_MembersInjector.injectAppInfoProvider(application, appInfoProvider.get());
    BaseApplication_MembersInjector.injectAuthRepository(application, authRepositoryProvider.get());
    BaseApplication_MembersInjector.injectTrackingManager(application, trackingManagerProvider.get());
    BaseApplication_MembersInjector.injectSessionTracker(application, sessionTrackerProvider.get());
    BaseApplication_MembersInjector.injectHttpClient(application, httpClientProvider.get());
    return application;
  }

  /**
   * Fragments get the same singletons as activities. A fragment's dependencies come only from this
   * method, not from the dispatching injector.
   */
  private BaseFragment injectBaseFragment(BaseFragment fragment) {
    BaseFragment_MembersInjector.injectAppData(fragment, appDataProvider.get());
    BaseFragment_MembersInjector.injectReconnectionManager(fragment, reconnectionManagerProvider.get());
    BaseFragment_MembersInjector.injectSettingsStore(fragment, settingsStoreProvider.get());
    BaseFragment_MembersInjector.injectUpdateManager(fragment, updateManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(fragment, sessionManagerProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(fragment, repositoryManagerProvider.get());
    BaseFragment_MembersInjector.injectDownloadManager(fragment, downloadManagerProvider.get());
    BaseFragment_MembersInjector.injectFlagStore(fragment, flagStoreProvider.get());
    BaseFragment_MembersInjector.injectKeyValueStore(fragment, keyValueStoreProvider.get());
    return fragment;
  }

  /**
   * The Glide module gets only the HTTP client. That client is the same singleton the activities,
   * fragments and player service receive.
   */
  private TelvedexGlideModule injectTelvedexGlideModule(TelvedexGlideModule module) {
    TelvedexGlideModule_MembersInjector.injectHttpClient(module, httpClientProvider.get());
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
    PlayerService_MembersInjector.injectAppData(service, appDataProvider.get());
    PlayerService_MembersInjector.injectReconnectionManager(service, reconnectionManagerProvider.get());
    PlayerService_MembersInjector.injectRepositoryManager(service, repositoryManagerProvider.get());
    PlayerService_MembersInjector.injectKeyValueStore(service, keyValueStoreProvider.get());
    PlayerService_MembersInjector.injectAppInfoProvider(service, appInfoProvider.get());
    PlayerService_MembersInjector.injectHttpClient(service, httpClientProvider.get());
    return service;
  }

  /**
   * The tracking worker shares the event DAO and uploader singletons with the tracking manager.
   */
  private TrackingWorker injectTrackingWorker(TrackingWorker worker) {
    TrackingWorker_MembersInjector.injectEventDao(worker, eventDaoProvider.get());
    TrackingWorker_MembersInjector.injectEventUploader(worker, eventUploaderProvider.get());
    TrackingWorker_MembersInjector.injectAppInfoProvider(worker, appInfoProvider.get());
    TrackingWorker_MembersInjector.injectKeyValueStore(worker, keyValueStoreProvider.get());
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
  public void inject(BaseApplication application) {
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
      NetworkModule networkModule, OfflineModule offlineModule,
      FeatureModule featureModule, RepositoryModule repositoryModule,
      ServiceModule serviceModule, TrackingModule trackingModule,
      AuthModule authModule) {
    initialize(appModule, frameworkModule, coreModule, cacheModule, networkModule, offlineModule,
        featureModule, repositoryModule, serviceModule, trackingModule, authModule);
  }

  private final class FeaturesActivitySubcomponentImpl implements FeaturesActivitySubcomponent {
    private Provider<ViewModelFactory<FeaturesViewModel>> viewModelFactoryProvider;

    private Provider<FeaturesActivity> featuresActivityProvider;

    private Provider<FeaturesViewModel> featuresViewModelProvider;

    private void initialize(FeaturesModule featuresModule, FeaturesActivity activity) {
      // The view model factory draws on three outer singletons, but DoubleCheck scopes it to this
      // subcomponent. Each FeaturesActivity instance gets its own factory.
      this.viewModelFactoryProvider = DoubleCheck.provider(FeaturesModule_ProvideViewModelFactoryFactory.create(featuresModule, DaggerAppComponent.this.featuresManagerProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.baseApplicationProvider));
      // This wraps the exact activity passed to the factory's create(). The view model binding
      // below depends on it, so this line must stay above that one.
      this.featuresActivityProvider = InstanceFactory.create(activity);
      // This takes both providers above and is cached per subcomponent. Every get() within one
      // activity's injection returns the same view model.
      this.featuresViewModelProvider = DoubleCheck.provider(FeaturesModule_ProvideFeaturesViewModelFactory.create(featuresModule, viewModelFactoryProvider, featuresActivityProvider));
    }

    private FeaturesActivity injectFeaturesActivity(FeaturesActivity activity) {
      BaseActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectReconnectionManager(activity, DaggerAppComponent.this.reconnectionManagerProvider.get());
      BaseActivity_MembersInjector.injectAppData(activity, DaggerAppComponent.this.appDataProvider.get());
      BaseActivity_MembersInjector.injectUpdateManager(activity, DaggerAppComponent.this.updateManagerProvider.get());
      BaseActivity_MembersInjector.injectAuthRepository(activity, DaggerAppComponent.this.authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectUserRepository(activity, DaggerAppComponent.this.userRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAppInfoProvider(activity, DaggerAppComponent.this.appInfoProvider.get());
      BaseActivity_MembersInjector.injectHttpClient(activity, DaggerAppComponent.this.httpClientProvider.get());
      BaseActivity_MembersInjector.injectKeyValueStore(activity, DaggerAppComponent.this.keyValueStoreProvider.get());
      BaseActivity_MembersInjector.injectRepositoryManager(activity, DaggerAppComponent.this.repositoryManagerProvider.get());
      // The view model is set last, after all the BaseActivity members have been injected.
      FeaturesActivity_MembersInjector.injectViewModel(activity, featuresViewModelProvider.get());
      return activity;
    }

    @Override
    public void inject(FeaturesActivity activity) {
      injectFeaturesActivity(activity);
    }

    private FeaturesActivitySubcomponentImpl(FeaturesModule featuresModule, FeaturesActivity activity) {
      initialize(featuresModule, activity);
    }
  }

  private final class FeaturesActivitySubcomponentFactory implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each FeaturesActivity gets a new FeaturesModule, so module state is never shared between
      // activity instances.
      return new FeaturesActivitySubcomponentImpl(new FeaturesModule(), activity);
    }
  }
}
