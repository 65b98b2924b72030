package com.telvedex.app.android.tracking.view

import android.view.View
import android.view.ViewParent
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.view.helpers.getIdString
import java.util.Locale

private const val TRACKING_ROOT_NAME = "root"

/**
 * @return The tracking name of this view. The tracking name is determined by:
 *
 * * Returning the *explicit tracking name* stored in the view's tracking name tag
 * * Using [resolveTrackingName] if the [includeFallback] flag was set
 * * Returning an *empty string* as last resort
 * @param includeFallback If specified fallback resolution is performed using [resolveTrackingName] (Default: `false`)
 */
fun View.getTrackingName(includeFallback: Boolean = false): String {
    // Return the tracking name if set explicitly
    return (getTag(R.id.view_tag_tracking_name) as? String) ?: if (includeFallback) resolveTrackingName() else ""
}

/**
 * Searches up the view hierarchy until a tracking name was set
 * @see getTrackingName
 *
 * @return The first explicitly defined tracking name or `null` no tracking names are defined within the view hierarchy
 */
fun View.getTrackingNameAncestor(): String? {
    var currentView: View = this
    var trackingName: String?
    do {
        trackingName = currentView.getTag(R.id.view_tag_tracking_name) as? String
        // Casts the parent directly, so this expects every parent up to the top to be a View or
        // null.
        val parentView = currentView.parent as View?
        // Return the first non null tracking name
        if (trackingName != null || parentView == null) return trackingName

        currentView = parentView
    } while (currentView.parent is View?)

    return trackingName
}

/**
 * Resolves the best tracking name for this view. Resolving order (which is canceled as soon as a name is resolved):
 *
 * 1. [getTrackingNameAncestor]
 * 2. [getIdString]
 * 3. [defaultTrackingName]
 */
private fun View.resolveTrackingName() = getTrackingNameAncestor() ?: getIdString().ifEmpty { defaultTrackingName() }

/**
 * @return The default tracking name of this view which is basically its [Class.getSimpleName] in lowercase
 */
private fun View.defaultTrackingName() = javaClass.simpleName.lowercase(Locale.getDefault())

/**
 * Builds the tracking path from the non-empty tracking names of all ancestors below the parent container,
 * followed by the tracking name of this view.
 */
private fun View.buildTrackingPath() : String {
    var trackingPath = ""
    var currentView: View? = this
    var parent: ViewParent? = currentView?.parent
    // Only ancestors strictly below the parentContainer view add to the path. The walk also ends
    // at the first parent that is not a View.
    while (parent is View && parent.id != R.id.parentContainer) {
        currentView = parent

        val trackingName = currentView.getTrackingName()
        if (trackingName.isNotEmpty()) {
            // Prepending puts the outermost ancestor first. For example, ancestors "list" then
            // "page" give "page.list.".
            trackingPath = "$trackingName.$trackingPath"
        }

        parent = currentView.parent
    }

    // Unnamed ancestors are skipped, and only this view uses fallback resolution. Example result:
    // "root.page.list.button".
    return "$TRACKING_ROOT_NAME.$trackingPath${getTrackingName(true)}"
}

/** Returns the tracking path for this view */
fun View.getTrackingPath() : String {
    // The first computed path is cached in a tag and reused, so later renames or re-parenting do
    // not change it.
    return (getTag(R.id.view_tag_tracking_path) as? String) ?: buildTrackingPath().also {
        setTag(R.id.view_tag_tracking_path, it)
    }
}
