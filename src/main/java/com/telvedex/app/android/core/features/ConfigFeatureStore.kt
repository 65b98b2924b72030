/*
 * Keeps each feature flag's on/off state in a key-value store. The registry supplies every feature
 * with its default, and a stored boolean under a prefixed key overrides that default when features
 * are read.
 */
package com.telvedex.app.android.core.features

import com.telvedex.app.android.config.KeyValueStore
import java.util.Locale

class ConfigFeatureStore(private val configRepository: KeyValueStore): FeaturesManager {

    /**
     * Builds the storage key from the feature key in US-locale uppercase, with hyphens swapped for
     * underscores, so "dark-mode" becomes "FEATURE-DARK_MODE".
     */
    private fun toPreferenceKey(feature: Feature) =
        FEATURE_PREFIX + feature.key.uppercase(Locale.US).replace("-", "_")

    private fun saveFeature(feature: Feature) {
        configRepository.saveBoolean(toPreferenceKey(feature), feature.isActive, true)
    }

    override fun getFeature(key: String): Feature {
        val feature = FeatureRegistry.INSTANCE.getFeature(key)
        val preferenceKey = toPreferenceKey(feature)

        // Only isActive can differ from the registry entry: it is read from the store, with the
        // registry value as the fallback.
        return feature.copy(feature.key, feature.displayName, configRepository.getBoolean2(preferenceKey, feature.isActive, true))
    }

    override fun getFeatures(): List<Feature> {
        return FeatureRegistry.INSTANCE.allFeatures.map { feature -> getFeature(feature.key) }
    }

    /**
     * Toggles rather than sets: the stored and returned state is the inverse of the passed
     * feature's isActive.
     */
    override fun updateFeature(feature: Feature): Feature {
        val updated = feature.copy(feature.key, feature.displayName, !feature.isActive)
        saveFeature(updated)

        return updated
    }

    companion object {
        private const val FEATURE_PREFIX = "FEATURE-"
    }
}
