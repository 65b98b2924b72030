package com.telvedex.app.android.feature.me.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.ActionExecutor;
import com.telvedex.app.android.action.ItemStateSource;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.share.action.ShareAction.DeleteShare;
import com.telvedex.app.android.menu.action.ItemActionHandler;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.feature.feed.FeedItem;

/**
 * Menu actions for Me-screen items. Only the DELETE id triggers an action.
 */
public final class MeMenuActionHandler
  implements ItemActionHandler
{
  private final ActionExecutor actionManager;
  private final ItemStateSource shareActionDialogProvider;

  public MeMenuActionHandler(ActionExecutor paramActionExecutor, ItemStateSource paramItemStateSource)
  {
    this.actionManager = paramActionExecutor;
    this.shareActionDialogProvider = paramItemStateSource;
  }

  @Override
  public <T extends BaseItem> kotlinx.coroutines.flow.Flow<T> executeForItem(MenuItem paramMenuItem, T paramT)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramMenuItem, "menuItem");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramT, "baseItem");
    // Item-level menu actions are not handled here, for any menu item.
    return kotlinx.coroutines.flow.FlowKt.emptyFlow();
  }

  @Override
  public <T extends BaseItem> kotlinx.coroutines.flow.Flow<ActionEvent> execute(MenuItem paramMenuItem, T paramT)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramMenuItem, "menuItem");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramT, "baseItem");
    String id = paramMenuItem.getId();
    int i = id.hashCode();
    // The hash test is only a pre-check and equals settles the match. If the id string changes,
    // both must change together.
    if ((i == 2012838315) && (id.equals("DELETE"))) {
      // The cast requires that DELETE is only offered on FeedItem entries. Any other BaseItem
      // would fail here.
      return this.actionManager.execute(new DeleteShare((FeedItem)paramT, this.shareActionDialogProvider));
    }
    return kotlinx.coroutines.flow.FlowKt.emptyFlow();
  }
}
