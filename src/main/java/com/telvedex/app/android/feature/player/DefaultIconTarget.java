/*
 * Glide target that NotificationFactory uses when the item has no cover art. Once the bundled
 * default bitmap loads, it becomes the builder's large icon, and the same builder is posted to the
 * LiveData. Observers therefore receive the notification builder only after an icon is set.
 */
package com.telvedex.app.android.feature.player;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultIconTarget extends CustomTarget<Bitmap> {
    final NotificationCompat.Builder builder;
    final MutableLiveData liveData;

    DefaultIconTarget(NotificationCompat.Builder builder2, MutableLiveData liveData2) {
        this.builder = builder2;
        this.liveData = liveData2;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.builder.setLargeIcon(bitmap);
        this.liveData.postValue(this.builder);
    }

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }
}
