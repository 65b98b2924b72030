/*
 * Captures Map<String, ? extends String> at run time, so Gson can read string maps.
 */
package com.telvedex.app.android.offline.room;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
    StringMapTypeToken() {}
}
