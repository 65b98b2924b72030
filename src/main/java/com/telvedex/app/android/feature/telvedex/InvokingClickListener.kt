/*
 * Adapts a Kotlin lambda to View.OnClickListener; the clicked view is not passed to the lambda.
 */
package com.telvedex.app.android.feature.telvedex

import android.view.View

internal class InvokingClickListener(private val action: () -> Unit) : View.OnClickListener {
  override fun onClick(view: View) {
    action()
  }
}
