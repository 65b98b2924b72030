/*
 * Checks the library tab with the new screen. A fresh user sees the empty state. Four releases
 * liked through the backend appear after the tab is tapped again, and the rows are still shown
 * after a switch to explore and back. Show all opens a paginated list with all four, and a tap
 * there opens the release page. A second test makes the backend fail every call for its user and
 * counts the library requests the backend answered, to show that one failed load asks once and
 * that Retry asks exactly once more.
 */
package com.telvedex.app.android.feature.library.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.explore.ui.ExploreFragment;
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.settings.SettingsScreens;
import com.telvedex.backend.Backend;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 12, the library tab with the "new-library-screen" feature on (its registered default): the
 * empty state for a new user; once loved items are at the backend, tapping the tab again shows
 * them by section, at most three rows with "Show all" opening the whole section. The tab keeps its
 * rows after another tab was shown. A load that fails shows Retry, asked once, and Retry asks
 * once more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryJobTest {
    /**
     * Kept from the class setup so that the tests can change the backend's answers and read how
     * many library calls it answered.
     */
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void libraryTabShowsLovedItemsAndTheWholeSection() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("library@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        MainScreens.tab(main, R.id.main_menu_library);
        LibraryFragment library = SettingsScreens.find(main, LibraryFragment.class);
        String empty = main.getString(R.string.library_empty_title);
        List<String> shown = MainScreens.waitForText(library.requireView(), empty);
        AppRun.screenshot(main, new File("target/screens/library-empty.png"));
        assertTrue(shown.toString(), shown.contains(empty));

        String token = auth.getSession().getAccessToken().getValue();
        // The likes are posted only after the library has loaded empty, so any rows can only come
        // from a refresh.
        for (String release : List.of("201", "202", "203", "204")) {
            assertEquals(200, AppRun.post("v1/me/library", token, "{\"userLike\":\"like\",\"type\":\"release\",\"id\":\"" + release + "\"}").getResponseCode());
        }
        MainScreens.tab(main, R.id.main_menu_library); // tapping the shown tab again refreshes it
        shown = MainScreens.waitForText(library.requireView(), "Static Hearts");
        AppRun.screenshot(main, new File("target/screens/library.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Albums and singles", "Static Hearts", "Sunday Lights", "Low Tide", main.getString(R.string.show_all))));
        // Open Fields, the fourth release, must not be among the three rows, and the empty title
        // must be gone.
        assertFalse(shown.toString(), shown.contains("Open Fields") || shown.contains(empty));

        // Another tab and back: the library shows its rows again.
        MainScreens.tab(main, R.id.main_menu_explore);
        // The explore screen must be visible while the library tab is away.
        assertTrue(SettingsScreens.find(main, ExploreFragment.class).isVisible());
        MainScreens.tab(main, R.id.main_menu_library);
        shown = MainScreens.waitForText(library.requireView(), "Static Hearts");
        assertTrue(AppRun.shownFragments(main).toString(), library.isVisible());
        assertTrue(shown.toString(), shown.contains("Low Tide"));

        // Show all opens the whole section as a paginated list, where the fourth release appears.
        MainScreens.tapText(library.requireView(), main.getString(R.string.show_all));
        PaginatedListFragment all = SettingsScreens.find(main, PaginatedListFragment.class);
        shown = MainScreens.waitForText(all.requireView(), "Open Fields");
        AppRun.screenshot(main, new File("target/screens/library-show-all.png"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Static Hearts", "Sunday Lights", "Low Tide", "Open Fields")));

        MainScreens.tapText(all.requireView(), "Open Fields");
        // The release page opens after the tap's delays; up to 50 idles wait for it.
        for (int i = 0; i < 50 && SettingsScreens.find(main, ReleaseFragment.class) == null; i++) {
            AppRun.idle();
        }
        assertNotNull(AppRun.shownFragments(main).toString(), SettingsScreens.find(main, ReleaseFragment.class));
    }

    @Test
    public void aFailedLoadShowsRetryAndRetryLoadsOnceMore() throws Exception {
        AppRun.signedInOnboardedUser("libraryfails@example.org", "Secret-123");
        FragmentActivity main = (FragmentActivity) AppRun.start();
        backend.setCountry("libraryfails@example.org", "XX"); // the backend now answers every call with 451
        // The count is taken before the tab is tapped, so the difference counts only this test's
        // library calls: 1 after the failed load, 2 after Retry.
        int before = backend.answered("/v1/me/library");
        MainScreens.tab(main, R.id.main_menu_library);
        LibraryFragment library = SettingsScreens.find(main, LibraryFragment.class);
        String retry = main.getString(R.string.general_retry);
        MainScreens.waitForText(library.requireView(), retry);
        // Lets ten seconds pass through AppRun.later before counting, so a request sent after a
        // delay would still show in the count.
        AppRun.later(Duration.ofSeconds(10));
        AppRun.screenshot(main, new File("target/screens/library-error.png"));
        List<String> shown = MainScreens.texts(library.requireView());
        assertTrue(shown.toString(), shown.containsAll(List.of(main.getString(R.string.error_general_title), retry)));
        // Exactly one request is counted: the failed load is not repeated without a tap.
        assertEquals(1, backend.answered("/v1/me/library") - before);

        MainScreens.tapText(library.requireView(), retry);
        AppRun.later(Duration.ofSeconds(10));
        // The Retry tap adds exactly one request, and since the backend still fails, Retry shows
        // again.
        assertEquals(2, backend.answered("/v1/me/library") - before);
        assertTrue(MainScreens.texts(library.requireView()).contains(retry));
    }
}
