package com.telvedex.app.android.feature.telvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.appdata.AppData;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16, the Telvedex: items picked in flavor search reach the Telvedex screen's view model
 * (TelvedexViewModel.playItem, as TelvedexFragment hands on the search result) and generate a
 * playlist at the backend replacement; then the mood sliders, saving, renaming and deleting,
 * reordering and removing tracks, a new Telvedex from an item, and the rules on flavors.
 */
@RunWith(RobolectricTestRunner.class)
public class TelvedexJobTest {
    private TelvedexViewModel screen;
    private TelvedexViewModel2 interactor;

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Before
    public void signedIn() throws Exception {
        AppRun.online();
        AppRun.signedInOnboardedUser("mood-" + UUID.randomUUID() + "@example.org", "Secret-123");
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        AppData appData = application.getAppData();
        interactor = appData.getTelvedexInteractor();
        screen = new TelvedexViewModel(interactor, appData.getTrackers(), null, application);
    }

    private static <T extends BaseItem> T item(Class<T> type, String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"type\":\"" + type.getSimpleName().toLowerCase() + "\"}", type);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            AppRun.idle();
        }
    }

    @Test
    public void twoFlavorsGenerateAPlaylist() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        screen.playItem(item(Track.class, "1002"));
        settle();

        Playlist playlist = interactor.getGeneratedPlaylist().getValue();
        assertTrue(playlist.getTracks().size() > 0);
        assertTrue(playlist.getLocallyGenerated());
        assertEquals(2, interactor.getCurrentTelvedex().getValue().getItemsAsObjects().size());
    }

    @Test
    public void generatedTelvedexIsSavedRenamedAndDeleted() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        interactor.saveTelvedex(interactor.getCurrentTelvedex().getValue(), "Road mood", true);
        settle();
        Telvedex saved = interactor.getCurrentTelvedex().getValue();
        assertFalse(saved.getId().isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telvedex_saved), interactor.getToastMessage().getValue());

        interactor.saveTelvedex(saved, "Night mood", false);
        settle();
        assertEquals("Night mood", interactor.getCurrentTelvedex().getValue().getTitle());

        EventLiveData<Resource<Telvedex>> deleted = interactor.deleteTelvedex(saved);
        settle();
        assertTrue(deleted.getValue().isSuccess());
        assertNull(interactor.getCurrentTelvedex().getValue());
    }

    @Test
    public void generatedTracksAreReorderedAndRemoved() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        List<Track> tracks = interactor.getGeneratedPlaylist().getValue().getTracks();
        Track first = tracks.get(0);
        int count = tracks.size();

        interactor.moveTrack(0, 1);
        assertEquals(first, interactor.getGeneratedPlaylist().getValue().getTracks().get(1));
        interactor.removeTrackFromPlaylist(first, playlist -> Unit.INSTANCE);
        List<Track> left = interactor.getGeneratedPlaylist().getValue().getTracks();
        assertEquals(count - 1, left.size());
        assertFalse(left.contains(first));
    }

    @Test
    public void newTelvedexFromItemReplacesTheFlavors() throws Exception {
        screen.playItem(item(Artist.class, "101"));
        settle();
        interactor.openTelvedexFromItem(item(Track.class, "1002"));
        settle();

        List<BaseItem> flavors = interactor.getCurrentTelvedex().getValue().getItemsAsObjects();
        assertEquals(1, flavors.size());
        assertEquals("1002", flavors.get(0).getId());
        assertTrue(interactor.getGeneratedPlaylist().getValue().getTracks().size() > 0);
    }

    @Test
    public void moodSlidersAloneGenerateAPlaylist() throws Exception {
        screen.updateSliders(new Sliders(0, 0, 90, 0, 70, "none"));
        settle();
        assertTrue(interactor.getGeneratedPlaylist().getValue().getTracks().size() > 0);
        assertEquals(90, interactor.getCurrentTelvedex().getValue().getSliders().getHappy());
    }

    @Test
    public void flavorsAreUniqueAndAtMostThree() throws Exception {
        for (String id : new String[]{"101", "101", "102", "103", "104"}) {
            screen.playItem(item(Artist.class, id));
            settle();
        }
        assertEquals(3, interactor.getFlavorItems().getValue().size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.telvedex_flavors_limit_reached),
                interactor.getToastMessage().getValue());
    }

    @Test
    public void removingTheLastFlavorResetsTheTelvedex() throws Exception {
        Artist artist = item(Artist.class, "101");
        screen.playItem(artist);
        settle();
        screen.onItemSelected(artist);
        settle();
        assertNull(interactor.getCurrentTelvedex().getValue());
        assertNull(interactor.getGeneratedPlaylist().getValue());
    }

    @Test
    public void savingWithoutTelvedexFailsWithoutRequest() {
        assertFalse(interactor.saveTelvedex(null, "Name", true).getValue().isSuccess());
    }
}
