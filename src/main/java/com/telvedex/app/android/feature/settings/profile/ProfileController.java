/*
 * Declares a profile controller contract built on Kotlin flows. The effects and state flows emit
 * PictureResult values, loading emits booleans, notifications emit MenuItem values, and
 * observeUser turns a LocalDate into a flow of LocalDate. The three commands clearError,
 * loadProfile and saveChanges return nothing, so their outcomes show only through the flows.
 * PictureResult has two variants here: Text wraps a non-null string, and Dismiss is one shared
 * instance.
 */
package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.menu.action.MenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ProfileController {
    kotlinx.coroutines.flow.Flow<PictureResult> getEffects();

    kotlinx.coroutines.flow.Flow<Boolean> getLoading();

    kotlinx.coroutines.flow.Flow<MenuItem> getNotifications();

    kotlinx.coroutines.flow.Flow<PictureResult> getState();

    kotlinx.coroutines.flow.Flow<org.threeten.bp.LocalDate> observeUser(org.threeten.bp.LocalDate value);

    void clearError();

    void loadProfile();

    void saveChanges();

    abstract class PictureResult {
        private PictureResult() {
        }

        /**
         * Public entry for the nested variants. The marker argument is ignored and the call
         * delegates to the private constructor, so the variants pass null.
         */
        public PictureResult(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Text extends PictureResult {
            private final String value;

            public Text(String value) {
                super(null);
                // Throws when value is null, so getValue never returns null.
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // Two Text results are equal when their strings are equal, so repeated
                    // identical text compares equal.
                    if (!(other instanceof Text) || !Intrinsics.areEqual(this.value, ((Text) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.value;
                // The constructor rejects null, so in practice this returns the string's own hash;
                // 0 covers only the null branch.
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return "Value(value=" + this.value + ")";
            }
        }

        public static final class Dismiss extends PictureResult {
            /**
             * Dismiss does not override equals, so comparisons use identity and rely on this one
             * instance.
             */
            public static final Dismiss INSTANCE = new Dismiss();

            private Dismiss() {
                super(null);
            }
        }
    }
}
