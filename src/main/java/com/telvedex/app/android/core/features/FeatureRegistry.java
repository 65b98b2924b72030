/*
 * Holds a fixed, process-wide table of feature definitions keyed by feature key. Callers can get
 * every definition as a set or look up one by key. Looking up a key that is not defined fails with
 * an exception rather than returning null.
 */
package com.telvedex.app.android.core.features;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureRegistry {
    public static final FeatureRegistry INSTANCE = new FeatureRegistry();
    /**
     * Two entries are defined: new-library-screen, active by default, and audio-quality-section,
     * inactive. Each map key repeats its Feature's own key and must stay in step with it.
     */
    private static final Map<String, Feature> features = MapsKt.mapOf(TuplesKt.to("new-library-screen", new Feature("new-library-screen", "New library screen", true)), TuplesKt.to("audio-quality-section", new Feature("audio-quality-section", "Audio quality section", false)));

    private FeatureRegistry() {
    }

    public final Set<Feature> getAllFeatures() {
        // Returns a new set, so callers cannot change the registry through it.
        return CollectionsKt.toSet(features.values());
    }

    public final Feature getFeature(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Feature feature = (Feature) features.get(key);
        if (feature != null) {
            return feature;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Please define feature first");
        // An undefined key, such as a misspelled one, throws IllegalStateException; a feature must
        // be added to the map before it is used.
        throw new IllegalStateException(sb.toString());
    }
}
