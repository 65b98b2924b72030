/*
 * Acts as a callback that reports a release action to its listener, then collapses the context
 * holder and opens the release in the main fragment. The invoke arguments go unused.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.ModelAction

class ReleaseOpenAction(
    private val action: ModelAction,
    private val listener: ModelAction.Listener,
    private val sourceView: View?,
    private val release: Release,
    private val contextHolder: FragmentContextHolder
) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {
    override fun invoke(view: View?, holder: FragmentContextHolder, params: ModelAction.ActionData) {

        listener.onActionPerformed(sourceView, action, release)

        // The fragment is resolved before collapsing; if no fragment is found under that tag, only
        // the listener is notified.
        val mainFragment: MainFragment? =
            contextHolder.getLifecycleHelper()?.findFragmentByTag(MainFragment.getTag()) as MainFragment?
        contextHolder.collapseThen { mainFragment?.openRelease(release.id) }
    }
}
