/*
 * Shows a full-screen translucent dialog whose guide view draws highlighted areas, an arrow and
 * text from configuration objects read from the fragment arguments. onCreateView passes those
 * configs to the view, and onViewCreated then installs a touch listener on the dialog window. A
 * touch inside a highlight rectangle is forwarded to the touch target, which defaults to the host
 * activity, and a release there dismisses the dialog. Any other touch is consumed and dismisses
 * it. The lambda given to show runs from onDismiss.
 */
package com.telvedex.app.android.feature.guide

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.serialization.BitmapHolder
import com.telvedex.app.android.core.framework.serialization.RectFHolder
import com.telvedex.app.android.databinding.ContextualGuideBinding

class ContextualGuideDialogFragment : DialogFragment() {

    private lateinit var binding: ContextualGuideBinding

    /**
     * Stays null until setupHighlights runs; while it is null, isTouchInsideHighlight returns
     * false, so every touch dismisses.
     */
    private var highlights: List<Pair<BitmapHolder, RectFHolder>>? = null

    private val guideType: GuideTargetSpec by lazy {
        requireArguments().get("ARG_GUIDE_TYPE") as GuideTargetSpec
    }

    private val arrowConfig: ArrowConfig by lazy {
        requireArguments().get("ARG_ARROW_CONFIG") as ArrowConfig
    }

    private val textConfig: TextConfig by lazy {
        requireArguments().get("ARG_ARROW_ENDING_POINT") as TextConfig
    }

    private val acceptAllEvents: Boolean by lazy {
        requireArguments().get("ARG_ACCEPT_ALL_EVENTS") as Boolean
    }

    /**
     * Holds an Activity, a BottomSheetDialog or null; any other type makes dispatchTouchToTarget
     * throw. onAttach fills it only when it is unset, and onDetach clears it.
     */
    private var touchTarget: Any? = null

    private var onDismissCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_Translucent_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contextual_guide, container, false)

        setupHighlights()
        setupArrow()
        setupText()

        return binding.root
    }

    private fun setupArrow() {
        binding.contextualGuideView.setupArrow(arrowConfig)
    }

    private fun setupHighlights() {
        highlights = guideType.getTargets()
        binding.contextualGuideView.setHighlightType(guideType)
    }

    private fun setupText() {
        binding.contextualGuideView.setupText(textConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTouchListener()
    }

    private fun setupTouchListener() {
        requireDialog().window?.decorView?.setOnTouchListener { _, event ->
            if (isTouchInsideHighlight(event)) {
                // Forward events inside the highlight area to touchTarget
                if (acceptAllEvents || event.action != MotionEvent.ACTION_MOVE) {
                    // ACTION_MOVE is forwarded only when acceptAllEvents is true; down, up and
                    // other actions are always forwarded.
                    dispatchTouchToTarget(event)
                }
                // The release is forwarded before dismissing, so a tap completes on the target
                // before the guide closes.
                if (event.action == MotionEvent.ACTION_UP) {
                    dismiss()
                }
                // Returning false leaves the event unconsumed.
                false // don't consume the event
            } else {
                // Consume and dismiss outside touches
                dismiss()
                true
            }
        }
    }

    private fun dispatchTouchToTarget(event: MotionEvent) {
        // A null target drops the event without error.
        when (val target = touchTarget) {
            null -> {}
            is Activity -> target.dispatchTouchEvent(event)
            is BottomSheetDialog -> target.dispatchTouchEvent(event)
            else -> error("Unsupported touch target ${target::class.java.simpleName}")
        }
    }

    private fun isTouchInsideHighlight(event: MotionEvent): Boolean {
        // The hit test uses rawX and rawY, which are screen coordinates. For example, a rect of
        // (0,0,100,100) contains a touch at raw (50,50) whatever the window's offset is.
        return highlights?.any { pair ->
            val rect = pair.second.rectF
            rect.contains(event.rawX, event.rawY)
        } ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target set through setTouchTarget before attaching is kept, not overwritten.
        if (touchTarget == null) {
            touchTarget = activity
        }
    }

    override fun onDetach() {
        touchTarget = null
        super.onDetach()
    }

    fun show(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
        super.show(fragmentManager, TAG)
        // This field is not saved, so a fragment recreated by the system falls back to the no-op
        // default.
        this.onDismissCallback = onDismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    /**
     * Call before showing to replace the default activity target.
     */
    fun setTouchTarget(target: Any?) {
        touchTarget = target
    }

    companion object {
        private val TAG = ContextualGuideDialogFragment::class.java.simpleName
    }
}
