/*
 * Maps menu selections on the me screen to actions. Only an entry whose id is DELETE produces
 * work: it wraps the item in a share deletion that the action executor runs, passing along the
 * item state source given at construction. Every other id, and executeForItem for any entry,
 * yields an empty flow.
 */
package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.ActionExecutor;
import com.telvedex.app.android.action.ItemStateSource;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.share.action.ShareAction.DeleteShare;
import com.telvedex.app.android.menu.action.ItemActionHandler;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.feature.feed.FeedItem;

public final class MeMenuActionHandler
  implements ItemActionHandler
{
  private final ActionExecutor actionManager;
  private final ItemStateSource shareActionDialogProvider;

  public MeMenuActionHandler(ActionExecutor actionExecutor, ItemStateSource itemStateSource)
  {
    this.actionManager = actionExecutor;
    this.shareActionDialogProvider = itemStateSource;
  }

  @Override
  public <T extends BaseItem> kotlinx.coroutines.flow.Flow<T> executeForItem(MenuItem menuItem, T baseItem)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseItem, "baseItem");
    return kotlinx.coroutines.flow.FlowKt.emptyFlow();
  }

  @Override
  public <T extends BaseItem> kotlinx.coroutines.flow.Flow<ActionEvent> execute(MenuItem menuItem, T baseItem)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "menuItem");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseItem, "baseItem");
    String id = menuItem.getId();
    // Tests the string hash first as a cheap filter, as a string switch does. equals then confirms
    // the match, so another id with the same hash is not taken for DELETE.
    int i = id.hashCode();
    if ((i == 2012838315) && (id.equals("DELETE"))) {
      // Requires the item to be a FeedItem; the cast throws ClassCastException for any other
      // BaseItem.
      return this.actionManager.execute(new DeleteShare((FeedItem)baseItem, this.shareActionDialogProvider));
    }
    return kotlinx.coroutines.flow.FlowKt.emptyFlow();
  }
}
