package com.telvedex.app.android.feature.settings.profile;

import com.telvedex.app.android.menu.action.MenuItem2;

import k.j0.d.h_2;
import k.j0.d.m_2;

/**
 * Exposes the profile screen's streams and the commands that drive them.
 */
public interface ProfileController {
    kotlinx.coroutines.m3.d<ProfileAction> getEffects();

    kotlinx.coroutines.m3.d<Boolean> getLoading();

    kotlinx.coroutines.m3.d<MenuItem2> getNotifications();

    kotlinx.coroutines.m3.d<ProfileAction> getState();

    kotlinx.coroutines.m3.d<n.b.a.f_2> observeUser(n.b.a.f_2 value);

    void clearError();

    void loadProfile();

    void saveChanges();

    /**
     * The no-argument constructor is private, so only the nested subclasses can extend this.
     */
    abstract class ProfileAction {
        private ProfileAction() {
        }

        /**
         * The marker argument is ignored; subclasses pass null.
         */
        public ProfileAction(h_2 marker) {
            this();
        }

        public static final class Text extends ProfileAction {
            private final String value;

            public Text(String value) {
                super(null);
                m_2.f(value, "value");
                this.value = value;
            }

            public final String getValue() {
                return this.value;
            }

            /**
             * Equal only to another Text with an equal value.
             */
            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof Text) || !m_2.b(this.value, ((Text) other).value)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String str = this.value;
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

        /**
         * Singleton without an equals override, so compare it by identity or instanceof.
         */
        public static final class Dismiss extends ProfileAction {
            public static final Dismiss INSTANCE = new Dismiss();

            private Dismiss() {
                super(null);
            }
        }
    }
}
