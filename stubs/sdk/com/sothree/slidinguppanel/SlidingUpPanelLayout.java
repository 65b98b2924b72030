package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel, a UI library whose served
 * version needs the old Android support library, which is not served beside androidx). The
 * first child is the main content, the second the panel, laid out from the bottom edge by state:
 * expanded or anchored (whole height), collapsed (the layout's umanoPanelHeight showing, 68dp by
 * default), hidden (off the bottom). A new
 * state is taken at once, without animation or dragging, and reported to the listeners.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int panelHeight;
    private PanelState panelState = PanelState.COLLAPSED;
    private boolean touchEnabled = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int fallback = (int) (68 * context.getResources().getDisplayMetrics().density + 0.5f);
        int attr = context.getResources().getIdentifier("umanoPanelHeight", "attr", context.getPackageName());
        if (attr == 0) {
            panelHeight = fallback;
        } else {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            panelHeight = values.getDimensionPixelSize(0, fallback);
            values.recycle();
        }
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // Null or DRAGGING is ignored here, where the library throws IllegalArgumentException.
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        requestLayout();
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, slideOffset());
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in cannot be dragged; the switch is kept for callers that read it. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** 1 expanded, 0 collapsed, below 0 hidden. */
    private float slideOffset() {
        int range = Math.max(getMeasuredHeight() - panelHeight, 1);
        return (float) (visibleHeight() - panelHeight) / range;
    }

    private int visibleHeight() {
        switch (panelState) {
            case EXPANDED:
            case ANCHORED:
                return getMeasuredHeight();
            case HIDDEN:
                return 0;
            default:
                return Math.min(panelHeight, getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Any number of children is measured; the library throws IllegalStateException unless
        // there are exactly two.
        for (int i = 0; i < getChildCount(); i++) {
            // The main content keeps the full height under the panel; the library, unless
            // overlaid, shortens it by the panel height.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            int childTop = i == 1 ? height - visibleHeight() : 0;
            getChildAt(i).layout(0, childTop, width, childTop + height);
        }
    }

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }
}
