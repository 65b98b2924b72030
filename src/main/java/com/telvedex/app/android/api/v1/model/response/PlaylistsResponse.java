/*
 * Wraps the "playlists" list returned by ApiService.getPlaylists; equality and hashing go to the
 * list, so order and each Playlist's own equals decide whether two responses match.
 */
package com.telvedex.app.android.api.v1.model.response;

import com.google.gson.annotations.SerializedName;
import com.telvedex.app.android.api.v1.model.Playlist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistsResponse {
   @SerializedName("playlists")
   private List<Playlist> playlists;

   /**
    * Null when the response had no "playlists" key, since nothing else sets the field.
    */
   public final List<Playlist> getPlaylists() {
      return this.playlists;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matches: {
            if (other instanceof PlaylistsResponse) {
               PlaylistsResponse response = (PlaylistsResponse)other;
               if (Intrinsics.areEqual(this.playlists, response.playlists)) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      List<Playlist> value = this.playlists;
      int result;
      // Null hashes to 0, which keeps hashCode consistent with equals for two responses without a
      // list.
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "PlaylistsResponse(playlists=" + this.playlists + ")";
   }
}
