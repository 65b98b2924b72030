/*
 * Reads device values: the country code of the current mobile network and the resolved data of a
 * theme attribute.
 */
package com.telvedex.app.android.core.util

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import androidx.annotation.AttrRes
import java.util.Locale

class DeviceInfo {

    companion object {

        fun getCountryCode(context: Context?): String? {
            if (context != null) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (telephonyManager != null) {
                    // A null context or an empty ISO code yields null. Otherwise the code is
                    // upper-cased with Locale.US, so the result does not vary with the device
                    // language.
                    val countryIso = telephonyManager.networkCountryIso
                    if (!TextUtils.isEmpty(countryIso)) {
                        return countryIso.uppercase(Locale.US)
                    }
                }
            }
            return null
        }

        fun getThemeAttributeValue(context: Context, @AttrRes attrResId: Int): Int {
            val value = TypedValue()
            // References are followed, and the returned data is whatever the TypedValue holds; the
            // Boolean result of resolveAttribute is not checked.
            context.theme.resolveAttribute(attrResId, value, true)
            return value.data
        }
    }
}
