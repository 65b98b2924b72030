/*
 * Immutable model for the profile header. It keeps the user, display name, user name and click
 * callback, and computes the biography text and a has-biography flag once, from user, in the
 * constructor. equals, hashCode and toString use only the four constructor arguments.
 */
package com.telvedex.app.android.feature.settings.common;

import com.telvedex.app.android.api.v1.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderViewModel {
    private final User user;
    private final String biographyText;
    private final String userDisplayName;
    private final String userName;
    private final boolean hasBiography;
    private final Function0<Unit> onClick;

    public final String getBiographyText() {
        return this.biographyText;
    }

    public final boolean hasBiography() {
        return this.hasBiography;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getUserDisplayName() {
        return this.userDisplayName;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileHeaderViewModel) {
                ProfileHeaderViewModel view = (ProfileHeaderViewModel) obj;
                // Two models with the same user, names and callback are equal. onClick is compared
                // with its own equals.
                if (Intrinsics.areEqual(this.user, view.user) && Intrinsics.areEqual(this.userDisplayName, view.userDisplayName) && Intrinsics.areEqual(this.userName, view.userName) && Intrinsics.areEqual(this.onClick, view.onClick)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold, with null fields counting as 0. For example, if
        // only user is non-null and its hash is 1, the result is 1*31*31*31 = 29791.
        return (((((this.user != null ? this.user.hashCode() : 0) * 31 + (this.userDisplayName != null ? this.userDisplayName.hashCode() : 0)) * 31 + (this.userName != null ? this.userName.hashCode() : 0)) * 31 + (this.onClick != null ? this.onClick.hashCode() : 0)));
    }

    @Override
    public String toString() {
        return "ProfileHeaderViewModel(user=" + this.user + ", userDisplayName=" + this.userDisplayName + ", userName=" + this.userName + ", onClick=" + this.onClick + ")";
    }

    public ProfileHeaderViewModel(User user, String userDisplayName, String userName, Function0<Unit> onClick) {
        super();
        this.user = user;
        this.userDisplayName = userDisplayName;
        this.userName = userName;
        this.onClick = onClick;
        // user must be non-null: it is dereferenced here, so a null user throws
        // NullPointerException.
        String bio = this.user.getBiography();
        if (bio == null) {
            bio = "";
        }

        // A null biography becomes the empty string, so biographyText is never null.
        this.biographyText = bio;
        bio = this.user.getBiography();
        boolean hasBio = true;
        // hasBiography is false exactly when biographyText ends up empty, whether the source was
        // null or "".
        if (bio == null || ((CharSequence)bio).length() == 0) {
            hasBio = false;
        }

        this.hasBiography = hasBio;
    }


}
