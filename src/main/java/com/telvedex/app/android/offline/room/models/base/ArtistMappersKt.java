/*
 * Converts artists between the API Artist model and the stored OfflineArtist in both directions,
 * and converts a whole list back to API models. toOfflineArtist keeps only the first image URL.
 * toArtist turns that single value back into a list of at most one element, so a round trip drops
 * every image after the first. toArtists calls toArtist on each element in input order.
 */
package com.telvedex.app.android.offline.room.models.base;

import com.telvedex.app.android.api.v1.model.Artist;
import com.telvedex.app.android.api.v1.model.Mood;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistMappersKt {
   /**
    * Only one image is kept offline. The API list is turned into a single String through
    * CollectionsKt.firstOrNull, and a null list is stored as null.
    */
   public static final OfflineArtist toOfflineArtist(Artist $this$toOfflineArtist) {
      Intrinsics.checkNotNullParameter($this$toOfflineArtist, "$this$toOfflineArtist");
      List<String> imageUrl = $this$toOfflineArtist.getImageUrl();
      return new OfflineArtist(
         $this$toOfflineArtist.getId(),
         $this$toOfflineArtist.getUserLikeString(),
         $this$toOfflineArtist.getLikeCount(),
         $this$toOfflineArtist.getTypeString(),
         $this$toOfflineArtist.getMood(),
         $this$toOfflineArtist.getName(),
         $this$toOfflineArtist.getDescription(),
         imageUrl != null ? CollectionsKt.firstOrNull(imageUrl) : null,
         $this$toOfflineArtist.getFollowerCount(),
         $this$toOfflineArtist.getFeaturedPlaylistSectionId()
      );
   }

   /**
    * Rebuilds an API Artist from a stored one. Every field is read into a local first, so both
    * return paths pass the same values. Example: a stored "a.jpg" gives imageUrls ["a.jpg"], and a
    * stored null gives an empty list, never null.
    */
   public static final Artist toArtist(OfflineArtist $this$toArtist) {
      Intrinsics.checkNotNullParameter($this$toArtist, "$this$toArtist");
      String artistId = $this$toArtist.getArtistId();
      String userLikeString = $this$toArtist.getUserLikeString();
      long likeCount = $this$toArtist.getLikeCount();
      String typeString = $this$toArtist.getTypeString();
      Mood mood = $this$toArtist.getMood();
      String name = $this$toArtist.getName();
      String description = $this$toArtist.getDescription();
      String imageUrl = $this$toArtist.getImageUrl();
      List imageUrls;
      // The single stored image becomes a one-element list; without one the list is empty.
      if (imageUrl != null) {
         List singleImage = CollectionsKt.listOf(imageUrl);
         if (singleImage != null) {
            imageUrls = singleImage;
            // The argument after imageUrls is always null here, because OfflineArtist stores no
            // value for it.
            return new Artist(
               artistId,
               userLikeString,
               likeCount,
               typeString,
               mood,
               name,
               description,
               imageUrls,
               null,
               $this$toArtist.getFollowerCount(),
               $this$toArtist.getFeaturedPlaylistSectionId()
            );
         }
      }

      imageUrls = CollectionsKt.emptyList();
      // Reached when no image is stored. The arguments match the return above except for the empty
      // image list.
      return new Artist(
         artistId,
         userLikeString,
         likeCount,
         typeString,
         mood,
         name,
         description,
         imageUrls,
         null,
         $this$toArtist.getFollowerCount(),
         $this$toArtist.getFeaturedPlaylistSectionId()
      );
   }

   /**
    * The result is a new ArrayList with the same size and order as the input, and an empty input
    * gives an empty list. A null element throws NullPointerException from the not-null check in
    * toArtist, and no list is returned.
    */
   public static final List<Artist> toArtists(List<OfflineArtist> $this$toArtists) {
      Intrinsics.checkNotNullParameter($this$toArtists, "$this$toArtists");
      List<Artist> artists = new ArrayList<>();

      for(OfflineArtist offlineArtist : $this$toArtists) {
         artists.add(toArtist(offlineArtist));
      }

      return artists;
   }
}
