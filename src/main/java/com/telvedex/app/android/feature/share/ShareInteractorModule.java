/*
 * Dagger module whose provider builds a new ShareInteractor each time it is called.
 */
package com.telvedex.app.android.feature.share;

@dagger.Module()
public final class ShareInteractorModule {

    @dagger.Provides()
    public final ShareInteractor createInteractor() {
        return new ShareInteractor();
    }

    public ShareInteractorModule() {
        super();
    }
}
