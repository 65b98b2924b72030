package com.telvedex.app.android.core.framework.view

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.common.time.TimeHelper
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.model.BaseItemPresentStyle

/**	Adapter whose contents are described by a state.
 *
 * 	When a new state is submitted, the difference to the current state is calculated
 * 	in the background and dispatched to the RecyclerView.
 */
abstract class CustomStateAdapter<T: CustomStateAdapter.ItemState>(initialState: T, host: RecyclerView)
	: BindingAdapter(host)
{
	/**
	 * 	Compares the items of an old and a new state for [DiffUtil].
	 */
	class DiffCallback<T: ItemState>(
		private val oldState: T,
		private val newState: T
	) : DiffUtil.Callback() {
		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldState.isSameItem(oldItemPosition, newState, newItemPosition)
		}

		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldState.isSameContent(oldItemPosition, newState, newItemPosition)
		}

		override fun getNewListSize(): Int {
			return newState.size
		}

		override fun getOldListSize(): Int {
			return oldState.size
		}
	}

	/**
	 * 	State is a complex object that describes the contents of the list.
	 * 	When any of its fields have changed, you have to call [submitState].
	 */
	abstract class ItemState
	{
		/**
		 * 	The number of items in the list.
		 */
		abstract val size: Int

		/**
		 * 	Construct and return the item for the given position.
		 *
		 * 	Called when the items of this state are built.
		 *
		 * 	@param	position	position of the item in the list
		 *
		 * 	@return 			the item
		 */
		abstract fun buildItem(position: Int): Any

		/**
		 * 	Items that this state provides.
		 * 	When null, they are built with [buildItem].
		 */
		var items: MutableList<Any>? = null

		// ------------------------- Lifecycle ------------------------

		var prepared = false

		private fun populate()
		{
			if (viewTypes == null)
			{
				// Reads the abstract size once for the whole loop.
				val size = size
				viewTypes = ArrayList<Int>(size).apply {
					repeat(size) { position ->
						add(getStyleValue(position))
					}
				}
			}

			if (items == null)
			{
				val size = size
				items = ArrayList<Any>(size).apply {
					repeat(size) { position ->
						add(buildItem(position))
					}
				}
			}

			// Marks the state prepared so ensurePrepared runs prepare at most once.
			prepared = true
		}

		/// Preparation of the state before it is diffed
		open fun prepare()
		{
			populate()
		}

		fun ensurePrepared()
		{
			if (!prepared)
				prepare()
		}

		// ------------------------- Diffing ------------------------

		/// Optional change payload, null by default
		open fun getChangePayload(): Any? = null

		open fun isSameItem(position: Int, otherState: ItemState, otherPosition: Int): Boolean
		{
			val item = getItem(position)
			val otherItem = otherState.getItem(otherPosition)
			return DiffableItem.COMPARATOR.areNullSafeSameItem(item, otherItem)
		}

		open fun isSameContent(position: Int, otherState: ItemState, otherPosition: Int): Boolean
		{
			val item = getItem(position)
			val otherItem = otherState.getItem(otherPosition)
			return DiffableItem.COMPARATOR.areNullSafeEqual(item, otherItem)
		}

		// ------------------------- Item ------------------------

		/// Resolve view type for position in given state
		open fun getStyleValue(position: Int): Int =
			BaseItemPresentStyle.fromEnums(
				BaseItem.CREATOR.typeOf(getItem(position))
			).intValue

		/// Resolve item for position in given state
		open fun getItem(position: Int) = items?.getOrNull(position)

		// ------------------------- Move ------------------------

		/// Validate & move item in arrays
		fun moveItem(position: Int, to: Int): Boolean
		{
			ensurePrepared()
			// -1 is treated as a missing position and leaves the arrays untouched.
			if (position == -1 || to == -1)
				return false

			// ensurePrepared fills items through populate unless prepare is overridden without
			// calling it.
			val items = items!!
			if (position >= items.size || to >= items.size)
				return false

			val item = items.removeAt(position)
			val style = viewTypes!!.removeAt(position)
			items.add(to, item)
			viewTypes?.add(to, style)
			return true
		}

		/// Validate & remove item in arrays
		fun removeItem(position: Int): Boolean
		{
			// Null items count as size 0, so nothing is removed.
			if ((items?.size ?: 0) <= position)
				return false

			items?.removeAt(position)
			viewTypes?.removeAt(position)
			return true
		}

		// ------------------------- State ------------------------

		/// Map view types array if given
		var viewTypes: MutableList<Int>? = null

		/// Lookup view type or -1 if it wasn't found
		fun viewTypeAt(position: Int) : Int
		{
			// Also -1 when the position is past the end of viewTypes.
			return viewTypes?.getOrNull(position) ?: -1
		}
	}

	// -----------------------------------------------------------

	private var currentState = initialState
	private var displayedState: T? = null
	private var pendingState: T? = null
	var autoScroll: Boolean = true

	val state get() = currentState

	/// Submit state optimized by [DiffUtil], display changes
	fun submitState(newState: T, onDone: (() -> Unit)?)
	{
		// Items and view types are built here on the main thread, so the background diff only
		// reads them.
		newState.ensurePrepared()
		// When both states are empty, nothing is diffed and onDone is never invoked.
		if (newState.size == 0 && currentState.size == 0)
		{
			pendingState = newState
			return
		}

		if (Looper.myLooper() != Looper.getMainLooper())
			throw IllegalStateException(
				"Can't call BaseStateAdapter.setState from outside main looper"
			)

		val oldState = currentState
		oldState.ensurePrepared()
		pendingState = newState
		val diffCallback = DiffCallback(oldState, newState)
		// Each submission starts its own thread; neither state may be changed until its result is
		// applied.
		Thread(DiffTask(diffCallback, newState, oldState, onDone)).start()
	}

	private inner class DiffTask(
		private val diffCallback: DiffCallback<T>,
		private val newState: T,
		private val oldState: T,
		private val onDone: (() -> Unit)?
	) : Runnable {
		override fun run() {
			// Heavy diffing work, run in background
			val result = DiffUtil.calculateDiff(diffCallback)

			Handler(Looper.getMainLooper()).post(DiffApplyTask(result))
		}

		private inner class DiffApplyTask(private val result: DiffUtil.DiffResult) : Runnable {
			override fun run() {
				// A result is applied only for the latest submission; older results are dropped.
				// If the current state changed while diffing, this diff is stale, so the same new
				// state is diffed again against the current one.
				if (newState == pendingState)
					if (oldState == currentState)
					{
						// Keeps the pre-update state so the move check below compares against the
						// old size during dispatch.
						displayedState = oldState
						// Swapped before dispatching so getItemCount already reports the new size
						// when the updates arrive.
						currentState = newState
						result.dispatchUpdatesTo(callback)
						onDone?.invoke()
					}
					else
						submitState(newState, onDone)
			}
		}
	}

	private val callback = object : ListUpdateCallback {

		private var lastUpdateTime: Long? = null
		private fun scheduleScrollToTop()
		{
			if (autoScroll) {
				val updateTime = TimeHelper.nowMillis()
				lastUpdateTime = updateTime
				// Each update overwrites lastUpdateTime, so only the newest scheduled task
				// scrolls. Updates at 0 and 300 ms leave one scroll, at about 1000 ms.
				Handler().postDelayed(ScrollToTopTask(updateTime), 700)
			}
		}

		private inner class ScrollToTopTask(private val time: Long) : Runnable {
			override fun run() {
				lastUpdateTime?.let {
					// A newer update since scheduling cancels this scroll.
					if (it == time)
						getRecyclerView().smoothScrollToPosition(0)
				}
			}
		}

		override fun onInserted(position: Int, count: Int) {
			this@CustomStateAdapter.notifyItemRangeInserted(position, count)
			scheduleScrollToTop()
		}

		override fun onRemoved(position: Int, count: Int) {
			this@CustomStateAdapter.notifyItemRangeRemoved(position, count)
//			deleted the top item from list, let's scroll to top
			if (position == 0)
				scheduleScrollToTop()
		}

		override fun onMoved(position: Int, to: Int) {
			this@CustomStateAdapter.notifyItemMoved(position, to)
			if (position != 0) {
				// No scroll when the displayed size equals position + to, e.g. size 5 with a move
				// from 2 to 3.
				if (displayedState?.size != position + to)
					scheduleScrollToTop()
			}
		}

		override fun onChanged(position: Int, count: Int, payload: Any?) {
			this@CustomStateAdapter.notifyItemRangeChanged(position, count, payload)
			scheduleScrollToTop()
		}
	}

	/// The size of the list
	override fun getItemCount() = currentState.size

	/// Resolve view type of the item in the state
	override fun getItemViewType(position: Int) = currentState.viewTypeAt(position)
}
