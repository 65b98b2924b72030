/*
 * Makes a Bitmap Java-serializable: the field is transient and custom writeObject and readObject
 * carry it as a WEBP-compressed byte array, with an empty array meaning no bitmap.
 */
package com.telvedex.app.android.core.framework.serialization

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class BitmapHolder(@field:Transient
                   var bitmap: Bitmap?) : Serializable {

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        inputStream.defaultReadObject()

        val bytes = inputStream.readObject() as ByteArray
        // On an empty array bitmap stays null, because transient fields are not restored and the
        // constructor does not run during deserialization.
        if (bytes.isNotEmpty()) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    @Throws(IOException::class)
    private fun writeObject(outputStream: ObjectOutputStream) {
        outputStream.defaultWriteObject()
        // an empty array stands for no bitmap
        var bytes = ByteArray(0)
        if (bitmap != null) {
            val byteStream = ByteArrayOutputStream()
            // If compress returns false, the empty array is written and the reader gets a null
            // bitmap.
            if (bitmap?.compress(Bitmap.CompressFormat.WEBP, 100, byteStream) == true) {
                bytes = byteStream.toByteArray()
            }
        }
        outputStream.writeObject(bytes)
    }
}
