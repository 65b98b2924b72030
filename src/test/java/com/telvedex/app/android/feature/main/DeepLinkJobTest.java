package com.telvedex.app.android.feature.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telvedex.app.android.AppRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 22, an incoming deep link: MainActivity, started as SplashActivity starts it after a link,
 * opens the linked release; a link without a known action leaves the start tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    private static Activity mainWithLink(String branchParams) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("hasDeeplink", true)
                .putExtra("branchParams", branchParams);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppRun.idle();
        return main;
    }

    @Test
    public void releaseLinkOpensTheRelease() throws Exception {
        AppRun.signedInOnboardedUser("link@example.org", "Secret-123");
        Activity main = mainWithLink("{\"action\":\"resource_release\",\"resource_id\":\"201\"}");
        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("ReleaseFragment")));
    }

    @Test
    public void unknownActionLeavesTheStartTab() throws Exception {
        AppRun.signedInOnboardedUser("nolink@example.org", "Secret-123");
        Activity main = mainWithLink("{\"action\":\"resource_unknown\",\"resource_id\":\"201\"}");
        assertTrue(AppRun.shownFragments(main).toString(),
                AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("ExploreFragment")));
    }
}
