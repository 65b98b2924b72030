/*
 * Routes a section's item actions for a fragment. Opening and playing items go through shared
 * action objects, and delete and rename prompts come back as flows of dialog results. Retry and
 * cancel messages are shown as snackbars. Each action relies on the fragment for strings, for
 * dialog hosting and for the app component it passes to action calls.
 */
package com.telvedex.app.android.di.section

import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.response.Section
import com.telvedex.app.android.extensions.imageUrl
import com.telvedex.app.android.extensions.withContextAndView
import com.telvedex.app.android.core.framework.dialog.ConfirmationDialog
import com.telvedex.app.android.core.framework.dialog.TextInputDialog
import com.telvedex.app.android.core.framework.extensions.ShowWithFlowKt.dialogResultFlow
import com.telvedex.app.android.core.framework.extensions.ShowWithFlowKt.promptTextFlow
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.results.mapping.ItemResultKt.getWrappedItem
import com.telvedex.app.android.feature.listen.PlayableSectionListener
import com.telvedex.app.android.feature.listen.playable.PlayableItem
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playable.PlayableActions
import kotlinx.coroutines.flow.Flow

abstract class ItemActions(
    private val fragment: BaseFragment,
    private val sectionPlaybackHandler: PlayableSectionListener
) : SectionRouter {

    /**
     * Unwraps the result into its underlying item and sends it through the general open action,
     * passing the fragment and its app component.
     */
    override fun openContent(itemResult: ItemResult) {
        GeneralActions.OPEN_BASE_ITEM.call(null, getWrappedItem(itemResult), fragment, null, fragment.appComponent)
    }

    override fun openPlaybackItem(itemResult: ItemResult, playableItem: PlayableItem, section: Section?) {
        // Only a non-null playlist section goes to the section listener, which gets both the
        // chosen item and its section. A null or non-playlist section falls through to playing the
        // single item on its own.
        if (section != null && section.isPlaylist) {
            sectionPlaybackHandler.onSectionSelected(playableItem, section)
        } else {
            PlayableActions.PLAY_ITEM.call(null, playableItem, fragment, null, fragment.appComponent)
        }
    }

    /**
     * Emits the confirmation dialog's result. Title and description wording depend on whether the
     * item is a Telvedex or a Playlist.
     */
    override fun observeItemSaved(item: BaseItem): Flow<Boolean> {
        // The flow carries the confirmation dialog's boolean outcome. The positive and negative
        // button labels are always delete and cancel, whatever the item type.
        return dialogResultFlow(ConfirmationDialog(
            fragment,
            fragment.getString(R.string.general_action_delete),
            fragment.getString(R.string.general_action_cancel),
            fragment.getString(if (item is Telvedex) R.string.general_action_telvedex_delete else if (item is Playlist) R.string.playlist_action_delete else -1),
            fragment.getString(if (item is Telvedex) R.string.general_action_telvedex_delete_description else if (item is Playlist) R.string.playlist_action_delete_description else -1),
            false
        ))
    }

    /**
     * Emits the text entered in the rename dialog. The field starts with the current title for a
     * Telvedex or Playlist and empty for any other item.
     */
    override fun observeItemName(item: BaseItem): Flow<String> {
        // The item's image URL goes to the dialog along with the title and the starting text.
        return promptTextFlow(TextInputDialog(
            fragment,
            if (item is Telvedex) fragment.getString(R.string.general_action_telvedex_rename) else if (item is Playlist) fragment.getString(R.string.playlist_action_rename) else "",
            if (item is Telvedex) item.title else if (item is Playlist) item.title else "",
            item.imageUrl()
        ))
    }

    /**
     * Both handlers show the resource string as a snackbar once the fragment supplies a context
     * and a view. Retry uses the message action and cancel uses the error action.
     */
    override fun retryItem(messageStringId: Int) {
        fragment.withContextAndView(MessageSnackbarAction(messageStringId)::show)
    }

    override fun cancelItem(messageStringId: Int) {
        fragment.withContextAndView(ErrorSnackbarAction(messageStringId)::show)
    }
}
