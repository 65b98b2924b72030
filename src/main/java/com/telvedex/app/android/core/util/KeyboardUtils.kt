package com.telvedex.app.android.core.util

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment

class KeyboardUtils {
  companion object {
    /**
     * Hide keyboard from activity
     */
    fun hideKeyboardFromActivity(activity: Activity) {
      val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      // currentFocus is null when nothing in the window has focus. In that case a new View is used
      // instead of returning early.
      val view = activity.currentFocus ?: View(activity)
      inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardFromView(view: View) {
      val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardFromFragment(baseFragment: BaseFragment) {
      val view = baseFragment.activity?.currentFocus

      if (view != null) {
        hideKeyboardFromView(view)
      }
    }

    /**
     * Add a touch listener to the views specified.
     * When the user touch the screen and there's a soft keyboard open
     * close soft keyboard
     */
    fun setupHideOnTouch(
      activity: Activity,
      rootView: View
    ) {
      // Set up touch listener for non-text box views to hide keyboard.
      if (rootView !is EditText) {
        // Text fields get no listener, so touching one does not hide the keyboard it is about to
        // open.
        rootView.setOnTouchListener(TouchHideListener(activity))
      }
      // If a layout container, iterate over children and seed recursion.
      if (rootView is ViewGroup) {
        for (index in 0 until rootView.childCount) {
          val innerView = rootView.getChildAt(index)
          // This reaches nested groups too. Views added later get no listener, and any touch
          // listener already set is replaced.
          setupHideOnTouch(activity, innerView)
        }
      }
    }

    fun showKeyboard(view: View) {
      if (view.requestFocus()) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)

        if (imm != null && imm is InputMethodManager) {
          imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
      }
    }

    private class TouchHideListener(private val activity: Activity) : View.OnTouchListener {
      override fun onTouch(
        view: View,
        motionEvent: MotionEvent
      ): Boolean {
        hideKeyboardFromActivity(activity)
        // Returning false leaves the touch unconsumed, so the view still clicks, scrolls and takes
        // focus as usual.
        return false
      }
    }
  }
}
