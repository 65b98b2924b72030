package com.instabug.library;

import android.app.Application;
import android.util.Log;

import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;

/**
 * Stand-in for the Instabug SDK (outside service: Instabug bug reporting, whose reports go to
 * its servers, which are not here). It keeps whether it was built and enabled; show() writes the
 * request for a bug report to the log (tag "InstabugStandIn") instead of opening the reporter.
 */
public class Instabug {
    private static boolean built;
    private static boolean enabled;

    private Instabug() {
    }

    public static boolean isBuilt() {
        return built;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void enable() {
        enabled = true;
    }

    public static void setWelcomeMessageState(WelcomeMessage.State state) {
    }

    public static void show() {
        Log.i("InstabugStandIn", enabled ? "bug report requested" : "bug report requested while disabled");
    }

    public static class Builder {

        public Builder(Application application, String token) {
        }

        /** The stand-in is never invoked by a gesture; only show() asks for a report. */
        public Builder setInvocationEvents(InstabugInvocationEvent... events) {
            return this;
        }

        public void build() {
            built = true;
        }
    }
}
