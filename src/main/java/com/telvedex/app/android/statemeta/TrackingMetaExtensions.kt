package com.telvedex.app.android.statemeta

import retrofit2.Response

/*
 * Extension form of TrackingMetaKt.toTrackingMeta (its facade stands in Java): Kotlin files call it
 * on a response.
 */

fun <T> Response<T>.toTrackingMeta(): TrackingMeta = TrackingMetaKt.toTrackingMeta(this)
