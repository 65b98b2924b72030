/*
 * Library screen fragment that inflates its layout through a binding delegate, binds the
 * LibraryViewModel into it and sets up a tracked list with swipe-to-refresh. The view model,
 * repository and tracking module arrive through public fields set from outside. They must be in
 * place before onAttach, onCreateView and setupRecyclerView use them, because each getter throws
 * when its field is unset. The LibraryInteractor methods forward to
 * LibraryInteractor.LibraryInteractorDefaults with this fragment as the instance. scrollToTop
 * chooses between leaving, refreshing and scrolling, based on where the fragment sits and how far
 * the list is scrolled.
 */
package com.telvedex.app.android.feature.library.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.binding.recyclerview.GroupedColorAdapter;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.helpers.RecyclerViewExtensions;
import com.telvedex.app.android.core.framework.view.helpers.TitleFadeBinder;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.FragmentLibraryBinding;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LibraryFragment extends BaseFragment implements LibraryInteractor {
    public LibraryRepository deprecatedInteractor;

    public LibraryViewModel viewModel;

    public static final LibraryFragmentCompanion Companion = new LibraryFragmentCompanion(null);
    /**
     * Cached once per class; both getClassName and the companion's getFragmentName return it.
     */
    private static final String className = LibraryFragment.class.getName();
    private HashMap viewCache13;

    private final FragmentBindingDelegate bindingDelegate;

    public TrackingModule trackers;

    public static final String getClassName() {
        return className;
    }

    private final boolean isInMainTab() {
        // Only a MainFragment parent can report the paginated library as visible. Any other
        // parent, or no parent, gives false.
        if (getParentFragment() instanceof MainFragment) {
            return ((MainFragment) this.getParentFragment()).isLibraryPaginatedVisible();
        } else {
            return false;
        }
    }

    private final void setupRecyclerView() {
        RecyclerView contentList;

        contentList = this.getBinding7().recyclerView;
        // Vertical list, not reversed.
        contentList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        contentList = this.getBinding7().recyclerView;
        Context context = this.getContext();
        GroupedColorAdapter adapter;
        if (context != null) {
            // The adapter gets two colours: the grey_active resource and -1. Without a context no
            // adapter is created, and the list is given null.
            adapter = new GroupedColorAdapter(new int[]{ContextCompat.getColor(context, R.color.grey_active), -1});
        } else {
            adapter = null;
        }

        contentList.setAdapter(adapter);

        contentList = this.getBinding7().recyclerView;
        TrackingModule tracking = this.trackers;
        // Throws an uninitialized-property error if trackers was never set.
        if (tracking == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackers");
            throw null;
        }
        RecyclerViewExtensions.setupTracking(contentList, tracking);

        contentList = this.getBinding7().recyclerView;
        RecyclerView scrolledList = this.getBinding7().recyclerView;

        TrackingModule eventTrackers = this.trackers;
        if (eventTrackers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackers");
            throw null;
        }

        BaseEvents events;
        events = (BaseEvents) eventTrackers.getEventsByType().get(SectionEvents.class);
        // The scroll listener and the swipe-to-refresh handler are attached only when a
        // SectionEvents tracker exists. Otherwise setup stops with an IllegalStateException, after
        // the layout manager, adapter and tracking are already in place.
        if (events instanceof SectionEvents) {
            contentList.addOnScrollListener(new TrackBaseItemScrollListener(scrolledList, (SectionEvents) events));
            this.getBinding7().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                /**
                 * Dispatches a refresh
                 */
                @Override
                public final void onRefresh() {
                    LibraryFragment.this.getBaseViewModel().refresh();
                }
            });
        } else {
            String error = ("Tracker of type " + SectionEvents.class.getSimpleName() + " not found");
            throw new IllegalStateException(error);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout appBar = this.getBinding7().appBarLayout;
        TextView title = this.getBinding7().emptyText;
        CollapsingToolbarLayout collapsingToolbar = this.getBinding7().collapsingToolbarLayout;
        // The emptyText view is the title that fades together with the collapsing toolbar.
        TitleFadeBinder.initTitleAnimation(appBar, title, collapsingToolbar);
    }

    @Override
    protected void onConnected() {
        super.onConnected();
        // Connecting and disconnecting both call load on the view model.
        getBaseViewModel().load();
    }

    @Override
    protected void onDisconnected() {
        super.onDisconnected();
        getBaseViewModel().load();
    }

    @Override
    public void callGetLibrary(boolean loading) {
        // Uses the interface's default implementation, passing this fragment as the instance it
        // works on.
        LibraryInteractor.LibraryInteractorDefaults.callGetLibrary(this, loading);
    }

    // Leaves when shown inside the main screen, otherwise refreshes at the top or scrolls back up
    public final void scrollToTop() {
        if (this.isInMainTab()) {
            this.onLeave();
        } else if (this.getBinding7().recyclerView.computeVerticalScrollOffset() == 0) {
            this.getBaseViewModel().refresh();
        } else {
            this.getBinding7().appBarLayout.setExpanded(true, true);
            this.getBinding7().recyclerView.smoothScrollToPosition(0);
        }

    }

    @Override
    public LibraryViewModel getBaseViewModel() {
        // Throws instead of returning null when the view model was never set.
        LibraryViewModel model = this.viewModel;
        if (model != null) {
            return model;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public LibraryRepository getRepository() {
        LibraryRepository repository = this.deprecatedInteractor;
        // Throws instead of returning null when the repository was never set.
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("deprecatedLibraryInteractor");
            throw null;
        }
    }

    @Override
    public EventLiveData<Resource<BaseItem>> updateUserLikeFor(String reason, BaseItem baseItem, UserLike newUserLike) {
        return LibraryInteractor.LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, newUserLike);
    }

    @Override
    public void addItem(BaseItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LibraryInteractor.LibraryInteractorDefaults.addItem(this, item);
    }

    @Override
    public EventLiveData<BaseItem> getItemsFlow() {
        return LibraryInteractor.LibraryInteractorDefaults.getItemsFlow(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);

        // The view model is bound before the list setup, so both fail here if it was not set
        // before the view is created.
        this.getBinding7().setViewModel(this.getBaseViewModel());
        this.setupRecyclerView();
        View root = this.getBinding7().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The view model must be set by the time super.onAttach returns, or this call throws.
        this.getBaseViewModel().reloadState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn down the view.
        this.clearViewCache();
    }

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    private final FragmentLibraryBinding getBinding7() {
        // delegatedProperties[0] is the binding property reference built in the static block
        // below.
        return (FragmentLibraryBinding) this.bindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    static final KProperty[] delegatedProperties;

    static {
        // Describes a read-only property named binding of type FragmentLibraryBinding. The
        // delegate receives it as the property being read.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LibraryFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentLibraryBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public LibraryFragment() {
        // The delegate is tied to the fragment_library layout, so reading the binding gives a
        // FragmentLibraryBinding.
        this.bindingDelegate = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_library);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache13;
        // The cache may never have been created, so a null cache is skipped.
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class LibraryFragmentCompanion {
        public final String getFragmentName() {
            return LibraryFragment.getClassName();
        }

        public final LibraryFragment newInstance() {
            // Creates a fragment with no arguments. Its dependencies still have to be set through
            // the injector.
            return new LibraryFragment();
        }

        private LibraryFragmentCompanion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public LibraryFragmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
