/*
 * Builds a transition set whose children are chosen by four flags and share one duration. Every
 * constructor ends in the five-argument one, which stores the values and calls applyTransitions
 * once. The shorter constructors pass a mask through the DefaultConstructorMarker constructor to
 * fill in defaults: 500 ms, fade, bounds and transform off, and slide on. The children play
 * together rather than in sequence.
 */
package com.telvedex.app.android.core.framework.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionSet;
import androidx.transition.Fade;
import androidx.transition.Slide;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomTransitionSet extends TransitionSet {
    private long duration = 500L;
    private boolean slideEnabled = true;
    private boolean fadeEnabled;
    private boolean changeBoundsEnabled;
    private boolean changeTransformEnabled;

    // Bits of mask mark the arguments that take their default values.
    public CustomTransitionSet(long duration, boolean fadeEnabled, boolean changeBoundsEnabled, boolean changeTransformEnabled, boolean slideEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 500L : duration, (mask & 2) != 0 ? false : fadeEnabled, (mask & 4) != 0 ? false : changeBoundsEnabled, (mask & 8) != 0 ? false : changeTransformEnabled, (mask & 16) != 0 ? true : slideEnabled);
    }

    public CustomTransitionSet(long duration) {
        // Mask 30 sets bits 2, 4, 8 and 16, so only the duration is kept: new
        // CustomTransitionSet(300) gives a slide alone at 300 ms.
        this(duration, false, false, false, false, 30, null);
    }

    public CustomTransitionSet(long duration, boolean fadeEnabled, boolean changeBoundsEnabled) {
        // Mask 24 sets bits 8 and 16, so change-transform is off and slide is on: (300, true,
        // false) gives two fades and a slide.
        this(duration, fadeEnabled, changeBoundsEnabled, false, false, 24, null);
    }

    public CustomTransitionSet(long duration, boolean fadeEnabled, boolean changeBoundsEnabled, boolean changeTransformEnabled, boolean slideEnabled) {
        this.duration = duration;
        this.fadeEnabled = fadeEnabled;
        this.changeBoundsEnabled = changeBoundsEnabled;
        this.changeTransformEnabled = changeTransformEnabled;
        this.slideEnabled = slideEnabled;
        this.duration = duration;
        applyTransitions();
    }

    private final void applyTransitions() {
        // Ordering 0 makes the children play together instead of one after another.
        setOrdering(0);
        // The duration is set before any child is added, so each child added below takes it on.
        setDuration(this.duration);
        // Fade adds two Fade instances, built with 2 (out) and 1 (in). With every flag false, no
        // transition is added and only the ordering and duration calls apply.
        if (this.fadeEnabled) {
            addTransition(new Fade(2));
            addTransition(new Fade(1));
        }
        if (this.changeBoundsEnabled) {
            addTransition(new ChangeBounds());
        }
        if (this.changeTransformEnabled) {
            addTransition(new ChangeTransform());
        }
        if (this.slideEnabled) {
            addTransition(new Slide());
        }
    }
}
