package com.telvedex.app.android.offline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Job 23, offline: when the network goes, MainFragment switches to the library, the only tab that
 * works offline (it shows the downloads), and refuses the others.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void offlineOnlyTheLibraryTabOpens() throws Exception {
        AppRun.signedInOnboardedUser("offline-tabs@example.org", "Secret-123");
        Activity main = AppRun.start();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        AppRun.idle();
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > LibraryFragment"));

        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.main_menu_explore);
        AppRun.idle();
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > LibraryFragment"));
        assertTrue(AppRun.shownFragments(main).stream().noneMatch(shown -> shown.endsWith("ExploreFragment")));
    }
}
