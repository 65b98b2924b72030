/*
 * A button that shows a circular progress spinner centred over itself while loading and hides its
 * label meanwhile. setLoading starts or stops the spinner, and getLoading reports whether it runs.
 * The setText override records every text in savedText: onDraw clears the label while loading and
 * puts savedText back once loading stops. onLayout sizes the spinner to a centred square inset by
 * 8dp from the top and bottom.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.DisplayUtils;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingButton extends androidx.appcompat.widget.AppCompatButton {
    /**
     * The last text passed to setText, kept across the empty placeholder used while loading.
     */
    private CharSequence savedText;
    private CircularProgressDrawable spinner;

    public LoadingButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LoadingButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.spinner = new CircularProgressDrawable(context);
        // With this view as its callback, the drawable's animation can ask the button to redraw.
        this.spinner.setCallback(this);
        this.spinner.setStrokeWidth(8.0f);
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, R.styleable.LoadingButton, defStyleAttr, 0);
        // Spinner colour comes from the first LoadingButton attribute; -1 is the colour int
        // 0xFFFFFFFF, opaque white.
        this.spinner.setColorSchemeColors(attrs.getColor(0, -1));
        Unit unit = Unit.INSTANCE;
        attrs.recycle();
    }

    // Kotlin default arguments: each set bit in the mask selects the default value.
    public LoadingButton(Context context, AttributeSet attributeSet, int defStyleAttr, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n & 2) != 0 ? null : attributeSet, (n & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * setText("") would overwrite savedText through the override, so the saved value is put back
     * afterwards.
     */
    private final void hideTextTemporarily() {
        CharSequence savedText = this.savedText;
        this.setText("");
        this.savedText = savedText;
    }

    public final boolean getLoading() {
        return this.spinner.isRunning();
    }

    @Override  // android.widget.TextView
    protected void onDraw(Canvas canvas) {
        // The label is painted first and the spinner on top; the label is then emptied, so later
        // frames show only the spinner.
        super.onDraw(canvas);
        if(this.getLoading()) {
            this.spinner.draw(canvas);
            this.hideTextTemporarily();
            return;
        }

        CharSequence text = this.getText();
        // An empty label while not loading means it was cleared for the spinner, so the saved text
        // is restored.
        if(((text.length() == 0) ? 1 : 0) != 0) {
            this.setText(this.savedText);
        }
    }

    @Override  // android.widget.TextView
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        Context context = this.getContext();
        // Example: height 48px, 8dp = 16px, width 200px gives sideLength 16, left 92 and bounds
        // (92, 16, 108, 32).
        int padding = ((int)displayUtils.dpToPx(context, 8f));
        int sideLength = this.getHeight() - padding * 2;
        // The parameters are reused: right now holds the spinner's left edge and bottom its bottom
        // edge.
        right = (this.getWidth() - sideLength) / 2;
        bottom = this.getHeight() - padding;
        // Changes the drawable's bounds rect in place.
        this.spinner.getBounds().set(right, padding, sideLength + right, bottom);
    }

    public final void setLoading(boolean loading) {
        if(loading) {
            this.spinner.start();
            return;
        }

        this.spinner.stop();
    }

    @Override  // android.widget.TextView
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Records every text, including the empty one set while loading.
        this.savedText = text;
    }
}
