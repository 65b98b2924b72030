/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request against the base URL and returns the result through the call adapters registered in
 * NetworkModule. String results pass through the scalars converter, ResponseBody results stay raw,
 * and other bodies are mapped by Gson. DefaultImpls supplies fixed values for the omitted
 * arguments of getAppStatus and getPaymentProducts.
 */
package com.telvedex.app.android.paging.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Release;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.request.AddTrackToPlaylistRequest;
import com.telvedex.app.android.api.v1.model.request.ChangeUsernameRequest;
import com.telvedex.app.android.api.v1.model.request.RemoveTracksInPlaylistRequest;
import com.telvedex.app.android.api.v1.model.response.AppStatusResponse;
import com.telvedex.app.android.api.v1.model.response.ArtistResponse;
import com.telvedex.app.android.api.v1.model.response.TelvedexPlaylistReponse;
import com.telvedex.app.android.api.v1.model.response.PlaylistsResponse;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.api.v1.model.response.UserVerificationResponse;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.streaming.StreamingUrlResponse;
import com.telvedex.app.android.model.adyen.AdyenPaymentProduct;
import com.telvedex.app.android.model.adyen.AdyenSessionBody;
import com.telvedex.app.android.model.adyen.AdyenSessionResponse;
import com.telvedex.app.android.model.adyen.AdyenVerificationBody;
import com.telvedex.app.android.model.adyen.AdyenVerificationResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Every path here starts with "/", which Retrofit resolves from the host root, so any path
     * part of the base URL is dropped.
     */
    @POST("/v1/moodagents")
    ApiCall<Telvedex> createAgent(@Body Telvedex agent);

    /**
     * The fixed "X-Public: true" header goes only on the requests that declare it; this body comes
     * back as plain text.
     */
    @Headers({"X-Public: true"})
    @GET("/v1/static/Privacy")
    ApiCall<String> getPrivacyPolicy();

    @DELETE("/v1/moodagents/{id}")
    ApiCall<Telvedex> deleteAgent(@Path("id") String id);

    /**
     * ResponseBody results skip conversion, which leaves the caller to read the raw body.
     */
    @POST("/v1/playlists/{id}/tracks")
    ApiCall<ResponseBody> addTrackToPlaylist(@Path("id") String id, @Body AddTrackToPlaylistRequest request);

    @GET("/v1/metadata/tracks/{id}")
    ApiCall<Track> getTrack(@Path("id") String id);

    @Headers({"X-Public: true"})
    @GET("/v1/static/TermsAndConditions")
    ApiCall<String> getTermsAndConditions();

    @POST("/v1/payment/adyen/session")
    ApiCall<AdyenSessionResponse> createAdyenSession(@Body AdyenSessionBody body);

    @GET("/v1/browse/release/{id}")
    ApiCall<Release> getRelease(@Path("id") String id);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null deviceId or format is
     * simply not sent.
     */
    @GET("/v1/streams/{id}")
    ApiCall<StreamingUrlResponse> getStream(@Path("id") String id, @Query("deviceId") String deviceId, @Query("format") String format);

    @GET("/v1/users/me/verification/pending")
    @Headers({"X-Public: true"})
    ApiCall<UserVerificationResponse> getPendingVerification(@Query("email") String email);

    /**
     * Null header or query values are left out of the request, so passing a null testcase sends no
     * testcase parameter.
     */
    @GET("/v1/status")
    @Headers({"X-Public: true"})
    ApiCall<AppStatusResponse> getAppStatus(@Query("testcase") String testcase, @Header("X-Platform") String platform, @Header("X-Version") String version, @Header("X-Build") String build);

    @PUT("/v1/playlists/{id}")
    ApiCall<ResponseBody> updatePlaylist(@Path("id") String id, @Body Playlist playlist);

    @POST("/v1/share")
    ApiCall<ResponseBody> share(@Body JsonObject body);

    @POST("/v1/payment/adyen/verify")
    ApiCall<AdyenVerificationResponse> verifyAdyenPayment(@Query("orderReference") String orderReference, @Body AdyenVerificationBody body);

    @POST("/v1/moodagents/playlist")
    ApiCall<TelvedexPlaylistReponse> createAgentPlaylist(@Body Telvedex agent);

    @HTTP(
   path = "/v1/playlists/{id}/tracks",
   method = "DELETE",
   hasBody = true
)
    ApiCall<ResponseBody> removeTracksFromPlaylist(@Path("id") String id, @Body RemoveTracksInPlaylistRequest request);

    @PUT("/v1/moodagents/{id}")
    ApiCall<ResponseBody> updateAgent(@Path("id") String id, @Body Telvedex agent);

    @POST("/v1/playlists")
    ApiCall<Playlist> createPlaylist(@Body Playlist playlist);

    /**
     * Offset-and-limit paging; getLibrary and getArtistPage take the same pair, while getFeed
     * pages by a cursor instead.
     */
    @GET("/v1/me/playlists")
    ApiCall<PlaylistsResponse> getPlaylists(@Query("offset") int offset, @Query("limit") int limit);

    @DELETE("/v1/playlists/{id}")
    ApiCall<Playlist> deletePlaylist(@Path("id") String id);

    @GET("/v1/payment/products")
    ApiCall<List<AdyenPaymentProduct>> getPaymentProducts(@Query("platform") String platform);

    @GET("/v1/me/library")
    ApiCall<SectionsResponse> getLibrary(@Query("sectionIds") String sectionIds, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * The method takes limit before offset, but Retrofit names each query by its annotation, so
     * argument order matters only to callers.
     */
    @GET("/v1/browse/artist/{id}")
    ApiCall<ArtistResponse> getArtistPage(@Path("id") String id, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Pages by the nextID cursor rather than an offset; a null nextId sends no cursor.
     */
    @GET("/v1/feed")
    ApiCall<SectionsResponse> getFeed(@Query("limit") int limit, @Query("nextID") String nextId);

    @GET("/v1/moodagents/{id}")
    ApiCall<Telvedex> getAgent(@Path("id") String id);

    @POST("/v1/users/me/username")
    ApiCall<String> changeUsername(@Body ChangeUsernameRequest request);

    /**
     * A JsonElement body is serialized by Gson as given, so callers build the JSON themselves.
     */
    @POST("/v1/me/library")
    ApiCall<ResponseBody> addToLibrary(@Body JsonElement body);

    @GET("/v1/playlists/{id}")
    ApiCall<Playlist> getPlaylist(@Path("id") String id);

    @GET("/v1/users/me")
    ApiCall<User> getUser();

    // Fills in default arguments; each set bit of the mask marks an omitted argument.
    final class DefaultImpls {
        /**
         * Bits 1, 2, 4 and 8 cover testcase, platform, version and build: mask 14 keeps the
         * caller's testcase and sends the three fixed header literals, while mask 1 sends no
         * testcase at all. A non-null handler always throws.
         */
        public static ApiCall<AppStatusResponse> getAppStatus$default(ApiService api, String testcase, String platform, String version, String build, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAppStatus");
            }
            return api.getAppStatus((mask & 1) != 0 ? null : testcase, (mask & 2) != 0 ? "Android" : platform, (mask & 4) != 0 ? "1.17.0" : version,
                    (mask & 8) != 0 ? String.valueOf(21011700) : build);
        }

        /**
         * Bit 1 replaces the platform with a lowercase literal, unlike the capitalized platform
         * header that getAppStatus defaults to.
         */
        public static ApiCall<List<AdyenPaymentProduct>> getPaymentProducts$default(ApiService api, String platform, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentProducts");
            }
            return api.getPaymentProducts((mask & 1) != 0 ? "android" : platform);
        }
    }
}
