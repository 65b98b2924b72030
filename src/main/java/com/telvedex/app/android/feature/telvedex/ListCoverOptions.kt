package com.telvedex.app.android.feature.telvedex

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

/** Applies the shared request options to a cover request */
internal object ListCoverOptions : (RequestBuilder<Drawable>) -> Unit {
  /**
   * A single shared instance, so every cover request gets the same option.
   */
  override fun invoke(builder: RequestBuilder<Drawable>) {
    builder.apply(RequestOptions.circleCropTransform())
  }
}
