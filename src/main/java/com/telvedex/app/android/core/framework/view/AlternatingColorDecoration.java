/*
 * Paints each RecyclerView row's background from a fixed list of colors, cycling by adapter
 * position; offsets come from the base call unchanged, so no spacing is added.
 */
package com.telvedex.app.android.core.framework.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlternatingColorDecoration extends RecyclerView.ItemDecoration {
    private final int[] colors;

    public AlternatingColorDecoration(int... colors) {
        this.colors = colors;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(this.colors.length == 0)) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // The cycle length is the smaller of item count and color count, so 3 colors with 2
            // items use only the first two, and 3 colors with 5 items give position 4 colors[1].
            int min = Math.min(adapter != null ? adapter.getItemCount() : 0, this.colors.length);
            int position = parent.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, meaning the view has no current adapter position and
            // keeps its background.
            if (position != -1) {
                view.setBackgroundColor(this.colors[position % min]);
            }
        }
    }
}
