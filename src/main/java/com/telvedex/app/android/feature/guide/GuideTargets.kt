package com.telvedex.app.android.feature.guide

import android.view.View

/**
 * Kotlin entry to [GuideTargetCapture.captureTargets]: one (bitmap, bounds) pair per view, the
 * bitmap masked with [maskColor] (opaque black by default), the bounds on screen moved up by
 * [offset].
 */
fun captureTargets(vararg views: View, maskColor: Int = -16777216, offset: Int = 0) =
    GuideTargetCapture.captureTargets(views, maskColor, offset)
