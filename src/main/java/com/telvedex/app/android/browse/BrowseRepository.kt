package com.telvedex.app.android.browse

import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.response.ArtistResponse
import com.telvedex.app.android.api.v1.model.response.TelvedexPlaylistReponse
import com.telvedex.app.android.ui.AppExecutors
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.auth.AuthRepository
import com.telvedex.app.android.config.KeyValueStore
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.getAudioQuality
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.getLastAccessedCollectionId as getLastPlayedId
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.getLastAccessedTelvedexId as getLastPlaylistId
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.getLastAccessTrackId as getLastTrackId
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.saveLastAccessedTelvedexId as saveDefaultTelvedexId
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.saveLastAccessedCollectionId as saveLastPlayedId
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.saveLastAccessTrackId as saveLastPlayedTrack
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.streaming.StreamingUrlResponse
import com.telvedex.app.android.core.db.AppDatabase
import com.telvedex.app.android.core.db.model.DbArtist
import com.telvedex.app.android.core.db.model.DbTelvedex
import com.telvedex.app.android.core.db.model.DbPlaylist
import com.telvedex.app.android.core.db.model.DbRelease
import com.telvedex.app.android.core.db.model.DbRelease.ReleaseBundle
import com.telvedex.app.android.core.db.model.DbTrack
import com.telvedex.app.android.core.db.model.DbTrack.TrackBundle
import com.telvedex.app.android.core.db.model.DbUser
import com.telvedex.app.android.core.db.model.mapper.TelvedexBundle as TelvedexRelation
import com.telvedex.app.android.core.db.model.mapper.PlaylistBundle as PlaylistRelation
import com.telvedex.app.android.core.db.model.mapper.ReleaseBundle as ReleaseRelation
import com.telvedex.app.android.core.db.model.mapper.TrackBundle as TrackRelation
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.paging.network.NetworkModule

/**
 * Loads playable items from the backend and stores them in the local database.
 */
