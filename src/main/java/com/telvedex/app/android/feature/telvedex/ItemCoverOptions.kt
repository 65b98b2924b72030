package com.telvedex.app.android.feature.telvedex

import android.graphics.drawable.Drawable
import com.bumptech.glide.i_2
import com.bumptech.glide.p.f_2

/** Applies the shared request options to a cover request */
internal object ItemCoverOptions : (i_2<Drawable>) -> Unit {
  /**
   * A single shared instance, so every cover request gets the same option.
   */
  override fun invoke(builder: i_2<Drawable>) {
    builder.b(f_2.v0())
  }
}
