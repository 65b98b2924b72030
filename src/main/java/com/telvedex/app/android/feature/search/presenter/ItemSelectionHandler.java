/*
 * Forwards the source item of every update event to the router's openItemResult, without the
 * event-type or state checks that ClickEventRouter makes.
 */
package com.telvedex.app.android.feature.search.presenter;

import com.telvedex.app.android.ui.SourceProvider;
import com.telvedex.app.android.ui.UpdateListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionHandler implements UpdateListener {

    private final SearchRouterContract router;

    public ItemSelectionHandler(SearchRouterContract router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public void onUpdate(SourceProvider event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.router.openItemResult(event.getSource());
    }
}
