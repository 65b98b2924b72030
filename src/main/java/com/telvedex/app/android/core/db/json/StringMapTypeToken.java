/*
 * Gson type token that captures Map<String, ? extends Object> for reading maps.
 */
package com.telvedex.app.android.core.db.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    StringMapTypeToken() {}
}
