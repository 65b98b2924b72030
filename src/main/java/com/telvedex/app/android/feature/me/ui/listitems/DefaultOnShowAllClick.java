/*
 * Serves as the click handler HeaderListItem falls back to when no show-all action is given. It
 * casts its argument to SectionResult, checks that it is not null and returns Unit without doing
 * anything else. One shared INSTANCE serves every caller.
 */
package com.telvedex.app.android.feature.me.ui.listitems;

import com.telvedex.app.android.result.SectionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultOnShowAllClick extends Lambda implements Function1 {
   public static final DefaultOnShowAllClick INSTANCE = new DefaultOnShowAllClick();

   @Override
   public Object invoke(Object section) {
      // An argument that is not a SectionResult fails here with ClassCastException.
      this.onShowAllClick((SectionResult)section);
      return Unit.INSTANCE;
   }

   DefaultOnShowAllClick() {
      super(1);
   }

   public final void onShowAllClick(SectionResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
