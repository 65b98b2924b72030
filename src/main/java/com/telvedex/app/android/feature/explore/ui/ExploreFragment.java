/*
 * Shows the explore screen: a vertical list of sections under a collapsing app bar whose toolbar
 * opens search, and passes search and fullscreen video requests up to the parent fragment and host
 * activity. onCreateView wires the toolbar, app bar and list before returning the binding root,
 * and onViewCreated then gives the binding the injected view model. The view model feeds the list
 * and handles refresh, and the injected tracking module supplies the visibility tracker given to
 * horizontal sections as they detach. mainHost is set in onAttach only when the context implements
 * FullscreenVideoCallback and is cleared in onDetach, so playCardTransition only reaches a host
 * between those two calls.
 */
package com.telvedex.app.android.feature.explore.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telvedex.app.android.R;
import com.telvedex.app.android.appinfo.model.ScreenSize;
import com.telvedex.app.android.core.util.ScreenUtils;
import com.telvedex.app.android.core.framework.binding.FragmentBindingDelegate;
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindingViewHolder;
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.video.FullscreenVideoViewModel;
import com.telvedex.app.android.core.framework.view.AlternatingColorDecoration;
import com.telvedex.app.android.core.framework.view.AppBarStateListener;
import com.telvedex.app.android.core.framework.view.helpers.ViewExtensions;
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionView;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.databinding.ExploreCardBinding;
import com.telvedex.app.android.databinding.ExploreListBinding2;
import com.telvedex.app.android.feature.guide.WelcomeGuideVideoFactory;
import com.telvedex.app.android.feature.main.FullscreenVideoCallback;
import com.telvedex.app.android.feature.main.MainFragment;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment for displaying the main the content in a list.
 */
public final class ExploreFragment extends BaseFragment {

  /**
   * Property reference passed to the binding delegate in getBinding to identify the "binding"
   * property; index 0 is the only entry.
   */
  static final KProperty[] BINDING_DELEGATES = new KProperty[] {
      Reflection.property1(new PropertyReference1Impl(ExploreFragment.class, "binding",
          "getBinding()Lcom/telvedex/app/android/databinding/FragmentExploreBinding;", 0))
  };

  /**
   * Single companion instance; the static newInstance and getTagName forward to it.
   */
  public static final Companion Companion = new Companion(null);

  /** For Kotlin callers, which cannot reach the Companion field past the class of that name. */
  public static ExploreFragment newInstance() {
    return Companion.newInstance();
  }

  /**
   * Returns the fully qualified class name, for use as the fragment tag.
   */
  public static String getTagName() {
    return Companion.getTag();
  }

  private static final String TAG = ExploreFragment.class.getName();

  /**
   * Public so ExploreFragmentInjector can assign it; read through getBaseViewModel.
   */
  @Inject public ExploreViewModel viewModel;
  @Inject public TrackingModule trackers;

  /**
   * Holds the app bar's collapsed or expanded state for handleExploreClick; it only reports state
   * once setupToolbar has added it to the app bar.
   */
  private final AppBarStateListener appBarStateTracker = new AppBarStateListener();

  /**
   * Null before onAttach, after onDetach, or when the attaching context does not implement
   * FullscreenVideoCallback.
   */
  private FullscreenVideoCallback mainHost;

  private HashMap viewCache;

  /**
   * Binding for R.layout.fragment_explore, read on every getBinding call.
   */
  private final FragmentBindingDelegate bindingDelegate =
      FragmentBindingFactory.createFragmentBinding(R.layout.fragment_explore);

  @Override
  protected boolean usesDaggerInjection() {
    return true;
  }

