/*
 * A compound input field that inflates an EditText, an underline, an error label, a password eye
 * and a clear icon, and drives their state through short animations. setError fades the error
 * label in and turns the underline red, while hideError and showSuccessState fade it out, clear
 * its text once the fade ends, and turn the underline grey or green. The running error fade is
 * kept in errorAlphaAnimator so that each new fade or setError stops the previous one first.
 * inputType remembers the last raw type applied, and the eye click uses it to switch between
 * hidden and visible password.
 */
package com.telvedex.app.android.core.framework.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.transition.TransitionManager
import com.telvedex.app.android.R
import com.telvedex.app.android.core.util.BuildVersions
import com.telvedex.app.android.core.util.KeyboardUtils

/**
 * Input field that, when an error is set, is underlined in red and shows the error message.
 */
class ErrorEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var root: ConstraintLayout
    private lateinit var input: EditText
    private lateinit var dividerLine: View
    private lateinit var errorView: TextView
    private lateinit var eyeIcon: ImageView
    private lateinit var clearIcon: ImageView
    /**
     * These colours are resolved once in initialize; setDefaultColor later overwrites
     * darkGreyColor and defaultColor.
     */
    private var darkGreyColor = 0
    private var errorRedColor = 0
    private var successGreenColor = 0
    private var defaultColor = 0
    /**
     * selectionPosition and lastText are read and written only by the watchers added in
     * setTextChangedListener.
     */
    private var selectionPosition = 0
    private var lastText = ""
    /**
     * Raw type last given to applyInputType, without the category flag. Its starting value is not
     * the password variation, so the first eye click hides the text.
     */
    private var inputType : Int? = InputType.TYPE_CLASS_TEXT
    /**
     * The error fade in progress, if any, held so that a later call can stop it.
     */
    private var errorAlphaAnimator: ValueAnimator? = null

    init {
        initialize(attrs)
    }

    /**
     * The fade starts from the label's current alpha, so an interrupted fade carries on from where
     * it stopped. For example, a label fading out at 0.4 that gets setError animates from 0.4 up
     * to 1.
     */
    private fun animateErrorAlpha(alpha: Float, onEnd: (() -> Unit)? = null) {
        cancelErrorAlphaAnimation()
        val animator: ValueAnimator = ValueAnimator.ofFloat(errorView.alpha, alpha)
        errorAlphaAnimator = animator
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            errorView.alpha = value
        }
        animator.addListener(AlphaAnimationEndListener(onEnd))
        animator.duration = 500
        animator.start()
    }

    /**
     * Listeners are removed before cancel because Animator.cancel also fires onAnimationEnd.
     * Without this, a cancelled fade-out's callback would blank the text that setError has just
     * written.
     */
    private fun cancelErrorAlphaAnimation() {
        errorAlphaAnimator?.let {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }
        errorAlphaAnimator = null
    }

    /**
     * The animation always starts from defaultColor, not from the current underline colour, so a
     * change from red back to grey is a jump rather than a fade. These animators are not kept, so
     * calls that overlap run side by side.
     */
    private fun animateBackgroundColor(color: Int, onEnd: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofArgb(defaultColor, color)
        animator.addUpdateListener {
            val value = ColorDrawable(it.animatedValue as Int)
            dividerLine.background = value
        }
        animator.addListener(ColorAnimationEndListener(onEnd))
        animator.duration = 500
        animator.start()
    }

    private fun initialize(attrs: AttributeSet?) {
        // The getColor overload that takes a theme needs API 23; older versions use the deprecated
        // single-argument form.
        if (BuildVersions.isSdkAtLeast(Build.VERSION_CODES.M)) {
            darkGreyColor = context.resources.getColor(R.color.dark_grey, context.theme)
            errorRedColor = context.resources.getColor(R.color.error_red, context.theme)
            successGreenColor = context.resources.getColor(R.color.success_green, context.theme)
        } else {
            darkGreyColor = context.resources.getColor(R.color.dark_grey)
            errorRedColor = context.resources.getColor(R.color.error_red)
            successGreenColor = context.resources.getColor(R.color.success_green)
        }
        defaultColor = darkGreyColor
        // The layout is inflated into this frame, so every findViewById below must come after it.
        View.inflate(context, R.layout.component_edittext_error, this)
        root = findViewById(R.id.item_view)
        input = root.findViewById(R.id.input)
        dividerLine = root.findViewById(R.id.line)
        errorView = root.findViewById(R.id.error)
        eyeIcon = root.findViewById(R.id.eye)
        clearIcon = root.findViewById(R.id.clearIcon)
        input.setTypeface(null, Typeface.ITALIC)
        // Paints the underline with the default colour from the start.
        animateBackgroundColor(defaultColor)

        eyeIcon.setOnClickListener {
            // Any type other than the hidden-password variation, including the initial text class
            // and the visible password, switches to hidden. applyInputType with its default TEXT
            // category also adds the text class and no-suggestions flags.
            if (inputType != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                applyInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                eyeIcon.setImageResource(R.drawable.ic_eye)
            } else {
                applyInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                eyeIcon.setImageResource(R.drawable.ic_eye_off)
            }
        }

        clearIcon.setOnClickListener {
            // Clearing the text runs any registered text watchers before the error is hidden.
            input.text.clear()
            hideError()
        }

        if (attrs != null) {
            // Attributes are read by their position in the styleable; index 1 is not read here.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.ErrorEditText)
            // index 0: hint text
            setHint(attributes.getText(0))

            // index 2: whether the clear icon is shown
            val shouldShowClear = attributes.getBoolean(2, false)
            clearIcon.visibility = if (shouldShowClear) VISIBLE else GONE

            // The TypedArray is returned to the pool once both values are read.
            attributes.recycle()
        }

    }

    /**
     * Each call adds another watcher, and all of them share lastText and selectionPosition. When
     * the text differs from lastText, the listener runs and the text is remembered. When the same
     * text is written again, the cursor is put back at its last position instead. getSelectionEnd
     * returns -1 when there is no selection, hence the clamp to 0.
     */
    fun setTextChangedListener(listener: (Editable?) -> Unit) {
        input.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() != lastText) {
                    listener.invoke(s)
                    lastText = s.toString()
                } else {
                    Selection.setSelection(s, selectionPosition)
                }
                selectionPosition = Selection.getSelectionEnd(s).coerceAtLeast(0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })
    }

    // The forms add their own watchers under these names, beside the binding's one above, which
    // keeps lastText to itself.
    fun doAfterTextChanged(listener: (Editable?) -> Unit) { input.doAfterTextChanged(listener) }

    fun addTextChangedCallback(listener: (Editable?) -> Unit) = doAfterTextChanged(listener)

    fun addAfterTextChangedListener(listener: (Editable?) -> Unit) = doAfterTextChanged(listener)

    fun clearError() = hideError()

    fun resetError() = hideError()

    /**
     * Goes through the string-resource form of setError.
     */
    fun showRequiredError() = setError(R.string.error_field_required)

    /**
     * The label is faded only if it is visible at all, and its text is cleared only after the fade
     * ends, so the message stays readable while it fades. The underline goes to darkGreyColor,
     * which setDefaultColor may have replaced.
     */
    fun hideError() {
        if (errorView.alpha != 0.0f) {
            animateErrorAlpha(0.0f, onEnd = { errorView.text = "" })
        }
        animateBackgroundColor(darkGreyColor)
    }

    /**
     * Same as hideError, except that the underline ends green.
     */
    fun showSuccessState() {
        if (errorView.alpha != 0.0f) {
            animateErrorAlpha(0.0f, onEnd = { errorView.text = "" })
        }
        animateBackgroundColor(successGreenColor)
    }

    val text: String
        get() = input.text.toString()

    fun setGravity(gravity: Int) {
        input.gravity = gravity
    }

    /**
     * Focus is requested before the keyboard is shown, so the keyboard opens for this input.
     */
    fun requestInputFocus() {
        input.requestFocus()
        KeyboardUtils.showKeyboard(input)
    }

    @JvmOverloads
    fun applyInputType(type: Int?, inputTypeCategory: InputTypeCategory = InputTypeCategory.TEXT) {
        // The raw type is stored before the category flag is added, so the eye toggle and the
        // password check compare only the variation.
        inputType = type

        // Replaces the italic face set in initialize.
        input.typeface = Typeface.SANS_SERIF

        // A null type becomes 0, so NUMBER alone gives the plain number class. A password
        // variation with TEXT becomes text class plus password variation plus no-suggestions,
        // while NONE leaves the bare variation.
        var resolvedType = type ?: DEFAULT_INPUT_TYPE
        inputTypeCategory.flag?.let { resolvedType = resolvedType or it }

        input.inputType = resolvedType

        // Only the exact hidden-password variation is masked and shows the eye. This is the only
        // place in the class that sets the eye's visibility.
        if (type == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            input.transformationMethod = PasswordTransformationMethod.getInstance()
            eyeIcon.visibility = VISIBLE
        } else {
            input.transformationMethod = null
        }

    }

    /**
     * color is a colour resource id. It also becomes the underline's default and grey colour, and
     * the input gets the header style, that colour for text and hint, and centred gravity.
     */
    fun setDefaultColor(color: Int) {
        if ( BuildVersions.isSdkAtLeast( Build.VERSION_CODES.M ) ) {
            darkGreyColor = context.resources.getColor( color, context.theme )
            // The appearance is applied before setTextColor so the chosen colour is not replaced
            // by the style's.
            input.setTextAppearance(R.style.Widget_App_TextView_Header)
            input.setTextColor( resources.getColor( color, context.theme ) )
            input.setHintTextColor( resources.getColor( color, context.theme ) )
        } else {
            input.setTextColor( resources.getColor( color ) )
            darkGreyColor = context.resources.getColor( color )
            input.setTextAppearance(context.applicationContext, R.style.Widget_App_TextView_Header)
            input.setHintTextColor( resources.getColor( color ) )
        }
        input.gravity = Gravity.CENTER
        // The underline is not repainted here; the new colour shows from the next colour
        // animation.
        defaultColor = darkGreyColor
    }

    fun setError(message: String?) {
        // If the label is fully shown, only the text is swapped, with a delayed transition on root
        // to animate the layout change, and the underline is left as it is. Otherwise, including a
        // label half-way through a fade-out, the text is set, faded in from its current alpha, and
        // the underline turns red.
        cancelErrorAlphaAnimation()
        if (errorView.alpha == 1f) {
            TransitionManager.beginDelayedTransition(root)
            errorView.text = message
        } else {
            errorView.text = message
            animateErrorAlpha(1.0f)
            animateBackgroundColor(errorRedColor)
        }
    }

    /**
     * Same flow as the String overload, with the message looked up from resources.
     */
    fun setError(@StringRes messageResource: Int) {
        cancelErrorAlphaAnimation()
        if (errorView.alpha == 1f) {
            TransitionManager.beginDelayedTransition(root)
            errorView.text = context.getString(messageResource)
        } else {
            errorView.text = context.getString(messageResource)
            animateErrorAlpha(1.0f)
            animateBackgroundColor(errorRedColor)
        }
    }

    /**
     * A null or empty hint leaves the existing hint in place.
     */
    fun setHint( hint: CharSequence? ) {
        hint?.let {
            if (hint.isNotEmpty()) {
                input.hint = hint
            }
        }
    }

    fun setImeOptions(options: Int) {
        input.imeOptions = options
    }

    fun setInputTypeface( typeface: Typeface ) {
        input.typeface = typeface
    }

    fun setOnEditorActionListener(listener: (view: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        // The listener is attached to the inner EditText, not to this frame.
        input.setOnEditorActionListener(FunctionEditorActionListener(listener))
    }

    fun setOnFocusChangeListenerr(listener: (v: View, hasFocus: Boolean) -> Unit) {
        // The view passed to the listener is the inner EditText.
        input.onFocusChangeListener = FocusChangeAdapter(listener)
    }

    fun setText(text: String?) {
        // Replaces the whole content in the existing Editable, with null becoming empty; text
        // watchers run as for typed input.
        input.text.replace(0, input.text.length, text ?: "")
    }

    /**
     * flag is ORed into the resolved type by applyInputType; NONE adds nothing.
     */
    enum class InputTypeCategory(val flag: Int?) {
        TEXT(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS),
        NUMBER(InputType.TYPE_CLASS_NUMBER),
        NONE(null)
    }

    private companion object {
        /**
         * No class or variation bits; used when applyInputType receives a null type.
         */
        private const val DEFAULT_INPUT_TYPE = 0
    }
}
