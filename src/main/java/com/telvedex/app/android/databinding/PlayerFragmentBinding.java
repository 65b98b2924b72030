/*
 * Base binding for the player screen layout, exposing a bottom sheet frame, a large player view
 * and a mini player view. Static helpers inflate the fragment_player layout and return its
 * binding.
 */
package com.telvedex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.listen.LargePlayerView;
import com.telvedex.app.android.feature.listen.miniplayer.MiniPlayerView;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
   public final FrameLayout playerBottomSheet;
   public final LargePlayerView largePlayer;
   public final MiniPlayerView miniPlayer;


   protected PlayerFragmentBinding(Object bindingComponent, View root, int localFieldCount, LargePlayerView largePlayerView, MiniPlayerView miniPlayerView, FrameLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.largePlayer = largePlayerView;
      this.miniPlayer = miniPlayerView;
      this.playerBottomSheet = container;
   }

   public static PlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Delegates with the default binding component from DataBindingUtil.
      return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PlayerFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The cast throws ClassCastException if the binding created for the layout is not a
      // PlayerFragmentBinding; with attachToParent true the inflated root is added to parent.
      return (PlayerFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player, parent, attachToParent, component);
   }
}
