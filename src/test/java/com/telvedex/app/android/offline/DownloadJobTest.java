/*
 * Drives downloads from the main screen. A subscribed user opens a release and turns on its
 * download toggle. The test then polls WorkManager until the work tagged with
 * PlayableCollectionOfflineWorker's class name finishes, and checks its state and message, the
 * toggle and the library's downloads. A second test reports every registered network callback as
 * lost. It then checks that MainFragment shows the library and stays there when another tab is
 * chosen. The tap helper polls for a text, climbs to the nearest clickable ancestor and lets a
 * second of app time pass after the click.
 */
package com.telvedex.app.android.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Job 23, download for offline: the download toggle of a release page queues the release's
 * download (DefaultOfflineManager, WorkManager), which PlayableCollectionOfflineWorker runs as far
 * as the recovered code goes: it fetches each track's offline link and file, then stops at the
 * encryption step, whose key is a placeholder (README); the page still shows the release as
 * downloading, and the library lists the track under its downloads. Offline, MainFragment
 * switches to the library, the only tab that works offline (it shows the downloads), and refuses
 * the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadJobTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.backend();
    }

    /** Waits for the text to be shown, then taps the row or button that holds it. */
    private static void tap(Activity main, String text) throws InterruptedException {
        View view = null;
        // Polls up to 100 idle rounds for a view that shows the text.
        for (int i = 0; i < 100 && view == null; i++) {
            AppRun.idle();
            view = MainScreens.textView(main.getWindow().getDecorView(), text);
        }
        // Text views inside rows are often not clickable themselves, so the walk goes up the
        // parents until it reaches the row or button that takes the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets a second of app time pass, so delayed work started by the click, such as a screen
        // change, runs before the caller continues.
        AppRun.later(Duration.ofSeconds(1));
    }

    @Test
    public void theReleasesDownloadToggleRunsTheDownloadUpToTheEncryptionKey() throws Exception {
        CognitoUser user = AppRun.confirmedUser("downloads@example.org", "Secret-123");
        // Granted before sign-in, because BackendTest shows that users start without a
        // subscription and are refused streams.
        AppRun.backend().grantSubscription("downloads@example.org");
        AppRun.onboardedSignIn(user, "downloads@example.org", "Secret-123");
        Activity main = AppRun.start();
        tap(main, "After Hours");
        CompoundButton toggle = main.findViewById(R.id.downloadToggle);
        // Waits up to 50 rounds for a track row, so that the release has loaded before the toggle
        // is used.
        for (int i = 0; i < 50 && MainScreens.textView(main.getWindow().getDecorView(), "Neon Skin") == null; i++) {
            AppRun.idle();
        }

        toggle.performClick();
        List<WorkInfo> download = List.of();
        // Polls up to 100 rounds until a work entry with the tag exists and has finished
        // (succeeded, failed or cancelled); only the first entry is checked, and get() waits for
        // the query's result.
        for (int i = 0; i < 100 && (download.isEmpty() || !download.get(0).getState().isFinished()); i++) {
            AppRun.idle();
            download = WorkManager.getInstance(main).getWorkInfosByTag(PlayableCollectionOfflineWorker.class.getName()).get();
        }
        AppRun.idle();
        AppRun.screenshot(main, new File("target/screens/download-release.png"));

        // The worker fetched the track's offline link and file, then the placeholder key stopped it.
        assertEquals(WorkInfo.State.FAILED, download.get(0).getState());
        // The message is compared word for word, so any other failure, such as one in the fetches
        // before this step, fails this assertion.
        assertEquals("java.security.InvalidKeyException: Unsupported key size: 26 bytes",
                download.get(0).getOutputData().getString("worker_failure_message"));
        // The stored release stays marked as downloading, so the page's toggle stays on.
        assertTrue(toggle.isChecked());
        // The bottom tab is found and tapped by its label text.
        tap(main, "Library");
        for (int i = 0; i < 50 && MainScreens.textView(main.getWindow().getDecorView(), "Neon Skin") == null; i++) {
            AppRun.idle();
        }
        AppRun.screenshot(main, new File("target/screens/download-library.png"));
        // The backend handed out the track's offline link: the library lists it under the downloads.
        assertTrue(MainScreens.textView(main.getWindow().getDecorView(), "Downloads") != null && MainScreens.textView(main.getWindow().getDecorView(), "Neon Skin") != null);
    }

    @Test
    public void offlineOnlyTheLibraryTabOpens() throws Exception {
        AppRun.signedInOnboardedUser("offline-tabs@example.org", "Secret-123");
        Activity main = AppRun.start();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow lists every callback the app registered with ConnectivityManager; calling
        // onLost on each makes the app see its network go away.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        AppRun.idle();
        // The switch to the library happens on its own once the network is lost, with no tap.
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > LibraryFragment"));

        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.main_menu_explore);
        AppRun.idle();
        assertTrue(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).contains("MainFragment > LibraryFragment"));
        assertTrue(AppRun.shownFragments(main).stream().noneMatch(shown -> shown.endsWith("ExploreFragment")));
    }
}
