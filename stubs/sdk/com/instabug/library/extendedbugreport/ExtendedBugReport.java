package com.instabug.library.extendedbugreport;

/** Stand-in for Instabug's ExtendedBugReport (outside service: Instabug bug reporting). */
public final class ExtendedBugReport {

    private ExtendedBugReport() {
    }

    public enum State {
        ENABLED_WITH_OPTIONAL_FIELDS
    }
}
