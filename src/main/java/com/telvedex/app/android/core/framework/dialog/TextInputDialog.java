/*
 * Dialog that asks for one line of text, checks it against TitleValidator and reports the outcome
 * through a Result that callers read from the dismiss callback. createContentView inflates the
 * layout, makes the window transparent and undimmed, shows either a fixed cover icon or an image
 * loaded from initialText, and wires the submit button. A valid submit stores a PositiveResult and
 * then dismisses. The dismiss listener passes the dialog itself to the callback set by
 * showWithDismissListener. If the user leaves without a valid submit, the result stays Dismissed.
 */
package com.telvedex.app.android.core.framework.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.GlideImageLoader;
import com.telvedex.app.android.core.framework.FragmentContextHolder;
import com.telvedex.app.android.core.framework.view.ErrorEditText;
import com.telvedex.app.android.databinding.ErrorInputBinding;
import com.telvedex.app.android.feature.playlist.dialog.TitleValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputDialog extends BaseDialog {

    private final CharSequence positiveButtonText;
    private final CharSequence hint;
    private final String initialText;
    /**
     * Starts as Dismissed and changes only on a valid submit, so reading it inside the dismiss
     * callback tells the two outcomes apart.
     */
    private Result result;
    /**
     * Read only when the dialog is dismissed, so whatever showWithDismissListener stored last is
     * the callback that runs.
     */
    private Function1<? super TextInputDialog, Unit> onDismiss;

    public TextInputDialog(
        FragmentContextHolder contextHolder,
        CharSequence positiveButtonText,
        CharSequence hint,
        String initialText
    ) {
        super(contextHolder);

        this.positiveButtonText = positiveButtonText;
        this.hint = hint;
        this.initialText = initialText;
        this.onDismiss = DefaultDismissListener.INSTANCE;
        this.result = Result.Dismissed.INSTANCE;
    }

    @Override
    public View createContentView() {
        ErrorInputBinding binding = (ErrorInputBinding) DataBindingUtil.inflate(
            getInflater(),
            R.layout.dialog_text_input,
            null,
            false
        );

        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        final Window window2 = getWindow();
        if (window2 != null) {
            window2.setDimAmount(0f);
        }
        // initialText is handed to the image loader as the source, so when it is null or empty the
        // fixed cover drawable is shown instead.
        if (initialText == null || initialText.length() == 0) {
            final Window window3 = getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawable(ContextCompat.getDrawable(
                    getContext(),
                    R.color.transparent
                ));
            }
            binding.iconImage.setImageDrawable(
                ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.ic_playlist_cover_large
                )
            );
        } else {
            // Loading is asynchronous, so the icon keeps its layout default until the callback
            // delivers a drawable.
            GlideImageLoader.INSTANCE.loadUrlDrawable(
                getContext(),
                initialText,
                null,
                null
            ).observeEventForever(
                (drawable, transition) -> {
                    final Window window4 = getWindow();
                    if (window4 != null) {
                        window4.setBackgroundDrawable(ContextCompat.getDrawable(
                            getContext(),
                            R.color.transparent
                        ));
                    }
                    binding.iconImage.setImageDrawable(drawable);
                    return Unit.INSTANCE;
                }
            );
        }
        ErrorEditText inputField = binding.inputField;
        inputField.setHint(hint);
        inputField.setDefaultColor(R.color.white);
        inputField.applyInputType(16384);

        Button submitButton = binding.submitButton;
        submitButton.setText(positiveButtonText);
        // Validation happens on each tap, and the dialog stays open while the text is invalid,
        // showing the message on the field.
        submitButton.setOnClickListener(view -> {
            String text = binding.inputField.getText();
            String errorMessage = findValidationError(text);
            if (errorMessage != null) {
                binding.inputField.setError(errorMessage);
            } else {
                binding.inputField.showSuccessState();
                // The result is set before dismiss() so that the dismiss listener, which runs as
                // part of dismissing, already sees the PositiveResult.
                result = new Result.PositiveResult(text);
                dismiss();
            }
        });
        // The listener is registered here rather than in the constructor, so it takes effect only
        // once the content view has been built.
        setOnDismissListener(dialogInterface -> onDismiss.invoke(this));

        View root = binding.getRoot();
        return root;
    }

    /**
     * Returns the message for the first rule that fails, or null when the text passes. Length is
     * checked before blankness, so text that is both too long and blank gets the too-long message.
     */
    private String findValidationError(String text) {
        final TitleValidator validator = TitleValidator.INSTANCE;
        String validationMessage = null;
        if (validator.isTooLong(text)) {
            Context context = getContext();
            Resources resources = context.getResources();

            validationMessage = resources.getString(
                R.string.playlist_dialog_save_requirement_too_long
            );
        } else if (validator.isBlank(text)) {
            Context context = getContext();
            Resources resources = context.getResources();

            validationMessage = resources.getString(
                R.string.playlist_dialog_save_requirement_empty
            );
        }

        return validationMessage;
    }

    public final Result getResult() {
        return result;
    }

    /**
     * Stores the callback before calling show(), so it is already in place when the dialog is
     * later dismissed.
     */
    public final void showWithDismissListener(Function1<? super TextInputDialog, Unit> onDismiss) {
        this.onDismiss = onDismiss;

        show();
    }

    /**
     * Closed set of outcomes: both constructors are private to the hierarchy, and PositiveResult
     * and Dismissed are its only subclasses.
     */
    public static abstract class Result {
        private Result() {

        }

        // Constructor used by the subclasses (the marker is always null)
        public Result(DefaultConstructorMarker marker) {
            this();
        }

        public static final class PositiveResult extends Result {

            private final String name;

            public PositiveResult(String newName) {
                super(null);
                this.name = newName;
            }

            public final String getName() {
                return this.name;
            }

            @Override
            public boolean equals(Object obj) {
                // Two results are equal when they are the same object, or when both are
                // PositiveResult with equal names, where two null names also count as equal.
                if (this != obj) {
                    if (obj instanceof PositiveResult) {
                        PositiveResult positiveResult = (PositiveResult) obj;
                        if (Intrinsics.areEqual(this.name, positiveResult.name)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.name;
                // A null name hashes to 0, which keeps hashCode consistent with equals treating
                // two null names as equal.
                return str != null ? str.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Positive(newName=" + this.name + ")";
            }
        }

        public static final class Dismissed extends Result {
            /**
             * Singleton with no equals override, so comparisons go by identity against INSTANCE.
             */
            public static final Dismissed INSTANCE = new Dismissed();

            private Dismissed() {
                super(null);
            }
        }
    }
}
