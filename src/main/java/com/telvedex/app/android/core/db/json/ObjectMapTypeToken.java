/*
 * Gson type token that captures Map<String, ? extends Object> for registering adapters.
 */
package com.telvedex.app.android.core.db.json;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ObjectMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    ObjectMapTypeToken() {}
}
