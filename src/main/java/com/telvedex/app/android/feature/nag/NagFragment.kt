/*
 * Offers a subscription and drives its payment. onViewCreated wires the buttons, observes the view
 * model's loading, products, error and verification events, and then asks for the products. The
 * first product fills the price text and enables the subscribe button. subscribe hands that
 * product to startPayment, and a verification event refreshes the user before the fragment closes
 * itself through MainFragment and shows the subscribed screen. Closing, whether by button or by
 * back, always goes through MainFragment.onNagClosed.
 */
package com.telvedex.app.android.feature.nag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.adyen.checkout.ui.CheckoutSetupParameters
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.lifecycle.BaseFragment
import com.telvedex.app.android.databinding.NagBinding
import com.telvedex.app.android.feature.main.MainFragment
import com.telvedex.app.android.model.adyen.AdyenPaymentProduct
import javax.inject.Inject

/**
 * The subscribe (nag) screen, shown by MainFragment for a [NagTrigger]. It offers the first payment
 * product and starts an Adyen payment session for it; only a verified payment leads on to the
 * subscribed screen. "Not now" and back close it.
 */
class NagFragment : BaseFragment() {
    private lateinit var binding: NagBinding

    @Inject
    internal lateinit var viewModel: NagViewModel

    /**
     * Null until products arrive, or when the list is empty; it gates both the subscribe button
     * and subscribe().
     */
    private var product: AdyenPaymentProduct? = null

    override val baseViewModel: NagViewModel
        get() = viewModel

    override fun usesDaggerInjection() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = NagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.isEnabled = false
        binding.actionButton.setOnClickListener { subscribe() }
        binding.secondaryButton.setOnClickListener { close() }
        viewModel.loading.observeEvent(viewLifecycleOwner) { loading, _ ->
            binding.progressBar.isVisible = loading == true
            // The button is enabled only when no load runs and a product is held; a null loading
            // value counts as not loading.
            binding.actionButton.isEnabled = loading != true && product != null
        }
        viewModel.productsLiveData.observeEvent(viewLifecycleOwner) { products, _ ->
            // The first product is the one offered; an empty list leaves the button disabled.
            product = products?.firstOrNull()
            binding.subtitleText.text = product?.let { getString(R.string.nag_product_price, it.price, it.currency) }
            binding.actionButton.isEnabled = product != null
        }
        // A null message falls back to the general error text.
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) { message, _ ->
            binding.statusText.text = message ?: getString(R.string.error_general_description)
        }
        viewModel.verificationResult.observeEvent(viewLifecycleOwner) { _, _ ->
            // A verified payment refreshes the user, whose new subscription state opens the
            // subscribed screen.
            viewModel.refreshUser({ showSubscribed() }, null)
        }
        viewModel.loadProducts()
    }

    /**
     * Starts a payment session for the offered product. The session goes to the Adyen checkout,
     * which alone can complete a payment.
     */
    private fun subscribe() {
        val selected = product ?: return
        val context = requireContext()
        viewModel.startPayment(selected, CheckoutSetupParameters(context.packageName + "://checkout", ""))
    }

    private fun showSubscribed() {
        // The parent is read first; when it is not a MainFragment, both close and the subscribed
        // screen do nothing.
        val mainFragment = parentFragment as? MainFragment
        close()
        mainFragment?.showSubscribedScreen(false)
    }

    private fun close() {
        (parentFragment as? MainFragment)?.onNagClosed()
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed: the base class handles it first, and the nag is closed only if
        // the base class does not handle it.
        if (!super.onBackPressed()) close()
        return true
    }

    companion object {
        private const val triggerKey = "trigger"

        fun getTag(): String = NagFragment::class.java.simpleName

        /**
         * The trigger is kept in the arguments, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(entryPoint: NagTrigger): NagFragment {
            val fragment = NagFragment()
            fragment.arguments = Bundle().apply { putSerializable(triggerKey, entryPoint) }
            return fragment
        }
    }
}
