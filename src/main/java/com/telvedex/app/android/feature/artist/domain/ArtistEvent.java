/*
 * Defines the user actions the artist screen can raise. Each action carries the ArtistItemsState
 * that was current when it happened, plus any item, menu entry or section it refers to.
 * ArtistProcessor.process takes a flow of these events for one artist id and turns it into a flow
 * of new states. Each subclass is an immutable value: its object arguments are checked non-null,
 * and equals, hashCode and toString are built from every field the subclass declares, so two
 * events of the same kind with equal state and payload compare equal. The state is stored both in
 * the base class and in the subclass, and every shown subclass's getState returns its own copy.
 */
package com.telvedex.app.android.feature.artist.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuItemSource;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArtistEvent {
    /**
     * Holds the same reference each subclass stores in its own field; the base getState reads it
     * only for a subclass that does not override it.
     */
    private final ArtistItemsState currentState;

    /**
     * A tap on a single list item; the tapped ItemResult is exposed through getSource, so code
     * that handles any SourceProvider can read it.
     */
    public static final class ClickItem extends ArtistEvent implements SourceProvider {
        private final ItemResult itemResult;
        private final ArtistItemsState currentState;

        public ClickItem(ArtistItemsState currentState, ItemResult itemResult) {
            // The state reaches the base field before the null checks below run; a null state
            // still fails the check, and no event is built.
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(itemResult, "itemResult");
            this.currentState = currentState;
            this.itemResult = itemResult;
        }

        @Override
        public ItemResult getSource() {
            return this.itemResult;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        /**
         * Identity returns true at once; otherwise both state and source must match under
         * Intrinsics.areEqual, which treats two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickItem) {
                    ClickItem clickItem = (ClickItem) obj;
                    if (Intrinsics.areEqual(getState(), clickItem.getState()) && Intrinsics.areEqual(getSource(), clickItem.getSource())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the two hashes as state * 31 + source, in the same order equals compares them;
         * for example a state hash of 2 and a source hash of 5 give 2 * 31 + 5 = 67. The null
         * branches give 0, though the constructor's checks keep both fields non-null.
         */
        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            int sourceHash = 0;
            int hashCode = (state != null ? state.hashCode() : 0) * 31;
            ItemResult source = getSource();
            if (source != null) {
                sourceHash = source.hashCode();
            }
            return hashCode + sourceHash;
        }

        @Override
        public String toString() {
            return "ClickItem(currentState=" + getState() + ", itemResult=" + getSource() + ")";
        }
    }

    /**
     * A choice from an item's context menu: the chosen MenuItem and the BaseItem it applies to,
     * both exposed through MenuItemSource.
     */
    public static final class ClickMenuItem extends ArtistEvent implements MenuItemSource {
        private final BaseItem baseItem;
        private final ArtistItemsState currentState;
        private final MenuItem menuItem;

        public ClickMenuItem(ArtistItemsState currentState, MenuItem menuItem, BaseItem baseItem) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(baseItem, "baseItem");
            this.currentState = currentState;
            this.menuItem = menuItem;
            this.baseItem = baseItem;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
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
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickMenuItem) {
                    ClickMenuItem clickMenuItem = (ClickMenuItem) obj;
                    // All three fields must match, so the same menu entry and state applied to a
                    // different base item gives an unequal event.
                    if (Intrinsics.areEqual(getState(), clickMenuItem.getState()) && Intrinsics.areEqual(getMenuItem(), clickMenuItem.getMenuItem()) && Intrinsics.areEqual(getBaseItem(), clickMenuItem.getBaseItem())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the three hashes as (state * 31 + menuItem) * 31 + baseItem; with hashes 1, 2 and
         * 3 that is (31 + 2) * 31 + 3 = 1026. Overflow wraps around, which is harmless for a hash.
         */
        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            int baseItemHash = 0;
            int hashCode = (state != null ? state.hashCode() : 0) * 31;
            MenuItem menuItem = getMenuItem();
            int hashCode2 = (hashCode + (menuItem != null ? menuItem.hashCode() : 0)) * 31;
            BaseItem baseItem = getBaseItem();
            if (baseItem != null) {
                baseItemHash = baseItem.hashCode();
            }
            return hashCode2 + baseItemHash;
        }

        @Override
        public String toString() {
            return "ClickMenuItem(currentState=" + getState() + ", menuItem=" + getMenuItem() + ", baseItem=" + getBaseItem() + ")";
        }
    }

    /**
     * A load request for the given state; the silent flag is part of the event's identity, so a
     * silent and a non-silent load with the same state are not equal.
     */
    public static final class Load extends ArtistEvent {
        private final boolean silent;
        private final ArtistItemsState currentState;

        public Load(ArtistItemsState currentState, boolean silent) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
            this.silent = silent;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        public final boolean isSilent() {
            return this.silent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Load) {
                    Load load = (Load) obj;
                    if (Intrinsics.areEqual(getState(), load.getState()) && this.silent == load.silent) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            int hashCode = (state != null ? state.hashCode() : 0) * 31;
            // The boolean adds 1 or 0, so two Load events with equal states differ in hash by
            // exactly 1 when their silent flags differ.
            int silentHash = this.silent ? 1 : 0;
            return hashCode + silentHash;
        }

        @Override
        public String toString() {
            return "Load(currentState=" + getState() + ", silent=" + this.silent + ")";
        }
    }

    /**
     * Carries only the state, like OpenMenu, Play, Share and StartTelvedex; its equals and
     * hashCode defer wholly to the state's.
     */
    public static final class LoveUnlove extends ArtistEvent {
        private final ArtistItemsState currentState;

        public LoveUnlove(ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        /**
         * The instanceof test keeps different kinds apart even when they hold the same state, so a
         * LoveUnlove never equals a Play.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof LoveUnlove) && Intrinsics.areEqual(getState(), ((LoveUnlove) obj).getState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            // The hash is just the state's hash, so a LoveUnlove and a Play built from the same
            // state share a hash while still being unequal.
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LoveUnlove(currentState=" + getState() + ")";
        }
    }

    public static final class OpenMenu extends ArtistEvent {
        private final ArtistItemsState currentState;

        public OpenMenu(ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OpenMenu) && Intrinsics.areEqual(getState(), ((OpenMenu) obj).getState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OpenMenu(currentState=" + getState() + ")";
        }
    }

    public static final class Play extends ArtistEvent {
        private final ArtistItemsState currentState;

        public Play(ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Play) && Intrinsics.areEqual(getState(), ((Play) obj).getState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Play(currentState=" + getState() + ")";
        }
    }

    public static final class Share extends ArtistEvent {
        private final ArtistItemsState currentState;

        public Share(ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Share) && Intrinsics.areEqual(getState(), ((Share) obj).getState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Share(currentState=" + getState() + ")";
        }
    }

    /**
     * Asks for the full list behind one section. Its constructor takes the section before the
     * state, unlike the other events, and equals, hashCode and toString follow that same order.
     */
    public static final class ShowAll extends ArtistEvent {
        private final ArtistItemsState currentState;
        private final SectionResult sectionResult;

        public ShowAll(SectionResult sectionResult, ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.sectionResult = sectionResult;
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        public final SectionResult getSectionResult() {
            return this.sectionResult;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowAll) {
                    ShowAll showAll = (ShowAll) obj;
                    if (Intrinsics.areEqual(this.sectionResult, showAll.sectionResult) && Intrinsics.areEqual(getState(), showAll.getState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Here the section hash is the one multiplied by 31 and the state hash is added; for
         * example a section hash of 3 and a state hash of 4 give 3 * 31 + 4 = 97.
         */
        @Override
        public int hashCode() {
            SectionResult sectionResult = this.sectionResult;
            int stateHash = 0;
            int hashCode = (sectionResult != null ? sectionResult.hashCode() : 0) * 31;
            ArtistItemsState state = getState();
            if (state != null) {
                stateHash = state.hashCode();
            }
            return hashCode + stateHash;
        }

        @Override
        public String toString() {
            return "ShowAll(sectionResult=" + this.sectionResult + ", currentState=" + getState() + ")";
        }
    }

    public static final class StartTelvedex extends ArtistEvent {
        private final ArtistItemsState currentState;

        public StartTelvedex(ArtistItemsState currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.currentState = currentState;
        }

        @Override
        public ArtistItemsState getState() {
            return this.currentState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StartTelvedex) && Intrinsics.areEqual(getState(), ((StartTelvedex) obj).getState());
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArtistItemsState state = getState();
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "StartTelvedex(currentState=" + getState() + ")";
        }
    }

    /**
     * Reached only through the two-argument constructor below.
     */
    private ArtistEvent(ArtistItemsState artistItemsState) {
        this.currentState = artistItemsState;
    }

    /**
     * Each subclass calls this public constructor with null as the second argument; the marker is
     * ignored, and the state is forwarded to the private constructor.
     */
    public ArtistEvent(ArtistItemsState artistItemsState, DefaultConstructorMarker defaultConstructorMarker) {
        this(artistItemsState);
    }

    /**
     * Each shown subclass overrides this to return its own field, which holds the same reference
     * as currentState here.
     */
    public ArtistItemsState getState() {
        return this.currentState;
    }
}