class BrowseRepository(
    api: NetworkModule,
    reconnectionManager: ReconnectionManager,
    appExecutors: AppExecutors,
    private val configRepository: KeyValueStore,
    private val authenticationManager: AuthRepository,
    private val database: AppDatabase,
    private val appInfoManager: AppInfoProvider
) : Repositories.RepositoryBase(reconnectionManager, appExecutors) {
    companion object {
        val TAG = BrowseRepository::class.java.simpleName
    }

    val api: NetworkModule = api
    private val appExecutors: AppExecutors = appExecutors

    /**
     * Request and save an [Telvedex] from the backend.
     *
     * @param telvedexId The requested telvedex id.
     * @return [EventLiveData] The life data containing the resulting telvedex.
     */
    fun getTelvedex(telvedexId: String): EventLiveData<Resource<Telvedex>> {
        return createSavingCall({ api.apiService.getAgent(telvedexId) }, { telvedex ->
            if (telvedex != null) {
                saveTelvedex(telvedex)
            }
        }, { null }).resultLiveData
    }

    /**
     * Request a telvedex's playlist from the backend and save the telvedex.
     *
     * @param telvedex The telvedex for which to request the playlist.
     * @return [EventLiveData] The life data containing the resulting playlist response.
     */
    fun getTelvedexPlaylist(telvedex: Telvedex, saveTracks: Boolean = true): EventLiveData<Resource<TelvedexPlaylistReponse>> {
        return createSavingCall<TelvedexPlaylistReponse>({ api.apiService.createAgentPlaylist(telvedex) }, {
            // Prepare the playlist for being stored in the database
            if (it != null && it.playlist != null) {
                // The playlist is linked to its telvedex before the bindings are built and before
                // anything is saved.
                it.playlist?.connectedTelvedex = it.telvedex

                it.playlist?.let { playlist ->
                    // Only store the first 30 tracks from this playlist.
                    if (playlist.trackCount > 30) {
                        // Keeps at most 30 tracks. With trackCount 45 and 45 tracks, the first 30
                        // stay. If the list holds only 12 despite trackCount 45, coerceAtMost
                        // keeps all 12 so subList stays in range. toList copies the slice, so
                        // tracks does not remain a view of the longer list. When trackCount is 30
                        // or less, the list is kept as it is, whatever its length.
                        playlist.tracks = playlist.tracks.orEmpty().subList(
                            0,
                            30.coerceAtMost(playlist.tracks.orEmpty().size)
                        ).toMutableList()
                    }

                    // Runs after the trim, so the bindings only cover the tracks that are kept.
                    playlist.updatePlayableItemsBindings()
                }
            }
            if (it != null && it.telvedex != null) {
                // The telvedex is stored with its tracks whatever this method's saveTracks is;
                // that argument only reaches ResponseFilter.
                it.telvedex?.let { it1 -> saveTelvedex(it1, saveTracks = true) }
            }

        }, ResponseFilter(saveTracks)).resultLiveData
    }

    /**
     * Drops the response when [saveTracks] is set.
     */
    private class ResponseFilter(private val saveTracks: Boolean) : (TelvedexPlaylistReponse?) -> TelvedexPlaylistReponse? {
        override fun invoke(response: TelvedexPlaylistReponse?): TelvedexPlaylistReponse? {
            // The flag is fixed per instance, so one filter answers the same for every response.
            return if (saveTracks) {
                null
            } else response
        }
    }

    /**
     * Request and save an [Playlist] from the backend.
     *
     * @param playlistId The requested playlist id.
     * @return [EventLiveData] The life data containing the resulting playlist.
     */
    fun getPlaylist(playlistId: String): EventLiveData<Resource<Playlist>> {
        // Bindings are updated before the playlist is converted for the database.
        return createSavingCall({ api.apiService.getPlaylist(playlistId) }, { playlist ->
            playlist?.updatePlayableItemsBindings()
            if (playlist != null) {
                savePlaylist(playlist)
            }
        }, { null }).resultLiveData
    }

    /**
     * Request and save an [Release] from the backend.
     *
     * @param releaseId The requested release id.
     * @return [EventLiveData] The life data containing the resulting release.
     */
    fun getRelease(releaseId: String): EventLiveData<Resource<Release>> {
        return createSavingCall({ api.apiService.getRelease(releaseId) }, { release ->
            release?.updatePlayableItemsBindings()
            if (release != null) {
                saveRelease(release)
            }
        }, { null }).resultLiveData
    }

    /**
     * Gets the streaming url for a playable track.
     *
     * @param playableItem The track which should be streamed.
     * @return [EventLiveData] The webstream url wrapped in an eventlivedata.
     */
    fun getStreamUrl(playableItem: PlayableItem): EventLiveData<Resource<StreamingUrlResponse>> {
        val id = playableItem.contentId
        val deviceId = appInfoManager.appInfo.instanceId
        // Quality is resolved per user id; a null id is passed on when nobody is signed in.
        val quality = getAudioQuality(configRepository, authenticationManager.user?.id)

        // Without a content id no request is made, and an error resource is returned instead.
        return if (id != null) {
            createCall { api.apiService.getStream(id, deviceId, quality.value) }.resultLiveData
        } else {
            EventLiveData(Resource.factory.error<StreamingUrlResponse>("Tried to get streaming url for track with no id", null, null, null))
        }
    }

    /**
     * Load a [Track] with a specific id from the backend.
     *
     * @param trackId The tracks id.
     * @return [EventLiveData] The result wrapping a [Track].
     */
    fun getTrack(trackId: String): EventLiveData<Resource<Track>> {
        // The track is not stored locally, unlike the results of the other getters.
        return createCall { api.apiService.getTrack(trackId) }.resultLiveData
    }

    /**
     * Saves an item into the database and stores it as the last played item.
     *
     * @param item The item to queue.
     * @return [EventLiveData] Receives the item once it is saved.
     */
    fun enqueueItem(item: Any): EventLiveData<Any> {
        val liveData = EventLiveData<Any>()

        // Playlists without a real id and offline only items are not saved.
        if (item is PlayableCollection) {
            // True only for a Playlist whose realId is null or empty; other collections are never
            // blocked here.
            val fullLoadBlocked = item is Playlist && (item as? Playlist?)?.realId.isNullOrEmpty()
            val offlineOnly = item.offlineOnly

            if (fullLoadBlocked || offlineOnly) {
                // Skipped items post null and return at once, so nothing is written and the stored
                // last played ids stay as they were.
                liveData.postValue(null)
                return liveData
            }
        }

        // Saves run on the same serial executor that queryLocal and TelvedexLookupTask read on,
        // which keeps saves and later reads in submission order.
        appExecutors.serialExecutor.execute {
            if (item is Track) {
                saveTrack(item, saveTrackArtistAndReleases = true, setLastPlayedTrack = true)
            } else if (item is Playlist) {
                // A playlist with a connected telvedex is stored as that telvedex, without
                // tracks. The telvedex then becomes both the last played and the default
                // telvedex.
                if (item.connectedTelvedex != null) {
                    saveTelvedex(item.connectedTelvedex!!, saveTracks = false, setLastPlayed = true)
                } else if (item is Playlist && (item as? Playlist?)?.realId != null) {
                    savePlaylist(item, saveTracks = true, setLastPlayed = true)
                }
            } else if (item is Release) {
                saveRelease(item, saveTracks = true, setLastPlayed = true)
            } else if (item is Telvedex) {
                saveTelvedex(item, saveTracks = true, setLastPlayed = true)
            }

            // Post the saved item.
            liveData.postOnMain(item)
        }

        return liveData
    }

    /**
     * Request and save an [ArtistResponse] from the backend.
     *
     * @param artistId The requested artists id.
     * @return [EventLiveData] The result wrapping the artist response.
     */
    fun getArtistResponse(artistId: String, limit: Int, offset: Int): EventLiveData<Resource<ArtistResponse>> {
        return fetchArtistResponse(artistId, limit, offset).resultLiveData
    }

    fun fetchArtistResponse(artistId: String, limit: Int, offset: Int): NetworkBoundResource<ArtistResponse> {
        // Request the artist from the backend.
        return createSavingCall({ api.apiService.getArtistPage(artistId, limit, offset) }, { response ->
            // Save the artist into the database.
            response?.artist?.let { artist ->
                saveArtist(artist, saveTracks = true)
            }
        }, { null })
    }

    /**
     * Request and save an [Artist] from the backend.
     *
     * @param artistId The requested artists id.
     * @return [EventLiveData] The result wrapping the artist.
     */
    fun getArtist(artistId: String): EventLiveData<Resource<Artist>> {
        val liveData = EventLiveData<Resource<Artist>>()
        // Requests the first page: 20 entries at offset 0.
        val call = getArtistResponse(artistId, 20, 0)

        call.observeEventForever(ArtistCallback(liveData))

        return liveData
    }

    /**
     * Loads the playlist of the last stored telvedex.
     *
     * @param useLocalTracks Load the last played item from the database instead.
     * @return [EventLiveData]
     */
    fun getPlaylistItem(useLocalTracks: Boolean = false): EventLiveData<Resource<PlayableCollection?>> {
        if (useLocalTracks) {
            return loadLocalPlaylistItem()
        }

        val liveData = EventLiveData<Resource<PlayableCollection?>>()
        // Reads the last playlist id, not the last played id that getItemOrLocal uses.
        val lastId = getLastPlaylistId(configRepository, authenticationManager.user?.id)

        if (lastId.isNullOrEmpty()) {
            // A missing or empty id yields success(null) rather than an error.
            liveData.postValue(Resource.factory.success(null))
        } else {
            appExecutors.serialExecutor.execute(TelvedexLookupTask(lastId, liveData))
        }

        return liveData
    }

    /**
     * Loads the last played [Track].
     *
     * @param useLocalTracks True to load the track from the database, false to request it from the backend.
     * @return [EventLiveData]
     */
    fun getTrackItem(useLocalTracks: Boolean = false): EventLiveData<Resource<PlayableItem?>> {
        if (useLocalTracks) {
            return loadTrack()
        }

        val liveData = EventLiveData<Resource<PlayableItem?>>()
        val lastId = getLastTrackId(configRepository, authenticationManager.user?.id)

        if (lastId.isNullOrEmpty()) {
            liveData.postValue(Resource.factory.success(null))
        } else {
            // Looks only in the track table.
            val cacheLiveData = queryLocal(false, lastId)
            cacheLiveData.observeEventForever { cacheRes, _ ->
                if (cacheRes == null) {
                    return@observeEventForever
                }

                val cacheItem = cacheRes.data
                if (cacheRes.isSuccess) {
                    appExecutors.mainExecutor.execute {
                        when (cacheItem) {
                            is DbTrack -> {
                                // The cached row only supplies the id. The posted item is the
                                // backend version, cast to PlayableItem or null.
                                getTrack(cacheItem.id).observeEventForever { trackRes, _ ->
                                    liveData.postValue(trackRes?.combine(null, ValueHolder(trackRes.data as? PlayableItem), null, null))
                                }
                            }
                            else -> {
                                // A missing cache entry lands here too, producing the message
                                // "Unsupported item null".
                                liveData.postValue(Resource.factory.error("Unsupported item " + cacheItem.toString(), null, null, null))
                            }
                        }
                    }
                } else {
                    liveData.postOnMain(cacheRes.combine<PlayableItem?>(null, null, null, null))
                }
            }
        }

        return liveData
    }

    /**
     * Either the last played playlist, telvedex or release.
     */
    fun getItemOrLocal(useLocalTracks: Boolean = false): EventLiveData<Resource<PlayableCollection?>> {
        if (useLocalTracks) {
            return loadLocalPlaylistItem()
        }

        // If we have no last item, return null.
        val liveData = EventLiveData<Resource<PlayableCollection?>>()
        // May be a playlist, release or telvedex id, as written by the save methods with
        // setLastPlayed.
        val lastItemId = getLastPlayedId(configRepository, authenticationManager.user?.id)

        if (lastItemId.isNullOrEmpty()) {
            liveData.postValue(Resource.factory.success(null))
            return liveData
        }

        // Otherwise check if we have this object in cache.
        val cacheLiveData = queryLocal(true, lastItemId)
        cacheLiveData.observeEventForever { cacheRes, _ ->
            val cacheItem = cacheRes?.data
            if (cacheRes == null) {
                return@observeEventForever
            }
            if (cacheRes.isSuccess) {
                // Load the backend version of the cached object.
                resolveLocalItem(cacheItem, liveData)
            } else {
                liveData.postOnMain(cacheRes.combine<PlayableCollection?>(null, null, null, null))
            }
        }

        return liveData
    }

    private fun loadLocalPlaylistItem(): EventLiveData<Resource<PlayableCollection?>> {
        val liveData = EventLiveData<Resource<PlayableCollection?>>()
        val lastItemId = getLastPlayedId(configRepository, authenticationManager.user?.id)

        // If we have no last item, return null.
        if (lastItemId.isNullOrEmpty()) {
            liveData.postValue(Resource.factory.success(null))
            return liveData
        }

        // Otherwise check if we have this object in cache.
        val cacheLiveData = queryLocal(true, lastItemId)
        cacheLiveData.observeEventForever { cacheRes, _ ->
            val cacheItem = cacheRes?.data
            // Null or failed results post nothing; queryLocal itself only ever posts success.
            if (cacheRes != null && cacheRes.isSuccess) {
                appExecutors.serialExecutor.execute {
                    // Playlists and releases are reloaded as full bundles by id, while a telvedex
                    // relation is converted as read. Anything else, including no cached row, gives
                    // success(null).
                    val item: PlayableCollection? = when (cacheItem) {
                        is DbPlaylist -> {
                            database.playlistDao.getPlaylistRelation(cacheItem.id)?.let { PlaylistRelation.Companion.toPlaylist(it) }
                        }
                        is TelvedexRelation -> {
                            TelvedexRelation.Companion.toTelvedex(cacheItem)
                        }
                        is DbRelease -> {
                            database.releaseDao.getReleaseRelation(cacheItem.id)?.let { ReleaseRelation.Companion.toRelease(it) }
                        }
                        else -> null
                    }

                    liveData.postValue(Resource.factory.success(item))
                }
            }
        }

        return liveData
    }

    /**
     * Loads the backend version of a cached playlist, telvedex or release.
     *
     * @param source The cached item.
     * @param liveData The livedata to set the result to.
     */
    private fun resolveLocalItem(source: Any?, liveData: EventLiveData<Resource<PlayableCollection?>>) {
        appExecutors.mainExecutor.execute {
            when (source) {
                is DbRelease -> getRelease(source.id).observeEventForever { releaseResult, _ ->
                    liveData.postValue(releaseResult?.combine(null, ValueHolder(releaseResult.data as? PlayableCollection), null, null))
                }
                is TelvedexRelation -> {
                    // When the stored relation cannot be turned into a telvedex, nothing is
                    // posted to liveData.
                    val telvedex = TelvedexRelation.Companion.toTelvedex(source)
                    if (telvedex != null) {
                        getTelvedexPlaylist(telvedex, saveTracks = false)
                            .observeEventForever { playlistRes, _ ->
                                if (playlistRes?.isSuccess == true) {
                                    // On success the playlist is attached to the telvedex before
                                    // it is posted, as in TelvedexPlaylistTask.
                                    playlistRes.data?.telvedex?.generatedPlaylist = playlistRes.data?.playlist
                                }
                                liveData.postValue(playlistRes?.combine(null, ValueHolder(playlistRes.data?.telvedex as? PlayableCollection), null, null))
                            }
                    }
                }
                is DbPlaylist -> getPlaylist(source.id).observeEventForever { playlistRes, _ ->
                    liveData.postValue(playlistRes?.combine(null, ValueHolder(playlistRes.data as? PlayableCollection), null, null))
                }
                else -> liveData.postValue(Resource.factory.success(null))
            }
        }
    }

    /**
     * Loads the last played track from the database.
     */
    private fun loadTrack(): EventLiveData<Resource<PlayableItem?>> {
        val liveData = EventLiveData<Resource<PlayableItem?>>()
        val lastItemId = getLastTrackId(configRepository, authenticationManager.user?.id)

        // If we have no last item, return null.
        if (lastItemId.isNullOrEmpty()) {
            liveData.postValue(Resource.factory.success(null))
            return liveData
        }

        // Otherwise check if we have this object in cache.
        val cacheLiveData = queryLocal(false, lastItemId)
        cacheLiveData.observeEventForever { cacheRes, _ ->
            val cacheItem = cacheRes?.data
            if (cacheRes == null) {

                return@observeEventForever
            }
            if (cacheRes.isSuccess) {
                appExecutors.serialExecutor.execute {
                    // Anything but a cached DbTrack, including no row at all, gives success(null).
                    val item: PlayableItem? = if (cacheItem is DbTrack) {
                        database.trackDao.getTrackRelation(cacheItem.id)?.let { TrackRelation.Companion.toTrack(it) }
                    } else null
                    liveData.postValue(Resource.factory.success(item))
                }
            }
        }

        return liveData
    }

    /**
     * Grab an object from the database.
     *
     * @param loadPlaylist True if it might be a playlist, release or telvedex, false if it's a single track.
     * @param id The id we want to search for.
     * @return [EventLiveData]
     */
    private fun queryLocal(loadPlaylist: Boolean, id: String): EventLiveData<Resource<Any?>> {
        val result = EventLiveData<Resource<Any?>>()

        // Reads run on the serial executor, so a lookup queued after a save from enqueueItem sees
        // that save. The result is handed to the main executor before it is posted.
        appExecutors.serialExecutor.execute {
            if (loadPlaylist) {
                // Tables are tried in the order playlist, release, telvedex, and the first hit
                // wins. An id present in more than one table therefore resolves to the playlist
                // first, then the release.
                val cacheRes = database.playlistDao.getPlaylistById(id)
                    ?: database.releaseDao.getReleaseById(id)
                    ?: database.telvedexDao.getTelvedexRelation(id)
                appExecutors.mainExecutor.execute {
                    result.postOnMain(Resource.factory.success(cacheRes))
                }
            } else {
                val cacheRes: Any? = database.trackDao.getTrackById(id)
                appExecutors.mainExecutor.execute {
                    result.postOnMain(Resource.factory.success(cacheRes))
                }
            }
        }

        return result
    }

    /**
     * Saves an artist into the database.
     *
     * @param artist The artist to store.
     * @param saveTracks Passed on when storing the artist.
     */
    private fun saveArtist(artist: Artist, saveTracks: Boolean) {
        val cachedArtist = DbArtist.fromArtist(artist)
        database.runInTransaction {
            storeArtists(arrayOf(cachedArtist), saveTracks)
        }
    }

    /**
     * Saves a telvedex into the database and it's tracks if required.
     *
     * @param telvedex The telvedex to store.
     * @param saveTracks Save this moodagents tracks as well if true.
     */
    private fun saveTelvedex(telvedex: Telvedex, saveTracks: Boolean = true, setLastPlayed: Boolean = false) {
        val bundle = DbTelvedex.DbTelvedexConverter.fromApiWithDefaults(DbTelvedex.Companion, telvedex, null, 2, null)

        // Save last played id to preferences if user wants to.
        if (setLastPlayed) {
            saveLastPlayedId(configRepository, authenticationManager.user?.id, bundle.telvedex.id)
            saveDefaultTelvedexId(configRepository, authenticationManager.user?.id, bundle.telvedex.id)
        }

        // Every nested store call for this telvedex runs inside this one transaction block.
        database.runInTransaction {
            storeMoodagents(arrayOf(bundle), saveTracks)
        }
    }

    /**
     * Saves a playlist into the database and it's tracks if required.
     *
     * @param playlist The playlist to store.
     * @param saveTracks Save track and releases etc. as well when true.
     */
    private fun savePlaylist(playlist: Playlist, saveTracks: Boolean = true, setLastPlayed: Boolean = false) {
        val bundle = DbPlaylist.Companion.fromApi(playlist)

        // Save last played id to preferences if user wants to.
        if (setLastPlayed) {
            saveLastPlayedId(configRepository, authenticationManager.user?.id, bundle.playlist.id)
        }

        database.runInTransaction {
            storePlaylists(arrayOf(bundle), saveTracks)
        }
    }

    /**
     * Saves a [Release] into the database and it's tracks if required.
     *
     * @param release The release to store.
     * @param saveTracks Save track and releases etc. as well when true.
     */
    private fun saveRelease(release: Release, saveTracks: Boolean = true, setLastPlayed: Boolean = false) {
        val bundle = DbRelease.toBundle(release)
        // Save last played id to preferences if user wants to.
        if (setLastPlayed) {
            saveLastPlayedId(configRepository, authenticationManager.user?.id, bundle.release.id)
        }
        database.runInTransaction {
            storeReleases(*arrayOf(bundle), saveTracks = saveTracks)
        }
    }

    /**
     * Saves a track into the db.
     */
    private fun saveTrack(track: Track, saveTrackArtistAndReleases: Boolean, setLastPlayedTrack: Boolean) {
        val bundle = DbTrack.toBundle(track)

        if (setLastPlayedTrack) {
            // Uses the last track key, which getTrackItem and loadTrack read through
            // getLastTrackId, not the collection's last played id.
            saveLastPlayedTrack(configRepository, authenticationManager.user?.id, bundle.track.id)
        }

        database.runInTransaction {
            storeTracks(*arrayOf(bundle), storeTrackArtists = saveTrackArtistAndReleases)
        }
    }

    private fun deleteArtists(vararg artist: DbArtist) {
        database.artistDao.insertArtistsIfAbsent(*artist)
    }

    /**
     * Saves multiple artists and their releases into the database.
     */
    private fun storeArtists(contents: Array<DbArtist.DataWrapper>, saveTracks: Boolean) {
        database.artistDao.saveArtistWrappers(contents, true)

        // The releases of all artists go into one storeReleases call, always with saveTracks
        // false.
        val releases = contents.map { it.releases }.flatten()
            .toTypedArray()
        storeReleases(*releases, saveTracks = false)
    }

    /**
     * Saves multiple moodagents and their creators into the database.
     */
    private fun storeMoodagents(contents: Array<DbTelvedex.DbTelvedexWrapper>, storeTracks: Boolean) {
        // Only creators with a non-empty id are kept.
        val usersList = contents
            .filter { it.createdBy?.id?.isNotEmpty() == true }
            .mapNotNull { it.createdBy }
            .toMutableList()

        // Fall back to the active user.
        if (usersList.isEmpty() && authenticationManager.user != null) {
            usersList.addAll(listOf(DbUser.toDbUser(authenticationManager.user!!)))
        }

        // Users are written before the moodagents whose bundles name them as createdBy.
        database.userDao.upsert(usersList.toTypedArray(), false)
        database.telvedexDao.saveTelvedexWrappers(contents, true)
    }

    /**
     * Saves multiple playlists, their owners and their tracks into the database.
     */
    private fun storePlaylists(contents: Array<DbPlaylist.DbPlaylistWrapper>, saveTracks: Boolean) {
        // Owners with an empty id are dropped.
        val usersList = contents
            .filter { it.user.id.isNotEmpty() }
            .map { it.user }
            .toMutableList()

        // Fall back to the active user.
        if (usersList.isEmpty() && authenticationManager.user != null) {
            usersList.addAll(listOf(DbUser.toDbUser(authenticationManager.user!!)))
        }

        database.userDao.upsert(usersList.toTypedArray(), false)
        database.playlistDao.savePlaylistWrappers(contents, false)

        // Store the associated tracks now.
        val playlistTracks = contents.map { it.tracks }.flatten()
            .toTypedArray()

        storeTracks(*playlistTracks, storeTrackArtists = saveTracks)

        // The track links go last, once the tracks they point at are stored.
        if (saveTracks) {
            database.playlistDao.insertPlaylistWrappers(*contents)
        }
    }

    /**
     * Saves multiple releases with their tracks and artists into the database.
     */
    private fun storeReleases(vararg contents: ReleaseBundle, saveTracks: Boolean) {
        // Save the release.
        database.releaseDao.saveReleaseWrappers(arrayOf(*contents), true)

        val tracks = contents.map { it.tracks }.flatten()

        // Store the full track bundles only when tracks should be saved.
        if (saveTracks) {
            storeTracks(*tracks.toTypedArray(), storeTrackArtists = saveTracks)
        } else {
            deleteTracks(*tracks.toTypedArray().map { it.track }.toTypedArray())
        }

        // Artists connected to the releases, collected from the last release to the first.
        val releaseArtists = contents.map { release -> release.artists.map { it.artist } }
            .foldRight(ArrayList<DbArtist>()) { artists, collected ->
                collected.addAll(artists)
                // foldRight visits releases from last to first. For releases A (artists a1, a2)
                // and B (b1), the result is [b1, a1, a2].
                collected
            }
        deleteArtists(*releaseArtists.toTypedArray())

        // The links go last, once the artists and tracks they point at are stored.
        if (saveTracks) {
            database.releaseDao.insertReleaseWrappers(*contents)
        }
    }

    private fun deleteTracks(vararg tracks: DbTrack) {
        database.trackDao.insertTracksIfAbsent(*tracks)
    }

    /**
     * Saves multiple tracks with their releases and artists into the database.
     */
    private fun storeTracks(vararg contents: TrackBundle, storeTrackArtists: Boolean) {
        val releases = contents.mapNotNull { it.release }
            .toTypedArray()
        storeReleases(*releases, saveTracks = false)

        val trackArtists = contents.map { track -> track.artists.map { it.artist } }.flatten()
        deleteArtists(*trackArtists.toTypedArray())

        database.trackDao.saveTrackWrappers(arrayOf(*contents), true)
    }

    private inner class TelvedexLookupTask(
        private val telvedexId: String,
        private val liveData: EventLiveData<Resource<PlayableCollection?>>
    ) : Runnable {
        override fun run() {
            val telvedexBundle = database.telvedexDao.getTelvedexRelation(telvedexId)
            val telvedex = TelvedexRelation.Companion.toTelvedex(telvedexBundle)

            // Load the playlist of the stored telvedex.
            if (telvedex != null) {
                // The backend request and its observer are started from the main executor; the
                // database read above stays on the serial executor.
                appExecutors.mainExecutor.execute(TelvedexPlaylistTask(telvedex, this))
            } else {
                liveData.postValue(Resource.factory.success(null))
            }
        }

        private inner class TelvedexPlaylistTask(private val telvedex: Telvedex, private val lookup: TelvedexLookupTask) : Runnable {
            override fun run() {
                getTelvedexPlaylist(telvedex, saveTracks = false).observeEventForever { playlistRes, _ ->
                    if (playlistRes?.isSuccess == true) {
                        // On success the returned playlist is attached to the telvedex, so the
                        // posted telvedex carries it as generatedPlaylist.
                        playlistRes.data?.telvedex?.generatedPlaylist = playlistRes.data?.playlist
                    }
                    // The copy keeps status and message; data is the telvedex, or null when the
                    // response has none.
                    lookup.liveData.postValue(playlistRes?.combine(null, ValueHolder(playlistRes.data?.telvedex as? PlayableCollection), null, null))
                }
            }
        }
    }

    private class ArtistCallback(private val liveData: EventLiveData<Resource<Artist>>) : (Resource<ArtistResponse>?, EventLiveData<Resource<ArtistResponse>>) -> Unit {
        override fun invoke(resource: Resource<ArtistResponse>?, source: EventLiveData<Resource<ArtistResponse>>) {
            // A null emission is ignored, so liveData keeps its previous value.
            if (resource == null) {
                return
            }
            val response = resource.data
            // Status and message are carried over unchanged. Data is the response's artist, or
            // null when the response or the artist is missing.
            val artistResource = Resource<Artist>(resource.status, response?.artist, resource.message, null, null)
            liveData.setValue(artistResource)
        }
    }
}
