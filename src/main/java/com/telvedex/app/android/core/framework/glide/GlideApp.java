/*
 * Casts the RequestManager that Glide.with returns to TelvedexRequestManager, so callers get the
 * app's request type without casting at each call site.
 */
package com.telvedex.app.android.core.framework.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The request entry point Glide's annotation processor generates for the app module: Glide's own
 * entry points, typed as the app's TelvedexRequestManager that GeneratedAppGlideModuleImpl makes.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static TelvedexRequestManager with(Context context) {
    // The cast throws ClassCastException if Glide hands back any other manager type.
    return (TelvedexRequestManager) Glide.with(context);
  }

  public static TelvedexRequestManager with(View view) {
    return (TelvedexRequestManager) Glide.with(view);
  }
}
