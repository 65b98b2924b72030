/*
 * Maps each AuthenticationMode ordinal to a case number: SIGN_UP to 1, SIGN_IN to 2, and any other
 * constant to the array's default 0, which a switch on the looked-up value treats as its default
 * branch.
 */
package com.telvedex.app.android.feature.startup.authentication.email;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;

// Ordinal lookup table used by switches over AuthenticationMode.
public final class AuthenticationModeSwitchMap {
    /**
     * Sized from values() when the class loads, so it has one slot per constant and any ordinal is
     * a valid index.
     */
    public static final int[] $SwitchMap$com$telvedex$app$android$feature$startup$authentication$AuthenticationMode = new int[AuthenticationMode.values().length];

    static {
        $SwitchMap$com$telvedex$app$android$feature$startup$authentication$AuthenticationMode[AuthenticationMode.SIGN_UP.ordinal()] = 1;
        $SwitchMap$com$telvedex$app$android$feature$startup$authentication$AuthenticationMode[AuthenticationMode.SIGN_IN.ordinal()] = 2;
    }
}
