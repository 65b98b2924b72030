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
        return (TelvedexRequestOptions) super.apply(options);
    }

    @Override
    public TelvedexRequestOptions c() {
        return (TelvedexRequestOptions) super.c();
    }

    @Override
    public TelvedexRequestOptions f() {
        return (TelvedexRequestOptions) super.f();
    }

    @Override
    public TelvedexRequestOptions g() {
        return (TelvedexRequestOptions) super.g();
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
        return (TelvedexRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public TelvedexRequestOptions downsample(DownsampleStrategy strategy) {
        return (TelvedexRequestOptions) super.downsample(strategy);
    }

    @Override
    public TelvedexRequestOptions R() {
        // Returns this regardless of what the parent call returns, so the chain always continues
        // on this instance.
        super.R();
        return this;
    }

    @Override
    public TelvedexRequestOptions S() {
        return (TelvedexRequestOptions) super.S();
    }

    @Override
    public TelvedexRequestOptions T() {
        return (TelvedexRequestOptions) super.T();
    }

    @Override
    public TelvedexRequestOptions U() {
        return (TelvedexRequestOptions) super.U();
    }

    @Override
    public TelvedexRequestOptions override(int width, int height) {
        return (TelvedexRequestOptions) super.override(width, height);
    }

    @Override
    public TelvedexRequestOptions Z(int value) {
        return (TelvedexRequestOptions) super.Z(value);
    }

    @Override
    public TelvedexRequestOptions a0(Drawable drawable) {
        return (TelvedexRequestOptions) super.a0(drawable);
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
        return (TelvedexRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public TelvedexRequestOptions m0(boolean flag) {
        return (TelvedexRequestOptions) super.m0(flag);
    }

    @Override
    public TelvedexRequestOptions n0(Transformation<Bitmap> transformation) {
        return (TelvedexRequestOptions) super.n0(transformation);
    }

    @Override
    public TelvedexRequestOptions t0(boolean flag) {
        return (TelvedexRequestOptions) super.t0(flag);
    }
}
