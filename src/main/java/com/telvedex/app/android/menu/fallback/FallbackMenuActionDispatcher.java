/*
 * Satisfies ItemActionHandler by forwarding execute and executeForItem without change to one
 * CommonMenuActionHandler. The caller passes that handler in, or the constructor builds it from
 * the given context holder and action executor. The five-argument constructor is the Kotlin
 * default-argument entry point and picks the handler before chaining to the three-argument one.
 */
package com.telvedex.app.android.menu.fallback;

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
public final class FallbackMenuActionDispatcher implements ItemActionHandler {
    private final FragmentContextHolder contextHolder2;
    private final ActionExecutor actionManagerWrapper;
    private final CommonMenuActionHandler defaultHandler;

    public FallbackMenuActionDispatcher(FragmentContextHolder contextHolder, ActionExecutor actionManagerWrapper,
            CommonMenuActionHandler defaultHandler) {
        this.contextHolder2 = contextHolder;
        this.actionManagerWrapper = actionManagerWrapper;
        this.defaultHandler = defaultHandler;
    }

    // Default-argument form: bit 4 of the mask means a new CommonMenuActionHandler is used
    public FallbackMenuActionDispatcher(FragmentContextHolder contextHolder, ActionExecutor actionManagerWrapper,
            CommonMenuActionHandler defaultHandler, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 4, or 6 since it also has that bit, discards the passed handler,
        // which may then be null, and builds a new one. A mask of 0 or 2 keeps the passed handler.
        this(contextHolder, actionManagerWrapper, (defaultsMask & 4) != 0
                ? new CommonMenuActionHandler(contextHolder, actionManagerWrapper) : defaultHandler);
    }

    @Override
    public <T extends BaseItem> Flow<ActionEvent> execute(MenuItem menuItem, T baseItem) {

        // No wrapping or filtering. The returned flow is exactly the one CommonMenuActionHandler
        // produces.
        return defaultHandler.execute(menuItem, baseItem);
    }

    @Override
    public <T extends BaseItem> Flow<T> executeForItem(MenuItem menuItem, T baseItem) {
        // Same forwarding for the form whose flow emits values of the caller's item type T.
        return defaultHandler.executeForItem(menuItem, baseItem);
    }

}
