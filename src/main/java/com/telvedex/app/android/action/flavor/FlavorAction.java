/*
 * Defines the flavor action as a closed set of action checks with one variant, AddAsFlavor, which
 * wraps a BaseItem and reports itself as available. Equality, hashing and the text form all come
 * from the wrapped item alone, so two AddAsFlavor values around equal items match as map keys and
 * in comparisons.
 */
package com.telvedex.app.android.action.flavor;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.model.ActionCheck;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class FlavorAction implements ActionCheck permits FlavorAction.AddAsFlavor {
    private final BaseItem baseItem;

    private FlavorAction(BaseItem baseItem) {
        this.baseItem = baseItem;
    }

    public static final class AddAsFlavor extends FlavorAction {
        private final BaseItem baseItem;
        private final boolean available;

        public AddAsFlavor(BaseItem baseItem) {
            super(baseItem);
            this.baseItem = baseItem;
            // Set once here and never changed, so isAvailable returns true for every AddAsFlavor.
            available = true;
        }

        @Override
        public boolean isAvailable() {
            return available;
        }

        public BaseItem getBaseItem() {
            return baseItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FlavorAction.AddAsFlavor) {
                    FlavorAction.AddAsFlavor other = (FlavorAction.AddAsFlavor) o;
                    // Intrinsics.areEqual counts two null items as equal and otherwise calls
                    // BaseItem.equals.
                    if (Intrinsics.areEqual(getBaseItem(), other.getBaseItem())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BaseItem item = getBaseItem();
            // A null item hashes to 0, which fits equals treating two null-item actions as equal.
            return item != null ? item.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AddAsFlavor(baseItem=" + getBaseItem() + ")";
        }
    }
}
