/*
 * Forwards a small set of tracking events to Firebase Analytics and drops the rest. track reads
 * the event name back from the "tag" parameter that BaseEvents stores, checks it against
 * allowedParametersByEvent, copies only the listed keys into a Bundle and logs it. initialize must
 * run before any listed event reaches track, because logEvent goes through the FirebaseAnalytics
 * instance that initialize creates.
 */
package com.telvedex.app.android.core.tracking.domain.trackers;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvedex.app.android.core.framework.extensions.BundleExtensionsKt;
import com.telvedex.app.android.gesture.EventName;
import com.telvedex.app.android.gesture.TrackingEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class FirebaseEventTracker implements EventTracker {
    // Allowed parameters per event
    private static final Map<EventName, Set<String>> allowedParametersByEvent = MapsKt.mapOf(
            TuplesKt.to(EventName.APP_OPEN, SetsKt.<String>emptySet()),
            TuplesKt.to(EventName.ONBOARDING_COMPLETED, SetsKt.<String>emptySet()),
            TuplesKt.to(EventName.ACCOUNT_SUBSCRIBE, SetsKt.setOf(new String[]{
                    "productPrice",
                    "productId",
                    "currencyCode"
            })));

    private FirebaseAnalytics firebaseAnalytics;
    private final Context context;

    public FirebaseEventTracker(Context context) {
        this.context = context;
    }

    private EventName resolveTag(TrackingEvent event) {
        Object tag = event.getInteraction().getParameters().get("tag");
        // A missing tag falls back to NONE; any other value must match an EventName constant name,
        // or valueOf throws IllegalArgumentException.
        return EventName.valueOf((tag == null ? EventName.NONE.name() : tag).toString());
    }

    private boolean isTracked(TrackingEvent event) {
        return allowedParametersByEvent.containsKey(resolveTag(event));
    }

    @Override
    public void initialize() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void track(TrackingEvent event) {
        if (isTracked(event)) {
            EventName tag = resolveTag(event);
            Map<String, Object> params = event.getInteraction().getParameters();
            Map<String, Object> allowedParameters = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Set<String> allowed = allowedParametersByEvent.get(tag);
                // For example, with ACCOUNT_SUBSCRIBE and the keys tag, productId and
                // productPrice, only productId and productPrice are kept.
                if (allowed != null ? allowed.contains(entry.getKey()) : false) {
                    allowedParameters.put(entry.getKey(), entry.getValue());
                }
            }
            Bundle bundle = new Bundle();

            for (Map.Entry<String, Object> entry : allowedParameters.entrySet()) {
                BundleExtensionsKt.putAny(bundle, entry.getKey(), entry.getValue());
            }

            // Subscriptions are logged under a name built from productId, with "com.telvedex."
            // passed to StringsKt.removePrefix and dots turned into underscores. A missing productId becomes
            // the string "null".
            if (tag == EventName.ACCOUNT_SUBSCRIBE) {
                // For example, "com.telvedex.a.b" becomes "a_b", while a productId without that
                // prefix keeps all its parts and only has its dots replaced.
                String accountType = StringsKt.replace(
                        StringsKt.removePrefix(String.valueOf(event.getInteraction().getParameters().get("productId")),
                                "com.telvedex."),
                        ".", "_", false);
                firebaseAnalytics.logEvent(accountType, bundle);
            } else {
                // Other listed events are logged under their display name, not their enum name.
                firebaseAnalytics.logEvent(tag.getDisplayName(), bundle);
            }
        }
    }
}
