/*
 * A bottom sheet that lists the actions applicable to one item. The init block inflates a list,
 * evaluates each action's eligibility through LiveData and fills the list as results arrive. Any
 * row click dismisses the sheet. show and dismiss report appear and disappear events with the
 * item's tracking id, and showOnShown runs a callback once the content view is first laid out.
 */
package com.telvedex.app.android.core.framework.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.BaseItemId
import com.telvedex.app.android.appdata.AppData
import com.telvedex.app.android.display.value.EventLiveData
import com.telvedex.app.android.display.value.MergedLiveData
import com.telvedex.app.android.extensions.trackingId
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.core.tracking.domain.trackers.ContextMenuEvents
import com.telvedex.app.android.databinding.ConfigurableListBindingBase as DialogBottomSheetActionsBinding
import com.telvedex.app.android.model.ModelAction

class BottomSheetActionsDialog(contextHolder: FragmentContextHolder, appData: AppData, data: DiffableItem, actions: List<ModelAction>, @StyleRes theme: Int = 0) :
	BaseBottomSheetDialog(contextHolder.context, appData.trackers, theme) {

	/**
	 * Construction fails with IllegalStateException when no ContextMenuEvents tracker is
	 * registered.
	 */
	private val tracker: ContextMenuEvents = (appData.trackers.eventsByType[ContextMenuEvents::class.java] as? ContextMenuEvents
		?: throw IllegalStateException("Tracker of type ${ContextMenuEvents::class.java.simpleName} not found"))

	private var onShownCallback : (View)->Unit = {}

	/**
	 * Items that are not BaseItem are reported with BaseItemId.NONE.
	 */
	private val itemId : BaseItemId = data.toItemId()

	private fun DiffableItem.toItemId(): BaseItemId {
		return if (this is BaseItem)
			trackingId()
		else
			BaseItemId.NONE
	}

	private lateinit var binding: DialogBottomSheetActionsBinding

	override fun dismiss() {
		super.dismiss()
		tracker.trackContextMenuDisappear("", itemId)
	}

	override fun show() {
		super.show()
		tracker.trackContextMenuAppear("", itemId)
	}

	/**
	 * The callback is stored before show so the layout listener added in init finds it on the
	 * first layout.
	 */
	fun showOnShown(onShown: View.()->Unit) {
		onShownCallback = onShown
		show()
	}

	override fun onStop() {
		// Clearing the callback on stop drops the reference to the caller's lambda.
		onShownCallback = {}
		super.onStop()
	}

	init {
		binding = DialogBottomSheetActionsBinding.inflate(LayoutInflater.from(context), null, false).also {
			it.root.id = R.id.configurable_list_dialog
			with(it.options) {
				layoutManager = NotifyingLinearLayoutManager(context, RecyclerView.VERTICAL)
				adapter = ConfigurableListAdapter(this, appData, contextHolder)
			}
			it.options.setItemClickListener { viewHolder, item, view -> dismiss(); true }
		}
		binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
			override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
				// The listener removes itself, so the callback fires only on the first layout
				// change; showing the same dialog again does not rerun it.
				v.removeOnLayoutChangeListener(this)
				onShownCallback(v)
			}

		})
		// List only the actions that are eligible and valid for the item
		MergedLiveData(actions.map {
			// Each action yields a LiveData carrying the action paired with its eligibility flag.
			it.isEligibleAndValid(data, contextHolder, appData)
		}.map { it as EventLiveData<Pair<ModelAction, Boolean>> }).observeEventForever { actionsMap, _ ->
			actionsMap?.filter {
				val value = it.value
				// For entries holding (A, true), (B, false) and null, only A survives and becomes
				// an ActionDefinition.
				null != value?.first && value.second
			}?.map { checkNotNull(it.value?.first) }?.map { ModelAction.ActionDefinition(it, data) }?.also {
				// Each emission replaces the whole item list, so the list follows the latest
				// evaluation of every action.
				binding.options.items = it
			}
		}
		// The View overload is used so the base class can set up tracking; binding must already
		// exist here.
		setContentView(binding.root)
	}
}
