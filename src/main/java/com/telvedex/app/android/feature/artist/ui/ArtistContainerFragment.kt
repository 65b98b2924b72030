/*
 * Hosts an artist screen inside a child fragment container and swaps what that container shows.
 * When the view is created, it adds an ArtistFragment tagged by artist id unless one already
 * exists. showArtistExpanded replaces that fragment with an ArtistExpandedSectionFragment using
 * shared-element transitions, and showPaginatedList slides in a list; both push entries onto the
 * child back stack. A child attach listener, registered in onAttach and removed in onDetach, hides
 * and then shows the artist title around the expanded section's transition.
 */
package com.telvedex.app.android.feature.artist.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.transition.Transition
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.binding.createFragmentBinding
import com.telvedex.app.android.core.framework.serialization.BitmapHolder
import com.telvedex.app.android.core.framework.lifecycle.BackPressListener
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.BaseViewModel
import com.telvedex.app.android.databinding.FragmentContainerBinding2 as FragmentArtistContainerBinding
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment
import com.telvedex.app.android.feature.lists.pagination.PaginationState

class ArtistContainerFragment : BaseFragment(), BackPressListener {

    private val binding by createFragmentBinding<FragmentArtistContainerBinding>(R.layout.fragment_artist_container)
    override val baseViewModel: BaseViewModel by viewModel()

    /**
     * Read from the bundle that newInstance builds; requireArguments throws when no arguments were
     * set, and the cast fails if the key is absent.
     */
    private val artistId: String by lazy {
        requireArguments()["ARGUMENT_ARTIST_ID"] as String
    }

    companion object {
        private val fragmentTag = ArtistContainerFragment::class.java.name

        /**
         * For artist id 42 this gives the class name followed by -42, so each artist gets its own
         * tag.
         */
        fun buildTag(artistId: String) = "$fragmentTag-$artistId"

        fun newInstance(artistId: String) = ArtistContainerFragment().apply {
            arguments = bundleOf(
                "ARGUMENT_ARTIST_ID" to artistId
            )
        }
    }

    /**
     * Always reports the press as consumed; when the base class returns false, the parent
     * manager's back stack is popped instead.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) parentFragmentManager.popBackStack()
        return true
    }

    private val childCallbacks = ChildFragmentCallbacks()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.addFragmentOnAttachListener(childCallbacks)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The tag lookup keeps a second ArtistFragment from being added when the view is created
        // again while the child manager still holds the first one.
        if (childFragmentManager.findFragmentByTag(ArtistFragment.createTag(artistId)) == null) {
            val newFragment = ArtistFragment.newInstance(artistId)
            childFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, newFragment, ArtistFragment.createTag(artistId))
                .commit()
        }
        return binding.root
    }

    override fun onDetach() {
        childFragmentManager.removeFragmentOnAttachListener(childCallbacks)
        super.onDetach()
    }

    fun showArtistExpanded(
        arguments: ArtistExpandedSectionArguments,
        transitionViews: List<View>,
        coverBitmap: BitmapHolder
    ) {

        // Finds the ArtistFragment by the same tag used when it was added, and throws
        // IllegalStateException if none is found.
        val fragmentIdentifier = ArtistFragment.createTag(arguments.artist.id)
        val fragment = childFragmentManager.findFragmentByTag(fragmentIdentifier)
            ?: error("Fragment not available")

        val newFragment = ArtistExpandedSectionFragment.newInstance(arguments, coverBitmap)
        val newIdentifier = ArtistExpandedSectionFragment.getTransitionName(arguments.artist.id)

        childFragmentManager.beginTransaction()
            .apply {
                transitionViews
                    .forEach { view ->
                        val name = ViewCompat.getTransitionName(view) ?: error("Transition name missing")
                        addSharedElement(view, name)
                    }

                remove(fragment)
                add(binding.fragmentContainer.id, newFragment, newIdentifier)
                // Reordering lets the remove and add run as one operation, which fragment
                // shared-element transitions rely on.
                setReorderingAllowed(true)
                // The entry is named with the new fragment's tag, so popping it reverses both the
                // remove and the add.
                addToBackStack(newIdentifier)

            }.commit()
    }

    fun showPaginatedList(
        paginatedListFragment: PaginatedListFragment,
        parameters: PaginationState
    ) {

        val newIdentifier = PaginatedListFragment.makeTag(parameters.id)

        childFragmentManager.beginTransaction()
            .apply {
                // The first pair animates forward navigation; the second pair runs when back
                // reverses this replace.
                setCustomAnimations(
                    R.anim.enter_right,
                    R.anim.exit_left,
                    R.anim.enter_left,
                    R.anim.exit_right
                )
                replace(binding.fragmentContainer.id, paginatedListFragment, newIdentifier)
                addToBackStack(newIdentifier)
            }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class ChildFragmentCallbacks : FragmentOnAttachListener {

        /**
         * Called for each child fragment attach; last() throws if the manager lists no fragments
         * at that moment.
         */
        override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {

            val fragmentList = fragmentManager.fragments
            val lastAddedFragment = fragmentList.last()

            // The listener is set only when an expanded section attaches while an ArtistFragment
            // is the last listed fragment; every other attach is ignored.
            if (fragment is ArtistExpandedSectionFragment && lastAddedFragment is ArtistFragment) {

                // The artist title stays hidden while the expanded section transition runs
                val transitionListener = object : ArtistTransitionListener() {
                    override fun onTransitionStart(transition: Transition) {
                        lastAddedFragment.hideTitle()
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        lastAddedFragment.showTitle()
                    }
                }
                fragment.setTransitionListener(transitionListener)
            }
        }
    }
}
