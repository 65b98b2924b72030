/*
 * Cross-fades the two leading items of a RecyclerView as it scrolls. The constructor registers a
 * scroll listener that only acts when the layout manager is a LinearLayoutManager. On each scroll
 * event it takes the first visible view and the view after it. It computes a pair of alphas from
 * the first view's left or top edge, measured against the list's width or height. It applies the
 * pair to both views and passes it to the callback. fadeDistance controls how fast the first view
 * fades, and AlphaPair is the immutable value that carries the two results.
 */
package com.telvedex.app.android.feature.listen.miniplayer;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AlphaScrollHelper {
    /**
     * Multiplier on the first view's offset fraction; a larger value makes the first view reach
     * zero alpha after a shorter scroll.
     */
    private final float fadeDistance;

    public AlphaScrollHelper(RecyclerView recyclerView, int orientation, float fadeDistance,
                             Function1<? super AlphaPair, Unit> callback) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.fadeDistance = fadeDistance;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Layout managers that are not a LinearLayoutManager or a subclass of it get no
                // fading and no callback at all.
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(firstVisibleItem);
                    // This can be null when the first visible item is the last one or its
                    // neighbour is not laid out; then only the first view is faded, but the
                    // callback still receives both values.
                    View secondView = layoutManager.findViewByPosition(firstVisibleItem + 1);
                    if (firstView != null) {
                        AlphaPair alphas;
                        // Any orientation other than HORIZONTAL, including VERTICAL, takes the
                        // vertical path using top edge and height.
                        if (orientation == RecyclerView.HORIZONTAL) {
                            alphas = horizontalAlphas(recyclerView, firstView);
                        } else {
                            alphas = verticalAlphas(recyclerView, firstView);
                        }
                        firstView.setAlpha(alphas.getFirst());
                        if (secondView != null) {
                            secondView.setAlpha(alphas.getSecond());
                        }
                        callback.invoke(alphas);
                    }
                }
            }
        });
    }

    public AlphaScrollHelper(RecyclerView recyclerView, int orientation, float fadeDistance, Function1 callback,
                             int mask, DefaultConstructorMarker marker) {
        // Fills in defaults for arguments whose mask bit is set: bit 2 gives orientation 0
        // (RecyclerView.HORIZONTAL), bit 4 a fadeDistance of 5 and bit 8 the no-op
        // DefaultAlphaCallback; the RecyclerView is always taken as given.
        this(recyclerView, (mask & 2) != 0 ? 0 : orientation, (mask & 4) != 0 ? 5.0F : fadeDistance,
                (mask & 8) != 0 ? DefaultAlphaCallback.INSTANCE : callback);
    }

    // The first view fades out as it moves away, the following one fades in as it comes closer.
    private AlphaPair computeAlphas(float viewPosition, int containerDimen) {
        // Example: with the edge at -100 in a 1000-pixel list and fadeDistance 5, |-100 / 1000 *
        // 5| = 0.5, so first is 0.5; from -200 onward the product reaches 1 and first stays 0, and
        // positive offsets fade alike because of the absolute value.
        float first = 1 - RangesKt.coerceAtMost(Math.abs(viewPosition / containerDimen * this.fadeDistance), 1);
        // Same example: (-100 + 5 + 1000) / 1000 = 0.905, so second is about 0.095; at offset 0
        // the ratio is above 1 and capped, giving 0, and second grows toward 1 as the first view's
        // edge nears -1000.
        float second = (1 - RangesKt.coerceAtMost(((viewPosition + 5.0F) + containerDimen) / containerDimen,
                1f));
        return new AlphaPair(first, second);
    }

    private AlphaPair horizontalAlphas(RecyclerView recyclerView, View view) {
        // getLeft is relative to the RecyclerView, so it turns negative as the first view scrolls
        // off the start.
        return computeAlphas(view.getLeft(), recyclerView.getWidth());
    }

    private AlphaPair verticalAlphas(RecyclerView recyclerView, View view) {
        return computeAlphas(view.getTop(), recyclerView.getHeight());
    }

    public static final class AlphaPair {
        private final float first;
        private final float second;

        public AlphaPair(float first, float second) {
            this.first = first;
            this.second = second;
        }

        public final float getFirst() {
            return first;
        }

        public final float getSecond() {
            return second;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AlphaPair) {
                    AlphaPair pair = (AlphaPair) other;
                    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // which agrees with floatToIntBits in hashCode, so equal pairs hash alike.
                    if (Float.compare(first, pair.first) == 0 && Float.compare(second, pair.second) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.first) * 31 + Float.floatToIntBits(this.second);
        }

        @Override
        public String toString() {
            return "Alphas(first=" + this.first + ", second=" + this.second + ')';
        }
    }
}
