/*
 * Implements ItemActionHandler by passing both calls unchanged to a CommonMenuActionHandler. That
 * handler is either supplied by the caller or built from the same context holder and action
 * executor. The five-argument constructor follows the Kotlin default-argument convention and
 * resolves the handler before chaining to the three-argument one.
 */
package com.telvedex.app.android.menu.dispatch;

import com.telvedex.app.android.action.ActionExecutor;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.menu.action.ItemActionHandler;
import com.telvedex.app.android.menu.action.MenuItem;
import com.telvedex.app.android.menu.catalog.CommonMenuActionHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;

// Delegates every menu action to CommonMenuActionHandler.
public final class MenuActionDispatcher implements ItemActionHandler {
    private final FragmentContextHolder contextHolder2;
    private final ActionExecutor actionManagerWrapper;
    private final CommonMenuActionHandler defaultHandler;

    public MenuActionDispatcher(FragmentContextHolder contextHolder, ActionExecutor actionManagerWrapper,
            CommonMenuActionHandler defaultHandler) {
        this.contextHolder2 = contextHolder;
        this.actionManagerWrapper = actionManagerWrapper;
        this.defaultHandler = defaultHandler;
    }

    // Default-argument form: bit 4 of the mask means a new CommonMenuActionHandler is used
    public MenuActionDispatcher(FragmentContextHolder contextHolder, ActionExecutor actionManagerWrapper,
            CommonMenuActionHandler defaultHandler, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 4, or any value with that bit set such as 5, ignores the passed
        // handler, which may then be null, and creates one from contextHolder and
        // actionManagerWrapper. A mask of 0 keeps the passed handler.
        this(contextHolder, actionManagerWrapper, (defaultsMask & 4) != 0
                ? new CommonMenuActionHandler(contextHolder, actionManagerWrapper) : defaultHandler);
    }

    @Override
    public <T extends BaseItem> Flow<ActionEvent> execute(MenuItem menuItem, T baseItem) {

        // Returns the handler's flow as is, so event emission, threading and errors are all
        // decided by CommonMenuActionHandler.
        return defaultHandler.execute(menuItem, baseItem);
    }

    @Override
    public <T extends BaseItem> Flow<T> executeForItem(MenuItem menuItem, T baseItem) {
        // Same pass-through for the variant whose flow yields values of the caller's own type T.
        return defaultHandler.executeForItem(menuItem, baseItem);
    }

}
