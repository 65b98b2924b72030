/*
 * Defines the love action as a closed set of action checks with one variant, LoveUnlove, which
 * wraps the BaseItem to like or unlike. Equality, hashing and the string form depend only on that
 * item.
 */
package com.telvedex.app.android.love.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.action.model.ActionCheck;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class LoveAction implements ActionCheck permits LoveAction.LoveUnlove {

    private LoveAction() {
    }

    public static final class LoveUnlove extends LoveAction {
        /**
         * Nothing in this class assigns it, so it stays at its default of false and isAvailable
         * returns false.
         */
        private boolean active;
        private final BaseItem baseItem;

        public LoveUnlove(BaseItem baseItem) {
            super();
            this.baseItem = baseItem;
        }

        @Override
        public boolean isAvailable() {
            return active;
        }

        public final BaseItem getBaseItem() {
            return baseItem;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LoveAction.LoveUnlove) {
                    LoveAction.LoveUnlove other = (LoveAction.LoveUnlove) o;
                    // Compares only the items, null-safely; the active flag takes no part, so two
                    // actions around equal items are equal.
                    if (Intrinsics.areEqual(baseItem, other.baseItem)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BaseItem item = this.baseItem;
            // 0 stands for a null item, which fits equals treating two null items as equal.
            return item != null ? item.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LoveUnlove(baseItem=" + baseItem + ")";
        }
    }
}
