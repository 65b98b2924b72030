/*
 * Wires the dependency graph for the app's startup screens. The outer component holds providers
 * for shared services, and its inner factory classes build one subcomponent per activity instance.
 * The authentication activity's subcomponent forms a second level: each password-reset and sign-up
 * fragment subcomponent builds a cached view-model holder from activity-level providers (form
 * state, router, interactor) and app-level ones (auth repository, tracking, application). It then
 * builds a cached view model from that holder and the fragment itself. Injecting a fragment fills
 * its base fragment fields from app-level providers first and sets its own view model last.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.common.analytics.Analytics;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.auth.LoginFormState;
import com.telvedex.app.android.auth.api.UserRepository;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.common.prefs.PreferenceStore;
import com.telvedex.app.android.common.remote.NetworkClient;
import com.telvedex.app.android.common.remote.RemoteConfig;
import com.telvedex.app.android.common.session.store.SessionStore;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesViewModelProvider;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.error.ErrorReporter;
import com.telvedex.app.android.core.framework.lifecycle.FragmentCompat_MembersInjector;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.legal.LegalFragmentSubcomponent;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingModule;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationWrapperFragment;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationCountryWallSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationSelectionFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationWrapperFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.common.errors.AuthenticationRouter;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationInteractor;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.RequestResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.RequestResetPasswordViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordModule;
import com.telvedex.app.android.feature.startup.authentication.email.reset.di.ResetPasswordViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationFragmentSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailAuthenticationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpActivationViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpUsernameViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeFragment_MembersInjector;
import com.telvedex.app.android.feature.startup.authentication.email.signup.SignUpWelcomeViewModel;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationFactoryProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpActivationViewModelProvider_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpNameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpUsernameViewModel_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeModule;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeProviderFactory_Factory;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeSubcomponent;
import com.telvedex.app.android.feature.startup.authentication.email.signup.di.SignUpWelcomeViewModel_Factory;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.feature.startup.welcome.WelcomeFragmentSubcomponent;
import com.telvedex.app.android.search.di.SearchDataModule;
import com.telvedex.app.android.storage.LocalDatabase;
import com.telvedex.app.android.theme.ThemeManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated application component: app-wide providers and the subcomponents for the
 * features, splash, onboarding and authentication screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level providers read by the nested subcomponents through DaggerAppComponent.this; each
   * must be assigned before any fragment is injected, because calling get() on a null field throws
   * NullPointerException.
   */
  private Provider<LocalDatabase> databaseProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<RemoteConfig> remoteConfigProvider;
  private Provider<ThemeManager> themeManagerProvider;
  private Provider<ErrorReporter> errorReporterProvider;
  /**
   * Factories for the activity-level subcomponents; each call to a factory yields a new
   * subcomponent tied to the single activity instance it was given.
   */
  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationFactoryProvider;
  private Provider<OnboardingActivitySubcomponent.Factory> onboardingFactoryProvider;
  private Provider<FeaturesActivitySubcomponent.Factory> featuresBuilderProvider;
  /**
   * Passed as the last argument to every fragment view-model holder factory in the authentication
   * flow, after the tracking provider.
   */
  private Provider<BaseApplication> applicationProvider;
  /**
   * Supplies the value that injectAppSettings writes into each fragment injected in this file.
   */
  private Provider<AppData> appSettings;
  /**
   * Read once per inject call and written into the fragment's base fields, together with the
   * providers on the neighbouring lines.
   */
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<Context> contextProvider;
  private Provider<TrackingDatabase> trackingDatabaseProvider;
  private Provider<NetworkClient> networkClientProvider;
  private Provider<PreferenceStore> preferenceStoreProvider;
  private Provider<Gson> gsonProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<Analytics> analyticsProvider;
  /**
   * Handed to each view-model holder factory below as the tracking dependency; holders of all five
   * fragment screens receive it.
   */
  private Provider<TrackingModule> trackingRepositoryProvider;
  /**
   * Passed to the request-reset, reset, username and activation holders; the welcome step's holder
   * is built without it.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * An inner, non-static class, so each factory is bound to one DaggerAppComponent instance and
   * can reach its fields.
   */
  private final class FeaturesSubcomponentBuilder
          implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity instance) {
      // Rejects a null activity with NullPointerException before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      // A new FeaturesViewModelProvider is created on each call, so two FeaturesActivity instances
      // never share that module object.
      return new FeaturesSubcomponent(new FeaturesViewModelProvider(), instance);
    }
  }

  private final class SplashActivitySubcomponentBuilder
          implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      // Same null guard as the other factories; the splash subcomponent is built from the activity
      // alone, with no module object.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class OnboardingActivitySubcomponentBuilder
          implements OnboardingActivitySubcomponent.Factory {
    @Override
    public OnboardingActivitySubcomponent create(OnboardingActivity instance) {
      Preconditions.checkNotNull(instance);
      // New SearchDataModule and OnboardingModule objects are made on every call, keeping module
      // objects separate for each onboarding activity instance.
      return new OnboardingActivitySubcomponentImpl(new SearchDataModule(),
              new OnboardingModule(), instance);
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder
          implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity instance) {
      Preconditions.checkNotNull(instance);
      // Each authentication activity gets its own AuthenticationActivityComponentImpl, so the
      // activity-level providers held there, such as form state and router, are not shared between
      // activities.
      return new AuthenticationActivityComponentImpl(new AuthenticationModule(), instance);
    }
  }

  /**
   * Second level of the graph for one authentication activity; its nested fragment subcomponents
   * read its fields through AuthenticationActivityComponentImpl.this and the app fields through
   * DaggerAppComponent.this.
   */
  private final class AuthenticationActivityComponentImpl
          implements AuthenticationActivitySubcomponent {
    private Provider<SignUpNameSubcomponent.Factory> nameStepProvider;
    private Provider<SignUpActivationSubcomponent.Factory> activationStepProvider;
    private Provider<SignUpWelcomeSubcomponent.Factory> signUpWelcomeBuilderProvider;
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordBuilderProvider;
    private Provider<RequestResetPasswordFragmentSubcomponent.Factory> requestResetBuilderProvider;
    private Provider<AuthenticationSelectionFragmentSubcomponent.Factory> authFragmentBuilderProvider;
    private Provider<WelcomeFragmentSubcomponent.Factory> welcomeBuilderProvider;
    private Provider<AuthenticationCountryWallSubcomponent.Factory> authCommonBuilderProvider;
    private Provider<LegalFragmentSubcomponent.Factory> legalBuilderProvider;
    /**
     * Form-state provider passed to the request-reset, reset, username and activation holders; the
     * welcome step's holder does not take it.
     */
    private Provider<LoginFormState> authProviderBuilderProvider;
    /**
     * Router provider passed to the view-model holder of every fragment subcomponent in this
     * activity, the welcome step included.
     */
    private Provider<AuthenticationRouter> authStateProvider;
    /**
     * The activity-level holder and view model providers for AuthenticationViewModel, kept apart
     * from the per-fragment ones declared in the nested classes.
     */
    private Provider<ViewModelFactory<AuthenticationViewModel>> authViewModelHolderProvider;
    private Provider<AuthenticationViewModel> authViewModelProvider;
    /**
     * Only the activation step's holder receives this interactor.
     */
    private Provider<EmailAuthenticationInteractor> emailAuthInteractorProvider;

    private AuthenticationActivityComponentImpl(
            AuthenticationModule module, AuthenticationActivity instance) {
    }

    /**
     * Builds a subcomponent for one AuthenticationWrapperFragment from the fragment alone; no
     * module object is created for it.
     */
    private final class AuthenticationWrapperFragmentSubcomponentBuilder
            implements AuthenticationWrapperFragmentSubcomponent.Factory {
      @Override
      public AuthenticationWrapperFragmentSubcomponent create(AuthenticationWrapperFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthenticationWrapperFragmentSubcomponentImpl(instance);
      }
    }

    private final class EmailAuthenticationFragmentSubcomponentBuilder
            implements EmailAuthenticationFragmentSubcomponent.Factory {
      @Override
      public EmailAuthenticationFragmentSubcomponent create(EmailAuthenticationFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new EmailAuthenticationModule is created for each fragment instance and handed over
        // with it.
        return new EmailAuthenticationSubcomponentImpl(new EmailAuthenticationModule(), instance);
      }
    }

    /**
     * Subcomponent for one RequestResetPasswordFragment; its three providers live as long as this
     * object, so repeated inject calls on it share one view model, while separate fragment
     * instances, each with its own subcomponent, do not.
     */
    private final class RequestResetPasswordFragmentSubcomponentImpl
            implements RequestResetPasswordFragmentSubcomponent {
      /**
       * Wrapped with DoubleCheck: the first get() builds the holder and every later get() returns
       * that same object.
       */
      private Provider<ViewModelFactory<RequestResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<RequestResetPasswordFragment> fragmentProvider;
      private Provider<RequestResetPasswordViewModel> viewModelProvider;

      private void initialize(
              RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        // Must be assigned before viewModelProvider is built, because Java passes the field's
        // current value to the view-model factory; reversing the two steps would hand that factory
        // null.
        viewModelHolderProvider = DoubleCheck.provider(RequestResetPasswordFactoryProvider_Factory.create(
                module,
                AuthenticationActivityComponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivityComponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        // The assignment stores the instance provider in fragmentProvider and also yields it, cast
        // to dagger.internal.Factory (which InstanceFactory implements) for the next call; its
        // get() returns the fragment passed to initialize.
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // The view model is made from the module, the cached holder and the fragment; DoubleCheck
        // caches the result, so later get() calls skip the factory.
        viewModelProvider = DoubleCheck.provider(
                RequestResetPasswordViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Fills the base fragment fields first and the screen's own view model last; each get() may
       * create its object on first use.
       */
      private RequestResetPasswordFragment injectRequestResetPasswordFragment(
              RequestResetPasswordFragment instance) {
        // The nine app-level providers read here must all be set by now, or get() throws
        // NullPointerException before the view model is touched.
        FragmentCompat_MembersInjector.injectAppSettings(instance, DaggerAppComponent.this.appSettings.get());
        FragmentCompat_MembersInjector.injectSessionStore(instance, DaggerAppComponent.this.sessionStoreProvider.get());
        FragmentCompat_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentCompat_MembersInjector.injectErrorReporter(instance, DaggerAppComponent.this.errorReporterProvider.get());
        FragmentCompat_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.analyticsProvider.get());
        FragmentCompat_MembersInjector.injectThemeManager(instance, DaggerAppComponent.this.themeManagerProvider.get());
        FragmentCompat_MembersInjector.injectDatabase(instance, DaggerAppComponent.this.databaseProvider.get());
        FragmentCompat_MembersInjector.injectRemoteConfig(instance, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentCompat_MembersInjector.injectNetworkClient(instance, DaggerAppComponent.this.networkClientProvider.get());
        // The first viewModelProvider.get() also triggers creation of the holder, which in turn
        // reads the form-state, auth, router, tracking and application providers.
        RequestResetPasswordFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(RequestResetPasswordFragment arg0) {
        // The helper returns the instance it was given; the interface method is void, so that
        // result is dropped.
        injectRequestResetPasswordFragment(arg0);
      }

      private RequestResetPasswordFragmentSubcomponentImpl(
              RequestResetPasswordModule module, RequestResetPasswordFragment instance) {
        // initialize runs inside the constructor, so all three providers are set before any inject
        // call can reach them.
        initialize(module, instance);
      }
    }

    private final class RequestResetPasswordFragmentSubcomponentBuilder
            implements RequestResetPasswordFragmentSubcomponent.Factory {
      @Override
      public RequestResetPasswordFragmentSubcomponent create(RequestResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each call creates a new RequestResetPasswordModule, so two fragment instances never
        // share a module object or cached providers.
        return new RequestResetPasswordFragmentSubcomponentImpl(new RequestResetPasswordModule(), instance);
      }
    }

    /**
     * Same layout as the request-reset subcomponent, with the same five dependencies for its
     * holder, but built with ResetPasswordModule and its own factory classes.
     */
    private final class ResetPasswordFragmentSubcomponentImpl
            implements ResetPasswordFragmentSubcomponent {
      private Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelHolderProvider;
      private Provider<ResetPasswordFragment> fragmentProvider;
      private Provider<ResetPasswordViewModel> viewModelProvider;

      private void initialize(ResetPasswordModule module, ResetPasswordFragment instance) {
        // Arguments are positional: module, form state, auth repository, router, tracking and
        // application, in the same order as the request-reset holder.
        viewModelHolderProvider = DoubleCheck.provider(ResetPasswordFactoryProvider_Factory.create(
                module,
                AuthenticationActivityComponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivityComponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        // Wraps the fragment so the view-model factory can receive it as a provider; get() returns
        // the instance passed to initialize.
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Depends on the holder assigned above, so this step must stay second; the cached view
        // model is reused on repeated inject calls.
        viewModelProvider = DoubleCheck.provider(
                ResetPasswordViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Injects the base fields in the same sequence as the other fragment injectors in this file,
       * ending with the reset-password view model.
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
        // Set last, after all base fields, so the view model and its holder are created only once
        // the shared dependencies have been read.
        ResetPasswordFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment arg0) {
        injectResetPasswordFragment(arg0);
      }

      private ResetPasswordFragmentSubcomponentImpl(
              ResetPasswordModule module, ResetPasswordFragment instance) {
        // Runs initialize at construction, so a subcomponent returned by the factory is ready for
        // inject straight away.
        initialize(module, instance);
      }
    }

    private final class ResetPasswordFragmentSubcomponentBuilder
            implements ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new ResetPasswordModule is created for each fragment instance.
        return new ResetPasswordFragmentSubcomponentImpl(new ResetPasswordModule(),
                instance);
      }
    }

    /**
     * Welcome step of sign-up; its holder takes the fewest inputs, only the router, tracking and
     * application, with no form state or auth repository.
     */
    private final class SignUpWelcomeFragmentSubcomponentImpl
            implements SignUpWelcomeSubcomponent {
      private Provider<ViewModelFactory<SignUpWelcomeViewModel>> viewModelHolderProvider;
      private Provider<SignUpWelcomeFragment> fragmentProvider;
      private Provider<SignUpWelcomeViewModel> viewModelProvider;

      private void initialize(SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        // Four arguments here against six for the reset screens; the auth repository and
        // form-state providers are left out.
        viewModelHolderProvider = DoubleCheck.provider(SignUpWelcomeProviderFactory_Factory.create(
                module,
                AuthenticationActivityComponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        // Same instance wrapping as the other fragment subcomponents; the fragment becomes a
        // dependency of its own view model.
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Built after the holder so the holder field is non-null when it is captured.
        viewModelProvider = DoubleCheck.provider(
                SignUpWelcomeViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Base fields come from the app-level providers and the view model from this subcomponent's
       * cached provider.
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
        // Returns the same view model for every inject call on this subcomponent, because the
        // provider is wrapped with DoubleCheck.
        SignUpWelcomeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpWelcomeFragment arg0) {
        injectSignUpWelcomeFragment(arg0);
      }

      private SignUpWelcomeFragmentSubcomponentImpl(
              SignUpWelcomeModule module, SignUpWelcomeFragment instance) {
        // initialize sets all three providers before the constructor returns.
        initialize(module, instance);
      }
    }

    private final class SignUpWelcomeSubcomponentBuilder
            implements SignUpWelcomeSubcomponent.Factory {
      @Override
      public SignUpWelcomeSubcomponent create(SignUpWelcomeFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new SignUpWelcomeModule is created on each call, so each welcome fragment has its own
        // module and cached view model.
        return new SignUpWelcomeFragmentSubcomponentImpl(new SignUpWelcomeModule(), instance);
      }
    }

    /**
     * Username step of sign-up; its holder is the only one in this file that also receives the
     * theme manager provider.
     */
    private final class SignUpUsernameFragmentSubcomponentImpl
            implements SignUpUsernameSubcomponent {
      private Provider<ViewModelFactory<SignUpUsernameViewModel>> viewModelHolderProvider;
      private Provider<SignUpUsernameFragment> fragmentProvider;
      private Provider<SignUpUsernameViewModel> viewModelProvider;

      private void initialize(SignUpUsernameModule module, SignUpUsernameFragment instance) {
        // Seven positional arguments: module, form state, theme manager, router, auth repository,
        // tracking and application.
        viewModelHolderProvider = DoubleCheck.provider(SignUpUsernameProviderFactory_Factory.create(
                module,
                AuthenticationActivityComponentImpl.this.authProviderBuilderProvider,
                DaggerAppComponent.this.themeManagerProvider,
                AuthenticationActivityComponentImpl.this.authStateProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        // The fragment wrapper is created after the holder and passed with it to the view-model
        // factory below.
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Caches the username view model, so repeated inject calls on this subcomponent share one
        // instance.
        viewModelProvider = DoubleCheck.provider(
                SignUpUsernameViewModel_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Injects the nine shared base fields, then the username view model, which builds the holder
       * on its first get().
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
        // Set last, so the fragment already holds its base dependencies before the view model is
        // assigned.
        SignUpUsernameFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpUsernameFragment arg0) {
        injectSignUpUsernameFragment(arg0);
      }

      private SignUpUsernameFragmentSubcomponentImpl(
              SignUpUsernameModule module, SignUpUsernameFragment instance) {
        // initialize runs at construction, as with the other fragment subcomponents.
        initialize(module, instance);
      }
    }

    private final class SignUpUsernameFragmentSubcomponentBuilder
            implements SignUpUsernameSubcomponent.Factory {
      @Override
      public SignUpUsernameSubcomponent create(SignUpUsernameFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new SignUpUsernameModule is created on each call to keep module objects separate per
        // fragment.
        return new SignUpUsernameFragmentSubcomponentImpl(new SignUpUsernameModule(),
                instance);
      }
    }

    /**
     * Activation step of sign-up; its holder additionally takes the activity's email
     * authentication interactor, reached through AuthenticationActivityComponentImpl.this.
     */
    private final class SignUpActivationSubcomponentImpl
            implements SignUpActivationSubcomponent {
      private Provider<ViewModelFactory<SignUpActivationViewModel>> viewModelHolderProvider;
      private Provider<SignUpActivationFragment> fragmentProvider;
      private Provider<SignUpActivationViewModel> viewModelProvider;

      private void initialize(SignUpActivationModule module, SignUpActivationFragment instance) {
        // Seven positional arguments: module, form state, email interactor, auth repository,
        // router, tracking and application.
        viewModelHolderProvider = DoubleCheck.provider(SignUpActivationFactoryProvider_Factory.create(
                module,
                AuthenticationActivityComponentImpl.this.authProviderBuilderProvider,
                AuthenticationActivityComponentImpl.this.emailAuthInteractorProvider,
                DaggerAppComponent.this.authRepositoryProvider,
                AuthenticationActivityComponentImpl.this.authStateProvider,
                DaggerAppComponent.this.trackingRepositoryProvider,
                DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory fragmentFactory =
                (dagger.internal.Factory) (fragmentProvider = InstanceFactory.create(instance));
        // Uses SignUpActivationViewModelProvider_Factory, with the same module, holder and
        // fragment inputs as the other steps' view-model factories.
        viewModelProvider = DoubleCheck.provider(
                SignUpActivationViewModelProvider_Factory.create(module, viewModelHolderProvider, fragmentFactory));
      }

      /**
       * Injects the base fields in the shared sequence, then the activation view model.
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
        // The first get() here builds the holder and so reads the interactor and the other
        // activity-level providers.
        SignUpActivationFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        return instance;
      }

      @Override
      public void inject(SignUpActivationFragment arg0) {
        injectSignUpActivationFragment(arg0);
      }

      private SignUpActivationSubcomponentImpl(
              SignUpActivationModule module, SignUpActivationFragment instance) {
        // initialize sets the holder, fragment and view-model providers before the object is
        // handed out.
        initialize(module, instance);
      }
    }

    private final class SignUpActivationSubcomponentBuilder
            implements SignUpActivationSubcomponent.Factory {
      @Override
      public SignUpActivationSubcomponent create(SignUpActivationFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new SignUpActivationModule is created for each activation fragment, after the null
        // check above.
        return new SignUpActivationSubcomponentImpl(new SignUpActivationModule(), instance);
      }
    }
  }
}
