/*
 * A RecyclerView that hides the soft keyboard and clears its focus when the user starts dragging
 * the list. The scroll listener is built in the three-argument constructor, added when the view is
 * attached to a window and removed when it is detached, so it only fires while attached. A flag
 * inside the listener hides the keyboard once per gesture and is reset when scrolling returns to
 * idle.
 */
package com.telvedex.app.android.core.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class KeyboardDismissingRecyclerView : RecyclerView {
    /**
     * Filled on the first read of inputMethodManager and reused afterwards.
     */
    private var cachedInputMethodManager: InputMethodManager? = null
    private lateinit var scrollListener: OnScrollListener

    val inputMethodManager: InputMethodManager
        get() {
            if (cachedInputMethodManager == null) {
                cachedInputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            return cachedInputMethodManager as InputMethodManager
        }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Both constructors pass through here, so scrollListener is set before onAttachedToWindow
        // reads it; reading the lateinit property earlier would throw.
        initScrollListener()
    }

    private fun initScrollListener() {
        scrollListener = object : OnScrollListener() {
            // Example: a drag hides the keyboard and sets this to true; a later drag without idle
            // in between does nothing; idle resets it.
            private var dismissed = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    SCROLL_STATE_IDLE -> dismissed = false
                    SCROLL_STATE_DRAGGING -> if (!dismissed) {
                        hideKeyboard()
                        dismissed = !dismissed
                    }
                }
            }
        }
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow, so the listener is registered at most
        // once per attachment.
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(scrollListener)
    }
}
