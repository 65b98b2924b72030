/*
 * Exposes item download states as a flow keyed by item id, plus suspending lookups of a mood
 * collection and of one item's state; suspending methods take a Continuation and return Object, as
 * Kotlin suspend functions do from Java.
 */
package com.telvedex.app.android.offline;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.api.v1.model.BaseItemId;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.download.ui.DownloadState;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ItemSource {

	Flow<Map<BaseItemId, DownloadState>> observeItemStates();

	Object fetchMood(String id, String qualifier, Continuation<? super PlayableCollection> continuation);

	Object getItemState(BaseItem item, Continuation<? super DownloadState> continuation);
}
