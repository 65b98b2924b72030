/*
 * A single shared Kotlin one-argument function that TelvedexAltViewHolder passes to
 * getDisplayDrawable as the Glide request hook. It keeps no state and returns Unit without adding
 * options to the RequestBuilder.
 */
package com.telvedex.app.android.feature.explore.items;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Request callback passed to getDisplayDrawable
 * **/
final class TelvedexAltImageCallback extends Lambda<Unit> implements Function1<RequestBuilder<Drawable>, Unit> {

    /**
     * Singleton instance
     * **/
    public static final TelvedexAltImageCallback INSTANCE = new TelvedexAltImageCallback();

    TelvedexAltImageCallback() {
        // The 1 is the arity handed to Kotlin's Lambda base, matching the single RequestBuilder
        // parameter of Function1.
        super(1);
    }

    /**
     * Leaves the request unchanged
     * **/
    @Override
    public Unit invoke(@NonNull RequestBuilder<Drawable> it) {
        return Unit.INSTANCE;
    }
}
