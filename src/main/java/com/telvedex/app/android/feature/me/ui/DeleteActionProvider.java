/*
 * Builds the context menu offered for a profile item. Each call starts a menu builder keyed by the
 * item's tracking id and adds one shared delete action, so every returned menu holds that single
 * entry.
 */
package com.telvedex.app.android.feature.me.ui;

import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.extensions.BaseItemKt;
import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.statemeta.StateMeta;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionProvider implements MenuProvider<BaseItem> {
   /**
    * Created once in the static initializer and reused by every menu this provider builds, so all
    * menus share the same instance.
    */
   private static final MenuItem DELETE_ACTION;

   @Override
   public Menu createMenu(BaseItem baseItem, StateMeta stateMeta) {
      Intrinsics.checkNotNullParameter(baseItem, "baseItem");
      Intrinsics.checkNotNullParameter(stateMeta, "stateMeta");
      // Keying the builder by the item's tracking id ties the finished menu to that particular
      // item.
      Menu.MenuBuilder builder = Menu.companion.createBuilder(BaseItemKt.trackingId(baseItem));
      builder.addActions(DELETE_ACTION);
      return builder.build();
   }

   static {
      // "DELETE" is the action key; the other arguments are drawable, string and colour resources
      // for the entry.
      DELETE_ACTION = new MenuItem("DELETE", R.drawable.ic_remove_circle_outline, R.string.general_action_profile_delete_share, R.color.dark_grey, R.string.element_contextitem_delete);
   }
}
