/*
 * Each FragmentActivity is subscribed to the shared ConnectionLiveData when it is created. Each
 * event then walks the activity and its whole fragment tree through notify. The remaining
 * lifecycle hooks do nothing, because activity ownership of the observer already limits delivery
 * to started activities and removes the observer on destroy.
 */
package com.telvedex.app.android.network

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.telvedex.app.android.network.state.ConnectionEvent

/**
 * Hands each connection event to every started activity and fragment that is a ConnectionListener,
 * while it reports itself active and ready.
 */
class ConnectivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // With the activity as owner, LiveData delivers only while the activity is started,
            // and on starting it hands the observer the latest event again. Activities that are
            // not a FragmentActivity receive nothing.
            ConnectionLiveData.INSTANCE.observe(activity, Observer { event -> dispatch(activity, event) })
        }
    }

    private fun dispatch(activity: FragmentActivity, event: ConnectionEvent) {
        notify(activity, event)
        dispatch(activity.supportFragmentManager, event)
    }

    private fun dispatch(fragmentManager: FragmentManager, event: ConnectionEvent) {
        // The walk is depth first, each parent before its children. Children are visited even when
        // their parent is not a ready listener.
        for (fragment in fragmentManager.fragments) {
            notify(fragment, event)
            dispatch(fragment.childFragmentManager, event)
        }
    }

    private fun notify(candidate: Any, event: ConnectionEvent) {
        if (candidate is ConnectionListener && candidate.isActive && candidate.isReady) {
            candidate.onEvent(event)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
