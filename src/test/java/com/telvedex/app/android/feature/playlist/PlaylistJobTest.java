/*
 * Drives playlist flows end to end against the test backend, each test signing in its own user and
 * starting the app. Small helpers open a track's add-to-playlist screen, type into the
 * new-playlist dialog, tap the page menu's actions and read a playlist's tracks straight from the
 * backend, so each UI step is checked both on screen and at the backend. Name-ascending method
 * order puts userPlaylistIsCreatedFilledEditedRenamedAndDeleted after the other three tests. Those
 * cover saving another member's public playlist, deleting one already gone from the backend, and
 * the create dialog's blank and length rules.
 */
package com.telvedex.app.android.feature.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.feature.Pages;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.main.MainScreens;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.release.ReleaseFragment;
import com.telvedex.app.android.feature.release.ReleaseJobTest;
import com.telvedex.app.android.feature.settings.SettingsScreens;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21, playlists: a playlist is created from a track's add-to-playlist screen (the track row's
 * menu), another track is added to it there, and the library's row opens its page, which shows
 * both; the page's menu edits it (a track removed), renames and deletes it; someone else's public
 * playlist, opened from explore, is saved as an own copy; a blank or overlong name is refused.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }



    /**
     * Returns the first ErrorEditText that SettingsScreens.view finds under the view; the name
     * dialogs here are searched this way for their name field.
     */
    static ErrorEditText find(View view) {
        return (ErrorEditText) SettingsScreens.view(view, v -> v instanceof ErrorEditText);
    }

    /** Opens the add-to-playlist screen of the release page's track row with this title, through the row's menu. */
    public static AddToPlaylistFragment addToPlaylist(MainActivity main, ReleaseFragment release, String track) throws Exception {
        // The row's More menu opens first; its action list is then searched for the
        // add-to-playlist label.
        Pages.tapMenu(Pages.row(release.requireView(), track), "More");
        Pages.tap(Pages.actions(), main.getString(R.string.track_add_to_playlist));
        // Two seconds of app time let the add screen show before it is looked up.
        AppRun.later(Duration.ofSeconds(2));
        return Pages.shown(main, AddToPlaylistFragment.class);
    }

    /** Taps the add-to-playlist screen's "New playlist" and types the name into the dialog that opens. */
    public static AlertDialog createDialog(AddToPlaylistFragment add, String name) throws Exception {
        // Clicking the toolbar content is the "New playlist" tap; it shows an AlertDialog, which
        // getLatestDialog then returns as the newest dialog.
        add.requireView().findViewById(R.id.toolbarContent).performClick();
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Setting the text runs the field's validation, which enables or disables the positive
        // button, as blankOrOverlongNameCannotBeCreated relies on.
        find(dialog.getWindow().getDecorView()).setText(name);
        AppRun.idle();
        return dialog;
    }

    /** Makes a playlist with this name that holds this track of Open Fields (the row's menu, the add-to-playlist screen), then opens the library tab. */
    public static LibraryFragment newPlaylistInLibrary(MainActivity main, String track, String name) throws Exception {
        // Opens Open Fields from explore, opens the given track's add screen, types the name and
        // confirms it.
        createDialog(addToPlaylist(main, ReleaseJobTest.openFromExplore(main, "Open Fields"), track), name)
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idles let the create request finish before the tab switch.
        AppRun.idle(5);
        MainScreens.tab(main, R.id.main_menu_library);
        return Pages.shown(main, LibraryFragment.class);
    }

    /** The titles of the tracks of the user's playlist with this title, as the backend holds it. */
    static List<String> tracksAtBackend(AuthRepository user, String title) throws Exception {
        // Matches the user's playlists on the exact title; the first match's id is used to fetch
        // its tracks.
        for (com.google.gson.JsonElement list : Pages.get(user, "v1/me/playlists").getAsJsonArray("playlists")) {
            if (list.getAsJsonObject().get("title").getAsString().equals(title)) {
                String id = list.getAsJsonObject().get("id").getAsString();
                List<String> tracks = new java.util.ArrayList<>();
                // Titles keep the order the backend returns, so callers compare against ordered
                // lists.
                Pages.get(user, "v1/playlists/" + id).getAsJsonArray("tracks").forEach(t -> tracks.add(t.getAsJsonObject().get("title").getAsString()));
                return tracks;
            }
        }
        // Null means no playlist has that title, which the delete step checks; an existing empty
        // playlist gives an empty list instead.
        return null;
    }

    /** Taps an action of the playlist page's menu (its toolbar's More). */
    static void pageAction(PlaylistFragment page, String action) throws Exception {
        Pages.tapMenu(page.requireView().findViewById(R.id.toolbar), "More");
        Pages.tap(Pages.actions(), action);
    }

    /**
     * Last in the class (the library tab that it leaves open keeps reloading once a later test
     * signs another user in).
     */
    @Test
    public void userPlaylistIsCreatedFilledEditedRenamedAndDeleted() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("playlist@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        ReleaseFragment release = ReleaseJobTest.openFromExplore(main, "Open Fields");

        // Same path as addToPlaylist, unrolled so the track menu can be captured before the tap.
        Pages.tapMenu(Pages.row(release.requireView(), "Morning Road"), "More");
        MainScreens.screenshot(Pages.actions(), new File("target/screens/track-menu.png"));
        Pages.tap(Pages.actions(), main.getString(R.string.track_add_to_playlist));
        AppRun.later(Duration.ofSeconds(2));
        AddToPlaylistFragment add = Pages.shown(main, AddToPlaylistFragment.class);
        AppRun.screenshot(main, new File("target/screens/add-to-playlist.png"));
        AlertDialog create = createDialog(add, "Road trip");
        MainScreens.screenshot(create, new File("target/screens/add-to-playlist-create.png"));
        create.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(5);
        // The toast confirms creation; the new playlist also takes Morning Road, the track whose
        // add screen made it.
        assertEquals(main.getString(R.string.playlist_created), ShadowToast.getTextOfLatestToast());
        // A second track goes in through its own add screen, where "Road trip" must now be listed
        // before it can be tapped.
        add = addToPlaylist(main, release, "Wheat");
        MainScreens.waitForText(add.requireView(), "Road trip");
        AppRun.screenshot(main, new File("target/screens/add-to-playlist-list.png"));
        MainScreens.tapText(add.requireView(), "Road trip");
        AppRun.idle(5);
        // Both tracks, in the order they were added.
        assertEquals(List.of("Morning Road", "Wheat"), tracksAtBackend(user, "Road trip"));

        MainScreens.tab(main, R.id.main_menu_library);
        LibraryFragment library = Pages.shown(main, LibraryFragment.class);
        MainScreens.waitForText(library.requireView(), "Road trip");
        MainScreens.tapText(library.requireView(), "Road trip");
        PlaylistFragment page = Pages.shown(main, PlaylistFragment.class);
        List<String> shown = MainScreens.waitForText(page.requireView(), "Wheat");
        AppRun.screenshot(main, new File("target/screens/playlist.png"));
        // The page's title lives on the collapsing toolbar rather than in a TextView, so it is
        // read from there.
        assertEquals("Road trip", ((CollapsingToolbarLayout) page.requireView().findViewById(R.id.collapsingToolbar)).getTitle().toString());
        assertTrue(shown.toString(), shown.containsAll(List.of("2 tracks", "Morning Road", "Wheat")));

        pageAction(page, main.getString(R.string.playlist_action_edit));
        AppRun.later(Duration.ofSeconds(2));
        PlaylistEditFragment edit = Pages.shown(main, PlaylistEditFragment.class);
        MainScreens.waitForText(edit.requireView(), "Wheat");
        AppRun.screenshot(main, new File("target/screens/playlist-edit.png"));
        // Morning Road's remove button, then confirm, sends the edit; afterwards the backend holds
        // only Wheat and the playlist page, still open below, drops the row.
        Pages.row(edit.requireView(), "Morning Road").findViewById(R.id.remove).performClick();
        AppRun.idle();
        edit.requireView().findViewById(R.id.confirm).performClick();
        AppRun.idle(5);
        assertEquals(List.of("Wheat"), tracksAtBackend(user, "Road trip"));
        assertFalse(MainScreens.texts(page.requireView()).contains("Morning Road"));

        Pages.tapMenu(page.requireView().findViewById(R.id.toolbar), "More");
        MainScreens.screenshot(Pages.actions(), new File("target/screens/playlist-menu.png"));
        Pages.tap(Pages.actions(), main.getString(R.string.playlist_action_rename));
        Dialog rename = ShadowDialog.getLatestDialog();
        // The spaces around the name are typed deliberately: the asserts below expect "New name"
        // at the backend and in the title, so the saved name is trimmed.
        find(rename.getWindow().getDecorView()).setText("  New name ");
        MainScreens.screenshot(rename, new File("target/screens/playlist-rename.png"));
        rename.findViewById(R.id.save).performClick();
        AppRun.idle(5);
        assertEquals(List.of("Wheat"), tracksAtBackend(user, "New name"));
        assertEquals("New name", ((CollapsingToolbarLayout) page.requireView().findViewById(R.id.collapsingToolbar)).getTitle().toString());

        // The last track, removed through its row's menu, leaves the page too.
        Pages.tapMenu(Pages.row(page.requireView(), "Wheat"), "More");
        Pages.tap(Pages.actions(), main.getString(R.string.track_remove_from_playlist));
        AppRun.idle(5);
        AppRun.screenshot(main, new File("target/screens/playlist-empty.png"));
        // An empty list, not null: the playlist survives losing its last track.
        assertEquals(List.of(), tracksAtBackend(user, "New name"));
        assertFalse(MainScreens.texts(page.requireView()).contains("Wheat"));

        pageAction(page, main.getString(R.string.playlist_action_delete));
        Dialog delete = ShadowDialog.getLatestDialog();
        MainScreens.screenshot(delete, new File("target/screens/playlist-delete.png"));
        delete.findViewById(R.id.deleteButton).performClick();
        AppRun.idle(5);
        assertEquals(main.getString(R.string.playlist_deleted), ShadowToast.getTextOfLatestToast());
        // Null now, since no playlist with that title remains; the next assert checks the page has
        // left the shown fragments.
        assertEquals(null, tracksAtBackend(user, "New name"));
        assertFalse(AppRun.shownFragments(main).toString(), AppRun.shownFragments(main).stream().anyMatch(f -> f.endsWith("PlaylistFragment")));
    }

    /** A public playlist of another member, made at the backend with that member's own token. */
    private static void othersPublicPlaylist(String trackId) throws Exception {
        // A second, confirmed user signs in for its own token, so the playlist belongs to someone
        // other than the user signed in afterwards.
        String token = AppRun.sessionToken(AppRun.confirmedUser("owner@example.org", "Secret-123"), "Secret-123");
        // Public privacy lets explore list it; with track 1001 in it, the page shows Morning Road,
        // which the tests wait for.
        assertEquals(200, AppRun.post("v1/playlists", token,
                "{\"title\":\"Shared mix\",\"privacy\":\"public\",\"tracks\":[\"" + trackId + "\"]}").getResponseCode());
    }

    /** Opens a public playlist from the explore tab's "Just arrived" section. */
    private static PlaylistFragment openFromExplore(MainActivity main, String title) throws Exception {
        MainScreens.tab(main, R.id.main_menu_explore);
        View explore = Pages.shown(main, com.telvedex.app.android.feature.explore.ui.ExploreFragment.class).requireView();
        // Waits for the explore section to load before scrolling, since the playlist is found by
        // its title's text.
        MainScreens.waitForText(explore, "Just arrived");
        Pages.scrollTo(explore, title);
        MainScreens.tapText(explore, title);
        return Pages.shown(main, PlaylistFragment.class);
    }

    @Test
    public void someoneElsesPublicPlaylistIsSavedAsOwnCopy() throws Exception {
        othersPublicPlaylist("1001");
        AuthRepository user = AppRun.signedInOnboardedUser("saver@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        PlaylistFragment page = openFromExplore(main, "Shared mix");
        MainScreens.waitForText(page.requireView(), "Morning Road");
        Pages.tapMenu(page.requireView().findViewById(R.id.toolbar), "More");
        // The menu's texts are read to show that rename is not offered on a playlist the user does
        // not own.
        List<String> offered = MainScreens.texts(Pages.actions().getWindow().getDecorView());
        assertFalse(offered.toString(), offered.contains(main.getString(R.string.playlist_action_rename)));

        Pages.tap(Pages.actions(), main.getString(R.string.playlist_action_save));
        // The save action opens a dialog whose save button makes the copy; the backend then holds
        // a playlist of the same title, with the same track, for this user.
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        AppRun.idle(5);
        assertEquals(List.of("Morning Road"), tracksAtBackend(user, "Shared mix"));
    }

    /** Deleting a playlist that the backend no longer holds (deleted elsewhere) is reported as failed. */
    @Test
    public void playlistGoneFromTheBackendIsNotReportedDeleted() throws Exception {
        AuthRepository user = AppRun.signedInOnboardedUser("gone@example.org", "Secret-123");
        String token = user.getSession().getAccessToken().getValue();
        // Reading the response code sends the create request and waits for it.
        AppRun.post("v1/playlists", token, "{\"title\":\"Gone mix\",\"privacy\":\"public\",\"tracks\":[\"1001\"]}").getResponseCode();
        // The user is new, so its only playlist, at index 0, is the one just made.
        String id = Pages.get(user, "v1/me/playlists").getAsJsonArray("playlists").get(0).getAsJsonObject().get("id").getAsString();
        MainActivity main = (MainActivity) AppRun.start();
        PlaylistFragment page = openFromExplore(main, "Gone mix");
        MainScreens.waitForText(page.requireView(), "Morning Road");
        // A raw DELETE with the user's token removes the playlist behind the app's back while its
        // page stays open.
        HttpURLConnection gone = (HttpURLConnection) new URL(AppRun.backend().baseUrl() + "v1/playlists/" + id).openConnection();
        gone.setRequestMethod("DELETE");
        gone.setRequestProperty("Token", token);
        assertEquals(200, gone.getResponseCode());

        pageAction(page, main.getString(R.string.playlist_action_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        AppRun.idle(5);
        // The failed delete shows the general error toast instead of the deleted one.
        assertEquals(main.getString(R.string.error_general), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankOrOverlongNameCannotBeCreated() throws Exception {
        AppRun.signedInOnboardedUser("names@example.org", "Secret-123");
        MainActivity main = (MainActivity) AppRun.start();
        AddToPlaylistFragment add = addToPlaylist(main, ReleaseJobTest.openFromExplore(main, "Open Fields"), "Morning Road");

        // Three spaces count as blank, so the create button stays disabled.
        assertFalse(createDialog(add, "   ").getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // 41 characters is refused while 40 is accepted at the end, so 40 is the longest allowed
        // name.
        AlertDialog overlong = createDialog(add, "x".repeat(41));
        assertFalse(overlong.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        // Typing on while the error fades out: the error that follows stays shown, with its message.
        ErrorEditText input = find(overlong.getWindow().getDecorView());
        // A second lets the shown error fade; then 40 characters clear it and 41 bring it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.setText("x".repeat(40));
        input.setText("x".repeat(41));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView error = input.findViewById(R.id.error);
        // The returning error carries the too-long message at full opacity, not the faded state of
        // the earlier error.
        assertEquals(main.getString(R.string.playlist_dialog_save_requirement_too_long), error.getText().toString());
        assertEquals(1f, error.getAlpha(), 0f);
        assertTrue(createDialog(add, "x".repeat(40)).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }
}
