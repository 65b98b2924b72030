/*
 * Models the three actions a playlist can get (save, rename and delete) as a closed family of
 * value objects. Each one pairs a Playlist with the ItemActionHandler passed in for it. The sealed
 * base and its private constructor let only the three nested final classes extend it, so a switch
 * over a PlaylistAction can cover every case. Each subclass keeps its own copies of the playlist
 * and handler, returns them through getters, and answers isAvailable from a private handled flag.
 * Equality, hashing and the string form use only the playlist and the handler, never the flag.
 */
package com.telvedex.app.android.ui.action.model.playlist.action;

import com.telvedex.app.android.api.v1.model.Playlist;
import com.telvedex.app.android.action.ItemActionHandler;
import com.telvedex.app.android.action.model.ActionCheck;

import java.util.Objects;

public abstract sealed class PlaylistAction implements ActionCheck permits PlaylistAction.Save, PlaylistAction.Rename, PlaylistAction.Delete {

    /**
     * The argument is accepted and not kept; each subclass stores the playlist in its own field,
     * so the base holds no state.
     */
    private PlaylistAction(Playlist playlist) {}

    public static final class Save extends PlaylistAction {
        /**
         * Private and read only by isAvailable. It takes no part in equals, hashCode or toString,
         * so two Saves that differ only in this flag compare equal and hash alike.
         */
        private boolean handled;
        private final Playlist playlist;
        private final ItemActionHandler actionDialogProvider;

        public Save(Playlist playlist, ItemActionHandler actionDialogProvider) {
            super(playlist);
            this.playlist = playlist;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Playlist getPlaylist() {
            return playlist;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Save is final, so this test accepts only a Save, and a Rename or Delete on the same
            // playlist and handler is never equal to it. A null argument also fails here.
            if (!(o instanceof Save)) {
                return false;
            }
            Save other = (Save) o;
            return Objects.equals(getPlaylist(), other.getPlaylist())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            // Adds 31 times the playlist hash to the handler hash, with a null counting as 0; for
            // hashes 2 and 5 that gives 67. It reads the same two fields as equals, so equal
            // actions hash alike.
            return Objects.hashCode(getPlaylist()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            return "Save(playlist=" + getPlaylist() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }

    public static final class Rename extends PlaylistAction {
        private boolean handled;
        private final Playlist playlist;
        private final ItemActionHandler actionDialogProvider;

        public Rename(Playlist playlist, ItemActionHandler actionDialogProvider) {
            super(playlist);
            this.playlist = playlist;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Playlist getPlaylist() {
            return playlist;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // An exact-type check as in Save, so a Rename never equals a Save or Delete built from
            // the same pair.
            if (!(o instanceof Rename)) {
                return false;
            }
            Rename other = (Rename) o;
            return Objects.equals(getPlaylist(), other.getPlaylist())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getPlaylist()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            return "Rename(playlist=" + getPlaylist() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }

    public static final class Delete extends PlaylistAction {
        private boolean handled;
        private final Playlist playlist;
        private final ItemActionHandler actionDialogProvider;

        public Delete(Playlist playlist, ItemActionHandler actionDialogProvider) {
            super(playlist);
            this.playlist = playlist;
            this.actionDialogProvider = actionDialogProvider;
        }

        @Override
        public boolean isAvailable() {
            return handled;
        }

        public final ItemActionHandler getActionDialogProvider() {
            return actionDialogProvider;
        }

        public Playlist getPlaylist() {
            return playlist;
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
            return Objects.equals(getPlaylist(), other.getPlaylist())
                    && Objects.equals(actionDialogProvider, other.actionDialogProvider);
        }

        @Override
        public int hashCode() {
            // Uses the same formula as the other two subclasses, so a Save and a Delete on one
            // pair share a hash code and only equals tells them apart.
            return Objects.hashCode(getPlaylist()) * 31 + Objects.hashCode(actionDialogProvider);
        }

        @Override
        public String toString() {
            return "Delete(playlist=" + getPlaylist() + ", actionDialogProvider=" + actionDialogProvider + ")";
        }
    }
}
