/*
 * Takes the full set of application-wide dependencies in a single thirteen-argument constructor
 * and keeps five of them in private fields: trackingManager, offlineManager, deepLinkingManager,
 * tutorialManager and authenticationManager. Nothing is read back out through accessors.
 */
package com.telvedex.app.android.appdata;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.listen.ListenController;
import com.telvedex.app.android.feature.listen.PlayerStore;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.offline.PlaylistRepository;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.share.DeepLinkHost;
import com.telvedex.app.android.ui.AppExecutors;

public final class AppDependencies {

    private TrackingManager trackingManager;

    private PlaylistRepository offlineManager;

    private DeepLinkHost deepLinkingManager;

    private FlagStore tutorialManager;

    private AuthRepository authenticationManager;

    /**
     * Stores its arguments as given, with no null checks, so a null passed for any of the five
     * kept values is stored as null.
     */
    public AppDependencies(BaseApplication baseApplication, AppExecutors appExecutors, ReconnectionManager reconnectionManager, TrackingManager trackingManager, PlaylistRepository offlineManager, AppDatabase database, DeepLinkHost deepLinkingManager, FlagStore tutorialManager, TrackingModule trackers, PlayerStore playerLiveDataHub, ListenController playerInteractor, TelvedexViewModel2 telvedexInteractor, AuthRepository authenticationManager) {
        this.trackingManager = trackingManager;
        this.offlineManager = offlineManager;

        this.deepLinkingManager = deepLinkingManager;

        this.tutorialManager = tutorialManager;

        this.authenticationManager = authenticationManager;
    }
}
