/*
 * Holds the answer of ApiService.getPendingVerification: a username and whether verification is
 * still pending. Gson reads both under the names its field naming policy gives these unannotated
 * fields, and equality covers both.
 */
package com.telvedex.app.android.api.v1.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class UserVerificationResponse {
   private String username;
   private boolean isPendingVerification;

   public final String getUsername() {
      return this.username;
   }

   public final boolean isPendingVerification() {
      return this.isPendingVerification;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matches: {
            if (other instanceof UserVerificationResponse) {
               UserVerificationResponse response = (UserVerificationResponse)other;
               // The cheap boolean check runs first, so the username comparison happens only when
               // the flags agree.
               if (this.isPendingVerification == response.isPendingVerification && Intrinsics.areEqual(this.username, response.username)) {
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
      int pendingHash = this.isPendingVerification ? 1 : 0;
      int usernameHash = 0;

      // The pending flag as 1 or 0, times 31, plus the username hash: pending with a null username
      // gives 31.
      int result = pendingHash * 31;
      String name = this.username;
      if (name != null) {
         usernameHash = name.hashCode();
      }

      return result + usernameHash;
   }

   @Override
   public String toString() {
      return "UserVerificationResponse(isPendingVerification=" + this.isPendingVerification + ", username=" + this.username + ")";
   }
}
