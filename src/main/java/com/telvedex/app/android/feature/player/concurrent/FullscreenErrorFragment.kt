/*
 * Shows a full-screen error with an optional title and message, taken from its arguments, and a
 * retry button. Both retry and an unhandled back press call onFullscreenErrorClosed on the parent,
 * which must be a MainFragment. The root swallows every touch, so views underneath cannot be used
 * while the error is shown.
 */
package com.telvedex.app.android.feature.player.concurrent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.databinding.FullscreenErrorBinding
import com.telvedex.app.android.feature.main.MainFragment

class FullscreenErrorFragment : BaseFragment() {
    override fun onBackPressed(): Boolean {
        // Defers to the base handling first; only when that declines is the parent told the error
        // was closed, and true is returned so the back press is always consumed.
        val handled = super.onBackPressed()
        if (handled) return handled
        if (!handled) {
            (parentFragment as MainFragment).onFullscreenErrorClosed()
        }
        return true
    }

    /**
     * Must be assigned before baseViewModel is read, or the lateinit access throws.
     */
    lateinit var viewModel: FullscreenErrorViewModel

    private lateinit var binding: FullscreenErrorBinding

    companion object {

        private val TAG: String = FullscreenErrorFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * The argument keys here must match the ones read back in onCreateView.
         */
        fun newInstance(title: String, subtitle: String): FullscreenErrorFragment {
            return FullscreenErrorFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_TITLE", title)
                    putString("ARG_SUBTITLE", subtitle)
                }
            }
        }
    }

    override val baseViewModel: FullscreenErrorViewModel
        get() {
            return viewModel
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FullscreenErrorBinding.inflate(inflater, container, false)
        binding.retryButton.setOnClickListener {
            (parentFragment as MainFragment).onFullscreenErrorClosed()
        }
        binding.root.setOnTouchListener(TouchConsumer)
        binding.title.text = arguments?.getString("ARG_TITLE")
        binding.message.text = arguments?.getString("ARG_SUBTITLE")
        // A null or empty argument hides its view, e.g. newInstance("Error", "") keeps the title
        // and hides the message.
        arguments?.getString("ARG_TITLE")
            .let {
                if (it.isNullOrEmpty()) {
                    binding.title.visibility = View.GONE
                }
            }
        arguments?.getString("ARG_SUBTITLE")
            .let {
                if (it.isNullOrEmpty()) {
                    binding.message.visibility = View.GONE
                }
            }
        return binding.root
    }

    override val fragmentView: View?
        get() = null

    override fun usesDaggerInjection(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
