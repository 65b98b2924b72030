/*
 * Pairs the Telvedex agent and the Playlist that ApiService.createAgentPlaylist returns, with
 * value equality over both. The fields carry no @SerializedName, so the Gson instance's field
 * naming policy alone decides which JSON keys fill them.
 */
package com.telvedex.app.android.api.v1.model.response;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.api.v1.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

public final class TelvedexPlaylistReponse {
   /**
    * Null until Gson fills it; nothing else in this class assigns either field.
    */
   private Telvedex telvedex;
   private Playlist playlist;

   public final Telvedex getTelvedex() {
      return this.telvedex;
   }

   public final Playlist getPlaylist() {
      return this.playlist;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matches: {
            if (other instanceof TelvedexPlaylistReponse) {
               TelvedexPlaylistReponse reponse = (TelvedexPlaylistReponse)other;
               // Both objects go through null-safe equals, so a response with neither part equals
               // another with neither part, and hashCode gives 0 for both.
               if (Intrinsics.areEqual(this.telvedex, reponse.telvedex) && Intrinsics.areEqual(this.playlist, reponse.playlist)) {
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
      Telvedex telvedexValue = this.telvedex;
      int playlistHash = 0;
      int telvedexHash = telvedexValue != null ? telvedexValue.hashCode() : 0;

      Playlist playlistValue = this.playlist;
      if (playlistValue != null) {
         playlistHash = playlistValue.hashCode();
      }

      // The telvedex hash times 31 plus the playlist hash. Either one absent counts as 0.
      return telvedexHash * 31 + playlistHash;
   }

   @Override
   public String toString() {
      return "TelvedexPlaylistReponse(telvedex=" + this.telvedex + ", playlist=" + this.playlist + ")";
   }
}
