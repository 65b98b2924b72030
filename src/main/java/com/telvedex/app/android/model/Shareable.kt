/*
 * Adds share support to displayable items: every implementer is shareable and gets the general
 * share label unless it overrides these defaults.
 */
package com.telvedex.app.android.model

import android.content.Context
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.display.value.EventLiveData

interface Shareable : Displayable, BaseItem {

    /**
     * @return true if this item is shareable; true by default
     */
    val isShareable: Boolean
        get() = true

    /**
     * @return the text for the share action: by default the general share label. Each call builds
     * a new event, so callers never share one.
     */
    fun getShareAction(context: Context): EventLiveData<out CharSequence?> =
        EventLiveData(context.getString(R.string.general_share))
}
