/*
 * Handles the offline callback by showing the internet-required snackbar through the fragment's
 * context and view.
 */
package com.telvedex.app.android.menu.action;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.extensions.FragmentKt;

public final class OfflineNotifier implements OfflineHandler {

    private final BaseFragment fragment;

    public OfflineNotifier(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleOffline() {
        // Reuses the single field-less action instance instead of creating one per call.
        FragmentKt.withContextAndView(fragment, OfflineMessageAction.INSTANCE);
    }
}
