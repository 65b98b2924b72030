/*
 * Shows one release and keeps it current. onCreateView inflates the layout and sets the back and
 * download listeners. onViewCreated observes the interactor's release, loading, error and
 * offline-state streams, then asks the view model to load the release by id. bindRelease binds
 * each release that arrives: it fills the header, wires the like, share, play and menu actions,
 * hands the tracks to the view model, rebuilds the track list and asks for the release's offline
 * state. The like and download controls feed back through likeListener and offlineStateObserver.
 */
package com.telvedex.app.android.feature.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Release
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.core.framework.DiffableItem
import com.telvedex.app.android.core.framework.glide.GlideApp
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.setupMenuFromModel
import com.telvedex.app.android.databinding.PlaylistDetailBinding2
import com.telvedex.app.android.download.ui.DownloadState
import com.telvedex.app.android.extensions.setCheckedSilently
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.TelvedexListView
import com.telvedex.app.android.model.ModelAction
import com.telvedex.app.android.model.action.GeneralActions
import com.telvedex.app.android.model.action.playable.PlayableActions
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One release: cover, artist, play, like, share and download controls, its tracks and its
 * copyright lines. MainFragment opens it with [newInstance]; the view model loads the release by
 * the id in the arguments.
 *
 * fragment_release is bound by PlaylistDetailBinding2, whose fields take their names from
 * CollapsingToolbarBinding: cover is the release image, toolbarTitle the artist name, backdrop the
 * like button, coverImage the share button, actionButton the play button, enabledSwitch the
 * download toggle, progressBar the loading indicator, title the copyright and subtitle the P line.
 */
class ReleaseFragment : BaseFragment(), LibraryInteractor {

    @Inject
    lateinit var viewModel: ReleaseViewModel

    /**
     * Returned by getRepository, which LibraryInteractor requires of this fragment.
     */
    @Inject
    lateinit var deprecatedLibraryInteractor: LibraryRepository

    override val baseViewModel get() = viewModel

    override fun getRepository() = deprecatedLibraryInteractor

    override fun usesDaggerInjection() = true

    private lateinit var binding: PlaylistDetailBinding2

    /**
     * Empty when there are no arguments or no id; loadRelease then gets the empty id.
     */
    private val releaseId: String
        get() = arguments?.getString(ARGUMENT_RELEASE_ID).orEmpty()

    private val releaseObserver = Observer<Release?> { release ->
        // A reset posts null before the next release arrives; the last release stays on screen.
        if (release != null) {
            bindRelease(release)
        }
    }

    /**
     * A null value counts as not loading and hides the indicator.
     */
    private val loadingObserver = Observer<Boolean?> { loading ->
        binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    /**
     * A null message shows no snackbar.
     */
    private val errorObserver = Observer<String?> { message ->
        if (message != null) {
            FeedbackHelper.showSnackbar(binding.root, message)
        }
    }

    /**
     * The release is changed in place by a love, so the page shows its new state once the love is
     * done.
     */
    private val likeListener = object : ModelAction.Listener {
        override fun onActionPerformed(view: View?, action: ModelAction, model: DiffableItem) {
            // The cast holds because likeListener is passed only from the like button in
            // bindRelease, together with a Release.
            showLiked(model as Release)
        }
    }

    /**
     * A filled heart when the release is liked, an outline otherwise.
     */
    private fun showLiked(release: Release) =
        binding.backdrop.setImageResource(if (release.isLiked) R.drawable.ic_heart_full else R.drawable.ic_heart)

    /**
     * Checking the toggle downloads the shown release, unchecking removes its download.
     */
    private val downloadToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.getInteractor().release.value?.let { viewModel.toggleDownload(isChecked, it) }
    }

