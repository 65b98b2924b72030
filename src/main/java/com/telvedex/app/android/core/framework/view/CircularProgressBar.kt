/*
 * Draws a stroked arc whose sweep is progress divided by max, starting at the angle the direction
 * picks. Setting progress redraws the view. setProgressAnimated drives that same setter from a
 * ValueAnimator, so each animation frame causes one invalidate and one onDraw. The paint and the
 * oval are built once and reused for every frame.
 */
package com.telvedex.app.android.core.framework.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R

/**
 * A ring that fills clockwise with progress, from 0 to max (100, like the seek bar it mirrors).
 * The direction picks where the ring starts: at the left, the right, the top or the bottom.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_END }

    var direction = Direction.TOP_TO_BOTTOM
    var max = 100f
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var animator: ValueAnimator? = null
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The width is in density-independent pixels: at density 2 the stroke is 6 px wide.
        strokeWidth = 3 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.accent)
    }

    /**
     * Moves from the current progress to the new one over the duration; a running move is
     * replaced.
     */
    fun setProgressAnimated(progress: Float, duration: Long, interpolator: TimeInterpolator) {
        animator?.cancel()
        // The animation starts from the current progress, which after a cancel is wherever the
        // previous animation stopped, so replacing a move causes no jump.
        animator = ValueAnimator.ofFloat(this.progress, progress).also {
            it.duration = duration
            it.interpolator = interpolator
            it.addUpdateListener { animation -> this.progress = animation.animatedValue as Float }
            it.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval, so insetting by half its width keeps the ring inside
        // the view: a 6 px stroke in a 100 px view is drawn on an oval from 3 to 97.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // Android angles run clockwise from the right: 0 is right, 90 is bottom, 180 is left and
        // 270 is top.
        val startAngle = when (direction) {
            Direction.LEFT_TO_RIGHT -> 180f
            Direction.RIGHT_TO_LEFT -> 0f
            Direction.TOP_TO_BOTTOM -> 270f
            Direction.BOTTOM_TO_END -> 90f
        }
        // The sweep is clamped to one full turn. Progress 25 of max 100 sweeps 90 degrees, and 150
        // of 100 still sweeps 360; a positive sweep goes clockwise.
        canvas.drawArc(oval, startAngle, 360f * (progress / max).coerceIn(0f, 1f), false, paint)
    }
}
