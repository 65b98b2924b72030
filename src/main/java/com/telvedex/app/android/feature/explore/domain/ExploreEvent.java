/*
 * Defines the events fed to explore state handling, each carrying the ExploreState that was
 * current when it was created. There are seven final nested subclasses. All but GoToItemEvent
 * carry only that state, while GoToItemEvent also carries a BaseItem. The base class keeps no
 * state and declares no accessor, so a handler must cast to the concrete subclass before calling
 * getCurrentState. Equality needs the exact same subclass plus equal fields, so a Load and a
 * Reload holding the same state are never equal.
 */
package com.telvedex.app.android.feature.explore.domain;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExploreEvent {
    /**
     * The state argument is accepted but thrown away; each subclass keeps its own copy in a field.
     */
    private ExploreEvent(@NotNull ExploreState currentState) {
    }

    /**
     * The marker parameter is ignored; every subclass passes null and this simply delegates to the
     * private constructor.
     */
    public ExploreEvent(ExploreState exploreState, DefaultConstructorMarker defaultConstructorMarker) {
        this(exploreState);
    }

    /**
     * Carries only the current state; its toString label is ClickGuide, without the Event suffix.
     */
    public static final class ClickGuideEvent extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public ClickGuideEvent(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            // Equal only when the other object is also a ClickGuideEvent and the states match by
            // areEqual, which also treats two nulls as equal.
            return this == obj || ((obj instanceof ClickGuideEvent) && Intrinsics.areEqual(getCurrentState(), ((ClickGuideEvent) obj).getCurrentState()));
        }

        /**
         * Hashes only the state to stay consistent with equals; a null state, despite the
         * annotation, hashes to 0.
         */
        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "ClickGuide(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Pairs the current state with a BaseItem; both fields take part in equality, hashing and the
     * GoToItem label.
     */
    public static final class GoToItemEvent extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;
        @NotNull
        private final BaseItem item;

        public GoToItemEvent(@NotNull ExploreState exploreState, @NotNull BaseItem baseItem) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
            this.item = baseItem;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        @NotNull
        public final BaseItem getItem() {
            return this.item;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToItemEvent)) {
                return false;
            }
            GoToItemEvent goToItemEvent = (GoToItemEvent) obj;
            // Both the state and the item must match, so the same state with a different item
            // gives false.
            return Intrinsics.areEqual(getCurrentState(), goToItemEvent.getCurrentState()) && Intrinsics.areEqual(this.item, goToItemEvent.item);
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            // The hash is the state hash times 31 plus the item hash; a state hash of 2 and an
            // item hash of 5 give 2*31+5 = 67.
            int result = (state != null ? state.hashCode() : 0) * 31;
            BaseItem baseItem = this.item;
            return result + (baseItem != null ? baseItem.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "GoToItem(currentState=" + getCurrentState() + ", item=" + this.item + ")";
        }
    }

    /**
     * A state-only event whose toString label matches its class name.
     */
    public static final class Load extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public Load(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || ((obj instanceof Load) && Intrinsics.areEqual(getCurrentState(), ((Load) obj).getCurrentState()));
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "Load(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Its toString label is ClickNewTelvedex.
     */
    public static final class NewTelvedexEvent extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public NewTelvedexEvent(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || ((obj instanceof NewTelvedexEvent) && Intrinsics.areEqual(getCurrentState(), ((NewTelvedexEvent) obj).getCurrentState()));
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "ClickNewTelvedex(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * Has the same shape as Load but is a distinct class, so a Reload never equals a Load with the
     * same state.
     */
    public static final class Reload extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public Reload(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || ((obj instanceof Reload) && Intrinsics.areEqual(getCurrentState(), ((Reload) obj).getCurrentState()));
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "Reload(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * A state-only event whose toString label is DismissGuide, without the Event suffix.
     */
    public static final class DismissGuideEvent extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public DismissGuideEvent(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || ((obj instanceof DismissGuideEvent) && Intrinsics.areEqual(getCurrentState(), ((DismissGuideEvent) obj).getCurrentState()));
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "DismissGuide(currentState=" + getCurrentState() + ")";
        }
    }

    /**
     * A state-only event; its equality, hash and label follow the same pattern as Load.
     */
    public static final class Refresh extends ExploreEvent {
        @NotNull
        private final ExploreState currentState;

        public Refresh(@NotNull ExploreState exploreState) {
            super(exploreState, (DefaultConstructorMarker) null);
            this.currentState = exploreState;
        }

        @NotNull
        public ExploreState getCurrentState() {
            return this.currentState;
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || ((obj instanceof Refresh) && Intrinsics.areEqual(getCurrentState(), ((Refresh) obj).getCurrentState()));
        }

        public int hashCode() {
            ExploreState state = getCurrentState();
            if (state != null) {
                return state.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            return "Refresh(currentState=" + getCurrentState() + ")";
        }
    }
}
