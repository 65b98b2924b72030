/*
 * Two authentication modes, each paired with a fixed integer value.
 */
package com.telvedex.app.android.feature.startup.authentication;

public enum AuthenticationMode {
    SIGN_UP(0),
    SIGN_IN(1);

    private final int value;

    AuthenticationMode(int value) {
        this.value = value;
    }
}
