package com.telvedex.app.android.gesture;

import k.j0.c.Function1;
import k.j0.d.Intrinsics;
import k.j0.d.Lambda;
import k.q0.StringsKt;

// Lower-cases a word and capitalizes its first letter.
final class EventNameFormatter extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    /**
     * The single shared instance holds no state, so EventName reuses it for every constant.
     */
    public static final EventNameFormatter INSTANCE = new EventNameFormatter();

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.f(it, "it");
        String lowerCase =it.toLowerCase();
        Intrinsics.e(lowerCase, "(this as java.lang.String).toLowerCase()");
        return StringsKt.m(lowerCase);
    }

    EventNameFormatter() {
        super(1);
    }
}
