/*
 * Builds the navigation action to the legal screen, which carries an optional LegalMode argument.
 * actionGoToLegal returns an empty GoToLegal, and setMode stores a non-null mode. getArguments
 * turns what was stored into the Bundle passed to the destination, falling back to LegalMode.NONE
 * when no mode was set. equals, hashCode and toString all read the mode through getMode together
 * with the fixed action id.
 */
package com.telvedex.app.android.feature.startup.authentication;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.legal.LegalMode;

import java.io.Serializable;
import java.util.HashMap;

public class AuthenticationLegalNavDirections {
    public static GoToLegal actionGoToLegal() {
        return new GoToLegal();
    }

    public static class GoToLegal implements NavDirections {
        /**
         * Holds only the arguments that were set; whether a key is present drives the default in
         * getArguments and is part of equals.
         */
        private final HashMap arguments = new HashMap();

        private GoToLegal() {
        }

        @SuppressWarnings("unchecked")
        public GoToLegal setMode(LegalMode mode) {
            // Because null is rejected here, any mode stored through this method is non-null.
            if (mode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }


        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("mode")) {
                LegalMode mode = (LegalMode) arguments.get("mode");
                // The branch depends on LegalMode's type: a Parcelable type goes through
                // putParcelable, a Serializable one through putSerializable, and anything else
                // throws.
                if (Parcelable.class.isAssignableFrom(LegalMode.class) || mode == null) {
                    __result.putParcelable("mode", Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(LegalMode.class)) {
                    __result.putSerializable("mode", Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(LegalMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default used when setMode was never called.
                __result.putSerializable("mode", LegalMode.NONE);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public LegalMode getMode() {
            // Returns null, not the NONE default, when no mode was set.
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
            GoToLegal that = (GoToLegal) object;
            // Two directions differ if only one of them has a mode set, before the values are even
            // compared.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with no mode: result becomes 31*1+0 = 31, then the next line gives 31*31 +
            // actionId = 961 + actionId.
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "GoToLegal(actionId=" + getActionId() + "){"
                    + "mode=" + getMode()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.goToLegal;
        }
    }
}
