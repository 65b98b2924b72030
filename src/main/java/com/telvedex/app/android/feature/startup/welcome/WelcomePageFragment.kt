/*
 * Shows one welcome page made of a title and a subtitle, both given as string resource IDs.
 * newInstance stores the two IDs in the fragment's arguments. onCreateView inflates the page
 * layout through data binding and writes both strings into its two text views. The IDs are read
 * lazily from the arguments the first time onCreateView uses them.
 */
package com.telvedex.app.android.feature.startup.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.core.framework.lifecycle.DefaultViewModel
import com.telvedex.app.android.databinding.DualTextBinding

class WelcomePageFragment : BaseFragment() {
    private lateinit var binding: DualTextBinding
    /**
     * The lookup runs on first use; requireArguments throws if no arguments were set, and the cast
     * fails if the key is absent.
     */
    private val titleRes by lazy { requireArguments().get(ARG_TITLE) as Int }
    private val subTitleRes by lazy { requireArguments().get(ARG_SUB_TITLE) as Int }

    private val viewModel by viewModel()

    override val baseViewModel get() = viewModel

    /**
     * Returns null; this fragment builds its view in onCreateView instead.
     */
    override val fragmentView: View? get() {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false flag leaves attaching the root to the fragment system, which adds the view
        // returned below.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_welcome_page,
            container,
            false
        )

        binding.firstText.text = getString(titleRes)
        binding.secondText.text = getString(subTitleRes)

        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUB_TITLE = "ARG_SUB_TITLE"

        /**
         * Use this instead of the constructor so that both argument keys are present before the
         * view is created.
         */
        fun newInstance(
            @StringRes titleRes: Int,
            @StringRes subTitleRes: Int
        ) = WelcomePageFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to titleRes,
                ARG_SUB_TITLE to subTitleRes
            )
        }
    }
}
