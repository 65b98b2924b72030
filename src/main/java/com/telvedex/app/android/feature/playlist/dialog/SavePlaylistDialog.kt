/*
 * Builds a dialog with one title field and save and cancel buttons, checking the text as it is
 * typed and again on save. createContentView inflates the binding, sets up the cover background,
 * attaches the text listener, and fills in the initial text only after that. It then wires the
 * buttons. The save callback receives the entered text and the dialog, after which the dialog
 * dismisses itself. When onCancel is given, it also decides whether the cancel button appears at
 * all.
 */
package com.telvedex.app.android.feature.playlist.dialog

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.text.InputType
import android.view.View
import com.telvedex.app.android.R
import com.telvedex.app.android.core.framework.FragmentContextHolder
import com.telvedex.app.android.core.framework.dialog.BaseDialog
import com.telvedex.app.android.core.util.GlideImageLoader
import com.telvedex.app.android.core.util.KeyboardUtils
import com.telvedex.app.android.core.util.DeviceInfo as ThemeUtils
import com.telvedex.app.android.core.util.ViewAnimations
import com.telvedex.app.android.databinding.AlertSaveBinding as DialogAlertSaveBinding
class SavePlaylistDialog(
    contextHolder: FragmentContextHolder,
    private val input: String,
    private val title: String = contextHolder.getAppContext().getString(R.string.general_save),
    private val hint: CharSequence? = null,
    val onSaveClicked: (String, SavePlaylistDialog) -> Unit,
    val onCancel: ((SavePlaylistDialog) -> Unit)? = null,
    private val coverUrl: String? = null
) : BaseDialog(contextHolder) {

    /**
     * Assigned only in createContentView, so validateInput and the listeners must not run before
     * the content view exists.
     */
    private lateinit var binding: DialogAlertSaveBinding

    override fun createContentView(): View {
        binding = DialogAlertSaveBinding.inflate(inflater, null, false)
        binding.input.setHint(hint)
        binding.input.setDefaultColor(R.color.white)
        binding.input.applyInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.save.text = title

        // A null or empty cover URL falls back to the bundled playlist cover. Otherwise the loaded
        // drawable replaces the background image when it arrives.
        if (coverUrl.isNullOrEmpty()) {
            window?.setBackgroundDrawable(context.getDrawable(R.color.transparent))
            binding.imageBackground.setImageDrawable(context.getDrawable(R.drawable.ic_playlist_cover_large))
        } else {
            // This callback can fire after the view is built, so the window background is made
            // transparent here as well.
            GlideImageLoader.loadUrlDrawable(context, coverUrl).observeEventForever { drawable, _ ->
                window?.setBackgroundDrawable(context.getDrawable(R.color.transparent))
                binding.imageBackground.setImageDrawable(drawable)
            }
        }

        // The save ripple starts tinted with the disabled-transparency accent. Only the valid
        // branch of the text listener switches it to the full accent.
        val saveButtonBackground = ((binding.save.background)) as RippleDrawable
        saveButtonBackground.setColor(
            ColorStateList.valueOf(
                ThemeUtils.getThemeAttributeValue(context, R.attr.colorAccentDisabledTransparency)
            )
        )

        binding.input.setTextChangedListener {
            // Length is checked before blankness, so an over-long title shows its error. A blank
            // title only fades the save button to 20% opacity over 350 ms and disables it, with no
            // message.
            when {
                TitleValidator.INSTANCE.isTooLong(binding.input.text) -> {
                    ViewAnimations.fadeToNoCallback(binding.save, 0.2f, 350)
                    binding.input.setError(context.resources.getString(R.string.playlist_dialog_save_requirement_too_long))
                    binding.save.isEnabled = false
                }
                TitleValidator.INSTANCE.isBlank(binding.input.text) -> {
                    ViewAnimations.fadeToNoCallback(binding.save, 0.2f, 350)
                    binding.save.isEnabled = false
                }
                else -> {
                    saveButtonBackground.setColor(
                        ColorStateList.valueOf(
                            ThemeUtils.getThemeAttributeValue(context, R.attr.colorAccent)
                        )
                    )
                    // Valid text brings the button back to full opacity, clears any error and
                    // re-enables saving.
                    ViewAnimations.fadeToNoCallback(binding.save, 1f, 350)
                    binding.input.hideError()
                    if (!binding.save.isEnabled) binding.save.isEnabled = true
                }
            }
        }

        // Set after the listener is attached.
        binding.input.setText(input)

        binding.cancel.apply {
            setOnClickListener {
                onCancel?.invoke(this@SavePlaylistDialog)
                dismiss()
            }
            // Without an onCancel callback, the cancel button and its matching spacer are removed
            // from the layout.
            visibility = if (onCancel != null) View.VISIBLE else View.GONE
        }

        binding.space.visibility = binding.cancel.visibility

        binding.save.apply {
            setOnClickListener {
                // A click runs the checks again. An invalid title shows its error and leaves the
                // dialog open, so onSaveClicked only ever sees a valid title.
                if (validateInput()) {
                    onSaveClicked.invoke(binding.input.text, this@SavePlaylistDialog)
                    dismiss()
                }
            }
        }

        // The no-argument Handler posts to the creating thread's looper, and the input asks for
        // focus 500 ms later rather than at once.
        Handler().postDelayed({
            binding.input.requestInputFocus()
        }, 500)

        // Runs on every dismissal, whether from save, cancel or elsewhere, so the keyboard does
        // not outlive the dialog.
        setOnDismissListener {
            KeyboardUtils.hideKeyboardFromView(binding.input)
        }

        return binding.root
    }

    // Shows the validation result on the input and reports whether the title can be saved.
    private fun validateInput(): Boolean {
        // Unlike the live listener, a blank title here gets its own "empty" requirement message.
        // Too long still takes priority.
        val errorMessage = when {
            TitleValidator.INSTANCE.isTooLong(binding.input.text) -> {
                context.resources.getString(R.string.playlist_dialog_save_requirement_too_long)
            }
            TitleValidator.INSTANCE.isBlank(binding.input.text) -> {
                context.resources.getString(R.string.playlist_dialog_save_requirement_empty)
            }
            else -> null
        }
        return if (errorMessage != null) {
            binding.save.isEnabled = false
            binding.input.setError(errorMessage)
            false
        } else {
            // Passing input re-enables the button and marks the field as successful.
            binding.save.isEnabled = true
            binding.input.showSuccessState()
            true
        }
    }
}
