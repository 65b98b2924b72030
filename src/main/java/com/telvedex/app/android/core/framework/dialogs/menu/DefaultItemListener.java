/*
 * No-op item-selection callback kept as a singleton; MenuDialog uses it as its selection listener
 * until showWithItemListener replaces it, so a selection made before then goes nowhere.
 */
package com.telvedex.app.android.core.framework.dialogs.menu;

import com.telvedex.app.android.menu.action.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultItemListener extends Lambda<Unit> implements Function1<MenuItem, Unit> {

    public static final DefaultItemListener INSTANCE = new DefaultItemListener();

    DefaultItemListener() {
        super(1);
    }

    @Override
    public Unit invoke(final MenuItem menuItem) {
        onItemSelected(menuItem);
        return Unit.INSTANCE;
    }

    public final void onItemSelected(final MenuItem menuItem) {
    }
}
