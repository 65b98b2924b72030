/*
 * Builds a Toolbar's action menu from a model's action definitions, with every step driven by
 * LiveData results. setupMenuFromModel merges the eligibility checks and keeps the eligible
 * actions. It folds those that are not showIfRoom into one overflow action, removes stale items
 * and hands the list to addMenuItems. addMenuItems adds one action at a time and passes itself as
 * the continuation to addMenuItem, so each action starts only after the previous one's eligibility
 * and binding have settled. addMenuItem then restyles its item whenever connectivity changes.
 */
@file:JvmName("MenuActions")

package com.telvedex.app.android.core.framework.view.helpers

import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telvedex.app.android.R
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.display.value.MergedLiveData
import com.telvedex.app.android.extensions.NullSafeKt.also
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.MoreInfoAction
import com.telvedex.app.android.network.ConnectionLiveData
import com.telvedex.app.android.network.ConnectivityMonitor
import com.telvedex.app.android.network.call.Status

/**
 * Works in two stages: it waits for a non-null eligibility result, and if that result's second
 * component is true it waits for bind to report SUCCESS or ERROR before touching the menu.
 * onUnsuccessfulAdd runs after an ineligible result and also after a finished bind, which
 * addMenuItems relies on to continue with the next action. A null eligibility result or any other
 * bind status leaves the chain waiting.
 */
fun Toolbar.addMenuItem(actionToDisplay : ModelAction.ActionDisplay,
                        model : DiffableItem,
                        sourceView : View,
                        contextHolder : FragmentContextHolder,
                        listener : ModelAction.Listener,
                        appData : AppData,
                        onUnsuccessfulAdd : ((ModelAction.ActionDisplay) -> Unit)?,
                        accent : Boolean,
                        payload : Any?,
                        forceEligibility : Boolean?) {
    val fragment = contextHolder

    actionToDisplay.modelAction.isEligibleAndValid(
        model, fragment, appData, forceEligibility
    ).observePersistently { result, eligibilityLiveData ->
        if (result != null ) {
            if(result.second) {

                actionToDisplay.modelAction.bind(
                    sourceView,
                    model,
                    fragment,
                    appData,
                    listener,
                    payload,
                    forceEligibility
                ).observePersistently { it1, actionDataLiveData ->
                    if(
                        it1 != null &&
                        (it1.status == Status.SUCCESS || it1.status == Status.ERROR)
                    ){
                        val data = it1.data
                        // For an ERROR result without data, the status message becomes the title
                        // and ic_close the icon.
                        val name = data?.title ?: it1.message ?: "No action data"
                        val icon = (data?.icon) ?: context.getDrawable(R.drawable.ic_close)
                        var enabled = false

                        // The cast requires the holder to also be a LifecycleOwner. The block
                        // reruns on every connectivity emission for that lifecycle, so the item's
                        // style follows the network state, and each completed bind registers one
                        // more observer.
                        ConnectionLiveData.INSTANCE.observe(fragment as LifecycleOwner,Observer {
                            // Looking the item up by action id lets later emissions update the
                            // same item instead of adding a duplicate.
                            val menuItem = menu.findItem(actionToDisplay.modelAction.id)
                            val inactive = !ConnectivityMonitor.hasValidatedNetwork()
                            val tint : Drawable?

                            if (inactive) {
                                val colorInt =
                                    ColorResolver.INSTANCE.getColorSafe(context, R.color.dark_grey_inactive, -16777216)
                                enabled = true
                                tint = icon?.run {
                                    GlideImageLoader.tintDrawable(context,icon,colorInt)
                                    return@run icon
                                }?.mutate()
                                alpha = 1f
                            }
                            else if (actionToDisplay.visible) {
                                val colorAttr =
                                    if(accent) R.attr.colorAccent else R.attr.colorPrimary
                                val colorInt =
                                        DeviceInfo.getThemeAttributeValue(context, colorAttr)

                                enabled = true
                                tint = icon?.run {
                                    GlideImageLoader.tintDrawable(context,icon,colorInt)
                                    return@run icon
                                }?.mutate()
                                alpha = 1f
                            }
                            else {
                                enabled = false
                                tint = icon?.mutate()
                                alpha = 1f
                            }
                            val item = menuItem ?: menu.add(
                                0,
                                actionToDisplay.modelAction.id,
                                actionToDisplay.orderInCategory,
                                name
                            )
                            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            item.title = name
                            item.icon = tint
                            item.isEnabled = enabled
                            item.isVisible = inactive || actionToDisplay.visible

                            // The listener is replaced on each emission and reads the inactive
                            // flag captured by that emission.
                            item.setOnMenuItemClickListener {
                                if (!inactive) {
                                    data?.clickListener?.invoke(sourceView,fragment, data)
                                } else {
                                    also(fragment.containerView) {
                                        FeedbackHelper.showSnackbar(it,context
                                            .getString(R.string.error_offline_internet_required)
                                        )
                                    }
                                }
                                // Returning true marks the click as handled.
                                true
                            }

                        })

                        // Dropping the observers after the first SUCCESS or ERROR result means the
                        // menu is built once for this call before the chain moves on.
                        actionDataLiveData.removeObservers()
                        onUnsuccessfulAdd?.invoke(actionToDisplay)
                    }
                }
            }
            else{
                onUnsuccessfulAdd?.invoke(actionToDisplay)
            }

            // Likewise, only the first non-null eligibility result is acted on.
            eligibilityLiveData.removeObservers()
        }
    }
}

