/*
 * A Preference with no added behaviour, only the constructor used when inflating from XML.
 */
package com.telvedex.app.android.model.adyen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class PaymentPreference extends Preference {
    public PaymentPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
