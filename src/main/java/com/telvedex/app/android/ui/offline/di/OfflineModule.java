package com.telvedex.app.android.ui.offline.di;

import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.actions.offline.OfflineActionHandler;

/**
 * Dagger module for offline actions.
 */
public final class OfflineModule {

    /**
     * Provide the offline action handler.
     *
     * @param offlineManager
     *            The offline manager.
     */
    public OfflineActionHandler provideOfflineAction(final PlaylistRepository offlineManager) {
        // Returns a new handler on every call, wrapping the given repository.
        return new OfflineActionHandler(offlineManager);
    }
}
