/*
 * Turns JSON objects into concrete BaseItem subclasses by reading their "type" field and mapping
 * the object with a private Gson instance. That instance has this deserializer registered for
 * BaseItem, so nested BaseItem fields inside the concrete types are dispatched the same way.
 * Telvedex items flagged as quick moods get a localized title after mapping.
 */
package com.telvedex.app.android.core.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.strings.StringProvider
import com.telvedex.app.android.strings.TitleResolver
import com.telvedex.app.android.feature.feed.FeedItem
import java.lang.reflect.Type

class BaseItemDeserializer(stringResourceManager: StringProvider) : JsonDeserializer<BaseItem> {

    private val delegate: Gson
    private val resources: TitleResolver

    init {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(BaseItem::class.java, this)
        delegate = builder.create()
        resources = TitleResolver(stringResourceManager)
    }

    /**
     * Only quick-mood items change: the title is resolved from titleKey, with the current title or
     * an empty string as fallback, and copy keeps every other field.
     */
    private fun localizeQuickMood(telvedex: Telvedex): Telvedex = if (telvedex.quickMood) {
        val title = resources.resolveTitle(telvedex.titleKey, telvedex.title ?: "")
        telvedex.copy(title = title)
    } else {
        telvedex
    }

    override fun deserialize(jsonElement: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseItem {

        val jsonObject = jsonElement.asJsonObject
        // A missing "type" key fails here with a NullPointerException; an unknown value reaches
        // the IllegalStateException below.
        val type = jsonObject.get("type").asString

        // Each branch asks for a concrete class rather than BaseItem, so the delegate maps the top
        // level with its default reflection adapter instead of calling back into this method.
        return when (type) {
            BaseItem.Type.TRACK.type -> delegate.fromJson(jsonObject, Track::class.java)
            BaseItem.Type.ARTIST.type -> delegate.fromJson(jsonObject, Artist::class.java)
            BaseItem.Type.RELEASE.type -> delegate.fromJson(jsonObject, Release::class.java)
            BaseItem.Type.PLAYLIST.type -> delegate.fromJson(jsonObject, Playlist::class.java)
            BaseItem.Type.TELVEDEX.type -> localizeQuickMood(delegate.fromJson(jsonObject, Telvedex::class.java))
            BaseItem.Type.USER.type -> delegate.fromJson(jsonObject, User::class.java)
            BaseItem.Type.FEED_ITEM.type -> delegate.fromJson(jsonObject, FeedItem::class.java)
            else -> throw IllegalStateException("Unsupported item type")
        }
    }

}
