/*
 * Wraps a SectionViewModel and its TrackingMeta as a diffable list row bound with the
 * horizontal-section layout. Equality and hashCode use both the view model and the tracking data,
 * while getId uses only the view model's hash code, captured in the constructor. Diff checks go
 * through DiffItem.DiffItemKt helpers with this item and the other one.
 */
package com.telvedex.app.android.core.framework.view.list.section;

import com.telvedex.app.android.R;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSectionListItem implements DiffItem {
    private final LayoutBinder layoutConfig;
    private final int id;
    private final SectionViewModel viewModel;
    private final TrackingMeta trackingMeta;

    public HorizontalSectionListItem(SectionViewModel sectionViewModel, TrackingMeta trackingMeta) {
        Intrinsics.checkNotNullParameter(sectionViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        this.viewModel = sectionViewModel;
        this.trackingMeta = trackingMeta;
        this.layoutConfig = new LayoutBinder(R.layout.list_item_horizontal_section, 44, 0, 4, null);
        // Read once, so two items with the same view model but different tracking data share an id
        // while equals still tells them apart.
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
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be this class with
        // an equal view model and equal tracking meta.
        if (this != obj) {
            if (obj instanceof HorizontalSectionListItem) {
                HorizontalSectionListItem horizontalSectionListItem = (HorizontalSectionListItem) obj;
                if (Intrinsics.areEqual(getViewModel(), horizontalSectionListItem.getViewModel()) && Intrinsics.areEqual(getTrackingMeta(), horizontalSectionListItem.getTrackingMeta())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public SectionViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public int hashCode() {
        SectionViewModel sectionViewModel = getViewModel();
        // Combines the two hashes as viewModelHash * 31 + metaHash, so hashes 2 and 5 give 67; a
        // null field counts as 0.
        int iHashCode = (sectionViewModel != null ? sectionViewModel.hashCode() : 0) * 31;
        TrackingMeta meta = getTrackingMeta();
        return iHashCode + (meta != null ? meta.hashCode() : 0);
    }

    @Override
    public LayoutBinder getViewBinder() {
        return this.layoutConfig;
    }

    public TrackingMeta getTrackingMeta() {
        return this.trackingMeta;
    }

    @Override
    public String toString() {
        // The text form labels the view model itemViewModel, the same name the constructor's null
        // check reports.
        return "HorizontalSectionListItem(itemViewModel=" + getViewModel() + ", trackingMeta=" + getTrackingMeta() + ")";
    }
}
