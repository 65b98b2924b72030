/*
 * Provides the Me screen's objects: the MeStore interactor, the MeCallbacks router, the
 * MeViewModel, and the ViewModelFactory that creates it. The interactor is assembled from action
 * executors, a menu action handler and a section event handler, and the same router is handed to
 * all of them. The view model is looked up through the fragment's ViewModelProvider with a factory
 * whose initializer holds the store, router, trackers and application.
 */
package com.telvedex.app.android.di.me;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
    * Every null check runs before any object is built, so a missing dependency fails before
    * construction starts.
    */
   public final MeStore provideInteractor(StateProvider stateMerger, ActionManager actionManager, MeRepository cachedShareRepository, LibraryFlowRepository libraryRepository, UserRepository cachedUserRepository, MeFragment fragment, MeCallbacks router) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateMerger, "stateMerger");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionManager, "actionManager");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedShareRepository, "cachedShareRepository");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedUserRepository, "cachedUserRepository");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
      // This executor goes only to the menu handler; DefaultMeInteractor below receives a second
      // ActionExecutorImpl built from the same manager and fragment.
      ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
      MeMenuActionHandler menuActionHandler = new MeMenuActionHandler(actionExecutor, router);
      // The router reaches the interactor three ways: passed directly, through the
      // SectionEventHandler that routes item taps, and through the menu handler.
      return new DefaultMeInteractor(stateMerger, new ActionExecutorImpl(actionManager, fragment), cachedShareRepository, libraryRepository, cachedUserRepository, router, new com.telvedex.app.android.di.section.SectionEventHandler(router), menuActionHandler);
   }

   public final MeCallbacks provideRouter(MeFragment fragment) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      // The router is a MePresenter bound to the given fragment, built anew on each call.
      return new MePresenter(fragment);
   }

   public final MeViewModel provideViewModel(ViewModelFactory<MeViewModel> factory, MeFragment target) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
      // A ViewModelProvider scoped to target returns the MeViewModel already stored for that
      // fragment if there is one, and only uses the factory otherwise.
      ViewModel viewModel = (new ViewModelProvider(target, factory)).get(MeViewModel.class);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(target…(MeViewModel::class.java)");
      return (MeViewModel)viewModel;
   }

   public final ViewModelFactory<MeViewModel> provideViewModelFactory(MeStore interactor, MeCallbacks router, TrackingModule trackers, BaseApplication baseApplication) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackers, "trackers");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
      // The initializer holds these four values; a MeViewModel is built from them each time the
      // initializer is invoked.
      return new ViewModelFactory<>(new MeViewModelInitializer(interactor, router, trackers, baseApplication));
   }
}
