/*
 * Defines the contract for an action offered on a list item. Each action first decides whether it
 * applies to a model, then binds to produce ActionData (title, icon and click handler), delivered
 * through EventLiveData. bind resolves applicability through isEligibleAndValid and then either
 * delegates to onBind or posts an "incompatible" ActionData. call builds on bind: once a resource
 * finishes, it runs the click handler or logs and toasts the error. For diffing, actions count as
 * the same item by runtime class and action string.
 */
package com.telvedex.app.android.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.logging.Logging
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper

interface ModelAction: DiffableItem {

    val id: Int
    val action: String
    /**
     * Answered synchronously and checked before isValid. Implementations override it to reject
     * models outright.
     */
    fun isEligible(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): Boolean = true

    val actionRef: ModelAction
        get() = this

    /**
     * The default wraps the eligibility result in an EventLiveData that already holds a value.
     * Overrides can instead post the answer later.
     */
    fun isValid(model: DiffableItem, appData: AppData, contextHolder: FragmentContextHolder): EventLiveData<Pair<ModelAction, Boolean>> = EventLiveData(Pair(this, isEligible(model, appData, contextHolder)))

    fun onBind(view: View?, item: DiffableItem, contextHolder: FragmentContextHolder, listener: Listener, appData: AppData, extra: Any?): EventLiveData<Resource<ActionData>>

    //Bind for getting an action on what the click
    fun bind(sourceView: View?, item: DiffableItem, contextHolder: FragmentContextHolder, appData: AppData, listener: Listener? = null, extra: Any? = null, knownToBeValid: Boolean? = null): EventLiveData<Resource<ActionData>> {
        // A no-op listener, so onBind always receives a non-null Listener.
        val realListener = listener ?: object : Listener {
            override fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem) {}
        }
        val responseLiveData = EventLiveData<Resource<ActionData>>()
        val context: Context = contextHolder.getAppContext()
        isEligibleAndValid(item, contextHolder, appData, knownToBeValid).observeEventForever { p, liveData ->
            p?.let {
                // When valid, every resource onBind posts is forwarded, not just the first. The
                // observer on onBind's live data is not removed here.
                if(it.second)
                    onBind(sourceView, item, contextHolder, realListener, appData, extra).observeEventForever { actionData, _ ->
                        responseLiveData.postTo(actionData)
                    }
                else
                    responseLiveData.postTo(Resource.success(toUnsupported(context, item)))
                // Observers are removed only after a non-null pair arrives. A null pair leaves the
                // observer attached, waiting for a real answer.
                liveData.removeObservers()
            }
        }

        return responseLiveData
    }

    //Bind with a listener based for directly working with the button/view linked up to it
    fun call(sourceView: View?, model:DiffableItem, contextHolder: FragmentContextHolder, listener: Listener? = null, appData: AppData, extra: Any? = null) {
        bind(sourceView, model, contextHolder, appData, listener, extra).observeEventForever { actionData, _ ->
            actionData?.let {
                // Resources whose isFinished is false are ignored, so the handler runs at most
                // once per finished resource.
                if(it.isFinished) {
                    if (it.status == Status.ERROR) {
                        Logging.tag(TAG)
                        Logging.error(it.message ?: "No error message")
                        FeedbackHelper.makeToastFromResource(contextHolder.getAppContext(), R.string.error_general, 0).show()
                    } else {
                        // A finished, non-error resource with null data throws
                        // IllegalStateException here.
                        val currentAction = checkNotNull(it.data)
                        currentAction.clickListener(
                            sourceView,
                            contextHolder,
                            currentAction
                        )
                    }
                }
            }
        }
    }

    fun toDisplay(showIfRoom: Boolean = false, orderInCategory: Int = 0, visible: Boolean = true): ActionDisplay = ActionDisplay(this, showIfRoom, orderInCategory, visible)

    /**
     * Two instances of the same class whose action is "share" match; a different class with the
     * same action string does not.
     */
    override fun isSameItemAs(otherModel: DiffableItem): Boolean = this.javaClass == otherModel.javaClass && action == (otherModel as? ModelAction)?.action

    data class ActionData(
        val action: String,
        private val model: DiffableItem,
        val title: CharSequence,
        val icon: Drawable?,
        internal val clickListener: (View?, FragmentContextHolder, ActionData) -> Unit
    )

    data class ActionDisplay(
        val modelAction: ModelAction,
        val showIfRoom: Boolean,
        val orderInCategory: Int,
        val visible: Boolean
    )

    fun isEligibleAndValid(
        model: DiffableItem,
        contextHolder: FragmentContextHolder,
        appData: AppData,
        knownToBeValid: Boolean? = null
    ): EventLiveData<Pair<ModelAction, Boolean>> =
        if(knownToBeValid != null)
            /**
             * A non-null knownToBeValid skips both checks. For example, passing false yields the
             * incompatible ActionData without calling isEligible.
             */
            EventLiveData(Pair(this, knownToBeValid))
        else if(!isEligible(model, appData, contextHolder))
            EventLiveData(Pair(this, false))
        else
            isValid(model, appData, contextHolder)


    data class ActionDefinition(val modelAction: ModelAction, val model: DiffableItem): DiffableItem, BaseItem.TypeAdapter {
        override val type: BaseItem.Type
            get() = BaseItem.Type.APP_ACTION

        /**
         * Requires the same runtime class plus data-class equality, meaning an equal modelAction
         * and an equal model.
         */
        override fun isSameItemAs(otherModel: DiffableItem): Boolean =
            ActionDefinition::class.java == otherModel::class.java && this == otherModel
    }

    interface Listener {
        fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem)
    }

    companion object {
        val TAG = ModelAction::class.java.simpleName
        /**
         * A click handler that only shows the "action not supported" toast, available for an
         * ActionData to use.
         */
        val DEFAULT_CLICK_LISTENER: (View?, FragmentContextHolder, ActionData) -> Unit = { _, contextHolder, _ ->
            FeedbackHelper.makeToast(contextHolder.getAppContext(), contextHolder.getAppContext().getString(R.string.general_action_not_supported)).show()
        }
    }

    /**
     * Posted as Resource.success, so call runs this data's handler instead of the error toast.
     * That handler only writes a debug log line. The ActionData keeps the action's own name, with
     * the incompatible title and the close icon.
     */
    private fun toUnsupported(context: Context, item: DiffableItem): ActionData = ActionData(
        action,
        item,
        context.getString(R.string.general_base_item_action_incompatible),
        context.getDrawable(R.drawable.ic_close),
        { _, _, actionData -> Log.d(TAG, "Showing unsupported action ${actionData}")}
    )
}
