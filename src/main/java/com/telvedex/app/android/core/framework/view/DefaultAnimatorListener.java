/*
 * Animator listener whose four callbacks all do nothing by default, so an implementer overrides
 * only the events it needs. Cancel, end and start route through static helpers in
 * AnimatorListenerDefaults that receive the listener and the animation, while repeat is empty in
 * place.
 */
package com.telvedex.app.android.core.framework.view;

import android.animation.Animator;

public interface DefaultAnimatorListener extends Animator.AnimatorListener {

    @Override
    default void onAnimationCancel(Animator animation) {
        AnimatorListenerDefaults.onAnimationCancel(this, animation);
    }

    @Override
    default void onAnimationEnd(Animator animation) {
        AnimatorListenerDefaults.onAnimationEnd(this, animation);
    }

    @Override
    default void onAnimationStart(Animator animation) {
        AnimatorListenerDefaults.onAnimationStart(this, animation);
    }

    @Override
    default void onAnimationRepeat(Animator animation) {
    }

    /**
     * Static no-op bodies for the defaults; each takes the calling listener and the animation and
     * ignores both.
     */
    final class AnimatorListenerDefaults {
        public static void onAnimationCancel(DefaultAnimatorListener listener, Animator animation) {
        }

        public static void onAnimationEnd(DefaultAnimatorListener listener, Animator animation) {
        }

        public static void onAnimationStart(DefaultAnimatorListener listener, Animator animation) {
        }
    }
}
