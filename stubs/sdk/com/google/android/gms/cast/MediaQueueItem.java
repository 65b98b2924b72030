package com.google.android.gms.cast;

/** Stand-in for the Cast SDK's MediaQueueItem (outside service: Google Cast); see MediaInfo. */
public class MediaQueueItem {

    private MediaQueueItem() {
    }

    public static class Builder {

        public Builder(MediaInfo media) {
        }

        public MediaQueueItem build() {
            return new MediaQueueItem();
        }
    }
}
