/*
 * Each function is a single expression that passes the receiver as the first argument and returns
 * the facade's result unchanged, so no state is kept here. Default arguments exist only on the
 * Kotlin side: animateAlpha fills in a null callback and a duration of 500 before it calls the
 * facade.
 */
package com.telvedex.app.android.core.framework.view.helpers

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule

/*
 * Extension forms of the view helpers whose facades stand in Java (ViewExtensions,
 * RecyclerViewExtensions, GuidelineFollower, ViewTreeObserverCompat): Kotlin files call them on a
 * receiver, and each hands on to its facade.
 */

fun View.animateAlpha(alpha: Float, callback: (() -> Unit)? = null, duration: Long = 500) =
    ViewExtensions.animateAlpha(this, alpha, callback, duration)

fun View.updateLayoutParams(onLayoutParams: (ViewGroup.LayoutParams) -> Unit) =
    ViewExtensions.updateLayoutParams(this, onLayoutParams)

fun View.getIdString(): String = ViewExtensions.getIdString(this)

fun Guideline.followAppBarLayout(appBarLayout: AppBarLayout) = GuidelineFollower.followAppBarLayout(this, appBarLayout)

fun ViewTreeObserver.removeGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) =
    ViewTreeObserverCompat.removeGlobalLayoutListener(this, listener)

/**
 * There is no declared return type, so the function takes whatever type the facade method
 * declares.
 */
fun RecyclerView.getVisibleListItems() = RecyclerViewExtensions.getVisibleListItems(this)

/**
 * Unlike getVisibleListItems, it declares its List type, so callers see a fixed Kotlin type.
 */
fun RecyclerView.getVisibleViewHolders(): List<RecyclerView.ViewHolder> = RecyclerViewExtensions.getVisibleViewHolders(this)

fun RecyclerView.moveToPosition(position: Int) = RecyclerViewExtensions.moveToPosition(this, position)

fun RecyclerView.resetSavedPosition() = RecyclerViewExtensions.resetSavedPosition(this)

fun RecyclerView.updateSavedPosition(position: Int) = RecyclerViewExtensions.updateSavedPosition(this, position)

fun RecyclerView.setupTracking(trackers: TrackingModule) = RecyclerViewExtensions.setupTracking(this, trackers)
