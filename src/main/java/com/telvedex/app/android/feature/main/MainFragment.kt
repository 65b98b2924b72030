package com.telvedex.app.android.feature.main

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Playlist
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.network.ConnectivityMonitor as DefaultSectionConfig
import com.telvedex.app.android.config.KeyValueStoreExtensionsKt.migrateOldPreferences
import com.telvedex.app.android.subscription.SubscriptionController
import com.telvedex.app.android.core.features.FeaturesManager
import com.telvedex.app.android.core.framework.dialog.ErrorDialog
import com.telvedex.app.android.core.framework.fragments.attachFragment
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.DefaultViewModel
import com.telvedex.app.android.core.framework.lifecycle.HandlesBackPress
import com.telvedex.app.android.core.framework.listeners.IntListener
import com.telvedex.app.android.core.framework.listeners.ListenerSource
import com.telvedex.app.android.core.framework.view.ScrollDirection
import com.telvedex.app.android.core.framework.view.ScrollListener
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.updateLayoutParams
import com.telvedex.app.android.databinding.FragmentMainBinding
import com.telvedex.app.android.feature.artist.ui.ArtistContainerFragment
import com.telvedex.app.android.feature.explore.ui.ExploreFragment
import com.telvedex.app.android.feature.feed.FeedFragment
import com.telvedex.app.android.feature.guide.ContextualGuideManager
import com.telvedex.app.android.feature.guide.GuideTargetCapture
import com.telvedex.app.android.feature.library.domain.LibraryPaginatedListFragment
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment
import com.telvedex.app.android.feature.library.ui.LibraryFragment
import com.telvedex.app.android.feature.listen.PlayerFragment
import com.telvedex.app.android.feature.lists.pagination.PaginatedListFragment
import com.telvedex.app.android.feature.lists.pagination.PaginationState
import com.telvedex.app.android.feature.me.ui.MeHostFragment
import com.telvedex.app.android.feature.telvedex.TelvedexFragment
import com.telvedex.app.android.feature.nag.NagFragment
import com.telvedex.app.android.feature.nag.NagTrigger
import com.telvedex.app.android.feature.nag.SubscribedFragment
import com.telvedex.app.android.feature.player.concurrent.FullscreenErrorFragment
import com.telvedex.app.android.feature.playlist.PlaylistEditFragment
import com.telvedex.app.android.feature.playlist.PlaylistFragment
import com.telvedex.app.android.feature.playlists.add.AddToPlaylistFragment
import com.telvedex.app.android.feature.release.ReleaseFragment
import com.telvedex.app.android.feature.search.ui.BaseSearchFragment
import com.telvedex.app.android.feature.search.ui.ExploreSearchFragment
import com.telvedex.app.android.feature.share.ShareFragment
import com.telvedex.app.android.model.adyen.SubscriptionState
import kotlin.math.roundToInt

/**
 * Each interface is a callback channel from outside: ScrollListener and OffsetListener carry
 * layout offsets, and FragmentAttachListener wires this fragment in as the player's
 * LargePlayerListener and the Telvedex fragment's offset listener. InstallStateUpdatedListener
 * receives Play update progress.
 */
