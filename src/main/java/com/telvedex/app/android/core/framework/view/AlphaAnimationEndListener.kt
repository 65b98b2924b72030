/*
 * Runs an optional callback when the animator ends; a null callback does nothing.
 */
package com.telvedex.app.android.core.framework.view

import android.animation.Animator

class AlphaAnimationEndListener(
    private val onEnd: (() -> Unit)?
) : DefaultAnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke()
    }
}
