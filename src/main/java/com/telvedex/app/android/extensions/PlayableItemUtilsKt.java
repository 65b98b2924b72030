/*
 * Static helpers that work out where a playable item's cover art and audio come from. coverArtPath
 * and playbackPath choose a local file path when the item is marked available offline, and a
 * remote location otherwise. coverArtAsLiveDataDrawable passes the cover path to GlideImageLoader.
 * When there is no path, it falls back to Track's default drawable built from
 * R.drawable.ic_track_cover, or to an empty EventLiveData. Only Track items can get a cover path;
 * playback paths work for any PlayableItem.
 */
package com.telvedex.app.android.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.telvedex.app.android.R;
import com.telvedex.app.android.api.v1.model.StreamingUrl;
import com.telvedex.app.android.api.v1.model.Track;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.core.util.GlideImageLoader;
import com.telvedex.app.android.logging.Logging;
import com.telvedex.app.android.network.streaming.StreamingUrlResponse;
import com.telvedex.app.android.feature.listen.playable.PlayableItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayableItemUtilsKt {
   public static final EventLiveData<Drawable> coverArtAsLiveDataDrawable(PlayableItem $this$coverArtAsLiveDataDrawable, Context context, Function1<? super RequestBuilder<Drawable>, Unit> configure) {
      Intrinsics.checkNotNullParameter($this$coverArtAsLiveDataDrawable, "$this$coverArtAsLiveDataDrawable");
      Intrinsics.checkNotNullParameter(context, "context");
      CharSequence path = coverArtPath($this$coverArtAsLiveDataDrawable);
      boolean pathEmpty;
      // Null and empty are treated the same, so a Track with an empty image location goes to the
      // default drawable instead of Glide.
      if (path != null && path.length() != 0) {
         pathEmpty = false;
      } else {
         pathEmpty = true;
      }

      EventLiveData<Drawable> result;
      if (!pathEmpty) {
         // Fourth loader argument is left to its default (mask 8).
         result = GlideImageLoader.INSTANCE.loadUrlDrawable(context, coverArtPath($this$coverArtAsLiveDataDrawable), configure, null);
      } else if ($this$coverArtAsLiveDataDrawable instanceof Track) {
         // Reached only for a Track whose cover path is null or empty, for example an online track
         // with no content image URL.
         result = ((Track)$this$coverArtAsLiveDataDrawable).getDefaultDrawable(context, R.drawable.ic_track_cover, configure);
      } else {
         // Non-Track items always end up here, because coverArtPath returns null for them; this
         // method never posts a value to the returned EventLiveData.
         Logging.Logger logger = Logging.Companion;
         String simpleName = PlayableItem.class.getSimpleName();
         Intrinsics.checkNotNullExpressionValue(simpleName, "PlayableItem::class.java.simpleName");
         logger.tag(simpleName);
         logger.log("Tried to retrieve coverArtAsLiveDataDrawable for unknown PlayableCollection type");
         result = new EventLiveData<>();
      }

      return result;
   }

   public static final String coverArtPath(PlayableItem $this$coverArtPath) {
      Intrinsics.checkNotNullParameter($this$coverArtPath, "$this$coverArtPath");
      String path;
      // Offline tracks use the locally stored cover file and others use the remote content image
      // URL; an offline track does not fall back to the URL when its local path is null.
      if ($this$coverArtPath instanceof Track) {
         if ($this$coverArtPath.isAvailableOffline()) {
            path = $this$coverArtPath.getLocalCoverArtPath();
         } else {
            path = $this$coverArtPath.getContentImageUrl();
         }
      } else {
         path = null;
      }

      return path;
   }

   public static final String playbackPath(PlayableItem $this$playbackPath) {
      Intrinsics.checkNotNullParameter($this$playbackPath, "$this$playbackPath");
      String result = null;
      // Offline items return the local path as it is, possibly null, with no fallback to
      // streaming.
      if ($this$playbackPath.isAvailableOffline()) {
         result = $this$playbackPath.getLocalPlaybackPath();
      } else {
         StreamingUrlResponse streamingData = $this$playbackPath.getStreamingData();
         if (streamingData != null) {
            List streams = streamingData.getStreams();
            if (streams != null) {
               // Only the first stream is used; a missing response, a null stream list or an empty
               // list all give null.
               StreamingUrl firstStream = (StreamingUrl)CollectionsKt.firstOrNull(streams);
               if (firstStream != null) {
                  result = firstStream.getPlaybackUrl();
                  return result;
               }
            }
         }

         result = null;
      }

      return result;
   }
}