  private void setupRecyclerView() {
    getBinding().contentList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    getBinding().contentList.setAdapter(new SimpleListAdapter());
    // Use different background colors for alternating sections.
    int alternateColor =
        ContextCompat.getColor(requireContext(), R.color.explore_fragment_background_alternate_color);
    RecyclerView.ItemDecoration decoration = new AlternatingColorDecoration(0, alternateColor);
    getBinding().contentList.addItemDecoration(decoration);
    // Attaching a horizontal section starts its visible-item observation; detaching gives it the
    // outer list's recycled view pool and the section visibility tracker.
    getBinding().contentList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View view) {
        if (view instanceof HorizontalSectionView) {
          ((HorizontalSectionView) view).observeVisibleItems();
        }
      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (view instanceof HorizontalSectionView) {
          HorizontalSectionView horizontalSectionView = (HorizontalSectionView) view;
          horizontalSectionView.setRecycledViewPool(getBinding().contentList.getRecycledViewPool());
          // Looks the tracker up by class in the tracking module's map; a missing or mismatched
          // entry throws here instead of leaving the section without a tracker.
          BaseEvents tracker = (BaseEvents) getTrackers().getEventsByType().get(SectionEvents.class);
          if (!(tracker instanceof SectionEvents)) {
            throw new IllegalStateException(
                "Tracker of type " + SectionEvents.class.getSimpleName() + " not found");
          }
          horizontalSectionView.setVisibilityTracker((SectionEvents) tracker);
        }
      }
    });

    // Pull-to-refresh calls refresh, unlike refreshContent, which asks for a retry after an error.
    getBinding().swipeRefreshLayout.setOnRefreshListener(() -> getBaseViewModel().refresh());
  }

  private void setupToolbar() {
    // The input cannot take focus; taps on it and on the whole toolbar both go to
    // handleExploreClick.
    getBinding().toolbar.input.setClickable(false);
    getBinding().toolbar.input.setFocusable(false);
    getBinding().toolbar.input.setOnClickListener(view -> handleExploreClick());

    getBinding().toolbar.getRoot().setOnClickListener(view -> handleExploreClick());

    // Registered here so handleExploreClick can read the current collapsed or expanded state.
    getBinding().appBar.addOnOffsetChangedListener(appBarStateTracker);

    setupAppBar();
  }

  /**
   * Acts only when nested in MainFragment. When collapsed, it expands the bar with animation and
   * defers openSearch to a one-shot listener that fires on the first EXPANDED state; otherwise it
   * opens search at once.
   */
  private void handleExploreClick() {
    Fragment parentFragment = getParentFragment();
    if (parentFragment instanceof MainFragment) {
      if (appBarStateTracker.getState() == AppBarStateListener.AppBarState.COLLAPSED) {
        getBinding().appBar.setExpanded(true, true);
        AppBarStateListener.AppBarState expandedState = AppBarStateListener.AppBarState.EXPANDED;
        getBinding().appBar.addOnOffsetChangedListener(new AppBarStateListener() {
          @Override
          public void onStateChanged(@NonNull AppBarLayout appBarLayout, @NonNull AppBarState state) {
            if (state == expandedState) {
              // Removed before opening search so later expanded reports cannot open it again.
              appBarLayout.removeOnOffsetChangedListener(this);
              ((MainFragment) parentFragment).openSearch();
            }
          }
        });
      } else {
        ((MainFragment) parentFragment).openSearch();
      }
    }
  }

  /**
   * True only when nested in MainFragment and that fragment reports its search as visible.
   */
  private boolean isMainReady() {
    Fragment parentFragment = getParentFragment();
    return parentFragment instanceof MainFragment && ((MainFragment) parentFragment).isSearchVisible();
  }

  /**
   * Lift is tied to contentList scrolling, and the listener below also sets it from the offset: 0
   * (fully expanded) clears the shadow, any negative value such as -12 while collapsing shows it.
   */
  private void setupAppBar() {
    getBinding().appBar.setLiftable(true);
    getBinding().appBar.setLiftOnScroll(true);
    getBinding().appBar.setLiftOnScrollTargetViewId(R.id.contentList);

    getBinding().appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
      if (offset >= 0) {
        getBinding().appBar.setLifted(false); // disable shadow
      } else {
        getBinding().appBar.setLifted(true); // enable shadow
      }
    });
  }

  /**
   * Returns early unless the first adapter position has a bound view holder whose binding is
   * ExploreCardBinding. The start rect is the card's on-screen bounds, adjusted by the system top
   * inset; the end rect covers the whole screen.
   */
  public void playCardTransition() {
    RecyclerView.ViewHolder item = getBinding().contentList.findViewHolderForAdapterPosition(0);
    if (item == null || !(item instanceof BindingViewHolder)) {
      return;
    }
    ViewDataBinding itemBinding = ((BindingViewHolder) item).getBinding();
    if (!(itemBinding instanceof ExploreCardBinding)) {
      return;
    }

    CardView view = ((ExploreCardBinding) itemBinding).cardView;
    RectF start = ViewExtensions.getBoundsOnScreen(view, getViewTracker().getSystemTopInset());
    Rect startRect = new Rect();
    // Rounds outward to whole pixels, e.g. left 10.2 and right 99.6 become 10 and 100.
    start.roundOut(startRect);

    Activity activity = getActivity();
    ScreenSize screenSize = null;
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        screenSize = ScreenUtils.getScreenSize(window);
      }
    }
    if (screenSize == null) {
      // With no activity or window the end rect becomes 0,0,0,0.
      screenSize = new ScreenSize(0, 0);
    }
    Rect endRect = new Rect(0, 0, screenSize.getWidth(), screenSize.getHeight());

    FullscreenVideoViewModel.FullscreenVideoViewModelArgs args =
        WelcomeGuideVideoFactory.INSTANCE.createWelcomeGuideVideo(startRect, endRect);
    // Without a host the video args are built but not delivered.
    if (mainHost != null) {
      mainHost.onFullscreenVideo(args);
    }
  }

  public void refreshContent() {
    getBaseViewModel().emitRetryFromError();
  }

  @Override
  public void onAttach(@NotNull Context context) {
    super.onAttach(context);

    if (context instanceof FullscreenVideoCallback) {
      mainHost = (FullscreenVideoCallback) context;
    }
  }

  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The value from super is not used; the returned view is the binding root, wired by both setup
    // calls before it is returned.
    super.onCreateView(inflater, container, savedInstanceState);
    setupToolbar();
    setupRecyclerView();

    return getBinding().getRoot();
  }

  @Override
  public void onDetach() {
    // Cleared before super so nothing calls the host after detaching.
    mainHost = null;

    super.onDetach();
  }

  @Override
  public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The view model is bound only once the view exists.
    getBinding().setViewModel(getBaseViewModel());
  }

  public TrackingModule getTrackers() {
    return trackers;
  }

  @Override
  protected ExploreViewModel getBaseViewModel() {
    return viewModel;
  }

  /**
   * At the very top (offset 0) it either acts as back when search is visible, or opens search as a
   * toolbar tap would. Otherwise it expands the app bar and returns the list to position 0.
   */
  public void scrollToTopOrExpand() {
    int currentOffset = getBinding().contentList.computeVerticalScrollOffset();
    if (currentOffset == 0) {
      if (isMainReady()) {
        onBackPressed();
      } else {
        handleExploreClick();
      }
      return;
    }
    getBinding().appBar.setExpanded(true, true);

    // Offsets below 2000 animate; e.g. 1500 smooth-scrolls while 5000 jumps straight to the top.
    if (currentOffset < 2000) {
      getBinding().contentList.smoothScrollToPosition(0);
    } else {
      getBinding().contentList.scrollToPosition(0);
    }
  }

  private ExploreListBinding2 getBinding() {
    return (ExploreListBinding2) bindingDelegate.getBinding(this, BINDING_DELEGATES[0]);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the cache after super has torn the view down; a null cache is skipped.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public final String getTag() {
      return ExploreFragment.TAG;
    }

    /**
     * Fragment arguments are set to an empty bundle.
     */
    public final ExploreFragment newInstance() {
      ExploreFragment fragment = new ExploreFragment();
      Bundle args = new Bundle();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Used by the static Companion field, which passes null for the marker.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
