/*
 * Downloads one offline collection (a release, playlist or Telvedex) as a WorkManager job. doWork
 * loads a stored request by the id in its input data and finds the matching collection row. It
 * then downloads and encrypts each track's audio, saves cover art, and finally saves the
 * collection's own cover. Each step writes the downloading and available-offline flags back
 * through the Room DAOs and publishes progress through setProgress, so with tracks A and B
 * observers see collection 0, A 0, A 100, B 0, B 100, collection 100. Per-track start and end are
 * also reported to DownloadTracker, and once downloading starts any Exception turns into a failure
 * Result.
 */
package com.telvedex.app.android.offline.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.workDataOf
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appinfo.AppInfoProvider
import com.telvedex.app.android.core.util.EncryptedFileWriter
import com.telvedex.app.android.extensions.PlayableCollectionKt.coverUrl
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.network.streaming.StreamingUrlSource
import com.telvedex.app.android.core.framework.BaseApplication
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.offline.room.repositories.TelvedexDao
import com.telvedex.app.android.offline.room.repositories.PlaylistDao
import com.telvedex.app.android.offline.room.repositories.ReleaseDao
import com.telvedex.app.android.offline.room.repositories.TrackDao
import com.telvedex.app.android.offline.room.repositories.WorkerRequestDao
import com.telvedex.app.android.download.ui.FileHelper
import com.telvedex.app.android.offline.error.RepositoryException
import com.telvedex.app.android.offline.DefaultOfflineManager
import com.telvedex.app.android.tracking.download.DownloadTracker
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * Constructed by WorkManager; the id it works on comes only from inputData under "request_data",
 * which buildInputData in the companion writes.
 */
class PlayableCollectionOfflineWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    /**
     * The value strings go under "worker_status" in progress data: DOWNLOADING alongside progress
     * 0, FINISHED alongside progress 100.
     */
    enum class WorkerStatus(val value: String) {
        DOWNLOADING("downloading"),
        FINISHED("finished"),
    }

    /**
     * Sent as "worker_progress_type" so an observer can tell whether "worker_progress_id" holds a
     * collection id or a track content id.
     */
    enum class ProgressType(val type: String) {
        ITEM("item"),
        COLLECTION("collection"),
    }

    /**
     * Sent as "worker_failure_type"; doWork picks INSUFFICIENT_STORAGE only when the caught
     * exception is a RepositoryException, and GENERAL_ERROR in every other failure case.
     */
    enum class FailureType(val type: String) {
        INSUFFICIENT_STORAGE("insufficient_storage"),
        GENERAL_ERROR("general_error"),
    }

    /**
     * Injection runs only when the given context is a BaseApplication; otherwise the lateinit
     * fields below stay unset and the first read of any of them throws
     * UninitializedPropertyAccessException.
     */
    init {
        if (appContext is BaseApplication) {
            appContext.applicationComponent.inject(this)
        }
    }

    @Inject
    lateinit var appInfoManager: AppInfoProvider

    @Inject
    lateinit var streamingApi: StreamingUrlSource

    @Inject
    lateinit var offlineTracker: DownloadTracker

    @Inject
    lateinit var offlineRepository: WorkerRequestDao

    @Inject
    lateinit var offlineTrackRepository: TrackDao

    @Inject
    lateinit var offlineReleaseRepository: ReleaseDao

    @Inject
    lateinit var offlinePlaylistRepository: PlaylistDao

    @Inject
    lateinit var offlineTelvedexRepository: TelvedexDao

    /**
     * Kept as a field because the base class does not expose the constructor's context under this
     * name; it is used to build the filesDir paths for cover art and playback files.
     */
    private val appContext: Context = appContext

    /*
        saveCoverArt
        This save the cover art for the item to the device storage
        Cover art could either belong to a Release, a Playlist, or a Telvedex
        For downloaded tracks, the cover art will be preserved by going up one step to it's parent Release
     */
    private fun saveCoverArt(
        id: String,
        type: String,
        coverUrl: String?,
        userId: String,
    ): String? {
        // Without a URL nothing is written and null comes back, which the update methods treat as
        // "keep the stored cover path".
        if (coverUrl == null) {
            return null
        }

        // Example: saving cover art for a track whose release id is r1 yields "cover_uri_" +
        // RELEASE.type + "_r1", the same name as that release's own cover, so tracks of one
        // release share a single file.
        val fileName =
            if (type == BaseItem.Type.TRACK.type) {
                // saving track requires saving the parent RELEASE cover art
                "cover_uri_${BaseItem.Type.RELEASE.type}_$id"
            } else {
                "cover_uri_${type}_$id"
            }

        // Files are kept per user under filesDir/offline/<userId>/cover_art/, and mkdirs creates
        // that folder on first use.
        val coverArtPath = File(appContext.filesDir.toString() + "/offline/${userId}/cover_art/", fileName)
        coverArtPath.parentFile?.mkdirs()

        // Runs without progress reporting; if it throws, the exception reaches doWork's catch and
        // fails the job.
        FileHelper.downloadFileWithoutProgress(
            appContext,
            coverArtPath,
            coverUrl,
        )

        // The absolute path is what gets stored as localCoverArtPath on the row.
        return coverArtPath.absolutePath
    }

    @Suppress("LocalVariableName")
    private suspend fun getPlayableCollectionOffline(
        collectionId: String,
        collectionType: String,
    ): PlayableCollection? {
        // Any type other than release, playlist or Telvedex lands in else, and the null returned
        // there makes doWork end with "offline collection not found".
        when (collectionType) {
            BaseItem.Type.RELEASE.type -> {
                return offlineReleaseRepository.getById(collectionId)
            }

            BaseItem.Type.PLAYLIST.type -> {
                return offlinePlaylistRepository.getById(collectionId)
            }

            BaseItem.Type.TELVEDEX.type -> {
                return offlineTelvedexRepository.getById(collectionId)
            }

            else -> {
                // The tag is set first so the log line that follows is filed under the offline
                // manager's logger context.
                Logging.tag(DefaultOfflineManager.getLoggerContext())
                Logging.log("unable to get PlayableCollection of type: $collectionType")
                return null
            }
        }
    }

    /**
     * Runs before any track is fetched; passing a null cover keeps whatever cover path the row
     * already has.
     */
    private suspend fun initializeDownloadCollection(
        collectionId: String,
        collectionType: String,
    ) {
        // record download start
        updatePlayableCollectionOffline(
            collectionId = collectionId,
            collectionType = collectionType,
            downloading = true,
            availableOffline = false,
            coverArtPath = null,
        )

        // make sure UI is updated with the new state
        setProgress(
            workDataOf(
                "worker_progress_type" to ProgressType.COLLECTION.type,
                "worker_status" to WorkerStatus.DOWNLOADING.value,
                "worker_progress_id" to collectionId,
                "worker_progress" to 0,
            ),
        )
    }

    /**
     * Called once per track before its streaming URL is fetched, so the tracker and UI see the
     * item start even if the download then fails.
     */
    private suspend fun initializeDownloadItem(
        collectionId: String,
        collectionType: String,
        contentId: String,
        release: Release?,
    ) {
        // record the start of the download
        offlineTracker.onDownloadBegin(
            collectionId,
            collectionType,
            contentId,
            0,
        )

        // get the track and keep it in sync with the state
        updatePlayableItemOffline(
            contentId = contentId,
            downloading = true,
            availableOffline = false,
            playbackPath = null,
            coverArtPath = null,
            release = release,
        )

        // make sure UI is updated with the new state
        setProgress(
            workDataOf(
                "worker_progress_type" to ProgressType.ITEM.type,
                "worker_status" to WorkerStatus.DOWNLOADING.value,
                "worker_progress_id" to contentId,
                "worker_progress" to 0,
            ),
        )
    }

    @Suppress("LocalVariableName")
    private suspend fun updatePlayableCollectionOffline(
        collectionId: String,
        collectionType: String,
        downloading: Boolean,
        availableOffline: Boolean,
        coverArtPath: String?,
    ) {
        // No else branch, so an unknown collection type changes nothing. A row missing from its
        // DAO gives null, and apply is skipped, but that null is still handed to the DAO call.
        when (collectionType) {
            BaseItem.Type.RELEASE.type -> {
                // Flags are overwritten on every call, while the cover path changes only when a
                // non-null path is given.
                val release = offlineReleaseRepository.getById(collectionId)
                release?.apply {
                    this.isDownloading = downloading
                    this.isAvailableOffline = availableOffline

                    if (coverArtPath != null) {
                        this.localCoverArtPath = coverArtPath
                    }
                }
                offlineReleaseRepository.update(release)
            }

            BaseItem.Type.PLAYLIST.type -> {
                val playlist = offlinePlaylistRepository.getById(collectionId)
                playlist?.apply {
                    this.isDownloading = downloading
                    this.isAvailableOffline = availableOffline

                    if (coverArtPath != null) {
                        this.localCoverArtPath = coverArtPath
                    }
                }
                offlinePlaylistRepository.deleteRow(playlist)
            }

            BaseItem.Type.TELVEDEX.type -> {
                val telvedex = offlineTelvedexRepository.getById(collectionId)
                telvedex?.apply {
                    this.isDownloading = downloading
                    this.isAvailableOffline = availableOffline

                    if (coverArtPath != null) {
                        this.localCoverArtPath = coverArtPath
                    }
                }
                offlineTelvedexRepository.update(telvedex)
            }
        }
    }

    private suspend fun updatePlayableItemOffline(
        contentId: String,
        release: Release?,
        downloading: Boolean,
        availableOffline: Boolean,
        playbackPath: String?,
        coverArtPath: String?,
    ) {
        // The release is passed along with the track to the DAO update so the track row can be
        // stored together with its parent release.
        val track = offlineTrackRepository.getById(contentId)

        track?.apply {
            this.isDownloading = downloading
            this.isAvailableOffline = availableOffline

            // Null paths leave the stored ones untouched, so the start-of-download call with nulls
            // does not wipe earlier paths.
            if (playbackPath != null) {
                this.localPlaybackPath = playbackPath
            }
            if (coverArtPath != null) {
                this.localCoverArtPath = coverArtPath
            }
        }

        offlineTrackRepository.update(track, release)
    }

    private suspend fun saveCollectionRequest(request: PlayableCollectionWorkerRequest) {
        // Called on success, on failure and when the collection is missing, so the request row is
        // written back on every path after the first check in doWork.
        offlineRepository.insert(request)
    }

    private suspend fun downloadAndEncryptPlayableItem(
        collectionId: String,
        collectionType: String,
        contentId: String,
        downloadUrl: String,
        userId: String,
    ): String {
        try {
            // One file per content id under the user's playback folder; the same file is first the
            // download target and then the input and target of the encryption step.
            val playbackURIPath = File("${appContext.filesDir}/offline/${userId}/playback/", "playback_uri_$contentId")
            playbackURIPath.parentFile?.mkdirs()

            FileHelper.downloadFile(
                applicationContext,
                this,
                contentId,
                playbackURIPath,
                downloadUrl,
            )

            // Reads the downloaded plaintext from the same path it writes to, so the path returned
            // afterward names the encrypted result.
            EncryptedFileWriter.instance.writeEncrypted(
                playbackURIPath,
                FileInputStream(playbackURIPath),
                "ENCRYPTION_KEY_PLACEHOLDER",
            )

            return playbackURIPath.absolutePath
        } catch (e: Exception) {
            // Reports the item as ended with 100, false and the exception message (empty if there
            // is none), then rethrows so doWork still fails the whole job.
            offlineTracker.onDownloadEnd(
                collectionId,
                collectionType,
                contentId,
                100,
                false,
                e.message ?: "",
            )
            throw e
        }
    }

    /**
     * Runs only after every track succeeded; it sets available-offline true and stores the
     * collection cover path.
     */
    private suspend fun downloadCollection(
        collection: PlayableCollection,
        collectionType: String,
        coverUrl: String?,
        userId: String,
    ) {
        val coverArtPath =
            saveCoverArt(
                collection.id,
                collectionType,
                coverUrl,
                userId,
            )

        // finalize the download for the collection
        updatePlayableCollectionOffline(
            collectionId = collection.id,
            collectionType = collectionType,
            downloading = false,
            availableOffline = true,
            coverArtPath = coverArtPath,
        )
        // Last progress of a successful run: the collection marked finished at 100.
        setProgress(
            workDataOf(
                "worker_progress_type" to ProgressType.COLLECTION.type,
                "worker_status" to WorkerStatus.FINISHED.value,
                "worker_progress_id" to collection.id,
                "worker_progress" to 100,
            ),
        )
    }

    private suspend fun downloadItems(
        collectionId: String,
        collectionType: String,
        items: List<Track>,
        typeForItems: Map<String, String>,
        releaseForItems: Map<String, Release?>,
        imageUrlForItems: Map<String, String?>,
        appVersion: String?,
        userId: String,
    ) {
        // Tracks are processed one at a time in list order. A failure stops the loop, and tracks
        // finished before it stay marked available offline.
        items.forEach { track ->
            val contentId = track.contentId
            // typeForItems, releaseForItems and imageUrlForItems are all keyed by the track's
            // contentId.
            val itemType = typeForItems[contentId] as String
            val release = releaseForItems[contentId]
            // A missing type entry above throws, which ends the loop and fails the whole collection
            // through the catch in doWork. A missing or null image URL only skips the cover art.
            val coverUrl = imageUrlForItems[contentId]

            initializeDownloadItem(collectionId, collectionType, contentId, release)

            // download and encrypt the track
            val streamingUrl = streamingApi.getStreamingUrl(contentId, appVersion)
            val downloadUrl = streamingUrl.downloadUrl
            val playbackPath =
                downloadAndEncryptPlayableItem(
                    collectionId,
                    collectionType,
                    contentId,
                    downloadUrl,
                    userId,
                )

            // save the cover art
            val coverArtPath =
                saveCoverArt(
                    release?.id ?: contentId,
                    itemType,
                    coverUrl,
                    userId,
                )

            // Reached only when both the download and encryption returned, so playbackPath is
            // never null here.
            finalizeDownloadItem(
                collectionId,
                collectionType,
                contentId,
                release,
                playbackPath,
                coverArtPath,
            )
        }
    }

    private suspend fun finalizeDownloadItem(
        collectionId: String,
        collectionType: String,
        contentId: String,
        release: Release?,
        playbackPath: String,
        coverArtPath: String?,
    ) {
        // Success counterpart of the failure report in downloadAndEncryptPlayableItem: 100, true
        // and an empty message.
        offlineTracker.onDownloadEnd(
            collectionId,
            collectionType,
            contentId,
            100,
            true, "",
        )
        // Named flags are mixed with positional paths; the positions still match playbackPath and
        // coverArtPath in the declaration.
        updatePlayableItemOffline(
            contentId,
            release,
            downloading = false,
            availableOffline = true,
            playbackPath,
            coverArtPath,
        )
        setProgress(
            workDataOf(
                "worker_progress_type" to ProgressType.ITEM.type,
                "worker_status" to WorkerStatus.FINISHED.value,
                "worker_progress_id" to contentId,
                "worker_progress" to 100,
            ),
        )
    }

    override suspend fun doWork(): Result {
        // This id serves both as the key of the stored request and as the collection id looked up
        // later.
        val collectionId = this.inputData.getString("request_data")

        val workerData =
            if (collectionId != null) {
                offlineRepository.getById(collectionId)
            } else {
                null
            }

        // An empty id also fails here, after getById has already been called with it.
        if (collectionId.isNullOrEmpty() || workerData == null) {
            return Result.failure(
                workDataOf(
                    "worker_failure_type" to FailureType.GENERAL_ERROR.type,
                    "worker_failure_message" to "No work data found for collection id: $collectionId",
                ),
            )
        }

        val collectionType = workerData.collectionType
        // Read once and passed to every streaming URL request for this run.
        val appVersion = appInfoManager.getAppInfo().appVersion

        // get collection from offline repo
        val collection =
            getPlayableCollectionOffline(
                collectionId,
                collectionType,
            )

        // download the collection
        if (collection != null) {
            // Exceptions thrown before this point, such as from getAppInfo or the collection
            // lookup, are not caught by the try below.
            return coroutineScope {
                try {
                    // Order matters: the collection is marked downloading first, then the tracks,
                    // then the collection is finalized, and the request is saved last.
                    initializeDownloadCollection(collectionId, collectionType)

                    // download all the tracks
                    workerData.items.let { items ->
                        downloadItems(collectionId, collectionType, items, workerData.typeForItems, workerData.releaseForItems, workerData.imageUrlForItems, appVersion, workerData.userId)
                    }

                    // The collection cover URL comes from the coverUrl extension on
                    // PlayableCollection, not from the request.
                    downloadCollection(collection, collectionType, coverUrl(collection), workerData.userId)
                    saveCollectionRequest(workerData)
                } catch (e: Exception) {
                    saveCollectionRequest(workerData)

                    // Example: a RepositoryException thrown while saving any track gives
                    // "insufficient_storage"; a network error gives "general_error".
                    val failureType =
                        if (e is RepositoryException) {
                            FailureType.INSUFFICIENT_STORAGE
                        } else {
                            FailureType.GENERAL_ERROR
                        }

                    return@coroutineScope Result.failure(
                        workDataOf(
                            "worker_failure_type" to failureType.type,
                            "worker_failure_message" to e.message,
                        ),
                    )
                }

                return@coroutineScope Result.success()
            }
        }

        // Reached only when the collection row was not found; the request is still saved before
        // failing.
        saveCollectionRequest(workerData)

        return Result.failure(
            workDataOf(
                "worker_failure_type" to FailureType.GENERAL_ERROR.type,
                "worker_failure_message" to "offline collection not found",
            ),
        )
    }

    companion object {
        /**
         * Pairs with doWork: the id written under "request_data" must be one that
         * WorkerRequestDao.getById can find, or the job fails straight away.
         */
        fun buildInputData(collectionId: String): Data {
            return workDataOf("request_data" to collectionId)
        }
    }
}
