/*
 * Opens the per-user offline Room database through OfflineDatabaseProvider for a signed-in user.
 * It round-trips rows through the DAOs: a download request with list and map fields, a
 * downloaded-at record, and a Telvedex stored with its playlist. The provider opens the database
 * asynchronously, so the test polls until getDatabase stops returning null. runBlocking gives the
 * test body a coroutine scope for the DAO calls, and the database is closed at the end.
 */
package com.telvedex.app.android.offline.room

import com.google.gson.Gson
import com.telvedex.app.android.AppRun
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.offline.room.models.base.PlaylistMappersKt
import com.telvedex.app.android.offline.room.models.base.TelvedexMappersKt
import com.telvedex.app.android.offline.room.models.crossrefs.ItemDownloadedAtRelation
import com.telvedex.app.android.offline.room.relations.combined.TelvedexMapperKt
import com.telvedex.app.android.offline.workers.PlayableCollectionWorkerRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * offline_<userId>.db, opened by its provider for the signed-in user, through its generated code:
 * a download request (with its JSON columns), a download date and a Telvedex with its playlist
 * are written through the DAOs and read back.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineDatabaseTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // The provider needs a signed-in user, and sign-in goes through the backend, so it has
            // to run first.
            AppRun.backend()
        }
    }

    @Test
    fun rowsAreWrittenAndReadBack() = runBlocking {
        // The provider opens the signed-in user's database when the sign-in is announced.
        val provider = OfflineDatabaseProvider(RuntimeEnvironment.getApplication(), AppRun.signedInUser("offline-db@example.com", "Secret123!"))
        var tries = 0
        // Polls up to 100 times at 20 ms, about two seconds; if the database is still null then,
        // the !! on the next line ends the test with an exception.
        while (provider.getDatabase() == null && tries++ < 100) Thread.sleep(20)
        val database = provider.getDatabase()!!
        val requests = database.trackDao
        val track = Gson().fromJson("""{"id":"t1","type":"track","title":"One"}""", Track::class.java)
        // The map arguments are written to JSON columns; typeForItems, read back below, must come
        // back as an equal map.
        val request = PlayableCollectionWorkerRequest("p1", "playlist", "user-1", listOf(track),
            mapOf("t1" to "track"), emptyMap(), mapOf("t1" to "https://example.org/t1.jpg"))
        requests.insertRequest(request)
        // The date is the plain number 5, checked exactly on read so that no conversion of the
        // value goes unnoticed.
        requests.insertDownloadedItem(ItemDownloadedAtRelation(itemId = "p1", itemType = "playlist", downloadedAt = 5L))

        val storedRequest = requests.getRequestByCollectionId("p1")!!
        // The stored items come back as tracks with the same ids in the same order.
        assertEquals(listOf("t1"), storedRequest.items.map { it.id })
        assertEquals(mapOf("t1" to "track"), storedRequest.typeForItems)
        assertEquals(5L, requests.getDownloadedItem("p1", "playlist")!!.downloadedAt)

        // A Telvedex is stored with its generated playlist, which the playlist row names as its owner.
        val telvedex = Gson().fromJson("""{"id":"m1","type":"telvedex","title":"Calm mix"}""", Telvedex::class.java)
        val playlist = Gson().fromJson("""{"id":"p2","type":"playlist","title":"Calm mix"}""", Playlist::class.java)
        // apply sets connectedTelvedex on the playlist object before mapping, so the mapper sees
        // the link; the playlist row is written before the Telvedex row.
        database.downloadDao.markPlaylistAvailable(PlaylistMappersKt.toOfflinePlaylist(playlist.apply { connectedTelvedex = telvedex }))
        database.playlistDao.insertTelvedex(TelvedexMappersKt.toOfflineTelvedex(telvedex))
        // Read by id and mapped back to the API model; the title must match the one written.
        assertEquals("Calm mix", TelvedexMapperKt.toTelvedex(database.playlistDao.getTelvedexById("m1")!!).title)
        // Closes the database so that the file is not left open for later tests.
        database.close()
    }
}
