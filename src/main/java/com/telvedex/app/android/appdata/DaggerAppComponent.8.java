/*
 * Builds the application's dependency graph as a chain of providers, from which activity and
 * fragment components are made. App-wide providers live in the outer class, and the nested classes
 * read them through the enclosing instance. Each factory creates a component for one screen
 * object, and each fragment component wires a view model before it fills a fragment. A fragment
 * component fills the fragment's base members from the app-level providers first, then stores a
 * per-component view model into it.
 */
package com.telvedex.app.android.appdata;

import android.content.Context;
import com.telvedex.app.android.common.analytics.Analytics;
import com.telvedex.app.android.common.image.ImageLoader;
import com.telvedex.app.android.di.modules2.AuthenticationActivitySubcomponent;
import com.telvedex.app.android.di.modules2.FeaturesActivitySubcomponent;
import com.telvedex.app.android.di.modules2.MainActivitySubcomponent;
import com.telvedex.app.android.di.modules2.SplashActivitySubcomponent;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.common.remote.NetworkClient;
import com.telvedex.app.android.common.remote.RemoteConfig;
import com.telvedex.app.android.common.session.store.SessionStore;
import com.telvedex.app.android.common.settings.SettingsRepository;
import com.telvedex.app.android.content.artist.ui.ArtistComponent;
import com.telvedex.app.android.content.collection.remote.CollectionRepository;
import com.telvedex.app.android.content.collection.ui.AlbumComponent;
import com.telvedex.app.android.content.collection.ui.PlaybackStateComponent;
import com.telvedex.app.android.content.track.ui.TrackComponent;
import com.telvedex.app.android.core.features.FeaturesActivity;
import com.telvedex.app.android.core.features.FeaturesActivityModule;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.error.ErrorReporter;
import com.telvedex.app.android.core.framework.lifecycle.FragmentMembersInjector;
import com.telvedex.app.android.core.tracking.domain.repository.TrackingRepository;
import com.telvedex.app.android.core.tracking.repository.room.TrackingDatabase;
import com.telvedex.app.android.feature.explore.injection.ExploreComponent;
import com.telvedex.app.android.feature.explore.injection.ExploreDetailComponent;
import com.telvedex.app.android.feature.feed.injection.FeedComponent;
import com.telvedex.app.android.feature.legal.LegalFragment;
import com.telvedex.app.android.feature.legal.LegalFragmentComponent;
import com.telvedex.app.android.feature.legal.LegalFragmentModule;
import com.telvedex.app.android.feature.legal.LegalFragmentModuleViewModelFactory;
import com.telvedex.app.android.feature.legal.LegalFragmentModuleViewModelFactoryFactory;
import com.telvedex.app.android.feature.legal.LegalFragment_MembersInjector;
import com.telvedex.app.android.feature.legal.LegalViewModel;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.listen.injection.ListenComponent;
import com.telvedex.app.android.feature.telvedex.injection.MoodComponent;
import com.telvedex.app.android.feature.nag.SubscribedFragment;
import com.telvedex.app.android.feature.nag.SubscribedFragmentComponent;
import com.telvedex.app.android.feature.nag.SubscribedFragmentModule;
import com.telvedex.app.android.feature.playlist.domain.PlaylistAddInteractor;
import com.telvedex.app.android.feature.playlist.domain.PlaylistInteractor;
import com.telvedex.app.android.feature.release.domain.ReleaseInteractor;
import com.telvedex.app.android.feature.settings.profile.ProfileComponent;
import com.telvedex.app.android.feature.share.ShareFragment;
import com.telvedex.app.android.feature.share.ShareFragmentComponent;
import com.telvedex.app.android.feature.share.ShareFragmentModule;
import com.telvedex.app.android.feature.share.ShareFragmentModuleViewModelFactory;
import com.telvedex.app.android.feature.share.ShareFragmentModuleViewModelFactoryFactory;
import com.telvedex.app.android.feature.share.ShareFragment_MembersInjector;
import com.telvedex.app.android.feature.share.ShareInteractor;
import com.telvedex.app.android.feature.share.ShareViewModel;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.authentication.common.module.AuthenticationActivityModule;
import com.telvedex.app.android.feature.startup.splash.SplashActivity;
import com.telvedex.app.android.offline.room.repositories.TrackDao;
import com.telvedex.app.android.storage.Database;
import com.telvedex.app.android.theme.ThemeManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Generated dependency graph of the application.
public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide providers, read by every nested component through DaggerAppComponent.this. A field's
   * name does not always match its type, so go by the declared type when wiring: for example
   * analyticsProvider yields a ThemeManager and analyticsTrackerProvider yields a Database.
   */
  private Provider<TrackDao> offlineDatabaseProvider;

  private Provider<Database> analyticsTrackerProvider;

  private Provider<ImageLoader> preferencesProvider;

  private Provider<RemoteConfig> networkMonitorProvider;

  private Provider<ThemeManager> analyticsProvider;

  private Provider<ErrorReporter> dispatcherProvider;

  /**
   * Factories for activity subcomponents, kept as providers so that other parts of the graph can
   * ask for a factory rather than a built component.
   */
  private Provider<AuthenticationActivitySubcomponent.Factory> authenticationFactoryProvider;

  private Provider<FeaturesActivitySubcomponent.Factory> featuresBuilderProvider;

  /**
   * Passed into the view-model factory of each fragment component below, together with
   * trackingRepositoryProvider.
   */
  private Provider<BaseApplication> applicationProvider;

  private Provider<Navigator> appSettings;

  private Provider<SessionStore> preferenceStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<TrackingDatabase> trackingDatabaseProvider;

  private Provider<NetworkClient> authRepository;

  private Provider<SettingsRepository> settingsProvider;

  private Provider<Analytics> analyticsConfigProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Makes one FeaturesSubcomponent per FeaturesActivity, each with a fresh FeaturesActivityModule,
   * so no module state is shared between activities.
   */
  private final class FeaturesActivityComponentFactory implements FeaturesActivitySubcomponent.Factory {
    @Override
    public FeaturesActivitySubcomponent create(FeaturesActivity arg0) {
      // Rejects a null activity with a NullPointerException before anything is built.
      Preconditions.checkNotNull(arg0);
      return new FeaturesSubcomponent(new FeaturesActivityModule(), arg0);
    }
  }

  /**
   * Unlike the other two activity factories, this one passes no module; the splash component is
   * built from the activity alone.
   */
  private final class SplashActivityComponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Each call gives a new component with its own AuthenticationActivityModule instance.
   */
  private final class AuthenticationActivityComponentFactory implements AuthenticationActivitySubcomponent.Factory {
    @Override
    public AuthenticationActivitySubcomponent create(AuthenticationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthenticationActivityComponentImpl(new AuthenticationActivityModule(), arg0);
    }
  }

  /**
   * Main-activity subcomponent that holds domain interactors and the factories of child screen
   * components, plus the share and legal fragment components nested inside it.
   */
  private final class FragmentComponentImpl implements MainActivitySubcomponent {
    /**
     * Read by ShareFragmentComponentImpl through FragmentComponentImpl.this, so this field must be
     * set before a share component is created.
     */
    private Provider<ShareInteractor> shareBuilderProvider;

    private Provider<CollectionRepository> collectionRepositoryProvider;

    private Provider<PlaylistInteractor> playlistBuilderProvider;

    private Provider<PlaylistAddInteractor> playlistAddProvider;

    private Provider<ReleaseInteractor> releaseBuilderProvider;

    private Provider<LibraryInteractor> libraryDomainProvider;

    /**
     * Factories for child screen components, one provider per screen type.
     */
    private Provider<TrackComponent.Factory> trackBuilderProvider;

    private Provider<ExploreComponent.Factory> exploreBuilderProvider;

    private Provider<ExploreDetailComponent.Factory> exploreDetailBuilderProvider;

    private Provider<FeedComponent.Factory> feedBuilderProvider;

    private Provider<PlaybackStateComponent.Factory> playbackStateBuilderProvider;

    private Provider<AlbumComponent.Factory> albumFactoryProvider;

    private Provider<ArtistComponent.Factory> artistFactoryProvider;

    private Provider<MoodComponent.Factory> moodBuilderProvider;

    private Provider<ListenComponent.Factory> listenBuilderProvider;

    private Provider<ProfileComponent.Factory> profileBuilderProvider;

    /**
     * Builds a SubscribedSubcomponentImpl with a new SubscribedFragmentModule for each
     * SubscribedFragment it is given.
     */
    private final class SubscribedFragmentComponentFactory implements SubscribedFragmentComponent.Factory {
      @Override
      public SubscribedFragmentComponent create(SubscribedFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SubscribedSubcomponentImpl(new SubscribedFragmentModule(), arg0);
      }
    }

    /**
     * Component for a single ShareFragment that wires its view model once and injects it together
     * with the shared base-fragment members.
     */
    private final class ShareFragmentComponentImpl implements ShareFragmentComponent {
      /**
       * Memoized per component, so every view model made by this component goes through one
       * factory instance.
       */
      private Provider<ViewModelFactory<ShareViewModel>> viewModelHolderProvider;

      /**
       * Holds the exact fragment passed to the constructor; it feeds the view-model factory.
       */
      private Provider<ShareFragment> fragmentProvider;

      private Provider<ShareViewModel> viewModelProvider;

      private ShareFragmentComponentImpl(ShareFragmentModule module,
          ShareFragment arg1) {
        initialize(module, arg1);
      }

      private void initialize(ShareFragmentModule module, ShareFragment arg1) {
        // DoubleCheck makes the result lazy: the factory is built on the first get and then
        // cached. Its inputs are shareBuilderProvider from the enclosing main component and
        // analyticsProvider, trackingRepositoryProvider and applicationProvider from the app
        // graph.
        this.viewModelHolderProvider = DoubleCheck.provider(ShareFragmentModuleViewModelFactoryFactory.create(module, FragmentComponentImpl.this.shareBuilderProvider, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        // InstanceFactory always returns the same fragment object, and the assignment stores it in
        // fragmentProvider while also giving the local variable that the next line needs.
        dagger.internal.Factory<ShareFragment> fragmentLazy = (dagger.internal.Factory<ShareFragment>) (this.fragmentProvider = InstanceFactory.create(arg1));
        // Needs both providers above to be set first, because create reads them when called. The
        // DoubleCheck wrapper means repeated inject calls on this component hand out the same
        // ShareViewModel.
        this.viewModelProvider = DoubleCheck.provider(ShareFragmentModuleViewModelFactory.create(module, viewModelHolderProvider, fragmentLazy));
      }

      /**
       * Delegates to injectShareFragment and drops the returned instance.
       */
      @Override
      public void inject(ShareFragment arg0) {
        injectShareFragment(arg0);
      }

      /**
       * Sets the base-fragment members first, then the view model. Each base member comes from a
       * fresh get on an app-level provider, so the result depends on whether that provider is
       * scoped.
       */
      private ShareFragment injectShareFragment(ShareFragment instance) {
        FragmentMembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.appSettings.get());
        FragmentMembersInjector.injectSessionStore(instance, (SessionStore) DaggerAppComponent.this.preferenceStoreProvider.get());
        FragmentMembersInjector.injectImageLoader(instance, (ImageLoader) DaggerAppComponent.this.preferencesProvider.get());
        FragmentMembersInjector.injectErrorReporter(instance, (ErrorReporter) DaggerAppComponent.this.dispatcherProvider.get());
        FragmentMembersInjector.injectAnalytics(instance, (Analytics) DaggerAppComponent.this.analyticsConfigProvider.get());
        FragmentMembersInjector.injectThemeManager(instance, (ThemeManager) DaggerAppComponent.this.analyticsProvider.get());
        FragmentMembersInjector.injectDatabase(instance, (Database) DaggerAppComponent.this.analyticsTrackerProvider.get());
        FragmentMembersInjector.injectRemoteConfig(instance, (RemoteConfig) DaggerAppComponent.this.networkMonitorProvider.get());
        FragmentMembersInjector.injectNetworkClient(instance, (NetworkClient) DaggerAppComponent.this.authRepository.get());

        // The first call creates the view model from the holder and this fragment; later calls on
        // the same component reuse it.
        ShareFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());

        return instance;
      }
    }

    /**
     * Each ShareFragment gets its own component and a new ShareFragmentModule, so view models are
     * not shared across fragment instances.
     */
    private final class ShareFragmentComponentFactory implements ShareFragmentComponent.Factory {
      @Override
      public ShareFragmentComponent create(ShareFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShareFragmentComponentImpl(new ShareFragmentModule(), arg0);
      }
    }

    /**
     * Component for a single LegalFragment, laid out like the share component but with no
     * interactor input to its view-model factory.
     */
    private final class LegalFragmentComponentImpl implements LegalFragmentComponent {
      private Provider<ViewModelFactory<LegalViewModel>> viewModelHolderProvider;

      private Provider<LegalFragment> fragmentProvider;

      private Provider<LegalViewModel> viewModelProvider;

      private LegalFragmentComponentImpl(LegalFragmentModule module,
          LegalFragment arg1) {
        initialize(module, arg1);
      }

      private void initialize(LegalFragmentModule module, LegalFragment arg1) {
        // Same wiring as the share case minus the interactor: analyticsProvider,
        // trackingRepositoryProvider and applicationProvider, cached by DoubleCheck after the
        // first get.
        this.viewModelHolderProvider = DoubleCheck.provider(LegalFragmentModuleViewModelFactoryFactory.create(module, DaggerAppComponent.this.analyticsProvider, DaggerAppComponent.this.trackingRepositoryProvider, DaggerAppComponent.this.applicationProvider));
        dagger.internal.Factory<LegalFragment> fragmentLazy = (dagger.internal.Factory<LegalFragment>) (this.fragmentProvider = InstanceFactory.create(arg1));
        // Uses the cached holder and the fixed fragment provider set just above, so these
        // assignments must stay in this order.
        this.viewModelProvider = DoubleCheck.provider(LegalFragmentModuleViewModelFactory.create(module, viewModelHolderProvider, fragmentLazy));
      }

      @Override
      public void inject(LegalFragment arg0) {
        injectLegalFragment(arg0);
      }

      /**
       * Injects the same nine base members as the share fragment, in the same order and from the
       * same providers, then the legal view model.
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

        // Cached per component by the DoubleCheck wrapper, so injecting the same component twice
        // yields the same LegalViewModel.
        LegalFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());

        return instance;
      }
    }

    /**
     * Builds a new LegalFragmentComponentImpl and module for each non-null LegalFragment; a null
     * fragment fails fast with a NullPointerException.
     */
    private final class LegalFragmentComponentFactory implements LegalFragmentComponent.Factory {
      @Override
      public LegalFragmentComponent create(LegalFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LegalFragmentComponentImpl(new LegalFragmentModule(), arg0);
      }
    }
  }
}
