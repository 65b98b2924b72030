/*
 * Shows the screen that confirms a subscription. Its subheader text and image depend on a
 * "restored" flag that newInstance stores in the fragment arguments. The button and the back press
 * both call navigateToMain, which hands control back to the parent fragment. The fragment must
 * therefore be added as a child of a MainFragment.
 */
package com.telvedex.app.android.feature.nag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.databinding.FragmentSubscribedBinding
import com.telvedex.app.android.feature.main.MainFragment
import javax.inject.Inject

class SubscribedFragment : BaseFragment() {
    private lateinit var binding: FragmentSubscribedBinding

    @Inject
    internal lateinit var viewModel: SubscribedViewModel

    override val baseViewModel: SubscribedViewModel
        get() = viewModel

    override fun usesDaggerInjection() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubscribedBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key counts as not restored, because `== true` treats a null result
        // as false.
        binding.subscribedSubheader.text = getString(
            if (arguments?.getBoolean(restoredKey) == true) R.string.subscribed_subheader_restored else R.string.subscribed_subheader
        )
        // The same flag picks the image. Without an attached context, context?.let yields null and
        // no drawable is loaded.
        binding.image.setImageDrawable(
            if (arguments?.getBoolean(restoredKey) == true) context?.let { ContextCompat.getDrawable(it, R.drawable.img_subscribed_restore) }
            else context?.let { ContextCompat.getDrawable(it, R.drawable.img_subscribed) }
        )
        binding.button.setOnClickListener {
            navigateToMain()
        }
    }

    override fun onBackPressed(): Boolean {
        // This always reports the press as consumed. When the base class does not handle it, the
        // screen closes through the parent.
        if (!super.onBackPressed()) navigateToMain()
        return true
    }

    fun isFullScreen(): Boolean = true

    /**
     * The cast throws unless the parent fragment is a MainFragment.
     */
    private fun navigateToMain() {
        (parentFragment as MainFragment).onSubscribedClosed()
    }


    companion object {
        fun getTag(): String = SubscribedFragment::class.java.simpleName

        val restoredKey: String = "restored"

        /**
         * The flag goes into the arguments Bundle rather than a constructor, so the framework
         * keeps it when it recreates the fragment.
         */
        fun newInstance(restored: Boolean): SubscribedFragment {
            val args = Bundle()
            args.putBoolean(restoredKey, restored)
            val fragment = SubscribedFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
