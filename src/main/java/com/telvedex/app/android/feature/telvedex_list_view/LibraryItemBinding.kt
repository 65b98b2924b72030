package com.telvedex.app.android.feature.telvedex_list_view

import android.view.View
import androidx.lifecycle.Observer
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.LiveDataLifecycleManager
import com.telvedex.app.android.core.framework.view.list.viewholder.BaseItemViewHolder
import com.telvedex.app.android.feature.feed.FeedItem
import com.telvedex.app.android.feature.library.domain.LibraryInteractor

/**
 * Passes changes of library items to the view holders of a TelvedexListView
 * which show these items.
 */
class LibraryItemBinding(
        contextHolder: FragmentContextHolder,
        liveDataLifecycleManager: LiveDataLifecycleManager,
        telvedexListView: TelvedexListView) :
        TelvedexListView.TrackingRecyclerSetup(contextHolder, telvedexListView) {

    private val liveItem = ItemChangeObserver<BaseItem>(telvedexListView)

    init {
        // contextHolder must be a LibraryInteractor. Any other type throws at construction.
        when (contextHolder) {
            is LibraryInteractor -> {
                liveDataLifecycleManager
                        .observe(contextHolder.itemsFlow, liveItem)
                telvedexListView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(v: View?) {
                        // Removes the same observer instance on detach. onViewAttachedToWindow
                        // registers it again, so a reattached view keeps getting updates.
                        liveDataLifecycleManager
                                .remove(contextHolder.itemsFlow, liveItem)
                    }


                    override fun onViewAttachedToWindow(v: View?) {
                        liveDataLifecycleManager
                                .remove(contextHolder.itemsFlow, liveItem)
                        liveDataLifecycleManager
                                .observe(contextHolder.itemsFlow, liveItem)
                    }
                })
            }
            else -> throw IllegalStateException("${contextHolder::class.java.simpleName} needs to implement LibraryBehavior")
        }
    }

    /**
     * Returns the instance registered in init, so callers can remove exactly that observer.
     */
    fun getItemLiveData(): Observer<BaseItem?> {
        return liveItem
    }

    /**
     * Implemented by view holders whose model is a BaseItemViewHolder.ViewHolderModel
     * in order to be updated when the shown item changes.
     */
    interface ModifiableVh {

        fun modify(item: BaseItem)
    }

    /**
     * Observer which, on a changed BaseItem, calls modify on those view holders of
     * the given telvedexListView which show this item.
     */
    class ItemChangeObserver<T>(private val telvedexListView: TelvedexListView) : Observer<BaseItem?> {

        override fun onChanged(baseItem: BaseItem?) {
            baseItem?.let {
                // A null item, a missing adapter or missing holders change nothing. Every holder
                // must be a BaseItemViewHolder, and any other type throws ClassCastException.
                @Suppress("RemoveExplicitTypeArguments")
                telvedexListView.adapter?.getHolders()?.let { holders ->

                    // get the view holders of telvedexListView

                    holders.map { it as BaseItemViewHolder }

                            // keep those showing the changed item
                            .filter {

                                @Suppress("RemoveExplicitTypeArguments")
                                val castModel = it.model as? BaseItemViewHolder.ViewHolderModel
                                // A holder matches if it implements ModifiableVh and its model is
                                // the item, or is a FeedItem whose baseItem is the item, by
                                // areSameItemWithHeaders.
                                val castBaseItem = castModel?.model as? FeedItem

                                // get matching modifiable view holders
                                castModel?.model != null
                                        && it is ModifiableVh
                                        && (DiffableItem.COMPARATOR.areSameItemWithHeaders(baseItem, castModel.model)
                                        || DiffableItem.COMPARATOR.areSameItemWithHeaders(baseItem, castBaseItem?.baseItem))
                            }
                            .forEach { (it as ModifiableVh).modify(baseItem) }
                }
            }
        }
    }
}
