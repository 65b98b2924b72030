/*
 * Two operations on a PlayableCollection, download and remove, in Kotlin suspend form: each takes
 * a Continuation, completes with Unit and returns Object.
 */
package com.telvedex.app.android.listen;

import com.telvedex.app.android.feature.listen.playable.PlayableCollection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrackRepository {

    Object downloadPlayableCollection(PlayableCollection playable, Continuation<? super Unit> continuation);

    Object removePlayableCollection(PlayableCollection playable, Continuation<? super Unit> continuation);
}
