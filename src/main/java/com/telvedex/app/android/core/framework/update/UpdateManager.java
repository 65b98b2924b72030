/*
 * Declares the app's in-app update operations. Defaults.checkForInAppUpdate clears the snackbar
 * when the mask marks it as left out, and the two-argument default method routes through it with
 * no snackbar.
 */
package com.telvedex.app.android.core.framework.update;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface UpdateManager {
    final class Defaults {
        // Bit 4 of mask marks the snackbar as left out.
        public static void checkForInAppUpdate(UpdateManager updateManager, int updateType, Activity activity, Snackbar snackbar, int mask, Object superCall) {
            // A non-null superCall always throws, before the mask is examined.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkForInAppUpdate");
            } else if ((mask & 4) != 0) {
                snackbar = null;
            }
            updateManager.checkForInAppUpdate(updateType, activity, snackbar);
        }
    }

    /**
     * requiredVersion may be null; fallbackProceed receives the exception when an update cannot be
     * started.
     */
    void startUpdate(int updateType, Activity activity, Long requiredVersion, Function1<? super Exception, Unit> fallbackProceed);

    void completeUpdate();

    void registerListener(InstallStateUpdatedListener updateListener);

    void unregisterListener(InstallStateUpdatedListener updateListener);

    boolean isUpdateRequired(long version);

    void checkForInAppUpdate(int updateType, Activity activity, Snackbar snackbar);

    /** Without a snackbar (mask 4 of Defaults.checkForInAppUpdate). */
    default void checkForInAppUpdate(int updateType, Activity activity) {
        // The null superCall skips the exception, and mask 4 keeps the snackbar null before the
        // three-argument method runs.
        Defaults.checkForInAppUpdate(this, updateType, activity, null, 4, null);
    }
}
