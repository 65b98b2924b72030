/*
 * Toggles an item's like state optimistically, sends it through the love repository, and rolls the
 * change back if the request fails. handleWithContext routes each LoveUnlove to updateLove, which
 * first pushes the flipped item out through updateStakeholders, then posts it, tracks it and runs
 * the intermediate love action on success. updateStakeholders and setLike both write
 * userLikeState, and each write replaces the whole map with a single entry. Observers read that
 * state through a shared flow that always begins with an empty map.
 */
package com.telvedex.app.android.action.love

import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.BaseItemId
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.action.model.ActionCheck
import com.telvedex.app.android.action.model.ActionEvent
import com.telvedex.app.android.action.model.ActionEvent.ActionError
import com.telvedex.app.android.action.model.ActionEvent.ItemChanged
import com.telvedex.app.android.action.model.ActionException
import com.telvedex.app.android.love.action.LoveAction
import com.telvedex.app.android.love.action.LoveAction.LoveUnlove
import com.telvedex.app.android.actions.love.repository.LoveRepository
import com.telvedex.app.android.dispatchers.CoroutineScopeFactory
import com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory
import com.telvedex.app.android.extensions.onSuccess
import com.telvedex.app.android.extensions.trackingId
import com.telvedex.app.android.extensions.updateUserLike
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.tracking.domain.trackers.BaseItemActionTracker
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.offline.PlaylistRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class LoveActionHandler(
    private val loveRepository: LoveRepository,
    private val offlineManager: PlaylistRepository,
    private val trackers: TrackingModule,
    coroutineScopeProvider: CoroutineScopeFactory = DefaultCoroutineScopeFactory()
) : LoveStore {

    /**
     * All sharing of userLikeState runs in this Main-dispatcher scope from the provider, so its
     * lifetime bounds the observed flow.
     */
    private val coroutineScope: CoroutineScope = coroutineScopeProvider.createScope(Dispatchers.Main)
    private val userLikeState: MutableStateFlow<Map<BaseItemId, UserLike>> = MutableStateFlow(emptyMap())
    private val userLikeFlow: Flow<Map<BaseItemId, UserLike>> = createUserLikeFlow()

    private fun createUserLikeFlow(): Flow<Map<BaseItemId, UserLike>> {
        // WhileSubscribed collects userLikeState only while someone observes, and shareIn's
        // default replay of 0 gives a new subscriber no stored value. That is why onStart emits an
        // empty map first.
        return userLikeState.shareIn(coroutineScope, SharingStarted.WhileSubscribed())
            .onStart {
                emit(emptyMap())
            }
    }

    private fun trackLove(item: BaseItem) {
        // Only LIKE and NEUTRAL are tracked, as like and unlike; every other value is ignored.
        // Each branch throws if the tracking module has no BaseItemActionTracker registered.
        when (item.userLike) {
            UserLike.LIKE -> {
                val tracker =
                    trackers.eventsByType[BaseItemActionTracker::class.java] as? BaseItemActionTracker
                        ?: throw IllegalStateException(
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        )
                tracker.trackLike(item)
            }
            UserLike.NEUTRAL -> {
                val tracker =
                    trackers.eventsByType[BaseItemActionTracker::class.java] as? BaseItemActionTracker
                        ?: throw IllegalStateException(
                            "Tracker of type ${BaseItemActionTracker::class.java.simpleName} not found"
                        )
                tracker.trackUnlike(item)
            }
            else -> Unit
        }
    }

    /**
     * Make the item favorite if normal, or normal if already favorite.
     */
    private fun <T : BaseItem> toggleLike(item: T): T {
        // An item that is liked now becomes NEUTRAL; any other item, including a NEUTRAL one,
        // becomes LIKE.
        val shouldBeUnLiked = item.isLiked
        // The unchecked cast to T relies on updateUserLike returning an item of the same type it
        // was given.
        return item.updateUserLike(if (shouldBeUnLiked) UserLike.NEUTRAL else UserLike.LIKE) as T
    }

    /**
     * Do the actual love/unlove action.
     */
    private fun updateLove(m: LoveUnlove, d: FragmentContextHolder): Flow<ActionEvent> {
        val item = m.baseItem
        val newBaseItem = toggleLike(item)
        // onStart runs before postLove is collected, so the new state is shown and emitted before
        // the request completes. onEach tracks the new item once for each value the repository
        // emits.
        return loveRepository.postLove(newBaseItem)
            .onEach {
                trackLove(newBaseItem)
            }
            .filterOutResult()
            .onStart { updateStakeholders(newBaseItem, m) }
            .onSuccess {
                GeneralActions.INTERMEDIATE_LOVE_UNLOVE.call(
                    sourceView = null,
                    model = newBaseItem,
                    contextHolder = d,
                    listener = null,
                    appData = d.appComponent
                )
            }
            .catch { error ->
                // Restore the original item state when the request fails
                updateStakeholders(item, m)
                // For example, this reads "LoveUnlove failed for " followed by the item's class
                // name; the cause is kept inside the ActionException.
                val message = m::class.java.simpleName +
                        " failed for " +
                        item::class.java.simpleName
                emit(ActionError(m, ActionException(message, error)))
            }
    }

    private suspend fun FlowCollector<ActionEvent>.updateStakeholders(
        baseItem: BaseItem,
        action: ActionCheck
    ) {
        // Order within one update: hide the item in the playlist repository, publish its like
        // keyed by trackingId, then emit ItemChanged to the action's collector. The same steps run
        // with the old item on failure.
        offlineManager.hideItem(baseItem)
        userLikeState.value = mapOf(baseItem.trackingId() to baseItem.userLike)
        emit(ItemChanged(action, baseItem))
    }

    override fun setLike(itemId: BaseItemId, userLike: UserLike) {
        // Like updateStakeholders, this drops any entries for other items rather than merging.
        userLikeState.value = mapOf(itemId to userLike)
    }

    override fun observeLikes(): Flow<Map<BaseItemId, UserLike>> {
        return userLikeFlow
    }

    /**
     * LoveUnlove is the only branch, so every action handled here goes through updateLove.
     */
    override fun handleWithContext(action: LoveAction, contextHolder: FragmentContextHolder): Flow<ActionEvent> = when (action) {
        is LoveUnlove -> updateLove(action, contextHolder)
    }
}
