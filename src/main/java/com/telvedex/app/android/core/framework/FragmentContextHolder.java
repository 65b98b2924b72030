/*
 * Gives activities, fragments and similar holders one set of fragment and back stack operations as
 * interface defaults. Each default delegates to a static helper in FragmentContextHolderDefaults.
 * The helpers reach the fragment manager only through getCurrentFragmentManager, which is null by
 * default, so a holder that does not override it gets no-ops for adding, finding and popping. Pops
 * by name climb getParentHolder until some holder finds the tag. runAfterCollapse chains three
 * main-thread posts that hide the player, block the telvedex auto-save and then run a callback.
 */
package com.telvedex.app.android.core.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvedex.app.android.R;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.extensions.NullSafeKt;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.feed.FeedFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.me.ui.MeHostFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface FragmentContextHolder {
  /**
   * Adds fragment to containerView under tag. The default goes through
   * FragmentContextHolderDefaults.addFragment; activities and fragments override it.
   */
  default void attachFragment(View containerView, Fragment fragment, String tag, boolean addToBackStack, int enterAnimId, int exitAnimId, int popEnterAnimId, int popExitAnimId) {
    FragmentContextHolderDefaults.addFragment(this, containerView, fragment, tag, addToBackStack, enterAnimId, exitAnimId, popEnterAnimId, popExitAnimId);
  }

  /**
   * Runs onCollapsed at once unless this holder is CollapseExempt; in that case it runs only after
   * runAfterCollapse's delayed chain.
   */
  default void collapseThen(kotlin.jvm.functions.Function0<Unit> onCollapsed) {
    FragmentContextHolderDefaults.runAfterCollapse(this, onCollapsed);
  }

  /**
   * Returns the fragment with this tag, cast to T without a check. It returns null when there is
   * no current manager or no match, and a wrong T shows up as ClassCastException at the caller's
   * assignment.
   */
  default <T extends Fragment> T findFragmentByTag(String tag) {
    return FragmentContextHolderDefaults.findFragmentByTag(this, tag);
  }

  /**
   * Abstract; runAfterCollapse reads the player and telvedex state from the object returned here.
   */
  AppData getAppComponent();

  /**
   * clearBackStack depends on this; the default throws UnsupportedOperationException, so any
   * holder that calls clearBackStack must override it.
   */
  default FragmentManager getChildFragmentManager2() {
    return FragmentContextHolderDefaults.getChildFragmentManager(this);
  }

  /**
   * The holder's context. Each holder gives getContext or getContext2 (activities and services
   * have no getContext of their own); the other one reads it.
   */
  default Context getContext() {
    return getContext2();
  }

  default Context getContext2() {
    return getContext();
  }

  default Context getHolderContext() {
    return getContext2();
  }

  /**
   * Application context, reached through getHolderContext and therefore through getContext2.
   */
  default Context getAppContext() {
    return getHolderContext().getApplicationContext();
  }

  /**
   * Null by default; addFragment$default uses it as the container when the caller leaves the view
   * out.
   */
  default ViewGroup getContainerView() {
    return FragmentContextHolderDefaults.getContainerView(this);
  }

  /**
   * Next holder up in popBackStackTo's search; the null default ends the search with false.
   */
  default FragmentContextHolder getParentHolder() {
    return FragmentContextHolderDefaults.getParentHolder(this);
  }

  /**
   * The fragment manager that this holder adds fragments to; null when it has none.
   */
  default FragmentManager getCurrentFragmentManager() {
    return FragmentContextHolderDefaults.getFragmentManager(this);
  }

  default BaseActivity getLifecycleHelper() {
    return FragmentContextHolderDefaults.getLifecycleHelper(this);
  }

  /**
   * Returns true once this holder or an ancestor found a fragment tagged name and started the pop;
   * flags go unchanged to FragmentManager.
   */
  default boolean popBackStackTo(String name, int flags, boolean immediate) {
    return FragmentContextHolderDefaults.popBackStackRecursive(this, name, flags, immediate);
  }

  default void popBackStack() {
    FragmentContextHolderDefaults.popBackStack(this);
  }

  /**
   * Drops the back stack entries that sit above the root screens; see popNonRootFragments for how
   * many.
   */
  default void popNonRootFragments() {
    FragmentContextHolderDefaults.popNonRootFragments(this);
  }

  /**
   * Empties the child manager's back stack, either synchronously or one pop per back stack change.
   */
  default void clearBackStack(boolean immediate) {
    FragmentContextHolderDefaults.clearBackStack(this, immediate);
  }

  public static final class FragmentContextHolderDefaults {
    /**
     * Does nothing if the current manager already holds a fragment with this tag, so adding the
     * same tag twice adds it once. It also does nothing when there is no current manager.
     */
    public static void addFragment(FragmentContextHolder _this, View containerView, Fragment fragment, String tag, boolean addToBackStack, int enterAnimId, int exitAnimId, int popEnterAnimId, int popExitAnimId) {
      Log.d(tag, "Attempting to be added through [ContextHolder.addFragment]");
      FragmentManager existingManager = _this.getCurrentFragmentManager();
      if ((existingManager != null ? existingManager.findFragmentByTag(tag) : null) != null) {
        return;
      }
      FragmentManager manager = _this.getCurrentFragmentManager();
      if (manager != null) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (transaction != null) {
          transaction.setCustomAnimations(enterAnimId, exitAnimId, enterAnimId, exitAnimId);
          // A null containerView gives container id 0, which adds the fragment without placing its
          // view in any container.
          transaction.add(containerView != null ? containerView.getId() : 0, fragment, tag);
          if (addToBackStack) {
            // The entry is named after the tag, which is the name popBackStackTo later pops to.
            transaction.addToBackStack(tag);
          }
          // commit is asynchronous, so the new fragment can be found by tag only after the manager
          // runs its pending transactions.
          transaction.commit();
        }
      }
    }

    /**
     * Fills left-out arguments from the mask: bit 1 takes getContainerView, bit 4 uses the
     * fragment's simple class name as tag, bit 8 means no back stack, and bits 16 to 128 set the
     * four animation ids to 0. It dispatches through attachFragment so overrides still apply.
     * Example: mask 12 adds under the simple class name with no back stack.
     */
    public static void addFragment$default(FragmentContextHolder _this, View view, Fragment fragment, String str, boolean z4, int i3, int i4, int i5, int i6, int i7, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFragment");
      }
      _this.attachFragment((i7 & 1) != 0 ? _this.getContainerView() : view, fragment, (i7 & 4) != 0 ? fragment.getClass().getSimpleName() : str, (i7 & 8) != 0 ? false : z4, (i7 & 16) != 0 ? 0 : i3, (i7 & 32) != 0 ? 0 : i4, (i7 & 64) != 0 ? 0 : i5, (i7 & 128) != 0 ? 0 : i6);
    }

    public static void runAfterCollapse(final FragmentContextHolder _this,
        final kotlin.jvm.functions.Function0<Unit> onCollapsed) {
      Intrinsics.checkNotNullParameter(onCollapsed, "onCollapsed");
      int telvedexDelay;
      int playerDelay;
      // Holders that are not CollapseExempt skip every delay below and run the callback
      // synchronously.
      if (!(_this instanceof CollapseExempt)) {
        onCollapsed.invoke();
        return;
      }
      // Captured by all three runnables, so they read the live state when they run, not a
      // snapshot.
      final AppData appizeData = _this.getAppComponent();
      // With d as the long animation duration, the player collapse runs after d. The telvedex
      // collapse follows a further d if the player was expanded, and the callback a further d if
      // the telvedex panel was expanded. Both expanded gives d, 2d, 3d; both collapsed gives d,
      // d, d.
      int integer = _this.getContext().getResources().getInteger(R.integer.animation_duration_long);
      // The delays use the values read now, and Boolean.TRUE.equals treats an unset or null value
      // as false. Each runnable checks its value again before acting, so a change in between skips
      // the hide or the block but keeps the timing.
      if (Boolean.TRUE.equals(appizeData.getPlayerLiveDataHub().getSectionError().getValue())) {
        playerDelay = integer;
      } else
        playerDelay = 0;
      if (Boolean.TRUE.equals(appizeData.getTelvedexInteractor().getAutoSave().getValue())) {
        telvedexDelay = integer;
      } else
        telvedexDelay = 0;
      final int finalIntegerValue = telvedexDelay;
      final int param = playerDelay;
      // Collapse the player first, then the telvedex panel, then run the callback
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override public final void run() {
          if (Boolean.TRUE.equals(appizeData.getPlayerLiveDataHub().getSectionError().getValue())) {
            appizeData.getPlayerInteractor().hidePlayer();
          }
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override public final void run() {
              if (Boolean.TRUE.equals(appizeData.getTelvedexInteractor().getAutoSave().getValue())) {
                appizeData.getTelvedexInteractor().blockAutoSave();
              }
              new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override public final void run() {
                  onCollapsed.invoke();
                }
              }, finalIntegerValue);
            }
          }, param);
        }
      }, integer);
    }

    public static <T extends Fragment> T findFragmentByTag(FragmentContextHolder _this, String tag) {
      FragmentManager manager = _this.getCurrentFragmentManager();
      return manager != null ? (T) manager.findFragmentByTag(tag) : null;
    }

    public static void popBackStack(FragmentContextHolder _this) {
      FragmentManager manager = _this.getCurrentFragmentManager();
      if (manager != null) {
        manager.popBackStack();
      }
    }

    /**
     * Searches up the holder chain. The first holder whose manager holds a fragment tagged name
     * pops to the back stack entry of that name. Immediate runs the pop before this method
     * returns.
     */
    public static boolean popBackStackRecursive(FragmentContextHolder _this, String name, int flags, boolean immediate) {
      FragmentManager manager = _this.getCurrentFragmentManager();
      boolean popped;
      if ((manager != null ? manager.findFragmentByTag(name) : null) != null) {
        if (immediate) {
          // The result is true even if no back stack entry carries that name; finding the
          // fragment, not the pop, decides the return value.
          manager.popBackStackImmediate(name, flags);
        } else {
          manager.popBackStack(name, flags);
        }
        popped = true;
      } else {
        // Not found here, let the parent holder try
        FragmentContextHolder parent = _this.getParentHolder();
        // With no current manager the lookup is null, so a holder without a manager always defers
        // to its parent.
        popped = parent != null ? parent.popBackStackTo(name, flags, immediate) : false;
      }
      return popped;
    }

    /**
     * Mask bit 4 defaults immediate to false; a non-null last argument throws
     * UnsupportedOperationException.
     */
    public static boolean popBackStackTo$default(FragmentContextHolder _this, String str, int i3, boolean z4, int i4, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: popBackStackRecursive");
      }
      if ((i4 & 4) != 0) {
        z4 = false;
      }
      return _this.popBackStackTo(str, i3, z4);
    }

    /**
     * Counts the added fragments that are not root screens, then pops that many entries off the
     * top of the back stack in one inclusive pop by entry id.
     */
    public static void popNonRootFragments(final FragmentContextHolder _this) {
      FragmentManager manager = _this.getCurrentFragmentManager();
      int nonRootCount = 0;
      if (manager != null) {
        Iterable<Fragment> fragments = manager.getFragments();
        if (fragments != null) {
          // Every added fragment counts except the seven root screen types checked below, whether
          // or not it has its own back stack entry.
          for (Fragment fragment : fragments) {
            if (!(fragment instanceof TelvedexFragment) && !(fragment instanceof PlayerFragment)
                && !(fragment instanceof FeedFragment) && !(fragment instanceof ExploreFragment)
                && !(fragment instanceof LibraryFragment)
                && !(fragment instanceof DeprecatedLibraryFragment)
                && !(fragment instanceof MeHostFragment)) {
              nonRootCount++;
            }
          }
        }
      }
      FragmentManager countManager = _this.getCurrentFragmentManager();
      Integer entryId = null;
      Integer entryCount = countManager != null ? countManager.getBackStackEntryCount() : null;
      // Example: 5 entries and 2 non-root fragments give index 3, and popping entry 3 inclusively
      // leaves entries 0 to 2. With no non-root fragments the index equals the count and nothing
      // pops. With more non-root fragments than entries it clamps to 0 and everything pops.
      Integer targetIndex = entryCount != null ? Math.max(0, entryCount - nonRootCount) : null;
      // Skips an empty back stack and the case where there is nothing to pop.
      if (entryCount != null && targetIndex != null && entryCount > 0 && targetIndex < entryCount) {
        FragmentManager entryManager = _this.getCurrentFragmentManager();
        if (entryManager != null) {
          FragmentManager.BackStackEntry entry = entryManager.getBackStackEntryAt(targetIndex);
          if (entry != null) {
            entryId = entry.getId();
          }
        }
        NullSafeKt.also(entryId, new Function1<Integer, Unit>() {
          @Override
          public Unit invoke(Integer id) {
            FragmentManager popManager = _this.getCurrentFragmentManager();
            if (popManager != null) {
              // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry with this id is
              // removed along with everything above it.
              popManager.popBackStack(id, 1);
            }
            return Unit.INSTANCE;
          }
        });
      }
    }

    public static void clearBackStack(FragmentContextHolder _this, final boolean immediate) {
      final FragmentManager manager = _this.getChildFragmentManager2();
      if (manager.getBackStackEntryCount() != 0) {
        // Immediate pops synchronously until the count reaches zero or a pop reports nothing left,
        // then returns without registering a listener.
        if (immediate) {
          while (manager.getBackStackEntryCount() != 0 && manager.popBackStackImmediate()) {
          }
          return;
        } else {
          // popBackStack is asynchronous, so the listener registered next is already in place when
          // this pop runs and fires the first change.
          manager.popBackStack();
        }
        // Keep popping on every back stack change until it is empty
        manager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
          @Override
          public void onBackStackChanged() {
            // Once the count reads zero, the listener passes itself to removeOnBackStackChangedListener and stops popping.
            if (manager.getBackStackEntryCount() != 0) {
              if (immediate) {
                manager.popBackStackImmediate();
              } else {
                manager.popBackStack();
              }
            } else {
              manager.removeOnBackStackChangedListener(this);
            }
          }
        });
      }
    }

    public static FragmentManager getChildFragmentManager(FragmentContextHolder _this) {
      throw new UnsupportedOperationException("Implement in subclasses if you want to use this");
    }

    public static BaseActivity getLifecycleHelper(FragmentContextHolder _this) {
      return null;
    }

    public static ViewGroup getContainerView(FragmentContextHolder _this) {
      return null;
    }

    /**
     * This null default turns addFragment, findFragmentByTag, popBackStack and popNonRootFragments
     * into no-ops; popBackStackTo then defers to the parent.
     */
    public static FragmentManager getFragmentManager(FragmentContextHolder _this) {
      return null;
    }

    public static FragmentContextHolder getParentHolder(FragmentContextHolder _this) {
      return null;
    }
  }
}
