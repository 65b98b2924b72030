/*
 * Maps the intent returned by the document picker to a picture result, where the data URI's string
 * becomes Text. A null intent, a null data URI or an empty URI string each yield Dismiss, so
 * callers never receive an empty Text.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

final class GalleryResultMapper implements Function1<Intent, ProfileController.PictureResult> {
    public static final GalleryResultMapper INSTANCE = new GalleryResultMapper();

    private GalleryResultMapper() {
    }

    @Override
    public ProfileController.PictureResult invoke(Intent intent) {
        Uri data;
        String value;
        if (intent != null && (data = intent.getData()) != null) {
            value = data.toString();
        } else {
            value = null;
        }
        return value == null || value.length() == 0
                ? ProfileController.PictureResult.Dismiss.INSTANCE
                : new ProfileController.PictureResult.Text(value);
    }
}
