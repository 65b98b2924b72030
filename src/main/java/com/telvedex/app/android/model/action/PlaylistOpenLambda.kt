/*
 * Wraps opening one playlist in the given main fragment as a no-argument callback, so that the
 * navigation can be handed to code that runs it later.
 */
package com.telvedex.app.android.model.action

import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.feature.main.MainFragment

class PlaylistOpenLambda(
    private val fragment: MainFragment,
    private val contextHolder: FragmentContextHolder,
    private val playlist: Playlist
) : () -> Unit {
    override fun invoke() {
        fragment.openPlaylist(playlist.id)
    }
}
