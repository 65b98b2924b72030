/*
 * Builds the object graph for the app's activities and for the settings screens hosted inside the
 * main activity, using Dagger's provider classes. The outer class holds app-level providers, and
 * each activity builder makes that activity's subcomponent around a fresh module.
 * FragmentComponentImpl, the main activity's subcomponent, holds providers for that activity's
 * data sources and its fragment builders, and its nested screen subcomponents read both its
 * providers and the outer ones through their enclosing instances. Each screen subcomponent builds
 * a memoized chain in initialize, from the fragment to a router or controller, an interactor, a
 * view-model factory and a view model. Its inject method then sets nine shared framework members
 * on the fragment and assigns the view model last.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.analytics.AnalyticsTracker;
import com.telvedex.app.android.common.account.auth.api.UserApi;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.common.account.auth.repository.UserRepository;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionSubcomponent;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.content.artist.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.appdata.MeFragmentSubcomponent;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.content.me.handler.MeActionHandler;
import com.telvedex.app.android.content.onboarding.di.OnboardingContentModule;
import com.telvedex.app.android.content.search.di.SearchFragmentSubcomponent;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesModule;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.dispatch.Dispatcher;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.tracking.domain.trackers.Tracker;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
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
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.room.dao.OfflineDao;
import com.telvedex.app.android.reporting.AnalyticsReporter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger component wiring the application's activities and their screen subcomponents. */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers read directly by the nested screen subcomponents through their enclosing
   * instance. Each fragment injector below calls get() on nine of them once per injection.
   */
  private Provider<OfflineDao> offlineDaoProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<DeepLinkHost> deepLinkHostProvider;

  private Provider<FlagStore> flagStoreProvider;

  /**
   * Passed to every fragment injector below as the analytics reporter member, next to the separate
   * analytics tracker from the field above.
   */
  private Provider<AnalyticsReporter> analyticsReporterProvider;

  private Provider<Dispatcher> dispatcherProvider;

  /**
   * Builder providers for the five activity subcomponents, whose builder classes follow this field
   * list.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  private Provider<AuthenticationActivitySubcomponent.Builder> authenticationActivityBuilderProvider;

  private Provider<OnboardingActivitySubcomponent.Builder> onboardingActivityBuilderProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  private Provider<FeaturesActivitySubcomponent.Builder> featuresActivityBuilderProvider;

  /**
   * Passed, with trackerProvider, into each of the five view-model factories below, so every
   * screen's factory gets the same application and tracker sources.
   */
  private Provider<BaseApplication> applicationProvider;

  private Provider<AppData> appDataProvider;

  private Provider<ReconnectionManager> reconnectionManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<KeyValueStore> keyValueStoreProvider;

  /**
   * Among the screens shown here, only the settings view-model factory takes this provider.
   */
  private Provider<AppInfoProvider> appInfoProvider;

  /**
   * Read only by the profile picture processor factory, which combines it with the main activity
   * and the user repository.
   */
  private Provider<UserApi> userApiProvider;

  /**
   * Shared by the profile service and interactor and by the manage-account repository and
   * interactor, so these screens read user data from one provider.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CognitoPoolManager> cognitoPoolManagerProvider;

  private Provider<Tracker> trackerProvider;

  /**
   * Feeds the profile and change-password interactors, the manage-account interactor, and both the
   * settings router and the settings interactor.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Builds the features activity's subcomponent. Each create call makes a new FeaturesModule, so
   * two features activities never share module state.
   */
  private final class FeaturesActivitySubcomponentBuilder implements FeaturesActivitySubcomponent.Builder {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      // Throws NullPointerException on a null activity before any module is made, so a
      // subcomponent is never built around a missing activity.
      Preconditions.checkNotNull(activity);
      return new FeaturesActivitySubcomponentImpl(new FeaturesModule(), activity);
    }
  }

  /**
   * Unlike the other activity builders, this one passes no module, only the splash activity
   * itself.
   */
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Passes two fresh modules, content and flow, alongside the activity. Both are new on every
   * call.
   */
  private final class OnboardingActivitySubcomponentBuilder implements OnboardingActivitySubcomponent.Builder {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(new OnboardingContentModule(),
          new OnboardingModule(), activity);
    }
  }

  /**
   * Makes a new AuthenticationModule per activity after the same null check as the other builders.
   */
  private final class AuthenticationActivitySubcomponentBuilder implements AuthenticationActivitySubcomponent.Builder {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthenticationActivitySubcomponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Subcomponent for the main activity. As a non-static inner class it can read the outer
   * app-level providers, and its own screen subcomponents reach activityProvider through
   * FragmentComponentImpl.this.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    /**
     * Read by the profile picture processor factory, which ties the profile service to the hosting
     * main activity instead of to the fragment.
     */
    private Provider<MainActivity> activityProvider;

    private Provider<MeActionHandler> meActionHandlerProvider;

    private Provider<PlaylistFlowSource> playlistFlowSourceProvider;

    private Provider<PlaylistRemoteSource> playlistRemoteSourceProvider;

    private Provider<ReleaseDataSource> releaseDataSourceProvider;

    private Provider<LibraryRepository> libraryRepositoryProvider;

    /**
     * Builder providers for the fragment subcomponents the main activity hosts. The
     * settings-screen factories below supply new modules for them in the same way the activity
     * builders do.
     */
    private Provider<ArtistFragmentSubcomponent.Builder> artistFragmentBuilderProvider;

    private Provider<PaginatedListFragmentSubcomponent.Builder> paginatedListBuilderProvider;

    private Provider<ArtistExpandedSectionSubcomponent.Builder> artistExpandedSectionBuilderProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> addToPlaylistBuilderProvider;

    private Provider<ExploreFragmentSubcomponent.Builder> exploreBuilderProvider;

    private Provider<TelvedexFlowSource> telvedexFlowSourceProvider;

    private Provider<FullScreenVideoSubcomponent.Builder> fullScreenVideoBuilderProvider;

    private Provider<LibraryResultSource> libraryResultSourceProvider;

    private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> mePaginatedListBuilderProvider;

    private Provider<MeFragmentSubcomponent.Builder> meFragmentBuilderProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> telvedexBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> playerBuilderProvider;

    private Provider<ChangePasswordSubcomponent.Builder> passwordBuilderProvider;

    private Provider<AboutFragmentSubcomponent.Builder> aboutBuilderProvider;

    private Provider<ProfileFragmentSubcomponent.Builder> profileBuilderProvider;

    /**
     * Profile screen graph. Its controller and service both feed the interactor, and the
     * controller is also passed straight to the view-model factory, so two consumers share one
     * controller instance.
     */
    private final class ProfileSubcomponentImpl implements ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> profileFragmentProvider;

      private Provider<ProfileController> profileControllerProvider;

      private Provider<ProfileService> profileServiceProvider;

      private Provider<ProfileInteractor> profileInteractorProvider;

      private Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      /**
       * Wiring happens entirely in initialize during construction, so every provider field is set
       * before inject can be called.
       */
      private ProfileSubcomponentImpl(ProfileModule profileModuleParam,
          ProfileFragment profileFragmentParam) {
        initialize(profileModuleParam, profileFragmentParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ProfileModule profileModuleParam,
          final ProfileFragment profileFragmentParam) {
        // Wraps the given fragment so that every get() returns that same fragment. The router,
        // controller and view-model factories below then all refer to the screen being injected.
        this.profileFragmentProvider = InstanceFactory.create(profileFragmentParam);
        // DoubleCheck builds the controller on the first get() and returns the same object on
        // later calls. The interactor and view-model factory therefore share one controller per
        // subcomponent.
        this.profileControllerProvider = DoubleCheck.provider(ProfileControllerFactory.create(profileModuleParam, profileFragmentProvider));
        // The profile service is built from the module, the main activity provider of the
        // enclosing subcomponent, the user API and the user repository.
        this.profileServiceProvider = DoubleCheck.provider(ProfilePictureProcessorFactory.create(profileModuleParam, FragmentComponentImpl.this.activityProvider, userApiProvider, userRepositoryProvider));
        // Combines the user repository, the controller, the profile service and the auth
        // repository, so all four must already be assigned.
        this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractorFactory.create(profileModuleParam, userRepositoryProvider, profileControllerProvider, profileServiceProvider, authRepositoryProvider));
        // The view-model factory takes the interactor and controller plus the shared tracker and
        // application providers used by every screen here.
        this.viewModelFactoryProvider = DoubleCheck.provider(ProfileStateHolderFactory.create(profileModuleParam, profileInteractorProvider, profileControllerProvider, trackerProvider, applicationProvider));
        // The view model comes from the factory together with the fragment provider, so it is tied
        // to this fragment. DoubleCheck keeps a single view model per subcomponent.
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(profileModuleParam, viewModelFactoryProvider, profileFragmentProvider));
      }

      /**
       * Delegates to the private injector and discards its return value.
       */
      @Override
      public void inject(ProfileFragment profileFragParam) {
        injectProfileFragment(profileFragParam);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // These nine setter calls are identical in all five screen injectors here. A new framework
        // member must be added to each of them, or some screens will lack it.
        FragmentMembersInjector.injectAppData(instance, appDataProvider.get());
        FragmentMembersInjector.injectReconnectionManager(instance, reconnectionManagerProvider.get());
        FragmentMembersInjector.injectDeepLinkHost(instance, deepLinkHostProvider.get());
        FragmentMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        FragmentMembersInjector.injectCognitoPoolManager(instance, cognitoPoolManagerProvider.get());
        FragmentMembersInjector.injectAnalyticsReporter(instance, analyticsReporterProvider.get());
        FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        FragmentMembersInjector.injectFlagStore(instance, flagStoreProvider.get());
        FragmentMembersInjector.injectKeyValueStore(instance, keyValueStoreProvider.get());
        // Only this last step is specific to the profile screen.
        ProfileFragmentInjector.injectViewModel(instance, profileViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Makes a change-password subcomponent around a new module after rejecting a null fragment
     * with NullPointerException.
     */
    private final class ChangePasswordSubcomponentFactory implements ChangePasswordSubcomponent.Builder {
      @Override
      public ChangePasswordSubcomponent create(ChangePasswordFragment changePasswordFragmentParam) {
        Preconditions.checkNotNull(changePasswordFragmentParam);
        return new ChangePasswordSubcomponentImpl(new ChangePasswordModule(), changePasswordFragmentParam);
      }
    }

    /**
     * Each create call produces an independent profile graph, so two profile fragments never share
     * a controller or view model.
     */
    private final class ProfileSubcomponentFactory implements ProfileFragmentSubcomponent.Builder {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment profileFragmentParam) {
        Preconditions.checkNotNull(profileFragmentParam);
        return new ProfileSubcomponentImpl(new ProfileModule(), profileFragmentParam);
      }
    }

    /**
     * Same pattern as the other factories, with a fresh AboutModule per fragment.
     */
    private final class AboutSubcomponentFactory implements AboutFragmentSubcomponent.Builder {
      @Override
      public AboutFragmentSubcomponent create(AboutFragment aboutFragmentParam) {
        Preconditions.checkNotNull(aboutFragmentParam);
        return new AboutSubcomponentImpl(new AboutModule(), aboutFragmentParam);
      }
    }

    /**
     * Builds the manage-account subcomponent after the null check, with a new module each time.
     */
    private final class ManageAccountSubcomponentFactory implements ManageAccountFragmentSubcomponent.Builder {
      @Override
      public ManageAccountFragmentSubcomponent create(ManageAccountFragment manageAccountFragmentParam) {
        Preconditions.checkNotNull(manageAccountFragmentParam);
        return new ManageAccountSubcomponentImpl(new ManageAccountModule(), manageAccountFragmentParam);
      }
    }

    /**
     * About screen graph. It is shorter than the others, with no interactor: the router feeds the
     * view-model factory directly.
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

      /**
       * The router must be assigned before the view-model factory that takes it, and the fragment
       * provider before both the router and the view model.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AboutModule aboutModuleParam,
          final AboutFragment aboutFragmentParam) {
        this.aboutFragmentProvider = InstanceFactory.create(aboutFragmentParam);
        // The router depends only on the module and the fragment, so navigation works against this
        // specific fragment.
        this.aboutRouterProvider = DoubleCheck.provider(AboutRouterFactory.create(aboutModuleParam, aboutFragmentProvider));
        // Takes the router plus the shared tracker and application providers. The first get() on
        // this provider creates one factory that the view model then reuses.
        this.aboutViewModelFactoryProvider = DoubleCheck.provider(AboutViewModelInitializerFactory.create(aboutModuleParam, aboutRouterProvider, trackerProvider, applicationProvider));
        // Built from the memoized factory and the fragment, giving one view model per about
        // subcomponent.
        this.aboutViewModelProvider = DoubleCheck.provider(AboutViewModelFactory.create(aboutModuleParam, aboutViewModelFactoryProvider, aboutFragmentProvider));
      }

      /**
       * Delegates to the private injector, which returns the fragment for chaining.
       */
      @Override
      public void inject(AboutFragment aboutFragParam) {
        injectAboutFragment(aboutFragParam);
      }

      /**
       * The first get() on the view-model provider here triggers construction of the router and
       * factory, since nothing else in this subcomponent calls get() on them earlier.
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
        // The about-specific member is set after all shared framework members.
        AboutFragmentInjector.injectViewModel(instance, aboutViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Change-password graph. The interactor comes first because it needs only the auth repository
     * and not the fragment.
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

      @SuppressWarnings("unchecked")
      private void initialize(final ChangePasswordModule changePasswordModuleParam,
          final ChangePasswordFragment changePasswordFragmentParam) {
        // The interactor draws only on the auth repository, so password changes go through the
        // same provider the profile and settings screens use.
        this.changePasswordInteractorProvider = DoubleCheck.provider(ChangePasswordInteractorFactory.create(changePasswordModuleParam, authRepositoryProvider));
        this.changePasswordFragmentProvider = InstanceFactory.create(changePasswordFragmentParam);
        // The navigator is built by the router factory from the fragment, and DoubleCheck keeps
        // one navigator per subcomponent.
        this.changePasswordNavigatorProvider = DoubleCheck.provider(ChangePasswordRouterFactory.create(changePasswordModuleParam, changePasswordFragmentProvider));
        // The view-model factory combines the interactor and navigator with the shared tracker and
        // application providers.
        this.changePasswordViewModelFactory = DoubleCheck.provider(ViewModelFactoryProviderFactory.create(changePasswordModuleParam, changePasswordInteractorProvider, changePasswordNavigatorProvider, trackerProvider, applicationProvider));
        // The view model is built from that factory and the fragment. Both are memoized, so
        // repeated gets return the same view model.
        this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModelFactory.create(changePasswordModuleParam, changePasswordViewModelFactory, changePasswordFragmentProvider));
      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragParam) {
        injectChangePasswordFragment(changePasswordFragParam);
      }

      /**
       * Same shared setters as the other screens, then the change-password view model, whose first
       * get() builds the full chain.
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
      }
    }

    /**
     * Manage-account graph, the largest here. The repository and presenter feed the interactor,
     * and the presenter also goes to the view-model factory.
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

      @SuppressWarnings("unchecked")
      private void initialize(final ManageAccountModule manageAccountModuleParam,
          final ManageAccountFragment manageAccountFragmentParam) {
        // The repository combines the shared user repository with the account service provider.
        this.manageAccountRepositoryProvider = DoubleCheck.provider(ManageAccountRepositoryFactory.create(manageAccountModuleParam, userRepositoryProvider, accountServiceProvider));
        this.manageAccountFragmentProvider = InstanceFactory.create(manageAccountFragmentParam);
        this.manageAccountPresenterProvider = DoubleCheck.provider(ManageAccountPresenterFactory.create(manageAccountModuleParam, manageAccountFragmentProvider));
        // The interactor takes seven inputs: the module, user repository, account repository,
        // presenter, auth repository, artist repository and tracker. The tracker therefore reaches
        // both this interactor and, on the next line, the view-model factory.
        this.manageAccountInteractorProvider = DoubleCheck.provider(ManageAccountStoreFactory.create(manageAccountModuleParam, userRepositoryProvider, manageAccountRepositoryProvider, manageAccountPresenterProvider, authRepositoryProvider, artistRepositoryProvider, trackerProvider));
        // The factory takes the interactor and the same presenter instance the interactor holds,
        // since DoubleCheck returns one presenter per subcomponent.
        this.manageAccountViewModelFactory = DoubleCheck.provider(ManageAccountViewModelStoreFactory.create(manageAccountModuleParam, manageAccountInteractorProvider, manageAccountPresenterProvider, trackerProvider, applicationProvider));
        // Tied to this fragment and memoized, so one manage-account view model exists per
        // subcomponent.
        this.manageAccountViewModelProvider = DoubleCheck.provider(ManageAccountViewModelFactory.create(manageAccountModuleParam, manageAccountViewModelFactory, manageAccountFragmentProvider));
      }

      @Override
      public void inject(ManageAccountFragment manageAccountFragParam) {
        injectManageAccountFragment(manageAccountFragParam);
      }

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
      }
    }

    /**
     * Settings graph. Here the router itself needs the key-value store and auth repository, and
     * the interactor takes the router.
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
        this.settingsFragmentProvider = InstanceFactory.create(settingsFragmentParam);
        // The router is built from the fragment, the key-value store and the auth repository.
        this.settingsRouterProvider = DoubleCheck.provider(SettingsRouter_Factory.create(settingsModuleParam, settingsFragmentProvider, keyValueStoreProvider, authRepositoryProvider));
        // Combines the auth repository, flag store, router, features provider and key-value store,
        // so the same key-value store reaches both router and interactor.
        this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractor_Factory.create(settingsModuleParam, authRepositoryProvider, flagStoreProvider, settingsRouterProvider, featuresProvider, keyValueStoreProvider));
        // This is the only view-model factory here that also takes appInfoProvider, alongside the
        // interactor, tracker and application.
        this.settingsViewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(settingsModuleParam, appInfoProvider, settingsInteractorProvider, trackerProvider, applicationProvider));
        // The view model is built from the memoized factory and this fragment.
        this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(settingsModuleParam, settingsViewModelFactory, settingsFragmentProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragParam) {
        injectSettingsFragment(settingsFragParam);
      }

      /**
       * Same nine framework members as the other screens, then the settings view model, whose
       * first get() builds the router, interactor and factory once.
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
      }
    }
  }
}
