/*
 * Decides, per key, whether a call comes too soon after the previous call for the same key,
 * measured with system uptime. Each key's last call time lives in a weak map, so an entry can be
 * dropped once its key is no longer strongly referenced elsewhere. runIfNotThrottled wraps this
 * check around a callback.
 */
package com.telvedex.app.android.core.views;

import android.os.SystemClock;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Throttler<T> {
    private final long intervalMillis;
    private final WeakHashMap<T, Long> lastCalls = new WeakHashMap();

    /**
     * Bit 1 of mask replaces the interval with the default of 300 ms.
     */
    public Throttler(long intervalMillis, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 300L : intervalMillis);
    }

    public Throttler(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    // Records this call and reports whether the previous call for the same key was within the interval
    public final boolean isThrottled(T calledFrom) {
        T key = calledFrom;
        Long timeList = lastCalls.get(key);
        long uptime = SystemClock.uptimeMillis();
        // The time is stored even when the call is throttled, so a steady stream stays blocked:
        // with 300 ms, calls at 0, 200 and 450 give false, true, true, because 450 is measured
        // from 200.
        lastCalls.put(key, uptime);
        // A key's first call has no stored time and is never throttled.
        if(timeList != null && uptime - timeList < intervalMillis) {
            return true;
        }
        return false;
    }

    public final void runIfNotThrottled(T runFrom, Function0<Unit> callable) {
        boolean throttled = isThrottled(runFrom);
        if (!throttled) {
            callable.invoke();
        }
    }
}
