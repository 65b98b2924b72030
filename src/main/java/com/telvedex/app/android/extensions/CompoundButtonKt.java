package com.telvedex.app.android.extensions;

import android.widget.CompoundButton;

import k.j0.d.m_2;

/**
 * Extensions for CompoundButton
 */
public final class CompoundButtonKt {

    public static final void setCheckedSilently(final CompoundButton radioButton, final boolean isChecked, final CompoundButton.OnCheckedChangeListener listener) {
        m_2.f(radioButton, "$this$setCheckedNoAction");
        m_2.f((Object) listener, "listener");
        // Detaching the listener first stops setChecked from firing it. The given listener then
        // replaces any earlier one.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(isChecked);
        radioButton.setOnCheckedChangeListener(listener);
    }
}
