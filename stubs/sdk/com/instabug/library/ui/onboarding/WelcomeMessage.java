package com.instabug.library.ui.onboarding;

/** Stand-in for Instabug's WelcomeMessage (outside service: Instabug bug reporting). */
public final class WelcomeMessage {

    private WelcomeMessage() {
    }

    public enum State {
        DISABLED
    }
}
