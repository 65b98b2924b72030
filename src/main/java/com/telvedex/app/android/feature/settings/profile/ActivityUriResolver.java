/*
 * Stateless singleton that asks PhotoUtils to create a photo URI for a given activity, in the
 * shape of a Function1.
 */
package com.telvedex.app.android.feature.settings.profile;

import android.app.Activity;
import android.net.Uri;

import com.telvedex.app.android.core.util.PhotoUtils;

import kotlin.jvm.functions.Function1;

final class ActivityUriResolver implements Function1<Activity, Uri> {
    public static final ActivityUriResolver INSTANCE = new ActivityUriResolver();

    private ActivityUriResolver() {
    }

    @Override
    public Uri invoke(Activity activity) {
        return PhotoUtils.instance.createPhotoUri(activity);
    }
}
