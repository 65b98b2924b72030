/*
 * Shows the artist onboarding screen from a data-binding layout tied to ArtistOnboardingViewModel,
 * with a three-column grid of artists. The list gets its layout manager and an empty adapter when
 * the view is created. scrollToItem later searches that adapter for a result's id. The companion's
 * @JvmStatic helpers are static from Java. flipPage moves a ViewFlipper between pages with
 * directional slide animations. setButtonVisibility shows or hides a button, either at once or
 * with a 200 ms scale animation.
 */
package com.telvedex.app.android.feature.onboard.artist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ViewFlipper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.BaseItem
import com.telvedex.app.android.result.ItemResult
import com.telvedex.app.android.core.framework.binding.FragmentBindingFactory
import com.telvedex.app.android.core.framework.binding.recyclerview.SimpleListAdapter as MultiTypeDataBindingAdapter
import com.telvedex.app.android.core.framework.binding.recyclerview.NotifyingGridLayoutManager
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.list.item.ListItem
import com.telvedex.app.android.databinding.ArtistOnboardingBindingBase as FragmentArtistOnboardingBinding
import javax.inject.Inject

class ArtistOnboardingFragment : BaseFragment() {
    @Inject internal lateinit var viewModel: ArtistOnboardingViewModel
    private val binding by FragmentBindingFactory.createFragmentBinding<FragmentArtistOnboardingBinding>(R.layout.fragment_artist_onboarding)

    override val baseViewModel: ArtistOnboardingViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout's binding expressions read their state from this view model.
        binding.setViewModel(baseViewModel)
        setupArtistsList()

        return binding.root
    }

    override fun usesDaggerInjection(): Boolean = true

    private fun setupArtistsList() {
        // The grid has 3 spans per row, scrolls vertically and is not reversed.
        binding.artistsList.layoutManager = NotifyingGridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        binding.artistsList.adapter = MultiTypeDataBindingAdapter()
    }

    fun scrollToItem(item: ItemResult) {
        // Posting defers the lookup to the view's message queue, so it runs after the current work
        // such as a pending adapter update.
        binding.artistsList.post {
            val layoutManager = binding.artistsList.layoutManager as NotifyingGridLayoutManager
            val adapter = binding.artistsList.adapter as MultiTypeDataBindingAdapter
            // Only ListItem rows are checked, and they are matched by the id of their BaseItem
            // model. The cast throws if a ListItem's model is not a BaseItem.
            val itemIndex = adapter.indexOfFirst { (it is ListItem && (it.itemHost.itemMeta.model as BaseItem).id == item.model.id) }
            // When no row matches, the list stays where it is.
            if (itemIndex != -1) {
                layoutManager.scrollToPosition(itemIndex)
            }
        }
    }

    companion object {
        @JvmStatic
        fun flipPage(viewFlipper: ViewFlipper, next: Boolean) {
            // With 3 children: on page 0 with next true, child 1 slides in from the right. On page
            // 2, the previous page slides in from the left whatever next is. On page 1, or on page
            // 0 with next false, nothing changes.
            when {
                next && viewFlipper.isFirstPage() -> {
                    viewFlipper.inAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.enter_right)
                    viewFlipper.outAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.exit_left)
                    viewFlipper.showNext()
                }
                viewFlipper.isLastPage() -> {
                    viewFlipper.inAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.enter_left)
                    viewFlipper.outAnimation = AnimationUtils.loadAnimation(viewFlipper.context, R.anim.exit_right)
                    viewFlipper.showPrevious()
                }
            }
        }

        private fun ViewFlipper.isFirstPage() = displayedChild == 0
        private fun ViewFlipper.isLastPage() = displayedChild == childCount - 1

        @JvmStatic
        fun setButtonVisibility(button: Button, visible: Boolean, immediate: Boolean) {
            when {
                // It acts only when the requested visibility differs from the current one, so
                // repeated calls do not restart an animation.
                visible && !button.isVisible -> {
                    button.visibility = View.VISIBLE
                    // An immediate show resets the scale to 1 in case an earlier animateOut left
                    // the button at 0.
                    if (!immediate) animateIn(button) else {
                        button.scaleX = 1f
                        button.scaleY = 1f
                    }
                }
                (!visible && button.isVisible) -> if (!immediate) animateOut(button) else button.visibility = View.GONE
                else -> {}
            }
        }

        /**
         * Starting from scale 0 makes the button grow from nothing to full size.
         */
        private fun animateIn(button: Button) {
            button.apply {
                scaleY = 0f
                scaleX = 0f
            }.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        }

        /**
         * After shrinking, the end action sets GONE so the button no longer takes layout space.
         */
        private fun animateOut(button: Button) {
            button.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(200)
                .withEndAction { button.visibility = View.GONE }
                .start()
        }
    }
}
