package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.core.views.SquareImageView;

/**
 * Base binding for the toolbar layout. Subclasses look up the views and pass them in; only the
 * views kept below are reachable from callers.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final TextView artistName;
    public final SquareImageView cover;
    public final TextView release;
    public final TextView year;
    public final ImageView explicitTag;
    public final TextView songTitle;
    public final Toolbar toolbar;
    public final TextView label;
    public final TextView copyright;
    public final TextView pLine;

    /**
     * Subclasses must pass the views in exactly this parameter order. The fields are filled from
     * named parameters, not by position.
     */
    protected ToolbarLayoutBinding(Object component, View rootView, int localFieldCount, TextView actionText,
            TextView titleText, SquareImageView squareImageView, FrameLayout coverLayout, ImageView iconImage,
            Guideline guidelineStart, Guideline guidelineEnd, TextView subtitleText, TextView textView3,
            TextView valueText, TextView detailText, TextView textView6, TextView labelText, Toolbar toolbarView,
            TextView footerText, TextView textView9) {
        // The parent records the root and the observed-field count before any view field is
        // assigned.
        super(component, rootView, localFieldCount);
        this.artistName = actionText;
        this.cover = squareImageView;
        this.explicitTag = iconImage;
        this.release = detailText;
        this.songTitle = labelText;
        this.pLine = valueText;
        this.label = subtitleText;
        this.copyright = titleText;
        this.year = footerText;
        this.toolbar = toolbarView;
    }
}
