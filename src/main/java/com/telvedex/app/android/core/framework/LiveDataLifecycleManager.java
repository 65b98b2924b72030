/*
 * Keeps a list of LiveData and observer pairs and attaches them to a LifecycleOwner while it is
 * started. onStart sets the started flag and connects every stored pair. onStop clears the flag
 * and detaches only the lifecycle-bound pairs, so forever observers stay attached across stops. A
 * pair added while started connects at once; otherwise it waits for the next onStart.
 * LiveDataLifecycleManager_LifecycleAdapter routes the ON_START and ON_STOP events to these two
 * methods.
 */
package com.telvedex.app.android.core.framework;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataLifecycleManager implements LifecycleObserver {
  private final LifecycleOwner owner;

  /**
   * Every pair observed and not removed, in insertion order; onStart and onStop walk copies of it.
   */
  private final List<LiveDataConnection<?>> connections;

  /**
   * Set only by onStart and onStop; it decides whether a newly added pair connects immediately.
   */
  private boolean started;

  /**
   * The owner goes to every connect call, and connect rejects null, so a null owner throws at the
   * first connect.
   */
  public LiveDataLifecycleManager(LifecycleOwner owner) {
    this.owner = owner;
    this.connections = new ArrayList<>();
  }

  /**
   * Mask bit 4 means observeForever was left out, and it then defaults to false.
   */
  public static void observeDefaults$default(LiveDataLifecycleManager liveDataLifecycleManager,
      LiveData liveData, Observer observer, boolean observeForever, int mask, Object obj) {
    if ((mask & 4) != 0) {
      observeForever = false;
    }
    liveDataLifecycleManager.observe(liveData, observer, observeForever);
  }

  public final <T> void observe(LiveData<T> liveData, Observer<T> observer) {
    observe(liveData, observer, false);
  }

  /**
   * A null LiveData or observer is dropped silently. Duplicates are not checked, so the same pair
   * observed twice is stored twice.
   */
  public final <T> void observe(LiveData<T> liveData, Observer<T> observer, boolean observeForever) {
    if (liveData == null || observer == null) {
      return;
    }
    LiveDataConnection liveDataConnection = new LiveDataConnection(liveData, observer, observeForever);
    this.connections.add(liveDataConnection);
    if (this.started) {
      liveDataConnection.connect(this.owner);
    }
  }

  /**
   * Stores the given connection objects themselves and skips any that has a null LiveData or
   * observer.
   */
  public final void observeAll(LiveDataConnection<?>... pairs) {
    Intrinsics.checkNotNullParameter(pairs, "pairs");
    for (LiveDataConnection<?> liveDataConnection : pairs) {
      if (liveDataConnection.getLiveData() != null && liveDataConnection.getObserver() != null) {
        this.connections.add(liveDataConnection);
        if (this.started) {
          liveDataConnection.connect(this.owner);
        }
      }
    }
  }

  /**
   * Matches on LiveData and observer only, so both the forever and the lifecycle-bound pair of
   * that combination are detached and removed.
   */
  public final <T> void remove(final LiveData<T> liveData, final Observer<T> observer) {
    CollectionsKt.removeAll(this.connections, new kotlin.jvm.functions.Function1<LiveDataConnection<?>, Boolean>() {
      @Override
      public final Boolean invoke(LiveDataConnection<?> it) {
        boolean matches = Intrinsics.areEqual(it.getLiveData(), liveData) && Intrinsics.areEqual(it.getObserver(), observer);
        if (matches) {
          detach(it);
        }
        return matches;
      }
    });
  }

  /**
   * Works in three passes. First it detaches each given pair the list holds, with equality over
   * all three fields. Then it drops those pairs. Last it detaches and drops any remaining pair
   * whose LiveData and forever flag match a given pair, whatever its observer. Example: passing
   * (liveA, obs1, false) also removes (liveA, obs2, false) but keeps (liveA, obs2, true).
   */
  public final void removeAll(final LiveDataConnection<?>... pairs) {
    Intrinsics.checkNotNullParameter(pairs, "pairs");
    for (LiveDataConnection<?> pair : pairs) {
      if (this.connections.contains(pair)) {
        detach(pair);
      }
    }
    CollectionsKt.removeAll(this.connections, pairs);
    CollectionsKt.removeAll(this.connections, new kotlin.jvm.functions.Function1<LiveDataConnection<?>, Boolean>() {
      @Override
      public final Boolean invoke(LiveDataConnection<?> managedPair) {
        boolean matched;
        Intrinsics.checkNotNullParameter(managedPair, "managedPair");
        LiveDataConnection<?>[] liveDataConnectionArr = pairs;
        int length = liveDataConnectionArr.length;
        int index = 0;
        while (true) {
          if (index >= length) {
            matched = false;
            break;
          }
          LiveDataConnection<?> liveDataConnection = liveDataConnectionArr[index];
          if (Intrinsics.areEqual(managedPair.getLiveData(), liveDataConnection.getLiveData()) && managedPair.isObserveForever() == liveDataConnection.isObserveForever()) {
            detach(managedPair);
            matched = true;
            break;
          }
          index++;
        }
        return matched;
      }
    });
  }

  /**
   * Removes the observer even for forever pairs, unlike disconnect.
   */
  private static <T> void detach(LiveDataConnection<T> pair) {
    LiveData<T> liveData = pair.getLiveData();
    Observer<T> observer = pair.getObserver();
    if (liveData != null && observer != null) {
      liveData.removeObserver(observer);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void onStart() {
    this.started = true;
    // Walks a copy, because connect can call onChanged(null) synchronously and an observer that
    // then calls observe or remove would otherwise change the list mid-iteration.
    Iterator<LiveDataConnection<?>> it = CollectionsKt.toList(this.connections).iterator();
    while (it.hasNext()) {
      it.next().connect(this.owner);
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public final void onStop() {
    this.started = false;
    Iterator<LiveDataConnection<?>> it = CollectionsKt.toList(this.connections).iterator();
    while (it.hasNext()) {
      it.next().disconnect();
    }
  }

  /**
   * One LiveData, one observer and one forever flag. Equality covers all three fields, and that is
   * what contains and removeAll match on.
   */
  public static final class LiveDataConnection<T> {
    private final LiveData<T> liveData;

    private final Observer<T> observer;

    private final boolean observeForever;

    public LiveDataConnection(LiveData<T> liveData, Observer<T> observer, boolean observeForever) {
      this.liveData = liveData;
      this.observer = observer;
      this.observeForever = observeForever;
    }

    /**
     * Mask bit 4 defaults observeForever to false.
     */
    public LiveDataConnection(LiveData liveData, Observer observer, boolean observeForever, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this(liveData, observer, (mask & 4) != 0 ? false : observeForever);
    }

    /**
     * Detaches only lifecycle-bound pairs; forever observers stay registered until a remove method
     * detaches them.
     */
    public final void disconnect() {
      LiveData<T> liveData = this.liveData;
      if (liveData != null) {
        Observer<T> observer = this.observer;
        if (observer != null && !this.observeForever) {
          liveData.removeObserver(observer);
        }
      }
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof LiveDataConnection) {
          LiveDataConnection liveDataConnection = (LiveDataConnection) obj;
          if (Intrinsics.areEqual(this.liveData, liveDataConnection.liveData) && Intrinsics.areEqual(this.observer, liveDataConnection.observer) && this.observeForever == liveDataConnection.observeForever) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public final LiveData<T> getLiveData() {
      return this.liveData;
    }

    public final Observer<T> getObserver() {
      return this.observer;
    }

    @Override
    public int hashCode() {
      LiveData<T> liveData = this.liveData;
      int hashCode = (liveData != null ? liveData.hashCode() : 0) * 31;
      Observer<T> observer = this.observer;
      int hashCode2 = (hashCode + (observer != null ? observer.hashCode() : 0)) * 31;
      boolean observeForever = this.observeForever;
      int i3 = observeForever ? 1 : 0;
      return hashCode2 + i3;
    }

    public final boolean isObserveForever() {
      return this.observeForever;
    }

    /**
     * The LiveData itself passes its current value, if one is set, to onChanged once the observer
     * is active; a LiveData that was never set passes null here, so the observer does not wait
     * for the first change.
     */
    public final void connect(LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      LiveData<T> liveData = this.liveData;
      if (liveData != null) {
        Observer<T> observer = this.observer;
        if (observer == null) {
          return;
        }
        if (this.observeForever) {
          // Forever observers ignore the owner, so onStop's disconnect leaves them in place.
          liveData.observeForever(observer);
          if (!liveData.isInitialized()) {
            this.observer.onChanged(null);
          }
          return;
        }
        // Bound to the owner, LiveData delivers values only while the owner is at least started,
        // and it removes the observer itself on destroy.
        liveData.observe(lifecycleOwner, observer);
        if (!liveData.isInitialized()) {
          this.observer.onChanged(null);
        }
      }
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("LiveDataConnection(liveData=");
      builder.append(this.liveData);
      builder.append(", observer=");
      builder.append(this.observer);
      builder.append(", observeForever=");
      builder.append(this.observeForever);
      builder.append(")");
      return builder.toString();
    }
  }
}
