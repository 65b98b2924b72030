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
    public final TextView actionView;
    public final SquareImageView coverImage;
    public final TextView detailView;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView labelView;
    public final Toolbar toolbar;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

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
        this.actionView = actionText;
        this.coverImage = squareImageView;
        this.iconView = iconImage;
        this.detailView = detailText;
        this.labelView = labelText;
        this.valueView = valueText;
        this.subtitleView = subtitleText;
        this.titleView = titleText;
        this.footerView = footerText;
        this.toolbar = toolbarView;
    }
}
