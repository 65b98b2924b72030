/*
 * Describes the save, rename and delete dialog actions on a Telvedex as value objects, each
 * holding the telvedex and the ItemActionHandler given at construction. Callers build one of the
 * three nested classes and read the pair back through getTelvedex and getActionDialogProvider.
 * They ask isAvailable, which returns a private handled flag held per instance. The three classes
 * share no state with the base or with each other. Each has its own fields, and its own equals,
 * hashCode and toString built only from the telvedex and the handler.
 */
package com.telvedex.app.android.ui.action.model.telvedex.dialog;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.action.ItemActionHandler;
import com.telvedex.app.android.action.model.ActionCheck;

import java.util.Objects;

/**
 * Base of a closed set of dialog actions on one telvedex. The private constructor means only the
 * nested Save, Rename and Delete classes can extend it.
 */
public abstract sealed class TelvedexAction implements ActionCheck permits TelvedexAction.Save, TelvedexAction.Rename, TelvedexAction.Delete {

    /**
     * Takes the telvedex only to match the subclasses' super calls; the value is not stored in the
     * base.
     */
    private TelvedexAction(Telvedex telvedex) {}

    /**
     * Compared by value on the telvedex and the handler. Two separately built Save actions for
     * the same pair are equal and collapse into one in hash-based sets.
     */
    public static final class Save extends TelvedexAction {
        /**
         * Left out of equals and hashCode, so a change to it would not move an action to another
         * bucket in a HashSet or HashMap.
         */
        private boolean handled;
        private final Telvedex telvedex;
        private final ItemActionHandler actionDialogProvider;

        public Save(Telvedex telvedex, ItemActionHandler actionDialogProvider) {
            super(telvedex);
            this.telvedex = telvedex;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Telvedex getTelvedex() {
            return telvedex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Save is final, so this matches only a Save; a Rename or Delete holding the same
            // telvedex and handler returns false.
            if (!(o instanceof Save)) {
                return false;
            }
            Save other = (Save) o;
            return Objects.equals(getTelvedex(), other.getTelvedex())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            // Adds 31 times the telvedex hash to the handler hash, with a null counting as 0;
            // hashes 3 and 4 give 97.
            return Objects.hashCode(getTelvedex()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            // Prints both parts through their own toString, so a null field shows as the text
            // null.
            return "Save(telvedex=" + getTelvedex() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }

    /**
     * Compares by value on the same pair as Save, and only the class differs. equals relies on
     * that class to keep the three actions apart.
     */
    public static final class Rename extends TelvedexAction {
        private boolean handled;
        private final Telvedex telvedex;
        private final ItemActionHandler actionDialogProvider;

        public Rename(Telvedex telvedex, ItemActionHandler actionDialogProvider) {
            super(telvedex);
            this.telvedex = telvedex;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Telvedex getTelvedex() {
            return telvedex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Rename)) {
                return false;
            }
            Rename other = (Rename) o;
            // Objects.equals lets either field be null, so two Renames built with a null telvedex
            // and a null handler are equal.
            return Objects.equals(getTelvedex(), other.getTelvedex())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getTelvedex()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            return "Rename(telvedex=" + getTelvedex() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }

    public static final class Delete extends TelvedexAction {
        private boolean handled;
        private final Telvedex telvedex;
        private final ItemActionHandler actionDialogProvider;

        public Delete(Telvedex telvedex, ItemActionHandler actionDialogProvider) {
            super(telvedex);
            this.telvedex = telvedex;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Telvedex getTelvedex() {
            return telvedex;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Delete)) {
                return false;
            }
            Delete other = (Delete) o;
            return Objects.equals(getTelvedex(), other.getTelvedex())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            // Uses the same formula as Save and Rename, so the three action kinds on one pair
            // collide in hash tables and are told apart only by equals.
            return Objects.hashCode(getTelvedex()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            return "Delete(telvedex=" + getTelvedex() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }
}
