package com.google.android.gms.cast;

/**
 * Stand-in for the Cast SDK's MediaInfo (outside service: Google Cast): one media item for a
 * receiver. No receiver is reached here, so nothing is kept.
 */
public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private MediaInfo() {
    }

    public static class Builder {

        public Builder(String contentId) {
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            return this;
        }

        public Builder setStreamDuration(long durationMs) {
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo();
        }
    }
}
