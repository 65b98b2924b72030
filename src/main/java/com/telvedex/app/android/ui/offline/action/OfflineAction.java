/*
 * Represents two offline actions as a sealed family of value objects, each keyed on its single
 * item: downloading a PlayableCollection and removing a BaseItem. Each class compares, hashes and
 * prints by its item alone. Each reports availability from a private handled flag that none of
 * those methods read.
 */
package com.telvedex.app.android.ui.offline.action;

import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.feature.listen.playable.PlayableCollection;
import com.telvedex.app.android.action.model.ActionCheck;

import java.util.Objects;

public abstract sealed class OfflineAction implements ActionCheck permits OfflineAction.Download, OfflineAction.Remove {

    private OfflineAction() {}

    public static final class Download extends OfflineAction {
        private boolean handled;
        private PlayableCollection item;

        /**
         * This constructor is protected on a final class, so only code in the same package can
         * build a Download.
         */
        protected Download(PlayableCollection item) {
            this.item = item;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final PlayableCollection getItem() {
            return item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Download is final, so this matches only a Download; a Remove on the same object
            // never equals it.
            if (!(o instanceof Download)) {
                return false;
            }
            Download other = (Download) o;
            return Objects.equals(item, other.item);
        }

        @Override
        public int hashCode() {
            // Returns the item's own hash, or 0 when the item is null, matching the single field
            // compared in equals.
            return Objects.hashCode(item);
        }

        @Override
        public String toString() {
            return "Download(item=" + item + ")";
        }
    }

    public static final class Remove extends OfflineAction {
        private boolean handled;
        private BaseItem item;

        protected Remove(BaseItem item) {
            this.item = item;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final BaseItem getItem() {
            return item;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Remove)) {
                return false;
            }
            Remove other = (Remove) o;
            return Objects.equals(item, other.item);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(item);
        }

        @Override
        public String toString() {
            return "Remove(item=" + item + ")";
        }
    }
}
