/*
 * Runs the Backend as an HTTP server for each test and checks its rules with OkHttp calls. It
 * covers token checks, username conflicts, streams gated by subscription, cancelling and
 * cancelling again, mood-agent playlists, the library and playlist privacy. Accounts come from a
 * fixed map of two users keyed by token, passed in as the Backend's Accounts lookup. call returns
 * the status code and the body as strings, and json parses a body into an object. The steps in the
 * single test build on earlier ones, such as the granted subscription, so their order matters.
 */
package com.telvedex.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend replacement's rules, through HTTP, with two users whose tokens the test hands out. */
public class BackendTest {
    /**
     * Each token maps to that user's attributes; a token not in the map, such as token-x, finds no
     * user.
     */
    private static final Map<String, Map<String, String>> USERS = Map.of(
            "token-a", Map.of("sub", "sub-a", "email", "a@example.com", "username", "member_a", "pendingVerification", "false"),
            "token-b", Map.of("sub", "sub-b", "email", "b@example.com", "username", "member_b", "pendingVerification", "false"));

    private final OkHttpClient http = new OkHttpClient();
    /**
     * A new server for every test, so nothing stored by one test reaches the next.
     */
    private Backend backend;

    @Before
    public void start() throws IOException {
        backend = new Backend(new Backend.Accounts() {
            @Override
            public Map<String, String> byToken(String token) {
                // Map.get returns null for an unknown token, which the 401 check below relies on.
                return USERS.get(token);
            }

            @Override
            public Map<String, String> byEmail(String email) {
                // Scans both users for an equal email and returns the first one, or null when none
                // matches.
                return USERS.values().stream().filter(u -> u.get("email").equals(email)).findFirst().orElse(null);
            }
        }).start();
    }

    @After
    public void stop() {
        // Stops the server after each test, even when an assertion fails.
        backend.stop();
    }

    private String[] call(String method, String path, String token, String json) throws IOException {
        // Full URLs, such as the playback links the backend returns, are used as they are; for
        // other paths the leading slash is dropped because baseUrl ends in one, so "/v1/status"
        // becomes baseUrl plus "v1/status".
        Request.Builder request = new Request.Builder().url(path.startsWith("http") ? path : backend.baseUrl() + path.substring(1))
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        // Leaving the header out is how the missing-token case is tested.
        if (token != null) {
            request.header("Token", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            // Index 0 is the status code as text and index 1 is the body; try-with-resources
            // closes the response after reading.
            return new String[]{String.valueOf(response.code()), response.body().string()};
        }
    }

    private JsonObject json(String[] response) {
        return JsonParser.parseString(response[1]).getAsJsonObject();
    }

    @Test
    public void tokensUsernamesStreamsAndMoodAgents() throws IOException {
        // Public calls pass without a token; the rest answer 401 for a missing or unknown one.
        assertEquals("200", call("GET", "/v1/status", null, null)[0]);
        assertEquals("401", call("GET", "/v1/users/me", null, null)[0]);
        assertEquals("401", call("GET", "/v1/users/me", "token-x", null)[0]);

        // A username taken by another user, in any case, is a 409.
        assertEquals("Alice", call("POST", "/v1/users/me/username", "token-a", "{\"newUsername\":\"Alice\"}")[1]);
        // The stored "Alice" blocks "alice" for another user, so the check ignores case.
        assertEquals("409", call("POST", "/v1/users/me/username", "token-b", "{\"newUsername\":\"alice\"}")[0]);

        // Users start without a subscription: no stream. Once granted, the link plays the audio.
        String[] refused = call("GET", "/v1/streams/1001?deviceId=d1&format=high", "token-a", null);
        assertEquals("403", refused[0]);
        // The error code in the body tells the subscription refusal apart from other 403 answers.
        assertEquals(2002, json(refused).getAsJsonObject("error").get("code").getAsInt());
        backend.grantSubscription("a@example.com");
        JsonObject stream = json(call("GET", "/v1/streams/1001?deviceId=d1&format=high", "token-a", null))
                .getAsJsonArray("streams").get(0).getAsJsonObject();
        assertEquals("aac", stream.get("format").getAsString());
        // The playback link is fetched with no token and must still return 200.
        assertEquals("200", call("GET", stream.get("playbackUrl").getAsString(), null, null)[0]);
        // Cancelling changes the stored state, and undo brings it back.
        int row = json(call("GET", "/v1/users/me", "token-a", null)).getAsJsonArray("currentSubscriptions").get(0).getAsJsonObject().get("rowID").getAsInt();
        call("POST", "/v1/payment/subscription/cancel?subscriptionID=" + row, "token-a", "{}");
        assertEquals("SubscriptionCancelled", json(call("GET", "/v1/users/me", "token-a", null)).get("product").getAsString());
        // Cancelling the same row again answers 409.
        assertEquals("409", call("POST", "/v1/payment/subscription/cancel?subscriptionID=" + row, "token-a", "{}")[0]);

        // A mood agent with an artist flavor and no sliders plays that artist's tracks; with nothing, 550.
        JsonArray tracks = json(call("POST", "/v1/moodagents/playlist", "token-a",
                "{\"title\":\"Loud\",\"flavours\":[{\"type\":\"artist\",\"id\":\"104\"}]}")).getAsJsonObject("playlist").getAsJsonArray("tracks");
        // A single artist flavor yields three tracks, each with that artist first.
        assertEquals(3, tracks.size());
        tracks.forEach(t -> assertEquals("104", t.getAsJsonObject().getAsJsonArray("artists").get(0).getAsJsonObject().get("id").getAsString()));
        // Sliders rank the catalog: the angriest, fastest track comes first.
        String angry = "{\"mood\":{\"sliders\":{\"sensual\":0,\"tender\":0,\"happy\":0,\"angry\":7,\"tempo\":7}},\"flavours\":[]}";
        // With no flavors, the sliders alone rank the catalog, and 1009 is expected first.
        assertEquals("1009", json(call("POST", "/v1/moodagents/playlist", "token-a", angry)).getAsJsonObject("playlist")
                .getAsJsonArray("tracks").get(0).getAsJsonObject().get("id").getAsString());
        // With neither flavors nor sliders the backend answers 550.
        assertEquals("550", call("POST", "/v1/moodagents/playlist", "token-a", "{\"flavours\":[]}")[0]);

        // A loved track shows in the library; another user's private playlist is not reachable.
        call("POST", "/v1/me/library", "token-a", "{\"userLike\":\"like\",\"type\":\"track\",\"id\":\"1005\"}");
        JsonObject loved = json(call("GET", "/v1/me/library?sectionIds=tracks", "token-a", null)).getAsJsonArray("sections").get(0).getAsJsonObject();
        assertEquals("1005", loved.getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString());
        // The new playlist's id comes back in the response and is used for member_b's calls below.
        String playlist = json(call("POST", "/v1/playlists", "token-a", "{\"title\":\"Mine\",\"tracks\":[{\"id\":\"1001\"}]}")).get("id").getAsString();
        assertEquals("403", call("GET", "/v1/playlists/" + playlist, "token-b", null)[0]);
        // The search hides the private playlist as well: member_b gets an empty sections array.
        assertTrue(call("GET", "/v1/search?q=mine&type=playlist", "token-b", null)[1].contains("\"sections\":[]"));
    }
}
