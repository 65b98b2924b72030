package com.telvedex.app.android.feature.player;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.a0;

import com.bumptech.glide.p.j.h_2;
import com.bumptech.glide.p.k.Transition;

import k.j0.d.Intrinsics;

/**
 * Glide target that sets the loaded cover bitmap as the notification's large icon, then passes the
 * builder on to the LiveData.
 */
public final class LargeIconTarget extends h_2<Bitmap> {
    final NotificationCompat.Builder builder;
    final a0 liveData;

    LargeIconTarget(NotificationCompat.Builder builder2, a0 liveData2) {
        this.builder = builder2;
        this.liveData = liveData2;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.f(bitmap, "resource");
        this.builder.setLargeIcon(bitmap);
        // The icon is set first, so whatever receives the builder gets it with artwork attached.
        this.liveData.m(this.builder);
    }
}
