/*
 * Shows one artist's screen: a collapsing app bar whose title is mirrored by a separate title
 * view, a vertical content list with section tracking, and a toolbar whose back button unwinds
 * this artist's back stack entries. The artist id travels in the fragment arguments from
 * newInstance, is read lazily, and is passed to the injected view model on attach. On creation the
 * view builds the toolbar, hooking app bar offset changes that move and scale the title clone, and
 * then the list. A caller drives the title handoff through revealContent, showTitle and hideTitle.
 */
package com.telvedex.app.android.feature.artist.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.telvedex.app.android.R
import com.telvedex.app.android.tracking.view.ToolbarTracking.setMenuItemTrackingNameRes
import com.telvedex.app.android.tracking.view.ToolbarTracking.setNavButtonTrackingNameRes
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter
import com.telvedex.app.android.core.framework.serialization.BitmapHolder
import com.telvedex.app.android.core.framework.lifecycle.BackPressListener
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.AlternatingColorDecoration
import com.telvedex.app.android.core.framework.view.helpers.animateAlpha
import com.telvedex.app.android.core.framework.view.helpers.followAppBarLayout
import com.telvedex.app.android.core.framework.view.list.section.HorizontalSectionView
import com.telvedex.app.android.core.tracking.domain.trackers.SectionEvents
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.databinding.ArtistFragmentBinding as FragmentArtistBinding
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.TrackBaseItemScrollListener
import javax.inject.Inject

@Suppress("DEPRECATION")
class ArtistFragment : BaseFragment(), LibraryInteractor, BackPressListener {

    private val binding by FragmentBindingFactory.createFragmentBinding<FragmentArtistBinding>(R.layout.fragment_artist)
    /**
     * Reading requireArguments() throws if the fragment was not built with arguments, so it must
     * be created through newInstance.
     */
    private val artistId: String by lazy { requireArguments().get(ARGUMENT_ARTIST_ID) as String }

    @Inject
    lateinit var trackers: TrackingModule

    @Inject
    lateinit var viewModel: ArtistViewModel

    @Inject
    lateinit var deprecatedLibraryInteractor: LibraryRepository
    override fun getRepository() = deprecatedLibraryInteractor

    private fun bindAppBarScrolling() {
        // Both dimensions fall back to 0 when the fragment has no context, which makes the margin
        // stay at 0.
        val fullTextSize = context?.resources?.getDimension(R.dimen.artist_title_bottom_margin) ?: 0f
        val genreHeight = context?.resources?.getDimension(R.dimen.grid_quarter) ?: 0f
        val textSizeDiff = fullTextSize - genreHeight
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is zero or negative while collapsing, so abs is taken; for an
                // offset of -150 on a 300 px bar the progress is 0.5.
                val scrollProgress = Math.abs(verticalOffset) / binding.appBar.height.toFloat()

                // Set margin
                val params = binding.titleClone.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    // The margin interpolates linearly from the first dimension at progress 0 down
                    // to the second at progress 1, because it subtracts the full difference times
                    // the progress.
                    params.bottomMargin = (fullTextSize - textSizeDiff * scrollProgress).toInt()
                }

                // Follow the collapsing title by reading the private state of the toolbar's text helper
                val textHelper = binding.collapsingToolbar.privateValue<Any>("collapsingTextHelper")
                // If the helper or field cannot be read, scale becomes 0 and the clone shrinks to
                // nothing rather than failing.
                val scale = textHelper?.privateValue<Float>("scale") ?: 0f
                val currentDrawX = textHelper?.privateValue<Float>("currentDrawX") ?: 0f

