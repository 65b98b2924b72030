package com.telvedex.app.android.core.framework;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b0;
import androidx.lifecycle.c0;
import androidx.lifecycle.k_2;
import androidx.lifecycle.r;
import androidx.lifecycle.s;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.e0.l_2;
import k.j0.d.h_2;
import k.j0.d.m_2;

/**
 * Keeps LiveData/observer pairs and attaches them only between ON_START and ON_STOP of the owner,
 * so callers may register pairs before the lifecycle starts.
 */
public final class LiveDataLifecycleManager implements r {
  private final s owner;

  private final List<LiveDataConnection<?>> connections;

  /**
   * True between onStart and onStop. Decides whether a newly added pair is attached at once or
   * waits for the next onStart.
   */
  private boolean started;

  public LiveDataLifecycleManager(s owner) {
    this.owner = owner;
    this.connections = new ArrayList<>();
  }

  /**
   * Bit 4 of the mask means observeForever was omitted, so it defaults to false.
   */
  public static void observeDefaults$default(LiveDataLifecycleManager liveDataLifecycleManager,
      LiveData liveData, b0 b0Var, boolean z4, int i3, Object obj) {
    if ((i3 & 4) != 0) {
      z4 = false;
    }
    liveDataLifecycleManager.observe(liveData, b0Var, z4);
  }

  public final <T> void observe(LiveData<T> liveData, b0<T> b0Var, boolean z4) {
    // A null LiveData or observer is dropped silently rather than stored.
    if (liveData == null || b0Var == null) {
      return;
    }
    LiveDataConnection liveDataConnection = new LiveDataConnection(liveData, b0Var, z4);
    // The list keeps duplicates, so registering the same pair twice attaches it twice.
    this.connections.add(liveDataConnection);
    if (this.started) {
      liveDataConnection.connect(this.owner);
    }
  }

  public final void observeAll(LiveDataConnection<?>... pairs) {
    m_2.f(pairs, "pairs");
    for (LiveDataConnection<?> liveDataConnection : pairs) {
      if (liveDataConnection.getLiveData() != null && liveDataConnection.getObserver() != null) {
        this.connections.add(liveDataConnection);
        if (this.started) {
          liveDataConnection.connect(this.owner);
        }
      }
    }
  }

  public final <T> void remove(final LiveData<T> liveData, final b0<T> b0Var) {
    l_2.B(this.connections, new k.j0.c.l_2<LiveDataConnection<?>, Boolean>() {
      @Override
      public final Boolean invoke(LiveDataConnection<?> it) {
        return m_2.b(it.getLiveData(), liveData) && m_2.b(it.getObserver(), b0Var);
      }
    });
  }

  /**
   * Matches on LiveData and observeForever only, not on the observer. Every pair on that LiveData
   * with the same mode is dropped, whichever observer it has.
   */
  public final void removeAll(final LiveDataConnection<?>... pairs) {
    m_2.f(pairs, "pairs");
    l_2.A(this.connections, pairs);
    l_2.B(this.connections, new k.j0.c.l_2<LiveDataConnection<?>, Boolean>() {
      @Override
      public final Boolean invoke(LiveDataConnection<?> managedPair) {
        boolean z4;
        m_2.f(managedPair, "managedPair");
        LiveDataConnection<?>[] liveDataConnectionArr = pairs;
        int length = liveDataConnectionArr.length;
        int i3 = 0;
        while (true) {
          if (i3 >= length) {
            z4 = false;
            break;
          }
          LiveDataConnection<?> liveDataConnection = liveDataConnectionArr[i3];
          if (m_2.b(managedPair.getLiveData(), liveDataConnection.getLiveData()) && managedPair.isObserveForever() == liveDataConnection.isObserveForever()) {
            z4 = true;
            break;
          }
          i3++;
        }
        return z4;
      }
    });
  }

  @c0(k_2.b.ON_START)
  public final void onStart() {
    this.started = true;
    Iterator<LiveDataConnection<?>> it = l_2.i0(this.connections).iterator();
    while (it.hasNext()) {
      it.next().connect(this.owner);
    }
  }

  @c0(k_2.b.ON_STOP)
  public final void onStop() {
    // Pairs stay in the list after stopping, so the next onStart attaches them again.
    this.started = false;
    Iterator<LiveDataConnection<?>> it = l_2.i0(this.connections).iterator();
    while (it.hasNext()) {
      it.next().disconnect();
    }
  }

  public static final class LiveDataConnection<T> {
    private final LiveData<T> liveData;

    private final b0<T> observer;

    private final boolean observeForever;

    public LiveDataConnection(LiveData<T> liveData, b0<T> b0Var, boolean z4) {
      this.liveData = liveData;
      this.observer = b0Var;
      this.observeForever = z4;
    }

    public LiveDataConnection(LiveData liveData, b0 b0Var, boolean z4, int i3, h_2 defaultConstructorMarker) {
      this(liveData, b0Var, (i3 & 4) != 0 ? false : z4);
    }

    /**
     * observeForever pairs are left attached here; only owner-bound pairs are detached.
     */
    public final void disconnect() {
      LiveData<T> liveData = this.liveData;
      if (liveData != null) {
        b0<T> b0Var = this.observer;
        if (b0Var != null && !this.observeForever) {
          liveData.n(b0Var);
        }
      }
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof LiveDataConnection) {
          LiveDataConnection liveDataConnection = (LiveDataConnection) obj;
          if (m_2.b(this.liveData, liveDataConnection.liveData) && m_2.b(this.observer, liveDataConnection.observer) && this.observeForever == liveDataConnection.observeForever) {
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

    public final b0<T> getObserver() {
      return this.observer;
    }

    /**
     * Mixes the same three fields that equals compares, keeping equal pairs in one bucket. For
     * example, a forever pair with hashes a and b gives (31·a + b)·31 + 1.
     */
    @Override
    public int hashCode() {
      LiveData<T> liveData = this.liveData;
      int hashCode = (liveData != null ? liveData.hashCode() : 0) * 31;
      b0<T> b0Var = this.observer;
      int hashCode2 = (hashCode + (b0Var != null ? b0Var.hashCode() : 0)) * 31;
      boolean z4 = this.observeForever;
      int i3 = z4 ? 1 : 0;
      return hashCode2 + i3;
    }

    public final boolean isObserveForever() {
      return this.observeForever;
    }

    /**
     * Passes the LiveData's current value to onChanged right after attaching, so the observer does
     * not wait for the next change.
     */
    public final void connect(s lifecycleOwner) {
      m_2.f(lifecycleOwner, "lifecycleOwner");
      LiveData<T> liveData = this.liveData;
      if (liveData != null) {
        b0<T> b0Var = this.observer;
        if (b0Var == null) {
          return;
        }
        if (this.observeForever) {
          liveData.j(b0Var);
          this.observer.onChanged(this.liveData.f());
          return;
        }
        liveData.i(lifecycleOwner, b0Var);
        this.observer.onChanged(this.liveData.f());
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
