/*
 * Result of checking one password field, held per field by InvalidInput.
 */
package com.telvedex.app.android.feature.settings.password;

public enum PasswordValidity {
    VALID,
    EMPTY,
    TOO_LONG,
    TOO_SHORT,
    NOT_EQUAL,
    NULL;
}
