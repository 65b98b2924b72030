package com.telvedex.app.android.feature.listen;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to a view click listener.
final class ClickListenerAdapter implements View.OnClickListener {
   /**
    * Receives the clicked view; the return value is ignored.
    */
   private final Function1 callback;

   ClickListenerAdapter(Function1 function) {
      callback = function;
   }

   @Override
   public final void onClick(View view) {
      callback.invoke(view);
   }
}
