/*
 * Runs Play in-app updates for an activity and compares the installed version code from
 * AppInfoProvider with a required one. startUpdate fetches AppUpdateInfo and hands it to
 * CheckUpdateSuccessListener, which starts the flexible (type 0) or forced (type 1) flow or
 * reports ineligibility through fallbackProceed. CheckUpdateFailureListener reports a failed
 * lookup the same way. checkForInAppUpdate fetches the info again, then either restarts a forced
 * flow or puts an install action on a snackbar. The nested listeners hold this manager and reach
 * its private helpers and its shared AppUpdateManager directly.
 */
package com.telvedex.app.android.core.framework.update;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.telvedex.app.android.R;
import com.telvedex.app.android.appinfo.AppInfoProvider;
import com.telvedex.app.android.logging.Logging;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultUpdateManager implements UpdateManager {
    /**
     * Logger tag, set once to the class's simple name and used by the failure listener and
     * logUpdateIneligible.
     */
    private static final String TAG;
    private final AppInfoProvider appInfoManager;
    /**
     * The single Play manager built from the context; update flows, completion and listener
     * registration all go through this one instance.
     */
    private final AppUpdateManager appUpdateManager;

    static {
        String simpleName = DefaultUpdateManager.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "DefaultUpdateManager::class.java.simpleName");
        TAG = simpleName;
    }

    /**
     * The snackbar action makes the same completeUpdate() call as completeUpdate.
     */
    static final class InstallClickListener implements View.OnClickListener {
        final DefaultUpdateManager updateManager;

        InstallClickListener(DefaultUpdateManager updateManager) {
            this.updateManager = updateManager;
        }

        @Override
        public final void onClick(View view) {
            this.updateManager.appUpdateManager.completeUpdate();
        }
    }

    /**
     * Handles the fetched info for one startUpdate call; the captured arguments decide which flow
     * to try and what to report if none starts.
     */
    static final class CheckUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
        final Function1 fallbackProceed;
        final Long requiredVersion;
        final Activity activity;
        final int updateType;
        final DefaultUpdateManager updateManager;

        CheckUpdateSuccessListener(int updateType, Activity activity, Long requiredVersion, DefaultUpdateManager updateManager, Function1 fallbackProceed) {
            this.updateType = updateType;
            this.activity = activity;
            this.requiredVersion = requiredVersion;
            this.updateManager = updateManager;
            this.fallbackProceed = fallbackProceed;
        }

        @Override
        public final void onSuccess(AppUpdateInfo appUpdateInfo) {
            int i = this.updateType;
            // Only types 0 and 1 are handled; any other type returns without starting a flow or
            // calling fallbackProceed.
            if (i != 0) {
                if (i == 1) {
                    Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
                    // The forced path needs a required version: with a null requiredVersion it
                    // always falls through to the ineligible branch.
                    if (this.updateManager.isImmediateUpdateRequired(1, appUpdateInfo, this.requiredVersion)) {
                        // Request code 1864 marks the forced flow and 1964 the flexible one in the
                        // result delivered to the activity.
                        this.updateManager.startUpdateFlow(this.updateType, 1864, this.activity, appUpdateInfo);
                        return;
                    }
                    this.updateManager.logUpdateIneligible(this.updateType, appUpdateInfo, this.requiredVersion);
                    // fallbackProceed is called only when no flow starts; the message tells the
                    // forced case apart from the flexible one.
                    this.fallbackProceed.invoke(new Exception("Force update ineligible"));
                }
                return;
            }
            Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
            // Without a required version any available update is started; otherwise the required version must be met.
            if ((this.requiredVersion == null && this.updateManager.isUpdateAvailable(0, appUpdateInfo))
                    || this.updateManager.isImmediateUpdateRequired(0, appUpdateInfo, this.requiredVersion)) {
                // Example: with a null requiredVersion, availability 2 and type 0 allowed, the
                // flexible flow starts even though the installed code is never compared.
                this.updateManager.startUpdateFlow(0, 1964, this.activity, appUpdateInfo);
                return;
            }
            this.updateManager.logUpdateIneligible(this.updateType, appUpdateInfo, this.requiredVersion);
            this.fallbackProceed.invoke(new Exception("Flexible update ineligible"));
        }
    }

    /**
     * Handles a failed info lookup from startUpdate, so callers hear about it through the same
     * fallbackProceed as an ineligible update.
     */
    static final class CheckUpdateFailureListener implements OnFailureListener {
        final Function1 fallbackProceed;

        CheckUpdateFailureListener(Function1 fallbackProceed) {
            this.fallbackProceed = fallbackProceed;
        }

        @Override
        public final void onFailure(Exception exception) {
            Logging.Logger logger = Logging.Companion;
            logger.tag(DefaultUpdateManager.TAG);
            String message = exception.getMessage();
            if (message == null) {
                // Used only when the exception has no message; otherwise the exception's own
                // message is logged.
                message = "Unable to get AppUpdateInfo, proceeding without force update";
            }
            logger.error(message);
            Intrinsics.checkNotNullExpressionValue(exception, "exception");
            this.fallbackProceed.invoke(exception);
        }
    }

    /**
     * Handles the info fetched by checkForInAppUpdate. It calls no fallback, and for type 0 it
     * acts only on the snackbar.
     */
    static final class ResumeSuccessListener implements OnSuccessListener<AppUpdateInfo> {
        final Activity activity;
        final Snackbar updateSnackbar;
        final int updateType;
        final DefaultUpdateManager updateManager;

        ResumeSuccessListener(int updateType, Activity activity, Snackbar snackbar, DefaultUpdateManager updateManager) {
            this.updateType = updateType;
            this.activity = activity;
            this.updateSnackbar = snackbar;
            this.updateManager = updateManager;
        }

        @Override
        public final void onSuccess(AppUpdateInfo appUpdateInfo) {
            int i = this.updateType;
            if (i != 0) {
                // Type 1 restarts the forced flow only when updateAvailability() returns 3. Otherwise nothing
                // happens.
                if (i == 1 && appUpdateInfo.updateAvailability() == 3) {
                    Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateInfo");
                    this.updateManager.startUpdateFlow(1, 1864, this.activity, appUpdateInfo);
                }
            } else if (appUpdateInfo.installStatus() == 11) {
                Snackbar snackbar = this.updateSnackbar;
                if (snackbar != null) {
                    snackbar.setAction(snackbar.getContext().getString(R.string.app_update_action_install), new InstallClickListener(this.updateManager));
                }
            }
        }
    }

    public DefaultUpdateManager(Context context, AppInfoProvider appInfoManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appInfoManager, "appInfoManager");
        this.appInfoManager = appInfoManager;
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(manager, "AppUpdateManagerFactory.create(context)");
        this.appUpdateManager = manager;
    }

    private final boolean isUpdateAvailable(int updateType, AppUpdateInfo appUpdateInfo) {
        // Both checks must pass: availability 2 alone is not enough if the given type is not
        // allowed for this update.
        return appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(updateType);
    }

    /**
     * True only when a required version is given, the installed version code is below it, the
     * available version code is at least it, and the update is available for the type. Example with installed 40 and
     * required 42: an available 43 passes and 41 fails. Installed 42 fails whatever is available.
     */
    private final boolean isImmediateUpdateRequired(int updateType, AppUpdateInfo appUpdateInfo, Long requiredVersion) {
        return requiredVersion != null && this.appInfoManager.getAppInfo().getAppCode() < requiredVersion.longValue() && appUpdateInfo.availableVersionCode() >= requiredVersion.longValue() && isUpdateAvailable(updateType, appUpdateInfo);
    }

    /**
     * Any throwable from startUpdateFlowForResult, checked ones included, propagates unchanged out of the listener
     * callback.
     */
    private final void startUpdateFlow(int updateType, int requestCode, Activity activity, AppUpdateInfo appUpdateInfo) {
        try {
            this.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, requestCode);
        } catch (Throwable thrown) {
            // rethrow throws and never returns; the throw keyword only lets the catch block end
            // with no path past it.
            throw rethrow(thrown);
        }
    }

    private final void logUpdateIneligible(int updateType, AppUpdateInfo appUpdateInfo, Long requiredVersion) {
        Logging.Logger logger = Logging.Companion;
        logger.tag(TAG);
        // Logs the inputs that fed the eligibility checks, so a skipped update can be traced
        // afterwards.
        logger.warn("Unable to initiate update\ncurrentRequiredMinimumVersion: " + requiredVersion + " VersionCode: " + this.appInfoManager.getAppInfo().getAppCode() + " updateAvailability: " + appUpdateInfo.updateAvailability() + " AppUpdateType.IMMEDIATE allowed: " + appUpdateInfo.isUpdateTypeAllowed(updateType) + " ... proceeding without update");
    }

    @Override
    public void completeUpdate() {
        this.appUpdateManager.completeUpdate();
    }

    @Override
    public void startUpdate(int updateType, Activity activity, Long requiredVersion, Function1<? super Exception, Unit> fallbackProceed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fallbackProceed, "fallbackProceed");
        // The success and failure listeners go on the same task, so at most one of them runs for
        // this lookup.
        Task<AppUpdateInfo> task = this.appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new CheckUpdateSuccessListener(updateType, activity, requiredVersion, this, fallbackProceed));
        task.addOnFailureListener(new CheckUpdateFailureListener(fallbackProceed));
    }

    @Override
    public void registerListener(InstallStateUpdatedListener updateListener) {
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");
        // A listener added here stays on the shared AppUpdateManager until it is passed to
        // unregisterListener.
        this.appUpdateManager.registerListener(updateListener);
    }

    @Override
    public void checkForInAppUpdate(int updateType, Activity activity, Snackbar snackbar) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only a success listener is added here, so a failed lookup leads to no callback and no
        // log.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ResumeSuccessListener(updateType, activity, snackbar, this));
    }

    @Override
    public boolean isUpdateRequired(long version) {
        // A plain version-code comparison with no Play lookup: installed 40 with version 42 gives
        // true, and installed 42 gives false.
        return this.appInfoManager.getAppInfo().getAppCode() < version;
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener updateListener) {
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");
        this.appUpdateManager.unregisterListener(updateListener);
    }

    // Rethrows a checked exception from the update flow unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at run time, so the original throwable is thrown
        // unchanged. Callers see a RuntimeException return type and need no throws clause.
        throw (T) thrown;
    }
}
