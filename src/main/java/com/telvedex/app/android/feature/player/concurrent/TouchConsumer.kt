/*
 * Reports every touch as handled, so touches never reach views beneath the view using it.
 */
package com.telvedex.app.android.feature.player.concurrent

import android.view.MotionEvent
import android.view.View

internal object TouchConsumer : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Consume all touch events
        return true
    }
}
