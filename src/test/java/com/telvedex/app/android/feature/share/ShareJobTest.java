package com.telvedex.app.android.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.artist.ui.ArtistFragment;
import com.telvedex.app.android.feature.artist.ui.ArtistJobTest;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 22, share: the share button of a release page opens the share screen, which shares the
 * release as a link, handed to the system chooser, and to the feed (the backend then holds it and
 * the me tab lists it); the share button of an artist page opens the share screen of the artist.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** The share screen, once it shows its item's title. */
    private static ShareFragment shareScreen(MainActivity main, String title) throws Exception {
        ShareFragment share = null;
        for (int i = 0; i < 50 && share == null; i++) {
            AppRun.idle();
            share = SettingsScreens.find(main, ShareFragment.class);
        }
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
        assertTrue(MainScreens.texts(share.requireView()).toString(), MainScreens.texts(share.requireView()).contains("Aster Vale · 2019"));

        share.requireView().findViewById(R.id.shareLink).performClick();
        AppRun.idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("resource_id=201"));

        share.requireView().findViewById(R.id.shareToFeed).performClick();
        for (int i = 0; i < 20; i++) {
            AppRun.idle();
        }
        assertEquals(List.of("Open Fields"), Pages.sectionItems(user, "v1/share/shareditems", "allitems"));
        MainScreens.tab(main, R.id.main_menu_me);
        MeFragment me = SettingsScreens.find(main, MeFragment.class);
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
        assertEquals("102", share.viewModel.getShareable().getValue().getId());
    }
}