                binding.titleClone.x = currentDrawX.safelyToZero
                binding.titleClone.scaleX = scale.safelyToZero
                binding.titleClone.scaleY = scale.safelyToZero
            }
        })
    }

    /**
     * Only the fields declared on the receiver's own runtime class are searched, not inherited
     * ones; a missing field or a value that is not a T yields null.
     */
    private inline fun <reified T> Any.privateValue(fieldName: String): T? {
        val field = javaClass.declaredFields.firstOrNull { it.name == fieldName }
        // Access is opened just for the read and closed again afterwards.
        field?.isAccessible = true
        val value = field?.get(this) as? T
        field?.isAccessible = false
        return value
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        setNavButtonTrackingNameRes(binding.toolbar, R.string.element_button_back)

        binding.titleCloneGuideline.followAppBarLayout(binding.appBar)
        bindAppBarScrolling()
    }

    /**
     * A NaN read from the helper would break the view transform, so it is replaced by 0.
     */
    private val Float.safelyToZero get() = this.takeIf { !it.isNaN() } ?: 0f

    /**
     * Converts whatever drawable the artist image currently shows into a bitmap for the reveal
     * transition.
     */
    private fun getCoverBitmap(): Bitmap {
        val coverDrawable = binding.artistImage.drawable
        return coverDrawable.toBitmap()
    }

    private fun setupContentList() {
        binding.contentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contentList.adapter = SimpleListAdapter()
        binding.contentList.addItemDecoration(AlternatingColorDecoration(-1, 0))
        binding.contentList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Sections start observing their visible items only while attached to the window.
                if (view is HorizontalSectionView) {
                    view.observeVisibleItems()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (view is HorizontalSectionView) {
                    // Detached sections get the outer list's recycled view pool and the section
                    // tracker; check throws IllegalStateException if that tracker is not
                    // registered.
                    view.setRecycledViewPool(binding.contentList.recycledViewPool)
                    val tracker = trackers.eventsByType[SectionEvents::class.java]
                    check(tracker is SectionEvents) { "Tracker of type ${SectionEvents::class.java.simpleName} not found" }
                    view.setVisibilityTracker(tracker)
                }
            }
        })

        // The same lookup at setup makes a missing tracker fail as soon as the list is built.
        val tracker = trackers.eventsByType[SectionEvents::class.java]
        check(tracker is SectionEvents) { "Tracker of type ${SectionEvents::class.java.simpleName} not found" }
        binding.contentList.addOnScrollListener(TrackBaseItemScrollListener(binding.contentList, tracker))
    }

    override val baseViewModel: ArtistViewModel
        get() = viewModel

    /**
     * Fades the title clone in over 100 ms and hands the caller the views to animate together with
     * a copy of the cover image.
     */
    fun revealContent(callback: (list: List<View>, bitmapHolder: BitmapHolder) -> Unit) {
        binding.titleClone.animateAlpha(1f, duration = 100L)
        callback(
            listOf(binding.contentList, binding.titleClone, binding.artistName, binding.artistImage, binding.divider),
            BitmapHolder(getCoverBitmap())
        )
    }

    override fun usesDaggerInjection() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Loading starts on attach, before any view exists, so data can arrive before the binding
        // is set up.
        baseViewModel.loadArtist(artistId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items from being added twice when the menu is rebuilt.
        menu.clear()
        inflater.inflate(R.menu.menu_artist, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The toolbar must be set up before the list so the app bar listener is registered against
        // the same binding.
        setupToolbar()
        setupContentList()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.overflowMenu -> baseViewModel.onOpenMenuClick()
        }
        // Every item is reported as handled, including ones this when does not match.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Gives the overflow menu item its tracking name each time the screen resumes.
        setMenuItemTrackingNameRes(binding.toolbar, R.id.overflowMenu, R.string.element_button_context_menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data binding variable.
        binding.viewModel = baseViewModel
    }

    override fun hasOwnToolbar(): Boolean = true

    fun showTitle() {
        binding.collapsingToolbar.isTitleEnabled = true
        // Posting delays the fade until the view's queued work has run, so the clone fades out
        // after the real title is enabled.
        binding.titleClone.post {
            binding.titleClone.animateAlpha(0f, duration = 100L)
        }
        baseViewModel.load(true)
    }

    fun hideTitle() {
        binding.collapsingToolbar.isTitleEnabled = false
    }

    override fun onBackPressed(): Boolean {

        // When hidden, false is returned so the press is left to other handlers.
        if (!isHidden) {
            val parentFragmentManager = parentFragment
                ?.parentFragmentManager

            // Pop every back stack entry that belongs to this artist's container fragments
            val containerTag = ArtistContainerFragment.buildTag(artistId)
            // Counts fragments tagged as this artist's container; with 5 back stack entries and 2
            // matches, the entry at index 3 is chosen and it and everything above it are popped.
            val backStackCount = parentFragmentManager?.getFragments()?.count { it.tag == containerTag } ?: 0
            parentFragmentManager?.let { fragmentManager ->
                val entry = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - backStackCount)
                fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            return true
        } else {
            return false
        }
    }

    companion object {
        private val className = ArtistFragment::class.java.name

        /**
         * Joins the class name and artist id with a dash, so each artist gets its own tag.
         */
        fun createTag(artistId: String) = "$className-$artistId"

        fun newInstance(artistId: String): ArtistFragment {
            // The fragment is created through its no-argument constructor and receives the artist
            // id only through its arguments bundle.
            val fragment = ArtistFragment::class.java.newInstance()

            fragment.arguments = bundleOf(ARGUMENT_ARTIST_ID to artistId)

            return fragment
        }

        private const val ARGUMENT_ARTIST_ID = "ARGUMENT_ARTIST_ID"
    }
}
