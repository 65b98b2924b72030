/*
 * ItemActions bound to a fragment and a section playback listener, adding no behaviour of its own.
 */
package com.telvedex.app.android.di.section;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.feature.listen.PlayableSectionListener;

public final class SectionPresenter extends ItemActions {
   public SectionPresenter(BaseFragment fragment, PlayableSectionListener sectionPlaybackHandler) {
      super(fragment, sectionPlaybackHandler);
      // These checks run after the superclass constructor has already received both arguments.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionPlaybackHandler, "sectionPlaybackHandler");
   }
}
