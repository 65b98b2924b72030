/*
 * Supplies a menu provider for BaseItem rows that builds each menu through MenuProvider's shared
 * default. The section Arguments create one when no menu factory is passed.
 */
package com.telvedex.app.android.core.framework.view.list.item;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.statemeta.StateMeta;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMenuFactory implements MenuProvider<BaseItem> {
  DefaultMenuFactory() {}

  @Override
  public Menu createMenu(BaseItem baseItem, StateMeta stateMeta) {
    // Either check throws before delegation if its argument is null.
    Intrinsics.checkNotNullParameter(baseItem, "baseItem");
    Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
    return MenuProvider.DefaultImpls.createDefaultMenu(this, baseItem, stateMeta);
  }
}
