/*
 * Callbacks a screen implements to clear authentication errors or show them, from specific cases
 * down to a message or a raw throwable.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

public interface AuthView {
    void hideError();

    void showConflictError();

    void showGenericError();

    void showNotAuthorized();

    void showError(String message);

    void showSignUpNotAllowed();

    void handleError(Throwable throwable);
}
