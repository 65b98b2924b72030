/*
 * Converts privacy setting strings into enum constants. Companion.fromString scans the constants
 * for an exact match on their string and treats null, empty or unknown input as PRIVATE. The
 * static fromString forwards to it, and getType gives back the string for each constant.
 */
package com.telvedex.app.android.api.v1.model.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PrivacyType {
    PUBLIC("public"),
    PRIVATE("private"),
    FRIENDS("friends");

    public static final PrivacyType.Companion Companion = new PrivacyType.Companion((DefaultConstructorMarker)null);
    private final String type;

    public final String getType() {
        return this.type;
    }

    private PrivacyType(String type) {
        this.type = type;
    }

    /**
     * Kotlin callers reach Companion.fromString through this, because the Companion class hides
     * the Companion field from them.
     */
    public static PrivacyType fromString(String string) {
        return Companion.fromString(string);
    }

    public static final class Companion {
        public final PrivacyType fromString(String string) {
            if (string == null || string.length() == 0) {
                // Missing input maps to PRIVATE, the same result as an unknown string.
                return PrivacyType.PRIVATE;
            } else {
                PrivacyType match = null;

                try {
                    PrivacyType[] types = PrivacyType.values();
                    int length = types.length;

                    PrivacyType candidate;
                    for(int i = 0; i < length; ++i) {
                        candidate = types[i];
                        // The comparison is exact and case-sensitive: "friends" gives FRIENDS,
                        // while "Friends" or "FRIENDS" gives PRIVATE.
                        if (Intrinsics.areEqual(candidate.getType(), string)) {
                            match = candidate;
                            break;
                        }
                    }

                    PrivacyType result;
                    if (match == null) {
                        result = PrivacyType.PRIVATE;
                    } else {
                        result = match;
                    }

                    return result;
                } catch (IllegalArgumentException e) {
                    return PrivacyType.PRIVATE;
                }
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
