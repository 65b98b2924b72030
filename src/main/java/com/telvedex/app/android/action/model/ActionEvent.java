/*
 * Models the events an action flow emits, each tied to the ActionCheck that produced it.
 * EmptyActionEvent is one shared instance bound to EnabledActionCheck. ItemAdded, ItemChanged and
 * ItemRemoved carry the affected BaseItem, and ActionError carries a Throwable. Subclasses reach
 * the private base constructor through the public two-argument one, passing null as the marker.
 */
package com.telvedex.app.android.action.model;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionEvent {
    /**
     * The base class stores the action, and each data subclass also keeps its own copy. Those
     * subclasses override getAction to return their copy, which is the same reference passed to
     * super.
     */
    private final ActionCheck action;

    private ActionEvent(ActionCheck actionCheck) {
        this.action = actionCheck;
    }

    public ActionCheck getAction() {
        return this.action;
    }

    /**
     * The marker argument is ignored. It only gives this constructor a signature distinct from the
     * private one, and every subclass here passes null.
     */
    public ActionEvent(ActionCheck actionCheck, DefaultConstructorMarker marker) {
        this(actionCheck);
    }

    public static final class EmptyActionEvent extends ActionEvent {
        /**
         * The private constructor keeps this the only instance. The class has no equals override,
         * so comparison is by reference.
         */
        public static final EmptyActionEvent INSTANCE = new EmptyActionEvent();

        private EmptyActionEvent() {
            // Always tied to EnabledActionCheck, whose isAvailable returns true.
            super(EnabledActionCheck.INSTANCE, null);
        }
    }

    public static final class ItemAdded extends ActionEvent {
        private final ActionCheck action;
        private final BaseItem item;

        public ItemAdded(ActionCheck actionCheck, BaseItem baseItem) {
            super(actionCheck, null);
            // These checks run after super has already stored the action, so a null action or item
            // still throws, but only after the base field is set.
            Intrinsics.checkNotNullParameter(actionCheck, "action");
            Intrinsics.checkNotNullParameter(baseItem, "item");
            this.action = actionCheck;
            this.item = baseItem;
        }

        @Override // com.telvedex.app.android.action.model.ActionEvent
        public ActionCheck getAction() {
            return this.action;
        }

        public final BaseItem getItem() {
            return this.item;
        }

        /**
         * Two ItemAdded events are equal when both their actions and their items are equal by
         * equals. An object of any other type is unequal, including an ItemChanged with the same
         * contents.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ItemAdded) {
                    ItemAdded itemAdded = (ItemAdded) obj;
                    if (!Intrinsics.areEqual(getAction(), itemAdded.getAction()) || !Intrinsics.areEqual(this.item, itemAdded.item)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ActionCheck action = getAction();
            int itemHash = 0;
            // Computes action hash times 31 plus item hash, using 0 for a null part. For example,
            // action hash 2 and item hash 5 give 2*31+5 = 67. The int arithmetic wraps on
            // overflow.
            int hashCode = (action != null ? action.hashCode() : 0) * 31;
            BaseItem baseItem = this.item;
            if (baseItem != null) {
                itemHash = baseItem.hashCode();
            }
            return hashCode + itemHash;
        }

        public String toString() {
            return "ItemAdded(action=" + getAction() + ", item=" + this.item + ")";
        }
    }

    /**
     * Same fields and equality rules as ItemAdded, but an ItemChanged never equals an ItemAdded or
     * ItemRemoved, because equals checks the exact class.
     */
    public static final class ItemChanged extends ActionEvent {
        private final ActionCheck action;
        private final BaseItem item;

        public ItemChanged(ActionCheck actionCheck, BaseItem baseItem) {
            super(actionCheck, null);
            Intrinsics.checkNotNullParameter(actionCheck, "action");
            Intrinsics.checkNotNullParameter(baseItem, "item");
            this.action = actionCheck;
            this.item = baseItem;
        }

        @Override // com.telvedex.app.android.action.model.ActionEvent
        public ActionCheck getAction() {
            return this.action;
        }

        public final BaseItem getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ItemChanged) {
                    ItemChanged itemChanged = (ItemChanged) obj;
                    if (!Intrinsics.areEqual(getAction(), itemChanged.getAction()) || !Intrinsics.areEqual(this.item, itemChanged.item)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ActionCheck action = getAction();
            int itemHash = 0;
            int hashCode = (action != null ? action.hashCode() : 0) * 31;
            BaseItem baseItem = this.item;
            if (baseItem != null) {
                itemHash = baseItem.hashCode();
            }
            return hashCode + itemHash;
        }

        public String toString() {
            return "ItemChanged(action=" + getAction() + ", item=" + this.item + ")";
        }
    }

    /**
     * Same shape as ItemAdded. Only the class separates a removal from an addition or change.
     */
    public static final class ItemRemoved extends ActionEvent {
        private final ActionCheck action;
        private final BaseItem item;

        public ItemRemoved(ActionCheck actionCheck, BaseItem baseItem) {
            super(actionCheck, null);
            Intrinsics.checkNotNullParameter(actionCheck, "action");
            Intrinsics.checkNotNullParameter(baseItem, "item");
            this.action = actionCheck;
            this.item = baseItem;
        }

        @Override // com.telvedex.app.android.action.model.ActionEvent
        public ActionCheck getAction() {
            return this.action;
        }

        public final BaseItem getItem() {
            return this.item;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ItemRemoved) {
                    ItemRemoved itemRemoved = (ItemRemoved) obj;
                    if (!Intrinsics.areEqual(getAction(), itemRemoved.getAction()) || !Intrinsics.areEqual(this.item, itemRemoved.item)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ActionCheck action = getAction();
            int itemHash = 0;
            int hashCode = (action != null ? action.hashCode() : 0) * 31;
            BaseItem baseItem = this.item;
            if (baseItem != null) {
                itemHash = baseItem.hashCode();
            }
            return hashCode + itemHash;
        }

        public String toString() {
            return "ItemRemoved(action=" + getAction() + ", item=" + this.item + ")";
        }
    }

    /**
     * Error event that carries the failure in place of an item.
     */
    public static final class ActionError extends ActionEvent {
        private final ActionCheck action;
        private final Throwable throwable;

        public ActionError(ActionCheck actionCheck, Throwable throwable) {
            super(actionCheck, null);
            Intrinsics.checkNotNullParameter(actionCheck, "action");
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            this.action = actionCheck;
            this.throwable = throwable;
        }

        @Override // com.telvedex.app.android.action.model.ActionEvent
        public ActionCheck getAction() {
            return this.action;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ActionError) {
                    ActionError actionError = (ActionError) obj;
                    // Throwable does not override equals, so two errors match only when they hold
                    // the very same throwable object.
                    if (!Intrinsics.areEqual(getAction(), actionError.getAction()) || !Intrinsics.areEqual(this.throwable, actionError.throwable)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            ActionCheck action = getAction();
            int throwableHash = 0;
            int hashCode = (action != null ? action.hashCode() : 0) * 31;
            Throwable throwable = this.throwable;
            if (throwable != null) {
                throwableHash = throwable.hashCode();
            }
            return hashCode + throwableHash;
        }

        public String toString() {
            // Prints with the prefix Error(...) rather than ActionError(...), so search logs for
            // that prefix.
            return "Error(action=" + getAction() + ", throwable=" + this.throwable + ")";
        }
    }
}
