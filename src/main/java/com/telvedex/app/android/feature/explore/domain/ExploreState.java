/*
 * Models the explore screen as four nested state variants. Idle is a singleton, LoadingState holds
 * a refreshing flag, ContentState holds two display flags and the section results, and ErrorState
 * wraps a Throwable. ExploreEvent instances carry one of these as their current state. Every
 * variant but Idle compares by value, while Idle keeps identity equality.
 */
package com.telvedex.app.android.feature.explore.domain;

import com.telvedex.app.android.result.SectionResult;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExploreState {
    private ExploreState() {
    }

    /**
     * The marker argument is ignored; each variant passes null.
     */
    public ExploreState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ContentState extends ExploreState {
        private final boolean showGuide;
        private final boolean showTelvedexButton;
        @NotNull
        private final List<SectionResult> sectionResults;

        public ContentState(boolean showGuide, boolean showTelvedexButton, @NotNull List<SectionResult> sectionResults) {
            super((DefaultConstructorMarker) null);
            this.showGuide = showGuide;
            this.showTelvedexButton = showTelvedexButton;
            this.sectionResults = sectionResults;
        }

        // Substitutes this state's value for every bit set in mask
        public static ContentState copy$default(ContentState contentState, boolean showGuide, boolean showTelvedexButton, List<SectionResult> sectionResults, int mask, Object superMarker) {
            // Bit 1 keeps showGuide, 2 keeps showTelvedexButton, 4 keeps sectionResults; mask 7
            // returns an equal copy of this state.
            if ((mask & 1) != 0) {
                showGuide = contentState.showGuide;
            }
            if ((mask & 2) != 0) {
                showTelvedexButton = contentState.showTelvedexButton;
            }
            if ((mask & 4) != 0) {
                sectionResults = contentState.sectionResults;
            }
            return contentState.copy(showGuide, showTelvedexButton, sectionResults);
        }

        @NotNull
        public final List<SectionResult> getSectionResults() {
            return this.sectionResults;
        }

        public final boolean getShowGuide() {
            return this.showGuide;
        }

        public final boolean getShowTelvedexButton() {
            return this.showTelvedexButton;
        }

        @NotNull
        public final ContentState copy(boolean showGuide, boolean showTelvedexButton, @NotNull List<SectionResult> sectionResults) {
            return new ContentState(showGuide, showTelvedexButton, sectionResults);
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof ContentState) {
                    ContentState contentState = (ContentState) obj;
                    // The flags are compared first; the list is compared through areEqual, using
                    // the list's own equals, only if both flags match.
                    if (this.showGuide != contentState.showGuide || this.showTelvedexButton != contentState.showTelvedexButton || !Intrinsics.areEqual(this.sectionResults, contentState.sectionResults)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // Each flag counts as 1 or 0. With showGuide true, showTelvedexButton false and a list
            // hash of 10, the result is (1*31+0)*31+10 = 971.
            int result = (this.showGuide ? 1 : 0) * 31;
            result = (result + (this.showTelvedexButton ? 1 : 0)) * 31;
            List<SectionResult> list = this.sectionResults;
            return result + (list != null ? list.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            // The label is Update rather than the class name.
            return "Update(showGuide=" + this.showGuide + ", showTelvedexButton=" + this.showTelvedexButton + ", sectionResults=" + this.sectionResults + ")";
        }
    }

    public static final class ErrorState extends ExploreState {
        @NotNull
        private final Throwable throwable;

        public ErrorState(@NotNull Throwable throwable) {
            super((DefaultConstructorMarker) null);
            this.throwable = throwable;
        }

        @NotNull
        public final Throwable getThrowable() {
            return this.throwable;
        }

        public boolean equals(@Nullable Object obj) {
            // Throwable does not override equals, so unless a subclass does, two distinct
            // throwables with the same message give unequal states.
            return this == obj || ((obj instanceof ErrorState) && Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable));
        }

        public int hashCode() {
            Throwable error = this.throwable;
            if (error != null) {
                return error.hashCode();
            }
            return 0;
        }

        @NotNull
        public String toString() {
            // The label is Error rather than the class name.
            return "Error(throwable=" + this.throwable + ")";
        }
    }

    /**
     * Has no fields and no equals override; the private constructor leaves INSTANCE as the only
     * instance, so identity comparison is enough.
     */
    public static final class Idle extends ExploreState {
        @NotNull
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class LoadingState extends ExploreState {
        private final boolean refreshing;

        public LoadingState(boolean refreshing) {
            super((DefaultConstructorMarker) null);
            this.refreshing = refreshing;
        }

        public final boolean isRefreshing() {
            return this.refreshing;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                return (obj instanceof LoadingState) && this.refreshing == ((LoadingState) obj).refreshing;
            }
            return true;
        }

        public int hashCode() {
            // Returns 1 for true and 0 for false, matching equals, which compares only this flag.
            boolean refreshing = this.refreshing;
            if (refreshing) {
                return 1;
            }
            return refreshing ? 1 : 0;
        }

        @NotNull
        public String toString() {
            return "Loading(refreshing=" + this.refreshing + ")";
        }
    }
}
