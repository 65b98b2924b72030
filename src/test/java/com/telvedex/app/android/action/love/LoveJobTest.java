/*
 * Drives the app end to end under Robolectric against the backend from AppRun. Each test signs in
 * its own onboarded user, starts the app, opens a release or artist page from explore and taps a
 * love control. It then checks two things: the icon the view shows, and what the backend's library
 * lists for that user. The helpers read backend state through Pages.sectionItems and view state
 * through the Robolectric shadow of the image's drawable. Because each test has its own account,
 * library contents from one test cannot reach another test's assertions.
 */
package com.telvedex.app.android.action.love;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ImageView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistJobTest;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 20, love an item: the like button of a release page and the love button of an artist page
 * love the item at the backend (POST /v1/me/library), and the page shows the full heart; the love
 * item of a track row's menu loves the track, and then removes the love.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // This runs once before any test; the dislike request later reads the base URL from
        // AppRun.backend() again.
        AppRun.backend();
    }

    /** The titles (or names) of the items in this section of the user's library as the backend holds it. */
    private static List<String> library(AuthRepository auth, String section) throws Exception {
        // Asks the backend directly rather than the app's screens, so the assertions show what was
        // stored, not what is displayed.
        return Pages.sectionItems(auth, "v1/me/library", section);
    }

    /** The drawable resource an image view was last given. */
    private static int shownIcon(ImageView view) {
        // This works only under Robolectric, where the shadow records the resource id the drawable
        // came from. Comparing ids avoids comparing bitmaps.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a page's love button and waits for it to show the full heart; the icon it shows then. */
    private static int tapLove(ImageView button) throws InterruptedException {
        button.performClick();
        // Idles up to 50 rounds and stops early once the full heart shows, because the reply
        // arrives after the click returns. If the heart never appears, the loop just ends and the
        // caller's assertion fails with the last icon shown.
        for (int i = 0; i < 50 && shownIcon(button) != R.drawable.ic_heart_full; i++) {
            AppRun.idle();
        }
        return shownIcon(button);
    }

    @Test
    public void likeButtonOfAReleasePageLovesTheRelease() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("love@example.org", "Secret-123");
        // Another device of the account has disliked the release; its like button loves it all the same.
        HttpURLConnection dislike = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/me/library").openConnection();
        dislike.setRequestMethod("POST");
        dislike.setDoOutput(true);
        dislike.setRequestProperty("Token", user.getSession().getAccessToken().getValue());
        dislike.getOutputStream().write("{\"type\":\"release\",\"id\":\"201\",\"userLike\":\"dislike\"}".getBytes(StandardCharsets.UTF_8));
        dislike.getInputStream().close();
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = ReleaseJobTest.openFromExplore(main, "Open Fields");
        ImageView like = release.requireView().findViewById(R.id.like);

        assertEquals(R.drawable.ic_heart_full, tapLove(like));
        // The whole backend list is compared, so any extra release in the section fails the test.
        assertEquals(List.of("Open Fields"), library(user, "releases"));
    }

    @Test
    public void loveButtonOfAnArtistPageLovesTheArtist() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("loveartist@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        MainScreens.tab(main, R.id.main_menu_library); // the library, loaded empty, hears the love
        ArtistFragment artist = ArtistJobTest.openFromExplore(main, "Copper Hollow");
        ImageView love = artist.requireView().findViewById(R.id.like);
        // Checking the empty heart first shows that the later full heart came from the tap and not
        // from an earlier state.
        assertEquals(R.drawable.ic_heart, shownIcon(love));

        int shown = tapLove(love);
        // The screenshot is taken before the assertions, so it is written even when they fail.
        AppRun.screenshot(main, new File("target/screens/artist-loved.png"));

        assertEquals(R.drawable.ic_heart_full, shown);
        assertEquals(List.of("Copper Hollow"), library(user, "artists"));
        MainScreens.tab(main, R.id.main_menu_library);
        // waitForText returns the texts found in the library fragment's view, in their on-screen
        // order.
        List<String> listed = MainScreens.waitForText(SettingsScreens.find(main, LibraryFragment.class).requireView(), "Copper Hollow");
        AppRun.screenshot(main, new File("target/screens/library-artist-loved.png"));
        // The artist must sit directly under the Artists heading: if Artists is at index 3, Copper
        // Hollow must be at 4. The list is the failure message, so the order can be seen on
        // failure.
        assertEquals(listed.toString(), listed.indexOf("Artists") + 1, listed.indexOf("Copper Hollow"));
        assertFalse(listed.toString(), listed.contains("Mood agents"));
    }

    @Test
    public void aTrackRowsMenuLovesThenUnlovesTheTrack() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("lovemenu@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = ReleaseJobTest.openFromExplore(main, "Open Fields");

        // The menu item is matched by its string resource, so the test follows the app's text
        // rather than a fixed label.
        Pages.tapMenu(Pages.row(release.requireView(), "Morning Road"), main.getString(R.string.general_action_love_unlove_love));
        // Idles a fixed 20 rounds rather than polling, so the backend must hold the change within
        // that budget.
        AppRun.idle(20);
        assertEquals(List.of("Morning Road"), library(user, "tracks"));
        AppRun.screenshot(main, new File("target/screens/track-loved.png"));

        // The row is looked up again in the current view before tapping the remove entry. An empty
        // list afterwards shows that the love was deleted at the backend.
        Pages.tapMenu(Pages.row(release.requireView(), "Morning Road"), main.getString(R.string.general_action_love_unlove_remove));
        AppRun.idle(20);
        assertEquals(List.of(), library(user, "tracks"));
    }
}
