package com.telvedex.app.android.feature.playlist;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.core.framework.view.list.item.ItemHost;
import com.telvedex.app.android.core.framework.view.list.standard.StandardListItem;
import com.telvedex.app.android.feature.library.ui.LibraryFragment;
import com.telvedex.app.android.feature.main.MainFragment;
import com.telvedex.app.android.menu.catalog.MenuItemCatalog;

import java.util.List;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 21, playlists from the library tab's item menu: rename and delete go through the playlist
 * action handler and its dialogs. (Its own class: an app left on the library tab keeps reloading it
 * in later tests of the same JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistMenuJobTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    /** The library tab's row of the playlist, once the library lists it. */
    private static ItemHost<BaseItem> libraryRow(MainFragment main, String id) throws Exception {
        if (!AppRun.shownFragments(main.requireActivity()).contains("MainFragment > LibraryFragment")) {
            main.selectLibraryTab();
        }
        for (int i = 0; i < 50; i++) {
            AppRun.idle();
            LibraryFragment library = (LibraryFragment) main.getChildFragmentManager().getFragments().stream()
                    .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                    .filter(f -> f instanceof LibraryFragment).findFirst().orElse(null);
            for (Object row : library == null ? List.of() : library.viewModel.getItemViewModels()) {
                if (row instanceof StandardListItem && ((StandardListItem) row).getItemHost().getItemMeta().getModel() instanceof Playlist
                        && ((Playlist) ((StandardListItem) row).getItemHost().getItemMeta().getModel()).getId().equals(id)) {
                    return ((StandardListItem) row).getItemHost();
                }
            }
        }
        throw new AssertionError("The library does not list playlist " + id);
    }

    @Test
    public void libraryItemMenuRenamesThenDeletesOwnPlaylist() throws Exception {
        MainFragment main = PlaylistJobTest.signedIn("menu@example.org");
        List<Track> tracks = PlaylistJobTest.releaseTracks(main);
        String id = PlaylistJobTest.ownPlaylist(main, tracks.subList(0, 1), "Menu").getId();

        libraryRow(main, id).onMenuItemSelected(MenuItemCatalog.INSTANCE.getRenameItem());
        AppRun.idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        PlaylistJobTest.find(rename.getWindow().getDecorView()).setText("Renamed");
        rename.findViewById(R.id.positiveButton).performClick();
        PlaylistJobTest.idle(3);
        assertEquals("Renamed", ((Playlist) libraryRow(main, id).getItemMeta().getModel()).getTitle());

        libraryRow(main, id).onMenuItemSelected(MenuItemCatalog.INSTANCE.getDeleteItem());
        AppRun.idle();
        // The confirmation's view "negativeButton" carries its positive answer, Delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        PlaylistJobTest.idle(3);
        assertEquals(0, PlaylistJobTest.playlistsOffered(main, tracks.get(0)).getChildCount());
    }
}
