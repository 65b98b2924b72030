/*
 * Describes one contextual guide overlay and shows it. Callers fill a Builder, and build goes
 * through Companion.create to the private constructor, which copies every setting into final
 * fields. show runs the optional onShow callback. It then either hands a DismissAction wrapping
 * the dismiss callback to a custom showFunction, or creates a ContextualGuideDialogFragment from
 * the highlight, arrow and text settings and shows it. The fragment is cached in the one mutable
 * field, so later show calls reuse it and dismiss acts on it.
 */
package com.telvedex.app.android.feature.guide;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualGuide {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private final Function0<Unit> onDismiss;
    private final long delay;
    @NotNull
    private final Function0<Boolean> showCondition;
    @NotNull
    private final String key;
    @Nullable
    private final Function0<GuideTargetSpec> highlightSupplier;
    @Nullable
    private final ArrowConfig arrowConfig;
    @Nullable
    private final TextConfig textConfig;
    /**
     * When set, this replaces the built-in dialog entirely; it receives a DismissAction that runs
     * show's onDismiss when invoked.
     */
    @Nullable
    private final Function1<Function0<Unit>, Unit> showFunction;
    @Nullable
    private final Function0<Unit> onShow;
    private final boolean acceptAllEvents;
    private final int priority;
    /**
     * Created on the first show that has highlight, arrow and text settings and no showFunction;
     * reused afterwards and the target of dismiss.
     */
    @Nullable
    private ContextualGuideDialogFragment fragment;

    /**
     * Reading key and showCondition through the Builder's getters throws
     * UninitializedPropertyAccessException if either was never set, so construction fails unless
     * both are present.
     */
    private ContextualGuide(Builder builder) {
        this.delay = builder.getDelay();
        this.showCondition = builder.getShowCondition();
        this.key = ((Builder) builder).getKey();
        this.priority = builder.getPriority();
        this.onDismiss = builder.getOnDismiss();
        this.highlightSupplier = (Function0<GuideTargetSpec>) builder.getHighlightSupplier();
        this.arrowConfig = builder.getArrowConfig();
        this.textConfig = builder.getTextConfig();
        this.showFunction = (Function1<Function0<Unit>, Unit>) builder.getShowFunction();
        this.onShow = builder.getOnShow();
        this.acceptAllEvents = builder.isAcceptAllEvents();
    }

    public final long getDelay() {
        return this.delay;
    }

    @NotNull
    public final Function0<Boolean> getShowCondition() {
        return this.showCondition;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    /**
     * Exposes the builder's callback; show does not read this field and uses its own onDismiss
     * parameter.
     */
    @Nullable
    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void show(
            @NotNull FragmentManager fragmentManager,
            Object touchTarget,
            @NotNull Function0<Unit> onDismiss
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // onShow runs before any display attempt, even when no fragment ends up being shown.
        if (this.onShow != null) {
            this.onShow.invoke();
        }

        if (this.showFunction == null) {
            // The fragment is built only once, and only when all three display settings exist; if
            // any is missing and no showFunction is set, nothing is displayed.
            if (this.fragment == null
                && this.highlightSupplier != null
                && this.arrowConfig != null
                && this.textConfig != null
            ) {
                // The highlight supplier is invoked here, at first display, not at build time; the
                // text settings go under the ARG_ARROW_ENDING_POINT key.
                Pair[] arguments = new Pair[]{TuplesKt.to(
                  "ARG_GUIDE_TYPE",
                  this.highlightSupplier.invoke()), TuplesKt.to("ARG_ARROW_CONFIG", this.arrowConfig), TuplesKt.to(
                  "ARG_ARROW_ENDING_POINT",
                  this.textConfig), TuplesKt.to("ARG_ACCEPT_ALL_EVENTS", this.acceptAllEvents)};
                Object instance;
                try {
                    // Reflective no-argument construction, which needs an accessible no-arg
                    // constructor on the fragment class.
                    instance = ContextualGuideDialogFragment.class.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    // rethrow throws the original checked exception itself; the surrounding throw
                    // only ends the branch, so instance is definitely assigned afterwards.
                    throw rethrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(instance, "T::class.java.newInstance()");
                Fragment newFragment = (Fragment)instance;
                newFragment.setArguments(BundleKt.bundleOf(arguments));
                this.fragment = (ContextualGuideDialogFragment)newFragment;
            }

            if (this.fragment != null) {
                // The touch target is reapplied on every show, so a reused fragment picks up the
                // latest one.
                this.fragment.setTouchTarget(touchTarget);
            }

            if (this.fragment != null) {
                this.fragment.show(fragmentManager, onDismiss);
            }
        } else {
            // The custom path receives the caller's onDismiss wrapped as a Function0 returning
            // Unit; no fragment is created or kept.
            this.showFunction.invoke(new DismissAction(onDismiss));
        }

    }

    public final void dismiss() {
        // Only affects the built-in fragment; a guide shown through showFunction is not dismissed
        // here.
        if (this.fragment != null) {
            this.fragment.dismiss();
        }

    }

    /**
     * Entry point used by Companion.create; the marker argument is ignored.
     */
    public ContextualGuide(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

  public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ContextualGuide create(@NotNull Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");
            return new ContextualGuide(builder, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
  }

    /**
     * Mutable, chainable settings; every setter returns this. Unset delay and priority default to
     * 0 and acceptAllEvents to false, while the callbacks and configs stay null.
     */
    public static final class Builder {
        private long delay;
        private String key;
        private Function0<Unit> onDismiss;
        private ArrowConfig arrowConfig;
        private boolean acceptAllEvents;

        //region Fields
        private int priority;
        private Function0<Boolean> showCondition;
        private Function1<? super Function0<Unit>, Unit> showFunction;
        private Function0<Unit> onShow;
        private Function0<? extends GuideTargetSpec> highlightSupplier;
        private TextConfig textConfig;
        //endregion

        //region Public Fun
        public final ContextualGuide build() {
            return Companion.create(this);
        }
        //endregion

        public final long getDelay() {
            return this.delay;
        }

        public final Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        @NotNull
        public final Function0<Boolean> getShowCondition() {
            // Throws UninitializedPropertyAccessException when no condition was set.
            if (this.showCondition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showCondition");
            }

            return this.showCondition;
        }

        public final Builder setShowCondition(@NotNull Function0<Boolean> condition) {
            Intrinsics.checkNotNullParameter(condition, "condition");
            this.showCondition = condition;
            return this;
        }

        @NotNull
        public final String getKey() {
            String value = this.key;
            // Same unset check as getShowCondition; the value read above is returned only when it
            // is non-null.
            if (this.key == null) {
                Intrinsics.throwUninitializedPropertyAccessException("key");
            }

            return value;
        }

        public final Builder setKey(@NotNull String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            return this;
        }

        public final Function0<Unit> getOnDismiss() {
            return this.onDismiss;
        }

        public final Builder setOnDismiss(@NotNull Function0<Unit> onDismiss) {
            Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
            this.onDismiss = onDismiss;
            return this;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        @Nullable
        public final Function0<GuideTargetSpec> getHighlightSupplier() {
            return (Function0<GuideTargetSpec>) this.highlightSupplier;
        }

        /**
         * Stored as a supplier and evaluated later, in show, when the fragment is first created.
         */
        public final Builder setHighlightSupplier(@NotNull Function0<? extends GuideTargetSpec> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            this.highlightSupplier = block;
            return this;
        }

        @Nullable
        public final ArrowConfig getArrowConfig() {
            return this.arrowConfig;
        }

        public final Builder setArrowConfig(@NotNull Function0<ArrowConfig> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            // Unlike setHighlightSupplier, the block runs immediately and only its result is kept.
            this.arrowConfig = (ArrowConfig) block.invoke();
            return this;
        }

        @Nullable
        public final TextConfig getTextConfig() {
            return this.textConfig;
        }

        public final Builder setTextConfig(@NotNull Function0<TextConfig> block) {
            Intrinsics.checkNotNullParameter(block, "block");
            // Also evaluated immediately, so later changes to whatever the block reads have no
            // effect.
            this.textConfig = (TextConfig) block.invoke();
            return this;
        }

        @Nullable
        public final Function1<Function0<Unit>, Unit> getShowFunction() {
            return (Function1<Function0<Unit>, Unit>) (Function1) this.showFunction;
        }

        public final Builder setShowFunction(@NotNull Function1<? super Function0<Unit>, Unit> showFunction) {
            Intrinsics.checkNotNullParameter(showFunction, "showFunction");
            this.showFunction = showFunction;
            return this;
        }

        @Nullable
        public final Function0<Unit> getOnShow() {
            return this.onShow;
        }

        public final Builder setOnShow(@NotNull Function0<Unit> onShow) {
            Intrinsics.checkNotNullParameter(onShow, "onShow");
            this.onShow = onShow;
            return this;
        }

        public final boolean isAcceptAllEvents() {
            return this.acceptAllEvents;
        }

        public final Builder setAcceptAllEvents(boolean acceptAllEvents) {
            this.acceptAllEvents = acceptAllEvents;
            return this;
        }
    }


}
