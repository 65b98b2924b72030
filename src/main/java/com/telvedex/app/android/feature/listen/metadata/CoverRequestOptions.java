package com.telvedex.app.android.feature.listen.metadata;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.i_2;
import com.bumptech.glide.p.f_2;

import k.Unit;
import k.j0.c.Function1;
import k.j0.d.Intrinsics;
import k.j0.d.n_2;

/**
 * Stateless one-argument function applied to a Drawable request and shared through INSTANCE. It
 * returns Unit.
 */
final class CoverRequestOptions extends n_2 implements Function1 {
   public static final CoverRequestOptions INSTANCE = new CoverRequestOptions();

   CoverRequestOptions() {
      super(1);
   }

   public final void apply(i_2<Drawable> request) {
      Intrinsics.f(request, "it");
      request.b(f_2.u0());
   }

   @Override
   public Object invoke(Object request) {
      // Any argument other than an i_2 request fails this cast.
      this.apply((i_2)request);
      return Unit.INSTANCE;
   }
}
