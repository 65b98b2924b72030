package com.telvedex.app.android.core.framework.transition;

import androidx.transition.g0;

import k.j0.d.Intrinsics;

/**
 * Defaults holds static bodies for onTransitionStart and onTransitionEnd that take the listener as
 * the first argument.
 */
public interface TransitionListenerCompat extends g0.g_2 {

    public static final class Defaults {
        /**
         * Neither body does anything beyond passing the transition to Intrinsics.f.
         */
        public static void onTransitionStart(TransitionListenerCompat transitionListenerCompat, g0 transition) {
            Intrinsics.f(transition, "transition");
        }

        public static void onTransitionEnd(TransitionListenerCompat transitionListenerCompat, g0 transition) {
            Intrinsics.f(transition, "transition");
        }
    }
}
