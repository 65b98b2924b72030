package com.telvedex.app.android.core.framework.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideExtensionsKt {
    /**
     * The cast holds only while the app's Glide setup creates TelvedexRequestManager instances;
     * any other manager type throws ClassCastException here.
     */
    public static final TelvedexRequestManager requestManagerOf(Context $this$requestManagerOf) {
        return (TelvedexRequestManager) Glide.with($this$requestManagerOf);
    }

    /**
     * Same cast rule as requestManagerOf, looked up from a view instead of a context.
     */
    public static final TelvedexRequestManager requestManagerOfView(View $this$requestManagerOfView) {
        return (TelvedexRequestManager) Glide.with($this$requestManagerOfView);
    }
}
