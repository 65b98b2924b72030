package com.telvedex.app.android.feature.explore.items;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.i_2;

import k.Unit;
import k.j0.c.Function1;
import k.j0.d.Lambda;

/**
 * Request callback passed to getDisplayDrawable
 * **/
final class TelvedexAltImageCallback extends Lambda implements Function1<i_2<Drawable>, Unit> {

    /**
     * Singleton instance
     * **/
    public static final TelvedexAltImageCallback INSTANCE = new TelvedexAltImageCallback();

    /**
     * Arity 1 matches the single request argument taken by invoke.
     */
    TelvedexAltImageCallback() {
        super(1);
    }

    /**
     * Leaves the request unchanged
     * **/
    @Override
    public Unit invoke(@NonNull i_2<Drawable> it) {
        // Returns without touching the request, so getDisplayDrawable uses it as built.
        return Unit.INSTANCE;
    }
}
