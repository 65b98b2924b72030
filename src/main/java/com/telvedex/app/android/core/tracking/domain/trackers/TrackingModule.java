/*
 * Keeps one BaseEvents instance per class and, when constructed, registers itself with AppData
 * through setTrackers. registerEvent fills the map, getEventsByType hands out a copy, and
 * createTrackingManager delegates to the AppDataInjectable provider.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.tracking.domain.TrackingManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class TrackingModule implements AppData.AppDataInjectable {
    private AppData appData;

    private final Map<Class<?>, BaseEvents> eventsByType;

    public TrackingModule(AppData appData) {
        this.appData = appData;
        // The map exists before attachTo passes this object to appData.setTrackers.
        this.eventsByType = new LinkedHashMap<>();
        attachTo(getAppData());
    }

    @Override
    public AppData getAppData() {
        return appData;
    }

    public final Map<Class<?>, BaseEvents> getEventsByType() {
        // toMap returns a new map, so callers cannot change the registry through it.
        return MapsKt.toMap(eventsByType);
    }

    public final <T extends BaseEvents> void registerEvent(Class<T> key, T value) {
        // A second registration for the same class replaces the first.
        eventsByType.put(key, value);
    }

    @Override
    public void injectAppData(AppData appData) {
        // This only swaps the reference; it does not call attachTo on the new AppData.
        this.appData = appData;
    }

    public TrackingManager createTrackingManager() {
        return AppData.AppDataInjectable.AppDataInjectableProviders.provideTrackingManager(this);
    }

    public void attachTo(AppData appData) {
        appData.setTrackers(this);
    }
}
