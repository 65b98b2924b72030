/*
 * Shows one PlayableItem as a cover image and forwards taps to a TrackClickListener. onBind wires
 * the root view's click to that listener, then loads the artwork through Glide, falling back to a
 * bundled drawable when there is no cover path.
 */
package com.telvedex.app.android.feature.listen.currenttrack;

import android.view.View;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.framework.glide.GlideExtensionsKt;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.databinding.CurrentTrackBinding;
import com.telvedex.app.android.extensions.PlayableItemUtilsKt;
import com.telvedex.app.android.feature.listen.miniplayer.MiniPlayerTrackViewHolder;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentTrackViewHolder extends BindableViewHolder<PlayableItem> {
   private final TrackClickListener listener;
   private final CurrentTrackBinding binding;

   static {
      String simpleName = MiniPlayerTrackViewHolder.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue(simpleName, "MiniPlayerTrackViewHolder::class.java.simpleName");
   }

   public CurrentTrackViewHolder(TrackClickListener listener, CurrentTrackBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(listener, "listener");
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.listener = listener;
      this.binding = binding;
   }

   public final TrackClickListener getListener() {
      return this.listener;
   }

   @Override
   public void onBind(PlayableItem item, int position) {
      // The click listener is set again on every bind. The callback carries no item or position,
      // so the listener is not told which item was tapped.
      this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CurrentTrackViewHolder.this.getListener().onClick2();
         }
      });
      // Artwork is loaded only when the item is non-null and has a cover path. Otherwise the large
      // placeholder drawable is loaded into the same view, which also replaces any image left over
      // from an earlier bind of this recycled holder.
      if ((item != null ? PlayableItemUtilsKt.coverArtPath(item) : null) != null) {
         GlideExtensionsKt.requestManagerOf(this.getContext()).load(PlayableItemUtilsKt.coverArtPath(item)).into(this.binding.trackIcon);
      } else {
         GlideExtensionsKt.requestManagerOf(this.getContext()).load(R.drawable.ic_track_cover_large).into(this.binding.trackIcon);
      }

   }

   public final void onTrackSelected(boolean selected, PlayableItem item) {
   }

   /**
    * Receives every tap on the holder's root view.
    */
   public interface TrackClickListener {
      void onClick2();
   }
}
