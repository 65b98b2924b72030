/*
 * Boolean condition that holds while the fragment reports isNotSearching; invoke delegates to
 * canShow.
 */
package com.telvedex.app.android.feature.telvedex

internal class SlidersGuideCondition(
  private val fragment: TelvedexFragment,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return canShow()
    }

    fun canShow(): Boolean = fragment.isNotSearching
}
