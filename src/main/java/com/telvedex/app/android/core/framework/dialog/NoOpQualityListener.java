/*
 * Default quality callback that AudioQualityDialog holds until showWithDismissListener replaces
 * it; the single shared instance keeps no state. invoke casts its argument to StreamQuality, so
 * any other type throws ClassCastException, and the parameter check rejects null.
 */
package com.telvedex.app.android.core.framework.dialog;

import com.telvedex.app.android.feature.settings.main.StreamQuality;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpQualityListener extends Lambda implements Function1 {
    public static final NoOpQualityListener INSTANCE;

    NoOpQualityListener() {
        super(1);
    }

    @Override
    public Object invoke(Object quality) {
        onQualityChanged((StreamQuality) quality);
        return Unit.INSTANCE;
    }

    public final void onQualityChanged(StreamQuality it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    static {
        INSTANCE = new NoOpQualityListener();
    }
}
