/*
 * Base fragment for a scrolling paginated list whose view model is supplied by subclasses.
 * onCreateView sets up the RecyclerView, endless scrolling, section tracking, pull-to-refresh and
 * the toolbar. onViewCreated then binds the view model, starts it with the PaginationState from
 * the arguments and makes the first load call. While the fragment is resumed, a back-stack
 * listener reloads the list when a paginated-list entry returns to the top, and back navigation
 * pops this fragment's own back-stack entry. Library actions go to LibraryInteractor's default
 * implementations with the fragment as the interactor.
 */
package com.telvedex.app.android.feature.lists.pagination;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.core.framework.EndlessScrollListener;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.extensions.FragmentManagerKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.PaginatedListBindingBase;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.library.domain.LibraryInteractor;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.tracking.view.ToolbarTracking;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class PaginatedListFragment extends BaseFragment implements LibraryInteractor {
   /**
    * Holds the property reference that the binding delegate is read through; it is built once in
    * the static block.
    */
   static final KProperty[] $$delegatedProperties;
   public static final PaginatedListFragment.Companion Companion;

   /** For Kotlin callers, which cannot reach the Companion field past the class of that name. */
   public static String makeTag(String id) {
      return Companion.makeTag(id);
   }
   private static final String className;
   /**
    * One instance per fragment, so the object added in onResume is the same one removed in
    * onPause.
    */
   private final PaginatedListFragment.BackStackListener backStackListener;
   private final FragmentBindingDelegate binding;
   /**
    * Read through getRepository, which throws if this was never set.
    */
   public LibraryRepository deprecatedLibraryInteractor;
   private HashMap _$_findViewCache;
   /**
    * Must be set before onCreateView runs, since setupRecyclerView reads it and throws while it is
    * still null.
    */
   public TrackingModule trackers;

   static {
      KProperty[] delegatedProperties = new KProperty[1];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PaginatedListFragment.class, "binding", "getBinding()Lcom/telvedex/app/android/databinding/FragmentPaginatedListBinding;", 0);
      Reflection.property1(bindingProperty);
      delegatedProperties[0] = bindingProperty;
      $$delegatedProperties = delegatedProperties;
      Companion = new PaginatedListFragment.Companion(null);
      String name = PaginatedListFragment.class.getName();
      Intrinsics.checkNotNullExpressionValue(name, "PaginatedListFragment::class.java.name");
      // Used as the prefix of every tag makeTag builds, and as the name test in BackStackListener.
      className = name;
   }

   public PaginatedListFragment() {
      // Tied to the fragment_paginated_list layout and read through getBinding.
      this.binding = FragmentBindingFactory.createFragmentBinding(R.layout.fragment_paginated_list);
      this.backStackListener = new PaginatedListFragment.BackStackListener();
   }

   public static final String getClassName() {
      return className;
   }

   /**
    * The arguments must carry a PaginationState under ARGUMENT_PARAMETERS. A missing bundle or a
    * missing value fails with an IllegalStateException instead of starting the view model without
    * parameters.
    */
   private final PaginationState getParameters2() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         PaginationState parameters = (PaginationState)arguments.getParcelable("ARGUMENT_PARAMETERS");
         if (parameters != null) {
            return parameters;
         }
      }

      String message = "No parameters present for paginated list".toString();
      throw new IllegalStateException(message);
   }

   /**
    * Wires the list in a fixed order: the layout manager, an empty SimpleListAdapter, the endless
    * scroll listener, then section tracking and swipe refresh.
    */
   private final void setupRecyclerView() {
      RecyclerView list = this.getBinding().contentList;
      Intrinsics.checkNotNullExpressionValue(list, "binding.contentList");
      Context context = this.getContext();
      list.setLayoutManager(new NotifyingLinearLayoutManager(context, 1));
      list = this.getBinding().contentList;
      Intrinsics.checkNotNullExpressionValue(list, "binding.contentList");
      list.setAdapter(new SimpleListAdapter());
      PaginatedListViewModel viewModel = this.getBaseViewModel();
      // Both function objects are bound to the view model instance returned at this moment, so the
      // scroll listener keeps calling that instance.
      CanLoadMoreFunction canLoadMore = new CanLoadMoreFunction(viewModel);
      viewModel = this.getBaseViewModel();
      LoadMoreFunction loadMore = new LoadMoreFunction(viewModel);
      EndlessScrollListener scrollListener = new EndlessScrollListener(canLoadMore, loadMore, 4);
      this.getBinding().contentList.addOnScrollListener(scrollListener);
      list = this.getBinding().contentList;
      RecyclerView trackedList = this.getBinding().contentList;
      Intrinsics.checkNotNullExpressionValue(trackedList, "binding.contentList");
      // trackers must be set and must map SectionEvents to a SectionEvents instance; otherwise
      // setup ends in an exception and pull-to-refresh is never wired.
      TrackingModule trackers = this.trackers;
      if (trackers != null) {
         BaseEvents events = (BaseEvents)trackers.getEventsByType().get(SectionEvents.class);
         // A missing entry gives null, which also fails the instanceof test, so an absent tracker
         // and a mistyped tracker raise the same error.
         if (!(events instanceof SectionEvents)) {
            String message = ("Tracker of type " + SectionEvents.class.getSimpleName() + " not found").toString();
            throw new IllegalStateException(message);
         } else {
            list.addOnScrollListener(new TrackBaseItemScrollListener(trackedList, (SectionEvents)events));
            // Pull-to-refresh calls the view model's refresh, not load.
            this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
               @Override
               public final void onRefresh() {
                  PaginatedListFragment.this.getBaseViewModel().refresh();
               }
            });
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("trackers");
         throw null;
      }
   }

   private final void setupToolbar(String title) {
      // The options menu is enabled here, but onCreateOptionsMenu clears it, so the toolbar shows
      // no menu items.
      this.setHasOptionsMenu(true);
      Toolbar toolbar = this.getBinding().toolbar;
      toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            PaginatedListFragment.this.onBackPressed();
         }
      });
      toolbar.setTitle(title);
      // Names the navigation button for tracking with the back-button element string.
      ToolbarTracking.setNavButtonTrackingNameRes(toolbar, R.string.element_button_back);
   }

   @Override
   public EventLiveData<BaseItem> getItemsFlow() {
      // This method and the two after it pass the fragment itself to LibraryInteractor's default
      // implementations.
      return LibraryInteractor.LibraryInteractorDefaults.getItemsFlow(this);
   }

   @Override
   public EventLiveData<Resource<BaseItem>> updateUserLikeFor(String reason, BaseItem baseItem, UserLike newUserLike) {
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(baseItem, "baseItem");
      Intrinsics.checkNotNullParameter(newUserLike, "newUserLike");
      return LibraryInteractor.LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, newUserLike);
   }

   @Override
   public void addItem(BaseItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      LibraryInteractor.LibraryInteractorDefaults.addItem(this, item);
   }

   @Override
   public boolean onBackPressed() {
      // If super does not consume the press, the parent manager pops back to the entry named by
      // this fragment's tag. Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so that entry is
      // removed too. The press is reported as handled in every case.
      boolean handled = super.onBackPressed();
      if (handled) {
         return true;
      } else {
         if (!handled) {
            this.getParentFragmentManager().popBackStack(this.getTag(), 1);
         }

         return true;
      }
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      super.onCreateOptionsMenu(menu, inflater);
      // Clearing after super removes whatever was inflated into this menu, leaving it empty.
      menu.clear();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      // getBaseViewModel is called during this setup, so a subclass's view model must already be
      // available when the view is created.
      this.setupRecyclerView();
      String argumentTitle;
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         argumentTitle = arguments.getString("ARGUMENT_TITLE");
      } else {
         argumentTitle = null;
      }

      String title;
      // A missing bundle or a missing title leaves the toolbar with an empty title.
      if (argumentTitle != null) {
         title = argumentTitle;
      } else {
         title = "";
      }

      Intrinsics.checkNotNullExpressionValue(title, "arguments?.getString(ARGUMENT_TITLE) ?: \"\"");
      this.setupToolbar(title);
      return this.getBinding().getRoot();
   }

   @Override
   public void onPause() {
      // Removing here pairs with adding in onResume, so reloads happen only while the fragment is
      // resumed and the listener is never registered twice.
      this.getParentFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getParentFragmentManager().addOnBackStackChangedListener(this.backStackListener);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The layout receives the view model first, and start gets the parameters before the first
      // load(false) call.
      this.getBinding().setViewModel(this.getBaseViewModel());
      this.getBaseViewModel().start(this.getParameters2());
      this.getBaseViewModel().load(false);
   }

   @Override
   public LibraryRepository getRepository() {
      LibraryRepository repository = this.deprecatedLibraryInteractor;
      if (repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deprecatedLibraryInteractor");
         throw null;
      }
   }

   @Override
   public void callGetLibrary(boolean loading) {
      // Forwards the flag to the interactor defaults' callGetLibrary.
      LibraryInteractor.LibraryInteractorDefaults.callGetLibrary(this, loading);
   }

   @Override
   protected abstract PaginatedListViewModel getBaseViewModel();

   private final PaginatedListBindingBase getBinding() {
      // Index 0 is the only entry, the binding property reference.
      return (PaginatedListBindingBase)this.binding.getBinding(this, $$delegatedProperties[0]);
   }

   public void _$_clearFindViewByIdCache() {
      // Empties the view cache only if one was created; onDestroyView calls this so no views from
      // the destroyed layout are kept.
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   protected boolean usesDaggerInjection() {
      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   private final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
      public BackStackListener() {
      }

      @Override
      public void onBackStackChanged() {
         FragmentManager parentFragmentManager = PaginatedListFragment.this.getParentFragmentManager();
         Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
         String name;
         // Looks only at the newest back-stack entry; an empty stack gives null and no reload.
         FragmentManager.BackStackEntry lastEntry = FragmentManagerKt.lastBackstackEntry(parentFragmentManager);
         if (lastEntry != null) {
            name = lastEntry.getName();
         } else {
            name = null;
         }

         // Any entry name that starts with the class name matches, including a makeTag tag for any
         // id, so a returning paginated list of any id reloads this fragment's view model.
         if (name != null && name.startsWith(PaginatedListFragment.getClassName())) {
            PaginatedListFragment.this.getBaseViewModel().load(false);
         }

      }
   }

   /**
    * makeTag here builds the tags that the back-stack listener above recognises by their
    * class-name prefix.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * For id "42" this gives
       * "com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment-42".
       */
      public final String makeTag(String id) {
         Intrinsics.checkNotNullParameter(id, "id");
         return PaginatedListFragment.getClassName() + "-" + id;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
