package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Stand-in for Google Play services' WebImage (outside service: Google Cast): an image by its
 * URL, for a Cast receiver; none is reached here, so the URL is not kept.
 */
public class WebImage {

    public WebImage(Uri url) {
    }
}
