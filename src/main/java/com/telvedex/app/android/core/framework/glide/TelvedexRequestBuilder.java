/*
 * Request builder subclass whose chain methods return TelvedexRequestBuilder, so callers stay on
 * the app's type. Most overrides pass through to RequestBuilder and cast the result. addListener,
 * load(Object), load(String) and transition instead return this and discard the parent's return
 * value. Instances come from TelvedexRequestManager, which calls the constructor in as and reaches
 * it through asBitmap, asDrawable and its load helpers.
 */
package com.telvedex.app.android.core.framework.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Overrides only narrow return types, so chained builder calls keep the TelvedexRequestBuilder
 * type. No loading behaviour is changed here.
 */
public class TelvedexRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders can only be created inside this package, through
     * TelvedexRequestManager.as.
     */
    TelvedexRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // transcodeClass sets the type the request delivers, for example Drawable when the builder
        // comes from asDrawable.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Adds to any listeners already set, unlike listener below, which replaces them.
        super.addListener(listener);
        return this;
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // The casts in this class hold because the parent returns either this builder or a clone,
        // and a clone keeps the runtime class TelvedexRequestBuilder.
        return (TelvedexRequestBuilder)super.apply(options);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is a TelvedexRequestBuilder with the
        // same settings.
        return (TelvedexRequestBuilder)super.clone();
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (TelvedexRequestBuilder)super.decode(resourceClass);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (TelvedexRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (TelvedexRequestBuilder)super.downsample(strategy);
    }

    public TelvedexRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (TelvedexRequestBuilder)super.listener(requestListener);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (TelvedexRequestBuilder)super.load(drawable);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> load(Integer resourceId) {
        // resourceId is an Android resource id that the parent uses as the model.
        return (TelvedexRequestBuilder)super.load(resourceId);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> load(Object model) {
        // Returns this instead of the parent's result, so the chain continues on this instance
        // whatever the parent returned.
        super.load(model);
        return this;
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (TelvedexRequestBuilder)super.optionalCenterCrop();
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TelvedexRequestBuilder)super.optionalCenterInside();
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TelvedexRequestBuilder)super.optionalFitCenter();
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> override(int width, int height) {
        // width and height are in pixels and replace the size measured from the target.
        return (TelvedexRequestBuilder)super.override(width, height);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> placeholder(int value) {
        // value is a drawable resource id shown while the load is running.
        return (TelvedexRequestBuilder)super.placeholder(value);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (TelvedexRequestBuilder)super.placeholder(drawable);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> priority(Priority priority) {
        return (TelvedexRequestBuilder)super.priority(priority);
    }

    @Override
    public <Y> TelvedexRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // Stores value under option, where the decoders and encoders that read that option can
        // find it.
        return (TelvedexRequestBuilder)super.set(option, value);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> signature(Key key) {
        return (TelvedexRequestBuilder)super.signature(key);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        // The parent rejects values outside 0 to 1; 0.5 loads each side at half the target's size.
        return (TelvedexRequestBuilder)super.sizeMultiplier(multiplier);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // true makes this request bypass the memory cache.
        return (TelvedexRequestBuilder)super.skipMemoryCache(flag);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (TelvedexRequestBuilder)super.transform(transformation);
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        // Like load, this returns this and not the parent's result.
        super.transition(options);
        return this;
    }

    @Override
    public TelvedexRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (TelvedexRequestBuilder)super.useAnimationPool(flag);
    }
}
