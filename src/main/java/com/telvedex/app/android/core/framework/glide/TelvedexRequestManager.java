/*
 * Request manager that hands out TelvedexRequestBuilder and keeps its default options as
 * TelvedexRequestOptions. as is the one place where builders are created. asBitmap, asDrawable and
 * the three load helpers all get their builders through the parent, which calls as, so their casts
 * hold.
 */
package com.telvedex.app.android.core.framework.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Makes every builder it hands out a TelvedexRequestBuilder, so the app's typed chain works from
 * any entry point.
 */
public class TelvedexRequestManager extends RequestManager {
    public TelvedexRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Options of other types are wrapped so that the app's own options type is always set.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof TelvedexRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // apply copies the incoming settings onto a fresh TelvedexRequestOptions; for example,
            // plain options with centerCrop become TelvedexRequestOptions with centerCrop.
            super.setRequestOptions((new TelvedexRequestOptions()).apply(options));
        }

    }

    @Override
    public <ResourceType> TelvedexRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager's glide and context fields, so each builder is bound to this
        // manager.
        return new TelvedexRequestBuilder(this.glide, this, resourceClass, this.context);
    }

    @Override
    public TelvedexRequestBuilder<Bitmap> asBitmap() {
        return (TelvedexRequestBuilder)super.asBitmap();
    }

    @Override
    public TelvedexRequestBuilder<Drawable> asDrawable() {
        return (TelvedexRequestBuilder)super.asDrawable();
    }

    /**
     * Named loadDrawable rather than load, so it sits beside the parent's load methods instead of
     * overriding them; the result is a Drawable request.
     */
    public TelvedexRequestBuilder<Drawable> loadDrawable(Drawable drawable) {
        return (TelvedexRequestBuilder)super.load(drawable);
    }

    public TelvedexRequestBuilder<Drawable> loadResourceId(Integer resourceId) {
        return (TelvedexRequestBuilder)super.load(resourceId);
    }

    public TelvedexRequestBuilder<Drawable> loadString(String url) {
        return (TelvedexRequestBuilder)super.load(url);
    }
}
