package com.telvedex.app.android.feature.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.config.FlagStore;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 30, contextual guides: on the main screen of an online device the guide to the telvedex
 * button shows after its delay, and its flag is set so that it shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextualGuideTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void fabGuideShowsOnce() throws Exception {
        AppRun.signedInOnboardedUser("guide@example.org", "Secret-123");
        FlagStore flags = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppData().getTutorialManager();
        FragmentActivity screen = (FragmentActivity) AppRun.start();
        assertFalse(flags.isEnabled("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        AppRun.idle();

        assertTrue(flags.isEnabled("CONTEXTUAL_GUIDE_TELVEDEX_FAB_SHOWN"));
        assertNotNull(SettingsScreens.find(screen, ContextualGuideDialogFragment.class));
    }
}
