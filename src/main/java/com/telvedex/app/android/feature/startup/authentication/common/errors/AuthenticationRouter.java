package com.telvedex.app.android.feature.startup.authentication.common.errors;

import com.telvedex.app.android.feature.legal.LegalMode;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

/**
 * Routes of the authentication screens. AuthNavigator implements it over the activity's
 * navigation graphs; getHelper() gives the dialogs that report authentication errors.
 */
public interface AuthenticationRouter {
    AuthenticationErrorReporter getHelper();

    void openOnboarding();

    void openEmailSignUp();

    void openResetPassword(AuthenticationMode authenticationMode, boolean z);

    void openEmailSignUpNext();

    void openLegal(LegalMode legalMode);

    void openForgotPassword();

    void openEmailSignUpOrLogin(boolean z);

    void openLogin();

    void openEmailLogin();

    void navigateBack();

    void closeToWelcome();

    void closeToHome();

    void openWelcome();

    void openSignUpUsername();

    void openCountryWall();
}
