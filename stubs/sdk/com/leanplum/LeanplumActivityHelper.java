package com.leanplum;

import android.app.Application;

/**
 * Stand-in for Leanplum's LeanplumActivityHelper (outside service: Leanplum in-app messages,
 * which come from its servers): there are no messages to show, so activities are not tracked.
 */
public class LeanplumActivityHelper {

    public static void enableLifecycleCallbacks(Application application) {
    }
}
