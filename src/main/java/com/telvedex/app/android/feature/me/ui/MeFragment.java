/*
 * Shows the profile screen: a data-bound layout with a toolbar, a pull-to-refresh list and a
 * settings menu entry, all driven by MeViewModel. onCreateView inflates the binding, sets up the
 * toolbar and list, then returns the root view. onViewCreated then hands the view model and
 * lifecycle owner to the binding and tags the settings item for tracking. Pulling to refresh
 * reloads the profile, and choosing settings navigates through the view model. The viewModel and
 * tracker fields are assigned from outside through MeFragmentAccessors, and reading the view model
 * before that throws.
 */
package com.telvedex.app.android.feature.me.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvedex.app.android.R;
import com.telvedex.app.android.tracking.view.ToolbarTracking;
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.MeBinding;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeFragment extends BaseFragment {
   /**
    * Emptied in onDestroyView through clearViewCache; it may stay null, which clearViewCache
    * tolerates.
    */
   private HashMap _$_findViewCache;
   /**
    * Assigned in onCreateView. Every read re-checks it and throws
    * UninitializedPropertyAccessException while it is still null, for example if a setup method
    * ran before inflation.
    */
   private MeBinding binding;
   /**
    * Public so MeFragmentAccessors can assign it. getBaseViewModel throws until it is set.
    */
   public MeViewModel viewModel;
   public TrackingModule tracker;
   public static final MeFragment.Companion Companion = new MeFragment.Companion((DefaultConstructorMarker)null);
   private static final String TAG = MeFragment.class.getName();

   /**
    * Must run after the binding is assigned. It gives the list a vertical layout manager and an
    * empty SimpleListAdapter, and makes each swipe call loadProfile on the view model.
    */
   private final void setupRecyclerView() {
      MeBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // Orientation 1 is LinearLayoutManager.VERTICAL.
         binding.contentList.setLayoutManager(new NotifyingLinearLayoutManager(this.getContext(), 1));
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.contentList.setAdapter(new SimpleListAdapter());
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                  @Override
                  public final void onRefresh() {
                     MeFragment.this.getBaseViewModel().loadProfile();
                  }
               });
            }
         }
      }
   }

   /**
    * Enabling the options menu makes the framework call onCreateOptionsMenu. The toolbar becomes
    * the action bar only when the host is an AppCompatActivity; any other host skips that step
    * without error.
    */
   private final void setupToolbar() {
      this.setHasOptionsMenu(true);
      FragmentActivity activity = this.getActivity();
      // A non-AppCompat host is replaced by null, so the block below does nothing.
      if (!(activity instanceof AppCompatActivity)) {
         activity = null;
      }

      AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
      if (appCompatActivity != null) {
         MeBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         appCompatActivity.setSupportActionBar(binding.toolbar);
         ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
         if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(false);
         }
      }

   }

   @Override
   public void clearViewCache() {
      HashMap viewCache = this._$_findViewCache;
      if (viewCache != null) {
         viewCache.clear();
      }

   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Adds the settings entry that onOptionsItemSelected reacts to.
      inflater.inflate(R.menu.menu_me, menu);
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026ent_me, container, false)");
      this.binding = (MeBinding)inflated;
      // Both setup calls read the binding, so they must follow the assignment above.
      this.setupToolbar();
      this.setupRecyclerView();
      MeBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         return binding.getRoot();
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only the settings id triggers navigation, but the method returns true for every item, so
      // any selection counts as handled.
      if (item.getItemId() == R.id.settings) {
         this.getBaseViewModel().navigateToSettings();
      }

      return true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      MeBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         // Gives the layout the view model to read. The lifecycle owner lets the binding observe
         // LiveData only while this fragment is active.
         binding.setViewModel(this.getBaseViewModel());
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.setLifecycleOwner(this);
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               Toolbar toolbar = binding.toolbar;
               Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
               // Attaches a tracking name resource to the settings menu item on the toolbar.
               ToolbarTracking.setMenuItemTrackingNameRes(toolbar, R.id.settings, R.string.element_button_settings);
            }
         }
      }
   }

   @Override
   public MeViewModel getBaseViewModel() {
      MeViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         return viewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   @Override
   protected boolean usesDaggerInjection() {
      return true;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The tag is the fully qualified class name,
       * "com.telvedex.app.android.feature.me.ui.MeFragment".
       */
      public final String getTag() {
         return MeFragment.TAG;
      }

      /**
       * Returns a fragment with no arguments; its viewModel and tracker still need to be assigned
       * before use.
       */
      public final MeFragment newInstance() {
         return new MeFragment();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
