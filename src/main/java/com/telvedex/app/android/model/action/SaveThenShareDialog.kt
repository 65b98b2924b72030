/*
 * Wraps a save callback as a function object that takes the typed name and the SavePlaylistDialog
 * and passes both on unchanged.
 */
package com.telvedex.app.android.model.action

import com.telvedex.app.android.feature.playlist.dialog.SavePlaylistDialog

class SaveThenShareDialog(
    private val onSaveClicked: (name: String, dialogFragment: SavePlaylistDialog) -> Unit
) : (String, SavePlaylistDialog) -> Unit {

    override operator fun invoke(name: String, dialogFragment: SavePlaylistDialog) {
        onSaveClicked(name, dialogFragment)
    }
}
