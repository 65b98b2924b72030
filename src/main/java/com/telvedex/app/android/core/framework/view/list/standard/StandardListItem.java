/*
 * A list row entry that pairs a StandardItemViewModel with tracking meta, a click callback and a
 * settable background colour, and names the layout the recycler inflates. Its id is computed once
 * in the constructor from the model's id, so rows built for the same model id share an id across
 * list updates. Same-item and same-content checks are delegated to ListItem helpers. equals and
 * hashCode compare the view model, tracking meta, click callback and background colour.
 */
package com.telvedex.app.android.core.framework.view.list.standard;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.ColorTarget;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;
import com.telvedex.app.android.core.framework.view.list.item.ListItem;
import com.telvedex.app.android.statemeta.TrackingMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandardListItem implements ListItem, ColorTarget {
    /**
     * The only mutable field. setColor changes it, and it takes part in equals and hashCode, so
     * recolouring changes the item's hash.
     */
    private int backgroundColor;
    private final StandardItemViewModel itemViewModel;
    private final int itemId;
    private final LayoutBinder layoutConfig;
    private final Function1<ListItem, Unit> onClick;
    private final TrackingMeta trackingMeta;

    /**
     * Hashes an Id whose type part is the fixed string "javaClass", so the result depends only on
     * the model id string. For example, model id "42" gives "42".hashCode()*31 +
     * "javaClass".hashCode().
     */
    private final int computeItemId() {
        String id = getItemHost().getItemMeta().getModel().getId();
        getItemHost().getItemMeta();
        return new Id(id, "javaClass").hashCode();
    }

    @Override // com.telvedex.app.android.core.framework.view.list.item.ListItem, com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
    public boolean areContentsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Content comparison is left to the shared ListItem helper rather than this class's
        // equals.
        return ListItem.ListItemKt.hasSameContent(this, bindableItem);
    }

    @Override // com.telvedex.app.android.core.framework.view.list.item.ListItem, com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
    public boolean areItemsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        return ListItem.ListItemKt.isSameItem(this, bindableItem);
    }

    @Override // com.telvedex.app.android.core.framework.binding.recyclerview.ColorTarget
    public void setColor(int color) {
        this.backgroundColor = color;
    }

    @Override // com.telvedex.app.android.core.framework.view.list.item.ListItem
    public TrackingMeta getStateMeta() {
        return this.trackingMeta;
    }

    @Override // com.telvedex.app.android.core.framework.view.list.item.ListItem
    public Function1<ListItem, Unit> getOnClick() {
        return this.onClick;
    }

    @Override // com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
    public LayoutBinder getViewBinder() {
        return this.layoutConfig;
    }

    @Override // com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem
    public int getId() {
        return this.itemId;
    }

    public void onClicked() {
        // Click handling goes through the shared ListItem helper instead of calling onClick
        // directly.
        ListItem.ListItemKt.invokeClick(this);
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override // com.telvedex.app.android.core.framework.view.list.item.ListItem
    public StandardItemViewModel getItemHost() {
        return this.itemViewModel;
    }

    public StandardListItem(StandardItemViewModel itemViewModel, TrackingMeta trackingMeta, Function1<? super ListItem, Unit> onClick, int backgroundColor) {
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        Intrinsics.checkNotNullParameter(trackingMeta, "trackingMeta");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.itemViewModel = itemViewModel;
        this.trackingMeta = trackingMeta;
        this.onClick = (Function1<ListItem, Unit>) onClick;
        this.backgroundColor = backgroundColor;
        // Mask 4 leaves the LayoutBinder's third argument at its default. Every StandardListItem
        // uses list_item_standard.
        this.layoutConfig = new LayoutBinder(R.layout.list_item_standard, 44, 0, 4, null);
        // Must run after itemViewModel is assigned, because computeItemId reads the model through
        // getItemHost.
        this.itemId = computeItemId();
    }

    /**
     * A value key for computeItemId. Two Ids are equal when both strings match, and the hash is
     * modelId's hash times 31 plus modelType's hash, with 0 used for a null part.
     */
    private static final class Id {
        private final String modelId;
        private final String modelType;

        public Id(String modelId, String modelType) {
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            Intrinsics.checkNotNullParameter(modelType, "modelType");
            this.modelId = modelId;
            this.modelType = modelType;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Id) {
                    Id id = (Id) obj;
                    if (Intrinsics.areEqual(this.modelId, id.modelId) && Intrinsics.areEqual(this.modelType, id.modelType)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.modelId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.modelType;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "Id(modelId=" + this.modelId + ", modelType=" + this.modelType + ")";
        }
    }

    public /* synthetic */ StandardListItem(StandardItemViewModel itemViewModel, TrackingMeta trackingMeta, Function1 onClick, int backgroundColor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask substitutes EmptyOnClick and bit 8 substitutes colour 0. The mapper passes
        // 8, so it keeps its callback and gets colour 0.
        this(itemViewModel, trackingMeta, (mask & 4) != 0 ? EmptyOnClick.INSTANCE : onClick, (mask & 8) != 0 ? 0 : backgroundColor);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StandardListItem) {
                StandardListItem standardListItem = (StandardListItem) obj;
                // Callbacks are compared with equals. Items built with the EmptyOnClick singleton
                // therefore match on that field.
                if (Intrinsics.areEqual(getItemHost(), standardListItem.getItemHost()) && Intrinsics.areEqual(getStateMeta(), standardListItem.getStateMeta()) && Intrinsics.areEqual(getOnClick(), standardListItem.getOnClick()) && getBackgroundColor() == standardListItem.getBackgroundColor()) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        StandardItemViewModel itemHost = getItemHost();
        int i = 0;
        int hashCode = (itemHost != null ? itemHost.hashCode() : 0) * 31;
        TrackingMeta trackingMeta2 = getStateMeta();
        int hashCode2 = (hashCode + (trackingMeta2 != null ? trackingMeta2.hashCode() : 0)) * 31;
        Function1<ListItem, Unit> onClick2 = getOnClick();
        if (onClick2 != null) {
            i = onClick2.hashCode();
        }
        // Uses the usual 31-multiplier fold. For example, with all three object hashes 0 and
        // colour 5, the result is ((0*31+0)*31+0)*31+5 = 5.
        return ((hashCode2 + i) * 31) + getBackgroundColor();
    }

    public String toString() {
        return "StandardListItem(itemViewModel=" + getItemHost() + ", trackingMeta=" + getStateMeta() + ", onClick=" + getOnClick() + ", backgroundColor=" + getBackgroundColor() + ")";
    }
}
