/*
 * Builds and connects the objects that the app's screens receive, starting from a root component
 * whose Provider fields are shared by every nested component through DaggerAppComponent.this. A
 * fragment-level component adds its own providers, and ExploreSearchComponentFactory creates one
 * ExploreSearchComponentImpl per ExploreSearchFragment it is given. Each component's constructor
 * runs initialize, which assigns its providers in dependency order. A later inject call then reads
 * those providers to fill the fragment's fields. The explore search fragment also receives a
 * dispatching injector backed by a 37-entry class map, and two of its entries build further
 * components for SearchSectionsFragment and SearchPaginatedSectionFragment. Those child components
 * reuse the search component's router and store providers.
 */
package com.telvedex.app.android.appdata;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.action.love.LoveStore;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainFragmentSubcomponent;
import com.telvedex.app.android.di.modules2.OnboardingActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.common.auth.data.repository.UserRepository;
import com.telvedex.app.android.cognito.CognitoPoolManager;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.network.connectivity.ReconnectionManager;
import com.telvedex.app.android.network.ConnectionStatus;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.strings.StringProvider;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.tracking.store.EventDao;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.framework.update.UpdateManager;
import com.telvedex.app.android.core.framework.video.FullScreenVideoFragment;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.artist.domain.ArtistPaginatedListFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistExpandedSectionFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.explore.di.ExploreFragmentSubcomponent;
import com.telvedex.app.android.feature.explore.di.FullScreenVideoSubcomponent;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.feed.di.FeedFragmentSubcomponent;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.listen.di.PlayerFragmentSubcomponent;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragmentInjector;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.di.TelvedexSubcomponent;
import com.telvedex.app.android.feature.nag.NagFragment;
import com.telvedex.app.android.feature.nag.NagFragmentSubcomponent;
import com.telvedex.app.android.feature.nag.SubscribedFragment;
import com.telvedex.app.android.feature.nag.SubscribedFragmentComponent;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment;
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorSubcomponent;
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.data.PlaylistFlowSource;
import com.telvedex.app.android.feature.playlist.data.PlaylistRemoteSource;
import com.telvedex.app.android.feature.playlist.di.PlaylistEditFragmentSubcomponent;
import com.telvedex.app.android.feature.playlist.di.PlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.playlists.add.di.AddToPlaylistFragmentSubcomponent;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.search.ui.BaseSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment;
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragmentInjector;
import com.telvedex.app.android.feature.search.ui.FlavorSearchFragment;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragment;
import com.telvedex.app.android.feature.search.ui.SearchPaginatedSectionFragmentInjector;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragment;
import com.telvedex.app.android.feature.search.ui.SearchSectionsFragmentInjector;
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
import com.telvedex.app.android.offline.room.OfflineDatabaseProvider;
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao;
import com.telvedex.app.android.artist.di.ArtistExpandedSectionSubcomponent;
import com.telvedex.app.android.artist.di.ArtistFragmentSubcomponent;
import com.telvedex.app.android.screens.artist.di.PaginatedListFragmentSubcomponent;
import com.telvedex.app.android.library.di.DeprecatedLibrarySubcomponent;
import com.telvedex.app.android.screens.library.di.LibraryFragmentSubcomponent;
import com.telvedex.app.android.di.library.remote.LibraryResultSource;
import com.telvedex.app.android.di.me.MeFragmentComponent;
import com.telvedex.app.android.di.me.MePaginatedListFragmentSubcomponent;
import com.telvedex.app.android.search.di2.ExploreSearchFragmentSubcomponent;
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
import com.telvedex.app.android.feature.search.state.SearchStore;
import com.telvedex.app.android.offline.PlaylistRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Nested components read its Provider fields directly instead
 * of copying them, so these fields are the app-wide state every fragment injector below depends
 * on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  /**
   * Supplies AppData. Every fragment injector in this class passes its value to
   * FragmentMembersInjector.injectNavigator.
   */
  private Provider<AppData> appSettings;

  /**
   * Holds a FlagStore provider despite its name. Its value is what each fragment injector hands to
   * injectRemoteConfig.
   */
  private Provider<FlagStore> networkMonitorProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed as the application argument to SearchViewModelHolderFactory,
   * SearchSectionsInteractorFactory and PaginatedListViewModelHolderFactory.
   */
  private Provider<BaseApplication> applicationProvider;

  private Provider<Application> androidApplicationProvider;

  private Provider<AppInfoProvider> analyticsLogger;

  /**
   * Holds a ReconnectionManager provider. Its value is given to injectSessionStore in each
   * fragment injector.
   */
  private Provider<ReconnectionManager> preferenceStoreProvider;

  /**
   * Holds a DeepLinkHost provider. Its value is given to injectImageLoader in each fragment
   * injector.
   */
  private Provider<DeepLinkHost> preferencesProvider;

  private Provider<StringProvider> analyticsClient;

  private Provider<AppExecutors> aProvider;

  /**
   * Holds an UpdateManager provider. Its value is given to injectErrorReporter in each fragment
   * injector.
   */
  private Provider<UpdateManager> dispatcherProvider;

  /**
   * Holds a Repositories provider. Its value is given to injectThemeManager in each fragment
   * injector.
   */
  private Provider<Repositories> analyticsProvider;

  /**
   * Holds a KeyValueStore provider. Its value is given to injectNetworkClient in each fragment
   * injector.
   */
  private Provider<KeyValueStore> authRepository;

  /**
   * Holds a PlaylistRepository provider. Its value is given to injectDatabase in each fragment
   * injector.
   */
  private Provider<PlaylistRepository> analyticsTrackerProvider;

  private Provider<EventUploader> accountStore;

  private Provider<ServiceFactory> accountSubBuilder;

  private Provider<UserRepository> aboutInjectorFactory;

  /**
   * AuthRepository provider used by the section interactor factory and the paginated view-model
   * holder factory.
   */
  private Provider<AuthRepository> cTwoProvider;

  /**
   * CognitoPoolManager provider. Its value is given to injectAnalytics in each fragment injector.
   */
  private Provider<CognitoPoolManager> analyticsConfigProvider;

  private Provider<ConnectionStatus> aTwoProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<EventDao> bProvider;

  /**
   * TrackingModule provider, the dependency most widely shared by the search components. It feeds
   * the view-model holders, the router and the interactors, and it is injected directly as the
   * tracker of section and paginated fragments.
   */
  private Provider<TrackingModule> trackingRepositoryProvider;

  /**
   * SessionRepository provider. It is given to SearchRouterFactory and injected into explore
   * search fragments as their session holder.
   */
  private Provider<SessionRepository> dTProvider;

  private Provider<TrackingManager> g2Provider;

  private Provider<FeaturesManager> featuresProvider;

  private Provider<com.telvedex.app.android.common.auth.data.api.UserRepository> authRepositoryProvider;

  private Provider<OfflineDatabaseProvider> offlineDao;

  private Provider<WorkerRequestDao> offlineArtistsDaoProvider;

  /**
   * The five activity builder providers from here on are the activity entries of the injector map.
   * They let a fragment's dispatching injector also resolve MainActivity, AuthenticationActivity,
   * OnboardingActivity, SplashActivity and FeaturesActivity.
   */
  private Provider<MainActivitySubcomponent.MainActivitySubcomponentBuilder> authenticationFactory;

  private Provider<AuthenticationActivitySubcomponent.AuthenticationActivitySubcomponentBuilder> authenticationFactoryProvider;

  private Provider<OnboardingActivitySubcomponent.OnboardingActivitySubcomponentBuilder> authenticationActivityFactoryProvider;

  private Provider<SplashActivitySubcomponent.SplashActivitySubcomponentBuilder> authenticationSelectionFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.FeaturesActivitySubcomponentBuilder> featuresBuilderProvider;

  /**
   * Component that implements MainActivitySubcomponent. Its Provider fields are the fragment-level
   * bindings that the explore search component reads through FragmentComponentImpl.this, both as
   * map entries and as factory inputs.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    /**
     * Map entry for ArtistFragment.
     */
    private Provider<ArtistFragmentSubcomponent.ArtistFragmentSubcomponentBuilder> listenProvider;

    /**
     * Map entry for ArtistExpandedSectionFragment.
     */
    private Provider<ArtistExpandedSectionSubcomponent.Builder> listenPresenterProvider;

    /**
     * Map entry for ArtistPaginatedListFragment.
     */
    private Provider<PaginatedListFragmentSubcomponent.PaginatedListFragmentSubcomponentBuilder> playbackTrackBuilderProvider;

    /**
     * StateProvider supplied to both SearchInteractorFactory and SearchPaginatedInteractorFactory.
     */
    private Provider<StateProvider> artistBuilderProvider;

    /**
     * LibraryRepository. Explore search fragments receive it through injectLibraryInteractor and
     * paginated section fragments through setLibraryQuery.
     */
    private Provider<LibraryRepository> libraryDomainProvider;

    private Provider<LoveStore> libraryRouterProvider;

    private Provider<AddToPlaylistFragmentSubcomponent.Builder> playlistAddBuilderProvider;

    private Provider<PlaylistFlowSource> playlistAddProvider;

    /**
     * Map entry for NagFragment.
     */
    private Provider<NagFragmentSubcomponent.Builder> nagDialogBuilderProvider;

    /**
     * Map entry for SubscribedFragment, not NagFragment.
     */
    private Provider<SubscribedFragmentComponent.Builder> nagFragmentBuilderProvider;

    /**
     * ActionManager passed last to both search interactor factories.
     */
    private Provider<ActionManager> artistListProvider;

    /**
     * The builder providers from here down are the fragment entries of the injector map, each
     * keyed by the fragment class named in its type.
     */
    private Provider<ExploreFragmentSubcomponent.ExploreFragmentSubcomponentBuilder> exploreBuilderProvider;

    private Provider<FullScreenVideoSubcomponent.FullScreenVideoSubcomponentBuilder> exploreDetailBuilderProvider;

    private Provider<FullscreenErrorSubcomponent.FullscreenErrorSubcomponentBuilder> concurrentPlayerBuilderProvider;

    private Provider<FeedFragmentSubcomponent.Builder> feedBuilderProvider;

    private Provider<DeprecatedLibrarySubcomponent.DeprecatedLibrarySubcomponentBuilder> playbackRouterProvider;

    private Provider<LibraryFragmentSubcomponent.Builder> albumFactoryProvider;

    private Provider<PlaylistRemoteSource> playlistBuilderProvider;

    private Provider<PlaylistFragmentSubcomponent.Builder> playlistDomainBuilderProvider;

    private Provider<com.telvedex.app.android.screens.library.di.PaginatedListFragmentSubcomponent.Builder> playbackStateBuilderProvider;

    private Provider<MePaginatedListFragmentSubcomponent.Builder> artistFactoryProvider;

    private Provider<MeFragmentComponent.Builder> offlineSyncBuilderProvider;

    private Provider<TelvedexSubcomponent.Builder> moodBuilderProvider;

    private Provider<LibraryResultSource> exploreRepository;

    private Provider<ReleaseDataSource> releaseBuilderProvider;

    private Provider<PlayerFragmentSubcomponent.PlayerFragmentSubcomponentBuilder> listenBuilderProvider;

    /**
     * Map entry for MainFragment.
     */
    private Provider<MainFragmentSubcomponent.MainFragmentSubcomponentBuilder> telveDexSettingsSubBuilder;

    private Provider<PlaylistEditFragmentSubcomponent.Builder> playlistFragmentBuilderProvider;

    /**
     * Component built once per ExploreSearchFragment by ExploreSearchComponentFactory. Its
     * providers are set only in initialize, and its two nested injector classes read
     * searchPresenterProvider and searchRepositoryProvider from the enclosing instance.
     */
    private final class ExploreSearchComponentImpl implements ExploreSearchFragmentSubcomponent {
      /**
       * SearchStore produced by SearchInteractorFactory. The sections child component receives
       * this same provider, so a sections fragment's interactor draws on the parent search
       * fragment's store provider.
       */
      private Provider<SearchStore> searchPresenterProvider;

      /**
       * Wraps the single fragment passed to this component, so every factory that takes it as a
       * provider receives that same fragment object.
       */
      private Provider<ExploreSearchFragment> exploreSearchFragmentProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      /**
       * Router built from the fragment, tracking module and session repository. The paginated
       * section child component also passes it to its interactor factory.
       */
      private Provider<SearchRouterContract> searchRepositoryProvider;

      /**
       * View-model factory for SearchViewModel, consumed only by SearchViewModelFactory on the
       * next assignments.
       */
      private Provider<ViewModelFactory<SearchViewModel>> sectionsInjectorProvider;

      /**
       * Sections and paginated-section builder providers are local to this component. Their map
       * entries exist only in this component's injector map.
       */
      private Provider<SearchSectionsSubcomponent.Builder> sectionsInjectorFactory;

      private Provider<SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder> paginatedSectionInjectorFactory;

      /**
       * Builds a new dispatcher on each call from a freshly built class-keyed map and an empty
       * string-keyed map. Only classes present in injectorFactories can be injected through it.
       */
      private DispatchingAndroidInjector<Object> injector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      /**
       * Assignment order matters because each create call receives the provider fields' values at
       * that moment. The holder and fragment providers must be set before the view model, and the
       * router before the interactor. Otherwise a factory would capture a null provider.
       */
      private void initialize(final ExploreSearchModule exploreSearchModuleParam,
          final ExploreSearchFragment exploreSearchFragmentParam) {
        // Each get returns a new builder, so each nested sections fragment gets its own component.
        this.sectionsInjectorFactory = new Provider<SearchSectionsSubcomponent.Builder>() {
          @Override
          public SearchSectionsSubcomponent.Builder get() {
            return new SearchSectionsInjectorFactory();
          }
        };
        // Same pattern for paginated sections: a new builder on each get, so no component is
        // shared between fragments.
        this.paginatedSectionInjectorFactory = new Provider<SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder>() {
          @Override
          public SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder get(
              ) {
            return new SearchPaginatedSectionInjectorFactory();
          }
        };
        // The search view-model factory depends on the root tracking module and application, not
        // on the fragment, so it can be built before the fragment provider exists.
        this.sectionsInjectorProvider = h.a.b.a(SearchViewModelHolderFactory.create(exploreSearchModuleParam, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        this.exploreSearchFragmentProvider = InstanceFactory.create(exploreSearchFragmentParam);
        // Combines the view-model factory with the fragment. This provider is read once per inject
        // call.
        this.searchViewModelProvider = h.a.b.a(SearchViewModelFactory.create(exploreSearchModuleParam, sectionsInjectorProvider, exploreSearchFragmentProvider));
        // Router depends on the fragment provider assigned two lines above and on the root session
        // repository.
        this.searchRepositoryProvider = h.a.b.a(SearchRouterFactory.create(exploreSearchModuleParam, exploreSearchFragmentProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.dTProvider));
        // Interactor takes the router provider built on the line above together with
        // fragment-level state and action providers. Both nested child components read the
        // resulting store or router.
        this.searchPresenterProvider = h.a.b.a(SearchInteractorFactory.create(exploreSearchModuleParam, FragmentComponentImpl.this.historyDetailBuilderProvider, searchRepositoryProvider, FragmentComponentImpl.this.artistBuilderProvider, DaggerAppComponent.this.trackingRepositoryProvider, exploreSearchFragmentProvider, FragmentComponentImpl.this.artistListProvider));
      }

      /**
       * Fills members in three layers: first the nine base fragment members shared by every
       * fragment injector here, then the base search members, then the explore-specific view model
       * and library repository. It returns the same instance it was given.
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
        // Calls injector here, so each explore search fragment gets its own dispatcher. That
        // dispatcher resolves the child section fragments through this component rather than a
        // global one.
        BaseSearchFragmentInjector.injectAndroidInjector(instance, injector());
        // The same SessionRepository provider that the router was built with.
        BaseSearchFragmentInjector.injectSessionHolder(instance, DaggerAppComponent.this.dTProvider.get());
        // Reading the view-model provider during injection runs SearchViewModelFactory with this
        // component's holder and fragment.
        ExploreSearchFragmentInjector.injectViewModel(instance, searchViewModelProvider.get());
        ExploreSearchFragmentInjector.injectLibraryInteractor(instance, FragmentComponentImpl.this.libraryDomainProvider.get());
        return instance;
      }

      // Injector factories keyed by the activity or fragment class they inject.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Builds a new map with capacity 37, which matches the 37 entries. The raw Provider casts
        // are unchecked, so each builder is treated as an AndroidInjector.Factory only when the
        // dispatcher asks for it. The last two entries point at this component's own builders, so
        // SearchSectionsFragment and SearchPaginatedSectionFragment resolve to children of this
        // specific search component.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(37)
            .put(MainActivity.class, (Provider) DaggerAppComponent.this.authenticationFactory)
            .put(AuthenticationActivity.class, (Provider) DaggerAppComponent.this.authenticationFactoryProvider)
            .put(OnboardingActivity.class, (Provider) DaggerAppComponent.this.authenticationActivityFactoryProvider)
            .put(SplashActivity.class, (Provider) DaggerAppComponent.this.authenticationSelectionFactoryProvider)
            .put(FeaturesActivity.class, (Provider) DaggerAppComponent.this.featuresBuilderProvider)
            .put(ArtistPaginatedListFragment.class, (Provider) FragmentComponentImpl.this.playbackTrackBuilderProvider)
            .put(ArtistFragment.class, (Provider) FragmentComponentImpl.this.listenProvider)
            .put(ArtistExpandedSectionFragment.class, (Provider) FragmentComponentImpl.this.listenPresenterProvider)
            .put(AddToPlaylistFragment.class, (Provider) FragmentComponentImpl.this.playlistAddBuilderProvider)
            .put(ExploreFragment.class, (Provider) FragmentComponentImpl.this.exploreBuilderProvider)
            .put(FullScreenVideoFragment.class, (Provider) FragmentComponentImpl.this.exploreDetailBuilderProvider)
            .put(FeedFragment.class, (Provider) FragmentComponentImpl.this.feedBuilderProvider)
            .put(DeprecatedLibraryFragment.class, (Provider) FragmentComponentImpl.this.playbackRouterProvider)
            .put(LibraryPaginatedListFragment.class, (Provider) FragmentComponentImpl.this.playbackStateBuilderProvider)
            .put(LibraryFragment.class, (Provider) FragmentComponentImpl.this.albumFactoryProvider)
            .put(MePaginatedListFragment.class, (Provider) FragmentComponentImpl.this.artistFactoryProvider)
            .put(MeFragment.class, (Provider) FragmentComponentImpl.this.offlineSyncBuilderProvider)
            .put(TelvedexFragment.class, (Provider) FragmentComponentImpl.this.moodBuilderProvider)
            .put(PlayerFragment.class, (Provider) FragmentComponentImpl.this.listenBuilderProvider)
            .put(PlaylistEditFragment.class, (Provider) FragmentComponentImpl.this.playlistFragmentBuilderProvider)
            .put(PlaylistFragment.class, (Provider) FragmentComponentImpl.this.playlistDomainBuilderProvider)
            .put(ReleaseFragment.class, (Provider) FragmentComponentImpl.this.releaseFragmentBuilderProvider)
            .put(SettingsFragment.class, (Provider) FragmentComponentImpl.this.settingsMainBuilderProvider)
            .put(ManageAccountFragment.class, (Provider) FragmentComponentImpl.this.accountBuilderProvider)
            .put(ChangePasswordFragment.class, (Provider) FragmentComponentImpl.this.passwordBuilderProvider)
            .put(AboutFragment.class, (Provider) FragmentComponentImpl.this.aboutBuilderProvider)
            .put(ProfileFragment.class, (Provider) FragmentComponentImpl.this.profileBuilderProvider)
            .put(ExploreSearchFragment.class, (Provider) FragmentComponentImpl.this.settingsDetailBuilderProvider)
            .put(FlavorSearchFragment.class, (Provider) FragmentComponentImpl.this.settingsFooterBuilderProvider)
            .put(LegalFragment.class, (Provider) FragmentComponentImpl.this.legalFragmentBuilderProvider)
            .put(ShareFragment.class, (Provider) FragmentComponentImpl.this.shareFragmentBuilderProvider)
            .put(SubscribedFragment.class, (Provider) FragmentComponentImpl.this.nagFragmentBuilderProvider)
            .put(NagFragment.class, (Provider) FragmentComponentImpl.this.nagDialogBuilderProvider)
            .put(FullscreenErrorFragment.class, (Provider) FragmentComponentImpl.this.concurrentPlayerBuilderProvider)
            .put(MainFragment.class, (Provider) FragmentComponentImpl.this.telveDexSettingsSubBuilder)
            .put(SearchSectionsFragment.class, (Provider) sectionsInjectorFactory)
            .put(SearchPaginatedSectionFragment.class, (Provider) paginatedSectionInjectorFactory)
            .build();
      }

      /**
       * Delegates to injectExploreSearchFragment and discards the returned instance, since the
       * fragment is filled in place.
       */
      @Override
      public void inject(ExploreSearchFragment fragment) {
        injectExploreSearchFragment(fragment);
      }

      /**
       * Runs initialize in the constructor so every provider field is assigned before any inject
       * call can read it.
       */
      private ExploreSearchComponentImpl(ExploreSearchModule exploreSearchModuleParam,
          ExploreSearchFragment exploreSearchFragmentParam) {
        initialize(exploreSearchModuleParam, exploreSearchFragmentParam);
      }

      /**
       * Builder handed out by sectionsInjectorFactory. It creates a component with a new
       * SearchSectionsModule for each fragment.
       */
      private final class SearchSectionsInjectorFactory implements SearchSectionsSubcomponent.Builder {
        @Override
        public SearchSectionsSubcomponent create(SearchSectionsFragment instance) {
          // A null fragment fails here with a NullPointerException instead of producing a
          // component with a null fragment provider.
          Preconditions.checkNotNull(instance);
          return new SearchSectionsInjector(new SearchSectionsModule(), instance);
        }
      }

      /**
       * Builder handed out by paginatedSectionInjectorFactory. It creates a component with a new
       * SearchPaginatedSectionModule for each fragment.
       */
      private final class SearchPaginatedSectionInjectorFactory implements SearchPaginatedSectionSubcomponent.SearchPaginatedSectionSubcomponentBuilder {
        @Override
        public SearchPaginatedSectionSubcomponent create(SearchPaginatedSectionFragment instance) {
          // Null fragments are rejected before any provider is built.
          Preconditions.checkNotNull(instance);
          return new SearchPaginatedSectionInjector(new SearchPaginatedSectionModule(), instance);
        }
      }

      /**
       * Child component for one sections fragment. It borrows the parent search store and the root
       * auth, tracking and application providers, so sections under one explore search fragment
       * share that parent's store provider.
       */
      private final class SearchSectionsInjector implements SearchSectionsSubcomponent {
        /**
         * Built by SearchSectionsInteractorFactory and consumed by SearchSectionsViewModelFactory
         * below.
         */
        private Provider<ViewModelFactory<SearchSectionsViewModel>> interactorProvider;

        private Provider<SearchSectionsViewModel> viewModelProvider;

        private Provider<SearchSectionsFragment> fragmentProvider;

        /**
         * The interactor and fragment providers are assigned before the view model because
         * SearchSectionsViewModelFactory receives both as arguments.
         */
        private void initialize(final SearchSectionsModule searchSectionsModuleParam,
            final SearchSectionsFragment searchSectionsFragmentParam) {
          // Links the section to the parent by passing
          // ExploreSearchComponentImpl.this.searchPresenterProvider.
          this.interactorProvider = h.a.b.a(SearchSectionsInteractorFactory.create(searchSectionsModuleParam, ExploreSearchComponentImpl.this.searchPresenterProvider, DaggerAppComponent.this.cTwoProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
          this.fragmentProvider = InstanceFactory.create(searchSectionsFragmentParam);
          this.viewModelProvider = h.a.b.a(SearchSectionsViewModelFactory.create(searchSectionsModuleParam, interactorProvider, fragmentProvider));
        }

        /**
         * Applies the same nine base members as the explore search injector, then the sections
         * view model and the tracking module as tracker, and returns the given instance.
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
          // Reading the view-model provider here builds the view model from this component's
          // interactor and fragment providers.
          SearchSectionsFragmentInjector.injectSectionsViewModel(instance, viewModelProvider.get());
          SearchSectionsFragmentInjector.injectTracker(instance, DaggerAppComponent.this.trackingRepositoryProvider.get());
          return instance;
        }

        /**
         * Delegates to injectSearchSectionsFragment. The returned instance is ignored.
         */
        @Override
        public void inject(SearchSectionsFragment fragment) {
          injectSearchSectionsFragment(fragment);
        }

        /**
         * Constructor runs initialize so the three providers are ready before inject.
         */
        private SearchSectionsInjector(SearchSectionsModule searchSectionsModuleParam,
            SearchSectionsFragment searchSectionsFragmentParam) {
          initialize(searchSectionsModuleParam, searchSectionsFragmentParam);
        }
      }

      /**
       * Child component for one paginated search section. Its interactor reuses the parent's
       * router and the fragment-level state and action providers.
       */
      private final class SearchPaginatedSectionInjector implements SearchPaginatedSectionSubcomponent {
        /**
         * Assigned inside the holder-factory call in initialize rather than on a line of its own.
         */
        private Provider<SearchSectionsInteractor> interactorProvider;

        private Provider<PaginatedListViewModel> paginatedListViewModelProvider;

        private Provider<ViewModelFactory<PaginatedListViewModel>> viewModelFactoryProvider;

        private Provider<SearchPaginatedSectionFragment> fragmentProvider;

        /**
         * The fragment provider must be assigned first, because the interactor and the paginated
         * view-model factory both take it.
         */
        private void initialize(final SearchPaginatedSectionModule searchPaginatedSectionModuleParam,
            final SearchPaginatedSectionFragment searchPaginatedSectionFragmentParam) {
          this.fragmentProvider = InstanceFactory.create(searchPaginatedSectionFragmentParam);
          // Java evaluates arguments before the call, so interactorProvider is assigned, and
          // SearchPaginatedInteractorFactory runs with the fragment provider from the previous
          // line, before PaginatedListViewModelHolderFactory receives it along with the auth,
          // tracking and application providers.
          this.viewModelFactoryProvider = h.a.b.a(PaginatedListViewModelHolderFactory.create(searchPaginatedSectionModuleParam, interactorProvider = h.a.b.a(SearchPaginatedInteractorFactory.create(searchPaginatedSectionModuleParam, FragmentComponentImpl.this.historyDetailBuilderProvider, ExploreSearchComponentImpl.this.searchRepositoryProvider, fragmentProvider, FragmentComponentImpl.this.artistBuilderProvider, FragmentComponentImpl.this.artistListProvider)), DaggerAppComponent.this.cTwoProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
          // Built last because it needs the view-model factory provider assigned on the previous
          // line.
          this.paginatedListViewModelProvider = h.a.b.a(PaginatedListViewModelFactory.create(searchPaginatedSectionModuleParam, viewModelFactoryProvider, fragmentProvider));
        }

        /**
         * Fills the nine base members, then the paginated-list tracker and library query, then the
         * section view model, and returns the same instance.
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
          // The tracking logger is the same TrackingModule provider used as the section tracker.
          PaginatedListFragmentInjector.setTrackingLogger(instance, DaggerAppComponent.this.trackingRepositoryProvider.get());
          // Same LibraryRepository that explore search fragments receive as their library
          // interactor.
          PaginatedListFragmentInjector.setLibraryQuery(instance, FragmentComponentImpl.this.libraryDomainProvider.get());
          // Reading the provider here runs PaginatedListViewModelFactory with this component's
          // holder and fragment.
          SearchPaginatedSectionFragmentInjector.injectViewModel(instance, paginatedListViewModelProvider.get());
          return instance;
        }

        /**
         * Delegates to injectSearchPaginatedSectionFragment. The returned instance is ignored.
         */
        @Override
        public void inject(SearchPaginatedSectionFragment fragment) {
          injectSearchPaginatedSectionFragment(fragment);
        }

        /**
         * Initialization happens in the constructor, so inject never sees an unassigned provider.
         */
        private SearchPaginatedSectionInjector(SearchPaginatedSectionModule searchPaginatedSectionModuleParam,
            SearchPaginatedSectionFragment searchPaginatedSectionFragmentParam) {
          initialize(searchPaginatedSectionModuleParam, searchPaginatedSectionFragmentParam);
        }
      }
    }

    /**
     * Builder that turns one ExploreSearchFragment into its own ExploreSearchComponentImpl, each
     * time with a new ExploreSearchModule.
     */
    private final class ExploreSearchComponentFactory implements ExploreSearchFragmentSubcomponent.ExploreSearchFragmentSubcomponentBuilder {
      @Override
      public ExploreSearchFragmentSubcomponent create(ExploreSearchFragment instance) {
        // Rejects a null fragment before a component is built around it.
        Preconditions.checkNotNull(instance);
        return new ExploreSearchComponentImpl(new ExploreSearchModule(), instance);
      }
    }
  }
}
