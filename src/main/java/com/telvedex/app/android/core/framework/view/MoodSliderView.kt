/*
 * A vertical slider for one mood that maps the seek bar's raw progress to a small integer mood
 * value. 16% of max is cut off at each end of the raw range, and the rest is split into steps of
 * progressMultiplier; moodProgress converts between raw progress and steps and animates the bar
 * when set. While a touch is in progress, sets are ignored; on release a changed value is reported
 * to listener with mood. The thumb is a two-layer drawable whose second layer fades out at mood 0
 * and in otherwise.
 */
package com.telvedex.app.android.core.framework.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar
import com.telvedex.app.android.R
import kotlin.math.max

class MoodSliderView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    lateinit var moodTitle: TextView
    var listener: OnMoodChangeListener? = null
    /**
     * Read with !! when a drag ends on a new value, so it must be set before the user can change
     * the slider.
     */
    var mood: String? = null

    /**
     * True between start and stop of a touch; the moodProgress setter returns early while it is
     * set.
     */
    private var tracking = false
    /**
     * Mood value captured at touch start and compared with the value at release.
     */
    var lastMoodProgress = 0

    /**
     * Last value passed to the moodProgress setter, held even while the bar is still animating
     * toward it.
     */
    var targetMoodProgress = 0
    private lateinit var seekBar: VerticalSeekBar
    /**
     * Null until the first update, so the first call always animates.
     */
    private var thumbAlpha: Int? = null

    init {
        initViews()
    }

    private fun initViews() {
        inflate(getContext(), R.layout.component_mood_slider, this)
        seekBar = findViewById(R.id.seekBar)
        moodTitle = findViewById(R.id.moodTitle)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Setting progress here calls back into this listener with the clamped value,
                // which then passes unchanged; with max 100 a raw 90 becomes 84.
                if (seekBar != null) {
                    //Clamp values
                    if (seekBar.progress >= upperSeekbarLimit) seekBar.progress =
                        upperSeekbarLimit else if (seekBar.progress <= lowerSeekbarLimit) seekBar.progress =
                        lowerSeekbarLimit
                    updateThumbAlpha()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                tracking = true
                lastMoodProgress = moodProgress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                tracking = false
                var progress = moodProgress
                //Only set progress if there is a notable change
                if (progress == lastMoodProgress) {
                    moodProgress = lastMoodProgress
                } else {
                    progress = max(0, progress)
                    moodProgress = progress
                    if (listener != null) listener!!.onMoodChanged(mood!!, progress)
                }
            }
        })
    }

    val progressMultiplier: Int
        get() = (upperSeekbarLimit - lowerSeekbarLimit) / 7

    private fun updateThumbAlpha() {
        val newAlpha = if (moodProgress == 0) 0 else 255
        // Returns early when the target alpha is unchanged, so a fade starts only when mood
        // crosses zero.
        if (thumbAlpha == null || thumbAlpha != newAlpha) {
            thumbAlpha = newAlpha
        } else {
            return
        }

        val thumb = seekBar.thumb as? LayerDrawable
        val layer = thumb?.getDrawable(1)
        val currentAlpha = layer?.alpha ?: 0
        // The running animator is kept in a view tag so a new fade cancels the old one and starts
        // from the layer's current alpha.
        var alphaAnimator = getTag(R.id.mood_slider_view_thumb_drawable_id) as? ValueAnimator
        alphaAnimator?.cancel()
        alphaAnimator = ValueAnimator.ofInt(currentAlpha, newAlpha)
        alphaAnimator.duration = 300
        alphaAnimator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Int
            // The thumb is read again on each frame, so a thumb replaced during a fade still gets
            // the alpha.
            val innerThumb = seekBar.thumb as? LayerDrawable
            val iLayer = innerThumb?.getDrawable(1)
            iLayer?.alpha = alpha
        }
        setTag(R.id.mood_slider_view_thumb_drawable_id, alphaAnimator)
        alphaAnimator.start()
    }

    /**
     * With max 100: adjusted limit 32, lower 16, upper 84, and progressMultiplier (84 - 16) / 7 =
     * 9 by integer division.
     */
    val lowerSeekbarLimit: Int
        get() = seekbarAdjustedLimitPercentage / 2
    val upperSeekbarLimit: Int
        get() = seekBar.max - seekbarAdjustedLimitPercentage / 2
    val seekbarAdjustedLimitPercentage: Int
        get() = 32 * seekBar.max / 100
    val adjustedSeekbarProgress: Int
        get() = seekBar.progress - lowerSeekbarLimit

    fun setProgressDrawable(drawable: Drawable) {
        seekBar.progressDrawable = drawable
    }

    fun setThumbDrawables(iconDrawable: Drawable?, backgroundDrawable: Drawable?) {
        // Mutated so level and alpha changes do not reach other users of the same drawable state.
        iconDrawable?.mutate()
        backgroundDrawable?.mutate()

        if (iconDrawable != null && backgroundDrawable != null) {
            val drawable = seekBar.thumb
            if (drawable is LayerDrawable &&
                drawable.getDrawable(0) == iconDrawable &&
                drawable.getDrawable(1) == backgroundDrawable
            ) {
                updateThumbAlpha()
                return
            }
            // Index 1 is backgroundDrawable, the layer updateThumbAlpha fades.
            val thumbDrawable = LayerDrawable(arrayOf(iconDrawable, backgroundDrawable))
            thumbDrawable.getDrawable(0).level = 0
            thumbDrawable.getDrawable(1).level = 0
            seekBar.thumb = thumbDrawable
        }
        updateThumbAlpha()
    }

    /**
     * Example with max 100: raw 43 gives (43 - 16) / 9 = 3, and the top limit 84 gives 7.
     */
    var moodProgress: Int
        get() = adjustedSeekbarProgress / progressMultiplier
        set(moodProgress) {
            if (tracking) return
            targetMoodProgress = moodProgress
            // Example: mood 3 gives 9 * 3 + 16 = 43.
            val newProgress = progressMultiplier * moodProgress + lowerSeekbarLimit
            val progressAnimator = ValueAnimator.ofInt(seekBar.progress, newProgress)
            progressAnimator.addUpdateListener { animation ->
                seekBar.progress = animation.animatedValue as Int
                updateThumbAlpha()
            }
            progressAnimator.addListener(object : DefaultAnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    enableSeekBar()
                }
            })
            progressAnimator.interpolator = DecelerateInterpolator()
            progressAnimator.duration = 300
            progressAnimator.start()
        }

    val targetMoodValue: Int
        get() = targetMoodProgress

    fun hasMoodSelected(): Boolean {
        return moodProgress != 0
    }

    fun enableSeekBar() {
        seekBar.isEnabled = true
    }

    fun setMoodTitle(title: Int) {
        moodTitle.text = context.getString(title)
    }

    interface OnMoodChangeListener {
        fun onMoodChanged(mood: String, value: Int)
    }

    companion object {
        private val TAG = MoodSliderView::class.java.simpleName
    }
}
