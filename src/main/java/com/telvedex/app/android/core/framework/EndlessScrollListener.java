package com.telvedex.app.android.core.framework;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import k.c0;
import k.j0.d.h_2;
import k.j0.d.m_2;

/**
 * Calls loadMore on every scroll event while the condition holds, so canLoadMore must turn false
 * during a load to avoid repeat calls.
 */
public final class EndlessScrollListener extends RecyclerView.t {
  private final k.j0.c.a<Boolean> canLoadMore;

  private final k.j0.c.a<c0> loadMore;

  private final int threshold;

  public EndlessScrollListener(k.j0.c.a<Boolean> canLoadMore, k.j0.c.a<c0> loadMore, int threshold) {
    m_2.f(canLoadMore, "canLoadMore");
    m_2.f(loadMore, "loadMore");
    this.canLoadMore = canLoadMore;
    this.loadMore = loadMore;
    this.threshold = threshold;
  }

  public EndlessScrollListener(k.j0.c.a aVar, k.j0.c.a aVar2, int i3, int mask, h_2 defaultConstructorMarker) {
    // Bit 4 of the mask defaults threshold to 0.
    this(aVar, aVar2, (mask & 4) != 0 ? 0 : i3);
  }

  @Override
  public void b(RecyclerView recyclerView, int dx, int dy) {
    m_2.f(recyclerView, "recyclerView");
    RecyclerView.o layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      // Throws for any other layout manager, and when none is set.
      throw new IllegalStateException(("Listener needs a LinearLayoutManager").toString());
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int itemCount = linearLayoutManager.Z();
    int lastVisibleItem = linearLayoutManager.c2();
    // For example, threshold 0, itemCount 20 and lastVisibleItem 18 give 20 ≤ 20, which fires.
    if (this.canLoadMore.invoke().booleanValue() && itemCount <= lastVisibleItem + this.threshold + 2) {
      this.loadMore.invoke();
    }
  }
}
