/*
 * Turns each account action into a call on the shared API service and hands back a live result.
 * Most methods go through execute2 and return one EventLiveData, while the playlist and section
 * pages go through createCall and return a NetworkBoundResource. Telvedex create, update and fetch
 * use the saving-call path instead, which takes a save callback; the update and fetch callbacks
 * write a row to the local telvedex table. Telvedex update, playlist update and like update map
 * the raw reply so that callers get back the object they sent.
 */
package com.telvedex.app.android.browse;

import com.google.gson.JsonObject;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.request.AddTrackToPlaylistRequest;
import com.telvedex.app.android.api.v1.model.request.ChangeUsernameRequest;
import com.telvedex.app.android.api.v1.model.request.RemoveTracksInPlaylistRequest;
import com.telvedex.app.android.api.v1.model.request.TrackInPlaylistInformation;
import com.telvedex.app.android.api.v1.model.response.PlaylistsResponse;
import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.db.AppDatabase;
import com.telvedex.app.android.core.db.model.DbTelvedex;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.ui.AppExecutors;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

/**
 * Bridges the signed-in user's moodagents, playlists, likes and username to the API; the telvedex
 * save steps also write to the local database.
 */
public final class UserRepository extends Repositories.RepositoryBase {

    private static final String TAG = UserRepository.class.getSimpleName();

    private final NetworkModule api;
    /**
     * Consulted only while saving an updated telvedex that has no creator id, so that the
     * signed-in user can be stored as owner.
     */
    private final AuthRepository authenticationManager;
    /**
     * Only its telvedex DAO is used, and only from the update and fetch save callbacks.
     */
    private final AppDatabase database;

    public UserRepository(NetworkModule api, ReconnectionManager reconnectionManager, AppExecutors appExecutors,
            AuthRepository authenticationManager, AppDatabase database) {
        super(reconnectionManager, appExecutors);
        this.api = api;
        this.authenticationManager = authenticationManager;
        this.database = database;
    }

    public final NetworkModule getApi() {
        return api;
    }

    public final EventLiveData<Resource<User>> getUser() {
        return execute2(() -> api.getApiService().getUser());
    }

    // Moodagents created on the client get a random real id when the response has none.
    public final EventLiveData<Resource<Telvedex>> createTelvedex(Telvedex telvedex) {
        // RealIdDefaulter is the save step here, so a null real id on the result is replaced, but
        // no local row is written, unlike update and fetch.
        return Repositories.RepositoryBase.createSavingCallDefault(this,
                () -> api.getApiService().createAgent(telvedex),
                RealIdDefaulter.instance, null, 4, null).getResultLiveData();
    }

    /**
     * An empty id means the telvedex has no server copy yet, so it is created; any other id
     * updates the existing one.
     */
    public final EventLiveData<Resource<Telvedex>> saveTelvedex(Telvedex telvedex) {
        // getId() must not be null, since length() is called on it directly; only the empty string
        // routes to create, so an id of "42" goes to update.
        if (telvedex.getId().length() == 0) {
            return createTelvedex(telvedex);
        } else {
            return updateTelvedex(telvedex);
        }
    }

    public final EventLiveData<Resource<Telvedex>> updateTelvedex(Telvedex telvedex) {
        // The local row is built from the telvedex passed in, not from the response data, and
        // callers get that same object back.
        return Repositories.RepositoryBase.createSavingCallDefault(this,
                () -> api.getApiService().updateAgent(telvedex.getId(), telvedex),
                data -> {
                    // Without a creator id the signed-in user is stored as the owner.
                    User createdBy = telvedex.getCreatedBy();
                    // Stays null when the telvedex has no creator id and no user is signed in.
                    String ownerId = null;
                    // A creator whose id is null is treated as having no creator id.
                    String createdById = createdBy != null ? createdBy.getId() : null;
                    // Empty is treated like null: a creator id of "" with signed-in user "u1"
                    // gives owner "u1", while a creator id of "c7" gives owner "c7" whoever is
                    // signed in.
                    if (createdById == null || createdById.length() == 0) {
                        User user = authenticationManager.getUser();
                        if (user != null) {
                            ownerId = user.getId();
                        }
                    } else {
                        User creator = telvedex.getCreatedBy();
                        if (creator != null) {
                            ownerId = creator.getId();
                        }
                    }
                    // Saves one wrapper, built from the passed telvedex and the owner id resolved
                    // above.
                    database.getTelvedexDao().saveTelvedexWrappers(
                            new DbTelvedex.DbTelvedexWrapper[]{DbTelvedex.Companion.fromApi(telvedex, ownerId)}, true);
                    return Unit.INSTANCE;
                }, null, 4, null).getResultLiveData().map(new TelvedexWrapper(telvedex));
    }

