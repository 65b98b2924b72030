package com.telvedex.app.android.feature.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment;
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView;
import com.telvedex.app.android.model.action.playlist.PlaylistActions;
import com.telvedex.app.android.model.action.track.TrackActions;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 21, playlists: a playlist is created from a track's add-to-playlist screen, another track is
 * added to it there, and its page shows both; then the edits and the rules of its actions.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    static List<Track> releaseTracks(MainFragment main) throws Exception {
        return AppRun.openRelease(main, "201").viewModel.getInteractor().getRelease().getValue().getTracks();
    }

    /** The add-to-playlist screen, opened from the track's item menu action. */
    private static Fragment addToPlaylist(MainFragment main, Track track) throws Exception {
        TrackActions.ADD_TO_PLAYLIST.call(null, track, main, null, main.getAppData(), null);
        // The screen opens once the player and the telvedex panel have had time to collapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.idle();
        return main.getChildFragmentManager().findFragmentByTag(AddToPlaylistFragment.Companion.getTag());
    }

    static ErrorEditText find(View view) {
        if (view instanceof ErrorEditText) {
            return (ErrorEditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ErrorEditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the create dialog of the add-to-playlist screen and types the name. */
    private static AlertDialog createDialog(Fragment add, String name) throws Exception {
        add.requireView().findViewById(R.id.toolbarContent).performClick();
        AppRun.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView()).setText(name);
        AppRun.idle();
        return dialog;
    }

    /** The list of the user's playlists on the track's add-to-playlist screen, once loaded. */
    static RecyclerView playlistsOffered(MainFragment main, Track track) throws Exception {
        RecyclerView list = ((TelvedexListView) addToPlaylist(main, track).requireView().findViewById(R.id.playlists)).getRecyclerView();
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            AppRun.idle();
        }
        return list;
    }

    /** A playlist of the signed-in user, created through the add-to-playlist screen of the tracks. */
    static Playlist ownPlaylist(MainFragment main, List<Track> tracks, String name) throws Exception {
        main.openAddToPlaylist(tracks);
        AppRun.idle();
        createDialog(main.getChildFragmentManager().findFragmentByTag(AddToPlaylistFragment.Companion.getTag()), name)
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        RecyclerView list = playlistsOffered(main, tracks.get(0));
        return (Playlist) ((BaseItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).getItemModel();
    }

    private static PlaylistFragment page(MainFragment main, String id) throws Exception {
        main.openPlaylist(id);
        AppRun.idle();
        PlaylistFragment page = (PlaylistFragment) main.getChildFragmentManager().findFragmentByTag(PlaylistFragment.Companion.getTAG());
        for (int i = 0; i < 50 && page.getRepository2().getPlaylistState().getValue() == null; i++) {
            AppRun.idle();
        }
        return page;
    }

    private static Playlist shown(PlaylistFragment page) {
        return page.getRepository2().getPlaylistState().getValue().getPlaylist();
    }

    private static List<String> ids(List<Track> tracks) {
        return tracks.stream().map(Track::getId).collect(Collectors.toList());
    }

    static void idle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            AppRun.idle();
        }
    }

    static MainFragment signedIn(String email) throws Exception {
        AppRun.signedInOnboardedUser(email, "Secret-123");
        return AppRun.mainFragment(AppRun.start());
    }

    @Test
    public void playlistIsCreatedFilledAndShown() throws Exception {
        MainFragment main = signedIn("playlist@example.org");
        List<Track> tracks = releaseTracks(main);

        createDialog(addToPlaylist(main, tracks.get(0)), "Road trip").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(2);

        RecyclerView list = playlistsOffered(main, tracks.get(1));
        Playlist created = (Playlist) ((BaseItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).getItemModel();
        list.getChildAt(0).performClick();
        idle(2);

        Playlist shown = shown(page(main, created.getId()));
        assertEquals("Road trip", shown.getTitle());
        assertEquals(ids(tracks.subList(0, 2)), ids(shown.getTracks()));
    }

    @Test
    public void ownPlaylistIsReorderedAndATrackRemovedOnItsPage() throws Exception {
        MainFragment main = signedIn("reorder@example.org");
        List<Track> tracks = releaseTracks(main);
        PlaylistFragment page = page(main, ownPlaylist(main, tracks.subList(0, 2), "Reorder").getId());

        page.viewModel.moveTrack(0, 1);
        idle(3);
        assertEquals(ids(List.of(tracks.get(1), tracks.get(0))), ids(shown(page).getTracks()));
        TrackActions.REMOVE_TRACK.call(null, shown(page).getTracks().get(0), page, new PlaylistFragment.RemoveTrackListener(), page.getAppData(), null);
        idle(5);

        // The page reloads the playlist from the backend after a removal.
        assertEquals(ids(List.of(tracks.get(0))), ids(shown(page).getTracks()));
    }

    @Test
    public void ownPlaylistIsRenamedWithTheNameTrimmedThenDeleted() throws Exception {
        MainFragment main = signedIn("rename@example.org");
        PlaylistFragment page = page(main, ownPlaylist(main, releaseTracks(main).subList(0, 1), "Old name").getId());

        PlaylistActions.INSTANCE.getRENAME_PLAYLIST().call(null, shown(page), page, null, page.getAppData(), null);
        AppRun.idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        find(rename.getWindow().getDecorView()).setText("  New name ");
        rename.findViewById(R.id.save).performClick();
        idle(3);
        page.getRepository2().refreshPlaylist(reloaded -> kotlin.Unit.INSTANCE);
        idle(3);
        assertEquals("New name", shown(page).getTitle());

        PlaylistActions.INSTANCE.getDELETE_PLAYLIST().call(null, shown(page), page, null, page.getAppData(), null);
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();
        idle(3);
        assertEquals(main.getString(R.string.playlist_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(AppRun.shownFragments(main.requireActivity()).contains("MainFragment > PlaylistFragment"));
    }

    @Test
    public void editScreenRemovesTheTappedTrackOnConfirm() throws Exception {
        MainFragment main = signedIn("edit@example.org");
        List<Track> tracks = releaseTracks(main);
        PlaylistFragment page = page(main, ownPlaylist(main, tracks.subList(0, 2), "Edit").getId());

        PlaylistActions.INSTANCE.getOPEN_EDIT_PLAYLIST().call(null, shown(page), page, null, page.getAppData(), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle(2);
        Fragment edit = main.getChildFragmentManager().findFragmentByTag(PlaylistEditFragment.getTagName());
        RecyclerView list = ((TelvedexListView) edit.requireView().findViewById(R.id.tracks)).getRecyclerView();
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            AppRun.idle();
        }
        list.getChildAt(0).findViewById(R.id.remove).performClick();
        edit.requireView().findViewById(R.id.confirm).performClick();
        idle(3);
        page.getRepository2().refreshPlaylist(reloaded -> kotlin.Unit.INSTANCE);
        idle(3);

        assertEquals(ids(tracks.subList(1, 2)), ids(shown(page).getTracks()));
    }

    /** A public playlist of another member, made at the backend with that member's own token. */
    private static String othersPublicPlaylist(String trackId) throws Exception {
        String token = AppRun.sessionToken(AppRun.confirmedUser("owner@example.org", "Secret-123"), "Secret-123");
        HttpURLConnection post = AppRun.post("v1/playlists", token,
                "{\"title\":\"Shared mix\",\"privacy\":\"public\",\"tracks\":[\"" + trackId + "\"]}");
        try (InputStream in = post.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
        }
    }

    @Test
    public void someoneElsesPublicPlaylistIsSavedAsOwnCopy() throws Exception {
        String theirs = othersPublicPlaylist("1001");
        MainFragment main = signedIn("saver@example.org");
        PlaylistFragment page = page(main, theirs);
        assertFalse(PlaylistActions.INSTANCE.getRENAME_PLAYLIST().isEligible(shown(page), page.getAppData(), page));

        PlaylistActions.INSTANCE.getSAVE_NON_OWN_PLAYLIST().call(null, shown(page), page, null, page.getAppData(), null);
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        idle(3);

        RecyclerView list = playlistsOffered(main, shown(page).getTracks().get(0));
        Playlist copy = (Playlist) ((BaseItemViewHolder) list.getChildViewHolder(list.getChildAt(0))).getItemModel();
        assertEquals(1, list.getChildCount());
        assertEquals("Shared mix", copy.getTitle());
        assertFalse(copy.getId().equals(theirs));
    }

    @Test
    public void blankOrOverlongNameCannotBeCreated() throws Exception {
        MainFragment main = signedIn("names@example.org");
        Fragment add = addToPlaylist(main, releaseTracks(main).get(0));

        assertFalse(createDialog(add, "   ").getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertFalse(createDialog(add, "x".repeat(41)).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertTrue(createDialog(add, "x".repeat(40)).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }
}
