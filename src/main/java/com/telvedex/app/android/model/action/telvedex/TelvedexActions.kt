/*
 * Defines the actions a user can take on a telvedex item: delete, rename, save as new and reset,
 * plus intermediate delete and rename that only apply local effects. Each action is a singleton
 * TelvedexAction. Its isEligible compares the signed-in user's id with the item's creator and id
 * to decide whether the action is offered. Its onBind builds an ActionData holding the title, icon
 * and click callback, and posts it as a success Resource. The full actions open a dialog and run
 * the server call once it is confirmed, then track the event, show a toast and sync the library
 * and player, while the intermediate ones update the interactors at once.
 */
package com.telvedex.app.android.model.action.telvedex

import android.view.View
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.browse.RepositoryProvider
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.ModelAction.ActionData
import com.telvedex.app.android.feature.playlist.dialog.SavePlaylistDialog

/**
 * Each action is an anonymous TelvedexAction subclass held in a val, so it is one shared instance
 * whose click callbacks close over the arguments of the onBind call that built them.
 */
object TelvedexActions {
    /**
     * Deletes a telvedex on the server after a confirmation dialog. It is offered only to the
     * owner of a telvedex that already has an id.
     */
    val DELETE_TELVEDEX = object : TelvedexAction() {
        override val id = 200
        override val action = "ACTION_TELVEDEX_DELETE_TELVEDEX"

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            // Without the createdBy check, a signed-out user and a telvedex with no creator would
            // both yield null ids and compare equal. The non-empty id limits this to moodagents
            // that already exist on the server.
            return model is Telvedex && model.id.isNotEmpty() && model.createdBy != null
                    && appData.authenticationManager.user?.id == model.createdBy?.id
        }

