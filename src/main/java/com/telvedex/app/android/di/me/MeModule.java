package com.telvedex.app.android.di.me;

import androidx.lifecycle.i0;
import androidx.lifecycle.k0;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.auth.UserRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.feature.me.domain.DefaultMeInteractor;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeMenuActionHandler;
import com.telvedex.app.android.feature.me.domain.MePresenter;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.domain.MeStore;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.me.ui.MeViewModel;

public final class MeModule {
   /**
    * Builds the Me interactor; the fragment and router feed both the menu handler and the
    * interactor.
    */
   public final MeStore provideInteractor(StateProvider stateMerger, ActionManager actionManager, MeRepository cachedShareRepository, LibraryFlowRepository libraryRepository, UserRepository cachedUserRepository, MeFragment fragment, MeCallbacks router) {
      k.j0.d.m_2.f(stateMerger, "stateMerger");
      k.j0.d.m_2.f(actionManager, "actionManager");
      k.j0.d.m_2.f(cachedShareRepository, "cachedShareRepository");
      k.j0.d.m_2.f(libraryRepository, "libraryRepository");
      k.j0.d.m_2.f(cachedUserRepository, "cachedUserRepository");
      k.j0.d.m_2.f(fragment, "fragment");
      k.j0.d.m_2.f(router, "router");
      // This executor serves only the menu handler. The interactor receives a second
      // ActionExecutorImpl built from the same actionManager and fragment.
      ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
      MeMenuActionHandler menuActionHandler = new MeMenuActionHandler(actionExecutor, router);
      // The argument after router is passed as null. Any change to the DefaultMeInteractor
      // parameter order has to be matched here.
      return new DefaultMeInteractor(stateMerger, new ActionExecutorImpl(actionManager, fragment), cachedShareRepository, libraryRepository, cachedUserRepository, router, null, menuActionHandler, 64, null);
   }

   /**
    * Each call wraps the fragment in a new MePresenter.
    */
   public final MeCallbacks provideRouter(MeFragment fragment) {
      k.j0.d.m_2.f(fragment, "fragment");
      return new MePresenter(fragment);
   }

   public final MeViewModel provideViewModel(ViewModelFactory<MeViewModel> factory, MeFragment target) {
      k.j0.d.m_2.f(factory, "factory");
      k.j0.d.m_2.f(target, "target");
      // target and factory go to the provider together; the result comes back as a general type
      // and is cast below.
      i0 viewModel = (new k0(target, factory)).a(MeViewModel.class);
      k.j0.d.m_2.e(viewModel, "ViewModelProvider(target…(MeViewModel::class.java)");
      return (MeViewModel)viewModel;
   }

   /**
    * No view model is built here. The initializer holds the four dependencies until the factory
    * invokes it.
    */
   public final ViewModelFactory<MeViewModel> provideViewModelFactory(MeStore interactor, MeCallbacks router, TrackingModule trackers, BaseApplication baseApplication) {
      k.j0.d.m_2.f(interactor, "interactor");
      k.j0.d.m_2.f(router, "router");
      k.j0.d.m_2.f(trackers, "trackers");
      k.j0.d.m_2.f(baseApplication, "baseApplication");
      return new ViewModelFactory<>(new MeViewModelInitializer(interactor, router, trackers, baseApplication));
   }
}
