package com.telvedex.app.android.feature.startup.authentication.common.errors;

/**
 * Contract for showing authentication progress, messages and errors on a screen.
 */
public interface AuthView {
    void clearErrors();

    void hideProgress();

    void showInputValidationErrors();

    void showLoginError();

    void showMessage(String message);

    void showProgress();

    void showError(Throwable throwable);
}
