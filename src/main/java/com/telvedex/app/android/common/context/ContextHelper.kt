/*
 * Runs context-dependent work at once on the calling thread when a context exists, and skips it
 * without any signal when none does.
 */
package com.telvedex.app.android.common.context

import android.content.Context

/**
 * Runs work that needs a context only while one is available, for example after a fragment may
 * have been detached.
 */
object ContextHelper {
    /**
     * Calls block with the context when it is not null; does nothing otherwise.
     */
    fun ifContextAvailable(context: Context?, block: (Context) -> Unit) {
        context?.let(block)
    }
}
