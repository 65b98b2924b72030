/*
 * Shows an expanded artist section as a scrolling list under a collapsing app bar, entered and
 * left through a shared-element image transition. The view model is given its arguments in
 * onAttach, before onCreateView builds the transitions, the app bar behaviour and the list, and
 * onViewCreated then binds it and sets loading. The list asks the view model for more items
 * through an endless scroll listener and reports section visibility to the SectionEvents tracker.
 * The cover bitmap passed in the arguments is shown at once, and the enter transition waits until
 * that image has been laid out.
 */
package com.telvedex.app.android.feature.artist.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.AppBarLayout
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.EndlessScrollListener
import com.telvedex.app.android.core.framework.binding.createFragmentBinding
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter
import com.telvedex.app.android.core.framework.lifecycle.BackPressListener
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.serialization.BitmapHolder as SerializableBitmap
import com.telvedex.app.android.core.framework.view.helpers.GuidelineFollower
import com.telvedex.app.android.core.framework.view.helpers.animateAlpha
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionView
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.databinding.ArtistExpandedBinding as FragmentArtistExpandedSectionBinding
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener
import javax.inject.Inject
import kotlin.math.abs

class ArtistExpandedSectionFragment : BaseFragment(), LibraryInteractor, BackPressListener {

    @Inject lateinit var trackers: TrackingModule
    @Inject lateinit var deprecatedLibraryInteractor: LibraryRepository
    override fun getRepository() = deprecatedLibraryInteractor
    @Inject lateinit var viewModel: ArtistExpandedSectionViewModel
    override val baseViewModel get() = viewModel

    override fun usesDaggerInjection() = true

    /**
     * Set through setTransitionListener and cleared in onDetach; it is only attached to the return
     * transition if it is set before onCreateView runs setupSharedElementTransitions.
     */
    private var transitionListener: ArtistTransitionListener? = null

    private val binding by createFragmentBinding<FragmentArtistExpandedSectionBinding>(R.layout.fragment_artist_expanded_section)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no arguments or the ARG_ARGUMENTS entry is missing or of
        // another type, so the fragment must be made through newInstance.
        viewModel.bindArguments(requireArguments()[ARG_ARGUMENTS] as ArtistExpandedSectionArguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupSharedElementTransitions()
        setupViews()
        setupContentList()
        return binding.root
    }

    override fun onDetach() {
        transitionListener = null
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Every menu item is reported as handled because true is returned whatever the item
            // id; only home triggers back navigation.
            onBackPressed()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Set only after the view model is bound, so the layout sees the loading state.
        viewModel.loading = true
    }

    private fun setupContentList() {
        binding.contentList.layoutManager =  LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contentList.adapter = SimpleListAdapter()
        binding.contentList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (view is HorizontalSectionView) {
                    view.observeVisibleItems()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                when (view) {
                    is HorizontalSectionView -> {
                        // Each detached HorizontalSectionView is given the outer list's recycled
                        // view pool and the section visibility tracker.
                        view.setRecycledViewPool(binding.contentList.recycledViewPool)
                        val sectionTracker = trackers.eventsByType[SectionEvents::class.java]
                        // Throws IllegalStateException with this message when no SectionEvents
                        // tracker is registered, and smart-casts the tracker for the next line.
                        check(sectionTracker is SectionEvents) {
                            "Tracker of type ${SectionEvents::class.java.simpleName} not found"
                        }
                        view.setVisibilityTracker(sectionTracker)
                    }
                }
            }
        })

        // The listener asks viewModel.canLoadMore before each call to loadMore.
        val endlessScrollListener = EndlessScrollListener(viewModel::canLoadMore, { viewModel.loadMore() }, 0)

        binding.contentList.addOnScrollListener(endlessScrollListener)
        val sectionTracker = trackers.eventsByType[SectionEvents::class.java]
        check(sectionTracker is SectionEvents) {
            "Tracker of type ${SectionEvents::class.java.simpleName} not found"
        }
        // Adds a second scroll listener after the endless one, sharing the same SectionEvents
        // check.
        binding.contentList.addOnScrollListener(TrackBaseItemScrollListener(binding.contentList, sectionTracker))
    }

    private fun setupSharedElementTransitions() {
        // Falls back to a zero duration when the fragment has no context, so the transitions then
        // jump without animating.
        val durationP = context?.let { c ->
            c.resources?.let { r ->
                r.getInteger(R.integer.animation_duration_fast).toLong()
            } ?: 0L
        } ?: 0L

        // The !! throws if the platform move transition cannot be inflated.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)!!
            .setDuration(durationP)

        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)!!
            .setDuration(durationP)

        // The listener is added to the return transition only, not to the enter transition.
        transitionListener?.let { transition.addListener(it) }

        sharedElementReturnTransition = transition

        // Read lazily, on first use in the next line; it throws if the cover bitmap argument is
        // missing or of another type.
        val coverBitmap by lazy { requireArguments()[ARG_COVER_BITMAP] as SerializableBitmap }

        binding.artistImage.setImageBitmap(coverBitmap.bitmap)
        postponeEnterTransition()

        binding.artistImage.apply {
            // If the image is already laid out the transition starts now; otherwise the listener
            // removes itself on the first layout change, so it starts only once.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                startPostponedEnterTransition()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        startPostponedEnterTransition()
                    }
                })
            }
        }
    }

    private fun setupViews() {
        binding.appBar.setLiftOnScroll(false)
        binding.appBar.let { GuidelineFollower.followAppBarLayout(binding.titleCloneGuideline, it) }

        setupAppBarListener()
        binding.backgroundImage.setOnClickListener { onBackPressed() }
    }

    private fun setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Shows the back-button background once more than 60% of the bar has scrolled
                // away; with height 500, offset −350 gives 0.7 and fades it in, while −300 gives
                // exactly 0.6 and fades it out. This runs on every offset change.
                if (abs(verticalOffset).toFloat() / binding.appBar.height > 0.6f) {
                    binding.backButtonBackground.animateAlpha(1f, duration = 100)
                } else {
                    binding.backButtonBackground.animateAlpha(0f, duration = 100)
                }
            }
        })
    }

    fun setTransitionListener(listener: ArtistTransitionListener?) {
        transitionListener = listener
    }

    override fun onBackPressed(): Boolean {
        // The base class gets the first chance to handle back; otherwise this fragment's entry is
        // popped, and true is returned either way.
        if (!super.onBackPressed())
            parentFragmentManager.popBackStack()
        return true
    }

    companion object {
        private val TAG: String = ArtistExpandedSectionFragment::class.java.name

        /**
         * Packs both values under the keys that onAttach and setupSharedElementTransitions read
         * back.
         */
        fun newInstance(arguments: ArtistExpandedSectionArguments, coverBitmap: SerializableBitmap) = ArtistExpandedSectionFragment().apply {
            this.arguments = bundleOf(
                ARG_ARGUMENTS to arguments,
                ARG_COVER_BITMAP to coverBitmap
            )
        }

        /**
         * For artist id "42" this yields the fully qualified class name followed by "-42".
         */
        fun getTransitionName(artistId: String) = "$TAG-${artistId}"

        const val ARG_ARGUMENTS = "ARG_ARGUMENTS"
        const val ARG_COVER_BITMAP = "ARG_COVER_BITMAP"
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
