package com.telvedex.app.android.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.util.GlideImageLoader;
import com.telvedex.app.android.model.BaseItemPresentStyle;

import k.c0;
import k.j0.c.l_2;
import k.j0.d.m_2;

/**
 * Extensions for cover arts
 */
public final class CoverArtKt {

    public static final EventLiveData<Drawable> coverArtDrawable(final Artist artist, final Context context, final BaseItemPresentStyle baseItemPresentStyle, final l_2<? super RequestBuilder<Drawable>, c0> block) {
        m_2.f(artist, "$this$coverArtAsLiveDataDrawable");
        m_2.f(context, "context");
        m_2.f(baseItemPresentStyle, "baseItemPresentStyle");
        final String coverArt = coverArtUrl(artist);
        // Null and empty URLs are treated alike and fall back to the artist's default drawable.
        final int n = (coverArt == null || coverArt.length() == 0) ? 1 : 0;
        if (n == 0) {
            // Both branches get the same wrapped configurer, so the style option applies to remote
            // and default images alike.
            return GlideImageLoader.loadUrlDrawableOrDefault$default(GlideImageLoader.instance, context, coverArtUrl(artist), buildRequestConfigurer(block, baseItemPresentStyle), null, 8, null);
        }
        return artist.getDefaultDrawable(context, R.drawable.ic_artist_cover, buildRequestConfigurer(block, baseItemPresentStyle));
    }

    /**
     * Wraps the caller's optional request block with the options needed for the given present style.
     */
    private static final l_2<RequestBuilder<Drawable>, c0> buildRequestConfigurer(final l_2<? super RequestBuilder<Drawable>, c0> userBlock, final BaseItemPresentStyle baseItemPresentStyle) {
        return new l_2<RequestBuilder<Drawable>, c0>() {
            @Override
            public c0 invoke(final RequestBuilder<Drawable> request) {
                m_2.f(request, "request");
                // Only the standard list style adds this option. It is applied before the caller's
                // block, so that block runs after it.
                if (baseItemPresentStyle == BaseItemPresentStyle.ALL_STANDARDLIST) {
                    request.b(com.bumptech.glide.p.f_2.v0());
                }
                // A null caller block is allowed. Only the style option then applies.
                if (userBlock != null) {
                    userBlock.invoke(request);
                }
                return c0.a;
            }
        };
    }

    /**
     * Returns the artist's available image URL, which may be null.
     */
    public static final String coverArtUrl(final Artist artist) {
        m_2.f(artist, "$this$coverArt");
        return (artist.getAvailableImageUrl() != null) ? artist.getAvailableImageUrl() : artist.getAvailableImageUrl();
    }
}
