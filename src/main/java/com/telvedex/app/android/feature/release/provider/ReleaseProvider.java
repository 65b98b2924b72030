package com.telvedex.app.android.feature.release.provider;

import com.telvedex.app.android.feature.release.ReleaseInteractor;

/**
 * An interface that can provide a ReleaseInteractor.
 */
public interface ReleaseProvider {
    /**
     * Supplies the ReleaseInteractor; implementations decide which instance callers receive.
     */
    ReleaseInteractor releaseSource();
}
