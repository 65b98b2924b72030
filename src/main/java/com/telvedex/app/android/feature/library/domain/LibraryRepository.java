/*
 * Declares the data source behind the library screens as a set of observable EventLiveData
 * streams, plus commands that load sections or playlists, refresh or reload, and change item
 * state. The nested helper gives implementers a coroutine scope on the default dispatcher. It also
 * fills in omitted callback arguments for loadPlaylist.
 */
package com.telvedex.app.android.feature.library.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.enums.UserLike;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.pagination.ContentPager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public interface LibraryRepository {

    final class LibraryRepositoryDefaults {
        public static CoroutineScope getScope(LibraryRepository libraryRepository) {
            // Builds a new scope on every call, so a caller that needs one shared scope must keep
            // the returned value itself.
            return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        }

        public static void loadPlaylist$default(LibraryRepository libraryRepository, String playlistId, Function1 onPlaylist, Function1 onError, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadPlaylist");
            } else if ((mask & 4) != 0) {
                libraryRepository.loadPlaylist(playlistId, onPlaylist, null);
            } else {
                libraryRepository.loadPlaylist(playlistId, onPlaylist, onError);
            }
        }
    }

    void loadSection(String sectionId);

    ContentPager getPager();

    EventLiveData<BaseItem> getItems();

    EventLiveData<Section> getSection();

    EventLiveData<List<Section>> getSections();

    EventLiveData<String> getTitle();

    EventLiveData<Boolean> isLiked();

    EventLiveData<Boolean> isLoading();

    /**
     * onError may be null when the error callback was omitted through the default-argument helper,
     * so implementations must handle a missing callback.
     */
    void loadPlaylist(String playlistId, Function1<? super Playlist, Unit> onPlaylist, Function1<? super Exception, Unit> onError);

    void refresh();

    void reload();

    void setItemSaved(BaseItem baseItem, boolean saved);

    void setLoading(boolean force);

    EventLiveData<Resource<BaseItem>> updateUserLike(String reason, BaseItem baseItem, UserLike userLike);
}
