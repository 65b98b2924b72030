package com.telvedex.app.android.core.framework.binding.recyclerview;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.telvedex.app.android.feature.me.ui.listitems.FooterListItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An [AsyncListAdapter] that supports setting a color on items according to their group.
 *
 * Before a new list is submitted, every [ColorTarget] item gets a color from the assigned set,
 * chosen by the position of its group. A footer item closes its group.
 */
public final class GroupedColorAdapter extends AsyncListAdapter<BindableItem> {
    private final int[] colors;

    /**
     * Items that are not ColorTargets, or an empty color set, are left untouched. Example: with 3
     * colors and 5 groups, group 4 gets index 4 % 3 = 1.
     */
    private final void applyColor(BindableItem item, int groupPosition, int groupCount) {
        if (item instanceof ColorTarget) {
            if (!(this.colors.length == 0)) {
                int maxSize = Math.min(groupCount, this.colors.length);
                if (maxSize > 0) {
                    int index = groupPosition % maxSize;
                    ((ColorTarget) item).setColor(this.colors[index]);
                }

            }
        }
    }

    /**
     * Group keys count up from 0 in list order. A footer ends its group. A list that ends with a
     * footer creates no empty trailing group, and an empty list yields no groups.
     */
    private final <T extends BindableItem> Map<Integer, List<T>> groupItems(List<? extends T> items) {
        LinkedHashMap<Integer, List<T>> data = new LinkedHashMap<>();
        int count = 0;

        for (T item : items) {
            // The footer still belongs to the current group; the items after it start the next one
            int nextCount = item instanceof FooterListItem ? count + 1 : count;

            List<T> group = data.get(count);
            if (group == null) {
                group = new ArrayList<>();
                data.put(count, group);
            }

            group.add(item);
            count = nextCount;
        }

        return data;
    }

    private final void applyColors(List<? extends BindableItem> items) {
        Map<Integer, List<BindableItem>> groupedItems = this.groupItems(items);
        // Counts only the groups that actually hold items, so the modulo in applyColor never uses
        // more colors than there are groups.
        int groupCount = groupedItems.size();

        for (Map.Entry<Integer, List<BindableItem>> entry : groupedItems.entrySet()) {
            for (BindableItem item : entry.getValue()) {
                int groupPosition = entry.getKey();
                this.applyColor(item, groupPosition, groupCount);
            }
        }

    }

    /**
     * Colors are set on the items before they reach the differ, so the differ compares the already
     * colored items.
     */
    @Override
    public void submitList(List<? extends BindableItem> newItems) {
        this.applyColors(newItems);
        AsyncListDiffer<BindableItem> differ = this.getAsyncListDiffer();
        Function0<Unit> callback = this.getCommitCallback();
        Runnable commitRunnable;
        if (callback != null) {
            commitRunnable = new InvokeRunnable(callback);
        } else {
            commitRunnable = null;
        }

        differ.submitList((List<BindableItem>) newItems, commitRunnable);
    }

    /**
     * Colors are assigned by group position in the order given here.
     */
    public GroupedColorAdapter(int... colors) {
        super();
        this.colors = colors;
    }
}
