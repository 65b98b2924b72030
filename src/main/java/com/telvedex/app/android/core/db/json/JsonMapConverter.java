/*
 * Converts string-keyed maps with arbitrary values to JSON and back. The constructor builds a Gson
 * that has NumberAwareObjectTypeAdapter registered for the map type. fromJson reads through that
 * Gson, so the values it returns come from that adapter. toJson writes with the same instance.
 */
package com.telvedex.app.android.core.db.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvedex.app.android.core.json.NumberAwareObjectTypeAdapter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class JsonMapConverter {

    private final Gson gson;

    public JsonMapConverter() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // The type registered here and the type fromJson asks for are both Map<String, ? extends
        // Object>. Gson compares types by structure, so the adapter is the one used when fromJson
        // reads that type.
        gsonBuilder.registerTypeAdapter(new ObjectMapTypeToken().getType(), new NumberAwareObjectTypeAdapter());
        gson = gsonBuilder.create();
    }

    public final Map<String, Object> fromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // If the input is the JSON literal null, Gson returns null and the check below throws.
        Object type = gson.fromJson(value, new StringMapTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(type, "gson.fromJson(value, obj\u2026<String, Any>>() {}.type)");
        return (Map) type;
    }

    public final String toJson(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        String tmp = gson.toJson(map);
        Intrinsics.checkNotNullExpressionValue(tmp, "gson.toJson(map)");
        return tmp;
    }

}
