/*
 * Wraps a QuickMoodViewModel as a bindable list item for a quick-mood row, together with tracking
 * data and a click callback. The item binds through a fixed LayoutBinder for list_item_quick_mood.
 * It computes its integer id once, in the constructor, from the id of the view model's underlying
 * model. Diffing and click handling are handed to helpers on ListItem.ListItemKt. equals and
 * hashCode cover the view model, the tracking data and the callback, but not the cached id.
 */
package com.telvedex.app.android.core.framework.view.list.quickmoods;

import com.telvedex.app.android.R;
import com.telvedex.app.android.statemeta.TrackingMeta;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuickMoodItem implements ListItem {
    /**
     * Fixed at construction, so a later change to the model's id does not change it.
     */
    private final int id;
    private final QuickMoodViewModel itemViewModel;
    private final LayoutBinder itemConfig = new LayoutBinder(R.layout.list_item_quick_mood, 44, 0, 4, null);
    private final Function1<ListItem, Unit> onClick;
    private final TrackingMeta trackingMeta;

    /**
     * Key whose hashCode becomes the item id; equal model ids with the same type string give equal
     * ids, but only the 32-bit hash is kept, so different ids can collide.
     */
    private static final class Id {
        private final String modelId;
        private final String modelType;

        public Id(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "modelId");
            Intrinsics.checkNotNullParameter(str2, "modelType");
            this.modelId = str;
            this.modelType = str2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Id) {
                    Id id = (Id) obj;
                    if (!Intrinsics.areEqual(this.modelId, id.modelId) || !Intrinsics.areEqual(this.modelType, id.modelType)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.modelId;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.modelType;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Id(modelId=" + this.modelId + ", modelType=" + this.modelType + ")";
        }
    }

    public QuickMoodItem(QuickMoodViewModel quickMoodViewModel, TrackingMeta trackingMeta, Function1<? super ListItem, Unit> l_2Var) {
        Intrinsics.checkNotNullParameter(quickMoodViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(l_2Var, "onClick");
        this.itemViewModel = quickMoodViewModel;
        this.trackingMeta = trackingMeta;
        this.onClick = (Function1<ListItem, Unit>) l_2Var;
        // Has to run after itemViewModel is assigned, because computeId reads through
        // getItemHost().
        this.id = computeId();
    }

    // Stable list id derived from the underlying model's id.
    private final int computeId() {
        // A null model id throws inside the Id constructor, which checks both parts.
        String modelId = getItemHost().getItemMeta().getModel().getId();
        getItemHost().getItemMeta().getModel();
        // The id is the model id's hash times 31 plus the hash of the fixed type string; for
        // example, a model id of "a" (hash 97) gives 97*31 = 3007 plus that string's hash.
        return new Id(modelId, "javaClass").hashCode();
    }

    @Override
    public boolean areContentsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Content comparison is left to ListItem.ListItemKt.hasSameContent.
        return ListItem.ListItemKt.hasSameContent(this, bindableItem);
    }

    @Override
    public boolean areItemsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Item identity is left to ListItem.ListItemKt.isSameItem.
        return ListItem.ListItemKt.isSameItem(this, bindableItem);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public QuickMoodViewModel getItemHost() {
        return this.itemViewModel;
    }

    @Override
    public Function1<ListItem, Unit> getOnClick() {
        return this.onClick;
    }

    @Override
    public TrackingMeta getStateMeta() {
        return this.trackingMeta;
    }

    @Override
    public LayoutBinder getViewBinder() {
        return this.itemConfig;
    }

    public void onClicked() {
        // The click goes through ListItem.ListItemKt.invokeClick with this item.
        ListItem.ListItemKt.invokeClick(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuickMoodItem) {
                QuickMoodItem quickMoodItem = (QuickMoodItem) obj;
                // The cached id is not compared; equality needs an equal view model, equal
                // tracking data and an equal callback.
                if (!Intrinsics.areEqual(getItemHost(), quickMoodItem.getItemHost()) || !Intrinsics.areEqual(getStateMeta(), quickMoodItem.getStateMeta()) || !Intrinsics.areEqual(getOnClick(), quickMoodItem.getOnClick())) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        QuickMoodViewModel itemHost = getItemHost();
        int i = 0;
        // Same 31-multiplier chain over the three fields that equals compares, with nulls counting
        // 0.
        int hashCode = (itemHost != null ? itemHost.hashCode() : 0) * 31;
        TrackingMeta stateMeta = getStateMeta();
        int hashCode2 = (hashCode + (stateMeta != null ? stateMeta.hashCode() : 0)) * 31;
        Function1<ListItem, Unit> onClick = getOnClick();
        if (onClick != null) {
            i = onClick.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "QuickMoodListItem(itemViewModel=" + getItemHost() + ", trackingMeta=" + getStateMeta() + ", onClick=" + getOnClick() + ")";
    }
}
