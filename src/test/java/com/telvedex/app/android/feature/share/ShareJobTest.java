package com.telvedex.app.android.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.me.ui.MeFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.model.action.GeneralActions;
import com.telvedex.app.android.network.call.Resource;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22, share: the share button of a release page opens the share screen, which shares the
 * release to the feed (the me tab then lists it) and as a link, handed to the system chooser; a
 * private playlist is made public before it is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    private static ReleaseInteractor release(MainFragment main) throws Exception {
        return AppRun.openRelease(main, "201").viewModel.getInteractor();
    }

    private static ReleaseFragment releasePage(MainFragment main) {
        return (ReleaseFragment) main.getChildFragmentManager().findFragmentByTag(ReleaseFragment.Companion.getTag());
    }

    private static ShareFragment shareScreen(MainFragment main) {
        return (ShareFragment) main.getChildFragmentManager().findFragmentByTag(ShareFragment.Companion.getTAG());
    }

    /** Shares to the feed from the share screen, then opens the me tab and returns whether it lists shared items. */
    private static boolean sharedToFeed(MainFragment main) throws Exception {
        shareScreen(main).requireView().findViewById(R.id.shareToFeed).performClick();
        for (int i = 0; i < 20; i++) {
            AppRun.idle();
        }
        main.selectMeTab();
        AppRun.idle();
        MeFragment me = (MeFragment) main.getChildFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof MeFragment).findFirst().get();
        for (int i = 0; i < 50 && me.viewModel.getEmpty(); i++) {
            AppRun.idle();
        }
        return !me.viewModel.getEmpty();
    }

    @Test
    public void releaseIsSharedToTheFeedAndAsALink() throws Exception {
        AppRun.signedInOnboardedUser("share@example.org", "Secret-123");
        Activity activity = AppRun.start();
        MainFragment main = AppRun.mainFragment(activity);
        release(main);
        releasePage(main).requireView().findViewById(R.id.share).performClick();
        AppRun.idle();
        ShareFragment share = shareScreen(main);
        assertEquals("201", share.viewModel.getShareable().getValue().getId());

        share.requireView().findViewById(R.id.shareLink).performClick();
        AppRun.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("resource_id=201"));

        assertTrue(sharedToFeed(main));
    }

    @Test
    public void ownPrivatePlaylistIsMadePublicThenShared() throws Exception {
        AppRun.signedInOnboardedUser("shareplaylist@example.org", "Secret-123");
        MainFragment main = AppRun.mainFragment(AppRun.start());
        Playlist mine = new Playlist();
        mine.setTitle("Mine");
        mine.setTracks(new ArrayList<>(release(main).getRelease().getValue().getTracks()));
        EventLiveData<Resource<Playlist>> created = main.getRepositories().getAuthRepository().createPlaylist(mine);
        for (int i = 0; i < 50 && (created.getValue() == null || !created.getValue().isFinished()); i++) {
            AppRun.idle();
        }
        Playlist saved = created.getValue().getData();
        assertFalse(saved.isShareable());

        GeneralActions.INSTANCE.getSHARE_ITEM().call(null, saved, releasePage(main), null, main.getAppData(), null);
        AppRun.idle();
        // The backend refuses to share a private item: the share lands only once the playlist is public.
        assertTrue(sharedToFeed(main));
    }
}
