/*
 * A tap callback written as a Kotlin function type, so it can be passed wherever the action data
 * expects a lambda. Invoking it hands the item to the library interactor and does nothing else.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.network.call.Resource

/**
 * The tap of IntermediateLoveUnloveAction, run once a love or unlove has been posted: the item,
 * which already carries its new like state, goes to the library stream, so that every view
 * showing it (the players' like buttons) updates.
 */
class IntermediateLoveUnloveLambda(
    private val item: BaseItem,
    private val action: ModelAction,
    private val libraryInteractor: LibraryInteractor,
    private val liveData: EventLiveData<Resource<ModelAction.ActionData>>
) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {

    override fun invoke(view: View?, holder: FragmentContextHolder, actionData: ModelAction.ActionData) {
        // The view, holder and action data are not read. The item given at construction is what
        // gets added, so it must already hold the state to publish.
        libraryInteractor.addItem(item)
    }
}
