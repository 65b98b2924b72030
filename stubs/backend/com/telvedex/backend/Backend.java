// Backend replacement: a small working stand-in for the app's own backend (the API host of
// paging/network/ApiEndpoints.java), which can't be had here. It serves every endpoint the app's
// Retrofit interfaces call, on 127.0.0.1 at a free port (JDK HTTP server, Gson), started in-process
// by the tests and the README's start command; the app reaches it through the system property
// telvedex.backend.url (ApiEndpoints.HOST_PROPERTY) set to baseUrl(). It works on the catalog in
// data/ (Catalog.java) and keeps users, library, playlists, mood agents, shares, stream links and
// tracking events in memory. Tokens are the Cognito stand-in's (stubs/sdk). Users start without a
// subscription and payments never complete; only a test's own call (grantSubscription) gives one.
package com.telvedex.backend;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    /**
     * Who a token or an email belongs to. Maps hold "sub", "email" and "username"; an email's map
     * also "pendingVerification" and the attributes signed up with. Null when unknown.
     */
    public interface Accounts {
        Map<String, String> byToken(String token);

        Map<String, String> byEmail(String email);
    }

    /**
     * The Cognito stand-in's user pool, whose tokens the app sends in its "Token" header, and the
     * Facebook stand-in's tokens (a user signed in with Facebook is known by its Facebook id).
     */
    public static final Accounts COGNITO = new Accounts() {
        @Override
        public Map<String, String> byToken(String token) {
            Map<String, String> user = CognitoUserPool.lookupToken(token);
            String facebookId = user == null ? com.facebook.AccessToken.lookupUserId(token) : null;
            return facebookId == null ? user : Map.of("sub", "facebook-" + facebookId);
        }

        @Override
        public Map<String, String> byEmail(String email) {
            return CognitoUserPool.lookupEmail(email);
        }
    };

    private static final Set<String> ACTIVE = Set.of("PreTrialActive", "PreTrialExpiring", "TrialActive", "TrialCancelled",
            "SubscriptionActive", "SubscriptionCancelled", "Voucher");
    /** The fields of a mood agent that the server keeps; others the app sends (its local caches and states) are dropped. */
    private static final Set<String> AGENT_FIELDS = Set.of("id", "type", "title", "titleKey", "description", "flavourDescription", "mood",
            "visualSliders", "coverUrl", "flavours", "privacy", "createdDate", "quickMood");

    /** One signed-in user's record and the state that belongs to it. */
    private static final class Account {
        final JsonObject user = new JsonObject();
        final Map<String, String> likes = new LinkedHashMap<>();
        final Set<String> downloads = new LinkedHashSet<>();
        byte[] picture;
        String device;
    }

    /** A stored playlist, mood agent or share, with its owner. */
    private static final class Owned {
        final String owner;
        final JsonObject data;

        Owned(String owner, JsonObject data) {
            this.owner = owner;
            this.data = data;
        }
    }

    /** A playback link: the track it plays, for whom, from which device, until when. */
    private record Grant(String trackId, String userId, String device, long expires, boolean offline) {
    }

    private static final class Failure extends RuntimeException {
        final int code;
        final JsonElement body;

        Failure(int code, JsonElement body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange exchange;
        final String body;
        String arg;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        int q(String name, int fallback) {
            try {
                return Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail(400, "A JSON object is expected");
            }
        }
    }

    private final Accounts accounts;
    private final Catalog catalog = new Catalog();
    private final Map<String, Account> users = new LinkedHashMap<>();
    private final Map<String, Owned> playlists = new LinkedHashMap<>();
    private final Map<String, Owned> agents = new LinkedHashMap<>();
    private final Map<Long, Owned> shares = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private final Map<String, String> orders = new HashMap<>();
    private final Map<String, Integer> playCounts = new HashMap<>();
    private final Map<String, Integer> answered = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private String appStatus;
    private long sequence = 1000;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    public Backend() {
        this(COGNITO);
    }

    public Backend(Accounts accounts) {
        this.accounts = accounts;
        appStatus = catalog.root.getAsJsonObject("status").get("status").getAsString();
    }

    public synchronized Backend start() throws IOException {
        // Started again after stop(), it takes its port back, so the app's base URL still holds
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), baseUrl == null ? 0 : java.net.URI.create(baseUrl).getPort()), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The root URL with its trailing slash, for the telvedex.backend.url setting. */
    public String baseUrl() {
        return baseUrl;
    }

    // Test hooks: a test's own calls, never reached over HTTP.

    /** Gives the user with this email an active subscription for 30 days, paid with Adyen. */
    public synchronized void grantSubscription(String email) {
        Account account = accountByEmail(email);
        long now = now();
        long end = now + 30L * 24 * 3600;
        JsonObject row = obj("rowID", (int) ++sequence, "productID", 1, "providerID", 0, "userID", account.user.get("id").getAsString(),
                "transactionID", "grant-" + sequence, "startDateInt", (int) now, "endDateInt", (int) end,
                "startDate", date(now), "endDate", date(end), "sevenDigitalUpdated", false, "dynamoDBUpdated", false);
        JsonArray rows = new JsonArray();
        rows.add(row);
        account.user.add("currentSubscriptions", rows);
        account.user.addProperty("product", "SubscriptionActive");
        account.user.addProperty("productExpiryDate", end);
    }

    /** Lets the subscription of the user with this email run out unrenewed. */
    public synchronized void expireSubscription(String email) {
        accountByEmail(email).user.addProperty("product", "SubscriptionExpired");
        accountByEmail(email).user.addProperty("productExpiryDate", now());
    }

    /** Moves the user with this email to a country; users outside the served countries get 451. */
    public synchronized void setCountry(String email, String country) {
        accountByEmail(email).user.addProperty("country", country);
    }

    /** Moves the user who signs in with Facebook under this Facebook id to a country, as setCountry does. */
    public synchronized void setFacebookCountry(String facebookId, String country) {
        users.computeIfAbsent("facebook-" + facebookId, sub -> newAccount(Map.of("sub", sub))).user.addProperty("country", country);
    }

    /** Sets what GET /v1/status answers: "ok", "notification" or "block". */
    public synchronized void setAppStatus(String status) {
        appStatus = status;
    }

    /** The tracking events received so far. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** How many requests to this path (such as "/v1/me/library") have been answered so far. */
    public synchronized int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    // HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Call call = new Call(exchange);
            Object out;
            synchronized (this) {
                answered.merge(call.path, 1, Integer::sum);
                out = dispatch(call);
            }
            if (out instanceof byte[] file) {
                type = contentType(call.path);
                bytes = file;
                String range = exchange.getRequestHeaders().getFirst("Range");
                if (range != null && range.startsWith("bytes=")) {
                    String[] ends = range.substring(6).split("-", 2);
                    int from = Integer.parseInt(ends[0]);
                    int to = ends[1].isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(ends[1]), file.length - 1);
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
                    bytes = java.util.Arrays.copyOfRange(file, from, to + 1);
                    code = 206;
                }
            } else if (out instanceof String text) {
                type = "text/plain; charset=utf-8";
                bytes = text.getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure failure) {
            code = failure.code;
            bytes = failure.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            bytes = error(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(code, head ? -1 : bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            if (!head) {
                body.write(bytes);
            }
        }
    }

    private static String contentType(String path) {
        return path.endsWith(".png") ? "image/png" : path.endsWith(".m4a") || path.startsWith("/play/") ? "audio/mp4"
                : path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
    }

    private Object dispatch(Call c) {
        // Public calls: the app sends them without a token (X-Public), or loads files directly.
        if (is(c, "GET", "/files/**")) {
            return found(catalog.file(c.arg), "No such file");
        }
        if (is(c, "GET", "/pictures/*")) {
            Account owner = users.get(c.arg);
            return found(owner == null ? null : owner.picture, "No picture");
        }
        if (is(c, "GET", "/play/*")) {
            return play(c.arg);
        }
        if (c.method.equals("POST") && c.path.endsWith("/clientlog")) {
            return keepEvents(c);
        }
        if (is(c, "GET", "/v1/status")) {
            return status(c);
        }
        if (is(c, "GET", "/v1/static/*") && !c.arg.equals("media")) {
            JsonElement page = catalog.root.getAsJsonObject("legal").get(c.arg);
            return baseUrl + "files/" + found(page, "No such text").getAsString();
        }
        if (is(c, "GET", "/v1/users/me/verification/pending")) {
            // An unknown email has no user name: the app then asks Cognito under the email itself
            Map<String, String> who = accounts.byEmail(c.q("email"));
            return who == null ? obj("username", "", "isPendingVerification", false)
                    : obj("username", who.get("username"), "isPendingVerification", Boolean.parseBoolean(who.get("pendingVerification")));
        }

        Account me = authorize(c);
        String myId = me.user.get("id").getAsString();
        // Users
        if (is(c, "GET", "/v1/users/me")) {
            return me(me);
        }
        if (is(c, "POST", "/v1/users/me")) {
            JsonObject body = c.json();
            for (String field : new String[]{"firstName", "lastName", "birthdate", "description", "language"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    me.user.add(field, body.get(field));
                }
            }
            return me(me);
        }
        if (is(c, "POST", "/v1/users/me/username")) {
            String name = text(c.json(), "newUsername", "").trim();
            if (name.isEmpty()) {
                throw fail(400, "A username is needed");
            }
            for (Account other : users.values()) {
                if (other != me && other.user.has("username") && other.user.get("username").getAsString().equalsIgnoreCase(name)) {
                    throw fail(409, "The username is taken");
                }
            }
            me.user.addProperty("username", name);
            return name;
        }
        if (is(c, "POST", "/v1/users/me/picture")) {
            try {
                me.picture = Base64.getMimeDecoder().decode(c.json().get("imageData").getAsString());
            } catch (RuntimeException e) {
                throw fail(400, "imageData is not a base64 image");
            }
            me.user.addProperty("imageUrl", baseUrl + "pictures/" + myId + "?v=" + ++sequence);
            return me(me);
        }
        if (is(c, "GET", "/v1/users/me/status")) {
            Map<String, String> who = accounts.byEmail(text(me.user, "email", null));
            return obj("cognitoUserCreated", true, "emailVerified", who == null || !Boolean.parseBoolean(who.get("pendingVerification")),
                    "has7DSubscription", subscribed(me), "hasCountry", true, "hasLanguage", me.user.has("language"),
                    "hasOnboarded", me.user.get("onboarded").getAsBoolean(), "telvedexUserId", myId, "isReady", true,
                    "leanplumUserCreated", true, "plan", me.user.has("product") ? me.user.get("product").getAsString() : null);
        }
        if (is(c, "GET", "/v1/users/me/onboarding/status")) {
            return obj("hasOnboarded", me.user.get("onboarded").getAsBoolean());
        }
        if (is(c, "GET", "/v1/onboarding/artists")) {
            JsonArray artists = new JsonArray();
            catalog.artists.keySet().forEach(id -> artists.add(artist(me, id, false)));
            return obj("artists", artists);
        }
        if (is(c, "POST", "/v1/onboarding/artists")) {
            JsonArray chosen;
            try {
                chosen = JsonParser.parseString(c.body).getAsJsonArray();
            } catch (RuntimeException e) {
                throw fail(400, "A list of artists is expected");
            }
            for (JsonElement artist : chosen) {
                found(catalog.artists.get(artist.getAsJsonObject().get("id").getAsString()), "Unknown artist");
            }
            me.user.add("onboardingArtists", chosen);
            me.user.addProperty("onboarded", true);
            return new JsonObject();
        }
        // Browsing
        if (is(c, "GET", "/v1/explore")) {
            return sections(c, exploreSections(me, c));
        }
        if (is(c, "GET", "/v1/feed")) {
            return sections(c, List.of(feed(me, c)));
        }
        if (is(c, "GET", "/v1/search")) {
            return sections(c, search(me, c));
        }
        if (is(c, "GET", "/v1/browse/artist/*")) {
            JsonObject artist = artist(me, c.arg, true);
            List<String> top = new ArrayList<>(catalog.tracksOfArtist(c.arg));
            top.sort(Comparator.comparing(id -> -playCounts.getOrDefault(id, 0)));
            List<JsonObject> content = List.of(
                    section(c, "tracks", null, "Top tracks", "expandablelist", true, top.stream().map(id -> track(me, id)).toList(), "track"),
                    section(c, "releases", "browse_artistreleases", "Releases", "standard", false,
                            newestFirst(catalog.releasesOfArtist(c.arg)).stream().map(id -> release(me, id, false)).toList(), "release"));
            JsonObject sections = sections(c, content);
            return obj("artist", artist, "content", sections, "limit", c.q("limit", 20), "offset", c.q("offset", 0),
                    "total", sections.getAsJsonArray("sections").size());
        }
        if (is(c, "GET", "/v1/browse/release/*")) {
            return release(me, c.arg, true);
        }
        if (is(c, "GET", "/v1/metadata/tracks/*")) {
            return track(me, c.arg);
        }
        if (is(c, "GET", "/v1/static/media")) {
            JsonElement media = catalog.root.getAsJsonObject("media").get(c.q("title"));
            return baseUrl + "files/" + found(media, "No such media").getAsString();
        }
        // Library
        if (is(c, "GET", "/v1/me/library")) {
            return sections(c, library(me, c));
        }
        if (is(c, "POST", "/v1/me/library")) {
            JsonObject body = c.json();
            String type = body.get("type").getAsString();
            String id = body.get("id").getAsString();
            found(item(me, type, id), "Unknown item");
            String like = body.has("userLike") && !body.get("userLike").isJsonNull() ? body.get("userLike").getAsString() : "neutral";
            me.likes.remove(type + ":" + id);
            if (!like.equals("neutral")) {
                me.likes.put(type + ":" + id, like);
            }
            return item(me, type, id);
        }
        if (is(c, "GET", "/v1/me/playlists")) {
            JsonArray list = new JsonArray();
            page(c, owned(playlists, myId)).forEach(id -> list.add(playlist(me, id)));
            return obj("playlists", list);
        }
        // Playlists
        if (is(c, "POST", "/v1/playlists")) {
            JsonObject body = c.json();
            String id = String.valueOf(++sequence);
            JsonObject data = obj("title", text(body, "title", "Playlist"), "userDescription", text(body, "userDescription", ""),
                    "privacy", text(body, "privacy", "private"), "createdDate", now());
            data.add("trackIds", trackIds(body.get("tracks")));
            playlists.put(id, new Owned(myId, data));
            return playlist(me, id);
        }
        if (is(c, "GET", "/v1/playlists/*")) {
            visible(playlists, c.arg, myId);
            return playlist(me, c.arg);
        }
        if (is(c, "PUT", "/v1/playlists/*")) {
            JsonObject data = mine(playlists, c.arg, myId).data;
            JsonObject body = c.json();
            for (String field : new String[]{"title", "userDescription", "privacy"}) {
                data.addProperty(field, text(body, field, data.get(field).getAsString()));
            }
            JsonArray tracks = trackIds(body.get("tracks"));
            if (!tracks.isEmpty()) {
                data.add("trackIds", tracks);
            }
            return playlist(me, c.arg);
        }
        if (is(c, "DELETE", "/v1/playlists/*")) {
            mine(playlists, c.arg, myId);
            JsonObject gone = playlist(me, c.arg);
            playlists.remove(c.arg);
            return gone;
        }
        if (is(c, "POST", "/v1/playlists/*/tracks")) {
            JsonArray ids = mine(playlists, c.arg, myId).data.getAsJsonArray("trackIds");
            JsonObject body = c.json();
            JsonArray added = trackIds(body.get("tracks"));
            int at = body.has("position") ? body.get("position").getAsInt() : ids.size();
            ids.asList().addAll(at < 0 || at > ids.size() ? ids.size() : at, added.asList());
            return playlist(me, c.arg);
        }
        if (is(c, "DELETE", "/v1/playlists/*/tracks")) {
            List<JsonElement> ids = mine(playlists, c.arg, myId).data.getAsJsonArray("trackIds").asList();
            List<JsonObject> removed = new ArrayList<>();
            c.json().getAsJsonArray("tracks").forEach(t -> removed.add(t.getAsJsonObject()));
            removed.sort(Comparator.comparing(t -> -t.get("position").getAsInt()));
            for (JsonObject t : removed) {
                int at = t.get("position").getAsInt();
                JsonElement trackId = t.get("trackId");
                if (at >= 0 && at < ids.size() && ids.get(at).equals(trackId)) {
                    ids.remove(at);
                } else {
                    ids.remove(trackId);
                }
            }
            return playlist(me, c.arg);
        }
        // Mood agents
        if (is(c, "POST", "/v1/moodagents/playlist")) {
            return moodPlaylist(me, agentFields(c.json()));
        }
        if (is(c, "POST", "/v1/moodagents")) {
            String id = String.valueOf(++sequence);
            JsonObject data = agentFields(c.json());
            data.addProperty("createdDate", now());
            data.addProperty("privacy", text(data, "privacy", "private"));
            agents.put(id, new Owned(myId, data));
            return telvedex(me, id);
        }
        if (is(c, "GET", "/v1/moodagents/*")) {
            if (!catalog.moods.containsKey(c.arg)) {
                visible(agents, c.arg, myId);
            }
            return telvedex(me, c.arg);
        }
        if (is(c, "PUT", "/v1/moodagents/*")) {
            JsonObject data = mine(agents, c.arg, myId).data;
            agentFields(c.json()).entrySet().forEach(e -> {
                if (!Set.of("id", "createdBy", "createdDate", "userLike", "likeCount").contains(e.getKey())) {
                    data.add(e.getKey(), e.getValue());
                }
            });
            return telvedex(me, c.arg);
        }
        if (is(c, "DELETE", "/v1/moodagents/*")) {
            mine(agents, c.arg, myId);
            JsonObject gone = telvedex(me, c.arg);
            agents.remove(c.arg);
            return gone;
        }
        // Sharing
        if (is(c, "POST", "/v1/share")) {
            JsonObject body = c.json();
            String type = body.get("type").getAsString();
            JsonObject item = found(item(me, type, body.get("id").getAsString()), "Unknown item");
            if (item.has("privacy") && !item.get("privacy").getAsString().equals("public")) {
                throw fail(403, "Only public items can be shared");
            }
            long id = ++sequence;
            shares.put(id, new Owned(myId, obj("type", type, "id", item.get("id").getAsString(),
                    "userDescription", text(body, "userDescription", text(body, "description", "")), "sharedDate", System.currentTimeMillis())));
            return feedItem(me, id);
        }
        if (is(c, "GET", "/v1/share/shareditems")) {
            List<JsonObject> mine = new ArrayList<>();
            shares.forEach((id, share) -> {
                if (share.owner.equals(myId)) {
                    mine.add(0, feedItem(me, id));
                }
            });
            return sections(c, List.of(section(c, "allitems", "share_allitems", "Shared music", "standardlist", false, mine, "feeditem")));
        }
        if (is(c, "DELETE", "/v1/share/unshare/*")) {
            Owned share = found(shares.get(parseLong(c.arg)), "No such shared item");
            if (!share.owner.equals(myId)) {
                throw fail(403, "Not your shared item");
            }
            shares.remove(parseLong(c.arg));
            return new JsonObject();
        }
        // Streams and payment
        if (is(c, "GET", "/v1/streams/*") || is(c, "GET", "/v1/streams/offline/*")) {
            return stream(me, c);
        }
        if (is(c, "GET", "/v1/payment/products")) {
            JsonArray products = catalog.array("products").deepCopy();
            products.forEach(p -> p.getAsJsonObject().addProperty("iconUrl", baseUrl + "files/" + p.getAsJsonObject().get("iconUrl").getAsString()));
            return products;
        }
        if (is(c, "POST", "/v1/payment/adyen/session")) {
            String product = text(c.json(), "productID", "");
            boolean known = catalog.array("products").asList().stream().anyMatch(p -> p.getAsJsonObject().get("productID").getAsString().equals(product));
            if (!known) {
                throw fail(400, "Unknown product");
            }
            String order = UUID.randomUUID().toString();
            orders.put(order, myId);
            String session = Base64.getEncoder().encodeToString(("session:" + order + ":" + product).getBytes(StandardCharsets.UTF_8));
            return obj("orderReference", order, "sessionResult", obj("paymentSession", session));
        }
        if (is(c, "POST", "/v1/payment/adyen/verify")) {
            String order = c.q("orderReference");
            if (!myId.equals(orders.get(order))) {
                throw fail(404, "Unknown order");
            }
            // No payment completes here: every verification is refused.
            throw new Failure(402, obj("resultCode", "Refused", "merchantReference", order, "paymentMethod", "scheme"));
        }
        if (is(c, "POST", "/v1/payment/subscription/cancel") || is(c, "POST", "/v1/payment/subscription/cancel/undo")) {
            boolean undo = c.path.endsWith("/undo");
            boolean known = me.user.has("currentSubscriptions") && me.user.getAsJsonArray("currentSubscriptions").asList().stream()
                    .anyMatch(row -> row.getAsJsonObject().get("rowID").getAsString().equals(c.q("subscriptionID")));
            if (!known) {
                throw fail(404, "No such subscription");
            }
            String state = me.user.get("product").getAsString();
            String from = undo ? "Cancelled" : "Active";
            if (!state.endsWith(from)) {
                throw fail(409, "The subscription is not " + from.toLowerCase());
            }
            me.user.addProperty("product", state.replace(from, undo ? "Active" : "Cancelled"));
            return me(me);
        }
        if (is(c, "POST", "/v1/users/tracking")) {
            return keepEvents(c);
        }
        throw fail(404, "No such endpoint: " + c.method + " " + c.path);
    }

    /** Matches the method and the path pattern, "*" one segment and "**" the rest; keeps the match in c.arg. */
    private static boolean is(Call c, String method, String pattern) {
        if (!c.method.equals(method) && !(method.equals("GET") && c.method.equals("HEAD"))) {
            return false;
        }
        String[] want = pattern.split("/");
        String[] got = c.path.split("/", pattern.endsWith("**") ? want.length : -1);
        if (want.length != got.length) {
            return false;
        }
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("*")) {
                c.arg = got[i];
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        return true;
    }

    private Account authorize(Call c) {
        String token = c.exchange.getRequestHeaders().getFirst("Token");
        Map<String, String> who = token == null ? null : accounts.byToken(token);
        if (who == null) {
            throw fail(401, "Unknown or missing token");
        }
        Account account = users.computeIfAbsent(who.get("sub"), sub -> newAccount(who));
        JsonArray countries = catalog.array("countries");
        if (!countries.contains(account.user.get("country"))) {
            throw fail(451, "The country is not supported");
        }
        return account;
    }

    private Account newAccount(Map<String, String> who) {
        Account account = new Account();
        Map<String, String> signedUp = accounts.byEmail(who.get("email"));
        JsonObject user = account.user;
        user.addProperty("id", who.get("sub"));
        user.addProperty("email", who.get("email"));
        user.add("country", catalog.root.get("defaultCountry"));
        user.addProperty("onboarded", false);
        user.addProperty("privacy", "public");
        user.addProperty("userType", "user");
        // A new user never subscribed: no plan, and subscribing is offered (not an active state).
        user.addProperty("product", "PreTrialExpired");
        if (signedUp != null) {
            user.addProperty("firstName", signedUp.get("given_name"));
            user.addProperty("lastName", signedUp.get("family_name"));
            user.addProperty("birthdate", signedUp.get("birthdate"));
            user.addProperty("newsletter", Boolean.parseBoolean(signedUp.get("custom:newsletter")));
        }
        return account;
    }

    private Account accountByEmail(String email) {
        for (Account account : users.values()) {
            if (text(account.user, "email", "").equalsIgnoreCase(email)) {
                return account;
            }
        }
        Map<String, String> who = found(accounts.byEmail(email), "No user with this email");
        return users.computeIfAbsent(who.get("sub"), sub -> newAccount(who));
    }

    private static boolean subscribed(Account account) {
        JsonObject user = account.user;
        return user.has("product") && ACTIVE.contains(user.get("product").getAsString())
                && user.get("productExpiryDate").getAsLong() > now();
    }

    private Object status(Call c) {
        String status = appStatus;
        String build = c.exchange.getRequestHeaders().getFirst("X-Build");
        if (build != null && parseLong(build) < catalog.root.getAsJsonObject("status").get("minBuild").getAsInt()) {
            status = "block";
        }
        return obj("status", status, "url", catalog.root.getAsJsonObject("status").get("url").getAsString());
    }

    private Object keepEvents(Call c) {
        JsonObject body = c.json();
        body.getAsJsonArray("data").forEach(e -> events.add(e.getAsJsonObject()));
        return obj("completed", body.get("dataIds"), "failed", new JsonArray(), "message", "ok", "statusCode", 200);
    }

    private Object stream(Account me, Call c) {
        boolean offline = c.path.startsWith("/v1/streams/offline/");
        JsonObject track = found(catalog.tracks.get(c.arg), "Unknown track");
        if (!subscribed(me)) {
            throw new Failure(403, error(2002, "An active subscription is needed to play music"));
        }
        String key = UUID.randomUUID().toString();
        long expires = now() + (offline ? 30L * 24 * 3600 : 3600);
        String device = c.q("deviceId");
        grants.put(key, new Grant(c.arg, me.user.get("id").getAsString(), device, expires, offline));
        String url = baseUrl + "play/" + key;
        int duration = track.get("duration").getAsInt();
        if (offline) {
            me.downloads.remove(c.arg);
            me.downloads.add(c.arg);
            return obj("trackId", Integer.parseInt(c.arg), "format", "aac", "downloadUrl", url, "expiration", (int) expires, "duration", duration);
        }
        me.device = device;
        playCounts.merge(c.arg, 1, Integer::sum);
        JsonArray streams = new JsonArray();
        streams.add(obj("format", "aac", "playbackUrl", url, "expiration", expires, "duration", duration));
        return obj("streams", streams);
    }

    private Object play(String key) {
        Grant grant = grants.get(key);
        if (grant == null || grant.expires() < now()) {
            throw new Failure(403, error(2001, "The stream link is unknown or expired"));
        }
        Account account = users.get(grant.userId());
        if (!subscribed(account)) {
            throw new Failure(403, error(2002, "An active subscription is needed to play music"));
        }
        if (!grant.offline() && !grant.device().equals(account.device)) {
            throw new Failure(403, error(3201, "Music is playing on another device"));
        }
        return catalog.file(catalog.tracks.get(grant.trackId()).get("audio").getAsString());
    }

    // Sections

    private JsonObject section(Call c, String id, String key, String title, String style, boolean playlist, List<JsonObject> items, String... types) {
        int offset = Math.max(0, c.q("offset", 0));
        int limit = Math.max(0, c.q("limit", 20));
        JsonArray page = new JsonArray();
        items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())).forEach(page::add);
        JsonArray allowed = new JsonArray();
        for (String type : types) {
            allowed.add(type);
        }
        JsonObject section = obj("id", id, "title", title, "subTitle", "", "isPlaylist", playlist, "presentStyle", style,
                "offset", offset, "limit", limit, "total", items.size(), "items", page, "allowedTypes", allowed);
        if (key != null) {
            section.addProperty("titleKey", key + "_title");
            section.addProperty("subTitleKey", key + "_subtitle");
        }
        return section;
    }

    /** The sections asked for by the comma-separated sectionIds (all when none are given). */
    private JsonObject sections(Call c, List<JsonObject> all) {
        List<String> wanted = c.q("sectionIds").isEmpty() ? null : List.of(c.q("sectionIds").split(","));
        JsonArray out = new JsonArray();
        for (JsonObject section : all) {
            if (wanted == null || wanted.contains(section.get("id").getAsString())) {
                out.add(section);
            }
        }
        return obj("id", ++sequence, "expireDateTime", now() + 300, "sections", out);
    }

    private List<JsonObject> exploreSections(Account me, Call c) {
        List<String> trending = new ArrayList<>(catalog.tracks.keySet());
        trending.sort(Comparator.comparing(id -> -playCounts.getOrDefault(id, 0)));
        List<JsonObject> publicAgents = new ArrayList<>();
        agents.forEach((id, agent) -> {
            if (agent.data.get("privacy").getAsString().equals("public")) {
                publicAgents.add(0, telvedex(me, id));
            }
        });
        List<JsonObject> publicLists = new ArrayList<>();
        playlists.forEach((id, list) -> {
            if (list.data.get("privacy").getAsString().equals("public")) {
                publicLists.add(0, playlist(me, id));
            }
        });
        return List.of(
                section(c, "quickmoods", "explore_quickmoods", "Quick moods", "quickmood", false,
                        catalog.moods.keySet().stream().map(id -> telvedex(me, id)).toList(), "telvedex"),
                section(c, "releases", "explore_releaseshr", "Just arrived", "standard", false,
                        newestFirst(catalog.releases.keySet()).stream().map(id -> release(me, id, false)).toList(), "release"),
                section(c, "artists", "explore_artistshr", "Artists", "standard", false,
                        catalog.artists.keySet().stream().map(id -> artist(me, id, false)).toList(), "artist"),
                section(c, "trending", "explore_trending", "Trending", "standardlist", true,
                        trending.stream().map(id -> track(me, id)).toList(), "track"),
                section(c, "moodagents", "explore_moodagentshr", "Mood agents", "standard", false, publicAgents, "telvedex"),
                section(c, "featuredlists", "explore_featuredlists", "Playlists", "large", false, publicLists, "playlist"));
    }

    private JsonObject feed(Account me, Call c) {
        long before = parseLong(c.q("nextID"));
        int limit = Math.max(1, c.q("limit", 20));
        List<Long> ids = new ArrayList<>(shares.keySet());
        Collections.reverse(ids);
        ids.removeIf(id -> before > 0 && id >= before);
        List<JsonObject> items = ids.stream().limit(limit).map(id -> feedItem(me, id)).toList();
        JsonObject section = section(c, "allitems", "feed_allitems", "Feed", "standardfeed", false, items, "feeditem");
        section.addProperty("offset", 0);
        if (ids.size() > limit) {
            section.addProperty("nextId", String.valueOf(ids.get(limit - 1)));
        }
        return section;
    }

    private List<JsonObject> search(Account me, Call c) {
        String text = c.q("q").trim();
        String type = c.q("type");
        List<JsonObject> out = new ArrayList<>();
        if (text.isEmpty()) {
            return out;
        }
        Map<String, List<JsonObject>> found = new LinkedHashMap<>();
        catalog.artists.forEach((id, a) -> add(found, "artist", catalog.matches(a, text) ? artist(me, id, false) : null));
        catalog.tracks.forEach((id, t) -> add(found, "track", catalog.matches(t, text) ? track(me, id) : null));
        catalog.releases.forEach((id, r) -> add(found, "release", catalog.matches(r, text) ? release(me, id, false) : null));
        String myId = me.user.get("id").getAsString();
        playlists.forEach((id, p) -> add(found, "playlist", canSee(p, myId) && catalog.matches(p.data, text) ? playlist(me, id) : null));
        catalog.moods.forEach((id, m) -> add(found, "telvedex", catalog.matches(m, text) ? telvedex(me, id) : null));
        agents.forEach((id, a) -> add(found, "telvedex", canSee(a, myId) && a.data.has("title") && catalog.matches(a.data, text) ? telvedex(me, id) : null));
        Map<String, String[]> names = Map.of("artist", new String[]{"artists", "search_artists", "Artists"},
                "track", new String[]{"tracks", "search_songs", "Songs"}, "release", new String[]{"releases", "search_albumsandsingles", "Albums and singles"},
                "playlist", new String[]{"playlists", null, "Playlists"}, "telvedex", new String[]{"moodagents", null, "Mood agents"});
        found.forEach((itemType, items) -> {
            if (type.isEmpty() || type.equals(itemType)) {
                String[] name = names.get(itemType);
                out.add(section(c, name[0], name[1], name[2], "standardlist", itemType.equals("track"), items, itemType));
            }
        });
        return out;
    }

    private static void add(Map<String, List<JsonObject>> found, String type, JsonObject item) {
        if (item != null) {
            found.computeIfAbsent(type, t -> new ArrayList<>()).add(item);
        }
    }

    private List<JsonObject> library(Account me, Call c) {
        String myId = me.user.get("id").getAsString();
        Map<String, List<JsonObject>> loved = new HashMap<>();
        List<String> keys = new ArrayList<>(me.likes.keySet());
        Collections.reverse(keys);
        for (String key : keys) {
            String[] typeAndId = key.split(":", 2);
            JsonObject item = item(me, typeAndId[0], typeAndId[1]);
            if (item != null && me.likes.get(key).equals("like")) {
                loved.computeIfAbsent(typeAndId[0], t -> new ArrayList<>()).add(item);
            }
        }
        List<JsonObject> agentsToo = new ArrayList<>(owned(agents, myId).stream().map(id -> telvedex(me, id)).toList());
        agentsToo.addAll(loved.getOrDefault("telvedex", List.of()));
        List<JsonObject> listsToo = new ArrayList<>(owned(playlists, myId).stream().map(id -> playlist(me, id)).toList());
        listsToo.addAll(loved.getOrDefault("playlist", List.of()));
        List<String> downloads = new ArrayList<>(me.downloads);
        Collections.reverse(downloads);
        return List.of(
                section(c, "moodagents", "library_moodagents", "Mood agents", "standardlist", false, agentsToo, "telvedex"),
                section(c, "playlists", "library_playlists", "Playlists", "standardlist", false, listsToo, "playlist"),
                section(c, "tracks", "library_tracks", "Songs", "standardlist", true, loved.getOrDefault("track", List.of()), "track"),
                section(c, "artists", "library_artists", "Artists", "standardlist", false, loved.getOrDefault("artist", List.of()), "artist"),
                section(c, "releases", "library_releases", "Albums", "standardlist", false, loved.getOrDefault("release", List.of()), "release"),
                section(c, "downloads", null, "Downloads", "standardlist", true, downloads.stream().map(id -> track(me, id)).toList(), "track"));
    }

    // Mood agent playlists

    /**
     * Builds the agent's track list: the tracks its flavors name (a track and its artist's
     * tracks, an artist's or a release's tracks, a playlist's tracks), then, when its sliders are
     * set, every catalog track ordered by closeness to the sliders with the flavor tracks first.
     * Answers 550 when there is nothing to build from.
     */
    private static JsonObject agentFields(JsonObject body) {
        body.keySet().retainAll(AGENT_FIELDS);
        return body;
    }

    private JsonObject moodPlaylist(Account me, JsonObject agent) {
        JsonObject sliders = null;
        if (agent.has("mood") && agent.get("mood").isJsonObject() && agent.getAsJsonObject("mood").has("sliders")) {
            sliders = agent.getAsJsonObject("mood").getAsJsonObject("sliders");
        } else if (agent.has("visualSliders") && agent.get("visualSliders").isJsonObject()) {
            sliders = agent.getAsJsonObject("visualSliders");
        }
        int[] wanted = new int[Catalog.SLIDERS.length];
        boolean hasSliders = false;
        for (int i = 0; i < wanted.length; i++) {
            JsonElement value = sliders == null ? null : sliders.get(Catalog.SLIDERS[i]);
            wanted[i] = value == null || value.isJsonNull() ? 0 : value.getAsInt();
            hasSliders |= wanted[i] != 0;
        }
        Set<String> related = new LinkedHashSet<>();
        JsonElement flavors = agent.get("flavours");
        JsonArray items = new JsonArray();
        if (flavors != null && flavors.isJsonArray()) {
            for (JsonElement flavor : flavors.getAsJsonArray()) {
                String type = flavor.getAsJsonObject().get("type").getAsString();
                String id = flavor.getAsJsonObject().get("id").getAsString();
                JsonObject item = item(me, type, id);
                items.add(item == null ? flavor : item);
                if (type.equals("track") && catalog.tracks.containsKey(id)) {
                    related.add(id);
                    related.addAll(catalog.tracksOfArtist(catalog.artistOf(catalog.tracks.get(id))));
                } else if (type.equals("artist")) {
                    related.addAll(catalog.tracksOfArtist(id));
                } else if (type.equals("release")) {
                    related.addAll(catalog.tracksOfRelease(id));
                } else if (type.equals("playlist") && playlists.containsKey(id) && canSee(playlists.get(id), me.user.get("id").getAsString())) {
                    playlists.get(id).data.getAsJsonArray("trackIds").forEach(t -> related.add(t.getAsString()));
                }
            }
        }
        List<String> list = new ArrayList<>(related);
        if (hasSliders) {
            list = new ArrayList<>(catalog.tracks.keySet());
            list.sort(Comparator.comparing((String id) -> related.contains(id) ? 0 : 1).thenComparing(id -> catalog.distance(id, wanted)));
        }
        if (list.isEmpty()) {
            throw fail(550, "The mood agent has no flavors or sliders to build a playlist from");
        }
        if (flavors != null && flavors.isJsonArray()) {
            // The app sends each flavor's id and type; the agent comes back with the flavors' items.
            agent.add("flavours", items);
        }
        JsonArray tracks = new JsonArray();
        list.stream().limit(20).forEach(id -> tracks.add(track(me, id)));
        String title = text(agent, "title", "Mood agent");
        JsonObject playlist = obj("id", "moodagent-" + text(agent, "id", String.valueOf(++sequence)), "type", "playlist", "title", title,
                "privacy", "private", "trackCount", tracks.size(), "tracks", tracks, "createdBy", userSummary(me),
                "createdDate", now(), "coverUrl", tracks.get(0).getAsJsonObject().getAsJsonObject("release").get("coverUrl").getAsString());
        return obj("telvedex", agent, "playlist", playlist);
    }

    // Items, in the shapes the app's models read

    /** Any item by its app type, or null when there is none the user may see. */
    private JsonObject item(Account me, String type, String id) {
        String myId = me.user.get("id").getAsString();
        return switch (type) {
            case "track" -> catalog.tracks.containsKey(id) ? track(me, id) : null;
            case "artist" -> catalog.artists.containsKey(id) ? artist(me, id, false) : null;
            case "release" -> catalog.releases.containsKey(id) ? release(me, id, false) : null;
            case "playlist" -> playlists.containsKey(id) && canSee(playlists.get(id), myId) ? playlist(me, id) : null;
            case "telvedex" -> catalog.moods.containsKey(id) || agents.containsKey(id) && canSee(agents.get(id), myId) ? telvedex(me, id) : null;
            default -> null;
        };
    }

    private JsonObject liked(JsonObject item, Account me, String type, String id) {
        String key = type + ":" + id;
        long count = users.values().stream().filter(a -> "like".equals(a.likes.get(key))).count();
        item.addProperty("type", type);
        item.addProperty("id", id);
        item.addProperty("userLike", me.likes.getOrDefault(key, "neutral"));
        item.addProperty("likeCount", count);
        return item;
    }

    private JsonObject mood(String color, JsonObject sliders) {
        return obj("primaryColor", color, "secondaryColor", color, "sliders", sliders);
    }

    private JsonObject artist(Account me, String id, boolean full) {
        JsonObject a = found(catalog.artists.get(id), "Unknown artist");
        JsonArray images = new JsonArray();
        images.add(baseUrl + "files/" + a.get("image").getAsString());
        JsonObject out = obj("name", a.get("name").getAsString(), "description", a.get("description").getAsString(), "imageUrl", images,
                "followerCount", a.get("followerCount").getAsLong(),
                "mood", mood(a.get("color").getAsString(), catalog.meanSliders(catalog.tracksOfArtist(id))));
        if (full) {
            JsonArray releases = new JsonArray();
            newestFirst(catalog.releasesOfArtist(id)).forEach(r -> releases.add(release(me, r, false)));
            out.add("releases", releases);
            out.addProperty("featuredPlaylistSectionId", "tracks");
        }
        return liked(out, me, "artist", id);
    }

    private JsonObject release(Account me, String id, boolean full) {
        JsonObject r = found(catalog.releases.get(id), "Unknown release");
        List<String> trackIds = catalog.tracksOfRelease(id);
        String artistId = r.get("artist").getAsString();
        String year = r.get("releaseDate").getAsString().substring(0, 4);
        String label = r.get("labelName").getAsString();
        JsonArray artists = new JsonArray();
        artists.add(artist(me, artistId, false));
        JsonObject out = obj("title", r.get("title").getAsString(), "coverUrl", baseUrl + "files/" + r.get("cover").getAsString(),
                "artists", artists, "releaseDate", r.get("releaseDate").getAsString(), "releaseType", r.get("releaseType").getAsString(),
                "labelName", label, "copyright", "(C) " + year + " " + label, "pLine", "(P) " + year + " " + label,
                "duration", trackIds.stream().mapToInt(t -> catalog.tracks.get(t).get("duration").getAsInt()).sum(),
                "playCount", trackIds.stream().mapToLong(t -> playCounts.getOrDefault(t, 0)).sum(),
                "mood", mood(catalog.artists.get(artistId).get("color").getAsString(), catalog.meanSliders(trackIds)));
        if (full) {
            JsonArray tracks = new JsonArray();
            trackIds.forEach(t -> tracks.add(track(me, t)));
            out.add("tracks", tracks);
        }
        return liked(out, me, "release", id);
    }

    private JsonObject track(Account me, String id) {
        JsonObject t = found(catalog.tracks.get(id), "Unknown track");
        String releaseId = t.get("release").getAsString();
        JsonObject release = release(me, releaseId, false);
        JsonObject out = obj("title", t.get("title").getAsString(), "artists", release.get("artists"), "release", release,
                "duration", t.get("duration").getAsInt(), "playbackDuration", t.get("duration").getAsInt(),
                "trackPosition", t.get("trackPosition").getAsInt(), "discNumber", 1, "auditionPoint", 0, "version", "", "pLine", release.get("pLine").getAsString(),
                "streamingReleaseDate", release.get("releaseDate").getAsString(), "explicit", t.has("explicit") && t.get("explicit").getAsBoolean(),
                "playCount", playCounts.getOrDefault(id, 0),
                "mood", mood(release.getAsJsonObject("mood").get("primaryColor").getAsString(), t.getAsJsonObject("sliders").deepCopy()));
        return liked(out, me, "track", id);
    }

    private JsonObject playlist(Account me, String id) {
        Owned list = found(playlists.get(id), "Unknown playlist");
        JsonArray tracks = new JsonArray();
        list.data.getAsJsonArray("trackIds").forEach(t -> tracks.add(track(me, t.getAsString())));
        JsonObject out = list.data.deepCopy();
        out.remove("trackIds");
        out.add("tracks", tracks);
        out.addProperty("trackCount", tracks.size());
        out.add("createdBy", userSummary(users.get(list.owner)));
        out.add("contributors", new JsonArray());
        out.addProperty("defaultDescription", "");
        out.addProperty("coverUrl", tracks.isEmpty() ? null : tracks.get(0).getAsJsonObject().getAsJsonObject("release").get("coverUrl").getAsString());
        liked(out, me, "playlist", id);
        out.add("followerCount", out.get("likeCount"));
        return out;
    }

    private JsonObject telvedex(Account me, String id) {
        JsonObject out;
        JsonObject quick = catalog.moods.get(id);
        if (quick != null) {
            JsonObject sliders = quick.getAsJsonObject("sliders").deepCopy();
            sliders.addProperty("masterSlider", "none");
            out = obj("title", quick.get("title").getAsString(), "titleKey", quick.get("titleKey").getAsString(), "quickMood", true,
                    "coverUrl", baseUrl + "files/" + quick.get("cover").getAsString(), "privacy", "public", "createdDate", 0,
                    "mood", mood(quick.get("color").getAsString(), sliders), "visualSliders", sliders, "flavours", new JsonArray());
        } else {
            Owned agent = found(agents.get(id), "Unknown mood agent");
            out = agent.data.deepCopy();
            out.add("createdBy", userSummary(users.get(agent.owner)));
        }
        liked(out, me, "telvedex", id);
        out.add("followerCount", out.get("likeCount"));
        return out;
    }

    private JsonObject feedItem(Account me, long id) {
        Owned share = shares.get(id);
        JsonObject item = item(me, share.data.get("type").getAsString(), share.data.get("id").getAsString());
        String cover = item == null ? "" : item.has("coverUrl") && !item.get("coverUrl").isJsonNull() ? item.get("coverUrl").getAsString()
                : item.has("imageUrl") ? item.getAsJsonArray("imageUrl").get(0).getAsString() : "";
        JsonObject out = obj("user", userSummary(users.get(share.owner)), "description", item == null ? "" : text(item, "title", text(item, "name", "")),
                "userDescription", share.data.get("userDescription").getAsString(), "backgroundImageUrl", cover,
                "sharedDate", share.data.get("sharedDate").getAsLong(), "baseItem", item, "contentUrl", "", "feedType", "standard", "mediaRatio", 1);
        return liked(out, me, "feeditem", String.valueOf(id));
    }

    private JsonObject userSummary(Account account) {
        JsonObject user = account.user;
        String first = text(user, "firstName", "");
        String last = text(user, "lastName", "");
        return obj("id", user.get("id").getAsString(), "type", "user", "username", text(user, "username", null), "firstName", first,
                "lastName", last, "initials", (first.isEmpty() ? "" : first.substring(0, 1)) + (last.isEmpty() ? "" : last.substring(0, 1)),
                "imageUrl", text(user, "imageUrl", null), "picturePath", text(user, "imageUrl", null));
    }

    private JsonObject me(Account me) {
        JsonObject out = me.user.deepCopy();
        userSummary(me).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        out.addProperty("userLike", "neutral");
        long expiry = out.has("productExpiryDate") ? out.get("productExpiryDate").getAsLong() : -1;
        out.addProperty("productExpiryRemainingSeconds", expiry < 0 ? -1 : Math.max(0, expiry - now()));
        return out;
    }

    // Helpers

    private static boolean canSee(Owned owned, String userId) {
        return owned.owner.equals(userId) || owned.data.get("privacy").getAsString().equals("public");
    }

    private static Owned visible(Map<String, Owned> store, String id, String userId) {
        Owned owned = found(store.get(id), "Unknown item");
        if (!canSee(owned, userId)) {
            throw fail(403, "This item is private");
        }
        return owned;
    }

    private static Owned mine(Map<String, Owned> store, String id, String userId) {
        Owned owned = found(store.get(id), "Unknown item");
        if (!owned.owner.equals(userId)) {
            throw fail(403, "Only the owner may change this item");
        }
        return owned;
    }

    /** The user's items of a store, newest first. */
    private static List<String> owned(Map<String, Owned> store, String userId) {
        List<String> ids = new ArrayList<>();
        store.forEach((id, owned) -> {
            if (owned.owner.equals(userId)) {
                ids.add(0, id);
            }
        });
        return ids;
    }

    private static List<String> page(Call c, List<String> ids) {
        int offset = Math.max(0, c.q("offset", 0));
        int limit = Math.max(0, c.q("limit", 20));
        return ids.subList(Math.min(offset, ids.size()), Math.min(offset + limit, ids.size()));
    }

    private List<String> newestFirst(java.util.Collection<String> releaseIds) {
        List<String> ids = new ArrayList<>(releaseIds);
        ids.sort(Comparator.comparing((String id) -> catalog.releases.get(id).get("releaseDate").getAsString()).reversed());
        return ids;
    }

    /** The catalog track ids of a JSON list of tracks (objects with an id, or ids); 404 for an unknown one. */
    private JsonArray trackIds(JsonElement tracks) {
        JsonArray ids = new JsonArray();
        if (tracks != null && tracks.isJsonArray()) {
            for (JsonElement t : tracks.getAsJsonArray()) {
                String id = t.isJsonObject() ? t.getAsJsonObject().get("id").getAsString() : t.getAsString();
                found(catalog.tracks.get(id), "Unknown track " + id);
                ids.add(id);
            }
        }
        return ids;
    }

    private static String text(JsonObject json, String field, String fallback) {
        JsonElement value = json.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? fallback : value.getAsString();
    }

    private static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static String date(long seconds) {
        return LocalDate.ofInstant(Instant.ofEpochSecond(seconds), ZoneOffset.UTC).toString();
    }

    private static <T> T found(T value, String message) {
        if (value == null) {
            throw fail(404, message);
        }
        return value;
    }

    private static Failure fail(int code, String message) {
        return new Failure(code, error(code, message));
    }

    /** The error body the app reads (StreamingErrorResponse): {"error": {"code", "message"}}. */
    private static JsonObject error(int code, String message) {
        return obj("error", obj("code", code, "message", message));
    }

    /** A JSON object from name, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value == null) {
                out.add(name, JsonNull.INSTANCE);
            } else if (value instanceof JsonElement json) {
                out.add(name, json);
            } else if (value instanceof Number number) {
                out.addProperty(name, number);
            } else if (value instanceof Boolean bool) {
                out.addProperty(name, bool);
            } else {
                out.addProperty(name, value.toString());
            }
        }
        return out;
    }
}
