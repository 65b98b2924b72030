/*
 * Defines what an item supplies to be drawn: a title, a subtitle and a drawable chosen per
 * BaseItemPresentStyle, each as an observable EventLiveData.
 */
package com.telvedex.app.android.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.telvedex.app.android.display.value.EventLiveData

interface Displayable {
    fun getDisplayTitle(context: Context): EventLiveData<out CharSequence?>
    fun getDisplaySubtitle(context: Context): EventLiveData<out CharSequence?>
    fun getDisplayDrawable(context: Context, style: BaseItemPresentStyle, callback: ((RequestBuilder<Drawable>) -> Unit)? = null
    ): EventLiveData<out Drawable?>

    fun getDefaultDrawable(context: Context, ressourceId: Int, callback: ((RequestBuilder<Drawable>) -> Unit)?
    ): EventLiveData<Drawable?> {
        return EventLiveData<Drawable?>().apply {
            // The resource is loaded synchronously and published at once.
            val value = ContextCompat.getDrawable(context, ressourceId)
            setValue(value)
        }
    }

    fun hasDataToShow(): Boolean {
        return true
    }
}
