/*
 * Removes the first dropCount frames from an exception's recorded stack trace, in place.
 */
package com.telvedex.app.android.extensions

fun Exception.trimStackTrace(dropCount: Int) {
    this.stackTrace = this.stackTrace.drop(dropCount).toTypedArray()
}
