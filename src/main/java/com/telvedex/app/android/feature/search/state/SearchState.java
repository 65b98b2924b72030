/*
 * Models the actions dispatched into the search store, each carrying the SearchState2 snapshot
 * that was current when it was made. Two singletons carry the Empty snapshot. The query and
 * silent-refresh actions add a query string. The show-all, menu-click and item-click actions add a
 * payload plus a millisecond timestamp that takes part in equals and hashCode, so repeating the
 * same action later yields an unequal value. Each payload-carrying subclass keeps its own copy of
 * the snapshot and overrides getState, so the base field is what the singletons return.
 */
package com.telvedex.app.android.feature.search.state;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuItemSource;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchState {
    /**
     * Set once through the constructor; subclasses pass in the same snapshot they store
     * themselves.
     */
    private final SearchState2 state;

    private SearchState(SearchState2 currentState) {
        this.state = currentState;
    }

    /**
     * The marker argument is ignored; every subclass here passes null and reaches the private
     * constructor through this one.
     */
    public SearchState(SearchState2 searchState, DefaultConstructorMarker defaultConstructorMarker) {
        this(searchState);
    }

    public SearchState2 getState() {
        return this.state;
    }


    /**
     * Shares the Empty snapshot with IdleState and uses identity equality, which works because its
     * private constructor is used here only for INSTANCE.
     */
    public static final class InitialState extends SearchState {
        public static final InitialState INSTANCE = new InitialState();

        private InitialState() {
            super(SearchState2.Empty.INSTANCE, null);
        }
    }

    /**
     * Holds the same snapshot as InitialState, so the two can be told apart only by class or
     * identity, never by getState.
     */
    public static final class IdleState extends SearchState {
        public static final IdleState INSTANCE = new IdleState();

        private IdleState() {
            super(SearchState2.Empty.INSTANCE, null);
        }
    }

    /**
     * Equality depends only on the snapshot and the query text, so a repeated query against the
     * same snapshot equals the earlier one, unlike the timestamped actions below.
     */
    public static final class QueryState extends SearchState {
        private final SearchState2 state;
        private final String query;

        public QueryState(SearchState2 currentState, String value) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(value, "value");
            this.state = currentState;
            this.query = value;
        }

        @Override
        public SearchState2 getState() {
            return this.state;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof QueryState) {
                    QueryState queryState = (QueryState) obj;
                    if (Intrinsics.areEqual(getState(), queryState.getState()) && Intrinsics.areEqual(this.query, queryState.query)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            // Combines as stateHash * 31 + queryHash; for example, hashes 2 and 5 give 2 * 31 + 5
            // = 67.
            int hashCode = (state2 != null ? state2.hashCode() : 0) * 31;
            String str = this.query;
            int queryHash = 0;
            if (str != null) {
                queryHash = str.hashCode();
            }
            return hashCode + queryHash;
        }

        @Override
        public String toString() {
            // Log text uses the label Query and the parameter name value rather than the class and
            // field names.
            return "Query(currentState=" + getState() + ", value=" + this.query + ")";
        }
    }

    /**
     * Has the same fields and rules as QueryState, but equals checks the exact class, so a silent
     * refresh never equals a query with the same snapshot and text.
     */
    public static final class SilentRefreshState extends SearchState {
        private final SearchState2 state;
        private final String query;

        public SilentRefreshState(SearchState2 currentState, String query) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(query, "query");
            this.state = currentState;
            this.query = query;
        }

        @Override
        public SearchState2 getState() {
            return this.state;
        }

        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SilentRefreshState) {
                    SilentRefreshState silentRefreshState = (SilentRefreshState) obj;
                    if (Intrinsics.areEqual(getState(), silentRefreshState.getState()) && Intrinsics.areEqual(this.query, silentRefreshState.query)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            int hashCode = (state2 != null ? state2.hashCode() : 0) * 31;
            String str = this.query;
            int queryHash = 0;
            if (str != null) {
                queryHash = str.hashCode();
            }
            return hashCode + queryHash;
        }

        @Override
        public String toString() {
            return "SilentRefresh(currentState=" + getState() + ", query=" + this.query + ")";
        }
    }

    public static final class ShowAllState extends SearchState {
        private final SearchState2 state;
        private final SectionResult sectionResult;
        private final long timestamp;

        /**
         * Bit 4 stands for the third, timestamp, parameter: when it is set the passed timestamp is
         * replaced by System.currentTimeMillis(), so callers that omit it get the creation time.
         */
        public ShowAllState(SearchState2 currentState, SectionResult sectionResult, long timestamp, int mask, DefaultConstructorMarker constructor) {
            this(currentState, sectionResult, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
        }

        @Override
        public SearchState2 getState() {
            return this.state;
        }

        public final SectionResult getSectionResult() {
            return this.sectionResult;
        }

        public ShowAllState(SearchState2 currentState, SectionResult sectionResult, long timestamp) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
            this.state = currentState;
            this.sectionResult = sectionResult;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowAllState) {
                    ShowAllState showAllState = (ShowAllState) obj;
                    // Because the timestamp is compared, two show-all requests for the same
                    // section made in different milliseconds are unequal, while two made in the
                    // same millisecond are equal.
                    if (Intrinsics.areEqual(getState(), showAllState.getState()) && Intrinsics.areEqual(this.sectionResult, showAllState.sectionResult) && this.timestamp == showAllState.timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            int hashCode = (state2 != null ? state2.hashCode() : 0) * 31;
            SectionResult sectionResult2 = this.sectionResult;
            int sectionHash = 0;
            if (sectionResult2 != null) {
                sectionHash = sectionResult2.hashCode();
            }
            // Long.hashCode folds the 64-bit timestamp into an int by XOR of its high and low
            // halves before it is added.
            return ((hashCode + sectionHash) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ShowAll(currentState=" + getState() + ", sectionResult=" + this.sectionResult + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Carries only the snapshot, so its hash is the snapshot's hash and any two load-more actions
     * for equal snapshots are equal.
     */
    public static final class LoadMoreState extends SearchState {
        private final SearchState2 state;

        public LoadMoreState(SearchState2 currentState) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.state = currentState;
        }

        @Override
        public SearchState2 getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadMoreState) {
                    LoadMoreState loadMoreState = (LoadMoreState) obj;
                    if (Intrinsics.areEqual(getState(), loadMoreState.getState())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            if (state2 != null) {
                return state2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "LoadMore(currentState=" + getState() + ")";
        }
    }

    /**
     * Exposes its menu item and target item through MenuItemSource.
     */
    public static final class ClickMenuItemState extends SearchState implements MenuItemSource {
        private final SearchState2 state;
        private final MenuItem menuItem;
        private final BaseItem baseItem;
        private final long timestamp;

        public ClickMenuItemState(SearchState2 currentState, MenuItem menuItem, BaseItem baseItem, long timestamp, int mask, DefaultConstructorMarker constructor) {
            // Here the timestamp is the fourth parameter, so its default bit is 8 rather than 4;
            // with bit 8 set, the current time replaces the passed value.
            this(currentState, menuItem, baseItem, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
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
        public SearchState2 getState() {
            return this.state;
        }

        public ClickMenuItemState(SearchState2 currentState, MenuItem menuItem, BaseItem baseItem, long timestamp) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            Intrinsics.checkNotNullParameter(baseItem, "baseItem");
            this.state = currentState;
            this.menuItem = menuItem;
            this.baseItem = baseItem;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickMenuItemState) {
                    ClickMenuItemState clickMenuItemState = (ClickMenuItemState) obj;
                    // All four fields must match, including the timestamp, so the same menu choice
                    // on the same item made at two different times compares unequal.
                    if (Intrinsics.areEqual(getState(), clickMenuItemState.getState()) && Intrinsics.areEqual(getMenuItem(), clickMenuItemState.getMenuItem()) && Intrinsics.areEqual(getBaseItem(), clickMenuItemState.getBaseItem()) && this.timestamp == clickMenuItemState.timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            int hashCode = (state2 != null ? state2.hashCode() : 0) * 31;
            MenuItem menuItem2 = getMenuItem();
            int hashCode2 = (hashCode + (menuItem2 != null ? menuItem2.hashCode() : 0)) * 31;
            BaseItem baseItem2 = getBaseItem();
            return ((hashCode2 + (baseItem2 != null ? baseItem2.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ClickMenuItem(currentState=" + getState() + ", menuItem=" + getMenuItem() + ", baseItem=" + getBaseItem() + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Being both a SearchState and a SourceProvider, it passes ClickEventRouter's instanceof
     * check, where getSource supplies the clicked item and getState the snapshot that decides
     * between playback and content.
     */
    public static final class ClickItemState extends SearchState implements SourceProvider {
        private final SearchState2 state;
        private final ItemResult itemResult;
        private final long timestamp;

        public ClickItemState(SearchState2 currentState, ItemResult itemResult, long timestamp, int mask, DefaultConstructorMarker constructor) {
            // The timestamp is again the third parameter, so bit 4 selects the current time.
            this(currentState, itemResult, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
        }

        @Override
        public ItemResult getSource() {
            return this.itemResult;
        }

        @Override
        public SearchState2 getState() {
            return this.state;
        }

        public ClickItemState(SearchState2 currentState, ItemResult itemResult, long timestamp) {
            super(currentState, null);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(itemResult, "itemResult");
            this.state = currentState;
            this.itemResult = itemResult;
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ClickItemState) {
                    ClickItemState clickItemState = (ClickItemState) obj;
                    if (Intrinsics.areEqual(getState(), clickItemState.getState()) && Intrinsics.areEqual(getSource(), clickItemState.getSource()) && this.timestamp == clickItemState.timestamp) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SearchState2 state2 = getState();
            int hashCode = (state2 != null ? state2.hashCode() : 0) * 31;
            ItemResult source = getSource();
            int sourceHash = 0;
            if (source != null) {
                sourceHash = source.hashCode();
            }
            return ((hashCode + sourceHash) * 31) + Long.hashCode(this.timestamp);
        }

        @Override
        public String toString() {
            return "ClickItem(currentState=" + getState() + ", itemResult=" + getSource() + ", timestamp=" + this.timestamp + ")";
        }
    }
}
