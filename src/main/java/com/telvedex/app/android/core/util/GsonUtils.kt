/*
 * Holds JSON helpers built on one lazily created Gson instance, which toJsonArray and toJsonObject
 * obtain through getGson.
 */
package com.telvedex.app.android.core.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telvedex.app.android.api.v1.model.BaseItem

object GsonUtils {

    private val gsonHolder: Gson by lazy {
        Gson()
    }

    /**
     * Any parse failure, including input whose root is not an array, gives an empty array instead
     * of throwing.
     */
    fun parseJsonArray(content: String?): JsonArray = try {
        JsonParser().parse(content).asJsonArray
    } catch (e: Exception) {
        JsonArray()
    }

    fun toJsonArray(list: List<BaseItem>): JsonArray
            = JsonArray().also { jsonArray -> list.forEach { jsonArray.add(getGson().toJsonTree(it))  } }

    /**
     * The cast throws if obj serializes to something other than a JSON object, such as a string or
     * a list.
     */
    fun toJsonObject(obj: Any): JsonObject
            = getGson().toJsonTree(obj) as JsonObject

    /** Copies the given [properties] of every element that contains all of them into a new array */
    fun pickProperties(sourceArray: JsonArray?, vararg properties: String): JsonArray {
        val resultArray = JsonArray()
        sourceArray?.forEach {
            // Every element must be a JSON object, or asJsonObject throws.
            val jsonObj = it.asJsonObject
            if (properties.all { jsonObj.has(it) }) {
                val pickedObj = JsonObject()
                // deepCopy keeps the result independent of the source. For example, picking "id"
                // and "name" turns {"id":1,"name":"a","x":2} into {"id":1,"name":"a"}, and
                // {"id":2} is skipped.
                properties.forEach { prop -> pickedObj.add(prop, jsonObj.get(prop).deepCopy()) }
                resultArray.add(pickedObj)
            }
        }

        return resultArray
    }

    fun getGson() = gsonHolder
}
