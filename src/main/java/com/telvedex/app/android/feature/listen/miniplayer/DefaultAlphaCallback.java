/*
 * Shared no-op callback that AlphaScrollHelper uses when the callback argument is left to its
 * default; it only checks that the pair is not null and returns Unit.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultAlphaCallback extends Lambda implements Function1 {
    public static final DefaultAlphaCallback INSTANCE = new DefaultAlphaCallback();

    DefaultAlphaCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object alphaPair) {
        invoke((AlphaScrollHelper.AlphaPair) alphaPair);
        return Unit.INSTANCE;
    }

    public final void invoke(AlphaScrollHelper.AlphaPair alphaPair) {
        Intrinsics.checkNotNullParameter(alphaPair, "it");
    }
}
