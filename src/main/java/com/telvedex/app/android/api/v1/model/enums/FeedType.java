/*
 * Maps a feed type string to an enum constant through Companion.fromString, which falls back to
 * STANDARD for null, empty or unrecognized input. Each kind appears twice, once with a capitalized
 * string and once in lowercase, so the two spellings resolve to distinct constants.
 */
package com.telvedex.app.android.api.v1.model.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum FeedType {
    /**
     * The capitalized constants are separate identities, so code that compares against STANDARD
     * does not match STANDARD_PASCAL_CASE.
     */
    STANDARD_PASCAL_CASE("Standard"),
    EDITORIAL_PASCAL_CASE("Editorial"),
    STATS_PASCAL_CASE("Stats"),
    STANDARD("standard"),
    EDITORIAL("editorial"),
    STATS("stats");

    public static final FeedType.Companion Companion = new FeedType.Companion((DefaultConstructorMarker)null);
    private final String state;

    public final String getState() {
        return this.state;
    }

    private FeedType(String state) {
        this.state = state;
    }

    public static final class Companion {
        public final FeedType fromString(String string) {
            if (string == null || string.length() == 0) {
                return FeedType.STANDARD;
            } else {
                FeedType match = null;

                try {
                    FeedType[] types = FeedType.values();
                    int length = types.length;

                    FeedType candidate;
                    // The scan runs in declaration order and stops at the first exact,
                    // case-sensitive match. "Stats" gives STATS_PASCAL_CASE, "stats" gives STATS,
                    // and "STATS" falls back to STANDARD.
                    for(int i = 0; i < length; ++i) {
                        candidate = types[i];
                        if (Intrinsics.areEqual(candidate.getState(), string)) {
                            match = candidate;
                            break;
                        }
                    }

                    FeedType result;
                    if (match == null) {
                        result = FeedType.STANDARD;
                    } else {
                        result = match;
                    }

                    return result;
                } catch (IllegalArgumentException e) {
                    return FeedType.STANDARD;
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
