/*
 * Parses the navigation arguments Bundle into a map holding a single "mode" entry, which defaults
 * to LegalMode.NONE when the Bundle lacks it. Instances come only from fromBundle, and they
 * compare and hash by that mode.
 */
package com.telvedex.app.android.feature.legal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of LegalFragment.
 */
public class LegalFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private LegalFragmentArgs() {
    }

    public static LegalFragmentArgs fromBundle(Bundle bundle) {
        LegalFragmentArgs __result = new LegalFragmentArgs();
        // Sets the class loader so the stored enum value can be read back from the Bundle.
        bundle.setClassLoader(LegalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            // LegalMode is an enum, and enums are Serializable, so this check passes for it.
            if (!Parcelable.class.isAssignableFrom(LegalMode.class) && !Serializable.class.isAssignableFrom(LegalMode.class)) {
                throw new UnsupportedOperationException(LegalMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            LegalMode mode = (LegalMode) bundle.get("mode");
            // A present but null "mode" is rejected, while an absent one becomes NONE below; an
            // empty Bundle, for example, yields NONE.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("mode", mode);
        } else {
            __result.arguments.put("mode", LegalMode.NONE);
        }
        return __result;
    }

    public LegalMode getMode() {
        return (LegalMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LegalFragmentArgs that = (LegalFragmentArgs) object;
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mirrors equals, where only the mode counts, so two args with the same mode hash alike.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LegalFragmentArgs{"
            + "mode=" + getMode()
            + "}";
    }
}
