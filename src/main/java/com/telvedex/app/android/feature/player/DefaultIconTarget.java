package com.telvedex.app.android.feature.player;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.a0;

import com.bumptech.glide.p.j.h_2;
import com.bumptech.glide.p.k.Transition;

import k.j0.d.Intrinsics;

/**
 * Same as LargeIconTarget, but used for the bundled fallback cover when the item has no cover art
 * path.
 */
public final class DefaultIconTarget extends h_2<Bitmap> {
    final NotificationCompat.Builder builder;
    final a0 liveData;

    DefaultIconTarget(NotificationCompat.Builder builder2, a0 liveData2) {
        this.builder = builder2;
        this.liveData = liveData2;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.f(bitmap, "resource");
        this.builder.setLargeIcon(bitmap);
        // The builder is passed on only after the icon is set, so it always carries a large icon.
        this.liveData.m(this.builder);
    }
}
