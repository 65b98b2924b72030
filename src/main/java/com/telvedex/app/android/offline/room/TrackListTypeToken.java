/*
 * Captures List<? extends Track> at run time, so GsonConverter can read JSON arrays into track
 * lists.
 */
package com.telvedex.app.android.offline.room;

import com.google.gson.reflect.TypeToken;
import com.telvedex.app.android.api.v1.model.Track;

import java.util.List;

public final class TrackListTypeToken extends TypeToken<List<? extends Track>> {
    TrackListTypeToken() {}
}
