/*
 * Maps InteractionType to and from its enum ordinal for storage, so reordering the enum's
 * constants changes what stored integers read back as.
 */
package com.telvedex.app.android.core.tracking.repository.room;

import com.telvedex.app.android.gesture.Interaction.InteractionType;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelConverter {
    public final InteractionType toChannel(int channel) {
        return InteractionType.values()[channel];
    }

    public final int fromChannel(InteractionType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type.ordinal();
    }
}
