/*
 * Makes a RectF Java-serializable: the transient field is written as four floats in left, top,
 * right, bottom order after the default fields, and readObject reads them back in that same order
 * to build a new RectF.
 */
package com.telvedex.app.android.core.framework.serialization

import android.graphics.RectF
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class RectFHolder(@field:Transient
                  var rectF: RectF) : Serializable {

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        inputStream.defaultReadObject()

        // This order must match writeObject exactly, otherwise the edges come back transposed.
        val left = inputStream.readFloat()
        val top = inputStream.readFloat()
        val right = inputStream.readFloat()
        val bottom = inputStream.readFloat()

        rectF = RectF(left, top, right, bottom)
    }

    @Throws(IOException::class)
    private fun writeObject(outputStream: ObjectOutputStream) {
        outputStream.defaultWriteObject()

        outputStream.writeFloat(rectF.left)
        outputStream.writeFloat(rectF.top)
        outputStream.writeFloat(rectF.right)
        outputStream.writeFloat(rectF.bottom)
    }
}
