/*
 * Pairs of methods turn model objects, string-keyed maps and track lists into JSON text and back,
 * mostly through the shared Gson instance. Generic maps and lists are read through the TypeToken
 * subclasses in this package, because a plain Class cannot carry their type arguments. Null
 * handling differs by method: some return null for null input, and the rest hand the value
 * straight to Gson.
 */
package com.telvedex.app.android.offline.room;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telvedex.app.android.api.v1.model.Mood;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Sliders;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class GsonConverter {
    private final Gson gson = new Gson();

    public final JsonElement jsonToJsonElement(String data) {
        // Parses the text into a generic tree using a Gson created for this call; null input gives
        // null.
        return data != null ? new Gson().fromJson(data, JsonElement.class) : null;
    }

    public final String jsonElementToString(JsonElement jsonElement) {
        // JsonElement.toString writes compact JSON, so the result is equivalent to what was parsed
        // but without its original whitespace.
        return jsonElement != null ? jsonElement.toString() : null;
    }

    public final String releaseMapToJson(Map<String, Release> release) {
        return gson.toJson(release);
    }

    public final String stringMapToJson(Map<String, String> stringMap) {
        return gson.toJson(stringMap);
    }

    public final String moodToJson(Mood mood) {
        // A null Mood yields null here instead of being passed to Gson.
        return mood != null ? gson.toJson(mood) : null;
    }

    public final String playlistToJson(Playlist playlist) {
        return gson.toJson(playlist);
    }

    public final String slidersToJson(Sliders sliders) {
        return gson.toJson(sliders);
    }

    public final Map<String, Release> jsonToReleaseMap(String data) {
        // getType gives Map<String, ? extends Release>, so Gson builds Release values instead of
        // generic maps.
        Type type = new ReleaseMapTypeToken().getType();
        return gson.fromJson(data, type);
    }

    public final Map<String, String> jsonToStringMap(String data) {
        Type type = new StringMapTypeToken().getType();
        return gson.fromJson(data, type);
    }

    public final Mood jsonToMood(String mood) {
        return mood != null ? gson.fromJson(mood, Mood.class) : null;
    }

    public final Playlist jsonToPlaylist(String playlist) {
        return playlist != null ? gson.fromJson(playlist, Playlist.class) : null;
    }

    public final Sliders jsonToSliders(String slidersString) {
        return gson.fromJson(slidersString, Sliders.class);
    }

    public final List<Track> jsonToTrackList(String playlistTracks) {
        // The token supplies List<? extends Track>, so each array element becomes a Track.
        Type type = new TrackListTypeToken().getType();
        return gson.fromJson(playlistTracks, type);
    }

    public final User jsonToUser(String user) {
        return user != null ? gson.fromJson(user, User.class) : null;
    }

    public final String trackListToJson(List<Track> tracks) {
        return gson.toJson(tracks);
    }

    public final String userToJson(User user) {
        return gson.toJson(user);
    }

    public GsonConverter() {
        super();
    }
}
