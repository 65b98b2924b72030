/*
 * Builds the app's database through the same provider the app uses, parses a release and a
 * Telvedex from JSON with Gson, turns them into database rows and writes them through the DAOs. It
 * then reads them back by id and checks titles, track ids, artist names and flavor ids. The
 * release's parts are written in a fixed order: artists, then tracks, then the release row, then
 * its link rows. The user row is written before the Telvedex that names it as owner.
 */
package com.telvedex.app.android.core.db

import com.google.gson.Gson
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.core.db.model.DbRelease
import com.telvedex.app.android.core.db.model.DbTelvedex
import com.telvedex.app.android.core.db.model.DbUser
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.di.modules.CoreModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * app.db through its generated code: a release with its track and artist, and a Telvedex with its
 * flavors, written through the DAOs as the browse repository saves them, come back whole.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @Test
    fun savedRowsAreReadBack() = runBlocking(Dispatchers.IO) { // off the main thread, as the repositories call it
        val database = CoreModule().provideDatabase((RuntimeEnvironment.getApplication() as BaseApplication).appData)
        val release = Gson().fromJson(
            """{"id":"r1","type":"release","title":"Calm","artists":[{"id":"a1","type":"artist","name":"A"}],
               "tracks":[{"id":"t1","type":"track","title":"One","artists":[{"id":"a1","type":"artist","name":"A"}]}]}""",
            Release::class.java
        )
        // toBundle splits the parsed release into its release row plus separate artist and track
        // lists. The same artist a1 is on both the release and its track.
        val bundle = DbRelease.toBundle(release)

        database.artistDao.saveArtistWrappers(bundle.artists.toTypedArray(), true)
        database.trackDao.saveTrackWrappers(bundle.tracks.toTypedArray(), true)
        database.releaseDao.saveReleaseWrappers(arrayOf(bundle), true)
        // insertReleaseWrappers runs after saveReleaseWrappers with the same bundle. The reads
        // below expect exactly one track and one artist, so the shared artist a1 must not come
        // back twice.
        database.releaseDao.insertReleaseWrappers(bundle)

        // The !! makes a missing row fail here with a NullPointerException, before any assertion
        // runs.
        val stored = database.releaseDao.getReleaseRelation("r1")!!
        assertEquals("Calm", stored.release.title)
        assertEquals(listOf("t1"), stored.tracks.map { it.id })
        assertEquals(listOf("A"), stored.artists.map { it.name })
        assertEquals("One", database.trackDao.getTrackRelation("t1")!!.track.title)

        // A saved Telvedex keeps its row and flavors (the owner's row goes first, for its foreign key).
        database.userDao.insertOrReplace(DbUser.toDbUser(Gson().fromJson("""{"id":"u1"}""", User::class.java)))
        val telvedex = Gson().fromJson(
            """{"id":"m1","type":"telvedex","title":"Calm mix","flavours":[{"id":"a1","type":"artist"}]}""", Telvedex::class.java
        )
        // fromApi is given the owner id u1, which matches the user row inserted just above.
        database.telvedexDao.saveTelvedexWrappers(arrayOf(DbTelvedex.Companion.fromApi(telvedex, "u1")), true)
        val storedTelvedex = database.telvedexDao.getTelvedexRelation("m1")
        assertEquals("Calm mix", storedTelvedex.telvedex.title)
        assertEquals(listOf("a1"), storedTelvedex.flavors.map { it.baseItemId })
    }
}
