/*
 * Adapts a three-argument Kotlin function into a TextView editor-action listener, passing through
 * the view, action id and key event.
 */
package com.telvedex.app.android.core.framework.view;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

final class FunctionEditorActionListener implements TextView.OnEditorActionListener {
    private final Function3 function;

    FunctionEditorActionListener(Function3 function) {
        this.function = function;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Object result = this.function.invoke(textView, actionId, keyEvent);
        // The function must return a Boolean: another type fails the cast, and null fails on
        // unboxing.
        return ((Boolean) result).booleanValue();
    }
}
