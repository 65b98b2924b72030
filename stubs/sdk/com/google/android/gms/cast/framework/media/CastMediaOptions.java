package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for the Cast SDK's CastMediaOptions (outside service: Google Cast). The stand-in shows
 * no expanded controller, so nothing is kept.
 */
public class CastMediaOptions {

    private CastMediaOptions() {
    }

    public static class Builder {

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
