/*
 * A full-screen dialog fragment showing a title and subtitle from a DismissibleParcel passed in
 * its arguments. The parcel also supplies the style and receives a dismiss callback. That callback
 * runs the listener given to show and then closes the dialog. The listener is reset to a no-op
 * when the view is destroyed.
 */
package com.telvedex.app.android.core.framework.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.lifecycle.BaseDialogFragment
import com.telvedex.app.android.databinding.TitleSubtitleBinding as FragmentMessageDialogBinding
class FullscreenMessageDialogFragment : BaseDialogFragment() {

	private lateinit var binding: FragmentMessageDialogBinding
	/**
	 * requireArguments throws if the fragment was created without newInstance.
	 */
	private val viewModel: DismissibleParcel by lazy {
		@Suppress("DEPRECATION")
		requireArguments()["ARG_VIEW_MODEL"] as DismissibleParcel
	}

	private var onDismiss : () -> Unit = {}

	companion object FragmentFactory {
		private val TAG = FullscreenMessageDialogFragment::class.java.simpleName

		fun newInstance(viewModel: DismissibleParcel): FullscreenMessageDialogFragment =
			FullscreenMessageDialogFragment().apply {
				arguments = Bundle().also {
					it.putParcelable("ARG_VIEW_MODEL", viewModel)
				}
			}
	}
	fun show(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
		show(fragmentManager, TAG)
		// The listener is assigned after show, but the dismiss callback reads the property only
		// when invoked.
		this.onDismiss = onDismiss
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style must be set in onCreate, before the dialog is created.
		setStyle(STYLE_NORMAL, viewModel.third)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate<FragmentMessageDialogBinding>(inflater, R.layout.fragment_message_dialog, container, false)
			.also {
				it.setItem(viewModel)
			}

		viewModel.dismissCallback = {
			onDismiss.invoke()
			dialog?.dismiss()
		}
		return binding.root
	}

	override fun onDestroyView() {
		// After the view is gone, a later dismiss callback runs a no-op instead of the stale
		// listener.
		onDismiss = {}
		super.onDestroyView()
	}
}
