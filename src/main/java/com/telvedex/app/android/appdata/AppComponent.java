/*
 * Declares seven entry points, each taking an already-created object (the player service, two
 * background workers, the application, the image-loading module, and the base activity and
 * fragment) so that object can have its dependencies supplied after creation.
 */
package com.telvedex.app.android.appdata;

import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.glide.TelvedexGlideModule;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.tracking.domain.TrackingWorker;
import com.telvedex.app.android.feature.player.PlayerService;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker;

public interface AppComponent {

    void inject(PlayerService playerService);

    void inject(TrackingWorker trackingWorker);

    void inject(PlayableCollectionOfflineWorker offlineWorker);

    /**
     * This one is named differently from the other six, so callers must use injectApplication by
     * name rather than rely on an inject overload for the application.
     */
    void injectApplication(BaseApplication application);

    void inject(TelvedexGlideModule glideModule);

    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

}
