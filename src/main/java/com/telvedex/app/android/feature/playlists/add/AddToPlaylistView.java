/*
 * Lets a view close the add-to-playlist screen, whose default dismiss detaches any list view from
 * the interactor's pager.
 */
package com.telvedex.app.android.feature.playlists.add;

public interface AddToPlaylistView {

    default void dismiss() { DefaultImpls.dismiss(this); }

    AddToPlaylistInteractor getInteractor();

    final class DefaultImpls {
        public static void dismiss(AddToPlaylistView view) {
            view.getInteractor().getQueue().attachListView(null, false);
        }
    }
}
