/*
 * Captures Map<String, ? extends Release> at run time, so GsonConverter can read JSON objects into
 * release maps.
 */
package com.telvedex.app.android.offline.room;

import com.google.gson.reflect.TypeToken;
import com.telvedex.app.android.api.v1.model.Release;

import java.util.Map;

public final class ReleaseMapTypeToken extends TypeToken<Map<String, ? extends Release>> {
    ReleaseMapTypeToken() {}
}
