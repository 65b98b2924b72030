/*
 * Builds a search screen whose title follows a mode chosen at creation: newInstance stores the
 * mode in the arguments, and createFragmentArguments reads it back to pick the title while
 * replacing hint and background in the inherited arguments.
 */
package com.telvedex.app.android.feature.search.ui

import androidx.core.os.bundleOf
import com.telvedex.app.android.R
import javax.inject.Inject

class FlavorSearchFragment : BaseSearchFragment() {

    @Inject
    internal lateinit var viewModel: SearchViewModel

    override val baseViewModel: SearchViewModel
        get() = viewModel

    /**
     * Values go to copy by position, so their order must match the parameters of
     * SearchFragmentArguments; the fourth one passes the inherited sections-background flag back
     * in.
     */
    override fun createFragmentArguments(): SearchFragmentArguments =
        super.createFragmentArguments().let { it.copy(
            title,
            getString(R.string.search_flavor_hint),
            R.drawable.ic_search_flavor_background, it.isDisableSectionsBackground
        ) }

    private val title: String get() = when (mode) {
        Mode.FIRST -> getString(R.string.telvedex_start_from_artist_or_song)
        Mode.ADD -> getString(R.string.telvedex_add_flavor)
    }

    /**
     * Throws when the fragment was created without ARG_MODE, so create it through newInstance.
     */
    private val mode get() = requireArguments().get(ARG_MODE) as Mode

    enum class Mode {
        FIRST,
        ADD
    }

    companion object {

        private const val ARG_MODE = "ARG_MODE"

        fun newInstance(mode: Mode): FlavorSearchFragment {
            return FlavorSearchFragment().apply {
                arguments = bundleOf(ARG_MODE to mode)
            }
        }
    }
}
