// Part of the backend replacement (see Backend.java): the music catalog it serves, read from
// data/catalog.json beside this class (artists, releases, tracks with their mood sliders, quick
// moods, products, legal pages, media), and the files in data/ (art, audio, video, legal pages).
// Mood sliders are on the app's scale: the steps of its sliders, 0 (none) to 7.
package com.telvedex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    static final String[] SLIDERS = {"sensual", "tender", "happy", "angry", "tempo"};

    final JsonObject root;
    final Map<String, JsonObject> artists = new LinkedHashMap<>();
    final Map<String, JsonObject> releases = new LinkedHashMap<>();
    final Map<String, JsonObject> tracks = new LinkedHashMap<>();
    final Map<String, JsonObject> moods = new LinkedHashMap<>();

    Catalog() {
        try (InputStream in = Catalog.class.getResourceAsStream("data/catalog.json")) {
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("catalog.json is missing", e);
        }
        index("artists", artists);
        index("releases", releases);
        index("tracks", tracks);
        index("moods", moods);
    }

    private void index(String name, Map<String, JsonObject> into) {
        for (var item : root.getAsJsonArray(name)) {
            into.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
        }
    }

    /** The bytes of a file under data/, or null when there is none. */
    byte[] file(String path) {
        if (path.contains("..")) {
            return null;
        }
        try (InputStream in = Catalog.class.getResourceAsStream("data/" + path)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    String artistOf(JsonObject track) {
        return releases.get(track.get("release").getAsString()).get("artist").getAsString();
    }

    List<String> tracksOfRelease(String releaseId) {
        List<String> out = new ArrayList<>();
        tracks.forEach((id, t) -> {
            if (t.get("release").getAsString().equals(releaseId)) {
                out.add(id);
            }
        });
        return out;
    }

    List<String> tracksOfArtist(String artistId) {
        List<String> out = new ArrayList<>();
        tracks.forEach((id, t) -> {
            if (artistOf(t).equals(artistId)) {
                out.add(id);
            }
        });
        return out;
    }

    List<String> releasesOfArtist(String artistId) {
        List<String> out = new ArrayList<>();
        releases.forEach((id, r) -> {
            if (r.get("artist").getAsString().equals(artistId)) {
                out.add(id);
            }
        });
        return out;
    }

    /** The mean of the tracks' sliders, as the app's Sliders JSON. */
    JsonObject meanSliders(List<String> trackIds) {
        JsonObject out = new JsonObject();
        for (String slider : SLIDERS) {
            int sum = 0;
            for (String id : trackIds) {
                sum += tracks.get(id).getAsJsonObject("sliders").get(slider).getAsInt();
            }
            out.addProperty(slider, trackIds.isEmpty() ? 0 : sum / trackIds.size());
        }
        out.addProperty("masterSlider", "none");
        return out;
    }

    /** Sum of the slider differences between a track and the wanted sliders. */
    int distance(String trackId, int[] wanted) {
        JsonObject sliders = tracks.get(trackId).getAsJsonObject("sliders");
        int sum = 0;
        for (int i = 0; i < SLIDERS.length; i++) {
            sum += Math.abs(sliders.get(SLIDERS[i]).getAsInt() - wanted[i]);
        }
        return sum;
    }

    /** True when the item's name or title, or its artist's name, holds the text, ignoring case. */
    boolean matches(JsonObject item, String text) {
        String name = item.has("name") ? item.get("name").getAsString() : item.get("title").getAsString();
        String artist = item.has("release") ? artists.get(artistOf(item)).get("name").getAsString()
                : item.has("artist") ? artists.get(item.get("artist").getAsString()).get("name").getAsString() : "";
        text = text.toLowerCase();
        return name.toLowerCase().contains(text) || artist.toLowerCase().contains(text);
    }

    JsonArray array(String name) {
        return root.getAsJsonArray(name);
    }
}
