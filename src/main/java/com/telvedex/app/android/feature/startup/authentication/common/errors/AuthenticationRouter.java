/*
 * Lists every route the authentication screens can take, so a screen calls a method rather than
 * naming a destination. Each method starts its step and returns nothing; only getErrors gives
 * something back.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import com.telvedex.app.android.feature.legal.LegalMode;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

/**
 * Routes of the authentication screens, under the names their callers use. AuthNavigator
 * implements it over the activity's navigation graphs; getErrors() gives the dialogs that report
 * authentication errors.
 */
public interface AuthenticationRouter {
    AuthenticationErrorReporter getErrors();

    /** Signed in but not onboarded: the sign-up welcome screen. */
    void navigateToOnboarding();

    /** The e-mail is free: the sign-up flow starts (birthday). */
    void navigateToActivation();

    /**
     * Goes to the screen for the given mode, along with fromResetPassword, which says whether the
     * user arrives from a password reset.
     */
    void navigate(AuthenticationMode authenticationMode, boolean fromResetPassword);

    /** Birthday chosen: the name and password screen. */
    void openEmailSignUpNext();

    void openLegal(LegalMode legalMode);

    /** Reset code sent: the code and new password screen. */
    void showResetPassword();

    /** True after a sign-up and for an unconfirmed account: the activation screen. */
    void setLoading(boolean signUp);

    void openLogin();

    /** Forgot password: the request reset password screen. */
    void openEmailLogin();

    void navigateBack();

    /** Leaves the authentication activity for onboarding. */
    void continueFromSignUpWelcome();

    /** Leaves the authentication activity for the main screen. */
    void navigateToHome();

    /** Username saved: the sign-up welcome screen. */
    void goToNextStep();

    /** Account activated and signed in: the username screen. */
    void navigateToNextStep();

    /** The country is not supported (HTTP 451): the country wall. */
    void showAccountError();
}
