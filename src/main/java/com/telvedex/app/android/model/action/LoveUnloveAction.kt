/*
 * Builds the love or unlove menu entry for tracks, releases and artists, including items wrapped
 * in feed entries. onBind reads the item's current like state and, only when the holder is a
 * LibraryInteractor, posts one ActionData into a fresh event LiveData. That ActionData carries a
 * label, an icon and the target state. Its click lambda sends that state to
 * GeneralActions.updateItemLike, passing along the same LiveData, listener and view. Unloving a
 * release that is available offline first asks for confirmation and also removes the offline copy.
 */
package com.telvedex.app.android.model.action

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.dialog.DeleteConfirmationDialog
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.model.ModelAction
import kotlinx.coroutines.launch

class LoveUnloveAction(actions: GeneralActions) : ModelAction {
    override val action = "ACTION_LOVE_UNLOVE"
    override val id = 4

    override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
        // The model must be a BaseItem in every case; a FeedItem qualifies only when it is also a
        // BaseItem and has a non-null baseItem.
        return model is BaseItem && (model is Track || model is Release || model is Artist || (model is FeedItem && model.baseItem != null))
    }

    override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, extra: Any?) = EventLiveData<Resource<ModelAction.ActionData>>().apply {
        // A feed entry is unwrapped to its inner item; eligibility has already required that
        // baseItem is non-null.
        val item = (if (model is FeedItem) model.baseItem else model) as BaseItem
        val context = contextHolder.getContext2()

        if (contextHolder is LibraryInteractor) {
            // Starts as NEUTRAL, so a loved item is unloved; any item that is not loved changes
            // it to LIKE.
            var nextState: UserLike? = UserLike.NEUTRAL

            // Label, icon and target state are fixed here at bind time. For example, an item that
            // is LIKE when bound shows the remove text with the full heart, and a click sends
            // NEUTRAL.
            val (title, drawable) = when (item.userLike) {
                // A disliked item is treated like a neutral one, so loving it replaces the
                // dislike.
                UserLike.NEUTRAL, UserLike.DISLIKE -> {
                    nextState = UserLike.LIKE
                    Pair<String, Drawable?>(
                        context.getString(R.string.general_action_love_unlove_love),
                        ContextCompat.getDrawable(context, R.drawable.ic_heart)
                    )
                }
                UserLike.LIKE -> {
                    Pair<String, Drawable?>(
                        context.getString(R.string.general_action_love_unlove_remove),
                        ContextCompat.getDrawable(context, R.drawable.ic_heart_full)
                    )
                }
            }

            // The click lambda's three arguments are ignored; everything it needs was captured
            // when the item was bound.
            postValue(Resource.success(ModelAction.ActionData(action, item, title!!, drawable) { _, _, _ ->
                if (item.userLike == UserLike.LIKE && item is Release && contextHolder is Fragment) {
                    // The offline lookup and everything after it run in the fragment's lifecycle
                    // scope. They are cancelled if that lifecycle is destroyed, so the like update
                    // may then never be sent.
                    contextHolder.lifecycleScope.launch {
                        // A loved release that is kept offline needs confirmation before it is unloved
                        if (appData.offlineManager.fetchMood(item.typeString, item.id)?.isAvailableOffline == true) {
                            // Only the second callback of showWithCallbacks carries out the
                            // unlove. The other two are empty, so the item stays loved and
                            // offline.
                            DeleteConfirmationDialog(contextHolder,
                                context.getString(R.string.offline_unloved_title),
                                context.getString(R.string.offline_unloved_description),
                                context.getString(R.string.offline_unloved_positive_button),
                                context.getString(R.string.offline_unloved_negative_button), false).showWithCallbacks({}, {
                                    // Removal is launched as its own coroutine and is not awaited.
                                    // The like update on the next line starts right away, without
                                    // waiting for removal to finish.
                                    contextHolder.lifecycleScope.launch {
                                        appData.offlineManager.removeItem(item)
                                    }
                                    // nextState was fixed at bind time, so this sends NEUTRAL when
                                    // the release was loved when the item was bound.
                                    GeneralActions.updateItemLike(contextHolder, item, nextState, this@apply, appData, listener, view, this@LoveUnloveAction)
                                }, {})
                        } else
                            GeneralActions.updateItemLike(contextHolder, item, nextState, this@apply, appData, listener, view, this@LoveUnloveAction)
                    }
                } else
                    GeneralActions.updateItemLike(contextHolder, item, nextState, this@apply, appData, listener, view, this@LoveUnloveAction)
            }))
        }
    }
}
