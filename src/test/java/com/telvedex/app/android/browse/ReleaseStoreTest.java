/*
 * Builds a PlayerService with Robolectric only to reach its injected repository manager and app
 * data. It asks the app repository for release 204 and records every Resource the LiveData emits.
 * It idles until the last emission is finished or 100 rounds pass, and requires that emission to
 * be a success. Then it reads the database off the main thread and checks the stored title, the
 * first artist's name and the track ids.
 */
package com.telvedex.app.android.browse;

import static org.junit.Assert.assertEquals;

import com.telvedex.app.android.AppRun;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.core.db.model.DbTrack;
import com.telvedex.app.android.core.db.model.mapper.ReleaseBundle;
import com.telvedex.app.android.feature.player.PlayerService;
import com.telvedex.app.android.network.call.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * BrowseRepository.getRelease stores what it fetched: the release, its artist, its tracks and the
 * links between them, as the offline lookups (ReleaseDao.getReleaseRelation) read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseStoreTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.backend();
    }

    @Test
    public void aFetchedReleaseIsStoredWithItsArtistAndTracks() throws Exception {
        AppRun.signedInUser("store@example.org", "Secret-123");
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        List<Resource<Release>> results = new ArrayList<>();
        service.repositoryManager.getAppRepository().getRelease("204").observeForever(results::add);
        // Early emissions may be unfinished states, so the loop looks only at the latest one. If
        // none ever arrives, results.get on the next line throws because the list is empty.
        for (int i = 0; i < 100 && (results.isEmpty() || !results.get(results.size() - 1).isFinished()); i++) {
            AppRun.idle();
        }
        assertEquals(true, results.get(results.size() - 1).isSuccess());

        // The query runs on another thread, and get() blocks until it returns or rethrows its
        // failure.
        ReleaseBundle stored = Executors.newSingleThreadExecutor().submit(() ->
                service.appData.getDatabase().getReleaseDao().getReleaseRelation("204")).get();
        assertEquals("Static Hearts", stored.getRelease().getTitle());
        assertEquals("Nine Lanterns", stored.getArtists().get(0).getName());
        // Ids are sorted before comparing, so the order in which tracks are stored does not
        // matter.
        assertEquals(List.of("1008", "1009", "1010"),
                stored.getTracks().stream().map(DbTrack::getId).sorted().collect(Collectors.toList()));
    }
}
