/*
 * Text watcher that, after each change, hides the end icon of the TextInputLayout around a field
 * unless the field has focus. The other two callbacks do nothing.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Hides the end icon of the enclosing TextInputLayout when the text changes
 * while the field does not have focus.
 * **/
public final class EndIconVisibilityWatcher implements TextWatcher {

   private final TextInputEditText text;

    public EndIconVisibilityWatcher(TextInputEditText text) {
        this.text = text;
    }

    public void afterTextChanged(Editable editable) {
        ViewParent parent = this.text.getParent();
        // The layout is looked up as the grandparent, not the direct parent. The field must be
        // attached, since a null parent would throw here.
        parent = parent.getParent();
        if (!this.text.hasFocus() && parent instanceof TextInputLayout) {
            ((TextInputLayout) parent).setEndIconVisible(false);
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
