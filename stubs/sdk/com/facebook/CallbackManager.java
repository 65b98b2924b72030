package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's CallbackManager (outside service: Facebook login). The
 * LoginManager stand-in opens no login activity, so no activity result belongs to it.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            // Always false, unlike the SDK's manager, which handles its login results.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
