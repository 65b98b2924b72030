/*
 * Owns a ContentPager built from the repository manager and drives it. loadFirstPage starts the
 * pager with a new FeedPageLoader, and refresh first calls reset and refresh(false) on the pager,
 * then starts it again the same way.
 */
package com.telvedex.app.android.feature.feed.controller;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.feed.FeedPageLoader;
import com.telvedex.app.android.pagination.ContentPager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FeedController {
  @NotNull private final ContentPager pager;

  public FeedController(@NotNull Repositories repositoryManager) {
    Intrinsics.checkNotNullParameter(repositoryManager, "repositoryManager");
    pager = new ContentPager(repositoryManager, 20, 0);
    // The instance is created but not kept.
    new EventLiveData<>();
  }

  @NotNull
  public final ContentPager getPager() {
    return pager;
  }

  public final void refresh() {
    pager.reset();
    pager.refresh(false);
    loadFirstPage();
  }

  public final void loadFirstPage() {
    // A fresh FeedPageLoader is passed on each start.
    pager.start(30, 0, new FeedPageLoader());
  }
}
