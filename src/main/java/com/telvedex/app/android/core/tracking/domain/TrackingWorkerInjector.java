/*
 * Setter helpers that inject collaborators into a TrackingWorker by writing its fields directly,
 * one dependency per method.
 */
package com.telvedex.app.android.core.tracking.domain;

import com.telvedex.app.android.config.KeyValueStore;
import com.telvedex.app.android.core.tracking.network.EventUploader;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.tracking.store.EventDao;

public final class TrackingWorkerInjector
{
    public static void setEventSink(final TrackingWorker worker, final KeyValueStore keyValueStore) {
        // Calling a setter again overwrites the previous value, and a null argument is stored as
        // it is.
        worker.configRepository = keyValueStore;
    }
    
    public static void setEventSource(final TrackingWorker worker, final EventUploader eventUploader) {
        // These assignments reach the worker's fields directly, so those fields must be visible
        // from this package.
        worker.trackingApi = eventUploader;
    }
    
    public static void setEventTarget(final TrackingWorker worker, final EventDao eventDao) {
        worker.trackingRepository = eventDao;
    }
    
    public static void setSessionStore(final TrackingWorker worker, final AppInfoProvider appInfoProvider) {
        worker.appInfoManager = appInfoProvider;
    }
}
