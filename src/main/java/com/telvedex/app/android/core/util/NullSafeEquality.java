/*
 * Compares two values for equality where either may be null.
 */
package com.telvedex.app.android.core.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafeEquality {
    public static final NullSafeEquality instance = new NullSafeEquality();

    private NullSafeEquality() {
    }

    public final boolean areEqualNullSafe(Object first, Object second) {
        // A null on either side is equal only to another null: (null, null) gives true and (null,
        // "a") gives false.
        if (first == null || second == null) {
            return first == second;
        }
        return Intrinsics.areEqual(first, second);
    }
}
