package com.telvedex.app.android.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31, debug tools: the feature toggles screen lists the registry's features, and a tap flips
 * one in the app's settings, so the screen opened again shows it switched.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturesActivityTest {
    @Test
    public void tapTogglesFeature() {
        FeatureListItem audioQuality = item(Robolectric.buildActivity(FeaturesActivity.class).setup().get(), "Audio quality section");
        assertFalse(audioQuality.isActive());

        audioQuality.click();

        assertTrue(item(Robolectric.buildActivity(FeaturesActivity.class).setup().get(), "Audio quality section").isActive());
    }

    private static FeatureListItem item(FeaturesActivity activity, String name) {
        assertEquals(FeatureRegistry.INSTANCE.getAllFeatures().size(), activity.viewModel.getItemViewModels().size());
        for (Object item : activity.viewModel.getItemViewModels()) {
            if (((FeatureListItem) item).getDisplayName().equals(name)) {
                return (FeatureListItem) item;
            }
        }
        throw new AssertionError(name);
    }
}
