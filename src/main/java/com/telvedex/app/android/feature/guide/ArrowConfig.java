/*
 * Immutable value describing a guide arrow: the anchor where it starts on the text, the anchor
 * where it ends on the highlighted area, and which way it curves. The constructor's null checks
 * mean all three fields are set. equals, hashCode and toString compare, hash and print exactly
 * those three. It is Serializable, so it can travel in a fragment argument Bundle.
 */
package com.telvedex.app.android.feature.guide;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowConfig implements Serializable {
    @NonNull
    private final ArrowAnchor startingAnchor;
    @NonNull
    private final ArrowAnchor endingAnchor;
    @NonNull
    private final ArrowCurveType curveType;

    public ArrowConfig(
            @NotNull ArrowAnchor arrowStartingAnchor,
            @NotNull ArrowAnchor arrowEndingAnchor,
            @NotNull ArrowCurveType arrowCurveType) {
        Intrinsics.checkNotNullParameter(arrowStartingAnchor, "arrowStartingAnchor");
        Intrinsics.checkNotNullParameter(arrowEndingAnchor, "arrowEndingAnchor");
        Intrinsics.checkNotNullParameter(arrowCurveType, "arrowCurveType");
        this.startingAnchor = arrowStartingAnchor;
        this.endingAnchor = arrowEndingAnchor;
        this.curveType = arrowCurveType;
    }

    @NotNull
    public final ArrowCurveType getArrowCurveType() {
        return this.curveType;
    }

    @NotNull
    public final ArrowAnchor getEndingAnchor() {
        return this.endingAnchor;
    }

    @NotNull
    public final ArrowAnchor getStartingAnchor() {
        return this.startingAnchor;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        boolean result;
        // The same reference falls through to the shared true return below.
        if (this != other) {
            matches: {
                if (other instanceof ArrowConfig) {
                    ArrowConfig that = (ArrowConfig) other;
                    if (Intrinsics.areEqual(this.startingAnchor, that.startingAnchor)
                            && Intrinsics.areEqual(this.endingAnchor, that.endingAnchor)
                            && Intrinsics.areEqual(this.curveType, that.curveType)) {
                        // Breaking out of the labeled block on a full match skips the false return
                        // and reaches the true result; another type or any differing field reaches
                        // return false.
                        break matches;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        ArrowAnchor anchor = this.startingAnchor;
        // Standard 31-multiplier combination: the result equals start*961 + end*31 + curve, using
        // each enum's hashCode; the zero branches apply only to null fields.
        int hash = (anchor != null ? anchor.hashCode() : 0) * 31;
        anchor = this.endingAnchor;
        hash = (hash + (anchor != null ? anchor.hashCode() : 0)) * 31;
        ArrowCurveType curve = this.curveType;
        return hash + (curve != null ? curve.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ArrowConfig(arrowStartingAnchor=" + this.startingAnchor + ", arrowEndingAnchor=" + this.endingAnchor + ", arrowCurveType=" + this.curveType + ")";
    }
}
