/*
 * Accepts any single-line string containing "//" as a URL. For example, "a//b" passes while
 * "http:/x" fails.
 */
package com.telvedex.app.android.core.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class UrlValidator {
    public static final UrlValidator INSTANCE = new UrlValidator();

    private UrlValidator() {
    }

    public final boolean isUrl(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new Regex("^.*//.*$").matches(uri);
    }
}
