/*
 * Glide target for a track's cover art. When the bitmap arrives, it is set as the notification
 * builder's large icon, and the builder is posted to the LiveData that NotificationFactory
 * returned.
 */
package com.telvedex.app.android.feature.player;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class LargeIconTarget extends CustomTarget<Bitmap> {
    final NotificationCompat.Builder builder;
    final MutableLiveData liveData;

    LargeIconTarget(NotificationCompat.Builder builder2, MutableLiveData liveData2) {
        this.builder = builder2;
        this.liveData = liveData2;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.builder.setLargeIcon(bitmap);
        // postValue accepts a call from any thread and delivers the value to observers on the main
        // thread.
        this.liveData.postValue(this.builder);
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
