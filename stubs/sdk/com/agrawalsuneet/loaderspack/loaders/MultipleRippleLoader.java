package com.agrawalsuneet.loaderspack.loaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MultipleRippleLoader (com.agrawalsuneet loaderspack, a UI library that is not
 * served): a loading indicator drawn as three still rings.
 */
public class MultipleRippleLoader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Whatever attrs holds goes only to View; the library reads ripple color and count from it and
     * animates, while this one always draws white.
     */
    public MultipleRippleLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int ring = 1; ring <= 3; ring++) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * ring / 3f - paint.getStrokeWidth(), paint);
        }
    }
}
