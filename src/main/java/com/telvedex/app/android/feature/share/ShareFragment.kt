/*
 * Shows an overlay that previews one shareable item and offers two actions, posting it to the feed
 * or sharing a link. Three view model live data values drive the screen: shareable fills the
 * title, subtitle, cover and explicit tag and picks light or dark styling, loadingState shows or
 * hides a progress indicator, and result either closes the overlay or shows an error. Closing goes
 * through navigateBack, which only has an effect under a MainFragment parent. The binding is
 * created in onCreateView and must exist before onViewCreated registers observers and sizes the
 * cover.
 */
package com.telvedex.app.android.feature.share

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.api.v1.model.Track
import com.telvedex.app.android.common.context.ContextHelper
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.util.DeviceInfo
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.view.helpers.FeedbackHelper
import com.telvedex.app.android.core.framework.view.helpers.ViewTreeObserverCompat
import com.telvedex.app.android.core.framework.view.helpers.updateLayoutParams
import com.telvedex.app.android.databinding.ShareBinding as FragmentShareBinding
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.BaseItemPresentStyle
import com.telvedex.app.android.model.Shareable
import javax.inject.Inject

class ShareFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentShareBinding
    /**
     * Holds the views that get this fragment as their click listener in onCreateView, so onDestroy
     * can detach them again.
     */
    private lateinit var clickableViews: List<View>

    @Inject
    lateinit var viewModel: ShareViewModel
    override val baseViewModel get() = viewModel
    override val fragmentView: View?
        get() = null

    /**
     * With any parent other than a MainFragment, or none, this does nothing and the overlay stays
     * open.
     */
    private fun navigateBack() {
        val parent = parentFragment
        if (parent is MainFragment) {
            parent.onOverlayClosed()
        }
    }

    private fun applyLightTheme() {
        context?.also {
            binding.shareItemTextContainer.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
        }
        (binding.shareItemTextContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 is ConstraintLayout's UNSET value, so this clears the constraint that placed the
            // text container below the cover.
            topToBottom = -1
        }
        // The layout params are changed in place, which does not trigger a new layout pass by
        // itself.
        binding.shareItemTextContainer.requestLayout()
        // The setTextAppearance overload without a context exists only from API 23, so older
        // devices use the deprecated overload.
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.M)) {
            binding.itemTitle.setTextAppearance(R.style.TextAppearance_Feed_Title_Light)
            binding.itemDescription.setTextAppearance(R.style.TextAppearance_Feed_Description_Light)
        } else {
            @Suppress("DEPRECATION")
            binding.itemTitle.setTextAppearance(context, R.style.TextAppearance_Feed_Title_Light)
            @Suppress("DEPRECATION")
            binding.itemDescription.setTextAppearance(context, R.style.TextAppearance_Feed_Description_Light)
        }
    }

    private fun applyDarkTheme() {
        context?.also {
            binding.shareItemTextContainer.setBackgroundColor(ContextCompat.getColor(it, R.color.white))
        }
        (binding.shareItemTextContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Dark styling anchors the text container below the cover, which the light styling
            // removes.
            topToBottom = binding.shareItemCover.id
        }
        binding.shareItemTextContainer.requestLayout()
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.M)) {
            binding.itemTitle.setTextAppearance(R.style.TextAppearance_Feed_Title_Dark)
            binding.itemDescription.setTextAppearance(R.style.TextAppearance_Feed_Description_Dark)
        } else {
            @Suppress("DEPRECATION")
            binding.itemTitle.setTextAppearance(context, R.style.TextAppearance_Feed_Title_Dark)
            @Suppress("DEPRECATION")
            binding.itemDescription.setTextAppearance(context, R.style.TextAppearance_Feed_Description_Dark)
        }
    }

    /**
     * Returns true in every case: when the base class does not consume the back press, the overlay
     * closes instead.
     */
    override fun onBackPressed(): Boolean {
        val handled = super.onBackPressed()
        if (handled) {
            return true
        }
        if (!handled) {
            navigateBack()
        }
        return true
    }

    override fun onClick(view: View?) {
        // Taps on the toolbar, the scroll area or the item view close the overlay, so only the two
        // share buttons keep it open.
        when (view) {
            binding.toolbar,
            binding.scrollableContent,
            binding.itemView,
            -> navigateBack()

            binding.shareToFeed -> {
                // Both callbacks show the same snackbar. A null message shows nothing, and then
                // nothing closes the overlay from here.
                viewModel.share(
                    {
                        // The snackbar runs for 2750 ms, and both its action and its onDelay
                        // handler call navigateBack.
                        ContextHelper.ifContextAvailable(context) { ctx ->
                            it?.also { msg ->
                                FeedbackHelper.showSnackbarWithAction(
                                    view = binding.itemView,
                                    message = msg,
                                    duration = 2750,
                                    actionText = ctx.getString(R.string.general_action_done),
                                    actionClickHandler = { navigateBack() },
                                    onDelay = { navigateBack() }
                                )
                            }
                        }
                    },
                    {
                        ContextHelper.ifContextAvailable(context) { ctx ->
                            it?.also { msg ->
                                FeedbackHelper.showSnackbarWithAction(
                                    view = binding.itemView,
                                    message = msg,
                                    duration = 2750,
                                    actionText = ctx.getString(R.string.general_action_done),
                                    actionClickHandler = { navigateBack() },
                                    onDelay = { navigateBack() }
                                )
                            }
                        }
                    }
                )
            }

            binding.shareLink -> {
                // Does nothing when no shareable is loaded. On success the item goes to
                // deepLinkingManager with the current activity, and on failure a non-null message
                // is shown.
                viewModel.shareable.value?.also {
                    viewModel.shareItem(
                        it,
                        {
                            activity?.also { activity ->
                                deepLinkingManager.share(it, activity)
                            }
                        },
                        {
                            it?.also { message ->
                                FeedbackHelper.showSnackbar(binding.itemView, message)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun usesDaggerInjection(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentShareBinding.inflate(inflater, container, false).apply {
            toolbar.apply {
                // The navigation icon is wrapped with DrawableCompat and assigned back so the
                // colorAccent tint also applies on older platform versions.
                val primaryColor = DeviceInfo.getThemeAttributeValue(toolbar.context, R.attr.colorAccent)
                navigationIcon?.also {
                    val drawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(drawable, primaryColor)
                    navigationIcon = drawable
                }
                setNavigationOnClickListener { navigateBack() }
            }

            clickableViews = listOf(
                shareToFeed,
                shareLink,
                toolbar,
                scrollableContent,
                itemView
            ).onEach {
                // One listener serves all five views. onClick tells them apart by identity against
                // the binding fields.
                it.setOnClickListener(this@ShareFragment)
            }
        }

        return binding.root
    }

    /**
     * A null value clears the text and the cover. Otherwise the title, subtitle and drawable
     * arrive asynchronously from their own sources, and requireContext throws if the fragment is
     * no longer attached.
     */
    private val shareableObserver = object : Observer<Shareable?> {
        override fun onChanged(value: Shareable?) {
            if (value == null) {
                binding.itemTitle.text = ""
                binding.itemDescription.text = ""
                binding.shareItemCover.setImageDrawable(null)
            } else {
                value.getDisplayTitle(requireContext()).observeEventForever { title, _ ->
                    binding.itemTitle.text = title ?: ""
                }
                value.getDisplaySubtitle(requireContext()).observeEventForever { subtitle, _ ->
                    binding.itemDescription.text = subtitle ?: ""
                }
                value.getDisplayDrawable(requireContext(), BaseItemPresentStyle.APP_ACTION).observeEventForever { drawable, _ ->
                    binding.shareItemCover.setImageDrawable(drawable)
                }
                // The explicit tag is visible only for a Track whose isExplicit is true.
                binding.explicitTag.visibility = if (value is Track && value.isExplicit) View.VISIBLE else View.GONE
                // A Telvedex gets the light styling with a transparent text background; every
                // other item gets the dark styling on white.
                if (value is Telvedex) {
                    applyLightTheme()
                } else {
                    applyDarkTheme()
                }
            }
        }
    }

    /**
     * Both null and false hide the progress indicator.
     */
    private inner class ProgressObserver : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            binding.shareProgress.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * SUCCESS and CANCELLED close the overlay, and ERROR shows a generic error snackbar while
     * keeping it open.
     */
    private inner class StatusObserver : Observer<ShareResult?> {
        override fun onChanged(value: ShareResult?) {
            value?.also {
                when (it) {
                    ShareResult.SUCCESS -> {
                        navigateBack()
                    }

                    ShareResult.ERROR -> {
                        FeedbackHelper.showSnackbar(binding.itemView, getString(R.string.error_general))
                    }

                    ShareResult.CANCELLED -> {
                        navigateBack()
                    }

                    else -> {
                        // Ignore
                    }
                }
                // Resetting the result to null stops the same result from being handled again if
                // it is delivered a second time. The null that this assignment delivers back to
                // the observer is skipped by value?.also.
                viewModel.result.value = null
            }
        }
    }

    /**
     * These fields are initialized at construction, in declaration order, so they exist before
     * onViewCreated registers them.
     */
    private val progressObserver: Observer<Boolean?> = ProgressObserver()
    private val statusObserver: Observer<ShareResult?> = StatusObserver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers touch binding, so they are registered only after onCreateView has created
        // it.
        liveDataManager.observe(viewModel.shareable, shareableObserver)
        liveDataManager.observe(viewModel.loadingState, progressObserver)
        liveDataManager.observe(viewModel.result, statusObserver)

        // Keep the cover square once the content root has been measured
        val rootView = binding.contentRoot
        // One nonzero dimension is enough. The cover's height is then set to its own measured
        // width: a cover measured at 360 px wide becomes 360 px tall.
        if (rootView.measuredWidth > 0 || rootView.measuredHeight > 0) {
            binding.shareItemCover.updateLayoutParams {
                it.height = binding.shareItemCover.measuredWidth
            }
            binding.shareItemCover.requestLayout()
        } else {
            // Before the first measurement the sizes are still 0, so the same resize waits for a
            // global layout pass.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (rootView.measuredWidth > 0 || rootView.measuredHeight > 0) {
                        // The listener is removed before resizing so it runs once. Otherwise the
                        // requestLayout below would keep triggering it.
                        ViewTreeObserverCompat.removeGlobalLayoutListener(rootView.viewTreeObserver, this)
                        binding.shareItemCover.updateLayoutParams {
                            it.height = binding.shareItemCover.measuredWidth
                        }
                        binding.shareItemCover.requestLayout()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // Detaches the click listeners so the views no longer call back into this fragment.
        clickableViews.onEach {
            it.setOnClickListener(null)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the class's simple name, "ShareFragment".
         */
        val TAG: String = ShareFragment::class.java.simpleName
    }
}
