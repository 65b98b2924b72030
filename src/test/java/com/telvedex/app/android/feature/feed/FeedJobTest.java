/*
 * Signs a user in, sets a username and posts 31 shares through the backend, then drives the feed
 * tab in a Robolectric run of the app. It checks that the newest share heads the list with its
 * "shared by" line. It checks that recycled card holders show their own card's cover, that
 * scrolling to the end fetches the item past the first page of 30, and that tapping a card opens
 * the artist screen. Screenshots of the guide and the feed are written under target/screens.
 */
package com.telvedex.app.android.feature.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.dialog.FullscreenMessageDialogFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistContainerFragment;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.net.HttpURLConnection;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 11, the feed: the feed tab pages in what users shared, newest first, and a card opens what
 * it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void feedTabShowsSharedItemsNewestFirst() throws Exception {
        AuthRepository auth = AppRun.signedInOnboardedUser("feed@example.org", "Secret-123");
        // The username set here is the one the card's "Artist shared by feedfan" line must show.
        assertEquals(200, AppRun.post("v1/users/me/username", auth.getSession().getAccessToken().getValue(), "{\"newUsername\":\"feedfan\"}").getResponseCode());
        for (int i = 0; i < 31; i++) { // one more than the feed's page
            // The id alternates 102 and 101 by parity, except i = 20, which sends 103; the last
            // share, i = 30, sends 102, so that artist's card is expected first.
            share(auth, "{\"type\":\"artist\",\"id\":\"" + (i == 20 ? 103 : 102 - i % 2) + "\"}");
        }
        FragmentActivity main = (FragmentActivity) AppRun.start();
        MainScreens.tab(main, R.id.main_menu_feed);
        FeedFragment feed = SettingsScreens.find(main, FeedFragment.class);
        List<String> shown = MainScreens.waitForText(feed.requireView(), "Copper Hollow");
        // Advancing the main looper's clock by 1100 ms passes the guide's one-second delay, so its
        // dialog exists to be found below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the feed's guide shows after a second
        AppRun.idle();
        FullscreenMessageDialogFragment guide = SettingsScreens.find(main, FullscreenMessageDialogFragment.class);
        MainScreens.screenshot(guide.requireDialog(), new File("target/screens/feed-guide.png"));
        // The guide is dismissed before the list is scrolled and captured, so it does not cover
        // the feed.
        guide.dismiss();
        RecyclerView list = feed.requireView().findViewById(R.id.configurableListRecyclerView);
        list.scrollBy(0, 120); // the card's texts under its cover
        AppRun.idle();
        AppRun.screenshot(main, new File("target/screens/feed.png"));
        shown = MainScreens.texts(feed.requireView());
        assertEquals("Copper Hollow", ((TextView) list.getChildAt(0).findViewById(R.id.feedItemTitle)).getText().toString());
        assertTrue(shown.toString(), shown.contains("Artist shared by feedfan"));

        // A card scrolled past before its cover arrives (Mira Sol's) leaves no cover on the cards its holder shows next.
        list.scrollBy(0, list.getChildAt(0).getHeight() * 13);
        AppRun.idle();
        // Each visible card's cover is compared with the art file picked by its title; equal
        // top-left pixels show the holder got its own cover and not one left from an earlier card.
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.feedItemTitle)).getText().toString();
            Bitmap art = BitmapFactory.decodeFile("stubs/backend/com/telvedex/backend/data/art/" + (title.equals("Aster Vale") ? "a1" : title.equals("Copper Hollow") ? "a2" : "a3") + ".png");
            Bitmap cover = ((BitmapDrawable) ((ImageView) list.getChildAt(i).findViewById(R.id.feedItemCover)).getDrawable()).getBitmap();
            assertEquals(title, art.getPixel(0, 0), cover.getPixel(0, 0));
        }

        // Scrolling to the end of the list asks for the next page.
        assertEquals(30, list.getAdapter().getItemCount());
        // Up to 50 rounds, each scrolling to the last item and idling, stop as soon as the adapter
        // holds the 31st item, so a slow page load gets time before the count is checked.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 31; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRun.idle();
        }
        assertEquals(31, list.getAdapter().getItemCount());

        // Back to the top so the "Copper Hollow" card is on screen to be tapped.
        list.scrollToPosition(0);
        AppRun.idle();
        MainScreens.tapText(feed.requireView(), "Copper Hollow");
        // Waits up to 50 idles for the artist screen; if it never shows, the assert's message
        // lists the fragments that are shown.
        for (int i = 0; i < 50 && SettingsScreens.find(main, ArtistContainerFragment.class) == null; i++) {
            AppRun.idle();
        }
        assertNotNull(AppRun.shownFragments(main).toString(), SettingsScreens.find(main, ArtistContainerFragment.class));
    }

    /**
     * Posts one share with the user's access token and fails the test unless the backend answers
     * 200.
     */
    private static void share(AuthRepository auth, String body) throws Exception {
        HttpURLConnection share = AppRun.post("v1/share", auth.getSession().getAccessToken().getValue(), body);
        assertEquals(200, share.getResponseCode());
    }
}
