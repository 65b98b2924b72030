/*
 * Renames and then deletes a playlist from the library row's menu instead of the playlist page,
 * and checks each result at the backend with PlaylistJobTest's helpers.
 * PlaylistJobTest.newPlaylistInLibrary first creates the playlist from a release track and leaves
 * the library tab open. rowMenu then opens the row's menu and taps an action, returning whatever
 * dialog that action opened for the test to fill in and confirm.
 */
package com.telvedex.app.android.feature.playlist;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;


import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.view.MenuView;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 21, playlists from the library tab's row menu: rename and delete go through the playlist
 * action handler and its dialogs. (Its own class: an app left on the library tab keeps reloading it
 * in later tests of the same JVM.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistMenuJobTest {
    /**
     * Sets up the backend once for this class, as the other job tests do for theirs.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** Opens the menu of the library row that shows this text (its last icon, More) and taps the menu's row with this text. */
    private static Dialog rowMenu(LibraryFragment library, String row, String action) throws Exception {
        MainScreens.waitForText(library.requireView(), row);
        // Finds the MenuView inside the row, depth first; its last child is the More icon that
        // opens the row's menu.
        MenuView menu = (MenuView) SettingsScreens.view(Pages.row(library.requireView(), row), v -> v instanceof MenuView);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        AppRun.idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        MainScreens.screenshot(shown, new File("target/screens/library-row-menu.png"));
        // The first getLatestDialog is the row menu itself. After the tap, the latest dialog is
        // the one the action opened, and that is what is returned.
        Pages.tap(shown, action);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void libraryRowMenuRenamesThenDeletesOwnPlaylist() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("menu@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        // Creates a playlist named "Menu" holding Morning Road and leaves the library tab open on
        // it.
        LibraryFragment library = PlaylistJobTest.newPlaylistInLibrary(main, "Morning Road", "Menu");

        Dialog rename = rowMenu(library, "Menu", main.getString(R.string.general_action_rename));
        PlaylistJobTest.find(rename.getWindow().getDecorView()).setText("Renamed");
        MainScreens.screenshot(rename, new File("target/screens/library-rename.png"));
        // In this dialog, positiveButton saves the new name.
        rename.findViewById(R.id.positiveButton).performClick();
        AppRun.idle(5);
        // The lookup by the new title must still find the single track, so the rename kept the
        // contents.
        assertEquals(List.of("Morning Road"), PlaylistJobTest.tracksAtBackend(user, "Renamed"));

        Dialog delete = rowMenu(library, "Renamed", main.getString(R.string.general_action_delete));
        MainScreens.screenshot(delete, new File("target/screens/library-delete.png"));
        // The confirmation's view "negativeButton" carries its positive answer, Delete.
        delete.findViewById(R.id.negativeButton).performClick();
        AppRun.idle(5);
        // null means no playlist with the old or new title is left for this user at the backend.
        assertEquals(null, PlaylistJobTest.tracksAtBackend(user, "Renamed"));
    }
}
