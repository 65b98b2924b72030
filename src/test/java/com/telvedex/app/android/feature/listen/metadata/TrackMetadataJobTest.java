/*
 * Plays a track from its release page, opens the large player, and reaches the info dialog through
 * the player's track menu, then checks the texts in that dialog. The user is granted a
 * subscription and the guides are marked seen before the main screen starts. The release page is
 * reached by ReleaseJobTest's route through explore, and Pages finds the rows, the shown fragments
 * and the action sheet.
 */
package com.telvedex.app.android.feature.listen.metadata;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.framework.dialog.BottomSheetActionsDialog;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.databinding.PlayerFragmentBinding;
import com.telvedex.app.android.feature.listen.PlayerFragment;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.telvedex.TelvedexJobTest;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 29, track info: a release's track played from its row on the release page, the mini
 * player tapped open, then the large player's track menu and its "Track info" row open the info dialog with the track's release,
 * year and label.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackMetadataJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void thePlayerMenusTrackInfoShowsTheReleaseAndLabel() throws Exception {
        AppRun.signedInOnboardedUser("trackinfo@example.org", "Secret-123");
        AppRun.backend().grantSubscription("trackinfo@example.org");
        TelvedexJobTest.seenGuides();
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = ReleaseJobTest.openFromExplore(main, "Open Fields");
        Pages.row(release.requireView(), "Morning Road").performClick();
        // Playback starts some time after the tap; the loop idles until the player hub holds a
        // current item, for at most 50 passes.
        for (int i = 0; i < 50 && ((BaseApplication) main.getApplication()).getAppData().getPlayerLiveDataHub().getCurrentItem().getValue() == null; i++) {
            AppRun.idle();
        }

        PlayerFragment player = Pages.shown(main, PlayerFragment.class);
        PlayerFragmentBinding binding = DataBindingUtil.getBinding(player.requireView());
        // Waits for the mini player to show the track before tapping it to open the large player.
        MainScreens.waitForText(binding.miniPlayer, "Morning Road");
        MainScreens.tapText(binding.miniPlayer, "Morning Road");
        // The overflow button opens a bottom sheet of actions, which Pages.actions returns.
        binding.largePlayer.findViewById(R.id.overflowMenu).performClick();
        BottomSheetActionsDialog menu = Pages.actions();
        Pages.tap(menu, main.getString(R.string.track_meta_info));
        TrackMetadataDialogFragment info = Pages.shown(main, TrackMetadataDialogFragment.class);
        Dialog dialog = info.requireDialog();
        // Reads the texts from the dialog's own window, because a dialog's views are not under the
        // activity's view tree.
        List<String> shown = MainScreens.waitForText(dialog.getWindow().getDecorView(), "Local Label");
        MainScreens.screenshot(dialog, new File("target/screens/track-info.png"));

        // Choosing a row in the menu must also close the menu sheet.
        assertFalse(menu.isShowing());
        assertTrue(shown.toString(), shown.containsAll(List.of("Morning Road", "Aster Vale", "Open Fields", "2019", "Local Label")));
    }
}
