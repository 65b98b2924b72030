/*
 * Checks TitleValidator's shared instance as a plain unit test without Android. isBlank must hold
 * for empty and spaces-only names, and isTooLong and isValid pin the limit so that 40 characters
 * pass and 41 fail.
 */
package com.telvedex.app.android.feature.playlist.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rule SavePlaylistDialog applies to a playlist's name before it creates or renames one: not
 * blank and at most 40 characters.
 */
public class TitleValidatorTest {
    private final TitleValidator validator = TitleValidator.INSTANCE;

    @Test
    public void emptyOrSpacesOnlyNameIsRefused() {
        assertTrue(validator.isBlank(""));
        assertTrue(validator.isBlank("   "));
        assertFalse(validator.isValid("   "));
    }

    @Test
    public void nameOfFortyCharactersPassesAndOfFortyOneFails() {
        // The digits 0 to 9 four times gives exactly forty characters.
        String forty = "0123456789012345678901234567890123456789";
        assertTrue(validator.isValid(forty));
        assertTrue(validator.isTooLong(forty + "x"));
        assertFalse(validator.isValid(forty + "x"));
    }
}
