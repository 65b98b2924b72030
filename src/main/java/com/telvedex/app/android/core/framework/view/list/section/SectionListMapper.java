/*
 * Turns a SectionResult into an expandable section row. toListItem maps each ItemResult through a
 * StandardItemMapper built from the arguments' menu factory and click callbacks, then wraps the
 * mapped list, title, subtitle and show-all settings in a SectionViewModel inside an
 * ExpandableSectionListItem. The show-all action is a lambda that, when invoked, passes the same
 * SectionResult to the arguments' onShowAllClick. SectionArguments carries the callbacks, and its
 * mask constructor substitutes do-nothing defaults for those left out.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import android.content.Context;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.action.MenuProvider;
import com.telvedex.app.android.result.ItemResult;
import com.telvedex.app.android.result.SectionResult;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.view.list.item.ItemHost;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.core.framework.view.list.standard.StandardItemMapper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionListMapper {
    private final SectionArguments arguments;
    /**
     * Created once in the constructor and reused for every item of every section this mapper
     * handles.
     */
    private final StandardItemMapper listItemMapper;

    public SectionListMapper(Context context, SectionArguments sectionArguments) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sectionArguments, "arguments");
        this.arguments = sectionArguments;
        // Item clicks and menu clicks go to the item mapper here, while onShowAllClick is read
        // later by the lambda in toListItem.
        this.listItemMapper = new StandardItemMapper(context, sectionArguments.getMenuFactory(), sectionArguments.getOnItemClick(), sectionArguments.getOnMenuItemClick());
    }

    /**
     * Static bridge letting the local ShowAllClick class read the private arguments field.
     */
    public static final SectionArguments access$getArguments$p(SectionListMapper mapper) {
        return mapper.arguments;
    }

    public BindableItem toListItem(final SectionResult sectionResult) {
        Intrinsics.checkNotNullParameter(sectionResult, "sectionResult");
        Section model = sectionResult.getModel();
        Iterable<ItemResult> items = sectionResult.getItems();
        // Sizes the list to the item count when items is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<ItemResult> it = items.iterator();
        while (it.hasNext()) {
            // Order is kept, so the n-th row is the n-th ItemResult; an empty section yields an
            // empty list.
            arrayList.add(this.listItemMapper.map(it.next()));
        }
        String title = model.getTitle();
        String subTitle = model.getSubTitle();
        // A missing subtitle becomes an empty string, so SectionViewModel always gets a non-null
        // subtitle; the title is passed as returned.
        if (subTitle == null) {
            subTitle = "";
        }
        // Captures sectionResult, so each section's show-all click reports its own result rather
        // than the last one mapped.
        final class ShowAllClick extends Lambda<Unit> implements Function0<Unit> {
            ShowAllClick() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // Reads onShowAllClick at click time; arguments is final, so this is the callback
                // given to the constructor.
                SectionListMapper.access$getArguments$p(SectionListMapper.this).getOnShowAllClick().invoke(sectionResult);
            }
        }
        // The row's id becomes this new view model's hash code, and the section's tracking data is
        // passed alongside.
        return new ExpandableSectionListItem(new SectionViewModel(sectionResult, arrayList, title, subTitle, this.arguments.getShowAllVisibleHint(), 5, new ShowAllClick()), sectionResult.getTrackingMeta());
    }

    /**
     * Immutable bundle of the callbacks and a show-all hint, with value-style equals, hashCode and
     * toString.
     */
    public static final class SectionArguments {
        private final MenuProvider<BaseItem> menuFactory;
        private final Function1<ListItem, Unit> onItemClick;
        private final Function2<ItemHost<BaseItem>, MenuItem, Unit> onMenuItemClick;
        private final Function1<SectionResult, Unit> onShowAllClick;
        private final boolean showAllVisibleHint;

        public SectionArguments(Function1<? super ListItem, Unit> onItemClick, MenuProvider<BaseItem> menuFactory, Function2<? super ItemHost<BaseItem>, ? super MenuItem, Unit> onMenuItemClick, Function1<? super SectionResult, Unit> onShowAllClick, boolean showAllVisibleHint) {
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(menuFactory, "menuFactory");
            Intrinsics.checkNotNullParameter(onMenuItemClick, "onMenuItemClick");
            Intrinsics.checkNotNullParameter(onShowAllClick, "onShowAllClick");
            // The casts drop the wildcard variance so that the getters can return plain Function
            // types; a callback accepting any supertype of ListItem can still be called with a
            // ListItem.
            this.onItemClick = (Function1<ListItem, Unit>) onItemClick;
            this.menuFactory = menuFactory;
            this.onMenuItemClick = (Function2<ItemHost<BaseItem>, MenuItem, Unit>) (Function2) onMenuItemClick;
            this.onShowAllClick = (Function1<SectionResult, Unit>) onShowAllClick;
            this.showAllVisibleHint = showAllVisibleHint;
        }

        public final MenuProvider<BaseItem> getMenuFactory() {
            return this.menuFactory;
        }

        public final Function1<ListItem, Unit> getOnItemClick() {
            return this.onItemClick;
        }

        public final Function2<ItemHost<BaseItem>, MenuItem, Unit> getOnMenuItemClick() {
            return this.onMenuItemClick;
        }

        public final Function1<SectionResult, Unit> getOnShowAllClick() {
            return this.onShowAllClick;
        }

        public final boolean getShowAllVisibleHint() {
            return this.showAllVisibleHint;
        }

        public SectionArguments(Function1 onItemClick, MenuProvider menuFactory, Function2 onMenuItemClick, Function1 onShowAllClick, boolean showAllVisibleHint, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bits pick defaults: 1 for onItemClick, 4 for onMenuItemClick, 8 for
            // onShowAllClick and 16 for a true showAllVisibleHint; menuFactory has no default. For
            // example, mask 9 keeps the given menu-click callback but uses DefaultItemClick and
            // DefaultShowAllClick.
            this((mask & 1) != 0 ? DefaultItemClick.INSTANCE : onItemClick, menuFactory, (mask & 4) != 0 ? DefaultMenuItemClick.INSTANCE : onMenuItemClick, (mask & 8) != 0 ? DefaultShowAllClick.INSTANCE : onShowAllClick, (mask & 16) != 0 ? true : showAllVisibleHint);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SectionArguments) {
                    SectionArguments sectionArguments = (SectionArguments) obj;
                    // All five fields must match, and each callback is compared through its own
                    // equals.
                    if (Intrinsics.areEqual(this.onItemClick, sectionArguments.onItemClick) && Intrinsics.areEqual(this.menuFactory, sectionArguments.menuFactory) && Intrinsics.areEqual(this.onMenuItemClick, sectionArguments.onMenuItemClick) && Intrinsics.areEqual(this.onShowAllClick, sectionArguments.onShowAllClick) && this.showAllVisibleHint == sectionArguments.showAllVisibleHint) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Function1<ListItem, Unit> function1 = this.onItemClick;
            // Folds the fields in the same order equals checks them, multiplying by 31 at each
            // step; the boolean adds 1 or 0 last.
            int iHashCode = (function1 != null ? function1.hashCode() : 0) * 31;
            MenuProvider<BaseItem> menuProvider = this.menuFactory;
            int iHashCode2 = (iHashCode + (menuProvider != null ? menuProvider.hashCode() : 0)) * 31;
            Function2<ItemHost<BaseItem>, MenuItem, Unit> function2 = this.onMenuItemClick;
            int iHashCode3 = (iHashCode2 + (function2 != null ? function2.hashCode() : 0)) * 31;
            Function1<SectionResult, Unit> function12 = this.onShowAllClick;
            int iHashCode4 = (iHashCode3 + (function12 != null ? function12.hashCode() : 0)) * 31;
            int i2 = this.showAllVisibleHint ? 1 : 0;
            // With all four object hashes 0, a true hint gives 1 and a false one gives 0.
            return iHashCode4 + (i2 != 0 ? 1 : i2);
        }

        @Override
        public String toString() {
            // The text form labels the class as Arguments.
            return "Arguments(onItemClick=" + this.onItemClick + ", menuFactory=" + this.menuFactory + ", onMenuItemClick=" + this.onMenuItemClick + ", onShowAllClick=" + this.onShowAllClick + ", showAllVisibleHint=" + this.showAllVisibleHint + ")";
        }
    }
}
