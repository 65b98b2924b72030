/*
 * A LinearLayoutManager whose canScrollVertically and canScrollHorizontally both return false, so
 * the RecyclerView using it does not scroll its items in either direction while they are still
 * laid out in a line.
 */
package com.telvedex.app.android.core.framework.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonScrollableLinearLayoutManager extends LinearLayoutManager {
    
    // Scrolling is disabled in both directions.
    @Override
    public boolean canScrollVertically() {
        return false;
    }
    
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
    
    // Default-argument constructor for Kotlin callers; reverseLayout defaults to false.
    public NonScrollableLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit value 4 marks reverseLayout as omitted. With mask 4 a passed true becomes false;
        // with mask 0 the given value is kept.
        this(context, orientation, (defaultsMask & 4) != 0 ? false : reverseLayout);
    }
    
    public NonScrollableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
