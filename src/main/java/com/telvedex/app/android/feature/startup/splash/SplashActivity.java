/*
 * Shows the launch screen and decides whether the app opens sign-in, onboarding or the main
 * screen. The first start opens a Branch session. The session callback, or any later start, begins
 * collecting the authentication flow once. Every auth state except a forced sign-out runs an
 * app-status check through fetchAppStatusThen, which stores the next step in pendingAction. A
 * NOTIFICATION or BLOCK status shows AppStatusFragment, whose close callback replays that step.
 * The step then fetches remote config, may hand off to a forced update, and otherwise opens the
 * target activity and finishes this one.
 */
package com.telvedex.app.android.feature.startup.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.User;
import com.telvedex.app.android.api.v1.model.response.AppStatusResponse;
import com.telvedex.app.android.appinfo.model.AppInfoKt;
import com.telvedex.app.android.auth.AuthState;
import com.telvedex.app.android.auth.AuthenticationManagerExKt;
import com.telvedex.app.android.debug.OnboardingDebugModule;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.network.ConnectivityMonitor;
import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.core.util.BuildVersions;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.core.framework.view.AlertView;
import com.telvedex.app.android.databinding.ActivitySplashBinding;
import com.telvedex.app.android.feature.main.MainActivity;
import com.telvedex.app.android.feature.onboard.common.OnboardingActivity;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationActivity;
import com.telvedex.app.android.feature.startup.splash.appstatus.AppStatusFragment;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SplashActivity extends BaseActivity implements AppStatusFragment.OnCloseListener {
    private static final String TAG;

    /**
     * One Branch callback instance is shared by the first init in onStart and the reInit in
     * onNewIntent, so both report to handleDeeplinkResult.
     */
    private final DeeplinkCallback deeplinkListener = new DeeplinkCallback();
    /**
     * Registered in onCreate and removed in onDestroy, so an AppStatusFragment attached while this
     * activity lives gets this activity as its close listener.
     */
    private final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();
    /**
     * Read once, from the launch intent's data in the first onStart, and forwarded to
     * MainActivity. onNewIntent does not update it.
     */
    private boolean hasDeeplink;
    private boolean started;
    /**
     * Ensures the auth flow is collected at most once, however many Branch results or starts
     * arrive.
     */
    private boolean observingAuthState;
    /**
     * The step to take once app status allows it. Each fetchAppStatusThen call replaces it, and
     * onClose and RetryAction replay it. It is null until the first fetchAppStatusThen.
     */
    private Function0<Unit> pendingAction;

    private ActivitySplashBinding binding;

    @Override
    protected boolean usesDaggerInjection() {
        return true;
    }

    /**
     * The base offline bar is left unused here. A failed status check shows binding.errorView
     * through showNoInternetError instead.
     */
    @Override
    protected void hideOfflineBar() {
        // NOOP
    }

    @Override
    protected void showOfflineBar() {
        // NOOP
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates into the base activity's container view and attaches it there.
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this), getContainerView(), true);
        // Registered before handleAppStatus can add an AppStatusFragment, so the close listener is
        // set as that fragment attaches.
        getSupportFragmentManager().addFragmentOnAttachListener(fragmentCallbacks);
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().removeFragmentOnAttachListener(fragmentCallbacks);

        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent for later getIntent calls. hasDeeplink still reflects only the
        // launch intent.
        setIntent(intent);

        Branch.InitSessionBuilder builder = Branch.sessionBuilder(this);
        builder.withCallback(deeplinkListener);
        // The new session reports through the same callback. Once auth observation has started,
        // that result only logs a Branch error, if there is one.
        builder.reInit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Uses request code 1, the same code that fetchRemoteConfig passes to startUpdate.
        getUpdateManager().checkForInAppUpdate(1, this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Branch is initialised only on the first onStart, and hasDeeplink reflects only the
        // launch intent. Later starts skip Branch; auth routing keeps running from the first start.
        if (!started) {
            started = true;
            hasDeeplink = getIntent().getData() != null;

            Branch.InitSessionBuilder builder = Branch.sessionBuilder(this);
            builder.withCallback(deeplinkListener);
            builder.withData(getIntent().getData());
            builder.init();
        } else {
            // A null error logs nothing. This only starts auth observation if no Branch result has
            // arrived yet.
            handleDeeplinkResult(null);
        }
    }

    /**
     * When the {@link AppStatusFragment} we added is closed, we run the action we stored
     * until we decide to proceed to the next screen.
     */
    @Override
    public void onClose() {
        Function0<Unit> action = pendingAction;

        // If no step was stored, closing the fragment does nothing.
        if (action != null) {
            action.invoke();
        }
    }

    private void checkUpdateAndGoToAuthentication() {
        // The callback argument is ignored, so any completion leads to the sign-in screen.
        fetchRemoteConfig(exception -> {
            openAuthentication();
            return Unit.INSTANCE;
        });
    }

    private void checkUpdateAndGoToOnboardingOrMainScreen() {
        // routeNext chooses between onboarding, the main screen and sign-in from the current user.
        fetchRemoteConfig(exception -> {
            routeNext();
            return Unit.INSTANCE;
        });
    }

    private void logDeeplinkError(@NonNull BranchError error) {
        // Wrapping the Branch error code in an exception gives the log a stack trace next to
        // Branch's own message.
        Exception exception = new IllegalStateException(
                "Deeplinking session failed to start; error code " + error.getErrorCode());

        Logging.Companion.tag(TAG);
        Logging.Companion.error(error.getMessage(), exception);
    }

    /**
     * Starts a forced update when the installed version is below the remote minimum version,
     * otherwise continues with {@code onDone}.
     */
    private void fetchRemoteConfig(Function1<? super Exception, Unit> onDone) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 makes each call request fresh values rather than use
        // cached ones.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        // Not awaited; fetchAndActivate starts right after.
        remoteConfig.setConfigSettingsAsync(configSettings);
        // The listener is scoped to this activity, so Play services removes it when the activity
        // stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> it) {
                // The value is read on completion whether or not the fetch succeeded, so it comes
                // from whatever config is active.
                long minimumVersionCode = remoteConfig.getLong("minimum_version_code");
                remoteConfig.getLong("target_version_code");
                if (getUpdateManager().isUpdateRequired(minimumVersionCode)) {
                    // onDone is handed to the update manager, with the same request code 1 used in
                    // onResume.
                    getUpdateManager().startUpdate(1, SplashActivity.this, minimumVersionCode, onDone);
                } else {
                    // No update is needed, so the chosen next step runs straight away.
                    onDone.invoke(new Exception(""));
                }
            }
        });
    }

    private void fetchAppStatusThen(Function0<Unit> onProceed) {
        // Stored before the request, so onClose and RetryAction can replay it later.
        pendingAction = onProceed;

        final EventLiveData<Resource<AppStatusResponse>> latest = getRepositories()
                .getAppStatusRepository()
                .fetchAppStatus(null);

        latest.observeEvent(
                this, (resource, source) -> {
                    // A null resource or status, and any status other than the three handled, does
                    // nothing.
                    if (resource != null && resource.getStatus() != null)
                        switch (resource.getStatus()) {
                            case SUCCESS:
                                AppStatusResponse response = resource.getData();

                                // A successful response with no body proceeds as if the status
                                // were OK.
                                if (response == null) {
                                    onProceed.invoke();
                                }
                                else {
                                    handleAppStatus(response, onProceed);
                                }
                                break;
                            case NO_INTERNET:
                                // An offline result still proceeds when the device has a validated
                                // network and a signed-in user. For example, a signed-out user
                                // with no network sees the retry screen instead.
                                if (ConnectivityMonitor.INSTANCE.hasValidatedNetwork()
                                        && getAuthenticationManager().isSignedIn())
                                    onProceed.invoke();
                                else
                                    showNoInternetError();
                                break;
                            case ERROR:
                                // A server error does not block startup.
                                onProceed.invoke();
                                break;
                            default:
                                break;
                        }
                    return Unit.INSTANCE;
                });
    }

    private void openAuthentication() {
        Intent intent = new Intent(this, AuthenticationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("hasDeeplink", hasDeeplink);
        // Branch's latest referring params are passed as a JSON string. This is how MainActivity
        // receives the deep-link data, since the referringParams in onInitFinished are unused.
        intent.putExtra("branchParams", Branch.getInstance().getLatestReferringParams().toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void openOnboarding() {
        Intent intent = new Intent(this, OnboardingActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void handleAppStatus(AppStatusResponse appStatusResponse, Function0<Unit> onProceed) {
        // OK proceeds at once. NOTIFICATION and BLOCK show the fragment and leave onProceed in
        // pendingAction until onClose. Any other status does nothing.
        switch (appStatusResponse.getStatus()) {
            case OK:
                onProceed.invoke();
                break;
            case NOTIFICATION:
            case BLOCK:
                ConstraintLayout root = binding.root;
                attachFragment(
                        root,
                        AppStatusFragment.Companion.newInstance(appStatusResponse),
                        AppStatusFragment.Companion.getFragmentTag(),
                        true,
                        R.anim.fade_in, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.fade_out
                );
                break;
            default:
                break;
        }
    }

    private void showNoInternetError() {
        AlertView noInternetView = binding.errorView;

        String title = getString(R.string.general_no_internet_title);
        String description = getString(R.string.general_no_internet_description);
        String primaryActionName = getString(R.string.general_retry);

        // Retry reconnects and runs the app-status check again with the stored step.
        RetryAction retryAction = new RetryAction();
        AlertView.ViewModel viewModel = new AlertView.ViewModel(
                title,
                description,
                primaryActionName,
                R.drawable.ic_no_network,
                retryAction
        );

        noInternetView.setViewModel(viewModel);
        View errorView = binding.errorView;
        errorView.setVisibility(View.VISIBLE);
        // Passing true requests dark status bar icons over the error view's background.
        applyStatusBarStyle(R.color.base_fragment_background_color, true);
    }

    private void applyStatusBarStyle(@ColorRes int color, boolean dark) {
        // Clearing the translucent flag and enabling system bar backgrounds lets setStatusBarColor
        // take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Starting from 0 means setSystemUiVisibility also clears the light-status-bar flag when
        // dark is false.
        int flags = 0;

        // Dark status bar icons are only available from Android M on.
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.M) && dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * A null error means the session started without failure. Auth routing starts once, on the
     * first result in either case.
     */
    private void handleDeeplinkResult(BranchError error) {
        // The error is only logged; routing proceeds either way.
        if (error != null) {
            logDeeplinkError(error);
        }

        if (!observingAuthState) {
            observingAuthState = true;
            observeAuthState();
        }
    }

    private void observeAuthState() {
        // Collection runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed. The lambda handles each emitted state.
        AuthenticationManagerExKt.collectAuthenticationFlow(getAuthenticationManager(),
                LifecycleOwnerKt.getLifecycleScope(this),
                (Function1<? super AuthState, Unit>)
                        (authState -> {
                            // A failed auth state is logged, then leads to sign-in after the
                            // status check.
                            if (authState instanceof AuthState.Failure) {
                                Logging.Companion.tag(TAG);
                                Logging.Companion.error(
                                        ((AuthState.Failure)authState).getThrowable().getMessage(),
                                        ((AuthState.Failure)authState).getThrowable());
                                fetchAppStatusThen(() -> {
                                    checkUpdateAndGoToAuthentication();
                                    return Unit.INSTANCE;
                                });
                            } else if (authState instanceof AuthState.SignIn
                                || authState instanceof AuthState.NewAccessToken) {
                                fetchAppStatusThen(() -> {
                                    checkUpdateAndGoToOnboardingOrMainScreen();
                                    return Unit.INSTANCE;
                                });
                            }  else if (authState instanceof AuthState.SignOut) {
                                // Forced and unforced sign-outs are split in
                                // showForcedSignOutDialog.
                                showForcedSignOutDialog(((AuthState.SignOut)authState).getForced());
                            } else if (authState instanceof AuthState.Timeout) {
                                fetchAppStatusThen(() -> {
                                    checkUpdateAndGoToAuthentication();
                                    return Unit.INSTANCE;
                                });
                            } else {
                                fetchAppStatusThen(() -> {
                                    checkUpdateAndGoToAuthentication();
                                    return Unit.INSTANCE;
                                });
                            }
                            return Unit.INSTANCE;
                        }
                )
        );

    }

    private void routeNext() {
        User user = getAuthenticationManager().getUser();

        // A null user goes to sign-in even on the signed-in path.
        if (user != null) {
            if (requiresOnboarding(user)) {
                openOnboarding();
            } else {
                openMainScreen();
            }
        } else {
            openAuthentication();
        }
    }

    private boolean requiresOnboarding(User authUser) {
        // Example: an onboarded user goes to the main screen in production. The same user goes to
        // onboarding in a non-production build with forced onboarding enabled.
        return !authUser.getOnboarded()
                || (AppInfoKt.isNotProduction(getAppInfoManager().getAppInfo())
                && OnboardingDebugModule.Companion.isForcedOnboardingEnabled(getConfigRepository()));
    }

    private void showForcedSignOutDialog(boolean forced) {
        // A forced sign-out shows a dialog whose button runs the status check and then sign-in. An
        // unforced one goes there directly.
        if (forced) {
            AlertView noInternetView = binding.errorView;

            String title = getString(R.string.offline_forced_sign_out_dialog_title);
            String description = getString(R.string.offline_forced_sign_out_dialog_message);
            String primaryActionName = getString(R.string.general_ok);
            ForcedSignOutAction forcedSignOutAction = new ForcedSignOutAction();
            AlertView.ViewModel viewModel = new AlertView.ViewModel(
                    title,
                    description,
                    primaryActionName,
                    R.drawable.ic_no_network,
                    forcedSignOutAction
            );

            noInternetView.setViewModel(viewModel);
            View errorView = binding.errorView;
            errorView.setVisibility(View.VISIBLE);
            applyStatusBarStyle(R.color.base_fragment_background_color, true);
        } else {
            fetchAppStatusThen(() -> {
                checkUpdateAndGoToAuthentication();
                return Unit.INSTANCE;
            });
        }
    }

    private final class FragmentCallbacks implements FragmentOnAttachListener {
        @Override
        public void onAttachFragment(@NonNull FragmentManager fragmentManager,
                                     @NonNull Fragment fragment) {
            // Only AppStatusFragment instances get this activity as their close listener.
            if (fragment instanceof AppStatusFragment) {
                ((AppStatusFragment) fragment).setCloseListener(SplashActivity.this);
            }
        }
    }

    private final class DeeplinkCallback implements Branch.BranchReferralInitListener {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
            // referringParams are ignored here, and the error goes to handleDeeplinkResult.
            handleDeeplinkResult(error);
        }
    }

    /**
     * Hides the error view, restores the splash status bar, reconnects and re-signs in an existing
     * user, then repeats the app-status check.
     */
    private final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        RetryAction() {
            super(0);
        }

        public final void invokeAction() {
            AlertView errorView = binding.errorView;
            errorView.setVisibility(View.GONE);

            applyStatusBarStyle(R.color.splash_gradient_top, false);

            getReconnectionManager().reconnect();

            if (getAuthenticationManager().isSignedIn())
                getAuthenticationManager().signInExistingUser();

            // Replays the stored step, or the no-op default if none is stored. fetchAppStatusThen
            // then stores that default as pendingAction.
            fetchAppStatusThen((pendingAction != null) ? pendingAction : SplashActivityDefaultCallback.INSTANCE);
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides the sign-out dialog, restores the splash status bar, and then routes to sign-in after
     * the app-status check.
     */
    private final class ForcedSignOutAction extends Lambda<Unit> implements Function0<Unit> {
        ForcedSignOutAction() {
            super(0);
        }

        public final void invokeAction() {
            AlertView errorView = binding.errorView;
            errorView.setVisibility(View.GONE);
            applyStatusBarStyle(R.color.splash_gradient_top, false);
            fetchAppStatusThen(() -> {
                checkUpdateAndGoToAuthentication();
                return Unit.INSTANCE;
            });
        }

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }
    }

    /**
     * Exposes TAG, which the static initializer sets to the simple class name.
     */
    public static final class Companion {
        public final String getTag() {
            return SplashActivity.TAG;
        }

        private Companion() {
        }
    }

    static {
        TAG = SplashActivity.class.getSimpleName();
    }

    public static final Companion Companion = new Companion();
}
