/*
 * Decodes an image from a content URI scaled down to roughly fit a maximum size, using two passes
 * over the content. The first pass reads only the dimensions to choose a sample size, and a
 * second, freshly opened stream decodes the pixels with those prepared options.
 */
package com.telvedex.app.android.core.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.max

object BitmapLoader {

    private fun calculateInSampleSize(options: BitmapFactory.Options, maxWidth: Int, maxHeight: Int) {
        options.inSampleSize = 1

        // The sample size stays 1 when the image already fits. Otherwise the larger integer ratio
        // wins: 4000x3000 into 1000x1000 gives max(4, 3) = 4.
        if (options.outWidth > maxWidth || options.outHeight > maxHeight) {
            options.inSampleSize = max(options.outWidth / maxWidth, options.outHeight / maxHeight)
        }
    }

    /** Reads only the image bounds and prepares the options for decoding with a matching sample size */
    @Throws(IOException::class)
    private fun decodeBounds(uri: Uri, contentResolver: ContentResolver, maxWidth: Int, maxHeight: Int): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        val stream = contentResolver.openInputStream(uri)
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        stream?.close()

        calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false

        return options
    }

    @Throws(FileNotFoundException::class)
    fun loadSampledBitmap(uri: Uri, contentResolver: ContentResolver, maxWidth: Int, maxHeight: Int): Bitmap {
        val options = decodeBounds(uri, contentResolver, maxWidth, maxHeight)

        // A new stream is opened because the bounds pass read and closed the first one.
        val stream = contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(stream, null, options)
        stream?.close()
        // A null result from the decoder, as for content that is not an image, is reported as
        // FileNotFoundException.
        return bitmap ?: throw FileNotFoundException("Content could not be decoded as an image: $uri")
    }
}
