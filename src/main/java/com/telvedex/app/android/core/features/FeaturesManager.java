package com.telvedex.app.android.core.features;

import java.util.List;

/**
 * Describes a feature manager which controls the availability of app features and their display
 * names, which get used in [FeaturesViewModel].
 */
public interface FeaturesManager {
    Feature getFeature(String key);

    List<Feature> getFeatures();

    /**
     * Returns a Feature. FeaturesViewModel ignores the result.
     */
    Feature updateFeature(Feature feature);
}
