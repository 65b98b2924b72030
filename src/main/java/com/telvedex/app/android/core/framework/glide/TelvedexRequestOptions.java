/*
 * RequestOptions subclass that the request manager keeps as its default options. Nothing is added
 * beyond return types: each call still changes state held in RequestOptions, and the constructor
 * starts from its defaults. TelvedexRequestManager wraps any other options type in a fresh
 * instance through apply.
 */
package com.telvedex.app.android.core.framework.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override narrows the return type so chained option calls keep the TelvedexRequestOptions
 * type. Every cast holds only because the parent returns this same instance or a copy of it.
 */
public final class TelvedexRequestOptions extends RequestOptions implements Cloneable {
    public TelvedexRequestOptions() {
    }

    @Override
    public TelvedexRequestOptions apply(BaseRequestOptions<?> options) {
        // Settings present in options override the same settings here, and settings that options
        // leaves unset stay as they are; for example, this with centerCrop plus options with a
        // placeholder gives both.
        return (TelvedexRequestOptions) super.apply(options);
    }

    @Override
    public TelvedexRequestOptions autoClone() {
        // After autoClone the instance is locked, and later changes act on a copy instead of this
        // instance.
        return (TelvedexRequestOptions) super.autoClone();
    }

    @Override
    public TelvedexRequestOptions centerCrop() {
        // Scales the image to fill the target and crops the overflow; circleCrop below also clips
        // the result to a circle.
        return (TelvedexRequestOptions) super.centerCrop();
    }

    @Override
    public TelvedexRequestOptions circleCrop() {
        return (TelvedexRequestOptions) super.circleCrop();
    }

    @Override
    public TelvedexRequestOptions clone() {
        return (TelvedexRequestOptions) super.clone();
    }

    @Override
    public TelvedexRequestOptions decode(Class<?> resourceClass) {
        return (TelvedexRequestOptions) super.decode(resourceClass);
    }

    @Override
    public TelvedexRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // strategy chooses which of the source data and the decoded data go to the disk cache.
        return (TelvedexRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public TelvedexRequestOptions downsample(DownsampleStrategy strategy) {
        return (TelvedexRequestOptions) super.downsample(strategy);
    }

    @Override
    public TelvedexRequestOptions lock() {
        super.lock();
        // Returns this because locking marks this same instance; later changes then throw unless
        // autoClone is on.
        return this;
    }

    @Override
    public TelvedexRequestOptions optionalCenterCrop() {
        // The optional variants apply only to resource types that have a matching transformation
        // and skip other types instead of failing.
        return (TelvedexRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public TelvedexRequestOptions optionalCenterInside() {
        return (TelvedexRequestOptions) super.optionalCenterInside();
    }

    @Override
    public TelvedexRequestOptions optionalFitCenter() {
        return (TelvedexRequestOptions) super.optionalFitCenter();
    }

    @Override
    public TelvedexRequestOptions override(int width, int height) {
        // Sizes in pixels that replace the target's own size.
        return (TelvedexRequestOptions) super.override(width, height);
    }

    @Override
    public TelvedexRequestOptions placeholder(int value) {
        return (TelvedexRequestOptions) super.placeholder(value);
    }

    @Override
    public TelvedexRequestOptions placeholder(Drawable drawable) {
        return (TelvedexRequestOptions) super.placeholder(drawable);
    }

    @Override
    public TelvedexRequestOptions priority(Priority priority) {
        return (TelvedexRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> TelvedexRequestOptions set(Option<Y> option, Y value) {
        return (TelvedexRequestOptions) super.set(option, value);
    }

    @Override
    public TelvedexRequestOptions signature(Key key) {
        return (TelvedexRequestOptions) super.signature(key);
    }

    @Override
    public TelvedexRequestOptions sizeMultiplier(float multiplier) {
        // The parent rejects values outside 0 to 1; 0.25 loads each side at a quarter of the
        // target size.
        return (TelvedexRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public TelvedexRequestOptions skipMemoryCache(boolean flag) {
        return (TelvedexRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public TelvedexRequestOptions transform(Transformation<Bitmap> transformation) {
        return (TelvedexRequestOptions) super.transform(transformation);
    }

    @Override
    public TelvedexRequestOptions useAnimationPool(boolean flag) {
        return (TelvedexRequestOptions) super.useAnimationPool(flag);
    }
}
