/*
 * View model behind MenuDialog. It builds one MenuItemViewModel per Menu item, all sharing the
 * click callback it is given, and looks up the ContextMenuEvents tracker from the TrackingModule.
 * trackMenuShown and trackMenuDismissed report the menu's base item id through that tracker.
 * Construction fails if the module has no such tracker.
 */
package com.telvedex.app.android.core.framework.dialogs.menu;

import com.telvedex.app.android.menu.action.Menu;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.core.framework.dialog.BaseTracker;
import com.telvedex.app.android.core.tracking.domain.trackers.BaseEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.ContextMenuEvents;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MenuViewModel extends BaseTracker {
    private final Menu menu;
    private final List<MenuItemViewModel> items;
    private final ContextMenuEvents menuTracker;

    public final List<MenuItemViewModel> getItems() {
        return this.items;
    }

    public MenuViewModel(final Menu menu, final TrackingModule trackingModule, final Function1<? super MenuItem, Unit> function) {
        super(trackingModule);
        this.menu = menu;
        this.items = this.createItemViewModels(this.menu.getItems(), function);
        // Trackers are looked up by class in the module's map; a missing entry comes back as null
        // and fails the instanceof check, so the constructor falls through to the exception below.
        final BaseEvents events = (BaseEvents) trackingModule.getEventsByType().get(ContextMenuEvents.class);
        if (events instanceof ContextMenuEvents) {
            this.menuTracker = (ContextMenuEvents) events;
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Tracker of type ");
        final Class<ContextMenuEvents> clazz = ContextMenuEvents.class;
        sb.append(clazz.getSimpleName());
        sb.append(" not found");
        throw new IllegalStateException(sb.toString().toString());
    }

    private final List<MenuItemViewModel> createItemViewModels(final List<MenuItem> list, final Function1<? super MenuItem, Unit> function) {
        // The list is presized to the source's size when it is a collection, otherwise to 10.
        final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<MenuItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(new MenuItemViewModel(iterator.next(), (Function1<? super MenuItem, Unit>) function));
        }
        return (List<MenuItemViewModel>) list2;
    }

    public final void trackMenuShown() {
        // Shown and dismissed events both send an empty string as the first argument and identify
        // the menu by its base item id.
        this.menuTracker.trackContextMenuAppear("", this.menu.getBaseItemId());
    }

    public final void trackMenuDismissed() {
        this.menuTracker.trackContextMenuDisappear("", this.menu.getBaseItemId());
    }
}
