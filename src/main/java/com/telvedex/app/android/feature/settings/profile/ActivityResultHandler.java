/*
 * Turns one activity result into a PictureResult and offers it to a broadcast channel, so a flow
 * read from that channel sees the picked or captured picture. A result counts only when its
 * request code matches the one given at construction and the result code is RESULT_OK; anything
 * else becomes Dismiss.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class ActivityResultHandler implements Function3<Integer, Integer, Intent, Unit> {
    private final int requestCode;
    private final Function1<? super Intent, ? extends ProfileController.PictureResult> resultMapper;
    private final kotlinx.coroutines.channels.BroadcastChannel<ProfileController.PictureResult> channel;

    ActivityResultHandler(int requestCode,
            Function1<? super Intent, ? extends ProfileController.PictureResult> resultMapper,
            kotlinx.coroutines.channels.BroadcastChannel<ProfileController.PictureResult> channel) {
        this.requestCode = requestCode;
        this.resultMapper = resultMapper;
        this.channel = channel;
    }

    @Override
    public Unit invoke(Integer requestCode, Integer resultCode, Intent data) {
        // Both comparisons unbox the Integer arguments, so a null request or result code throws
        // NullPointerException.
        ProfileController.PictureResult action = this.requestCode == requestCode && resultCode == Activity.RESULT_OK
                ? resultMapper.invoke(data)
                : ProfileController.PictureResult.Dismiss.INSTANCE;

        channel.offer(action);
        return Unit.INSTANCE;
    }
}
