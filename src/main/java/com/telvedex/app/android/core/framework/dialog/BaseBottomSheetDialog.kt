/*
 * A bottom-sheet dialog base that sends every touch to a touch tracker and passes the resulting
 * gesture events to a screen tracker. Setting content through either View overload of
 * setContentView wires up tracking, adds a dismiss-on-hide callback and tags the view with this
 * dialog. Content must be set before any touch reaches the dialog, because the touch tracker is
 * lateinit and dispatchTouchEvent would otherwise throw UninitializedPropertyAccessException.
 */
package com.telvedex.app.android.core.framework.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvedex.app.android.R
import com.telvedex.app.android.gesture.GestureEvent
import com.telvedex.app.android.tracking.view.TouchTracker
import com.telvedex.app.android.tracking.view.TrackingEventListener
import com.telvedex.app.android.core.framework.view.BottomSheetSlideCallback
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule

abstract class BaseBottomSheetDialog(context: Context, trackers: TrackingModule, theme: Int) : BottomSheetDialog(context, theme), TrackingEventListener {

	@Suppress("LeakingThis")
	protected open val uiEventHandler: BaseTracker = ScreenTracker(trackers)

	private lateinit var viewActionTracker : TouchTracker

	private fun attachBottomSheetCallback(view: View) {
		// The content view must already be attached, so super.setContentView runs first;
		// BottomSheetBehavior.from throws if the parent carries no BottomSheetBehavior in its
		// layout params.
		BottomSheetBehavior.from(view.parent as View)
				.addBottomSheetCallback(object : BottomSheetSlideCallback(){
					@SuppressLint("SwitchIntDef")
					override fun onStateChanged(bottomSheet: View, newState: Int) {
						// A sheet dragged fully down becomes hidden, and dismissing here closes
						// the dialog as well.
						if (newState == BottomSheetBehavior.STATE_HIDDEN)
							dismiss()
					}
				})


	}
	private fun initViewTracking(view: View) {
		viewActionTracker = TouchTracker(view, window)
		attachBottomSheetCallback(view)
		//Add the dialog reference to the view
		view.setTag(R.id.view_tag_fragment, this)
	}

	/**
	 * Each event goes to the tracker first; the normal dispatch result is returned unchanged.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		viewActionTracker.onTouchEvent(ev)
		return super.dispatchTouchEvent(ev)
	}

	override fun onTrackingEvent(uiEvent: GestureEvent) {
		uiEventHandler.trackEvent(uiEvent)
	}

	//Use only the View overloads
	override fun setContentView(layoutResId: Int) {
		// Inflating from an id would give initViewTracking no View to hook, so this overload is
		// refused.
		throw UnsupportedOperationException("Use other constructors, class needs to know the core view for setting up the bottom sheet behavior")
	}

	override fun setContentView(view: View) {
		super.setContentView(view)
		initViewTracking(view)
	}

	override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
		super.setContentView(view, params)
		initViewTracking(view)
	}
}
