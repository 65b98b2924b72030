package com.telvedex.app.android.core.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafeEquality {
    public static final NullSafeEquality instance = new NullSafeEquality();

    private NullSafeEquality() {
    }

    /**
     * Two nulls are equal; a null never equals a non-null value.
     */
    public final boolean areEqualNullSafe(Object obj, Object obj2) {
        if (obj == null || obj2 == null) {
            return obj == obj2;
        }
        return Intrinsics.areEqual(obj, obj2);
    }
}
