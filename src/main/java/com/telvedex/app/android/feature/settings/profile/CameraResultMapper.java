/*
 * Maps a finished camera capture to a Text result holding the URI chosen before launch; the
 * returned intent is ignored because the picture is at that URI.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

final class CameraResultMapper implements Function1<Intent, ProfileController.PictureResult> {
    private final Uri uri;

    CameraResultMapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public ProfileController.PictureResult invoke(Intent intent) {
        String value = uri.toString();
        return new ProfileController.PictureResult.Text(value);
    }
}
