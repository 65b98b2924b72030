/*
 * A RecyclerView subclass that adds no behaviour.
 */
package com.telvedex.app.android.feature.explore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of layout_telvedex_toolbar (flavorList), bound as a plain RecyclerView: its adapter and
 * layout manager are set by the screen that shows it.
 */
public class ListWithHeader extends RecyclerView {
    /**
     * Layout inflation calls the (Context, AttributeSet) constructor, so this one lets the view be
     * declared in XML.
     */
    public ListWithHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
