/*
 * Extends ItemSource with operations on saved playlists and moods: removing tracks, removing or
 * hiding items, loading sections and moods, observing a mood or an item's download status, and
 * managing WorkManager jobs by unique work name. Suspending methods take a Continuation and return
 * Object. PlaylistRepositoryDefaults gives static forms of the AppDataInjectable defaults, routing
 * context and instance lookups through AppDataInjectableProviders.
 */
package com.telvedex.app.android.offline;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.api.v1.model.response.Section;
import com.telvedex.app.android.appdata.AppData.AppDataInjectable;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;
import com.telvedex.app.android.download.ui.DownloadState;
import com.telvedex.app.android.download.ui.DownloadStatus;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public interface PlaylistRepository extends AppDataInjectable, ItemSource {



	Object removeTrackFromPlaylist(Playlist playlist, Track track, Continuation<? super Unit> continuation);

	/**
	 * The ids come as a Set, so a caller cannot pass the same id twice in one call.
	 */
	Object loadSections(Set<String> ids, Function1<? super String, String> transform, Continuation<? super List<Section>> continuation);

	@Override
	Object fetchMood(String id, String qualifier, Continuation<? super PlayableCollection> continuation);

	Object observeMood(PlayableCollection mood, Continuation<? super Flow<? extends PlayableCollection>> continuation);

	@Override
	Object getItemState(BaseItem item, Continuation<? super DownloadState> continuation);

	Object removeItem(BaseItem item, Continuation<? super Unit> continuation);

	Object observeItemUpdates(String id, String qualifier, Continuation<? super Flow<? extends DownloadStatus>> continuation);

	Object loadMoods(String id, Continuation<? super List<? extends PlayableCollection>> continuation);

	Object hideItem(BaseItem item, Continuation<? super Unit> continuation);

	Object fetchMoodDetails(String id, String qualifier, Continuation<? super PlayableItem> continuation);

	/**
	 * Uses the same unique work name that getWorkInfos observes.
	 */
	void cancelWork(String workName);

	/**
	 * Being LiveData, observers receive updates on the main thread as work under that name changes
	 * state.
	 */
	LiveData<List<WorkInfo>> getWorkInfos(String workName);



	/**
	 * Default implementations inherited from AppDataInjectable.
	 */
	public final class PlaylistRepositoryDefaults {

		/**
		 * Delegates to AppDataInjectableProviders with the repository as the receiver.
		 */
		public static Context getContext(PlaylistRepository repository) {
			return AppDataInjectable.AppDataInjectableProviders.provideContext(repository);
		}

		/**
		 * Resolves the shared repository through provideOfflineManager rather than returning the
		 * argument itself.
		 */
		public static PlaylistRepository getInstance(PlaylistRepository repository) {
			return AppDataInjectable.AppDataInjectableProviders.provideOfflineManager(repository);
		}
	}
}
