/*
 * Describes what a guide highlights as a Serializable list of (bitmap, bounds) target pairs. There
 * are three variants: Simple and Repeating carry only the targets, while Animated also carries an
 * animation flag and an optional delay. The private constructor stores the list, and the marker
 * constructor forwards to it so that the nested subclasses can call it with null.
 */
package com.telvedex.app.android.feature.guide;

import java.io.Serializable;
import java.util.List;

import com.telvedex.app.android.core.framework.serialization.BitmapHolder;
import com.telvedex.app.android.core.framework.serialization.RectFHolder;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GuideTargetSpec implements Serializable {
    /**
     * Each pair holds a snapshot bitmap, which may be null, and the on-screen bounds of one
     * target. GuideController, for example, passes a null bitmap and bounds only.
     */
    private final List<Pair<BitmapHolder, RectFHolder>> targets;

    private GuideTargetSpec(List<Pair<BitmapHolder, RectFHolder>> targets) {
        this.targets = targets;
    }

    public final List<Pair<BitmapHolder, RectFHolder>> getTargets() {
        return this.targets;
    }

    public GuideTargetSpec(List list, DefaultConstructorMarker marker) {
        this(list);
    }

    public static final class Simple extends GuideTargetSpec {
        public Simple(List<Pair<BitmapHolder, RectFHolder>> targets) {
            // The null check runs after super has already stored the list, so a null list still
            // throws before the object is returned.
            super(targets, null);
            Intrinsics.checkNotNullParameter(targets, "targets");
        }
    }

    public static final class Animated extends GuideTargetSpec {
        private final boolean animated;
        /**
         * A null delay means that no delay was supplied.
         */
        private final Float delay;

        // Bit 2 of the mask selects the default for animated, bit 4 the default for delay
        public Animated(List list, boolean animated, Float delay, int mask, DefaultConstructorMarker marker) {
            this(list, (mask & 2) != 0 ? false : animated, (mask & 4) != 0 ? null : delay);
        }

        public final boolean isAnimated() {
            return this.animated;
        }

        public final Float getDelay() {
            return this.delay;
        }

        public Animated(List<Pair<BitmapHolder, RectFHolder>> targets, boolean animated, Float delay) {
            super(targets, null);
            Intrinsics.checkNotNullParameter(targets, "targets");
            this.animated = animated;
            this.delay = delay;
        }
    }

    public static final class Repeating extends GuideTargetSpec {
        public Repeating(List<Pair<BitmapHolder, RectFHolder>> targets) {
            super(targets, null);
            Intrinsics.checkNotNullParameter(targets, "targets");
        }
    }
}