    /**
     * The toggle shows checked while the release is downloading or downloaded; any other state, or
     * null, unchecks it.
     */
    private val offlineStateObserver = Observer<DownloadState?> { state ->
        val available = state is DownloadState.Downloading || state is DownloadState.Downloaded
        binding.enabledSwitch.setCheckedSilently(available, downloadToggleListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_release, container, false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        // Pops back to this fragment's entry and includes it, so anything stacked above it goes
        // too.
        binding.toolbar.setNavigationOnClickListener { popBackStackTo(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE, false) }
        // Set here, before any state arrives, so a user toggle always reaches the listener; the
        // listener does nothing until a release has loaded.
        binding.enabledSwitch.setOnCheckedChangeListener(downloadToggleListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val interactor = viewModel.getInteractor()
        // Each release that is emitted runs bindRelease again, so a reload redraws the whole page.
        liveDataManager.observe(interactor.release, releaseObserver)
        liveDataManager.observe(interactor.loading, loadingObserver)
        liveDataManager.observe(interactor.errorMessage, errorObserver)
        liveDataManager.observe(interactor.offlineState, offlineStateObserver)

        // Called each time the view is created, so returning from the back stack loads the release
        // again.
        viewModel.loadRelease(releaseId)
    }

    private fun bindRelease(release: Release) {
        binding.collapsingToolbar.title = release.titleWithVersion
        binding.toolbarTitle.text = release.artistName
        GlideApp.with(binding.cover)
            .load(release.coverUrl)
            .placeholder(R.drawable.ic_album)
            .into(binding.cover)

        binding.title.text = release.copyright?.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.release_copyright, it) }.orEmpty()
        binding.subtitle.text = release.pLine?.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.release_pline, it) }.orEmpty()

        showLiked(release)
        // The click handlers are set anew on each bind, so they act on the release just bound.
        binding.backdrop.setOnClickListener {
            GeneralActions.LOVE_UNLOVE.call(it, release, this, likeListener, appData)
        }
        binding.coverImage.setImageResource(R.drawable.ic_share)
        binding.coverImage.setOnClickListener {
            GeneralActions.SHARE_ITEM.call(it, release, this, null, appData)
        }
        binding.actionButton.setOnClickListener {
            PlayableActions.INSTANCE.getSELECT_OR_PLAY_PLAYABLE_LIST().call(it, release, this, null, appData)
        }
        binding.toolbar.setupMenuFromModel(binding.appBar, release, viewModel.getActionDisplays(), this, appData)

        // setItems gets release.playableItems, while the list below shows release.tracks.
        viewModel.setItems(release.playableItems)
        bindTracks(release)

        // Runs in lifecycleScope, so the request is cancelled if the fragment is destroyed before
        // it finishes.
        lifecycleScope.launch {
            viewModel.getInteractor().requestOfflineState(release)
        }
    }

    /**
     * The tracks are listed in the layout's playlistContent container, which the binding has no
     * field for, as release rows (numbered, updated when an item changes or plays, and with their
     * download progress). A tap on a track plays it from this release.
     */
    private fun bindTracks(release: Release) {
        val container = binding.root.findViewById<LinearLayout>(R.id.playlistContent)
        // Cleared first, so a second bind replaces the list instead of adding another.
        container.removeAllViews()
        // The list shows release.tracks, or nothing when they are null, with the release as its
        // model. Before setup it is forced to the release item style; after setup its adapters are
        // attached and it is added to the container.
        TelvedexListView.build(
            contextHolder = this,
            viewModelGetter = this,
            appData = appData,
            models = release.tracks.orEmpty(),
            model = release,
            beforeSetup = { list, _, _ -> list.presentStyleOverride = PresentStyle.APP_RELEASE_ITEM },
            afterSetup = { list, _, _ ->
                list.attachAdapters(this, liveDataManager, true, true, true, true)
                container.addView(list)
            }
        )
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed: if the base class does not handle it, the fragment pops itself
        // just as the navigation icon does.
        if (!super.onBackPressed()) {
            popBackStackTo(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE, false)
        }
        return true
    }

    companion object {
        private const val ARGUMENT_RELEASE_ID = "ARGUMENT_RELEASE_ID"
        /**
         * The class's simple name serves both as the fragment tag and as the name of the entry
         * that popBackStackTo pops.
         */
        private val TAG: String = ReleaseFragment::class.java.simpleName

        fun newInstance(releaseId: String) = ReleaseFragment().apply {
            arguments = Bundle().apply { putString(ARGUMENT_RELEASE_ID, releaseId) }
        }

        fun getTag(): String = TAG
    }
}
