/*
 * Pushes bound text into ErrorEditText and reports typing back to the binding, which together give
 * two-way binding of its text.
 */
package com.telvedex.app.android.core.framework.binding;

import androidx.databinding.InverseBindingListener;

import com.telvedex.app.android.core.framework.view.ErrorEditText;

import kotlin.Unit;

/**
 * The binding adapters of the text fields ({@link ErrorEditText}) that the generated binding
 * classes call: text in both directions.
 */
public final class EditTextBindings {

    private EditTextBindings() {
    }

    /**
     * Shows text; a null text empties the field.
     */
    public static void setText(ErrorEditText view, String text) {
        view.setText(text);
    }

    /**
     * Shows text only when the field shows something else, so a value that came from typing is not
     * written back over the caret.
     */
    public static void setTextIfChanged(ErrorEditText view, String text) {
        String current = view.getText();
        // Null and "" count as equal, so binding null to a field that shows nothing leaves the
        // field untouched.
        if (!(text == null ? "" : text).equals(current == null ? "" : current)) {
            view.setText(text);
        }
    }

    /**
     * Calls listener after each change of the typed text, so the binding writes it back.
     */
    public static void setTextChangedListener(ErrorEditText view, InverseBindingListener listener) {
        // The listener is a Kotlin function, so the lambda must return Unit.INSTANCE.
        view.setTextChangedListener(editable -> {
            listener.onChange();
            return Unit.INSTANCE;
        });
    }

    /**
     * Only forwards, so both names install the same kind of listener.
     */
    public static void setTextAttrChanged(ErrorEditText view, InverseBindingListener listener) {
        setTextChangedListener(view, listener);
    }
}
