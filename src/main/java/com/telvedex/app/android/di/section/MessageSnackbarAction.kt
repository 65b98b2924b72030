/*
 * Resolves its stored string resource against a context and shows the text as a snackbar on the
 * view.
 */
package com.telvedex.app.android.di.section

import android.content.Context
import android.view.View
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper

internal class MessageSnackbarAction(private val messageStringId: Int) {

    fun show(context: Context, view: View) {
        FeedbackHelper.showSnackbar(view, context.getString(messageStringId))
    }
}
