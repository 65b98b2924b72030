/*
 * Builds and shows short user feedback: Material snackbars, optionally with an action button and a
 * timed callback, and toasts inflated from a custom layout. Snackbar helpers attach to a given
 * view and show at once unless showSnackbarWithAction is told not to. The toast helpers only build
 * and return a Toast, so callers must call show() themselves, and makeToastFromResource resolves a
 * string before handing off to makeToast.
 */
package com.telvedex.app.android.core.framework.view.helpers

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.telvedex.app.android.R
import com.telvedex.app.android.core.util.DisplayUtils

object FeedbackHelper {

    /**
     * Wraps a nullable callback as a Runnable for posting to a Handler; a null callback makes run
     * do nothing.
     */
    class DelayedInvoke(private val onDelay: (() -> Unit)?) : Runnable {
        override fun run() {
            onDelay?.invoke()
        }
    }

    @JvmOverloads
    fun showSnackbar(view: View, message: String, @BaseTransientBottomBar.Duration duration: Int = Snackbar.LENGTH_SHORT) {
        val snackbar = Snackbar.make(view, message, duration)
        snackbar.show()
    }

    @JvmOverloads
    fun showSnackbarWithAction(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG, actionText: String,
                               actionClickHandler: ((View) -> Unit)?, @ColorRes color: Int = R.color.white,
                               onDelay: (() -> Unit)? = null, immediately: Boolean = true): Snackbar {

        // With a null handler no listener is passed, and Snackbar then hides the action button
        // even though actionText is set.
        val onAction = if (actionClickHandler != null) View.OnClickListener(actionClickHandler) else null
        val snackbar = Snackbar.make(view, message, duration)
        snackbar.setAction(actionText, onAction)
        snackbar.setActionTextColor(ContextCompat.getColor(view.context, color))

        if (immediately) {
            snackbar.show()
            // The callback runs on a fixed 2750 ms timer, not on dismissal, so it fires whether or
            // not the snackbar is still visible. Handler() binds to the calling thread's Looper,
            // so this must be called on a thread that has one. When immediately is false, nothing
            // is shown or scheduled.
            Handler().postDelayed(DelayedInvoke(onDelay), 2750L)
        }

        return snackbar
    }

    @JvmOverloads
    fun makeToastFromResource(context: Context, textRes: Int, duration: Int = Toast.LENGTH_SHORT, @LayoutRes layout: Int = R.layout.layout_toast,
                              horizontalPosition: Float = 1F, verticalPosition: Float = 0.15F): Toast {

        val toastStringValue = context.getString(textRes)
        return makeToast(context, toastStringValue, duration, layout, horizontalPosition, verticalPosition)
    }

    @JvmOverloads
    fun makeToast(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT, @LayoutRes layout: Int = R.layout.layout_toast,
                  horizontalPosition: Float = 1F, verticalPosition: Float = 0.15F): Toast {

        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = service.inflate(layout, null)

        val toast = Toast(context)
        toast.view = view

        // The layout must contain a TextView with id android.R.id.message or this cast fails;
        // setText below also writes into that view.
        val textView = toast.view.findViewById<View>(android.R.id.message) as TextView
        textView.width = DisplayUtils.INSTANCE.fractionOfScreenWidth(manager, horizontalPosition).toInt()

        toast.setText(text)
        // The vertical margin is a fraction of the container height, so the default 0.15F offsets
        // the toast by 15% of it.
        toast.setMargin(0F, verticalPosition)
        toast.duration = duration

        return toast
    }
}
