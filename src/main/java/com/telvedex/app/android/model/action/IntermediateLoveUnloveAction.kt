/*
 * Builds a menu action that appears for tracks, releases, artists and feed entries that carry a
 * base item, but defers the actual love or unlove work to a separate lambda. isEligible decides
 * whether the action is offered. onBind then returns a fresh event LiveData and posts a single
 * success Resource into it. That ActionData hands the lambda the item, this action, the
 * library-capable context holder and the LiveData itself.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.model.ModelAction

class IntermediateLoveUnloveAction(actions: GeneralActions) : ModelAction {
    override val action = "ACTION_INTERMEDIATE_LOVE_UNLOVE"
    override val id = 12

    override fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean {
        // The model must be a BaseItem in every case; a FeedItem qualifies only when it is also a
        // BaseItem and has a non-null baseItem.
        return model is BaseItem && (model is Track || model is Release || model is Artist || (model is FeedItem && model.baseItem != null))
    }

    override fun onBind(view: View?, model: DiffableItem, contextHolder: FragmentContextHolder, listener: ModelAction.Listener, appData: AppData, extra: Any?) = EventLiveData<Resource<ModelAction.ActionData>>().apply {
        // A feed entry is unwrapped to its inner item; eligibility has already required that
        // baseItem is non-null.
        val item = (if (model is FeedItem) model.baseItem else model) as BaseItem

        // Nothing is posted unless the holder is a LibraryInteractor, so observers of the returned
        // LiveData get no value. The empty title and null drawable leave presentation to whatever
        // consumes the lambda.
        if (contextHolder is LibraryInteractor) postValue(Resource.success(ModelAction.ActionData(action, item, "", null, IntermediateLoveUnloveLambda(item, this@IntermediateLoveUnloveAction, contextHolder, this))))
    }
}
