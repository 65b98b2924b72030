/*
 * Splits a Telvedex into one DbFlavor row per item, keyed by the telvedex id and the item's id and
 * type. toJson turns such rows back into an array of id/type objects.
 */
package com.telvedex.app.android.core.db.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telvedex.app.android.api.v1.model.Telvedex

data class DbFlavor(
    var telvedexId: String,
    var baseItemId: String,
    var baseItemType: String
) {
    /**
     * Declared outside the constructor, so it is not part of equals, hashCode, copy or toString.
     */
    var id: Long = 0

    companion object {
        /**
         * Rows follow the item order, and an empty item list gives an empty list.
         */
        fun fromTelvedex(source: Telvedex): List<DbFlavor> =
            source.getItemsAsObjects().map { DbFlavor(source.id, it.id, it.typeString) }

        /**
         * Writes each row as "id" and "type" from baseItemId and baseItemType; telvedexId is left
         * out.
         */
        fun toJson(dbFlavors: List<DbFlavor>): JsonElement =
            Gson().toJsonTree(dbFlavors.map { dbFlavor ->
                JsonObject().also { flavorObj ->
                    flavorObj.addProperty("id", dbFlavor.baseItemId)
                    flavorObj.addProperty("type", dbFlavor.baseItemType)
                }
            }) ?: JsonArray()

    }
}
