package com.telvedex.app.android.feature.playlist;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.view.MenuView;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.release.ReleaseJobTest;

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
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    private static MenuView menuView(View view) {
        if (view instanceof MenuView) {
            return (MenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MenuView found = menuView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the menu of the library row that shows this text (its last icon, More) and taps the menu's row with this text. */
    private static Dialog rowMenu(LibraryFragment library, String row, String action) throws Exception {
        MainScreens.waitForText(library.requireView(), row);
        MenuView menu = menuView(Pages.row(library.requireView(), row));
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        AppRun.idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        MainScreens.screenshot(shown, new File("target/screens/library-row-menu.png"));
        Pages.tap(shown, action);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void libraryRowMenuRenamesThenDeletesOwnPlaylist() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("menu@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        PlaylistJobTest.createDialog(PlaylistJobTest.addToPlaylist(main, ReleaseJobTest.openFromExplore(main, "Open Fields"), "Morning Road"), "Menu")
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PlaylistJobTest.idle(5);
        MainScreens.tab(main, R.id.main_menu_library);
        LibraryFragment library = PlaylistJobTest.shown(main, LibraryFragment.class);

        Dialog rename = rowMenu(library, "Menu", main.getString(R.string.general_action_rename));
        PlaylistJobTest.find(rename.getWindow().getDecorView()).setText("Renamed");
        MainScreens.screenshot(rename, new File("target/screens/library-rename.png"));
        rename.findViewById(R.id.positiveButton).performClick();
        PlaylistJobTest.idle(5);
        assertEquals(List.of("Morning Road"), PlaylistJobTest.tracksAtBackend(user, "Renamed"));

        Dialog delete = rowMenu(library, "Renamed", main.getString(R.string.general_action_delete));
        MainScreens.screenshot(delete, new File("target/screens/library-delete.png"));
        // The confirmation's view "negativeButton" carries its positive answer, Delete.
        delete.findViewById(R.id.negativeButton).performClick();
        PlaylistJobTest.idle(5);
        assertEquals(null, PlaylistJobTest.tracksAtBackend(user, "Renamed"));
    }
}