class MainFragment : BaseFragment(), ListenerSource, ScrollListener, PlayerFragment.LargePlayerListener,
    TelvedexFragment.OffsetListener, InstallStateUpdatedListener {

    companion object {
        /**
         * The class's simple name, returned by getTag and used as the log tag in
         * ensurePlayerFragment.
         */
        private val TAG = MainFragment::class.java.simpleName
        fun getTag() = TAG

        /**
         * Creates the fragment with an empty arguments Bundle; it takes no parameters.
         */
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /// PUBLIC API

    fun refreshExploreIfNeeded() {
        (currentFragment as? ExploreFragment)?.refreshContent()
    }

    /**
     * Reports the navigation bar height to the listener once. doOnLayout runs the block at once if
     * the bar is already laid out and not waiting for layout, otherwise after the next layout
     * pass.
     */
    override fun addListener(navigationBarChild: IntListener) {
        binding.navigationView.doOnLayout {
            navigationBarChild.onValue(binding.navigationView.height)
        }
    }

    /**
     * Shows the fullscreen error overlay over the root view. The FAB is hidden first. If a
     * fragment with the error tag is already found, nothing more happens, so repeated failures do
     * not stack overlays. onFullscreenErrorClosed shows the FAB again.
     */
    fun showErrorFullscreen(title: String, subtitle: String) {
        runWhenReady {
            binding.toggleTelvedex.hide()

            if (fragmentManager?.findFragmentByTag(FullscreenErrorFragment.getTag()) != null) {
                return@runWhenReady
            }

            showDistinctChildFragment(
                binding.root,
                FullscreenErrorFragment.newInstance(title, subtitle),
                FullscreenErrorFragment.getTag(),
                true,
                R.anim.fade_in, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.fade_out
            )
        }
    }

    /**
     * The tag check runs immediately, before runWhenReady, while hiding the FAB and attaching the
     * nag happen only inside the deferred block. isPreTrialNag calls this during onStart.
     */
    fun showNagScreen(entryPoint: NagTrigger) {
        if (findFragmentByTag<NagFragment>(NagFragment.getTag()) != null) {
            return
        }

        runWhenReady {
            binding.toggleTelvedex.hide()

            showDistinctChildFragment(
                binding.root,
                NagFragment.newInstance(entryPoint),
                NagFragment.getTag(),
                true,
                R.anim.enter_bottom_fast, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.exit_bottom_fast
            )
        }
    }

    /**
     * Unlike the nag and error screens, this runs at once, with no runWhenReady and no earlier tag
     * check of its own. onSubscribedClosed restores the FAB.
     */
    fun showSubscribedScreen(cancelled: Boolean) {
        binding.toggleTelvedex.hide()

        showDistinctChildFragment(
            binding.root,
            SubscribedFragment.newInstance(cancelled),
            SubscribedFragment.getTag(),
            true,
            R.anim.enter_bottom_fast, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.exit_bottom_fast
        )
    }

    /**
     * Stores the offset in bottomSheetOffset so onVisibilityChanged can recompute the coordinator
     * margin later without a new scroll, then applies it to the layout.
     */
    override fun onScrolled(offset: Float, direction: ScrollDirection) {
        bottomSheetOffset = offset
        onSlideInternal(offset, direction)
    }

    /**
     * Maps the selected bottom navigation item to a TAB_ constant; onSaveInstanceState stores this
     * value and getInitialTab restores it. Any unmatched item id gives INVALID_TAB.
     */
    override fun getNestingLevel(): Int =
        when (binding.navigationView.selectedItemId) {
            R.id.main_menu_explore -> TAB_EXPLORE
            R.id.main_menu_feed -> TAB_FEED
            R.id.main_menu_library -> TAB_LIBRARY
            R.id.main_menu_me -> TAB_ME
            else -> INVALID_TAB
        }

    /**
     * Shows a dialog and returns false when offline without offline access.
     */
    fun ensureOfflineAccess(): Boolean {
        // Returns true when connected, or when offline with offline access. Only the
        // offline-without-access case shows the dialog and returns false.
        if (DefaultSectionConfig.isNotConnected() && !subscriptionsManager.hasOfflineAccess()) {
            ErrorDialog(
                this, null,
                getString(R.string.offline_required_online_message),
                getString(R.string.general_ok), false
            ).show()
            return false
        }
        return true
    }

    /**
     * Each of these close callbacks calls onExit. All except onOverlayClosed also show the FAB
     * again, undoing the hide done when their overlay opened.
     */
    fun onFullscreenErrorClosed() {
        onExit()
        binding.toggleTelvedex.show()
    }

    fun onOverlayClosed() {
        onExit()
    }

    fun onNagClosed() {
        onExit()
        binding.toggleTelvedex.show()
    }

    fun onSubscribedClosed() {
        onExit()
        binding.toggleTelvedex.show()
    }

    /**
     * A payment that fails verification (AdyenPaymentHandler) shows the general error screen.
     */
    fun onPaymentFailed() {
        showErrorFullscreen(getString(R.string.error_general_title), getString(R.string.error_general_description))
    }

    /**
     * The container that holds the tab fragments and the overlays attached by most open* methods.
     */
    fun getFragmentContainer(): ViewGroup = binding.fragmentContainer

    /**
     * On losing the connection the bar switches to offline mode (library only), and any guide
     * currently shown is dismissed so it does not point at disabled tabs.
     */
    override fun onDisconnected() {
        super.onDisconnected()
        setNavigationMode(true)
        guideManager.dismissCurrentGuide()
    }

    /**
     * On reconnecting, every menu item becomes checkable again and the selection listener is
     * rebuilt for online use; the current tab stays as it is.
     */
    override fun onConnected() {
        super.onConnected()
        setNavigationMode(false)
    }

    /**
     * Both margins depend on whether the large player is visible, so they are recomputed here from
     * the last stored bottom sheet offset.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        updateCoordinatorPadding(computeNavOffset(bottomSheetOffset))
        updateFabMargin()
    }

    /**
     * The base class reads the view model through this property, backed by the viewModel delegate
     * below.
     */
    override val baseViewModel: DefaultViewModel get() = viewModel

    override fun isContainer(): Boolean = true

    // Its fields (libraryDomain, subscriptionsManager, featuresManager) come from MainFragmentSubcomponent.
    override fun usesDaggerInjection(): Boolean = true

    /**
     * Offers the back press to children in a fixed order and returns whether any consumed it;
     * false means no child handled it.
     */
    override fun onBackPressed(): Boolean {
        // First we allow whatever fragment is active to perform its custom
        // back press behavior.
        getPlayerFragment()?.let {
            // Order matters: the player, then the Telvedex fragment, then the rest. The first one
            // that returns true ends the search.
            if (it.onBackPressed()) {
                return true
            }
        }
        getTelvedexFragment()?.let {
            if (it.onBackPressed()) {
                return true
            }
        }

        // If none did, the other child fragments that handle back presses get a chance.
        var handled = false
        // Last added fragments are asked first. Player and Telvedex are excluded because they
        // were already asked above. After one returns true, the rest are not called.
        childFragmentManager.fragments.reversed()
            ?.filter { it is HandlesBackPress && it !is TelvedexFragment && it !is PlayerFragment }
            ?.map { it as HandlesBackPress }
            ?.forEach {
                if (!handled) {
                    handled = it.onBackPressed()
                }
            }
        // Also false when no other child fragment implements HandlesBackPress.
        return handled
    }

    /**
     * Slides the add-to-playlist screen for these tracks up over the tab container.
     */
    fun openAddToPlaylist(tracks: List<Track>) {
        attachFragment(
            binding.fragmentContainer,
            AddToPlaylistFragment.newInstance(tracks),
            AddToPlaylistFragment.tag,
            true,
            R.anim.enter_bottom_fast, R.anim.exit_bottom_fast
        )
    }

    /**
     * The tag is built from the artist id, so every artist screen gets its own tag.
     */
    fun openArtist(artistId: String) {
        attachFragment(
            binding.fragmentContainer,
            ArtistContainerFragment.newInstance(artistId),
            ArtistContainerFragment.buildTag(artistId),
            true,
            R.anim.enter_bottom_fast, R.anim.exit_bottom_fast
        )
    }

    /**
     * Every playlist screen uses the same PlaylistFragment.TAG, whatever its id; artist tags, by
     * contrast, include the id.
     */
    fun openPlaylist(playlistId: String) {
        attachFragment(
            binding.fragmentContainer,
            PlaylistFragment.newInstance(playlistId),
            PlaylistFragment.TAG,
            true,
            R.anim.enter_bottom_fast, R.anim.exit_bottom_fast
        )
    }

    fun openPlaylistEdit(playlist: Playlist) {
        attachFragment(
            binding.fragmentContainer,
            PlaylistEditFragment.newInstance(playlist),
            PlaylistEditFragment.getTagName(),
            true,
            R.anim.enter_bottom_fast, R.anim.exit_bottom_fast
        )
    }

    /**
     * The caller supplies the fragment instance. Its tag comes from the pagination state's id, so
     * lists with different ids get distinct tags, and it uses horizontal enter, exit and pop
     * animations.
     */
    fun openPaginatedList(paginatedListFragment: PaginatedListFragment, parameters: PaginationState) {
        showDistinctChildFragment(
            binding.fragmentContainer,
            paginatedListFragment,
            PaginatedListFragment.makeTag(parameters.id),
            true,
            R.anim.enter_right, R.anim.exit_left,
            R.anim.enter_left, R.anim.exit_right
        )
    }

    /**
     * Release screens share one tag regardless of release id.
     */
    fun openRelease(releaseId: String) {
        attachFragment(
            binding.fragmentContainer,
            ReleaseFragment.newInstance(releaseId),
            ReleaseFragment.getTag(),
            true,
            R.anim.enter_bottom_fast, R.anim.exit_bottom_fast
        )
    }

    /**
     * Search fades in over the tab container under BaseSearchFragment.TAG, the tag that
     * isSearchVisible looks up later.
     */
    fun openSearch() {
        showDistinctChildFragment(
            binding.fragmentContainer,
            ExploreSearchFragment.newInstance(), BaseSearchFragment.TAG,
            true,
            R.anim.fade_in, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.fade_out
        )
    }

    /**
     * Share is attached to the root view rather than the tab container.
     */
    fun openShare() {
        showDistinctChildFragment(
            binding.root,
            ShareFragment(),
            ShareFragment.TAG,
            true,
            R.anim.fade_in, R.anim.exit_nothing, R.anim.exit_nothing, R.anim.fade_out
        )
    }

    /**
     * True when the fragment that fragmentManager finds for the tab container's id is a library
     * paginated list; false when fragmentManager is null or nothing matches.
     */
    fun isLibraryPaginatedVisible(): Boolean {
        return fragmentManager?.findFragmentById(binding.fragmentContainer.id) is LibraryPaginatedListFragment
    }

    /**
     * True only when a search fragment exists and is visible. A missing fragment or null manager
     * yields false. isSearchHidden, its negation, gates the FAB guide.
     */
    fun isSearchVisible(): Boolean {
        return fragmentManager?.findFragmentByTag(BaseSearchFragment.TAG)?.isVisible == true
    }

    private fun isSearchHidden() = !isSearchVisible()

    /**
     * Setting the selected item id runs BottomNavSelectionListener, so these selectors go through
     * the same offline check and fragment switch as a user tap.
     */
    fun selectExploreTab() {
        binding.navigationView.setSelectedItemId(R.id.main_menu_explore)
    }

    fun selectFeedTab() {
        binding.navigationView.setSelectedItemId(R.id.main_menu_feed)
    }

    fun selectLibraryTab() {
        binding.navigationView.setSelectedItemId(R.id.main_menu_library)
    }

    fun selectMeTab() {
        binding.navigationView.setSelectedItemId(R.id.main_menu_me)
    }

    /**
     * Telvedex offset callback. slideOffset equal to exactly 1 is what isNavExpanded treats as
     * expanded, and onSlideInternal branches on that.
     */
    override fun onOffsetChanged(slideOffset: Float) {
        this.slideOffset = slideOffset

        updateLayoutForSlide(slideOffset)
    }

    /**
     * DOWNLOADING shows a long snackbar only once per fragment instance, because
     * downloadMessageShown is never reset; the byte counts are read but not shown. DOWNLOADED,
     * FAILED and CANCELED each unregister this listener before informing the user. Other statuses
     * fall through the when and are ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()

                if (!downloadMessageShown) {
                    downloadMessageShown = true

                    FeedbackHelper.showSnackbar(
                        binding.root,
                        getString(R.string.app_update_downloading_message),
                        Snackbar.LENGTH_LONG
                    )
                }
            }

            InstallStatus.DOWNLOADED -> {
                updateManager.unregisterListener(this)

                // This snackbar stays until it is acted on or dismissed; its action calls
                // completeUpdate to install the downloaded update.
                FeedbackHelper.showSnackbarWithAction(
                    view = binding.root,
                    message = getString(R.string.app_update_ready_message),
                    duration = Snackbar.LENGTH_INDEFINITE,
                    actionText = getString(R.string.app_update_action_install),
                    actionClickHandler = { updateManager.completeUpdate() }
                )
            }

            InstallStatus.FAILED -> {
                updateManager.unregisterListener(this)

                FeedbackHelper.showSnackbar(
                    view = binding.root,
                    message = getString(R.string.app_update_failed_message)
                )
            }

            InstallStatus.CANCELED -> {
                updateManager.unregisterListener(this)

                FeedbackHelper.showSnackbar(
                    view = binding.root,
                    message = getString(R.string.app_update_cancelled_message)
                )
            }
        }
    }

    /// INTERNAL IMPLEMENTATION

    private lateinit var guideManager: ContextualGuideManager
    /**
     * These injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var libraryDomain: LibraryRepository
    lateinit var subscriptionsManager: SubscriptionController
    lateinit var featuresManager: FeaturesManager
    /**
     * The tab to restore. onCreate sets it from saved state and onViewCreated overwrites it with
     * getInitialTab; INVALID_TAB means none.
     */
    private var selectedTab = INVALID_TAB
    /**
     * The tab fragment currently attached to the tab container. showChildFragment and
     * replaceCurrentFragment remove the previous one before reassigning this.
     */
    private var currentFragment: BaseFragment? = null

    private val viewModel: DefaultViewModel by viewModel()

    // We want to know if the snack bar has already been shown.
    private var downloadMessageShown = false

    /**
     * Example: a restored TAB_FEED while offline still gives TAB_LIBRARY, because the connectivity
     * branch is checked first.
     */
    private fun getInitialTab(): Int {
        return when {
            // Only the library is available while offline.
            DefaultSectionConfig.isNotConnected() -> TAB_LIBRARY
            selectedTab == INVALID_TAB -> TAB_EXPLORE
            else -> selectedTab
        }
    }

    /**
     * Exact float comparison: an offset of 0.999 still counts as not expanded, so only a fully
     * finished slide switches onSlideInternal to its expanded branch.
     */
    private fun isNavExpanded(): Boolean = slideOffset == 1f

    private lateinit var binding: FragmentMainBinding
    /**
     * The observers are fields so these same instances are handed to liveDataManager in
     * onViewCreated.
     */
    private val fabStateObserver: Observer<Boolean?> = FabStateObserver()
    private val fabVisibilityObserver: Observer<Boolean?> = FabVisibilityObserver()
    private val exploreRefreshObserver: Observer<Boolean?> = ExploreRefreshObserver()
    private val fragmentAttachListener = FragmentAttachListener()

    /**
     * The last y of the navigation bar, carried across recreation through saved state. It is null
     * when nothing was saved and 0f when the bundle lacked the key; setupNavigationViewSlide skips
     * both.
     */
    private var savedNavViewY: Float? = null
    private var slideOffset = 0f
    /**
     * The latest onScrolled offset, reused by onVisibilityChanged.
     */
    private var bottomSheetOffset = 0f

    /**
     * Moves the FAB vertically toward one of the distances above the root bottom in positions.
     * targetPosition indexes that list: FAB_POSITION_BASE is 1, FAB_POSITION_OFF_BOTTOM is 2, and
     * 0 is the nested entry. offset interpolates from the start point, while snapToPosition jumps
     * straight to the target. Nothing happens without a context.
     */
    private fun positionFab(targetPosition: Int, offset: Float = 1f, snapToPosition: Boolean = false) {
        val context = context ?: return

        val positions = listOf(
            context.resources.getDimensionPixelSize(R.dimen.grid_1x_plus_half),
            context.resources.getDimensionPixelSize(R.dimen.grid_8x),
            -binding.toggleTelvedex.height - context.resources.getDimensionPixelSize(R.dimen.grid_4x)
        )
        // Destructuring takes only the first two entries; the off-bottom one is reached only
        // through positions[targetPosition].
        val (nestedPosition, basePosition) = positions

        // Will default to the nested position if nested
        val from = when {
            targetPosition == FAB_POSITION_BASE -> nestedPosition
            isNavExpanded() -> basePosition
            else -> nestedPosition
        }
        // targetPosition must be 0, 1 or 2, since it is used as a list index.
        val to = positions[targetPosition]

        val startingPointY = (binding.root.bottom - binding.toggleTelvedex.height - to)
            .toFloat()
        val fixedPointY = (binding.root.bottom - binding.toggleTelvedex.height - from)
            .toFloat()
        // Worked example: root bottom 2000, FAB height 100, from 20 and to -140 give fixedPointY
        // 1880, startingPointY 2040 and distanceY 160. Offset 0.5 then places the FAB at 1960, and
        // offset 1 at 2040.
        val distanceY = startingPointY - fixedPointY

        binding.toggleTelvedex.y =
            if (snapToPosition) {
                startingPointY
            } else {
                fixedPointY + distanceY * offset
            }
    }

    private fun onSlideInternal(offset: Float, direction: ScrollDirection) {
        val navOffset = computeNavOffset(offset)

        // Until the nav view is fully expanded the bottom sheet scroll drives the nav view. Once
        // it is, the player padding and the Telvedex fragment receive the scroll instead.
        if (!isNavExpanded()) {
            positionNavigationView(navOffset)
        } else {
            getPlayerFragment()?.setBottomPadding(navOffset)

            (getTelvedexFragment() as? ScrollListener)?.onScrolled(offset, direction)
        }

        // In both branches the coordinator margin, the FAB container margin and the FAB position
        // update on every scroll. Here the FAB always heads for off-bottom, driven by the same
        // offset.
        updateCoordinatorPadding(navOffset)
        updateFabMargin()

        positionFab(FAB_POSITION_OFF_BOTTOM, offset)
    }

    /**
     * The player container grows by navOffset beyond the root bottom while the bar slides down by
     * the same amount. Example: root bottom 2000, bar height 160 and offset 0.5 give navOffset 80,
     * a container 2080 tall and a bar y of 2000 - 160 + 80 = 1920.
     */
    private fun updateLayoutForSlide(offset: Float) {
        val navOffset = computeNavOffset(offset)
        setPlayerContainerHeight(binding.root.bottom + navOffset)
        positionNavigationView(navOffset)
        updateFabMargin()
        // Move the FAB unless the player sheet is expanded
        getPlayerFragment()?.let {
            if (!it.isSheetExpanded()) {
                positionFab(FAB_POSITION_BASE, offset)
            }
        }
    }

    /**
     * The margin is the part of the bar still on screen, plus the mini player height while the
     * large player is visible. Example: bar 160 and navOffset 40 give 120. Without a context the
     * extra height is skipped.
     */
    private fun updateCoordinatorPadding(navOffset: Int) {
        var margin = binding.navigationView.height - navOffset
        getPlayerFragment()?.let { playerFragment ->
            if (playerFragment.isLargePlayerVisible) {
                context?.let {
                    margin += it.resources.getDimensionPixelSize(R.dimen.listen_mini_player_height)
                }
            }
        }
        binding.fragmentContainerCoordinator.updateLayoutParams {
            (it as ConstraintLayout.LayoutParams).bottomMargin = margin
        }
    }

    /**
     * A missing player fragment counts as the large player not being visible, which gives a zero
     * margin.
     */
    private fun updateFabMargin() {
        val playerFragment = getPlayerFragment()

        if(playerFragment != null && playerFragment.isLargePlayerVisible) {
            binding.telvedexContainer.updateLayoutParams {
                (it as ConstraintLayout.LayoutParams).bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.listen_mini_player_height)
            }
        }else {
            binding.telvedexContainer.updateLayoutParams {
                (it as ConstraintLayout.LayoutParams).bottomMargin = 0
            }
        }
    }

    /**
     * Rounds bar height times offset to pixels: 160 × 0.25 = 40, 0 at offset 0 and the full height
     * at 1.
     */
    private fun computeNavOffset(offset: Float) = (binding.navigationView.height * offset).roundToInt()

    /**
     * These lookups are by tag and return null until the fragment exists, for example before the
     * posted ensure calls in onViewCreated have run.
     */
    private fun getTelvedexFragment(): TelvedexFragment? =
        findFragmentByTag(TelvedexFragment.TAG) as TelvedexFragment?

    private fun getPlayerFragment(): PlayerFragment? =
        findFragmentByTag(PlayerFragment.TAG) as PlayerFragment?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before child fragments attach, including restored ones, so Telvedex and
        // player fragments get their listeners wired. It is removed again in onDetach.
        childFragmentManager.addFragmentOnAttachListener(fragmentAttachListener)
        // The guide manager must exist before onStart calls startFabTutorial and before
        // onDisconnected dismisses through it. migrateOldPreferences runs on every attach.
        setupContextualGuide()
        migrateOldPreferences(context)
    }

    private fun setupContextualGuide() {
        guideManager = ContextualGuideManager(appData)
        // The guide dialogs go to the activity's fragment manager: popNonRootFragments counts
        // every fragment in this one that is not a root screen.
        guideManager.attach(
            lifecycle,
            parentFragmentManager,
            object : ContextualGuideManager.GuideCallbacks {
                // The activity's touch lock is on while a guide is shown, and hiding the guide
                // releases it.
                override fun onHide() {
                    baseActivity.touchLocked = false
                }

                override fun onShow() {
                    baseActivity.touchLocked = true
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key gives INVALID_TAB, which getInitialTab turns into Explore.
        selectedTab = savedInstanceState?.getInt(SAVED_LAST_TAB, INVALID_TAB) ?: INVALID_TAB
        // Bundle.getFloat returns 0f when the key is absent, so a bundle without a saved position
        // yields 0f rather than null.
        savedNavViewY = savedInstanceState?.getFloat(SAVED_NAV_VIEW_Y_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)

        // Reads savedNavViewY, so it relies on onCreate having run first.
        setupNavigationViewSlide()
        // The listener is set before onViewCreated assigns selectedItemId, so that first selection
        // attaches the initial tab fragment. It captures the connectivity at this moment, and
        // setNavigationMode replaces it later.
        binding.navigationView.setOnNavigationItemSelectedListener(
            BottomNavSelectionListener(DefaultSectionConfig.isNotConnected())
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering on destroy also covers updates that never reach a terminal status.
        updateManager.unregisterListener(this)
    }

    override fun onDetach() {
        // Removed before super.onDetach, mirroring the registration after super.onAttach.
        childFragmentManager.removeFragmentOnAttachListener(fragmentAttachListener)
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the tab from the bar's current selection rather than selectedTab, so tab changes
        // made after view creation are kept.
        outState.putInt(SAVED_LAST_TAB, getNestingLevel())
        savedNavViewY?.let { navViewY -> outState.putFloat(SAVED_NAV_VIEW_Y_POSITION, navViewY) }
    }

    override fun onStart() {
        super.onStart()

        // isPreTrialNag also shows the nag when it returns true, and in that case the FAB tutorial
        // is not enqueued on this start.
        val isNagVisible = isPreTrialNag()
        if (!isNagVisible) startFabTutorial()

        // Once the FAB is laid out, an expanded player sheet puts it straight at its off-bottom
        // position, where a full slide would leave it.
        binding.toggleTelvedex.doOnLayout {
            getPlayerFragment()?.let { playerFragment ->
                if (playerFragment.isSheetExpanded()) {
                    positionFab(FAB_POSITION_OFF_BOTTOM, offset = 1f, snapToPosition = true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // autoSave drives both the FAB icon (fabStateObserver) and the Explore refresh
        // (exploreRefreshObserver); fabHidden drives FAB visibility.
        liveDataManager.observe(
            appData.telvedexInteractor.autoSave,
            fabStateObserver
        )

        liveDataManager.observe(
            appData.fabHidden,
            fabVisibilityObserver
        )

        liveDataManager.observe(
            appData.telvedexInteractor.autoSave,
            exploreRefreshObserver
        )

        // Assigning selectedItemId below triggers BottomNavSelectionListener, which attaches the
        // tab fragment. getInitialTab never returns INVALID_TAB, so one branch always matches.
        selectedTab = getInitialTab()

        when (selectedTab) {
            TAB_FEED -> binding.navigationView.selectedItemId = R.id.main_menu_feed
            TAB_EXPLORE -> binding.navigationView.selectedItemId = R.id.main_menu_explore
            TAB_LIBRARY -> binding.navigationView.selectedItemId = R.id.main_menu_library
            TAB_ME -> binding.navigationView.selectedItemId = R.id.main_menu_me
        }

        // The click is ignored while the FAB is invisible or fading out at alpha 0, and offline it
        // only shows a snackbar in the coordinator.
        binding.toggleTelvedex.setOnClickListener { view ->
            // Toggling needs a connection
            if (DefaultSectionConfig.isConnected()) {
                // Check if the toggle is already hidden if so we don't do anything.
                if (view.alpha == 0f || view.visibility != View.VISIBLE)
                    return@setOnClickListener

                appData.telvedexInteractor.toggleAutoSave()
            } else {
                FeedbackHelper.showSnackbar(
                    binding.fragmentContainerCoordinator,
                    getString(R.string.error_offline_internet_required)
                )
            }
        }

        // Posting with zero delay runs after the current main-thread message, once view creation
        // has finished. Both posts share a delay, so the Telvedex fragment is added before the
        // player.
        Handler(Looper.getMainLooper()).postDelayed({
            ensureTelvedexFragment()
        }, DELAY_ENSURE_TELVEDEX_FRAGMENT)

        Handler(Looper.getMainLooper()).postDelayed({
            ensurePlayerFragment()
        }, DELAY_ENSURE_PLAYER_FRAGMENT)
    }

    /**
     * Adds the player only when no fragment has its tag, so after recreation the restored instance
     * is kept and no duplicate is added. commit is asynchronous, so getPlayerFragment can still
     * return null right after.
     */
    private fun ensurePlayerFragment() {
        if (getPlayerFragment() == null) {
            Log.d(TAG, "Player fragment is null")
            childFragmentManager.beginTransaction()
                .add(
                    binding.playerContainer.id, PlayerFragment.newInstance(),
                    PlayerFragment.TAG
                )
                .commit()
        }
    }

    /**
     * Same rule as ensurePlayerFragment: a restored Telvedex fragment is kept, and a new one
     * starts in EXPANDED panel mode.
     */
    private fun ensureTelvedexFragment() {
        if (getTelvedexFragment() == null) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.telvedexContainer.id,
                    TelvedexFragment.newInstance(TelvedexFragment.PanelMode.EXPANDED),
                    TelvedexFragment.TAG
                )
                .commit()
        }
    }

    /**
     * Checks the user state to verify if the pre-trial nag should show or not.
     *
     * @return True if the user is in the pre-trial state.
     */
    private fun isPreTrialNag(): Boolean = !DefaultSectionConfig.isNotConnected() &&
        when (subscriptionsManager.getState()) {
            // Only PRE_TRIAL_EXPIRING counts. Offline, the && short-circuits, so the subscription
            // state is not read and no nag is shown.
            SubscriptionState.PRE_TRIAL_EXPIRING -> {
                showNagScreen(NagTrigger.PRE_TRIAL_EXPIRING)

                true
            }
            else -> false
        }

    private fun startFabTutorial() {
        guideManager.enqueue { composer ->
            val pulseAnimatorFab: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.toggleTelvedex,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)
            ).apply {
                // Each pulse scales the FAB 1 → 1.1 → 1 over 2000 ms and repeats until cancelled.
                duration = 2000L
                repeatCount = ValueAnimator.INFINITE
            }

            // The arguments are the target capture from the tutorial view, the gate
            // canShowTelvedexFabGuide (search must not be visible), a block that fades the
            // tutorial view in and starts the pulse, and a block that hides it and stops the
            // pulse.
            composer.createFabGuide(
                { GuideTargetCapture.captureTargets(binding.toggleTelvedexTutorial) },
                this::canShowTelvedexFabGuide,
                {
                    binding.toggleTelvedexTutorial.animate()
                        .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                        .alpha(1f)
                        .start()
                    pulseAnimatorFab.start()
                },
                {
                    binding.toggleTelvedexTutorial.visibility = View.GONE
                    // Instead of cancelling at once, the listener cancels at the next repeat, so
                    // the FAB finishes its current pulse and stops at scale 1 rather than
                    // mid-growth.
                    pulseAnimatorFab.addRepeatCancelListener()
                }
            )
        }
    }

    private fun canShowTelvedexFabGuide(): Boolean = isSearchHidden()

    /** Cancels the animator when it repeats its animation cycle. */
    private fun ObjectAnimator.addRepeatCancelListener() = this.let {
        it.addListener(RepeatCancelListener(it))
    }

    /**
     * Offset 0 leaves the bar flush with the root bottom, and an offset equal to its height moves
     * it fully below. Each call records the resulting y for saved state.
     */
    private fun positionNavigationView(offset: Int) {
        val navigationViewY: Int = binding.root.bottom - binding.navigationView.height
        binding.navigationView.y = (navigationViewY + offset).toFloat()

        savedNavViewY = binding.navigationView.y
    }

    /**
     * Tells the outgoing tab it is hidden, runs the switch (its Boolean result is ignored), then
     * tells whatever currentFragment now is that it is visible. When the same tab is reselected,
     * both notifications go to one fragment.
     */
    private fun runWithFragmentLifecycle(toNotify: () -> Boolean) {
        currentFragment?.notifyHidden()

        toNotify()

        currentFragment?.notifyVisible()
    }

    /**
     * Does nothing when no y was saved, and skips a saved 0f.
     */
    private fun setupNavigationViewSlide() {
        savedNavViewY?.let { navViewY ->
            // If laid out
            if (ViewCompat.isLaidOut(binding.navigationView) && !binding.navigationView.isLayoutRequested) {
                if (savedNavViewY != 0f) {
                    binding.navigationView.y = navViewY
                }
            } else {
                // The y setter derives translation from the view's current top, which is only
                // meaningful after layout. So the restore waits for the first layout, and the
                // listener removes itself so later layouts do not reapply the old y.
                binding.navigationView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)

                            if (savedNavViewY != 0f) {
                                binding.navigationView.y = navViewY
                            }
                        }
                    })
            }
        }
    }

    private fun setNavigationMode(isOffline: Boolean) {
        if (isOffline) {
            // Offline: the FAB is shown and the library selected through the current listener,
            // which lets the library through in either mode. Afterwards only the library item
            // stays checkable, so other items cannot appear selected.
            onEnter()
            runWhenReady {
                binding.toggleTelvedex.show()
            }
            selectLibraryTab()

            val view = binding.navigationView
            for (i in 0 until view.menu.size()) {
                val item = view.menu.getItem(i)
                item.isCheckable = item.itemId == R.id.main_menu_library
            }

        } else {
            val view = binding.navigationView
            for (i in 0 until view.menu.size()) {
                val item = view.menu.getItem(i)
                item.isCheckable = true
            }
        }
        // Replaced on every mode change so the listener's isOffline matches the current
        // connectivity.
        binding.navigationView.setOnNavigationItemSelectedListener(BottomNavSelectionListener(isOffline))

        // Wait for layout to be complete before setting dimensions
        binding.root.post {
            if (binding.root.bottom > 0) {
                setPlayerContainerHeight(binding.root.bottom)
            }
        }
    }

    /**
     * Replaces the player view's layout params with full width and the given height; nothing
     * happens while the player fragment or its view is missing.
     */
    private fun setPlayerContainerHeight(height: Int) {
        val fragment: Fragment? = getPlayerFragment()
        fragment?.view?.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Reselecting this tab refreshes its view model, and the existing instance is then detached
     * and reattached. The first visit creates it. Each changeTo* method returns true.
     */
    private fun changeToDeprecatedLibraryFragment(): Boolean {
        val deprecatedLibraryFragment =
            findFragmentByTag(DeprecatedLibraryFragment.tag) as DeprecatedLibraryFragment?

        if (currentFragment == deprecatedLibraryFragment && deprecatedLibraryFragment != null) {
            deprecatedLibraryFragment.viewModel.refresh()
        }

        if (deprecatedLibraryFragment != null) {
            replaceCurrentFragment(deprecatedLibraryFragment)
        } else {
            showChildFragment(
                DeprecatedLibraryFragment.newInstance(),
                DeprecatedLibraryFragment.tag
            )
        }

        return true
    }

    private fun changeToMeFragment(): Boolean {
        val meFragment: MeHostFragment? = getMeHostFragment()

        if (meFragment != null) {
            replaceCurrentFragment(meFragment)
        } else {
            showChildFragment(MeHostFragment.newInstance(), MeHostFragment.getTagName())
        }
        return true
    }

    /**
     * Reselecting scrolls the library to the top, and the instance is still removed and
     * reattached.
     */
    private fun changeToLibraryFragment(): Boolean {
        val libraryFragment = getLibraryFragment()

        if (currentFragment == libraryFragment && libraryFragment != null) {
            libraryFragment.scrollToTop()
        }

        if (libraryFragment != null) {
            replaceCurrentFragment(libraryFragment)
        } else {
            showChildFragment(LibraryFragment.Companion.newInstance(), LibraryFragment.Companion.getFragmentName())
        }

        return true
    }

    /**
     * Reselecting refreshes the feed and returns early without reattaching, unlike the other tabs.
     */
    private fun changeToFeedFragment(): Boolean {
        val feedFragment: FeedFragment? = getFeedFragment()

        if (currentFragment == feedFragment && feedFragment != null) {
            feedFragment.viewModel?.refresh()

            return true
        }

        if (feedFragment != null) {
            replaceCurrentFragment(feedFragment)
        } else {
            showChildFragment(FeedFragment.newInstance(), FeedFragment.logTag)
        }

        return true
    }

    /**
     * An existing Explore refreshes its content every time it is shown, not only on reselect.
     */
    private fun changeToExploreFragment(): Boolean {
        val exploreFragment = getExploreFragment()

        // If the user is on the explore fragment and pressed the button we want to scroll to the top
        if (currentFragment == exploreFragment && exploreFragment != null) {
            exploreFragment.scrollToTopOrExpand()
        }

        if (exploreFragment != null) {
            exploreFragment.refreshContent()

            replaceCurrentFragment(exploreFragment)
        } else {
            showChildFragment(ExploreFragment.newInstance(), ExploreFragment.getTagName())
        }

        return true
    }

    /**
     * Used for new instances with an explicit tag, while replaceCurrentFragment reuses an existing
     * instance under its own tag. That tag is non-null there because those instances were found by
     * tag.
     */
    private fun showChildFragment(fragment: BaseFragment, tag: String) {
        if (currentFragment != null) {
            // Removal also happens when the same fragment is reselected; it is then attached
            // again.
            removeFragment(currentFragment!!)
        }

        currentFragment = fragment
        attachFragment(binding.fragmentContainer, fragment, tag, true)
    }

    private fun replaceCurrentFragment(newFragment: BaseFragment) {
        if (currentFragment != null) {
            removeFragment(currentFragment!!)
        }

        currentFragment = newFragment
        attachFragment(binding.fragmentContainer, newFragment, newFragment.tag!!, true)
    }

    private fun getExploreFragment(): ExploreFragment? =
        findFragmentByTag(ExploreFragment.getTagName()) as ExploreFragment?

    private fun getLibraryFragment(): LibraryFragment? =
        findFragmentByTag(LibraryFragment.Companion.getFragmentName()) as LibraryFragment?

    private fun getFeedFragment() = findFragmentByTag(FeedFragment.logTag) as FeedFragment?

    private fun getMeHostFragment(): MeHostFragment? =
        findFragmentByTag(MeHostFragment.getTagName()) as MeHostFragment?

    inner class BottomNavSelectionListener(private val isOffline: Boolean) : BottomNavigationView.OnNavigationItemSelectedListener {

        // Offline, only the library is allowed. Returning false leaves the previous item selected
        // and shows a snackbar instead.
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            val isLibraryRequested = item.itemId == R.id.main_menu_library

            if (isOffline && !isLibraryRequested) {
                FeedbackHelper.showSnackbar(
                    binding.fragmentContainer,
                    getString(R.string.error_offline_internet_required)
                )

                return false
            }

            onEnter()

            // The item is checked explicitly before the fragment switch.
            binding.navigationView.menu.findItem(item.itemId).isChecked = true

            when (item.itemId) {
                R.id.main_menu_explore -> runWithFragmentLifecycle(
                    this@MainFragment::changeToExploreFragment
                )

                R.id.main_menu_feed -> runWithFragmentLifecycle(this@MainFragment::changeToFeedFragment)

                R.id.main_menu_library -> {

                    // Navigation call depends on the feature toggle
                    runWithFragmentLifecycle(
                        if (featuresManager.getFeature("new-library-screen").isActive()) {
                            this@MainFragment::changeToLibraryFragment
                        } else {
                            this@MainFragment::changeToDeprecatedLibraryFragment
                        }
                    )
                }

                R.id.main_menu_me -> runWithFragmentLifecycle(this@MainFragment::changeToMeFragment)
            }

            // Unmatched item ids also return true, without switching fragments.
            return true
        }
    }

    private inner class FabStateObserver : Observer<Boolean?> {
        /**
         * true and false rotate the FAB between the close icon and the logo in opposite
         * directions; only false also refreshes Explore, and null does nothing.
         */
        override fun onChanged(isOpen: Boolean?) {
            if (isOpen == true) {
                ViewAnimations.rotateAndSwapIcon(
                    binding.toggleTelvedex,
                    resources.getInteger(R.integer.animation_duration).toLong(),
                    R.drawable.ic_fab_close,
                    R.drawable.ic_logo_colored_fab
                )
            } else if (isOpen == false) {
                ViewAnimations.rotateAndSwapIcon(
                    binding.toggleTelvedex,
                    resources.getInteger(R.integer.animation_duration).toLong(),
                    R.drawable.ic_logo_colored_fab,
                    R.drawable.ic_fab_close
                )

                refreshExploreIfNeeded()
            }
        }
    }

    private inner class FabVisibilityObserver : Observer<Boolean?> {
        /**
         * null counts as not hidden, so it shows the FAB and refreshes Explore.
         */
        override fun onChanged(isHidden: Boolean?) {
            if (isHidden == true) {
                binding.toggleTelvedex.hide()
            } else {
                binding.toggleTelvedex.show()

                refreshExploreIfNeeded()
            }
        }
    }

    /**
     * Cancels the target animator once it starts repeating.
     */
    private class RepeatCancelListener(private val target: ObjectAnimator) :
        Animator.AnimatorListener {
        /**
         * Cancelling at the repeat boundary stops the animator right after a full cycle.
         */
        override fun onAnimationRepeat(animator: Animator) {
            target.cancel()
        }

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }

    private inner class ExploreRefreshObserver : Observer<Boolean?> {
        /**
         * Refreshes only on false; true and null are ignored. FabStateObserver watches the same
         * autoSave data and also refreshes on false.
         */
        override fun onChanged(isExpanded: Boolean?) {
            if (isExpanded == false) {
                refreshExploreIfNeeded()
            }
        }
    }

    private inner class FragmentAttachListener : FragmentOnAttachListener {
        /**
         * Runs for every child attach, restored instances included; fragments of other types are
         * ignored.
         */
        override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
            if (fragment is TelvedexFragment) {
                fragment.setOffsetListener(this@MainFragment)
            } else if (fragment is PlayerFragment) {
                fragment.largePlayerListener = this@MainFragment
            }
        }
    }
}

/**
 * Tab values are written to saved state, so a restored bundle maps its number back through these;
 * INVALID_TAB means no tab.
 */
private const val INVALID_TAB = -1
private const val TAB_EXPLORE = 1
private const val TAB_FEED = 0
private const val TAB_LIBRARY = 2
private const val TAB_ME = 3
/**
 * Indexes into the positions list in positionFab, where index 0 is the nested entry.
 */
private const val FAB_POSITION_BASE = 1
private const val FAB_POSITION_OFF_BOTTOM = 2
private const val SAVED_LAST_TAB = "SAVED_LAST_TAB"
private const val SAVED_NAV_VIEW_Y_POSITION = "SAVED_NAV_VIEW_Y_POSITION"
/**
 * Delays in milliseconds for the two postDelayed calls in onViewCreated.
 */
private const val DELAY_ENSURE_TELVEDEX_FRAGMENT = 0L
private const val DELAY_ENSURE_PLAYER_FRAGMENT = 0L
