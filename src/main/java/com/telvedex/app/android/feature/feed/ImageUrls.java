package com.telvedex.app.android.feature.feed;

import com.telvedex.app.android.api.v1.model.User;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Helpers for image URLs received from the feed.
 */
public final class ImageUrls {

    /** Changes HTTP urls to HTTPS. */
    public static final String toSecureUrl(String uri) {
        // The pattern accepts any string that contains "//" anywhere, not only after a scheme.
        Regex hasScheme = new Regex("^.*//.*$");
        return hasScheme.matches(uri)
                ? StringsKt.replace(uri, "http:", "https:", false) : uri;
    }

    /** Returns the user's image URL switched to HTTPS, or null when the user has none. */
    public static final String getFormattedImageUri(User $this$getFormattedImageUri) {
        // A null user throws NullPointerException here.
        String imageUrl = $this$getFormattedImageUri.getImageUrl();
        // A null image URL gives null without reaching toSecureUrl.
        return imageUrl != null ? toSecureUrl(imageUrl) : null;
    }
}
