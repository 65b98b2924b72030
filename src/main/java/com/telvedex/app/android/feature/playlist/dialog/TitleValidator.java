/*
 * Checks a title against two rules, not made only of spaces and at most 40 characters, through one
 * shared stateless instance.
 */
package com.telvedex.app.android.feature.playlist.dialog;

public final class TitleValidator {
    public static final TitleValidator INSTANCE = new TitleValidator();

    private static final int TITLE_MAX_LENGTH = 40;

    private TitleValidator() {}

    public final boolean isBlank(String title) {
        // Only the space character is removed, so "" and "   " are blank but a title of tabs is
        // not; a null title throws NullPointerException.
        return title.replace(" ", "").length() == 0;
    }

    public final boolean isTooLong(String title) {
        return title.length() > TITLE_MAX_LENGTH;
    }

    public final boolean isValid(String title) {
        return !isBlank(title) && !isTooLong(title);
    }
}
