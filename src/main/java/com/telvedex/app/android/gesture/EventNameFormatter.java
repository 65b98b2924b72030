/*
 * Converts one underscore-separated word of an EventName constant into display form, as the
 * transform that joinToString applies to each word.
 */
package com.telvedex.app.android.gesture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Lower-cases a word and capitalizes its first letter.
final class EventNameFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    /**
     * The formatter holds no state, so EventName shares this single instance.
     */
    public static final EventNameFormatter INSTANCE = new EventNameFormatter();

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String lowerCase =it.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
        // For example, "BUFFERING" becomes "buffering" and then "Buffering". An empty word stays
        // empty.
        return StringsKt.capitalize(lowerCase);
    }

    EventNameFormatter() {
        // Declares to the Kotlin Lambda base class that the function takes one argument.
        super(1);
    }
}
