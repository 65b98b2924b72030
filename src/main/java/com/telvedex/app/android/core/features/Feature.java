package com.telvedex.app.android.core.features;

import kotlin.jvm.internal.Intrinsics;

/**
 * Models a toggleable feature within this app, e.g. whether the new library screen feature is
 * shown or not.
 *
 * @param key         the key of this feature (see [FeaturesManager.getFeature] and
 * [FeaturesManager.updateFeature])
 * @param displayName the feature name as displayed to the user
 * @param active      whether the feature is active or not
 */
public final class Feature {
    private final boolean active;
    private final String displayName;
    private final String key;

    public Feature(String key, String displayName, boolean active) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.key = key;
        this.displayName = displayName;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Each set bit in mask keeps the current value instead of the argument: 1 for key, 2 for
     * displayName, 4 for active. Mask 3 keeps key and name and takes the given active.
     */
    public static Feature copy$default(Feature feature, String key, String displayName, boolean active, int mask, Object marker) {
        return feature.copy((mask & 1) != 0 ? feature.key : key, (mask & 2) != 0 ? feature.displayName : displayName,
                (mask & 4) != 0 ? feature.active : active);
    }

    public final Feature copy(String key, String displayName, boolean active) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new Feature(key, displayName, active);
    }

    /**
     * Equal only when key, display name and active all match, so a toggled copy is not equal to
     * the original.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Feature) {
                Feature feature = (Feature) other;
                if (Intrinsics.areEqual(key, feature.key) && Intrinsics.areEqual(displayName, feature.displayName)
                        && active == feature.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // key and displayName are never null here, because the constructor rejects null. With
        // active true the result ends with +1.
        int result = (key != null ? key.hashCode() : 0) * 31;
        result = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
        return result + (active ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Feature(key=" + key + ", displayName=" + displayName + ", active=" + active + ")";
    }
}
