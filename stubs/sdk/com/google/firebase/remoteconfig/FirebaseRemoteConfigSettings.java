package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (outside service: Firebase Remote Config). The
 * stand-in never fetches, so the fetch interval is not kept.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
