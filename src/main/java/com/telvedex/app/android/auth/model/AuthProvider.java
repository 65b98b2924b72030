/*
 * Three authentication provider constants, NONE, FACEBOOK and EMAIL, with no fields or behaviour.
 */
package com.telvedex.app.android.auth.model;

public enum AuthProvider {
    NONE,
    FACEBOOK,
    EMAIL
}
