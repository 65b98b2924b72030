/*
 * Describes a menu as two lists of MenuItem plus the id of the item it belongs to, with
 * value-style equality. Callers either use the no-argument constructor for an empty menu, or get a
 * MenuBuilder through the static companion. They then add items and actions in order and call
 * build.
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.api.v1.model.BaseItemId;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu is an immutable data structure that describes a menu or action sheet.
 *
 * @param items that will be displayed in the menu.
 * @param actions that will be displayed in the action sheet.
 * @param baseItemId that contains the id of the base item which this menu describes.
 */
public final class Menu {

    /**
     * Shown in the menu in insertion order when the Menu comes from MenuBuilder.
     */
    private final List<MenuItem> items;
    private final List<MenuItem> actions;
    private final BaseItemId baseItemId;

    public Menu(
            final List<MenuItem> items,
            final List<MenuItem> actions,
            final BaseItemId baseItemId) {
        this.items = items;
        this.actions = actions;
        this.baseItemId = baseItemId;
    }

    /**
     * Empty lists and BaseItemId NONE; this is the form MenuProvider's default implementation
     * returns.
     */
    public Menu() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), BaseItemId.Companion.getNONE());
    }

    public List<MenuItem> getItems() {
        return items;
    }

    public List<MenuItem> getActions() {
        return actions;
    }

    public BaseItemId getBaseItemId() {
        return baseItemId;
    }

    /**
     * The only way to reach createBuilder, since MenuCompanion's constructor is private.
     */
    public static final MenuCompanion companion = new MenuCompanion();

    static {
        // Default (empty) menu, created once when the class is loaded.
        new Menu();
    }

    public static final class MenuBuilder {

        private final List<MenuItem> items;
        private final List<MenuItem> actions;
        private final BaseItemId baseItemId;

        public MenuBuilder(final BaseItemId baseItemId) {
            this.baseItemId = baseItemId;
            this.items = new ArrayList<>();
            this.actions = new ArrayList<>();
        }

        /**
         * Appends in argument order; duplicates are kept, and a call with no arguments adds
         * nothing.
         */
        public MenuBuilder addItems(final MenuItem... items) {
            CollectionsKt.addAll(this.items, items);
            return this;
        }

        public MenuBuilder addActions(final MenuItem... items) {
            CollectionsKt.addAll(this.actions, items);
            return this;
        }

        /**
         * Each call returns a new Menu built from the builder's current lists and id.
         */
        public Menu build() {
            return new Menu(items, actions, baseItemId);
        }
    }

    public static final class MenuCompanion {

        private MenuCompanion() {
            // no op
        }

        public MenuBuilder createBuilder(BaseItemId baseItemId) {
            return new MenuBuilder(baseItemId);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Menu)) return false;

        final Menu menu = (Menu) o;
        // Null-safe comparisons; lists match only with equal elements in the same order, so two
        // menus that differ only in item order are not equal.
        return Intrinsics.areEqual(items, menu.items)
                && Intrinsics.areEqual(actions, menu.actions)
                && Intrinsics.areEqual(baseItemId, menu.baseItemId);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, which keeps hashCode consistent with the null-safe equals.
        int result = items != null ? items.hashCode() : 0;
        result = 31 * result + (actions != null ? actions.hashCode() : 0);
        result = 31 * result + (baseItemId != null ? baseItemId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Menu(items=" + items + ", actions=" + actions + ", baseItemId=" + baseItemId + ")";
    }
}
