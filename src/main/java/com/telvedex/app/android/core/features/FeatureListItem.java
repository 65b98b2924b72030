/*
 * Wraps one Feature as a RecyclerView item that can be bound with data binding. The display name,
 * active flag and id are copied from the feature when the item is built. A tap calls click, which
 * passes the original Feature to the callback. Item identity and content comparison are delegated
 * to BindableItem's defaults. Java equality compares the feature and the callback.
 */
package com.telvedex.app.android.core.features;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.binding.recyclerview.BindableItem;
import com.telvedex.app.android.core.framework.binding.recyclerview.LayoutBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A feature rendered as a recyclerview item, which can trigger [onItemClick], when tapped.
 */
public final class FeatureListItem implements BindableItem {
    private final boolean active;
    /**
     * Binds the list_item_feature layout; one binder is created for each item.
     */
    private final LayoutBinder binding = new LayoutBinder(R.layout.list_item_feature, 44, 0, 4, null);
    private final String displayName;
    private final Feature feature;
    /**
     * Derived from the display name, so two features with the same display name get the same id.
     */
    private final int id;
    private final Function1<Feature, Unit> onItemClick;

    @Override
    public boolean areContentsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        // Delegates to the interface default so that diffing uses the shared rule.
        return BindableItem.Defaults.areContentsTheSame(this, bindableItem);
    }

    @Override
    public boolean areItemsTheSame(BindableItem bindableItem) {
        Intrinsics.checkNotNullParameter(bindableItem, "other");
        return BindableItem.Defaults.areItemsTheSame(this, bindableItem);
    }

    @Override
    public LayoutBinder getViewBinder() {
        return this.binding;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public FeatureListItem(Feature feature, Function1<? super Feature, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.feature = feature;
        // This unchecked cast narrows the contravariant callback so it can be stored as a plain
        // function of Feature.
        this.onItemClick = (Function1<Feature, Unit>) onItemClick;
        // Feature's fields are final, so these copies stay equal to the feature's values for the
        // whole life of the item.
        this.displayName = this.feature.getDisplayName();
        this.active = this.feature.isActive();
        // For example, "New library screen" gives that string's hashCode as the id.
        this.id = this.displayName.hashCode();
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void click() {
        // Passes the unchanged Feature; any toggling happens in the callback.
        this.onItemClick.invoke(this.feature);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeatureListItem) {
                FeatureListItem item = (FeatureListItem) other;
                // The copied fields and the id are left out because they are all derived from the
                // feature.
                if (Intrinsics.areEqual(feature, item.feature) && Intrinsics.areEqual(onItemClick, item.onItemClick)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the same two fields that equals compares, so equal
        // items hash equally.
        int result = (feature != null ? feature.hashCode() : 0) * 31;
        return result + (onItemClick != null ? onItemClick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FeatureListItem(feature=" + feature + ", onItemClick=" + onItemClick + ")";
    }
}
