/*
 * Lets implementers of the androidx transition listener share the start and end bodies. Defaults
 * holds these as static methods that take the listener as their first argument, so an implementing
 * class can forward to them instead of writing its own.
 */
package com.telvedex.app.android.core.framework.transition;

import androidx.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

public interface TransitionListenerCompat extends Transition.TransitionListener {

    public static final class Defaults {
        /**
         * Neither body does anything beyond passing the transition to Intrinsics.checkNotNullParameter.
         */
        public static void onTransitionStart(TransitionListenerCompat transitionListenerCompat, Transition transition) {
            Intrinsics.checkNotNullParameter(transition, "transition");
        }

        public static void onTransitionEnd(TransitionListenerCompat transitionListenerCompat, Transition transition) {
            Intrinsics.checkNotNullParameter(transition, "transition");
        }
    }
}