    public final EventLiveData<Resource<Playlist>> updatePlaylist(Playlist playlist) {
        // PlaylistWrapper swaps the reply data for the playlist that was sent, so callers get
        // their own object back, as with telvedex updates.
        return execute2(() -> api.getApiService().updatePlaylist(playlist.getId(), playlist))
                .map(new PlaylistWrapper(playlist));
    }

    // The requested telvedex is stored locally once the fetch succeeds.
    public final EventLiveData<Resource<Telvedex>> getTelvedex(Telvedex telvedex) {
        // Only the id of the passed telvedex is read; none of its other fields are used.
        return Repositories.RepositoryBase.createSavingCallDefault(this,
                () -> api.getApiService().getAgent(telvedex.getId()),
                fetched -> {
                    // The row is built from the fetched result; the 2 leaves the
                    // owner id at its default. Upsert replaces a row already stored.
                    database.getTelvedexDao().saveTelvedexWrappers(new DbTelvedex.DbTelvedexWrapper[]{
                            DbTelvedex.DbTelvedexConverter.fromApiWithDefaults(DbTelvedex.Companion, (Telvedex) fetched, null, 2, null)}, true);
                    return Unit.INSTANCE;
                }, null, 4, null).getResultLiveData();
    }

    // Deletes the telvedex on the server; the response carries the deleted telvedex.
    public final EventLiveData<Resource<Telvedex>> deleteTelvedex(Telvedex telvedex) {
        // Only the server copy is deleted here; this method removes no local telvedex row.
        return execute2(() -> api.getApiService().deleteAgent(telvedex.getId()));
    }

    public final EventLiveData<Resource<Playlist>> getPlaylist(Playlist playlist) {
        // Unlike getTelvedex, the fetched playlist is not stored locally.
        return execute2(() -> api.getApiService().getPlaylist(playlist.getId()));
    }

    public final NetworkBoundResource<PlaylistsResponse> getPlaylists(int page, int pageSize) {
        // The service takes the size before the page number, so page 2 with a size of 20 is sent
        // as (20, 2).
        return createCall(() -> api.getApiService().getPlaylists(pageSize, page));
    }

    public final EventLiveData<Resource<Playlist>> createPlaylist(Playlist playlist) {
        return execute2(() -> api.getApiService().createPlaylist(playlist));
    }

    public final EventLiveData<Resource<String>> changeUsername(String username) {
        // The result carries a string, not a User.
        return execute2(() -> api.getApiService().changeUsername(new ChangeUsernameRequest(username)));
    }

    public final EventLiveData<Resource<ResponseBody>> addTrackToPlaylist(String playlistId,
            AddTrackToPlaylistRequest addTrackToPlaylistRequest) {
        return execute2(() -> api.getApiService().addTrackToPlaylist(playlistId, addTrackToPlaylistRequest));
    }

    public final EventLiveData<Resource<ResponseBody>> removeTracksFromPlaylist(String playlistId, String snapshotId,
            List<TrackInPlaylistInformation> tracksInPlaylist) {
        // toList copies the tracks, so later changes to the caller's list do not reach the
        // request; the snapshot id is sent alongside them.
        RemoveTracksInPlaylistRequest request = new RemoveTracksInPlaylistRequest(
                CollectionsKt.toList(tracksInPlaylist), snapshotId);
        return execute2(() -> api.getApiService().removeTracksFromPlaylist(playlistId, request));
    }

    public final EventLiveData<Resource<ResponseBody>> likeItem(BaseItem baseItem) {
        return execute2(() -> {
            // The body is built inside the lambda, so the item's like fields are read each time
            // execute2 runs it.
            JsonObject body = new JsonObject();
            // Gson stores a null string as a JSON null property rather than leaving the key out.
            body.addProperty("userLike", baseItem.getUserLikeString());
            body.addProperty("type", baseItem.getTypeString());
            body.addProperty("id", baseItem.getId());
            // Sends the same three fields as updateItemLike, but to share, and the raw body is
            // returned unmapped.
            return api.getApiService().share(body);
        });
    }

    public final EventLiveData<Resource<BaseItem>> updateItemLike(BaseItem baseItem) {
        return execute2(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("userLike", baseItem.getUserLikeString());
            body.addProperty("type", baseItem.getTypeString());
            body.addProperty("id", baseItem.getId());
            // BaseItemWrapper then replaces the raw reply with the passed item, so callers get it
            // back as a BaseItem.
            return api.getApiService().addToLibrary(body);
        }).map(new BaseItemWrapper(baseItem));
    }

    public final NetworkBoundResource<SectionsResponse> getSections(String playlistId, int page, int pageSize) {
        // Uses the same size-before-page order as getPlaylists, with the playlist id passed ahead
        // of both.
        return createCall(() -> api.getApiService().getLibrary(playlistId, pageSize, page));
    }
}
