/*
 * Loads an artist's cover art as an observable drawable. When the artist has a non-empty image
 * URL, the image goes through GlideImageLoader. Otherwise the artist's default drawable is used
 * with the artist cover placeholder. In both paths the Glide request is shaped by a configurer,
 * which applies circle cropping for the ALL_STANDARDLIST style and then runs the caller's optional
 * block.
 */
package com.telvedex.app.android.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.util.GlideImageLoader;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extensions for cover arts
 */
public final class CoverArtKt {

    public static final EventLiveData<Drawable> coverArtDrawable(final Artist artist, final Context context, final BaseItemPresentStyle baseItemPresentStyle, final Function1<? super RequestBuilder<Drawable>, Unit> block) {
        Intrinsics.checkNotNullParameter(artist, "$this$coverArtAsLiveDataDrawable");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseItemPresentStyle, "baseItemPresentStyle");
        final String coverArt = coverArtUrl(artist);
        // n is 1 when the URL is null or has length zero, which selects the placeholder path. Any
        // non-empty URL gives 0 and is loaded remotely.
        final int n = (coverArt == null || coverArt.length() == 0) ? 1 : 0;
        if (n == 0) {
            return GlideImageLoader.INSTANCE.loadUrlDrawable(context, coverArtUrl(artist), buildRequestConfigurer(block, baseItemPresentStyle), null);
        }
        return artist.getDefaultDrawable(context, R.drawable.ic_artist_cover, buildRequestConfigurer(block, baseItemPresentStyle));
    }

    /**
     * Wraps the caller's optional request block with the options needed for the given present style.
     */
    private static final Function1<RequestBuilder<Drawable>, Unit> buildRequestConfigurer(final Function1<? super RequestBuilder<Drawable>, Unit> userBlock, final BaseItemPresentStyle baseItemPresentStyle) {
        return new Function1<RequestBuilder<Drawable>, Unit>() {
            @Override
            public Unit invoke(final RequestBuilder<Drawable> request) {
                Intrinsics.checkNotNullParameter(request, "request");
                // Circle cropping is applied before the caller's block runs, so the block's own
                // options are applied after it.
                if (baseItemPresentStyle == BaseItemPresentStyle.ALL_STANDARDLIST) {
                    request.apply(com.bumptech.glide.request.RequestOptions.circleCropTransform());
                }
                // The block may be null; then only the style-dependent transform is applied.
                if (userBlock != null) {
                    userBlock.invoke(request);
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Returns the artist's available image URL, which may be null. coverArtDrawable treats null
     * and empty alike.
     */
    public static final String coverArtUrl(final Artist artist) {
        Intrinsics.checkNotNullParameter(artist, "$this$coverArt");
        return (artist.getAvailableImageUrl() != null) ? artist.getAvailableImageUrl() : artist.getAvailableImageUrl();
    }
}
