/*
 * Deserializes a Section with a separate Gson built by GsonFactory. It then replaces the Section's
 * title and subtitle with values resolved through TitleResolver from the raw titleKey and
 * subTitleKey fields.
 */
package com.telvedex.app.android.core.json

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.strings.StringProvider
import com.telvedex.app.android.strings.TitleResolver
import java.lang.reflect.Type

class SectionDeserializer(stringResourceManager: StringProvider) : JsonDeserializer<Section> {

    private val gson: Gson = GsonFactory.createGson(stringResourceManager).create()
    private val resources: TitleResolver = TitleResolver(stringResourceManager)

    override fun deserialize(jsonElement: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Section {
        val jsonObject = jsonElement.asJsonObject

        // Keys are read from the raw JSON before mapping; an absent key gives null, which is
        // passed to resolveTitle as is.
        val titleKey = jsonObject.get("titleKey")?.asString
        val subTitleKey = jsonObject.get("subTitleKey")?.asString

        val section = gson.fromJson(jsonElement, Section::class.java)

        // A null title or subtitle falls back to an empty string before resolution, and copy
        // leaves every other field unchanged.
        val title = resources.resolveTitle(titleKey, section.title ?: "")
        val subTitle = resources.resolveTitle(subTitleKey, section.subTitle ?: "")

        return section.copy(title = title, subTitle = subTitle)
    }
}
