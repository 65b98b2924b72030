/*
 * Reads the "hasOnboarded" flag from JSON; a missing key leaves it false, and equality and hashing
 * use only that flag.
 */
package com.telvedex.app.android.api.v1.model.response;

import com.google.gson.annotations.SerializedName;

public final class UserOnboardingResponse {
   @SerializedName("hasOnboarded")
   private boolean hasOnboarded;

   public final boolean getHasOnboarded() {
      return this.hasOnboarded;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         // Equal when the other object is the same type with the same flag; hashCode's 1 or 0
         // agrees with this.
         if (other instanceof UserOnboardingResponse && this.hasOnboarded == ((UserOnboardingResponse)other).hasOnboarded) {
            equal = true;
         } else {
            equal = false;
         }

         if (!equal) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.hasOnboarded ? 1 : 0;
   }

   @Override
   public String toString() {
      return "UserOnboardingResponse(hasOnboarded=" + this.hasOnboarded + ")";
   }
}
