/*
 * Binds the current-track row of a track list by extending TrackListAdapter. It creates one
 * CurrentTrackViewHolder per new view, and each holder reports clicks to the listener given at
 * construction. In bindHolder it picks the item each holder shows from the shared list state. A
 * current track that is missing from the track list is shown instead of the item at the bound
 * position.
 */
package com.telvedex.app.android.feature.listen.currenttrack;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.app.android.core.framework.lifecycle.BaseFragment;
import com.telvedex.app.android.core.framework.view.BindableViewHolder;
import com.telvedex.app.android.databinding.CurrentTrackBinding;
import com.telvedex.app.android.feature.listen.miniplayer.TrackListAdapter;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentTrackAdapter extends TrackListAdapter {
   /**
    * Shared by every holder this adapter creates, so all rows report clicks to the same listener.
    */
   private final CurrentTrackViewHolder.TrackClickListener playerListener;

   public CurrentTrackAdapter(CurrentTrackViewHolder.TrackClickListener playerListener, RecyclerView host, BaseFragment baseFragment) {
      super(null, host, baseFragment, 1, null);
      Intrinsics.checkNotNullParameter(playerListener, "playerListener");
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(baseFragment, "baseFragment");
      this.playerListener = playerListener;
   }

   @Override
   public void bindHolder(BindableViewHolder<?> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      CurrentTrackViewHolder viewHolder = (CurrentTrackViewHolder)holder;
      // With no current track the search is skipped, and binding falls through to the position
      // lookup below.
      if (this.getState().getCurrentTrack() != null) {
         Iterator<PlayableItem> iterator = ((TrackListAdapter.TrackListState)this.getState()).getTracks().iterator();
         PlayableItem matchingTrack = null;

         // Finds the first track whose content id equals the current track's id. A null entry
         // yields a null id, which matches only a current track whose own id is null. The match
         // only proves the current track is present; the item shown is still picked by position.
         while(iterator.hasNext()) {
            PlayableItem track = iterator.next();
            String contentId;
            if (track != null) {
               contentId = track.getContentId();
            } else {
               contentId = null;
            }

            PlayableItem currentTrack = this.getState().getCurrentTrack();
            Intrinsics.checkNotNull(currentTrack);
            if (Intrinsics.areEqual(contentId, currentTrack.getContentId())) {
               matchingTrack = track;
               break;
            }
         }

         // A current track that is not part of the list is shown on its own
         if (matchingTrack == null) {
            // For tracks [A, B] and current track C, every position binds C, not A or B.
            BindableViewHolder.bind$default(viewHolder, this.getState().getCurrentTrack(), position, false, 4, null);
            return;
         }
      }

      PlayableItem item;
      // Positions at or past the list size bind null, which the view holder renders with the
      // placeholder cover; for example, position 2 of a two-track list.
      if (((TrackListAdapter.TrackListState)this.getState()).getTracks().size() > position) {
         item = (PlayableItem)((TrackListAdapter.TrackListState)this.getState()).getTracks().get(position);
      } else {
         item = null;
      }

      BindableViewHolder.bind$default(viewHolder, item, position, false, 4, null);
   }

   @Override
   public BindableViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
      CurrentTrackBinding binding = CurrentTrackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "ComponentPlayerCurrentTr…tInflater, parent, false)");
      return new CurrentTrackViewHolder(this.playerListener, binding);
   }
}
