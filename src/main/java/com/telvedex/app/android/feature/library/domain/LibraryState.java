/*
 * Models the events the library section screen can be sent: a singleton starting event, plus load,
 * refresh, show-all, list-item click and menu-item click events. Every event except the starting
 * one keeps the SectionState it was created from and a timestamp in milliseconds. Both take part
 * in equals and hashCode together with any payload, so two otherwise identical events made at
 * different times compare unequal. Each event offers two constructors. One takes a mask and uses
 * System.currentTimeMillis() when the timestamp bit is set. The other stores the given timestamp
 * as is.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuItemSource;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LibraryState {
    /**
     * The base stores nothing; the state passed in is discarded, so each subclass keeps its own
     * currentState field.
     */
    private LibraryState(SectionState sectionState) {
    }

    /**
     * The marker argument is ignored and only selects this overload, which the subclasses call
     * with null.
     */
    public LibraryState(SectionState sectionState, DefaultConstructorMarker defaultConstructorMarker) {
        this(sectionState);
    }

    public static final class ClickListItem extends LibraryState implements SourceProvider {
        private final ItemResult itemResult;
        private final SectionState currentState;
        private final long timestamp;

        /**
         * Bit 4 of mask marks the timestamp as omitted, so the creation time is used instead.
         * Example: mask 4 with timestamp 0 records the current time, while mask 0 keeps 0.
         */
        public ClickListItem(ItemResult itemResult, SectionState sectionState, long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(itemResult, sectionState, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
        }

        /**
         * Exposes the clicked item result through SourceProvider, so code that handles any source
         * can read it without knowing this event type.
         */
        @Override
        public ItemResult getSource() {
            return this.itemResult;
        }

        public SectionState getCurrentState() {
            return this.currentState;
        }

        /**
         * Rejects a null item result or state with an exception before any field is assigned.
         */
        public ClickListItem(ItemResult itemResult, SectionState sectionState, long timestamp) {
            super(sectionState, null);
            Intrinsics.checkNotNullParameter(itemResult, "itemResult");
            Intrinsics.checkNotNullParameter(sectionState, "currentState");
            this.itemResult = itemResult;
            this.currentState = sectionState;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickListItem) {
                    ClickListItem clickListItem = (ClickListItem) obj;
                    // Equal only when item result, state and timestamp all match, checked in that
                    // order; Intrinsics.areEqual treats two nulls as equal.
                    if (!Intrinsics.areEqual(getSource(), clickListItem.getSource()) || !Intrinsics.areEqual(getCurrentState(), clickListItem.getCurrentState()) || this.timestamp != clickListItem.timestamp) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ItemResult itemResult = getSource();
            int stateHash = 0;
            // Folds the fields as ((item * 31) + state) * 31 + timestamp hash, using 0 for a null
            // field. Example: item hash 1, state hash 2 and timestamp 3 give ((31 + 2) * 31) + 3 =
            // 1026.
            int hashCode = (itemResult != null ? itemResult.hashCode() : 0) * 31;
            SectionState state = getCurrentState();
            if (state != null) {
                stateHash = state.hashCode();
            }
            return ((hashCode + stateHash) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ClickListItem(itemResult=" + getSource() + ", currentState=" + getCurrentState() + ", timestamp=" + this.timestamp + ")";
        }
    }

    public static final class Initial extends LibraryState {
        /**
         * One shared instance, with no state, no timestamp and no equals override, so any two
         * references to it compare equal by identity.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            // Passes Idle up to the base constructor, which does not keep it.
            super(SectionState.Idle.INSTANCE, null);
        }
    }

    public static final class ShowAll extends LibraryState {
        private final SectionState currentState;
        private final SectionResult sectionResult;
        private final long timestamp;

        public ShowAll(SectionResult sectionResult, SectionState sectionState, long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // As in ClickListItem, bit 4 of mask selects the current time over the given
            // timestamp.
            this(sectionResult, sectionState, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
        }

        public SectionState getCurrentState() {
            return this.currentState;
        }

        /**
         * Returns the section result whose full list was asked for; the constructor guarantees it
         * is non-null.
         */
        public final SectionResult getSectionResult() {
            return this.sectionResult;
        }

        public ShowAll(SectionResult sectionResult, SectionState sectionState, long timestamp) {
            super(sectionState, null);
            Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
            Intrinsics.checkNotNullParameter(sectionState, "currentState");
            this.sectionResult = sectionResult;
            this.currentState = sectionState;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowAll) {
                    ShowAll showAll = (ShowAll) obj;
                    // Compares the section result field directly, then state, then timestamp; the
                    // first mismatch returns false.
                    if (!Intrinsics.areEqual(this.sectionResult, showAll.sectionResult) || !Intrinsics.areEqual(getCurrentState(), showAll.getCurrentState()) || this.timestamp != showAll.timestamp) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SectionResult result = this.sectionResult;
            int stateHash = 0;
            // Uses the same formula as ClickListItem, with the section result in the item's place.
            int hashCode = (result != null ? result.hashCode() : 0) * 31;
            SectionState state = getCurrentState();
            if (state != null) {
                stateHash = state.hashCode();
            }
            return ((hashCode + stateHash) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ShowAll(sectionResult=" + this.sectionResult + ", currentState=" + getCurrentState() + ", timestamp=" + this.timestamp + ")";
        }
    }

    public static final class Load extends LibraryState {
        private final SectionState currentState;
        private final long timestamp;

        public Load(SectionState sectionState, long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The timestamp is the second argument here, so bit 2 of mask marks it omitted.
            // Example: mask 2 uses System.currentTimeMillis(), while mask 0 keeps the given value.
            this(sectionState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
        }

        public SectionState getCurrentState() {
            return this.currentState;
        }

        public Load(SectionState sectionState, long timestamp) {
            super(sectionState, null);
            Intrinsics.checkNotNullParameter(sectionState, "currentState");
            this.currentState = sectionState;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Load) {
                    Load load = (Load) obj;
                    // Only state and timestamp decide equality, so two loads from the same state
                    // made in different milliseconds are unequal.
                    if (!Intrinsics.areEqual(getCurrentState(), load.getCurrentState()) || this.timestamp != load.timestamp) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SectionState state = getCurrentState();
            // Computes state hash * 31 + timestamp hash. Example: state hash 2 and timestamp 5
            // give 67.
            return ((state != null ? state.hashCode() : 0) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "Load(currentState=" + getCurrentState() + ", timestamp=" + this.timestamp + ")";
        }
    }

    public static final class Refresh extends LibraryState {
        private final SectionState currentState;
        private final long timestamp;

        public Refresh(SectionState sectionState, long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same rule as Load: bit 2 of mask replaces the timestamp with the current time.
            this(sectionState, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp);
        }

        public SectionState getCurrentState() {
            return this.currentState;
        }

        public Refresh(SectionState sectionState, long timestamp) {
            super(sectionState, null);
            Intrinsics.checkNotNullParameter(sectionState, "currentState");
            this.currentState = sectionState;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Refresh) {
                    Refresh refresh = (Refresh) obj;
                    // Equality depends only on state and timestamp, exactly as in Load, but a
                    // Refresh never equals a Load because of the instanceof check.
                    if (!Intrinsics.areEqual(getCurrentState(), refresh.getCurrentState()) || this.timestamp != refresh.timestamp) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SectionState state = getCurrentState();
            // Uses the same formula as Load, so a Refresh and a Load with equal fields hash alike
            // while still comparing unequal.
            return ((state != null ? state.hashCode() : 0) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "Refresh(currentState=" + getCurrentState() + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Event for choosing a menu entry on an item; it exposes both the item and the entry through
     * MenuItemSource so menu handling can read them.
     */
    public static final class ClickMenuItem extends LibraryState implements MenuItemSource {
        private final BaseItem baseItem;
        private final SectionState currentState;
        private final MenuItem menuItem;
        private final long timestamp;

        public ClickMenuItem(SectionState sectionState, BaseItem baseItem, MenuItem menuItem, long timestamp, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // The timestamp is the fourth argument, so bit 8 of mask marks it omitted and the
            // current time is used.
            this(sectionState, baseItem, menuItem, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
        }

        @Override
        public MenuItem getMenuItem() {
            return this.menuItem;
        }

        @Override
        public BaseItem getBaseItem() {
            return this.baseItem;
        }

        public SectionState getCurrentState() {
            return this.currentState;
        }

        public ClickMenuItem(SectionState sectionState, BaseItem baseItem, MenuItem menuItem, long timestamp) {
            super(sectionState, null);
            Intrinsics.checkNotNullParameter(sectionState, "currentState");
            Intrinsics.checkNotNullParameter(baseItem, "baseItem");
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            this.currentState = sectionState;
            this.baseItem = baseItem;
            this.menuItem = menuItem;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickMenuItem) {
                    ClickMenuItem clickMenuItem = (ClickMenuItem) obj;
                    // All four fields must match, checked in the order state, item, menu item,
                    // timestamp; the first mismatch returns false.
                    if (!Intrinsics.areEqual(getCurrentState(), clickMenuItem.getCurrentState()) || !Intrinsics.areEqual(getBaseItem(), clickMenuItem.getBaseItem()) || !Intrinsics.areEqual(getMenuItem(), clickMenuItem.getMenuItem()) || this.timestamp != clickMenuItem.timestamp) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SectionState state = getCurrentState();
            int menuItemHash = 0;
            // Folds state, item and menu item, multiplying by 31 after each, then adds the
            // timestamp hash. Example: hashes 1, 2, 3 and timestamp 4 give (((31 + 2) * 31 + 3) *
            // 31) + 4 = 31810.
            int hashCode = (state != null ? state.hashCode() : 0) * 31;
            BaseItem item = getBaseItem();
            int hashCode2 = (hashCode + (item != null ? item.hashCode() : 0)) * 31;
            MenuItem menuItem = getMenuItem();
            if (menuItem != null) {
                menuItemHash = menuItem.hashCode();
            }
            return ((hashCode2 + menuItemHash) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ClickMenuItem(currentState=" + getCurrentState() + ", baseItem=" + getBaseItem() + ", menuItem=" + getMenuItem() + ", timestamp=" + this.timestamp + ")";
        }
    }
}
