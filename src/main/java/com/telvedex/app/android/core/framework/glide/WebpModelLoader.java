/*
 * Wraps an OkHttp URL loader so that each image request carries a WebP accept header. The factory
 * builds the OkHttp loader and wraps it. buildLoadData then copies the model's URL into a new
 * GlideUrl with the shared headers and hands it to the wrapped loader. The header set is built
 * once in the static block and shared by all instances.
 */
package com.telvedex.app.android.core.framework.glide;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

// Loads every URL through the wrapped loader with a header that asks for WebP images.
public final class WebpModelLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Built once in the static block; these headers replace any headers the incoming model carried
     * instead of adding to them.
     */
    private static final LazyHeaders headers;
    private final ModelLoader<GlideUrl, InputStream> wrappedLoader;

    public WebpModelLoader(ModelLoader<GlideUrl, InputStream> wrappedLoader) {
        Intrinsics.checkNotNullParameter(wrappedLoader, "wrappedLoader");
        this.wrappedLoader = wrappedLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // Only the URL string is kept, so headers set on model are dropped in favour of the shared
        // ones.
        GlideUrl url = new GlideUrl(model.toStringUrl(), headers);
        return this.wrappedLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public boolean handles(GlideUrl model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // Claims every GlideUrl, so wherever this loader is registered for GlideUrl it takes all
        // such models.
        return true;
    }

    static {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("accept", "image/webp");
        headers = builder.build();
    }

    public static final class WebpModelLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final OkHttpUrlLoader.Factory wrappedFactory;

        public WebpModelLoaderFactory(OkHttpUrlLoader.Factory wrappedFactory) {
            Intrinsics.checkNotNullParameter(wrappedFactory, "wrappedFactory");
            this.wrappedFactory = wrappedFactory;
        }

        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
            // Each build call creates a new wrapped loader and a new wrapper around it.
            ModelLoader<GlideUrl, InputStream> loader = this.wrappedFactory.build(multiFactory);
            Intrinsics.checkNotNullExpressionValue(loader, "wrappedFactory.build(multiFactory)");
            return new WebpModelLoader(loader);
        }
    }
}
