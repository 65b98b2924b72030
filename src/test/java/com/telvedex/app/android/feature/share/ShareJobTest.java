package com.telvedex.app.android.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.google.gson.JsonElement;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistJobTest;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.playlist.PlaylistFragment;
import com.telvedex.app.android.feature.playlist.PlaylistJobTest;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 22, share: the share button of a release page opens the share screen, which shares the
 * release as a link, handed to the system chooser, and to the feed (the backend then holds it and
 * the me tab lists it); the share button of an artist page opens the share screen of the artist;
 * a private playlist is made public before it is shared.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Fetched once before the class; the handle is not kept.
        AppRun.backend();
    }

    /** The share screen, once it shows its item's title. */
    private static ShareFragment shareScreen(MainActivity main, String title) throws Exception {
        // Waiting for the title makes sure the screen has loaded its item before the buttons are
        // pressed.
        ShareFragment share = Pages.shown(main, ShareFragment.class);
        MainScreens.waitForText(share.requireView(), title);
        return share;
    }

    @Test
    public void releaseIsSharedAsALinkAndToTheFeed() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("share@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = ReleaseJobTest.openFromExplore(main, "Open Fields");
        release.requireView().findViewById(R.id.share).performClick();
        ShareFragment share = shareScreen(main, "Open Fields");
        AppRun.screenshot(main, new File("target/screens/share.png"));
        // The list of texts goes into the failure message, so a mismatch shows what was on screen.
        assertTrue(MainScreens.texts(share.requireView()).toString(), MainScreens.texts(share.requireView()).contains("Aster Vale · 2019"));

        share.requireView().findViewById(R.id.shareLink).performClick();
        AppRun.idle();
        // The link goes through the system chooser, whose wrapped intent is the SEND intent that
        // carries the text.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link must carry the release's resource id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("resource_id=201"));

        share.requireView().findViewById(R.id.shareToFeed).performClick();
        // A longer idle than elsewhere, so the feed share reaches the backend before it is read
        // back.
        AppRun.idle(20);
        // The shared items section at the backend must hold exactly this release.
        assertEquals(List.of("Open Fields"), Pages.sectionItems(user, "v1/share/shareditems", "allitems"));
        // The message's Done closes the share screen, back to the release page under it.
        SettingsScreens.tap(main.getWindow().getDecorView(), main.getString(R.string.general_action_done));
        AppRun.screenshot(main, new File("target/screens/share-closed.png"));
        // find returns null once the share screen is gone, and the release page under it is
        // visible again.
        assertNull(SettingsScreens.find(main, ShareFragment.class));
        assertTrue(AppRun.shownFragments(main).toString(), release.isVisible());
        MainScreens.tab(main, R.id.main_menu_me);
        MeFragment me = SettingsScreens.find(main, MeFragment.class);
        // waitForText returns the texts it saw, which go into the failure message.
        List<String> shown = MainScreens.waitForText(me.requireView(), "Open Fields");
        AppRun.screenshot(main, new File("target/screens/share-me.png"));
        assertTrue(shown.toString(), shown.contains("Open Fields"));
    }

    @Test
    public void shareButtonOfAnArtistPageOpensTheArtistsShareScreen() throws Exception {
        AppRun.signedInOnboardedUser("shareartist@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ArtistFragment artist = ArtistJobTest.openFromExplore(main, "Copper Hollow");
        artist.requireView().findViewById(R.id.share).performClick();

        ShareFragment share = shareScreen(main, "Copper Hollow");
        // The share screen's view model holds the artist itself, by its backend id.
        assertEquals("102", share.viewModel.getShareable().getValue().getId());
    }

    /** Last in the class (the library tab that it leaves open keeps reloading once a later test signs another user in). */
    @Test
    public void userPrivatePlaylistIsMadePublicThenShared() throws Exception {
        // The repository is kept to read the playlist's privacy and the shared items back from the
        // backend.
        AuthRepository user = AppRun.signedInOnboardedUser("shareplaylist@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        LibraryFragment library = PlaylistJobTest.newPlaylistInLibrary(main, "Wheat", "Mine");
        MainScreens.waitForText(library.requireView(), "Mine");
        MainScreens.tapText(library.requireView(), "Mine");
        PlaylistFragment page = Pages.shown(main, PlaylistFragment.class);
        MainScreens.waitForText(page.requireView(), "Wheat");
        // The playlist starts private, so the public state checked after the share must come from
        // sharing it.
        assertEquals("private", privacy(user, "Mine"));

        page.requireView().findViewById(R.id.share).performClick();
        ShareFragment share = shareScreen(main, "Mine");
        share.requireView().findViewById(R.id.shareToFeed).performClick();
        // Idles before reading the backend, so the privacy change and the share can both land.
        AppRun.idle(10);

        // The backend refuses to share a private item: the share lands only once the playlist is public.
        assertEquals("public", privacy(user, "Mine"));
        assertEquals(List.of("Mine"), Pages.sectionItems(user, "v1/share/shareditems", "allitems"));
    }

    /** The privacy of the user's playlist with this title, as the backend holds it. */
    private static String privacy(AuthRepository user, String title) throws Exception {
        // Scans the user's playlists for the first one with the given title; with no match it
        // returns null, so the equality assert fails rather than throws.
        for (JsonElement list : Pages.get(user, "v1/me/playlists").getAsJsonArray("playlists")) {
            if (list.getAsJsonObject().get("title").getAsString().equals(title)) {
                return list.getAsJsonObject().get("privacy").getAsString();
            }
        }
        return null;
    }
}
