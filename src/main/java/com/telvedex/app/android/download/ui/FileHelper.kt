/*
 * Downloads a URL into a local file after checking that there is enough free space. Both public
 * methods follow the same path: open an instrumented connection to read the content length, open a
 * separate buffered stream for the bytes, and open the output file. They then either reserve space
 * through StorageManager on API 26 and later or compare against StatFs figures on older releases.
 * The bytes are copied in 1024-byte chunks, and downloadFile also publishes percentage progress
 * through the given CoroutineWorker.
 */
package com.telvedex.app.android.download.ui

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.workDataOf
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.offline.error.RepositoryException
import com.telvedex.app.android.offline.workers.PlayableCollectionOfflineWorker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

object FileHelper {

    /**
     * Reserves space for the given file descriptor on the volume that holds the app's files
     * directory, and throws RepositoryException when the allocatable bytes fall short. Both
     * callers reach it only on API 26 and later.
     */
    @Throws(RepositoryException::class)
    private fun allocateStorage(context: Context, fileDescriptor: FileDescriptor, space: Long) {
        // -1 means the content length is unknown, so nothing is reserved
        if (space != -1L) {
            val storageManager: StorageManager =
                ContextCompat.getSystemService(context, StorageManager::class.java)!!
            val uuid = storageManager.getUuidForPath(context.filesDir)

            // getAllocatableBytes can count cached data that the system is able to clear, so it
            // may be larger than plain free space.
            val availableBytes = storageManager.getAllocatableBytes(uuid)
            if (availableBytes < space) {
                throw RepositoryException("required $space bytes - only $availableBytes bytes available")
            }
            storageManager.allocateBytes(fileDescriptor, space)
        }
    }

    /**
     * Used before API 26: free space on the data directory is block size times available blocks,
     * e.g. 4096 × 1000 = 4,096,000 bytes, and any space above that throws.
     */
    @Throws(RepositoryException::class)
    private fun checkAvailableStorage(space: Long) {
        val sdCardDirectory = Environment.getDataDirectory()
        val stats = StatFs(sdCardDirectory.path)
        val availableBytes = stats.blockSizeLong * stats.availableBlocksLong

        if (availableBytes < space) {
            throw RepositoryException("required $space bytes - only $availableBytes bytes available")
        }
    }


    /**
     * Suspends because setProgress is a suspend call. itemType is sent as the progress id so that
     * observers can tell which item each percentage belongs to.
     */
    suspend fun downloadFile(
        context: Context,
        worker: CoroutineWorker,
        itemType: String,
        file: File,
        resolvedFile: String
    ) {
        val url = URL(resolvedFile)
        // The length comes from this connection, while the bytes below are read from a second
        // stream that openStream opens on the same URL.
        val conection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).apply { connect() }
        val fileLength = conection.contentLength.toLong()
        val input: InputStream = BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192)
        val output = FileOutputStream(file)

        // The space check comes after the output file is opened because allocateStorage needs that
        // file's descriptor.
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.O)) {
            allocateStorage(
                context,
                output.fd,
                conection.contentLengthLong
            )
        } else {
            checkAvailableStorage(conection.contentLength.toLong())
        }

        val data = ByteArray(1024)
        var total: Long = 0
        var got: Int
        var progress = 0

        while ((input.read(data).also { got = it }) != -1) {
            total += got.toLong()
            // Truncated percentage of bytes received so far: 512 of 2048 bytes gives 25, and 1000
            // of 2048 gives 48.
            val newProgress = (total * 100 / fileLength).toInt()

            // Progress is only reported when the percentage changes
            if (progress != newProgress) {
                // Each update carries the item progress type, the downloading status, the item id
                // and the new percentage.
                worker.setProgress(
                    workDataOf(
                        "worker_progress_type" to PlayableCollectionOfflineWorker.ProgressType.ITEM.type,
                        "worker_status" to PlayableCollectionOfflineWorker.WorkerStatus.DOWNLOADING.value,
                        "worker_progress_id" to itemType,
                        "worker_progress" to newProgress,
                    )
                )
                progress = newProgress
            }
            output.write(data, 0, got)
        }
        output.flush()
        output.close()
        input.close()
    }

    /**
     * Runs the same download and space check as downloadFile but sends no worker updates, so it is
     * not a suspend function.
     */
    fun downloadFileWithoutProgress(applicationContext: Context, file: File, downloadUrl: String) {
        val url = URL(downloadUrl)
        val conection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).apply { connect() }
        val input: InputStream = BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192)
        val output = FileOutputStream(file)
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.O)) {
            allocateStorage(
                applicationContext,
                output.fd,
                conection.contentLengthLong
            )
        } else {
            checkAvailableStorage(conection.contentLength.toLong())
        }

        val data = ByteArray(1024)
        var got: Int

        while ((input.read(data).also { got = it }) != -1) {
            output.write(data, 0, got)
        }
        output.flush()
        output.close()
        input.close()
    }
}
