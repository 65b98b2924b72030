/*
 * Runs one callback when a Glide drawable load ends, whether it failed or succeeded, for callers
 * that only need to know that the load is over.
 */
package com.telvedex.app.android.core.framework.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DoneRequestListener implements RequestListener<Drawable> {
    private final Function0<Unit> onDone;

    public DoneRequestListener(Function0<Unit> onDone){
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        this.onDone = onDone;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.onDone.invoke();
        // Returning false leaves the failure unhandled here, so Glide still applies its normal
        // error handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.onDone.invoke();
        // Returning false lets Glide set the loaded drawable on the target as usual; onDone runs
        // before that happens.
        return false;
    }
}
