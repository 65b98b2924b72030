/*
 * Shows a search box above a results list, both tied to an injected view model: each text edit
 * calls submitQuery, scrolling can trigger paging, and each resume asks for a silent refresh.
 * Title, hint, back-button image and list styling come from SearchFragmentArguments, which
 * newInstance puts in the bundle. The keyboard is hidden when the user starts dragging the list
 * and when the fragment stops.
 */
package com.telvedex.app.android.feature.search.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.EndlessScrollListener
import com.telvedex.app.android.core.framework.binding.createFragmentBinding
import com.telvedex.app.android.core.framework.binding.recyclerview.GroupedColorAdapter
import com.telvedex.app.android.core.framework.binding.recyclerview.MultiTypeBindingAdapter
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.helpers.setupTracking
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule
import com.telvedex.app.android.core.util.KeyboardUtils
import com.telvedex.app.android.databinding.SearchSectionsBinding as FragmentSearchSectionsBinding
import javax.inject.Inject

class SearchSectionsFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModel: SearchSectionsViewModel

    @Inject
    internal lateinit var trackers: TrackingModule

    private val binding by createFragmentBinding<FragmentSearchSectionsBinding>(R.layout.fragment_search_sections)

    /**
     * Reads and casts the bundle on every access and throws when the fragment was not created with
     * ARG_FRAGMENT, as newInstance does.
     */
    private val fragmentArguments: SearchFragmentArguments
        get() = requireArguments().get(ARG_FRAGMENT) as SearchFragmentArguments

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The return value is ignored; the view returned at the end comes from the binding
        // delegate.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.viewModel = baseViewModel

        setupResultsList()

        binding.searchText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every change, including one that empties the box; submitQuery takes
                // no text, so the query is not passed from here.
                baseViewModel.submitQuery()
            }
        })


        // Copies the getter result into a local so the bundle is read and cast once instead of
        // three times.
        val fragmentArguments = fragmentArguments
        binding.searchText.hint = fragmentArguments.hint
        binding.titleSearch.text = fragmentArguments.title
        binding.backButton.setImageResource(fragmentArguments.backgroundImageId)

        return binding.root
    }


    override fun usesDaggerInjection() = true

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, not only the first, so the view model is asked
        // to refresh each time the screen comes back.
        baseViewModel.silentRefresh()
    }

    override fun onStop() {
        // Hides the keyboard before super.onStop while the fragment is still added, since
        // hideKeyboard does nothing once isAdded is false.
        hideKeyboard()
        super.onStop()
    }

    override val baseViewModel: SearchSectionsViewModel
        get() = viewModel

    private fun setupResultsList() {
        binding.resultsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With no context attached the adapter is set to null.
        binding.resultsList.adapter = context?.let { it.createAdapter() }
        binding.resultsList.setupTracking(trackers)
        // The paging listener is attached only for paginated view models and receives canLoadMore
        // and loadMore as function references.
        if (baseViewModel.isPaginated) {
            binding.resultsList.addOnScrollListener(EndlessScrollListener(
                baseViewModel::canLoadMore,
                baseViewModel::loadMore, 0, 4, null
            ))
        }
        // Added for every list, paginated or not, so starting a drag always dismisses the
        // keyboard.
        binding.resultsList.addOnScrollListener(ScrollListener())
    }

    fun hideKeyboard() {
        // The isAdded guard keeps calls made while the fragment is detached from touching the
        // binding.
        if (isAdded) {
            KeyboardUtils.hideKeyboardFromView(binding.searchText)
        }
    }

    fun showKeyboard() {
        if (isAdded) {
            KeyboardUtils.showKeyboard(binding.searchText)
        }
    }

    /**
     * Sections get a grouped color adapter built from grey_active and white unless the arguments
     * disable section backgrounds; in that case a plain list adapter is used.
     */
    private fun Context.createAdapter(): MultiTypeBindingAdapter =
        if (!fragmentArguments.isDisableSectionsBackground) {
            GroupedColorAdapter(ContextCompat.getColor(this, R.color.grey_active), Color.WHITE)
        } else {
            SimpleListAdapter()
        }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reacts only when a user drag begins, not to the settling phase of flings or
            // programmatic scrolls.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
            }
        }
    }


    companion object {

        private const val ARG_FRAGMENT = "ARG_FRAGMENT"

        fun getClassName(): String = SearchSectionsFragment::class.java.name

        /**
         * Storing the arguments in the bundle lets them survive fragment re-creation; bundleOf
         * throws unless SearchFragmentArguments is a type it accepts, such as Parcelable or
         * Serializable.
         */
        fun newInstance(fragmentArguments: SearchFragmentArguments): SearchSectionsFragment =
            SearchSectionsFragment().apply {
                arguments = bundleOf(ARG_FRAGMENT to fragmentArguments)
            }

    }
}
