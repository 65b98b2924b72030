/*
 * A one-method contract: a screen reports whether it used up the back press.
 */
package com.telvedex.app.android.core.framework.lifecycle

/**
 * A screen that can consume the back press: true when it did.
 */
interface HandlesBackPress {
    fun onBackPressed(): Boolean
}
