package com.telvedex.app.android.core.framework.extensions;

import android.content.Intent;

import com.telvedex.app.android.feature.player.PlayerState;

public final class IntentKt {
    /**
     * Delegates to PlayerState.restorer.readIntent, which decides how the intent is read.
     */
    public static final PlayerState getPlayState(Intent $this$getPlayState) {
        return PlayerState.restorer.readIntent($this$getPlayState);
    }
}
