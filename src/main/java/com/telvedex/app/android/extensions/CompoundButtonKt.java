/*
 * Changes a compound button's checked state without notifying listeners. It detaches any listener,
 * sets the state, then attaches the given listener.
 */
package com.telvedex.app.android.extensions;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extensions for CompoundButton
 */
public final class CompoundButtonKt {

    public static final void setCheckedSilently(final CompoundButton radioButton, final boolean isChecked, final CompoundButton.OnCheckedChangeListener listener) {
        Intrinsics.checkNotNullParameter(radioButton, "$this$setCheckedNoAction");
        Intrinsics.checkNotNullParameter((Object) listener, "listener");
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(isChecked);
        // Whatever listener was attached before is replaced by this one, so callers must pass the
        // listener they want active afterwards.
        radioButton.setOnCheckedChangeListener(listener);
    }
}
