/*
 * Configures a TelvedexListView through the tracking recycler setup of its parent class. It also
 * declares DownloadListener, a callback pair that reports a DownloadStatus and an integer progress
 * separately.
 */
package com.telvedex.app.android.download.ui;

import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up a TelvedexListView with tracking. liveDataLifecycleManager is null-checked but never
 * stored or used.
 */
public final class DownloadListPresenter extends TelvedexListView.TrackingRecyclerSetup {

    /**
     * Status changes arrive as DownloadStatus singletons, and progress comes separately as an int;
     * nothing in this class calls the listener.
     */
    public interface DownloadListener {
        void onStateChanged(DownloadStatus status);

        void onProgressChanged(int progress);
    }

    public DownloadListPresenter(FragmentContextHolder contextHolder, LiveDataLifecycleManager liveDataLifecycleManager, TelvedexListView telvedexListView) {
        super(contextHolder, telvedexListView);
        // super() must run first, so the parent constructor receives the arguments before these
        // checks can throw on a null.
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        Intrinsics.checkNotNullParameter(liveDataLifecycleManager, "liveDataLifecycleManager");
        Intrinsics.checkNotNullParameter(telvedexListView, "telvedexListView");
    }
}
