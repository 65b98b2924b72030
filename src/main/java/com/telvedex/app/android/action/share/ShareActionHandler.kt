/*
 * Handles share actions: removing a shared item from the feed as a flow of UI events, and sharing
 * an item to the feed in a coroutine that nothing waits on. canHandle accepts every ShareAction.
 * handle serves DeleteShare, handleWithContext serves ShareToFeed, and each throws for any other
 * subtype. A deletion waits for the dialog provider's signal, removes the item from the UI at
 * once, then calls the repository and tracks the unshare. If any of that fails, it adds the item
 * back and reports an error.
 */
package com.telvedex.app.android.action.share

import com.telvedex.app.android.action.ActionHandler
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionException
import com.telvedex.app.android.share.action.ShareAction
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.feature.me.domain.MeRepository
import com.telvedex.app.android.model.action.GeneralActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShareActionHandler(
    private val shareRepository: MeRepository,
    private val trackers: TrackingModule,
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory(),
) : ActionHandler<ShareAction> {

    /**
     * Built once per handler on the Main dispatcher and shared by every shareItem launch; nothing
     * in this class cancels it.
     */
    private val coroutineScope: CoroutineScope = coroutineScopeProvider.createScope(Dispatchers.Main)

    override fun canHandle(action: ActionCheck): Boolean = action is ShareAction

    override fun handle(action: ShareAction): Flow<ActionEvent> =
        when (action) {
            is ShareAction.DeleteShare -> deleteSharedItem(action)
            else -> error("Unable to perform action for type $action")
        }

    override fun handleWithContext(
        action: ShareAction,
        contextHolder: FragmentContextHolder
    ): Flow<ActionEvent> =
        when (action) {
            is ShareAction.ShareToFeed -> {
                // shareItem returns as soon as it launches, so the flow below emits
                // EmptyActionEvent before sharing finishes, and sharing errors never reach this
                // flow.
                shareItem(action, contextHolder)
                flowOf(ActionEvent.EmptyActionEvent.INSTANCE)
            }

            else -> error("Unable to perform action for type $action")
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun deleteSharedItem(deleteShareInFeedAction: ShareAction.DeleteShare): Flow<ActionEvent> {
        val shareViewModel = deleteShareInFeedAction.item
        // flatMapLatest cancels the previous inner flow whenever observeLoading emits again, so
        // only the latest signal drives a deletion.
        return deleteShareInFeedAction.shareActionDialogProvider.observeLoading().flatMapLatest { confirmed ->
            if (confirmed) {
                // The item is removed right away and added back if the deletion fails.
                return@flatMapLatest shareRepository.deleteItem(shareViewModel)
                    .onEach {
                        // The tracker is looked up on each repository emission. A missing tracker,
                        // or one of the wrong type, throws here, and the catch below handles that
                        // exactly like a failed deletion.
                        val itemActionTracker =
                            trackers.getEventsByType()[BaseItemActionTracker::class.java]
                                ?.run { this as? BaseItemActionTracker }
                                ?: error("Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found")
                        // When baseItem is null, the item itself is passed as the second argument.
                        itemActionTracker.trackUnshareFeed(shareViewModel, shareViewModel.baseItem ?: shareViewModel)
                    }
                    .map<Unit, ActionEvent> { ActionEvent.ItemRemoved(deleteShareInFeedAction, shareViewModel) }
                    .onStart {
                        // Emitted before the repository flow is collected, so the UI drops the
                        // item at once; map then emits another ItemRemoved for each Unit the
                        // repository emits.
                        emit(ActionEvent.ItemRemoved(deleteShareInFeedAction, shareViewModel))
                    }
                    .catch { e: Throwable ->
                        emit(ActionEvent.ItemAdded(deleteShareInFeedAction, shareViewModel))
                        // Follows ItemAdded so the UI restores the item before the error arrives;
                        // the exception names the action and item classes and keeps the cause.
                        emit(
                            ActionEvent.ActionError(
                                deleteShareInFeedAction,
                                ActionException(
                                    "${deleteShareInFeedAction.javaClass.canonicalName} " +
                                        "failed for ${shareViewModel.javaClass.canonicalName}",
                                    e
                                )
                            )
                        )
                    }
            } else {
                // A false signal emits nothing, so the item stays in place.
                return@flatMapLatest emptyFlow()
            }
        }
    }

    private fun shareItem(
        action: ShareAction.ShareToFeed,
        contextHolder: FragmentContextHolder
    ) {
        coroutineScope.launch {
            // Runs inside the launched coroutine, and its result is discarded.
            GeneralActions.SHARE_ITEM.call(
                null,
                action.item,
                contextHolder,
                null,
                contextHolder.appComponent
            )
        }
    }
}
