/*
 * Dagger provider methods that assemble the Me paginated list screen: a router built on the
 * fragment, an interactor that combines repository, state, router and menu action handling, a view
 * model factory that lazily builds DefaultPaginatedListViewModel around that interactor, and the
 * view model itself scoped to the fragment. Each method rejects null arguments through Kotlin's
 * Intrinsics checks, which throw before anything is built. The interactor feeds the view model
 * factory, which in turn feeds provideViewModel, so the graph has to resolve them in that order.
 */
package com.telvedex.app.android.di.me;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.action.ActionExecutorImpl;
import com.telvedex.app.android.action.ActionManager;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.state.StateProvider;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.feature.lists.pagination.DefaultPaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListViewModel;
import com.telvedex.app.android.feature.lists.pagination.PaginationProcessor;
import com.telvedex.app.android.feature.me.domain.MeCallbacks;
import com.telvedex.app.android.feature.me.domain.MeMenuActionHandler;
import com.telvedex.app.android.feature.me.domain.MePaginatedListFragment;
import com.telvedex.app.android.feature.me.domain.MePaginatedListInteractor;
import com.telvedex.app.android.feature.me.domain.MePresenter;
import com.telvedex.app.android.feature.me.domain.MeRepository;
import com.telvedex.app.android.feature.me.ui.DeleteActionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MePaginatedListModule {
    /**
     * Builds a new interactor each call, together with its own action executor and menu handler,
     * wired to the given fragment and router.
     */
    public final PaginationProcessor provideInteractor(MeRepository cachedShareRepository, MeCallbacks router, MePaginatedListFragment fragment, StateProvider stateMerger, ActionManager actionManager) {
        Intrinsics.checkNotNullParameter(cachedShareRepository, "cachedShareRepository");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(stateMerger, "stateMerger");
        Intrinsics.checkNotNullParameter(actionManager, "actionManager");
        // The executor is bound to this fragment, and the menu handler wraps it with the router,
        // so menu actions reach both the fragment and the navigation callbacks.
        ActionExecutorImpl actionExecutor = new ActionExecutorImpl(actionManager, fragment);
        MeMenuActionHandler menuActionHandler = new MeMenuActionHandler(actionExecutor, router);
        // The same router fills both callback slots.
        return new MePaginatedListInteractor(cachedShareRepository, router, stateMerger, router, menuActionHandler, new com.telvedex.app.android.di.section.SectionEventHandler(router));
    }

    /**
     * Every call returns a new MePresenter around the fragment; the module keeps no router
     * instance of its own.
     */
    public final MeCallbacks provideRouter(MePaginatedListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return new MePresenter(fragment);
    }

    /**
     * The target fragment is the ViewModelStoreOwner, so the view model's lifetime follows that
     * fragment.
     */
    public final PaginatedListViewModel provideViewModel(ViewModelFactory<PaginatedListViewModel> factory, MePaginatedListFragment target) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(target, "target");
        // ViewModelProvider returns the DefaultPaginatedListViewModel already stored for this
        // fragment if one exists, so the factory only runs on the first request and later calls
        // reuse that instance across configuration changes.
        return new ViewModelProvider(target, factory).get(DefaultPaginatedListViewModel.class);
    }

    public final ViewModelFactory<PaginatedListViewModel> provideViewModelFactory(final PaginationProcessor paginatedListInteractor, final TrackingModule trackers, final BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(paginatedListInteractor, "paginatedListInteractor");
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        Intrinsics.checkNotNullParameter(baseApplication, "baseApplication");
        // The lambda captures the interactor, trackers and application; each invoke builds a new
        // view model with a fresh DeleteActionProvider.
        return new ViewModelFactory<>(new Function0<PaginatedListViewModel>() {
            @Override
            public final PaginatedListViewModel invoke() {
                return new DefaultPaginatedListViewModel(paginatedListInteractor, trackers, new DeleteActionProvider(), baseApplication);
            }
        });
    }
}
