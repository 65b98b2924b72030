/*
 * Wraps the "artists" list that Gson reads and hands equality and hashing to the list itself, so
 * two responses match only when their lists hold equal artists in the same order.
 */
package com.telvedex.app.android.api.v1.model.response;

import com.google.gson.annotations.SerializedName;
import com.telvedex.app.android.api.v1.model.Artist;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingArtistResponse {
   @SerializedName("artists")
   private List<Artist> artists;

   /**
    * Returns the held list, or null when the JSON had no "artists" key, so callers need a null
    * check.
    */
   public final List<Artist> getArtists() {
      return this.artists;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matches: {
            if (other instanceof OnboardingArtistResponse) {
               OnboardingArtistResponse response = (OnboardingArtistResponse)other;
               if (Intrinsics.areEqual(this.artists, response.artists)) {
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
      List<Artist> value = this.artists;
      int result;
      // A null list hashes to 0, which agrees with equals, where two null lists count as equal.
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "OnboardingArtistResponse(artists=" + this.artists + ")";
   }
}
