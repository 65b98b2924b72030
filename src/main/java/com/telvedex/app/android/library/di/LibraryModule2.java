/*
 * Builds the objects behind the library screen: the section callback, the state store, the view
 * model factory and the view model. provideLibraryRouter wraps the fragment in a
 * LibrarySectionPresenter. provideLibraryInteractor assembles an action executor and item action
 * router around the fragment and that callback. provideLibraryViewModelFactory wraps the store,
 * trackers, auth and application in a deferred initializer. provideLibraryViewModel asks the
 * fragment's ViewModelProvider to use that factory. Each method checks its arguments for null
 * first, and the module keeps no state.
 */
package com.telvedex.app.android.library.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.menu.action.ItemActionRouter;
import com.telvedex.app.android.menu.action.OfflineNotifier;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.library.repository.LibraryFlowRepository;
import com.telvedex.app.android.feature.library.domain.DefaultLibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibrarySectionCallback;
import com.telvedex.app.android.feature.library.domain.LibrarySectionPresenter;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

public final class LibraryModule2 {

    public final LibrarySectionCallback provideLibraryRouter(LibraryFragment libraryFragment) {
        Intrinsics.checkNotNullParameter(libraryFragment, "fragment");
        return new LibrarySectionPresenter(libraryFragment);
    }

    public final LibraryStateStore provideLibraryInteractor(StateProvider stateProvider, LibraryFlowRepository libraryFlowRepository, LibraryFragment libraryFragment, LibrarySectionCallback sectionRouter, ActionManager actionManager) {
        // Each check throws on null and reports the quoted name, which differs from the Java
        // parameter name; a failure naming stateMerger points at the stateProvider argument.
        Intrinsics.checkNotNullParameter(stateProvider, "stateMerger");
        Intrinsics.checkNotNullParameter(libraryFlowRepository, "libraryRepository");
        Intrinsics.checkNotNullParameter(libraryFragment, "fragment");
        Intrinsics.checkNotNullParameter(sectionRouter, "router");
        Intrinsics.checkNotNullParameter(actionManager, "actionManager");


        // One executor instance goes both into the item action router and into the interactor, so
        // actions from either path run through the same executor bound to this fragment.
        ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, libraryFragment);
        // ConnectivityMonitor.INSTANCE is a single shared object read here instead of an argument,
        // so it cannot be replaced through this module's parameters.
        ItemActionRouter itemActionRouter = new ItemActionRouter(libraryFragment, actionExecutor, sectionRouter, ConnectivityMonitor.INSTANCE, new OfflineNotifier(libraryFragment));
        // The section callback reaches the interactor three ways: directly, through the item
        // action router, and through the new SectionEventHandler.
        return new DefaultLibraryInteractor(stateProvider, actionExecutor, libraryFlowRepository, sectionRouter, itemActionRouter, new com.telvedex.app.android.di.section.SectionEventHandler(sectionRouter));
    }

    public final LibraryViewModel provideLibraryViewModel(ViewModelFactory<LibraryViewModel> viewModelFactory, LibraryFragment libraryFragment) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "factory");
        Intrinsics.checkNotNullParameter(libraryFragment, "target");
        // A ViewModelProvider keyed on the fragment returns the fragment's existing
        // LibraryViewModel if there is one, so the factory runs only when the fragment holds none
        // yet.
        ViewModel s = new ViewModelProvider(libraryFragment, viewModelFactory).get(LibraryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(s, "ViewModelProvider(target\u2026aryViewModel::class.java)");

        return (LibraryViewModel) s;
    }

    public final ViewModelFactory<LibraryViewModel> provideLibraryViewModelFactory(LibraryStateStore libraryInteractor, TrackingModule trackingModule, AuthRepository authentication, BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(libraryInteractor, "libraryInteractor");
        Intrinsics.checkNotNullParameter(trackingModule, "trackers");
        Intrinsics.checkNotNullParameter(authentication, "authenticationManager");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // LibraryViewModelInitializer postpones the LibraryViewModel constructor until
        // ViewModelFactory invokes it, so only the wrapper is built here.
        return new ViewModelFactory<LibraryViewModel>(new LibraryViewModelInitializer(libraryInteractor, trackingModule, authentication, baseApplication));
    }
}
