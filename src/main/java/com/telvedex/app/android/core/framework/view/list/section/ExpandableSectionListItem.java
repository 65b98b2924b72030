/*
 * Wraps a SectionViewModel as a diffable list row bound with the expandable-section layout. Its id
 * is the view model's hash code, fixed at construction, and both diff checks are delegated to
 * DiffItem.DiffItemKt helpers, which receive this item and the other one.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import com.telvedex.app.android.R;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableSectionListItem implements DiffItem {
    private final LayoutBinder layoutConfig;
    private final int id;
    private final SectionViewModel viewModel;

    public ExpandableSectionListItem(SectionViewModel sectionViewModel, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter(sectionViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        this.viewModel = sectionViewModel;
        // Built once per item and returned by getViewBinder, so every call on this item shares one
        // LayoutBinder.
        this.layoutConfig = new LayoutBinder(R.layout.list_item_expandable_section, 44, 0, 4, null);
        // The id is read once here; if the view model's hashCode changes later, getId still
        // reports the old value.
        this.id = getViewModel().hashCode();
    }

    @Override
    public boolean areContentsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        return DiffItem.DiffItemKt.hasSameContent(this, bindableItem);
    }

    @Override
    public boolean areItemsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        return DiffItem.DiffItemKt.isSameItem(this, bindableItem);
    }

    @Override
    public int getId() {
        return this.id;
    }

    public SectionViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public LayoutBinder getViewBinder() {
        return this.layoutConfig;
    }
}
