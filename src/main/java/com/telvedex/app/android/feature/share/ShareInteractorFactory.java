/*
 * Dagger factory whose get calls ShareInteractorModule.createInteractor, so every call yields a
 * new ShareInteractor.
 */
package com.telvedex.app.android.feature.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareInteractorFactory implements Factory<ShareInteractor> {
    private final ShareInteractorModule module;

    public ShareInteractorFactory(ShareInteractorModule module) {
        this.module = module;
    }

    @Override
    public ShareInteractor get() {
        return provideInstance(module);
    }

    public static ShareInteractor provideInstance(ShareInteractorModule module) {
        // Throws a NullPointerException if the module returns null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(module.createInteractor());
    }

    public static ShareInteractorFactory create(ShareInteractorModule module) {
        return new ShareInteractorFactory(module);
    }
}
