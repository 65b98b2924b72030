/*
 * Asynchronous store for tracking events. Each method takes a Continuation and returns Object in
 * the Kotlin coroutine style, and the Continuation's type argument gives the eventual result: a
 * Boolean, an Integer count or a list.
 */
package com.telvedex.app.android.tracking.store;

import com.telvedex.app.android.gesture.TrackingEvent;
import com.telvedex.app.android.gesture.TrackingMeta;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EventDao {

    Object insert(TrackingEvent event, Continuation<? super Boolean> continuation);

    Object insertAll(List<TrackingMeta> trackingMeta, Continuation<? super Integer> continuation);

    Object deleteByIds(List<String> trackingMetaIds, Continuation<? super Boolean> continuation);

    Object getRecent(int limit, Continuation<? super List<TrackingEvent>> continuation);

    Object getByIds(List<String> trackingMetaIds, Continuation<? super List<TrackingMeta>> continuation);

    Object count(Continuation<? super Integer> continuation);
}