/**
 * Consumes both lists from the front and mutates the caller's lists. For example, actions [A, B,
 * C] with overrides [true, false] give A true, B false and C null. An empty action list calls
 * onDone at once.
 */
fun Toolbar.addMenuItems(actionsToDisplay : MutableList<ModelAction.ActionDisplay>,
                         model : DiffableItem,
                         sourceView: View,
                         contextHolder : FragmentContextHolder,
                         listener : ModelAction.Listener,
                         appData : AppData,
                         onDone : (() -> Unit)?,
                         accent : Boolean,
                         payload : Any?,
                         eligibilityOverrides : MutableList<Boolean>) {
    if(actionsToDisplay.isEmpty()) {
        onDone?.invoke()
        return
    }
    // The lambda passed as onUnsuccessfulAdd recurses on the shortened list, so actions are added
    // in list order and onDone fires once, after the last action settles.
    val current = actionsToDisplay.removeAt(0)

    addMenuItem(
            current,
            model,
            sourceView,
            contextHolder,
            listener,
            appData,
            { addMenuItems(actionsToDisplay, model, sourceView, contextHolder, listener, appData,onDone,accent,payload,eligibilityOverrides) },
            accent,
            payload,
            if (eligibilityOverrides.isNotEmpty()) eligibilityOverrides.removeAt(0) else null
    )
}

/**
 * Copies the items by index into a new list, so callers can remove menu items while iterating the
 * result.
 */
fun Toolbar.getMenuItems() : List<MenuItem> {
    val items = mutableListOf<MenuItem>()

    for(i in 0 until menu.size()) {
        items.add(menu.getItem(i))
    }

    return items
}

fun Toolbar.setupMenuFromModel(sourceView: View = this,
                               model : DiffableItem?,
                               actionDefinitions : List<ModelAction.ActionDisplay>,
                               contextHolder : FragmentContextHolder,
                               appData: AppData,
                               onDone : ((DiffableItem?) -> Unit)? = null,
                               accent : Boolean = true,
                               listener : ModelAction.Listener? = null,
                               payload : Any? = null
) {

    // Falls back to a listener that ignores every action.
    val modelAction = listener ?: object : ModelAction.Listener {
        override fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem) {}
    }

    val actionList = if (model == null) {
        listOf()
    } else {

        // One eligibility LiveData per definition. dropWhile discards only a leading run whose
        // current value is already ineligible and stops at the first one that is eligible or has
        // no value yet. Later ineligible entries stay and are filtered out after merging.
        val results = actionDefinitions.map {
            it.modelAction.isEligibleAndValid(model,contextHolder,appData)
        }.dropWhile {
            it.value?.second == false
        }

        results
    }

    // With a null model the merged list is empty, and onDone receives null once results arrive.
    MergedLiveData(actionList).observeEventForever { results, _ ->


        if(results != null) {
            // The `!!` relies on the filter having already excluded null values.
            val validActions = results.filter{ it.value?.second == true }.map { it.value!! }
            val filteredDefs = actionDefinitions.filter { a ->
                val definition = a
                // Definitions are matched by their action field and keep the order of
                // actionDefinitions. validActions holds only true results, so any match keeps the
                // definition.
                val match = validActions.firstOrNull { it.first.action == definition.modelAction.action }

                match?.second == true
            }

            val finalList = if (model == null) {
                listOf()
            } else {
                // For example, eligible definitions A (showIfRoom), B and C give [A, overflow(B,
                // C)]. The overflow is shown and ordered at 1000.
                val inline = filteredDefs.filter { it.showIfRoom }.toMutableList()

                // Actions that don't fit inline are grouped into a single overflow action
                if (inline.size != filteredDefs.size) {
                    val moreInfo = filteredDefs.toMutableList().also { it.removeAll(inline) }

                    if (moreInfo.isNotEmpty()) {
                        inline.add(
                            MoreInfoAction(moreInfo.map { it.modelAction }, model).toDisplay(
                                true,
                                1000
                            )
                        )
                    }
                }

                inline
            }

            val ids = finalList.map { it.modelAction.id }

            // Items whose ids are absent from the final list are removed. Items that remain are
            // updated in place by addMenuItem through findItem.
            val existingItems = getMenuItems().map { it.itemId }

            existingItems.filter{ !ids.contains(it) }.forEach { menu.removeItem(it) }

            if (model != null) {
                // The override list comes from validActions, so every entry is true, and it is
                // consumed by position. With three valid actions folded into A plus the overflow,
                // both get true and the third entry goes unused.
                addMenuItems(
                    finalList.toMutableList(),
                    model,
                    sourceView,
                    contextHolder,
                    modelAction,
                    appData,
                    {
                        onDone?.invoke(model)
                    },
                    accent,
                    payload,
                    validActions.map { it.second }.toMutableList()
                )
            }
            else {
                onDone?.invoke(model)
            }
        }
    }
}
