/*
 * Base binding for an offline bar layout, exposing the root frame, the container frame and the
 * offline bar view; the status bar padding view reaches the constructor but is not kept.
 */
package com.telvedex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OfflineBarBaseBinding extends ViewDataBinding {
   public final FrameLayout containerFrame;
   public final View offlineBar;
   public final FrameLayout rootFrame;


   protected OfflineBarBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFrame, View offlineBar, FrameLayout rootFrame, View statusBarPadding) {
      super(bindingComponent, root, localFieldCount);
      this.containerFrame = containerFrame;
      this.offlineBar = offlineBar;
      this.rootFrame = rootFrame;
   }
}
