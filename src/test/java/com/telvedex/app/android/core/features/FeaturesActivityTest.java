/*
 * Opens the feature toggles activity under Robolectric with native graphics, saves a screenshot,
 * and checks that the toolbar ends above a list of non-zero height. It then finds the audio
 * quality item among the view model's rows, clicks it and builds a fresh activity to find the item
 * active there. The second activity reads the state anew, so the final assertion shows the toggle
 * outlived the first screen. The item helper also checks that each screen has one row per
 * registered feature.
 */
package com.telvedex.app.android.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 31, debug tools: the feature toggles screen lists the registry's features, and a tap flips
 * one in the app's settings, so the screen opened again shows it switched. Its toolbar sits above
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeaturesActivityTest {
    @Test
    public void tapTogglesFeature() throws IOException {
        FeaturesActivity screen = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        AppRun.screenshot(screen, new File("target/screens/features.png"));
        View list = SettingsScreens.view(screen.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        assertTrue(screen.findViewById(R.id.toolbar).getBottom() <= list.getTop() && list.getHeight() > 0);
        FeatureListItem audioQuality = item(screen, "Audio quality section");
        assertFalse(audioQuality.isActive());

        audioQuality.click();

        assertTrue(item(Robolectric.buildActivity(FeaturesActivity.class).setup().get(), "Audio quality section").isActive());
    }

    private static FeatureListItem item(FeaturesActivity activity, String name) {
        // This runs on every lookup, so both the first screen and the reopened one must list every
        // feature of the registry.
        assertEquals(FeatureRegistry.INSTANCE.getAllFeatures().size(), activity.viewModel.getItemViewModels().size());
        for (Object item : activity.viewModel.getItemViewModels()) {
            if (((FeatureListItem) item).getDisplayName().equals(name)) {
                return (FeatureListItem) item;
            }
        }
        // An unknown display name fails the test, with that name as the message.
        throw new AssertionError(name);
    }
}
