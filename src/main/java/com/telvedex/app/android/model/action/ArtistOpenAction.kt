/*
 * Serves as a callback that reports an artist action to its listener and then, once the context
 * holder has collapsed, opens that artist in the main fragment. The invoke arguments are ignored;
 * all data comes from the constructor.
 */
package com.telvedex.app.android.model.action

import android.view.View
import com.telvedex.app.android.api.v1.model.Artist
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.ModelAction

class ArtistOpenAction(
    private val action: ModelAction,
    private val listener: ModelAction.Listener,
    private val sourceView: View?,
    private val model: Artist,
    private val contextHolder: FragmentContextHolder
) : (View?, FragmentContextHolder, ModelAction.ActionData) -> Unit {
    override fun invoke(view: View?, holder: FragmentContextHolder, params: ModelAction.ActionData) {

        listener.onActionPerformed(sourceView, action, model)

        // The fragment is looked up before collapsing; if no fragment has that tag, the listener
        // is still told but no artist opens.
        val mainFragment: MainFragment? =
            contextHolder.getLifecycleHelper()?.findFragmentByTag(MainFragment.getTag()) as MainFragment?

        model.id.let { id ->
            contextHolder.collapseThen { mainFragment?.openArtist(id) }
        }
    }
}
