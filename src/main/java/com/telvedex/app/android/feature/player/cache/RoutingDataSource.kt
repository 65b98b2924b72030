/*
 * Decrypts media bytes by wrapping an upstream source in an AesCipherDataSource, choosing the
 * upstream per request: a FileDataSource for local file uris and the injected baseDataSource
 * otherwise. open picks and opens the source and stores it as currentDataSource. read, getUri and
 * getResponseHeaders then delegate to it until close clears it. Transfer listeners are kept in a
 * list so that sources created lazily later still receive each one.
 */
package com.telvedex.app.android.feature.player.cache

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import java.io.IOException

/**
 * Reads data through an AesCipherDataSource keyed with [key]. Local file uris use a [q] as upstream,
 * all others the given baseDataSource. The cipher source is created on the first open and reused afterwards.
 */
internal class RoutingDataSource(
    private val key: String,
    context: Context,
    private val baseDataSource: DataSource,
) : DataSource {

    private var defaultDataSource: FileDataSource? = null

    private var byteArrayDataSource: AesCipherDataSource? = null

    /**
     * Every listener added so far, replayed onto sources created after it was added.
     */
    private val listeners = mutableListOf<TransferListener>()

    private fun addListeners(dataSource: DataSource) {
        for (listener in listeners) {
            dataSource.addTransferListener(listener)
        }
    }

    private fun obtainByteArrayDataSource(key: String, upstream: DataSource): DataSource {
        var dataSource = byteArrayDataSource
        if (dataSource == null) {
            // The key string becomes its UTF-8 bytes, which serve as the AES key.
            dataSource = AesCipherDataSource(key.toByteArray(), upstream)
            byteArrayDataSource = dataSource
            addListeners(dataSource)
        }
        return dataSource
    }

    private fun obtainDefaultDataSource(): FileDataSource {
        var dataSource = defaultDataSource
        if (dataSource == null) {
            dataSource = FileDataSource()
            defaultDataSource = dataSource
            addListeners(dataSource)
        }
        return dataSource
    }

    override fun addTransferListener(transferListener: TransferListener) {

        // Registers on the base source and on any sources already built; sources built later pick
        // the listener up from the list through addListeners.
        baseDataSource.addTransferListener(transferListener)

        listeners.add(transferListener)

        defaultDataSource?.addTransferListener(transferListener)
        byteArrayDataSource?.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun close() {
        try {
            currentDataSource?.close()
        } finally {
            currentDataSource = null
        }
    }

    override fun getUri(): Uri? {
        return currentDataSource?.uri
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        currentDataSource = if (Util.isLocalFileUri(dataSpec.uri)) {
            obtainByteArrayDataSource(key, obtainDefaultDataSource())
        } else {
            obtainByteArrayDataSource(key, baseDataSource)
        }

        return currentDataSource?.open(dataSpec) ?: 0
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return currentDataSource?.read(buffer, offset, length) ?: 0
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        val current = currentDataSource ?: return super.getResponseHeaders()
        return current.responseHeaders
    }


    private var currentDataSource: DataSource? = null
}
