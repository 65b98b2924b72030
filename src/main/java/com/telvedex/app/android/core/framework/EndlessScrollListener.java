/*
 * Requests the next page of a RecyclerView list during scrolling. On each scroll callback it
 * checks whether the last completely visible row is within threshold + 2 rows of the end. If
 * canLoadMore agrees, it calls loadMore. Positions come from the layout manager, which must be a
 * LinearLayoutManager.
 */
package com.telvedex.app.android.core.framework;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
  /**
   * Checked on every scroll event that meets the position test; it must turn false while a load
   * runs, or loadMore fires again on each further scroll.
   */
  private final kotlin.jvm.functions.Function0<Boolean> canLoadMore;

  private final kotlin.jvm.functions.Function0<Unit> loadMore;

  private final int threshold;

  public EndlessScrollListener(kotlin.jvm.functions.Function0<Boolean> canLoadMore, kotlin.jvm.functions.Function0<Unit> loadMore, int threshold) {
    Intrinsics.checkNotNullParameter(canLoadMore, "canLoadMore");
    Intrinsics.checkNotNullParameter(loadMore, "loadMore");
    this.canLoadMore = canLoadMore;
    this.loadMore = loadMore;
    this.threshold = threshold;
  }

  /**
   * Mask bit 4 means the caller left threshold out, and it then defaults to 0.
   */
  public EndlessScrollListener(kotlin.jvm.functions.Function0 canLoadMore, kotlin.jvm.functions.Function0 loadMore, int threshold, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(canLoadMore, loadMore, (mask & 4) != 0 ? 0 : threshold);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      // Any other layout manager, or none at all, throws IllegalStateException on the first
      // scroll.
      throw new IllegalStateException(("Listener needs a LinearLayoutManager").toString());
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int itemCount = linearLayoutManager.getItemCount();
    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
    // Example: with 20 items, threshold 0 and last completely visible position 18, the test 20 <=
    // 18 + 0 + 2 holds and loadMore runs; at 17 it does not. With no row fully visible the
    // position is -1, so the test becomes itemCount <= threshold + 1.
    if (this.canLoadMore.invoke().booleanValue() && itemCount <= lastVisibleItem + this.threshold + 2) {
      this.loadMore.invoke();
    }
  }
}
