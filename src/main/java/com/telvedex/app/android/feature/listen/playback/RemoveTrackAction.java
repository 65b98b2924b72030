/*
 * Play order update used by PlayerImpl.removeTrack. It removes the entry at a fixed index and
 * always reports a change, so the listener is notified.
 */
package com.telvedex.app.android.feature.listen.playback;

import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoveTrackAction extends Lambda implements Function1 {
    final int index;
    public final boolean removeAt(List<PlayableItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The index must lie within the list, or List.remove throws IndexOutOfBoundsException.
        it.remove(this.index);
        return true;
    }

    @Override
    public Object invoke(Object list) {
        return removeAt((List<PlayableItem>) list);
    }

    RemoveTrackAction(int index) {
        super(1);
        this.index = index;
    }
}
