/*
 * A stateless one-argument Kotlin lambda, kept as the single INSTANCE, that applies Glide's
 * center-crop options to a Drawable request builder; invoke forwards to apply and returns Unit.
 */
package com.telvedex.app.android.feature.listen.metadata;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoverRequestOptions extends Lambda implements Function1 {
   public static final CoverRequestOptions INSTANCE = new CoverRequestOptions();

   CoverRequestOptions() {
      super(1);
   }

   public final void apply(RequestBuilder<Drawable> request) {
      Intrinsics.checkNotNullParameter(request, "it");
      // Center crop scales the image to fill the target view and trims whatever overflows.
      request.apply(RequestOptions.centerCropTransform());
   }

   @Override
   public Object invoke(Object request) {
      // Any argument other than an RequestBuilder request fails this cast.
      this.apply((RequestBuilder)request);
      return Unit.INSTANCE;
   }
}
