package com.telvedex.app.android.feature.legal;

/**
 * The possible modes of the legal screen, corresponding to the Legal page it should display.
 * <p>
 * {@link LegalMode#TERMS} and {@link LegalMode#PRIVACY} are loaded from the server, while
 * HARDCODED_TERMS and HARDCODED_PRIVACY open fixed URLs.
 */
public enum LegalMode {
    /**
     * These ints are stored in bundles and compared in LegalFragment, so each must stay distinct.
     * NONE means no mode was given.
     */
    NONE(-1),
    TERMS(0),
    PRIVACY(1),
    HARDCODED_TERMS(2),
    HARDCODED_PRIVACY(3);

    private final int value;


    public final int getValue() {
        return this.value;
    }

    private LegalMode(int value) {
        this.value = value;
    }
}
