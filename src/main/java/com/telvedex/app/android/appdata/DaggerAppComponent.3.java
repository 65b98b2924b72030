/*
 * Builds the app's dependency graph for activities and fragments. The outer component holds
 * application-wide providers, and nested classes create per-activity and per-fragment
 * subcomponents that draw on them. A screen reaches its subcomponent through a factory: the
 * factory rejects a null instance, creates a fresh module and wires the providers in initialize,
 * and inject then sets the shared objects and the screen's own view model on the target. For the
 * authentication activity, a dispatching injector built from a class-keyed map of 18 factories is
 * itself injected into the activity, so that injector can find a subcomponent factory by the class
 * of the object it is given. Nested classes read the outer component's provider fields when their
 * initialize or inject runs, so those fields must already be set before any subcomponent is
 * created.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.base.crash.CrashReporter;
import com.telvedex.app.android.common.AppConfiguration;
import com.telvedex.app.android.common.account.auth.session.AccountRepository;
import com.telvedex.app.android.common.account.auth.session.AuthenticationManager;
import com.telvedex.app.android.common.account.auth.session.UserSessionManager;
import com.telvedex.app.android.common.account.auth.token.TokenRepository;
import com.telvedex.app.android.common.connectivity.ConnectivityMonitor;
import com.telvedex.app.android.common.connectivity.NetworkStateProvider;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.common.locale.LocaleProvider;
import com.telvedex.app.android.common.media.MediaManager;
import com.telvedex.app.android.common.storage.local.LocalStore;
import com.telvedex.app.android.common.storage.remote.RemoteStore;
import com.telvedex.app.android.common.theme.store.ThemeStore;
import com.telvedex.app.android.common.user.UserRepository;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesModule;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.ActivityMembersInjector;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.navigation.Navigator;
import com.telvedex.app.android.core.tracking.domain.tracker.EventTracker;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalFragmentMembersInjector;
import com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent;
import com.telvedex.app.android.feature.legal.LegalModule;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.legal.LegalModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.legal.LegalViewModel;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.common.OnboardViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.onboard.common.OnboardingRouter;
import com.telvedex.app.android.feature.onboard.common.domain.OnboardingInteractor;
import com.telvedex.app.android.feature.onboard.common.repository.OnboardingRepository;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragment;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentInjector;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule_ProvideFactoryFactory;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionModule_ProvideViewModelFactory;
import com.telvedex.app.android.feature.onboard.introduction.IntroductionViewModel;
import com.telvedex.app.android.feature.onboard.loading.LoadingFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivityInjector;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationSelectionFragment;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragment;
import com.telvedex.app.android.feature.startup.authentication.StartDestinationSetter;
import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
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
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragment;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent;
import com.telvedex.app.android.playback.PlaybackController;
import com.telvedex.app.android.resources.ResourceProvider;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingModule;
import com.telvedex.app.android.feature.onboard.artist.di.ArtistOnboardingSubcomponent;
import com.telvedex.app.android.screens.onboarding.data.OnboardingStepsRepository;
import com.telvedex.app.android.screens.onboarding.steps.OnboardingStepsModule;
import com.telvedex.app.android.screens.onboarding.steps.di.OnboardingStepFragmentSubcomponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

// Dagger component wiring the activity and fragment subcomponents of the app.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-wide providers. Nested subcomponents read these through DaggerAppComponent.this. A
   * wiring step copies the field value at that moment, while an inject step calls get on it later,
   * so a field still null at either time would pass null onward.
   */
  private Provider<PlaybackController> playbackControllerProvider;
  private Provider<MediaManager> mediaManagerProvider;
  private Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private Provider<ResourceProvider> resourceProviderProvider;
  private Provider<Navigator> navigatorProvider;
  /**
   * Factory providers for the five activity subcomponents. They form the first five entries of the
   * class-keyed map that injectorFactories builds for the authentication activity's injector.
   */
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;
  private Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
  private Provider<FeaturesActivitySubcomponent.Factory> featuresActivitySubcomponentFactoryProvider;
  /**
   * Passed as the last argument to the view-model factory providers of the introduction, legal and
   * authentication screens.
   */
  private Provider<BaseApplication> applicationProvider;
  /**
   * Set first on the introduction and legal fragments and third on the authentication activity, in
   * each member-injection sequence below.
   */
  private Provider<AppDependencies> appDependenciesProvider;
  private Provider<AppConfiguration> appConfigurationProvider;
  private Provider<ThemeStore> themeStoreProvider;
  private Provider<Context> contextProvider;
  private Provider<TrackingDatabase> trackingDatabaseProvider;
  private Provider<LocalStore> localStoreProvider;
  /**
   * Read in two ways: injected into fragments and the authentication activity, and passed into the
   * start-destination setter provider. Both draw on this same provider.
   */
  private Provider<NetworkStateProvider> networkStateProviderProvider;
  /**
   * Feeds the authentication manager provider, and is also injected directly into the
   * authentication activity.
   */
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<LocaleProvider> localeProviderProvider;
  private Provider<Gson> gsonProvider;
  private Provider<CrashReporter> crashReporterProvider;
  private Provider<RemoteStore> remoteStoreProvider;
  /**
   * Declared here, but no wiring in this class reads it.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;
  /**
   * Shared by the email authentication interactor provider and the authentication activity's own
   * field.
   */
  private Provider<UserSessionManager> userSessionManagerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  /**
   * Used by four consumers: the introduction, legal and authentication view-model factories, and
   * the email authentication interactor.
   */
  private Provider<EventTracker> eventTrackerProvider;
  /**
   * Shared by the start-destination setter, the email interactor and the authentication activity's
   * field. Whether they receive one object depends on how this provider is built.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Creates one features subcomponent per features activity handed in.
   */
  private final class FeaturesActivitySubcomponentFactory implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      // Throws NullPointerException on a null activity before any module or subcomponent is built.
      // The same guard opens every factory in this class.
      Preconditions.checkNotNull(activity);
      // A new FeaturesModule on each call, so module objects are never shared between two activity
      // instances.
      return new FeaturesSubcomponent(new FeaturesModule(), activity);
    }
  }

  /**
   * Unlike the features, authentication and onboarding factories, this one builds no module and
   * passes only the activity.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates one authentication subcomponent per authentication activity.
   */
  private final class AuthenticationActivitySubcomponentFactory implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      // The subcomponent's constructor runs initialize at once, so every provider it holds is
      // wired before create returns and inject can follow immediately.
      return new AuthenticationActivitySubcomponentImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Per-onboarding-activity subcomponent. Its fields hold fragment-subcomponent factory providers
   * and onboarding objects, and the nested introduction subcomponent reads the router field
   * through OnboardingActivitySubcomponentImpl.this.
   */
  private final class OnboardingActivitySubcomponentImpl implements OnboardingActivitySubcomponent {
    private Provider<IntroductionFragmentSubcomponent.Factory> introductionFragmentSubcomponentFactoryProvider;
    private Provider<LoadingFragmentSubcomponent.Factory> loadingFragmentSubcomponentFactoryProvider;
    private Provider<OnboardingStepFragmentSubcomponent.Factory> onboardingStepFragmentSubcomponentFactoryProvider;
    private Provider<ViewModelFactory<OnboardViewModel>> onboardViewModelFactoryProvider;
    private Provider<OnboardingActivity> onboardingActivityProvider;
    private Provider<OnboardingRouter> onboardingRouterProvider;
    private Provider<OnboardingRepository> onboardingRepositoryProvider;
    private Provider<OnboardingInteractor> onboardingInteractorProvider;
    private Provider<OnboardingStepsRepository> onboardingStepsRepositoryProvider;

    /**
     * Rejects a null fragment, then builds an artist-onboarding subcomponent with a new
     * ArtistOnboardingModule for that fragment.
     */
    private final class ArtistOnboardingFragmentSubcomponentBuilder implements ArtistOnboardingSubcomponent.Builder {
      @Override
      public ArtistOnboardingSubcomponent create(ArtistOnboardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistOnboardingFragmentSubcomponentImpl(new ArtistOnboardingModule(), fragment);
      }
    }

    /**
     * Per-introduction-fragment subcomponent. Its DoubleCheck wrappers live on this instance, so
     * each fragment gets its own cached view-model factory and view model, and nothing is shared
     * between two introduction fragments.
     */
    private final class IntroductionFragmentSubcomponentImpl implements IntroductionFragmentSubcomponent {
      private Provider<ViewModelFactory<IntroductionViewModel>> introductionViewModelFactoryProvider;
      private Provider<IntroductionFragment> introductionFragmentProvider;
      private Provider<IntroductionViewModel> introductionViewModelProvider;

      /**
       * Order matters here. The factory provider and the fragment provider must be assigned before
       * the view-model provider is created, because create receives these field values at call
       * time; moving the last statement up would hand it nulls.
       */
      private void initialize(IntroductionModule introductionModule, IntroductionFragment fragment) {
        // DoubleCheck builds the factory on the first get and returns that same object afterwards.
        // The arguments come from two levels: the router provider from the enclosing onboarding
        // subcomponent, and the tracker and application providers from the root.
        introductionViewModelFactoryProvider = DoubleCheck.provider(IntroductionModule_ProvideFactoryFactory.create(
            introductionModule, OnboardingActivitySubcomponentImpl.this.onboardingRouterProvider,
            DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.applicationProvider));
        // A fixed-instance provider, so the view model is built with the very fragment it will
        // later be injected into. The factory's null check has already run, so the fragment is
        // non-null here.
        introductionFragmentProvider = InstanceFactory.create(fragment);
        // Combines the cached factory with the fragment. Because it is cached too, repeated inject
        // calls on this subcomponent hand out one view model.
        introductionViewModelProvider = DoubleCheck.provider(IntroductionModule_ProvideViewModelFactory.create(
            introductionModule, introductionViewModelFactoryProvider, introductionFragmentProvider));
      }

      /**
       * Sets the shared base-fragment fields from root providers first and the screen's view model
       * last. Each root get runs at injection time, not wiring time, so a root provider's own
       * caching decides whether two fragments share an object.
       */
      private IntroductionFragment injectIntroductionFragment(IntroductionFragment fragment) {
        FragmentMembersInjector.injectAppDependencies(fragment, DaggerAppComponent.this.appDependenciesProvider.get());
        FragmentMembersInjector.injectThemeStore(fragment, DaggerAppComponent.this.themeStoreProvider.get());
        FragmentMembersInjector.injectMediaManager(fragment, DaggerAppComponent.this.mediaManagerProvider.get());
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.navigatorProvider.get());
        FragmentMembersInjector.injectImageLoader(fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectResourceProvider(fragment, DaggerAppComponent.this.resourceProviderProvider.get());
        FragmentMembersInjector.injectPlaybackController(fragment, DaggerAppComponent.this.playbackControllerProvider.get());
        FragmentMembersInjector.injectConnectivityMonitor(fragment, DaggerAppComponent.this.connectivityMonitorProvider.get());
        FragmentMembersInjector.injectNetworkStateProvider(fragment, DaggerAppComponent.this.networkStateProviderProvider.get());
        // This get starts the lazy chain. The first call builds the view-model factory and then
        // the view model; a second inject on this subcomponent reuses both.
        IntroductionFragmentInjector.injectViewModel(fragment, introductionViewModelProvider.get());
        return fragment;
      }

      /**
       * Changes the fragment in place and discards the returned reference.
       */
      @Override
      public void inject(IntroductionFragment fragment) {
        injectIntroductionFragment(fragment);
      }

      /**
       * Wires providers in the constructor, so the object is ready for inject as soon as it
       * exists.
       */
      private IntroductionFragmentSubcomponentImpl(IntroductionModule introductionModule, IntroductionFragment fragment) {
        initialize(introductionModule, fragment);
      }
    }

    /**
     * Rejects a null fragment and gives each introduction fragment a new IntroductionModule and
     * subcomponent.
     */
    private final class IntroductionFragmentSubcomponentFactory implements IntroductionFragmentSubcomponent.Factory {
      @Override
      public IntroductionFragmentSubcomponent create(IntroductionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new IntroductionFragmentSubcomponentImpl(new IntroductionModule(), fragment);
      }
    }

    private OnboardingActivitySubcomponentImpl(OnboardingStepsModule onboardingStepsModule,
        OnboardingModule onboardingModule, OnboardingActivity activity) {
      // Wraps the activity as a provider that always returns this same instance.
      onboardingActivityProvider = InstanceFactory.create(activity);
    }
  }

  /**
   * Builds two new modules per onboarding activity, steps module first, matching the constructor's
   * parameter order.
   */
  private final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.Factory {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      // Both modules are fresh on each call, so no onboarding activity shares module objects with
      // another.
      return new OnboardingActivitySubcomponentImpl(new OnboardingStepsModule(),
          new OnboardingModule(), activity);
    }
  }

  /**
   * Per-authentication-activity subcomponent. It holds 13 fragment-subcomponent factory providers
   * plus the authentication objects, builds the class-keyed dispatching injector from them, and
   * injects the activity's fields.
   */
  private final class AuthenticationActivitySubcomponentImpl implements AuthenticationActivitySubcomponent {

    /**
     * Rejects a null wrapper fragment and builds its subcomponent without a module.
     */
    private final class AuthenticationWrapperFragmentSubcomponentFactory implements AuthenticationWrapperFragmentSubcomponent.Factory {
      @Override
      public AuthenticationWrapperFragmentSubcomponent create(AuthenticationWrapperFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AuthenticationWrapperFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment builder and factory providers, assigned as anonymous classes in initialize. Each
     * get returns a new builder or factory object; nothing is cached.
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
    private Provider<WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
    private Provider<AuthenticationCountryWallSubcomponent.Builder> authenticationCountryWallSubcomponentBuilderProvider;
    private Provider<AuthenticationWrapperFragmentSubcomponent.Factory> authenticationWrapperFragmentSubcomponentFactoryProvider;
    private Provider<LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;
    /**
     * The authentication providers from here on are all set in initialize. All except the activity
     * provider are DoubleCheck-wrapped, so each resolves once per activity subcomponent.
     */
    private Provider<AuthenticationManager> authenticationManagerProvider;
    private Provider<AuthenticationActivity> authenticationActivityProvider;
    private Provider<AuthenticationRouter> authenticationRouterProvider;
    private Provider<ViewModelFactory<AuthenticationViewModel>> authenticationViewModelFactoryProvider;
    private Provider<AuthenticationViewModel> authenticationViewModelProvider;
    private Provider<StartDestinationSetter> startDestinationSetterProvider;
    private Provider<EmailAuthenticationInteractor> emailAuthenticationInteractorProvider;

    /**
     * Builds a new injector and a new class-keyed map on every call. The second, string-keyed map
     * is empty, so the injector finds factories only through the class map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Works in two parts. The 13 anonymous fragment providers use neither argument and could run
     * in any order. The authentication graph that follows has an order fixed by its dependencies:
     * activity before router, manager and router before the view-model factory, and that factory
     * before the view model.
     */
    private void initialize(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      // Its get returns a new builder every time. The map entry for the birthday fragment
      // therefore yields a fresh builder on each lookup.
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
          return new EmailAuthenticationFragmentSubcomponentBuilder();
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
      // Declared as the country-wall Builder type. Its get returns a new instance of the class
      // that implements that Builder, once per call.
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
      // Cached per activity subcomponent and built from the module and the root user repository
      // provider. It is assigned first so the view-model factory below can capture it.
      authenticationManagerProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationManagerFactory.create(
          authenticationModule, DaggerAppComponent.this.userRepositoryProvider));
      // Fixed-instance provider for this activity. Both the router provider and the view-model
      // provider are created from it.
      authenticationActivityProvider = InstanceFactory.create(activity);
      // The router is cached, so the view-model factory and the email interactor share one router
      // per activity subcomponent.
      authenticationRouterProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationRouterFactory.create(
          authenticationModule, authenticationActivityProvider));
      // Captures the manager and router fields assigned just above, plus the root tracker and
      // application providers. The factory itself is built only on first get.
      authenticationViewModelFactoryProvider = DoubleCheck.provider(AuthenticationModule_ProvideViewModelFactoryFactory.create(
          authenticationModule, authenticationManagerProvider, authenticationRouterProvider,
          DaggerAppComponent.this.eventTrackerProvider, DaggerAppComponent.this.applicationProvider));
      // Builds the view model from the cached factory and this activity. For example, the first
      // get builds manager, router, factory and view model in turn; every later get returns that
      // same view model.
      authenticationViewModelProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthenticationViewModelFactory.create(
          authenticationModule, authenticationViewModelFactoryProvider, authenticationActivityProvider));
      // Independent of the other authentication objects; needs only the root network-state and
      // account-repository providers. It is cached per activity subcomponent.
      startDestinationSetterProvider = DoubleCheck.provider(AuthenticationModule_ProvideStartDestinationSetterFactory.create(
          authenticationModule, DaggerAppComponent.this.networkStateProviderProvider,
          DaggerAppComponent.this.accountRepositoryProvider));
      // Built from the root account repository, session manager and tracker providers plus this
      // subcomponent's cached router. It is wired but not injected in the code here.
      emailAuthenticationInteractorProvider = DoubleCheck.provider(AuthenticationModule_ProvideEmailAuthenticationInteractorFactory.create(
          authenticationModule, DaggerAppComponent.this.accountRepositoryProvider,
          DaggerAppComponent.this.userSessionManagerProvider, authenticationRouterProvider,
          DaggerAppComponent.this.eventTrackerProvider));
    }

    /**
     * Sets the base-activity fields in a fixed sequence: android injector first, then the
     * authentication view model and start-destination setter last. Injecting the same activity
     * twice builds two injectors and two maps, but both passes get the same view model and setter
     * from the cached providers.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
      // A freshly built injector holding the five activity and 13 fragment entries of
      // injectorFactories. An object whose class is not one of those keys finds no factory in it.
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
      // On first use this triggers construction of the whole cached chain behind the view model.
      // The setter on the next line is resolved independently of that chain.
      AuthenticationActivityInjector.injectViewModel(activity, authenticationViewModelProvider.get());
      AuthenticationActivityInjector.injectStartDestinationSetter(activity, startDestinationSetterProvider.get());
      return activity;
    }

    // Maps each injectable activity and fragment class to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Presized for the 18 puts below: 5 activity entries from the root and 13 fragment entries
      // from this subcomponent. Keep the count in step when entries change so the map is sized to
      // match.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(18);
      // The activity entries reuse the root's factory providers, so this activity's injector can
      // also create activity subcomponents.
      mapBuilder.put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider);
      mapBuilder.put(AuthenticationActivity.class, DaggerAppComponent.this.authenticationActivitySubcomponentFactoryProvider);
      mapBuilder.put(OnboardingActivity.class, DaggerAppComponent.this.onboardingActivitySubcomponentFactoryProvider);
      mapBuilder.put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider);
      mapBuilder.put(FeaturesActivity.class, DaggerAppComponent.this.featuresActivitySubcomponentFactoryProvider);
      // Fragment entries use this subcomponent's anonymous providers, each returning a new builder
      // or factory per lookup.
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
      // Hands the finished map to dispatchingAndroidInjector, which builds a new one on every
      // call.
      return mapBuilder.build();
    }

    /**
     * Entry point for the activity. It delegates to the member-injection method and ignores the
     * returned reference.
     */
    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    /**
     * Runs initialize immediately. The root component's provider fields must already be set,
     * because initialize reads several of them.
     */
    private AuthenticationActivitySubcomponentImpl(AuthenticationModule authenticationModule,
        AuthenticationActivity activity) {
      initialize(authenticationModule, activity);
    }

    /**
     * Per-legal-fragment subcomponent nested in the authentication subcomponent. Its cached
     * view-model factory and view model belong to one legal fragment each.
     */
    private final class LegalFragmentSubcomponentImpl implements LegalFragmentSubcomponent {
      private Provider<ViewModelFactory<LegalViewModel>> legalViewModelFactoryProvider;
      private Provider<LegalFragment> legalFragmentProvider;
      private Provider<LegalViewModel> legalViewModelProvider;

      /**
       * Same ordering rule as the introduction wiring: factory and fragment providers first, then
       * the view-model provider that captures them.
       */
      private void initialize(LegalModule legalModule, LegalFragment fragment) {
        // Unlike the introduction factory, this one takes the root resource provider rather than a
        // router, plus the tracker and application providers.
        legalViewModelFactoryProvider = DoubleCheck.provider(LegalModule_ProvideFactoryFactory.create(legalModule,
            DaggerAppComponent.this.resourceProviderProvider, DaggerAppComponent.this.eventTrackerProvider,
            DaggerAppComponent.this.applicationProvider));
        // Wraps the already null-checked fragment so the view model is built for this exact
        // fragment.
        legalFragmentProvider = InstanceFactory.create(fragment);
        // Cached, so repeated inject calls on one legal subcomponent hand out one view model.
        legalViewModelProvider = DoubleCheck.provider(LegalModule_ProvideViewModelFactory.create(legalModule,
            legalViewModelFactoryProvider, legalFragmentProvider));
      }

      /**
       * Sets the same nine base-fragment fields in the same order as the introduction fragment,
       * then the legal view model last, which builds the cached factory on first use.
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
        // The first get builds the factory from resources, tracker and application, then the view
        // model; later gets reuse both.
        LegalFragmentMembersInjector.injectViewModel(fragment, legalViewModelProvider.get());
        return fragment;
      }

      /**
       * Changes the fragment in place and discards the returned reference.
       */
      @Override
      public void inject(LegalFragment fragment) {
        injectLegalFragment(fragment);
      }

      /**
       * Wires providers in the constructor so inject can follow right away.
       */
      private LegalFragmentSubcomponentImpl(LegalModule legalModule, LegalFragment fragment) {
        initialize(legalModule, fragment);
      }
    }

    /**
     * Reached through the legal-fragment entry of this activity's class-keyed map. Each create
     * yields a separate subcomponent.
     */
    private final class LegalFragmentSubcomponentFactory implements LegalFragmentSubcomponent.Factory {
      @Override
      public LegalFragmentSubcomponent create(LegalFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new LegalModule per fragment, after the null check has thrown for a null fragment.
        return new LegalFragmentSubcomponentImpl(new LegalModule(), fragment);
      }
    }
  }
}
