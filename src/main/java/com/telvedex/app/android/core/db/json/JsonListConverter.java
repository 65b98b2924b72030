/*
 * Converts a list of strings to a JSON array string and back using one Gson instance held for the
 * converter's lifetime.
 */
package com.telvedex.app.android.core.db.json;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JsonListConverter {

    private final Gson gson = new Gson();

    public final List<String> fromJson(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A JSON literal null makes Gson return null, which the next check rejects with an
        // exception instead of returning it.
        Object type = gson.fromJson(value, new StringListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(type, "gson.fromJson(value, obj\u2026<List<String>>() {}.type)");
        return (List) type;
    }

    public final String toJson(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "map");
        // The parameter is labelled "map" in the null check, so a failure message names "map"
        // although the argument is a list.
        String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(map)");
        return json;
    }

}
