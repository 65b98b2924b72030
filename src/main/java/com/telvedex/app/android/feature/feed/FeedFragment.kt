/*
 * Shows a paginated feed in a RecyclerView and shows a fullscreen guide dialog once content
 * arrives. onAttach builds the guide manager, onCreateView inflates the binding and sets up the
 * list, and onViewCreated creates the pagination controller, observes the pager's LiveData,
 * attaches the controller to that pager and starts a refresh. ContentObserver pushes each
 * successful result into the list and clears the view model's loading state. In onDestroy the
 * pager reached through feedInteractor is detached and reset. Library calls delegate to
 * LibraryInteractorDefaults, which is passed this fragment.
 */
package com.telvedex.app.android.feature.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.api.v1.model.enums.PresentStyle
import com.telvedex.app.android.api.v1.model.enums.UserLike
import com.telvedex.app.android.core.framework.DiffableItem as ComparableModel
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingLinearLayoutManager
import com.telvedex.app.android.core.framework.dialog.DismissibleParcel
import com.telvedex.app.android.core.framework.dialog.FullscreenMessageDialogFragment
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.list.ConfigurableListAdapter
import com.telvedex.app.android.databinding.FeedBinding as FragmentFeedBinding
import com.telvedex.app.android.feature.feed.controller.FeedController
import com.telvedex.app.android.feature.guide.ContextualGuideManager
import com.telvedex.app.android.feature.library.domain.LibraryInteractor
import com.telvedex.app.android.feature.library.domain.LibraryRepository
import com.telvedex.app.android.feature.telvedex_list_view.PaginationController
import com.telvedex.app.android.model.PaginatedContent
import com.telvedex.app.android.network.call.Resource
import com.telvedex.app.android.network.call.Status

class FeedFragment : BaseFragment(), LibraryInteractor {

    /**
     * Must be assigned before onDestroy runs, because onDestroy reads its pager.
     */
    lateinit var feedInteractor: FeedController

    private lateinit var binding: FragmentFeedBinding

    private lateinit var paginatedLoadingLogic: PaginationController

    /**
     * Must be assigned before onCreateView, since the binding and onViewCreated both read it.
     */
    lateinit var viewModel: FeedViewModel

    lateinit var deprecatedLibraryInteractor: LibraryRepository

    private lateinit var guideManager: ContextualGuideManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initGuideManager()
    }

    private fun initGuideManager() {
        // Built in onAttach so the guide is attached to the fragment's lifecycle and child
        // fragment manager before any view exists.
        guideManager = ContextualGuideManager(this.appData).apply {
            attach(lifecycle, childFragmentManager, object : ContextualGuideManager.GuideCallbacks {
                override fun onHide() {
                    // Releases the touch lock set in onShow so the activity accepts input again.
                    baseActivity.touchLocked = false
                }

                override fun onShow() {
                    baseActivity.touchLocked = true
                }
            })
        }
    }

    

    /**
     * Passes this fragment to the shared default, which gets the repository through getRepository.
     */
    override fun callGetLibrary(ignoreCache: Boolean) {
        LibraryInteractor.LibraryInteractorDefaults.callGetLibrary(this, ignoreCache)
    }

    override fun updateUserLikeFor(reason: String, baseItem: BaseItem, newUserLike: UserLike) =
        LibraryInteractor.LibraryInteractorDefaults.updateUserLikeFor(this, reason, baseItem, newUserLike)

    override fun addItem(item: BaseItem) {
        LibraryInteractor.LibraryInteractorDefaults.addItem(this, item)
    }

    override fun getItemsFlow() = LibraryInteractor.LibraryInteractorDefaults.getItemsFlow(this)

    private inner class ContentObserver : Observer<Resource<PaginatedContent>?> {
        override fun onChanged(resource: Resource<PaginatedContent>?) {

            // Any other status is ignored, so the list keeps its previous items.
            if (resource?.status == Status.SUCCESS) {
                val paginatedContent = resource?.data

                // Null data or null items become an empty list, which clears the feed.
                val items =  paginatedContent?.items.orEmpty()

                // Each item is cast to the diffable type; an item that is not one throws
                // ClassCastException.
                binding.feed.items = items.map { it as ComparableModel }

                // Only when the loading flag is true: page goes back to 0 and the flag is cleared,
                // so later emissions leave the page alone.
                if (viewModel.isLoading.value == true) {
                    viewModel.page.value = 0
                    viewModel.isLoading.value = false
                }

                // Runs after every successful emission, not just the first.
                showContextualGuide()
            }
        }
    }

    private fun showContextualGuide() {
        guideManager.enqueue {
            guideManager.createFeedGuide {
                val dialogFragment = FullscreenMessageDialogFragment.newInstance(DismissibleParcel(R.string.telvedex_contextual_welcome_first_feed_message, R.string.telvedex_contextual_welcome_first_playlist_dismiss, R.style.Theme_App_Dialog_FullscreenMessage))
                // The tag handed in by createFeedGuide is used as the dialog's fragment tag.
                dialogFragment.show(childFragmentManager, it);
            }
        }
    }

    /**
     * One observer instance, so registering it again uses the same object.
     */
    private val contentObserver = ContentObserver()

    override fun getRepository(): LibraryRepository {
        return deprecatedLibraryInteractor
    }

    override val baseViewModel: FeedViewModel
        get() = viewModel


    override fun usesDaggerInjection(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)

        // The adapter receives the fragment as a third argument, which gives it access to the
        // library operations.
        binding.feed.adapter = ConfigurableListAdapter(binding.feed, appData, this)
        binding.feed.presentStyleOverride = PresentStyle.STANDARDFEED
        binding.feed.layoutManager = NotifyingLinearLayoutManager(context, RecyclerView.VERTICAL)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list view is detached before reset so the pager no longer points at the destroyed
        // list.
        feedInteractor.pager.attachListView(null)
        feedInteractor.pager.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The creation callback ignores both of its arguments.
        paginatedLoadingLogic = binding.feed.createLoadingState(this, liveDataManager) { _, _ -> }

        paginatedLoadingLogic.pageSize = 10

        // Observed through liveDataManager rather than directly with the view lifecycle.
        viewModel.interactor.pager.liveData.let {
                liveDataManager.observe(it, contentObserver)
        }

        viewModel.interactor.pager.attachListView(paginatedLoadingLogic)

        binding.feed.attachAdapters(this, liveDataManager, false, false, true, false)

        // The spinner shows at once; a swipe calls loadFeed, while the first load uses refresh
        // below.
        binding.feedRefresh.isRefreshing = true
        binding.feedRefresh.setOnRefreshListener {
            viewModel.loadFeed()
        }

        viewModel.refresh()
    }

    companion object {
        private val TAG = FeedFragment::class.java.simpleName

        val logTag: String
            get() = TAG

        fun newInstance(): FeedFragment {
            val args = Bundle()

            val fragment = FeedFragment()
            // Arguments are an empty bundle.
            fragment.setArguments(args)
            return fragment
        }
    }
}
