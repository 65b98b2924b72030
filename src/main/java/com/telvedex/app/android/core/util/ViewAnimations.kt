package com.telvedex.app.android.core.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.view.DefaultAnimatorListener

class ViewAnimations {

    companion object {
        /**
         * Fades a view to the given [alpha].
         * If the view is already animated to the target alpha this will do nothing.
         * If the view is animated to a different alpha value the running animation gets overwritten.
         *
         * @param alpha Target alpha.
         * @param callback Called when the animation is completed
         * @param duration Animation duration. Use `0` to avoid animation (Default: `500`)
         */
        fun fadeTo(view: View, alpha: Float, callback: (() -> Unit)? = null, duration: Long = 500) {
            // The stored target is what makes a repeated call with the same alpha a no-op. It is
            // cleared when an animation ends.
            val targetAlpha = view.getTag(R.id.view_tag_animation_fade_target_alpha) as Float?
            val fadeAnimator = view.getTag(R.id.view_tag_animation_fade_animator) as ValueAnimator?

            if (targetAlpha == alpha) {
                // Already fading towards alpha, do nothing
                return
            }

            // end() jumps the old fade to its final alpha and fires its onAnimationEnd. That
            // clears both tags and runs the old callback, so the new target must be stored
            // afterwards.
            if (fadeAnimator != null) {
                // End running fading
                fadeAnimator.end()
                view.setTag(R.id.view_tag_animation_fade_animator, null)
            }

            view.setTag(R.id.view_tag_animation_fade_target_alpha, alpha)

            // With zero duration, the callback is not invoked and the target tag stays set. A
            // later call with the same alpha then returns early.
            if (duration == 0L) {
                view.alpha = alpha
            } else {
                ValueAnimator.ofFloat(view.alpha, alpha).apply {
                    addUpdateListener {
                        view.alpha = it.animatedValue as Float
                    }
                    addListener(object : DefaultAnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            view.setTag(R.id.view_tag_animation_fade_animator, null)
                            view.setTag(R.id.view_tag_animation_fade_target_alpha, null)

                            callback?.invoke()
                        }
                    })

                    this.duration = duration

                    // Stored before start so that a following call can end this animation.
                    view.setTag(R.id.view_tag_animation_fade_animator, this)
                    start()
                }
            }
        }

        /** Animates the view's alpha property to [alpha] */
        fun fadeToNoCallback(view: View, alpha: Float, duration: Long = 250) = fadeTo(view, alpha, duration = duration)

        /** Rotates [fab] from -90° to 0° and swaps its icon shortly after the rotation starts */
        fun rotateAndSwapIcon(fab: FloatingActionButton, duration: Long, drawableResId1: Int, drawableResId2: Int) {
            // The flag is created on each call and the posted block runs once, so each call shows
            // drawableResId1.
            var firstDrawableIsResId1 = true
            ObjectAnimator.ofFloat(fab, "rotation", -90f, 0f).setDuration(duration).start()
            // Handler() binds to the calling thread's Looper. The delay is duration/20, so 300 ms
            // gives 15 ms.
            Handler().postDelayed({
                if(firstDrawableIsResId1) {
                    fab.setImageResource(drawableResId1)
                    firstDrawableIsResId1 = false
                } else {
                    fab.setImageResource(drawableResId2)
                    firstDrawableIsResId1 = true
                }
            }, duration/20)

        }
    }
}
