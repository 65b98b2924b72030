package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;
import com.telvedex.app.android.statemeta.StateMeta;

/**
 * Returns a menu for a specific BaseItem and [StateMeta].
 */
public interface MenuProvider<T extends BaseItem> {

    /**
     * Returns a menu for a specific base item and state meta.
     *
     * @param baseItem of the menu
     * @param stateMeta of the base item for this context
     * @return menu for the BaseItem
     */
    Menu createMenu(T baseItem, StateMeta stateMeta);

    default MenuItem getLikedMenuItem(StateMeta stateMeta) {
        return DefaultImpls.getLikedMenuItem(this, stateMeta);
    }

    final class DefaultImpls {
        /**
         * Ignores all arguments and returns a new empty Menu on each call.
         */
        public static <T extends BaseItem> Menu createDefaultMenu(final MenuProvider<T> $this,
                                                                  final T baseItem,
                                                                  final StateMeta stateMeta) {
            return new Menu();
        }

        /**
         * Offers the opposite of the current state: a liked item gets the unlove entry.
         */
        public static <T extends BaseItem> MenuItem getLikedMenuItem(final MenuProvider<T> $this,
                                                                     final BaseItem baseItem) {
            return baseItem.isLiked() ? MenuItemCatalog.INSTANCE.getUnloveItem()
                    : MenuItemCatalog.INSTANCE.getLoveItem();
        }

        /**
         * Only UserLike.LIKE gives the unlove entry; every other like state gives love. A null
         * stateMeta throws.
         */
        public static <T extends BaseItem> MenuItem getLikedMenuItem(final MenuProvider<T> $this, final StateMeta stateMeta) {
            return stateMeta.getLikeState() == UserLike.LIKE ? MenuItemCatalog.INSTANCE.getUnloveItem()
                    : MenuItemCatalog.INSTANCE.getLoveItem();
        }
    }
}
