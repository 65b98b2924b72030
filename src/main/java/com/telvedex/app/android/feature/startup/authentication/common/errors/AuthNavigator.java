/*
 * Routes the authentication screens through Jetpack Navigation. Each router method picks a
 * Function1 action that takes a NavController and does one navigate or pop. The private navigate
 * helper finds the controller on the startup nav host of the activity held in the static weak
 * reference, wraps the action and passes both to NullSafeKt.also. openLegal does the same against
 * the wrapper nav host. Building any navigator replaces that reference, and the close actions read
 * it back through the static accessor to finish the activity after navigating.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.lifecycle.BaseActivity;
import com.telvedex.app.android.feature.legal.LegalMode;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;
import com.telvedex.app.android.extensions.NullSafeKt;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthNavigator implements AuthenticationRouter {
    /**
     * Shared by every navigator and set to the newest activity, so a navigator that a view model
     * kept across a configuration change reaches the recreated activity. Cleared once the
     * activity is collected. Every use reads it again and handles null.
     */
    private static WeakReference<BaseActivity> activityRef;
    /**
     * Built from the constructor's activity and returned unchanged by getErrors; unlike the
     * navigation target, it stays tied to this instance.
     */
    private final AuthenticationErrorReporter helper;

    public AuthNavigator(BaseActivity activity) {
        this.helper = new AuthenticationErrorReporter(activity);
        // Overwrites the shared reference, so every navigator made earlier now targets this
        // activity too.
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public AuthenticationErrorReporter getErrors() {
        return this.helper;
    }

    // Looks up the startup NavController while the activity is still alive and passes it on to the callback
    private final void navigate(Function1<? super NavController, Unit> callback) {
        NavController navController;
        BaseActivity baseActivity = this.activityRef.get();
        if (baseActivity != null) {
            // findNavController throws IllegalStateException when the view with this id has no
            // NavController set.
            navController = androidx.navigation.ActivityKt.findNavController(baseActivity, R.id.startupNavHostFragment);
        } else {
            navController = null;
        }
        // Wrapping gives NullSafeKt.also one NavController-typed function whatever action was
        // passed.
        NullSafeKt.also(navController, new NavigationCallbackWrapper(callback));
    }

    @Override
    public void navigateToOnboarding() {
        navigate(OnboardingAction.INSTANCE);
    }

    @Override
    public void navigateToActivation() {
        navigate(EmailSignUpFlowAction.INSTANCE);
    }

    @Override
    public void navigate(AuthenticationMode authenticationMode, boolean fromResetPassword) {
        // For example, (mode, true) opens email authentication with that mode, and (mode, false)
        // pops the authentication graph and ignores the mode.
        navigate(new ResetPasswordAction(fromResetPassword, authenticationMode));
    }

    @Override
    public void openEmailSignUpNext() {
        navigate(EmailSignUpNextAction.INSTANCE);
    }

    @Override
    public void openLegal(LegalMode legalMode) {
        NavController navController;
        BaseActivity baseActivity = this.activityRef.get();
        if (baseActivity != null) {
            // Legal screens resolve against the wrapper host rather than the startup host used by
            // every other route.
            navController = androidx.navigation.ActivityKt.findNavController(baseActivity, R.id.navHostWrapperFragment);
        } else {
            navController = null;
        }
        NullSafeKt.also(navController, new LegalAction(legalMode));
    }

    @Override
    public void showResetPassword() {
        navigate(ForgotPasswordAction.INSTANCE);
    }

    @Override
    public void setLoading(boolean signUp) {
        // signUp true goes to sign-up activation; false goes to the sign-up-or-login choice.
        navigate(new EmailSignUpAction(signUp));
    }

    @Override
    public void openLogin() {
        navigate(LoginAction.INSTANCE);
    }

    @Override
    public void openEmailLogin() {
        navigate(EmailLoginAction.INSTANCE);
    }

    @Override
    public void navigateBack() {
        navigate(PopBackStackAction.INSTANCE);
    }

    @Override
    public void continueFromSignUpWelcome() {
        // Passes this navigator so the action can find and finish the activity after navigating.
        navigate(new CloseToWelcomeAction(this));
    }

    @Override
    public void navigateToHome() {
        navigate(new CloseToHomeAction(this));
    }

    @Override
    public void goToNextStep() {
        navigate(WelcomeAction.INSTANCE);
    }

    @Override
    public void navigateToNextStep() {
        navigate(HomeAction.INSTANCE);
    }

    @Override
    public void showAccountError() {
        navigate(SplashAction.INSTANCE);
    }

    /**
     * Returns the shared static reference whichever navigator is passed.
     */
    public static final WeakReference access$getActivityRef$p(AuthNavigator authNavigator) {
        return authNavigator.activityRef;
    }
}
