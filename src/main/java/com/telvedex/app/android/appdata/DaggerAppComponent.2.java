/*
 * Wires the app's object graph with Dagger. The outer component holds application-wide providers,
 * and nested subcomponent classes build per-activity and per-fragment graphs that read those
 * providers through their enclosing instances. Each fragment subcomponent is made by a small
 * builder that rejects a null fragment, pairs it with a fresh module, and runs initialize, which
 * links DoubleCheck-memoized providers for the fragment's view model factory, view model and data
 * sources. A later inject call copies the shared providers into the fragment's common fields and
 * then sets its own view model, so initialize must finish before inject. The artist search graph
 * also gives its fragment a DispatchingAndroidInjector keyed by screen class.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.base.analytics.AnalyticsHelper;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.base.image.ImageLoader;
import com.telvedex.app.android.base.platform.PlatformHelper;
import com.telvedex.app.android.base.remote.AuthClient;
import com.telvedex.app.android.base.remote.RemoteConfig;
import com.telvedex.app.android.base.session.store.SessionStore;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesModule;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateFlow;
import com.telvedex.app.android.core.tracking.domain.InsightsTracker;
import com.telvedex.app.android.core.tracking.domain.events.EventTracker;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.database.LocalDatabase;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingFragment_MembersInjector;
import com.telvedex.app.android.feature.onboard.artist.ui.ArtistOnboardingViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardNavigator;
import com.telvedex.app.android.feature.onboard.common.OnboardViewModel;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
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
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.di.AuthenticationModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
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
 * Root component whose Provider fields are read by the nested subcomponents through
 * DaggerAppComponent.this, so every nested graph built from one component instance uses the same
 * provider objects as the root.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to FragmentMembersInjector.injectDatabase for every fragment injected here;
   * trackingDatabaseProvider is a separate field.
   */
  private Provider<LocalDatabase> trackDatabaseProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Supplies the object each fragment injection passes to injectThemeManager.
   */
  private Provider<ThemeManager> appearanceControllerProvider;

  private Provider<InsightsTracker> insightsProvider;

  /**
   * Supplies the object each fragment injection passes to injectErrorReporter.
   */
  private Provider<UpdateFlow> updateFlowProvider;

  /**
   * The five activity-level builder providers below are also entered into the class-keyed map
   * built in ArtistSearchFragmentSubcomponentImpl, so that map resolves activity classes as well
   * as fragment classes.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder>
      authenticationActivitySubcomponentFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder>
      splashActivitySubcomponentFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder>
      featuresActivitySubcomponentFactoryProvider;

  /**
   * Every ViewModelFactory provider built in this class takes this provider together with
   * analyticsProvider.
   */
  private Provider<BaseApplication> getApplicationProvider;

  /**
   * Its value is what every fragment injection here passes to injectNavigator.
   */
  private Provider<AppSettings> appSettings;

  /**
   * Its value is what every fragment injection here passes to injectSessionStore.
   */
  private Provider<SessionStore> store;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  /**
   * Its value is what every fragment injection here passes to injectNetworkClient.
   */
  private Provider<AuthClient> authProvider;

  private Provider<PlatformHelper> platformHelperProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Shared by all view model factories here, the search remote source and repository, and
   * SearchSectionsFragment's event tracker, so they all read the same provider.
   */
  private Provider<EventTracker> analyticsProvider;

  /**
   * Builds the Features activity graph with a new FeaturesModule for each activity, so module
   * state is not carried from one activity instance to the next.
   */
  private final class FeaturesActivitySubcomponentBuilder
      implements FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity before any
      // graph object is built.
      Preconditions.checkNotNull(activity);
      return new FeaturesActivitySubcomponentFactoryImpl(new FeaturesModule(), activity);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      implements SplashActivitySubcomponent.SplashActivitySubcomponentBuilder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      // Unlike the Features and Authentication builders, passes only the activity and no module
      // instance.
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder
      implements AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new AuthenticationModule per activity instance, created only after the null check has
      // passed.
      return new AuthenticationActivitySubcomponentFactoryImpl(new AuthenticationModule(), activity);
    }
  }

  /**
   * Per-activity graph for OnboardingActivity. Its fragment subcomponents are inner classes so
   * they can read the fields below through OnboardingActivitySubcomponentFactoryImpl.this.
   */
  private final class OnboardingActivitySubcomponentFactoryImpl
      implements OnboardingActivitySubcomponent {
    /**
     * These fragment builder providers are read by the class-keyed map of
     * ArtistSearchFragmentSubcomponentImpl, which is how an artist search fragment can reach
     * sibling onboarding screens.
     */
    private Provider<IntroductionFragmentSubcomponent.IntroductionFragmentSubcomponentFactory>
        introductionFragmentSubcomponentFactoryProvider;

    private Provider<LoadingFragmentSubcomponent.Builder> loadingFragmentSubcomponentFactoryProvider;

    private Provider<ArtistOnboardingSubcomponent.Builder>
        artistOnboardingFragmentSubcomponentFactoryProvider;

    private Provider<ConfirmationFragmentSubcomponent.ConfirmationFragmentSubcomponentFactory>
        confirmationFragmentSubcomponentFactoryProvider;

    private Provider<ArtistSearchSubcomponent.Builder> artistSearchFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelFactory<OnboardViewModel>> onboardViewModelFactoryProvider;

    private Provider<OnboardingActivity> onboardingActivityProvider;

    /**
     * Read by the confirmation view model factory, so confirmation screens take their navigator
     * from the enclosing onboarding activity graph.
     */
    private Provider<OnboardNavigator> onboardNavigatorProvider;

    private Provider<OnboardRepository> onboardRepositoryProvider;

    /**
     * Consumed by the artist onboarding interactor together with that fragment's repository.
     */
    private Provider<PreferenceQueryUseCase> preferenceQueryUseCaseProvider;

    /**
     * Local source that the artist search repository combines with its per-fragment remote source.
     */
    private Provider<SearchStore> searchLocalDataSourceProvider;

    /**
     * Graph for one ArtistSearchFragment. It also owns a nested graph for SearchSectionsFragment,
     * which reuses this instance's repository provider.
     */
    private final class ArtistSearchFragmentSubcomponentImpl implements ArtistSearchSubcomponent {
      /**
       * Not memoized: each get returns a new builder, and each builder call yields a new
       * SearchSectionsFragmentSubcomponentImpl.
       */
      private Provider<SearchSectionsSubcomponent.Builder> searchSectionsSubcomponentFactoryProvider;

      private Provider<ViewModelFactory<SearchViewModel>> searchViewModelFactoryProvider;

      private Provider<ArtistSearchFragment> artistSearchFragmentProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

      private Provider<SearchRepository> searchRepositoryProvider;

      /**
       * Builds a new injector on each call from the 11-entry class map and an empty string-keyed
       * map. The fragment keeps it to inject child screens, and a class absent from the map has no
       * factory to dispatch to.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * Order matters. searchViewModelFactoryProvider and the fragment provider must exist before
       * searchViewModelProvider is built from them, and searchRemoteDataSourceProvider must exist
       * before searchRepositoryProvider; a field read before it is assigned would hand the factory
       * null. No object is created here, since DoubleCheck defers each one to its first get.
       */
      private void initialize(SearchUiModule module, ArtistSearchFragment fragment) {
        searchSectionsSubcomponentFactoryProvider =
            new Provider<SearchSectionsSubcomponent.Builder>() {
              @Override
              public SearchSectionsSubcomponent.Builder get() {
                // Returns a new builder object on every get, which carries no state of its own.
                return new SearchSectionsFragmentSubcomponentBuilder();
              }
            };
        // DoubleCheck memoizes, so within this subcomponent the factory is built once on first get
        // and that same instance is returned afterwards.
        searchViewModelFactoryProvider =
            DoubleCheck.provider(
                SearchUiModule_ViewModelFactoryFactory.create(
                    module,
                    DaggerAppComponent.this.analyticsProvider,
                    DaggerAppComponent.this.getApplicationProvider));
        // Stores the fragment's InstanceFactory in the field and keeps a raw Factory reference to
        // the same object for the view model call; get on it returns the fragment passed in.
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (artistSearchFragmentProvider = InstanceFactory.create(fragment));
        searchViewModelProvider =
            DoubleCheck.provider(
                SearchUiModule_SearchViewModelFactory.create(
                    module, searchViewModelFactoryProvider, fragmentFactory));
        // The remote data source depends on the fragment itself plus the root analytics and
        // insights providers.
        searchRemoteDataSourceProvider =
            DoubleCheck.provider(
                SearchUiModule_RemoteDataSourceFactory.create(
                    module,
                    artistSearchFragmentProvider,
                    DaggerAppComponent.this.analyticsProvider,
                    DaggerAppComponent.this.insightsProvider));
        // Combines the activity-level local source with this subcomponent's remote source. Because
        // it is memoized, every SearchSectionsFragment graph nested in this subcomponent gets the
        // same repository.
        searchRepositoryProvider =
            DoubleCheck.provider(
                SearchUiModule_RepositoryFactory.create(
                    module,
                    OnboardingActivitySubcomponentFactoryImpl.this.searchLocalDataSourceProvider,
                    searchRemoteDataSourceProvider,
                    DaggerAppComponent.this.analyticsProvider));
      }

      /**
       * Sets the nine common FragmentMembersInjector members first, then the BaseFragment members,
       * then the search view model. The view model get is where the memoized chain from initialize
       * is first built, so the first inject creates it and later injects into the same
       * subcomponent reuse it.
       */
      private ArtistSearchFragment injectArtistSearchFragment(ArtistSearchFragment fragment) {
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(fragment, DaggerAppComponent.this.store.get());
        FragmentMembersInjector.injectImageLoader(
            fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            fragment, DaggerAppComponent.this.updateFlowProvider.get());
        FragmentMembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsHelperProvider.get());
        FragmentMembersInjector.injectThemeManager(
            fragment, DaggerAppComponent.this.appearanceControllerProvider.get());
        FragmentMembersInjector.injectDatabase(
            fragment, DaggerAppComponent.this.trackDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            fragment, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            fragment, DaggerAppComponent.this.authProvider.get());
        // A fresh dispatching injector per injection, so the fragment can inject any screen keyed
        // in the map, including SearchSectionsFragment.
        BaseFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectInsights(
            fragment, DaggerAppComponent.this.insightsProvider.get());
        ArtistSearchFragment_MembersInjector.injectArtistSearchViewModel(
            fragment, searchViewModelProvider.get());
        return fragment;
      }

      // Subcomponent factories for every screen reachable from this fragment.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
        // Capacity 11 matches the eleven put calls below. The five activity entries come from the
        // root, the next five from the onboarding activity graph, and the last from this
        // subcomponent.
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
            OnboardingActivitySubcomponentFactoryImpl.this.introductionFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            LoadingFragment.class,
            OnboardingActivitySubcomponentFactoryImpl.this.loadingFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ArtistOnboardingFragment.class,
            OnboardingActivitySubcomponentFactoryImpl.this
                .artistOnboardingFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ConfirmationFragment.class,
            OnboardingActivitySubcomponentFactoryImpl.this.confirmationFragmentSubcomponentFactoryProvider);
        mapBuilder.put(
            ArtistSearchFragment.class,
            OnboardingActivitySubcomponentFactoryImpl.this.artistSearchFragmentSubcomponentFactoryProvider);
        // The only entry local to this subcomponent; it routes SearchSectionsFragment instances to
        // the nested graph that shares this fragment's repository.
        mapBuilder.put(SearchSectionsFragment.class, searchSectionsSubcomponentFactoryProvider);
        return mapBuilder.build();
      }

      @Override
      public void inject(ArtistSearchFragment fragment) {
        // Returns nothing; callers rely only on the members set on the fragment passed in.
        injectArtistSearchFragment(fragment);
      }

      private ArtistSearchFragmentSubcomponentImpl(SearchUiModule module, ArtistSearchFragment fragment) {
        // Called from ArtistSearchFragmentSubcomponentBuilder with a non-null fragment and a fresh
        // SearchUiModule, so initialize runs before any inject can happen.
        initialize(module, fragment);
      }

      /**
       * Nested inside the artist search graph so its view model factory can take
       * ArtistSearchFragmentSubcomponentImpl.this.searchRepositoryProvider. As a result, two
       * sections fragments under one artist search fragment share one repository.
       */
      private final class SearchSectionsFragmentSubcomponentImpl
          implements SearchSectionsSubcomponent {
        private Provider<ViewModelFactory<SearchSectionsViewModel>> viewModelFactoryProvider;

        private Provider<SearchSectionsFragment> searchSectionsFragmentProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        /**
         * Factory first, then the fragment provider, then the view model that needs both; the
         * repository provider must already be set in the enclosing subcomponent.
         */
        private void initialize(SearchSectionsModule module, SearchSectionsFragment fragment) {
          viewModelFactoryProvider =
              DoubleCheck.provider(
                  SearchSectionsModule_ViewModelFactoryFactory.create(
                      module,
                      ArtistSearchFragmentSubcomponentImpl.this.searchRepositoryProvider,
                      DaggerAppComponent.this.analyticsProvider,
                      DaggerAppComponent.this.getApplicationProvider));
          dagger.internal.Factory fragmentFactory =
              (dagger.internal.Factory)
                  (searchSectionsFragmentProvider = InstanceFactory.create(fragment));
          viewModelProvider =
              DoubleCheck.provider(
                  SearchSectionsModule_ViewModelFactory.create(
                      module, viewModelFactoryProvider, fragmentFactory));
        }

        /**
         * Gets the same nine common members as the other fragments but no BaseFragment members.
         * The root analyticsProvider is instead injected directly as the event tracker.
         */
        private SearchSectionsFragment injectSearchSectionsFragment(SearchSectionsFragment fragment) {
          FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.appSettings.get());
          FragmentMembersInjector.injectSessionStore(fragment, DaggerAppComponent.this.store.get());
          FragmentMembersInjector.injectImageLoader(
              fragment, DaggerAppComponent.this.imageLoaderProvider.get());
          FragmentMembersInjector.injectErrorReporter(
              fragment, DaggerAppComponent.this.updateFlowProvider.get());
          FragmentMembersInjector.injectAnalytics(
              fragment, DaggerAppComponent.this.analyticsHelperProvider.get());
          FragmentMembersInjector.injectThemeManager(
              fragment, DaggerAppComponent.this.appearanceControllerProvider.get());
          FragmentMembersInjector.injectDatabase(
              fragment, DaggerAppComponent.this.trackDatabaseProvider.get());
          FragmentMembersInjector.injectRemoteConfig(
              fragment, DaggerAppComponent.this.remoteConfigProvider.get());
          FragmentMembersInjector.injectNetworkClient(
              fragment, DaggerAppComponent.this.authProvider.get());
          // The first get here builds the repository-backed factory and the view model, both
          // memoized for this subcomponent.
          SearchSectionsFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
          SearchSectionsFragment_MembersInjector.injectEventTracker(
              fragment, DaggerAppComponent.this.analyticsProvider.get());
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
       * Returned fresh by searchSectionsSubcomponentFactoryProvider. Each create call builds a new
       * module and graph, so separate sections fragments get separate view models.
       */
      private final class SearchSectionsFragmentSubcomponentBuilder
          implements SearchSectionsSubcomponent.Builder {
        @Override
        public SearchSectionsSubcomponent create(SearchSectionsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          // checkNotNull throws NullPointerException for a null fragment before the module is
          // created.
          return new SearchSectionsFragmentSubcomponentImpl(new SearchSectionsModule(), fragment);
        }
      }
    }

    /**
     * Creates one artist search graph per fragment with a new SearchUiModule, so view models and
     * repositories are not shared across artist search fragments.
     */
    private final class ArtistSearchFragmentSubcomponentBuilder
        implements ArtistSearchSubcomponent.Builder {
      @Override
      public ArtistSearchSubcomponent create(ArtistSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ArtistSearchFragmentSubcomponentImpl(new SearchUiModule(), fragment);
      }
    }

    /**
     * Confirmation fragment graph. Its view model factory takes the activity's
     * onboardNavigatorProvider, so the navigator comes from the enclosing onboarding graph rather
     * than the root.
     */
    private final class ConfirmationFragmentSubcomponentImpl
        implements ConfirmationFragmentSubcomponent {
      private Provider<ViewModelFactory<ConfirmationViewModel>> viewModelFactoryProvider;

      private Provider<ConfirmationFragment> confirmationFragmentProvider;

      private Provider<ConfirmationViewModel> viewModelProvider;

      /**
       * Same three-step order as the other fragment graphs: factory, fragment provider, then the
       * view model built from both.
       */
      private void initialize(ConfirmationModule module, ConfirmationFragment fragment) {
        viewModelFactoryProvider =
            DoubleCheck.provider(
                ConfirmationModule_ViewModelFactoryFactory.create(
                    module,
                    OnboardingActivitySubcomponentFactoryImpl.this.onboardNavigatorProvider,
                    DaggerAppComponent.this.analyticsProvider,
                    DaggerAppComponent.this.getApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (confirmationFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
                ConfirmationModule_ViewModelFactory.create(
                    module, viewModelFactoryProvider, fragmentFactory));
      }

      /**
       * Nine common members, then the confirmation view model, whose get here creates it on the
       * first injection for this subcomponent.
       */
      private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment fragment) {
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(fragment, DaggerAppComponent.this.store.get());
        FragmentMembersInjector.injectImageLoader(
            fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            fragment, DaggerAppComponent.this.updateFlowProvider.get());
        FragmentMembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsHelperProvider.get());
        FragmentMembersInjector.injectThemeManager(
            fragment, DaggerAppComponent.this.appearanceControllerProvider.get());
        FragmentMembersInjector.injectDatabase(
            fragment, DaggerAppComponent.this.trackDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            fragment, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            fragment, DaggerAppComponent.this.authProvider.get());
        // Memoized by DoubleCheck, so a second inject into the same subcomponent would set the
        // same view model instance.
        ConfirmationFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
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
     * Creates a new ConfirmationModule and graph for each confirmation fragment.
     */
    private final class ConfirmationFragmentSubcomponentBuilder
        implements ConfirmationFragmentSubcomponent.ConfirmationFragmentSubcomponentFactory {
      @Override
      public ConfirmationFragmentSubcomponent create(ConfirmationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Reached only after checkNotNull accepts the fragment, so initialize never sees a null
        // fragment.
        return new ConfirmationFragmentSubcomponentImpl(new ConfirmationModule(), fragment);
      }
    }

    /**
     * Artist onboarding graph. The repository comes from the fragment, the interactor from the
     * activity's preference query use case plus that repository, the factory from the interactor,
     * and the view model from the factory plus the fragment.
     */
    private final class ArtistOnboardingFragmentSubcomponentImpl
        implements ArtistOnboardingSubcomponent {
      private Provider<ArtistOnboardingFragment> artistOnboardingFragmentProvider;

      private Provider<ArtistRepository> artistRepositoryProvider;

      private Provider<ArtistInteractor> artistInteractorProvider;

      private Provider<ViewModelFactory<ArtistOnboardingViewModel>> viewModelFactoryProvider;

      private Provider<ArtistOnboardingViewModel> viewModelProvider;

      /**
       * Providers are assigned inside nested expressions. artistOnboardingFragmentProvider is set
       * while creating artistRepositoryProvider, which must be assigned before the interactor
       * expression reads it, and the fragment provider is then reused as the last view model
       * argument. Moving the repository statement after the view model statement would pass null
       * where a provider is expected.
       */
      private void initialize(ArtistOnboardingModule module, ArtistOnboardingFragment fragment) {
        artistRepositoryProvider =
            DoubleCheck.provider(
                ArtistOnboardingModule_ArtistRepoFactory.create(
                    module, artistOnboardingFragmentProvider = InstanceFactory.create(fragment)));
        // Each link is wrapped in DoubleCheck, so one interactor, factory and view model exist per
        // artist onboarding subcomponent, all created on the first view model get.
        viewModelProvider =
            DoubleCheck.provider(
                ArtistOnboardingModule_ViewModelFactory.create(
                    module,
                    viewModelFactoryProvider =
                        DoubleCheck.provider(
                            ArtistOnboardingModule_ViewModelFactoryFactory.create(
                                module,
                                artistInteractorProvider =
                                    DoubleCheck.provider(
                                        ArtistOnboardingModule_ArtistInteractorFactory.create(
                                            module,
                                            OnboardingActivitySubcomponentFactoryImpl.this
                                                .preferenceQueryUseCaseProvider,
                                            artistRepositoryProvider)),
                                DaggerAppComponent.this.analyticsProvider,
                                DaggerAppComponent.this.getApplicationProvider)),
                    artistOnboardingFragmentProvider));
      }

      /**
       * Common members first, then the view model; on the first injection its get also creates the
       * repository, interactor and factory.
       */
      private ArtistOnboardingFragment injectArtistOnboardingFragment(
          ArtistOnboardingFragment fragment) {
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(fragment, DaggerAppComponent.this.store.get());
        FragmentMembersInjector.injectImageLoader(
            fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            fragment, DaggerAppComponent.this.updateFlowProvider.get());
        FragmentMembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsHelperProvider.get());
        FragmentMembersInjector.injectThemeManager(
            fragment, DaggerAppComponent.this.appearanceControllerProvider.get());
        FragmentMembersInjector.injectDatabase(
            fragment, DaggerAppComponent.this.trackDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            fragment, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            fragment, DaggerAppComponent.this.authProvider.get());
        // Sets the memoized view model, so every call through this subcomponent sees the same
        // instance.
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
     * Fresh ArtistOnboardingModule per fragment, so repository and interactor state stay with one
     * fragment.
     */
    private final class ArtistOnboardingFragmentSubcomponentBuilder
        implements ArtistOnboardingSubcomponent.Builder {
      @Override
      public ArtistOnboardingSubcomponent create(ArtistOnboardingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Constructed only after checkNotNull has rejected a null fragment.
        return new ArtistOnboardingFragmentSubcomponentImpl(new ArtistOnboardingModule(), fragment);
      }
    }

    /**
     * Loading fragment graph. Its view model factory needs only the root analytics and application
     * providers.
     */
    private final class LoadingFragmentSubcomponentImpl implements LoadingFragmentSubcomponent {
      private Provider<ViewModelFactory<LoadingViewModel>> viewModelFactoryProvider;

      private Provider<LoadingFragment> loadingFragmentProvider;

      private Provider<LoadingViewModel> viewModelProvider;

      /**
       * Factory, then fragment provider, then the view model built from both.
       */
      private void initialize(LoadingModule module, LoadingFragment fragment) {
        viewModelFactoryProvider =
            DoubleCheck.provider(
                LoadingModule_ViewModelFactoryFactory.create(
                    module,
                    DaggerAppComponent.this.analyticsProvider,
                    DaggerAppComponent.this.getApplicationProvider));
        dagger.internal.Factory fragmentFactory =
            (dagger.internal.Factory) (loadingFragmentProvider = InstanceFactory.create(fragment));
        viewModelProvider =
            DoubleCheck.provider(
                LoadingModule_ViewModelFactory.create(module, viewModelFactoryProvider, fragmentFactory));
      }

      /**
       * Nine common members, then the loading view model, which is memoized for this subcomponent.
       */
      private LoadingFragment injectLoadingFragment(LoadingFragment fragment) {
        FragmentMembersInjector.injectNavigator(fragment, DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(fragment, DaggerAppComponent.this.store.get());
        FragmentMembersInjector.injectImageLoader(
            fragment, DaggerAppComponent.this.imageLoaderProvider.get());
        FragmentMembersInjector.injectErrorReporter(
            fragment, DaggerAppComponent.this.updateFlowProvider.get());
        FragmentMembersInjector.injectAnalytics(
            fragment, DaggerAppComponent.this.analyticsHelperProvider.get());
        FragmentMembersInjector.injectThemeManager(
            fragment, DaggerAppComponent.this.appearanceControllerProvider.get());
        FragmentMembersInjector.injectDatabase(
            fragment, DaggerAppComponent.this.trackDatabaseProvider.get());
        FragmentMembersInjector.injectRemoteConfig(
            fragment, DaggerAppComponent.this.remoteConfigProvider.get());
        FragmentMembersInjector.injectNetworkClient(
            fragment, DaggerAppComponent.this.authProvider.get());
        // The first get creates the factory and then the view model; both stay cached in this
        // subcomponent.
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
     * Creates a new LoadingModule and graph per loading fragment.
     */
    private final class LoadingFragmentSubcomponentBuilder
        implements LoadingFragmentSubcomponent.Builder {
      @Override
      public LoadingFragmentSubcomponent create(LoadingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Runs after checkNotNull, which throws NullPointerException for a null fragment.
        return new LoadingFragmentSubcomponentImpl(new LoadingModule(), fragment);
      }
    }
  }
}
