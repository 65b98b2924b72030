/*
 * Wraps Glide requests made through GlideApp for three uses: delivering a drawable as
 * EventLiveData, loading a URL into an ImageView, and warming the disk cache. loadDrawable and
 * loadUrlDrawable only build a request and pass it to loadRequest. loadRequest applies the
 * caller's hook, adds a cross-fade, and attaches a BitmapTarget. That target posts the result,
 * transformed if a transform was given, to the returned live data.
 */
package com.telvedex.app.android.core.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.core.framework.glide.GlideApp

object GlideImageLoader {

    /**
     * Receives the finished drawable and forwards it to the live data. postValue lets delivery
     * happen off the main thread.
     */
    class BitmapTarget(
        private val transform: ((BitmapDrawable) -> Drawable)?,
        private val liveData: EventLiveData<Drawable>
    ) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (transform != null) {
                // When a transform is given, the resource must be a BitmapDrawable; any other
                // drawable type fails the cast.
                liveData.postValue(transform.invoke(resource as BitmapDrawable))
            } else {
                liveData.postValue(resource)
            }
        }
    }

    fun tintDrawable(
        context: Context,
        drawable: Drawable,
        tint: Int
    ): Drawable {
        var drawable = drawable
        // mutate() lets the tint change this drawable without changing others that share the same
        // constant state.
        drawable = drawable.mutate()
        DrawableCompat.setTint(drawable, tint)
        return drawable
    }

    fun loadDrawable(
        context: Context,
        drawable: Drawable? = null,
        configure: ((RequestBuilder<Drawable>) -> Unit)? = null,
        transform: ((BitmapDrawable) -> Drawable)? = null
    ) : EventLiveData<Drawable>{
        val requestBuilder = GlideApp.with(context).load(drawable)
        return loadRequest(requestBuilder, configure, transform)
    }

    fun loadUrlDrawable(
        context: Context,
        url: String?,
        configure: ((RequestBuilder<Drawable>) -> Unit)? = null,
        transform: ((BitmapDrawable) -> Drawable)? = null
    ) : EventLiveData<Drawable>{
        val requestBuilder = GlideApp.with(context).load(url)
        return loadRequest(requestBuilder, configure, transform)
    }

    fun loadRequest(
        requestBuilder: RequestBuilder<Drawable>,
        configure: ((RequestBuilder<Drawable>) -> Unit)?,
        transform: ((BitmapDrawable) -> Drawable)?
    ) : EventLiveData<Drawable> {
        val liveData = EventLiveData<Drawable>()
        val target = BitmapTarget(transform, liveData)
        // The hook runs before the cross-fade is added and the target is attached, so its changes
        // apply to this request.
        configure?.invoke(requestBuilder)
        requestBuilder
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(target)
        return liveData
    }

    fun loadIntoView(
            target: ImageView,
            url: String,
            drawable:Drawable? = null,
            configure: ((RequestBuilder<Drawable>) -> Unit)? = null
    ) {
        // The request is bound to the view. The hook is applied after the placeholder and
        // cross-fade, so it can override them.
        GlideApp.with(target)
            .load(url)
            .placeholder(drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .also { configure?.invoke(it) }
            .into(target)
    }

    /**
     * DiskCacheStrategy.DATA stores the downloaded source data on disk, so a later load of the
     * same URL can be served from the cache.
     */
    fun preload(context: Context, url: String) {
        GlideApp.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
    }
}
