/*
 * Preference subclass with no behaviour of its own. Its two-argument and masked constructors fill
 * in default style values before reaching Preference's four-argument constructor.
 */
package com.telvedex.app.android.feature.settings.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPreference extends Preference {

    // Fills in the default value for every argument whose bit is set in mask.
    public UserPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public UserPreference(Context context, AttributeSet attrs) {
        // Mask 12 sets bits 4 and 8, so defStyleAttr and defStyleRes become 0. Bit 2 is clear, so
        // attrs passes through unchanged.
        this(context, attrs, 0, 0, 12, (DefaultConstructorMarker) null);
    }

    public UserPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
