/*
 * Reads a Bundle number as null when it equals a given sentinel, and writes values of mixed or
 * unknown type into a Bundle by their runtime type, returning the same Bundle so calls can chain.
 */
@file:JvmName("BundleExtensionsKt")

package com.telvedex.app.android.core.framework.extensions

import android.os.Bundle
import android.os.Parcelable
import com.telvedex.app.android.ui.ValueHolder
import com.telvedex.app.android.feature.listen.playable.PlayableCollection
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import java.io.Serializable

/**
 * getInt yields 0 for a missing key, so with notValue 0 an absent key gives null; with notValue
 * -1, a stored 5 gives 5 and a stored -1 gives null.
 */
fun Bundle.getIntIfNotValue(key: String, notValue: Int) =
        getInt(key).let { if (it != notValue) it else null }

fun Bundle.getFloatIfNotValue(key: String, notValue: Float) =
        getFloat(key).let { if (it != notValue) it else null }

fun Bundle.putAny(key: String, value: Any?): Bundle {
    // The first matching branch wins; null matches is Parcelable? and is stored as a null
    // parcelable, and any type not listed is skipped without error.
    when (value) {
        is Parcelable? -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        is PlayableItem -> putParcelable(key, value)
        is PlayableCollection -> putParcelable(key, value)
        is Collection<*> -> {
            // skip the items before the first PlayableItem, cast the rest to PlayableItem
            val playablePlaylist = value
                    .dropWhile { it !is PlayableItem }
                    .map { it as PlayableItem }
            val playOrder = ArrayList<PlayableItem>()
            playOrder.addAll(playablePlaylist)
            putParcelableArrayList(key, playOrder)
        }
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
    }
    return this
}

fun <T> Bundle.putInterpretableValue(key: String, holder: ValueHolder<T>?): Bundle {
    // A null holder leaves the bundle unchanged, while a holder whose value is null still reaches
    // putAny.
    holder?.let {
        putAny(key, it.value)
    }
    return this
}