        // The click callback only shows the confirmation dialog. The delete request starts from
        // the dialog's second callback, and the first and third callbacks are empty.
        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            // A new live data is created on every bind, so each caller observes its own instance.
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            // For a non-Telvedex model nothing is posted, so observers of the returned live data
            // never receive a value.
            if (model is Telvedex) {
                val context = contextHolder.context

                val title = context.getString(R.string.general_action_telvedex_delete)
                val description = context.getString(R.string.general_action_telvedex_delete_description)
                // getDrawable can return null, and that nullable icon is passed straight into
                // ActionData.
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_remove_circle)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { innerView, innerContext, _ ->
                    val lifecycleHelperLocal = innerContext.lifecycleHelper
                    // If the holder given to the click has no lifecycle helper, the click does
                    // nothing, not even notify the listener.
                    lifecycleHelperLocal?.let {
                        DeleteConfirmationDialog(it, title, description)
                            .showWithCallbacks({}, { dialog ->
                            appData.telvedexInteractor.deleteTelvedex(model).observeEventForever { resource, _ ->
                                when (resource?.status) {
                                    // On success the steps run in this order: track, toast, clear
                                    // the repository's saved flag, reset the current telvedex,
                                    // update the player's collection state, and finally dismiss
                                    // the dialog.
                                    Status.SUCCESS -> {
                                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                                        // check throws IllegalStateException when no tracker is
                                        // registered under this class key, which stops every later
                                        // step, including the toast and the dismissal.
                                        check(tracker is BaseItemActionTracker) { "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found" }
                                        tracker.trackDelete(model)
                                        // show feedback toast
                                        FeedbackHelper.makeToastFromResource(context, R.string.telvedex_deleted).show()
                                        // For a holder that is not a LibraryInteractor, error
                                        // throws after the toast has already shown, so the dialog
                                        // stays open.
                                        when (innerContext) {
                                            is LibraryInteractor -> {
                                                // Marks the deleted item as not saved in the
                                                // holder's repository.
                                                innerContext.getRepository().setItemSaved(model, false)
                                                appData.telvedexInteractor.resetTelvedex(false)
                                                // INTERMEDIATE_DELETE_TELVEDEX makes these same two
                                                // interactor calls, with the same "delete telvedex"
                                                // label, but without a server request.
                                                appData.playerInteractor.updateCollectionState(model, "delete telvedex")
                                                dialog.dismiss()
                                            }
                                            else -> error("${innerContext.javaClass.simpleName} needsto implement LibraryBehavior")
                                        }
                                    }
                                    // An error only shows a general toast and leaves the dialog
                                    // open. Other statuses, and null, are ignored.
                                    Status.ERROR ->
                                        // show error toast
                                        FeedbackHelper.makeToastFromResource(context, R.string.error_general).show()
                                    else -> Unit
                                }
                            }
                        }, {})
                        // The listener is told as soon as the dialog is shown, before the user
                        // confirms or the server answers.
                        listener.onActionPerformed(innerView, this, model)
                    }
                }
                // This is the only value the returned live data is ever given.
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }

    /**
     * Applies the local effects of a delete without a dialog, server call or tracking event: it
     * resets the current telvedex and updates the player's collection state.
     */
    val INTERMEDIATE_DELETE_TELVEDEX = object : TelvedexAction() {
        override val id = 205
        override val action = "ACTION_TELVEDEX_INTERMEDIATE_DELETE_TELVEDEX"

        // This is the same ownership test as in DELETE_TELVEDEX: a non-empty id and a creator
        // whose id equals the signed-in user's.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Telvedex && model.id.isNotEmpty() && model.createdBy != null
                    && appData.authenticationManager.user?.id == model.createdBy?.id
        }

        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            if (model is Telvedex) {
                val context = contextHolder.context

                val title = context.getString(R.string.general_action_telvedex_delete)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_remove_circle)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { innerView, _, _ ->
                    appData.telvedexInteractor.resetTelvedex(false)
                    appData.playerInteractor.updateCollectionState(model, "delete telvedex")
                    // Here the listener is notified after the interactor updates, and no lifecycle
                    // helper is needed.
                    listener.onActionPerformed(innerView, this, model)
                }
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }

    /**
     * Renames an owned telvedex through a name dialog and the auth repository, then syncs the
     * item, the library list and the player.
     */
    val RENAME_TELVEDEX = object : TelvedexAction() {
        override val id = 201
        override val action = "ACTION_TELVEDEX_RENAME_TELVEDEX"

        // This is the same ownership test used by both delete actions.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Telvedex && model.id.isNotEmpty() && model.createdBy != null
                    && appData.authenticationManager.user?.id == model.createdBy?.id
        }

        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            if (model is Telvedex) {
                val context = contextHolder.context

                val title = context.getString(R.string.general_action_telvedex_rename)
                val hint = context.getString(R.string.general_action_telvedex_rename_hint)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_rename)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { innerView, innerContext, _ ->
                    val lifecycleHelperLocal = innerContext.lifecycleHelper
                    lifecycleHelperLocal?.let {
                        // Passes the current title, or an empty string when it is null, along with
                        // the action title, hint and cover URL. The callback receives the entered
                        // name and the dialog.
                        SavePlaylistDialog(it, model.title
                            ?: "", title, hint, { name, dialog ->
                            when (innerContext) {
                                is RepositoryProvider -> {
                                    // Only a RepositoryProvider holder can rename, and for any
                                    // other holder the confirm callback does nothing. The copy is
                                    // taken before the title changes, so the tracker later gets
                                    // both the old and the new name.
                                    val oldTelvedex = model.copy()
                                    // The title is changed on the shown model itself, so the
                                    // object sent to updateTelvedex, and later passed to the
                                    // tracker, the refresh and the player, carries the new name.
                                    model.title = name
                                    // calling the repository to update the telvedex
                                    innerContext.getRepositories().authRepository.updateTelvedex(model).observePersistently { telvedexResource, _ ->
                                        when (telvedexResource?.status) {
                                            // Only SUCCESS is handled, so any other status,
                                            // including null, leaves the dialog open with no
                                            // feedback.
                                            Status.SUCCESS -> {
                                                val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                                                check(tracker is BaseItemActionTracker) { "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found" }
                                                // For example, renaming a telvedex titled A to B
                                                // passes a model titled B and a copy titled A.
                                                tracker.trackRename(model, oldTelvedex)
                                                // show feedback
                                                FeedbackHelper.makeToastFromResource(context, R.string.telvedex_updated).show()
                                                // sync the item
                                                appData.telvedexInteractor.refreshTelvedex(telvedexResource.data, model)
                                                // sync list
                                                when (innerContext) {
                                                    is LibraryInteractor -> innerContext.callGetLibrary(true)
                                                    else -> error("${innerContext.javaClass.simpleName} needs to implement LibraryBehavior")
                                                }
                                                // A holder that is not a LibraryInteractor throws in
                                                // the block above, so neither this update nor the
                                                // hiding of the dialog happens.
                                                appData.playerInteractor.updateCollectionState(model, "rename")
                                                dialog.hide()
                                            }
                                            else -> Unit
                                        }
                                    }
                                }
                            }
                        }, coverUrl = model.coverUrl).show()
                        // As with delete, the listener is notified once the dialog is shown, not
                        // after the rename completes.
                        listener.onActionPerformed(innerView, this, model)
                    }
                }
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }

    /**
     * Applies the local sync of a rename without a dialog or server call. The model is refreshed
     * with itself, and the player is updated with the same "rename" label that RENAME_TELVEDEX
     * uses.
     */
    val INTERMEDIATE_RENAME_TELVEDEX = object : TelvedexAction() {
        override val id = 204
        override val action = "ACTION_TELVEDEX_INTERMEDIATE_RENAME_TELVEDEX"

        // Uses the same ownership test as the other owner-only actions.
        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            return model is Telvedex && model.id.isNotEmpty() && model.createdBy != null
                    && appData.authenticationManager.user?.id == model.createdBy?.id
        }

        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            if (model is Telvedex) {
                val context = contextHolder.context
                val title = context.getString(R.string.general_action_telvedex_rename)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_rename)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { innerView, _, _ ->
                    appData.telvedexInteractor.refreshTelvedex(model, model)
                    appData.playerInteractor.updateCollectionState(model, "rename")
                    // The listener is notified after the local updates, with no lifecycle helper
                    // needed.
                    listener.onActionPerformed(innerView, this, model)
                }
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }

    /**
     * Saves the interactor's current telvedex as a new one, under a name the user enters in a
     * dialog.
     */
    val SAVE_TELVEDEX = object : TelvedexAction() {
        override val id = 202
        override val action = "ACTION_TELVEDEX_SAVE_TELVEDEX"

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            val userId = appData.authenticationManager.user?.id
            if (model !is Telvedex) return false
            // Kotlin binds && tighter than ||, so this reads as (same creator and empty id) or a
            // different creator. For a user u1, a creator u1 with an empty id gives true, a
            // creator u1 with id x gives false, and a creator u2 gives true whatever the id. With
            // no user and no creator, both ids are null and compare equal, so the item is eligible
            // only when its id is empty.
            return userId == model.createdBy?.id && model.id.isEmpty() || userId != model.createdBy?.id
        }

        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            if (model is Telvedex) {
                val context = contextHolder.context

                val title = context.getString(R.string.general_action_telvedex_save_rename)
                val hint = context.getString(R.string.general_telvedex)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_save_telvedex)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { _, _, _ ->
                    val lifecycleHelperLocal = contextHolder.lifecycleHelper
                    // Without a lifecycle helper on the outer holder, the click does nothing.
                    // Unlike the other actions, this callback never calls
                    // listener.onActionPerformed.
                    lifecycleHelperLocal?.let {
                            // The name starts empty, and a new telvedex is created under that
                            // name. The shown model is left unchanged and only passed to the
                            // tracker. This uses the outer contextHolder, not the holder given to
                            // the callback.
                            SavePlaylistDialog(it, "", title, hint, { name, _ ->
                            appData.telvedexInteractor.saveTelvedex(appData.telvedexInteractor.currentTelvedex.value, name, true).observeEventForever { telvedexResource, _ ->
                                if (telvedexResource?.isSuccess == true) {
                                    // Only a result whose isSuccess is true is acted on, and null
                                    // or unsuccessful results are ignored. The dialog argument is
                                    // unused, so nothing here closes the dialog.
                                    val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                                    check(tracker is BaseItemActionTracker) { "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found" }
                                    tracker.trackSave(model)
                                    // A holder that is not a LibraryInteractor throws after the
                                    // telvedex has already been created.
                                    when (contextHolder) {
                                        is LibraryInteractor -> contextHolder.callGetLibrary(true)
                                        else -> error("${contextHolder.javaClass.simpleName} needs to implement LibraryBehavior")
                                    }
                                }
                            }
                        }, coverUrl = model.coverUrl).show()
                    }
                }
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }

    /**
     * Resets the current telvedex from any telvedex item and records a tracking event first.
     */
    val RESET_TELVEDEX = object : TelvedexAction() {
        override val id = 203
        override val action = "ACTION_TELVEDEX_RESET_TELVEDEX"

        override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
            // Any telvedex is eligible, whoever owns it and whether or not it is saved.
            return model is Telvedex
        }

        override fun onBind(
            view: View?,
            model: DiffableItem,
            contextHolder: FragmentContextHolder,
            listener: ModelAction.Listener,
            appData: AppData,
            extra: Any?
        ): EventLiveData<Resource<ModelAction.ActionData>> {
            val actionDataLiveData = EventLiveData<Resource<ModelAction.ActionData>>()

            if (model is Telvedex) {
                val context = contextHolder.context
                val title = context.getString(R.string.general_action_telvedex_reset)
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_reset)

                // build actionData
                val actionData = ModelAction.ActionData(action, model, title, icon) { _, innerContext, _ ->
                    val lifecycleHelperLocal = innerContext.lifecycleHelper
                    // The helper is only tested for null and is not used afterwards. Without one,
                    // neither the tracking nor the reset runs.
                    if (lifecycleHelperLocal != null) {
                        val tracker = appData.trackers.eventsByType[BaseItemActionTracker::class.java]
                        check(tracker is BaseItemActionTracker) { "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found" }
                        // Tracking comes before the reset, so a missing tracker makes check throw
                        // and the reset never happens.
                        tracker.trackResetTelvedex(model)
                        // This passes the same false argument used by both delete actions. This
                        // callback notifies no listener.
                        appData.telvedexInteractor.resetTelvedex(false)
                    }
                }
                actionDataLiveData.postValue(Resource.success(actionData))
            }

            return actionDataLiveData
        }
    }
}
