/*
 * Events that a pagination pipeline consumes: a refresh, a load with a flag, a request for more, a
 * click on an item result and a click on a menu entry for an item. Each event is immutable and
 * carries the PaginationState2 that was current when it was raised, which can be read through
 * getCurrentState on the base type. The nested types have value semantics, so two events of the
 * same kind with equal fields compare equal and hash alike, and toString lists every field.
 */
package com.telvedex.app.android.feature.lists.pagination;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuItemSource;
import com.telvedex.app.android.result.ItemResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaginationEvent {

    /**
     * Set once through the constructor. Subclasses override the getter with their own copy of the
     * same reference, so the two values always agree.
     */
    private final PaginationState2 currentState;

    private PaginationEvent(PaginationState2 currentState) {
        this.currentState = currentState;
    }

    // Constructor used by the nested event types.
    public PaginationEvent(PaginationState2 currentState, DefaultConstructorMarker marker) {
        // The marker argument carries nothing and is ignored. Each nested event passes null for
        // it, and only the state is kept.
        this(currentState);
    }

    public PaginationState2 getCurrentState() {
        return this.currentState;
    }

    public static final class Refresh extends PaginationEvent {

        /**
         * Holds the same reference as the base field; the overridden getter reads this one.
         */
        private final PaginationState2 currentState;

        public Refresh(PaginationState2 currentState) {
            super(currentState, null);
            this.currentState = currentState;
        }

        @Override
        public PaginationState2 getCurrentState() {
            return this.currentState;
        }

        @Override
        public String toString() {
            return "Refresh(currentState=" + getCurrentState() + ')';
        }

        @Override
        public int hashCode() {
            PaginationState2 state = getCurrentState();
            // A null state hashes to 0. This matches equals, which uses Kotlin's null-safe
            // areEqual.
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The same-class check comes first, so a LoadMore with an equal state is never equal
            // to a Refresh.
            return obj instanceof Refresh && Intrinsics.areEqual(getCurrentState(), ((Refresh) obj).getCurrentState());
        }
    }

    public static final class Load extends PaginationEvent {

        private final PaginationState2 currentState;

        /**
         * The only field besides the state; it takes part in equals, hashCode and toString.
         */
        private final boolean returnCurrent;

        public Load(PaginationState2 currentState, boolean returnCurrent) {
            super(currentState, null);
            this.currentState = currentState;
            this.returnCurrent = returnCurrent;
        }

        @Override
        public PaginationState2 getCurrentState() {
            return this.currentState;
        }

        @Override
        public String toString() {
            return "Load(currentState=" + getCurrentState() + ", returnCurrent=" + this.returnCurrent + ')';
        }

        @Override
        public int hashCode() {
            PaginationState2 state = getCurrentState();
            // Combines the fields in order with multiplier 31. For a state hash of 7 and
            // returnCurrent true the result is 7*31+1 = 218; with false it is 217. The arithmetic
            // wraps on int overflow.
            int result = (state != null ? state.hashCode() : 0) * 31;
            boolean returnCurrent = this.returnCurrent;
            int returnCurrentHash = returnCurrent ? 1 : 0;
            if (returnCurrent) {
                returnCurrentHash = 1;
            }
            return result + returnCurrentHash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Load)) {
                return false;
            }
            Load load = (Load) obj;
            // Both the state and the flag must match, so Load(s, true) and Load(s, false) are not
            // equal.
            return Intrinsics.areEqual(getCurrentState(), load.getCurrentState()) && this.returnCurrent == load.returnCurrent;
        }
    }

    public static final class LoadMore extends PaginationEvent {

        private final PaginationState2 currentState;

        public LoadMore(PaginationState2 currentState) {
            super(currentState, null);
            this.currentState = currentState;
        }

        @Override
        public PaginationState2 getCurrentState() {
            return this.currentState;
        }

        @Override
        public String toString() {
            return "LoadMore(currentState=" + getCurrentState() + ')';
        }

        @Override
        public int hashCode() {
            PaginationState2 state = getCurrentState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof LoadMore && Intrinsics.areEqual(getCurrentState(), ((LoadMore) obj).getCurrentState());
        }
    }

    /**
     * Also acts as a SourceProvider whose source is the clicked ItemResult.
     */
    public static final class ClickItem extends PaginationEvent implements SourceProvider {

        private final PaginationState2 currentState;

        private final ItemResult itemResult;

        public ClickItem(ItemResult itemResult, PaginationState2 currentState) {
            super(currentState, null);
            this.itemResult = itemResult;
            this.currentState = currentState;
        }

        @Override
        public ItemResult getSource() {
            return this.itemResult;
        }

        @Override
        public PaginationState2 getCurrentState() {
            return this.currentState;
        }

        @Override
        public String toString() {
            return "ClickItem(itemResult=" + getSource() + ", currentState=" + getCurrentState() + ')';
        }

        @Override
        public int hashCode() {
            ItemResult source = getSource();
            // The hash is the source hash times 31 plus the state hash, with nulls counting as 0;
            // for example, source 2 and state 5 give 67.
            int result = (source != null ? source.hashCode() : 0) * 31;
            PaginationState2 state = getCurrentState();
            return result + (state != null ? state.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickItem)) {
                return false;
            }
            ClickItem clickItem = (ClickItem) obj;
            return Intrinsics.areEqual(getSource(), clickItem.getSource()) && Intrinsics.areEqual(getCurrentState(), clickItem.getCurrentState());
        }
    }

    /**
     * Acts as a MenuItemSource that exposes the chosen menu entry and the item it was opened for.
     */
    public static final class ClickMenuItem extends PaginationEvent implements MenuItemSource {

        private final BaseItem baseItem;

        private final PaginationState2 currentState;

        private final MenuItem menuItem;

        public ClickMenuItem(MenuItem menuItem, BaseItem baseItem, PaginationState2 currentState) {
            super(currentState, null);
            this.menuItem = menuItem;
            this.baseItem = baseItem;
            this.currentState = currentState;
        }

        @Override
        public MenuItem getMenuItem() {
            return this.menuItem;
        }

        @Override
        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        @Override
        public PaginationState2 getCurrentState() {
            return this.currentState;
        }

        @Override
        public String toString() {
            return "ClickMenuItem(menuItem=" + getMenuItem() + ", baseItem=" + getBaseItem() + ", currentState=" + getCurrentState() + ')';
        }

        @Override
        public int hashCode() {
            MenuItem menuItem = getMenuItem();
            int result = (menuItem != null ? menuItem.hashCode() : 0) * 31;
            BaseItem baseItem = getBaseItem();
            // Folds the three fields as (menu*31 + item)*31 + state. With hashes 1, 2 and 3 that
            // is (31+2)*31+3 = 1026.
            result = (result + (baseItem != null ? baseItem.hashCode() : 0)) * 31;
            PaginationState2 state = getCurrentState();
            return result + (state != null ? state.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickMenuItem)) {
                return false;
            }
            ClickMenuItem clickMenuItem = (ClickMenuItem) obj;
            // All three fields must be equal, and each is compared null-safely.
            return Intrinsics.areEqual(getMenuItem(), clickMenuItem.getMenuItem()) && Intrinsics.areEqual(getBaseItem(), clickMenuItem.getBaseItem()) && Intrinsics.areEqual(getCurrentState(), clickMenuItem.getCurrentState());
        }
    }
}
