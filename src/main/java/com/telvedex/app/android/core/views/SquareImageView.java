/*
 * An image view that always measures itself as a square, choosing one side length from the
 * parent's measure specs.
 */
package com.telvedex.app.android.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SquareImageView extends AppCompatImageView {

    /**
     * Bit 2 of mask nulls the attribute set and bit 4 sets the style attribute to 0; the
     * two-argument constructor passes 4.
     */
    public SquareImageView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    // Side length: the exact dimension if one is given, otherwise the smaller one
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        // With width EXACTLY 200 and height AT_MOST 500 the side is 200; with height EXACTLY 300
        // and width AT_MOST 500 it is 300; if both are exact, the width wins.
        if (mode == View.MeasureSpec.EXACTLY || mode2 == View.MeasureSpec.EXACTLY) {
            if (mode != View.MeasureSpec.EXACTLY) {
                size = size2;
            }
        } else {
            // Neither side is exact, so the smaller bound keeps the square inside both: AT_MOST
            // 400 by AT_MOST 250 gives 250.
            size = Math.min(size, size2);
        }
        setMeasuredDimension(size, size);
    }

    public SquareImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SquareImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
