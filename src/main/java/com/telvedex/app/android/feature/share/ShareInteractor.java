/*
 * Channel for the share feature with two event streams, both created in the constructor and never
 * replaced. share publishes the item to be shared on one stream, and postStatus publishes the
 * outcome as a ShareResult on the other. Consumers reach each stream through its getter.
 */
package com.telvedex.app.android.feature.share;

import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.model.Shareable;

public final class ShareInteractor {

    private final EventLiveData<Shareable> shareable;

    private final EventLiveData<ShareResult> status;

    public final EventLiveData<Shareable> getShareable() {
        return this.shareable;
    }

    public final EventLiveData<ShareResult> getStatus() {
        return this.status;
    }

    public ShareInteractor() {
        this.shareable = new EventLiveData<Shareable>();
        this.status = new EventLiveData<ShareResult>();
    }

    public final void share(@org.jetbrains.annotations.NotNull()
                            Shareable shareable) {
        // The item stream is updated through assignValue, while the status stream below uses
        // postValue.
        this.shareable.assignValue(shareable);
    }

    public final void postStatus(@org.jetbrains.annotations.NotNull()
                                 ShareResult status) {
        this.status.postValue(status);
    }
}
