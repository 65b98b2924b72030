package com.telvedex.app.android.core.util;

import k.j0.d.Intrinsics;
import k.q0.Regex;

public final class UrlValidator {
    public static final UrlValidator INSTANCE = new UrlValidator();

    private UrlValidator() {
    }

    /**
     * True for any text containing "//", such as "a//b". Scheme and host are not checked.
     */
    public final boolean isUrl(String uri) {
        Intrinsics.f(uri, "uri");
        return new Regex("^.*//.*$").c(uri);
    }
}
