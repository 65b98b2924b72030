/*
 * Adapts a Kotlin lambda to View.OnFocusChangeListener, passing the view and focus state through
 * unchanged.
 */
package com.telvedex.app.android.core.framework.view

import android.view.View

internal class FocusChangeAdapter(
    private val listener: (view: View, hasFocus: Boolean) -> Unit
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        listener.invoke(v, hasFocus)
    }
}
