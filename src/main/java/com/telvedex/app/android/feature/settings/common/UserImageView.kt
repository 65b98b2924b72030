/*
 * Shows a user's avatar as a bound image or as uppercase initials sized to fit the view. Assigning
 * user calls updateBinding, which gives the data binding a ViewModel with a 200×200 image URI, the
 * initials and whether to show them. A text watcher then refits the initials whenever their text
 * changes.
 */
package com.telvedex.app.android.feature.settings.common

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.telvedex.app.android.R
import com.telvedex.app.android.api.v1.model.User
import com.telvedex.app.android.core.util.DisplayUtils
import kotlin.properties.Delegates
import com.telvedex.app.android.core.framework.binding.ViewDataBindingDelegateFactory.createViewDataBindingDelegate as viewInflateBinding
import com.telvedex.app.android.databinding.UserImageItemBinding as ComponentUserImageBinding
import com.telvedex.app.android.feature.me.domain.ImageUriUtilsKt.formatImageUri
import java.util.Locale
import kotlin.math.min

class UserImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ComponentUserImageBinding by viewInflateBinding<ComponentUserImageBinding>(R.layout.component_user_image)

    /**
     * Setting null leaves the current binding as it is, because updateBinding only acts on a
     * non-null user.
     */
    var user: User? by Delegates.observable<User?>(null) { _, _, user -> updateBinding(user) }

    init {
        // Layout editor previews get a placeholder image and initials without needing any user.
        if (isInEditMode) {
            binding.imageView.setImageResource(R.drawable.img_user_profile)
            binding.initialsText.text = "CC"
        }
    }

    // Scales the text so it fills the view, using its bounds measured at 10sp.
    private fun TextView.fitInitialsText() {
        // Empty text has no bounds to measure, so sizing is skipped.
        if (text.isEmpty()) {
            return
        }

        val currentPaint = paint
        // For a 180px-wide view, padding is 100, so the text is fitted into a box 80px wide.
        val padding: Int = ((right - left).toFloat() / 1.8f).toInt()
        val viewRect = Rect(left, top, right - padding, bottom - padding)
        val textRect = Rect()
        val minimumTextSize = DisplayUtils.INSTANCE.spToPx(context, 10f)

        currentPaint.textSize = minimumTextSize.toFloat()
        currentPaint.getTextBounds(text.toString(), 0, text.length, textRect)

        textRect.offset(0, Math.abs(textRect.top))

        // The text is measured at the 10sp size, so each ratio scales 10 by how many times the
        // text fits the box. Taking the smaller ratio keeps both width and height inside it.
        val widthRatio: Float = viewRect.width() * 10f / textRect.width()
        val heightRatio: Float = viewRect.height() * 10f / textRect.height()
        var scaledTextSize: Float = min(widthRatio, heightRatio)

        scaledTextSize -= 5f

        setTextSize(scaledTextSize)
        requestLayout()
    }

    /**
     * Null or empty yields an empty string; otherwise the first character, uppercased in the
     * default locale.
     */
    private fun String?.toInitialsCase(): String = if (isNullOrEmpty()) "" else first().toString().uppercase(Locale.getDefault())

    /**
     * A first name "anna" with a null last name gives "A".
     */
    private fun User.initialsOf() = "${firstName.toInitialsCase()}${lastName.toInitialsCase()}"

    private fun updateBinding(user: User?) {
        if (user != null) {
            // Initials are shown only when the user has no image URL.
            val isThumbImage = user.imageUrl.isNullOrEmpty()
            binding.user =
                ViewModel(
                    imageUrl = formatImageUri(user, 200, 200),
                    fullNameInitials = user.initialsOf(),
                    userInitialsVisible = isThumbImage
                )

            binding.initialsText.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    binding.initialsText.fitInitialsText()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
        }
    }

    data class ViewModel(val imageUrl: String = "", val fullNameInitials: String = "", val userInitialsVisible: Boolean = false)
}
