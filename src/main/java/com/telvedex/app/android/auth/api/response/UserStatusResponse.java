/*
 * Holds the user status JSON body as Gson fills it. Each @SerializedName key maps to the field
 * beside it, and every field is a boxed Boolean or a String, so a key that is missing from the
 * payload or sent as null leaves the field null instead of false. Getters expose nine of the
 * eleven fields, while equals, hashCode and toString all use the eleven in one fixed order, from
 * telvedexUserId to plan.
 */
package com.telvedex.app.android.auth.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserStatusResponse {
    /**
     * Each Boolean here has three states, true, false or null, so a caller turning one into a
     * primitive boolean has to pick a value for null.
     */
    @SerializedName("cognitoUserCreated")
    private Boolean cognitoUserCreated;
    @SerializedName("emailVerified")
    private Boolean emailVerified;
    @SerializedName("facebookUserId")
    private String facebookUserId;
    @SerializedName("has7DSubscription")
    private Boolean has7DSubscription;
    @SerializedName("hasCountry")
    private Boolean hasCountry;
    @SerializedName("hasLanguage")
    private Boolean hasLanguage;
    @SerializedName("hasOnboarded")
    private Boolean hasOnboarded;
    @SerializedName("telvedexUserId")
    private String telvedexUserId;
    @SerializedName("isReady")
    private Boolean isReady;
    @SerializedName("leanplumUserCreated")
    private Boolean leanplumUserCreated;
    @SerializedName("plan")
    private String plan;

    public final Boolean getCognitoUserCreated() {
        return this.cognitoUserCreated;
    }

    public final Boolean getEmailVerified() {
        return this.emailVerified;
    }

    public final String getFacebookUserId() {
        return this.facebookUserId;
    }

    public final Boolean getHas7DSubscription() {
        return this.has7DSubscription;
    }

    public final Boolean getHasCountry() {
        return this.hasCountry;
    }

    public final Boolean getHasLanguage() {
        return this.hasLanguage;
    }

    public final Boolean getHasOnboarded() {
        return this.hasOnboarded;
    }

    public final String getTelvedexUserId() {
        return this.telvedexUserId;
    }

    /**
     * Returns the boxed value, so it can yield null, and unboxing that straight into a boolean
     * throws a NullPointerException.
     */
    public final Boolean isReady() {
        return this.isReady;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserStatusResponse) {
                UserStatusResponse userStatusResponse = (UserStatusResponse) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // field that is null on both sides still matches; an argument of another type, or
                // null, fails the instanceof test and returns false.
                if (Intrinsics.areEqual(this.telvedexUserId, userStatusResponse.telvedexUserId) && Intrinsics.areEqual(this.facebookUserId, userStatusResponse.facebookUserId) && Intrinsics.areEqual(this.cognitoUserCreated, userStatusResponse.cognitoUserCreated) && Intrinsics.areEqual(this.has7DSubscription, userStatusResponse.has7DSubscription) && Intrinsics.areEqual(this.leanplumUserCreated, userStatusResponse.leanplumUserCreated) && Intrinsics.areEqual(this.hasOnboarded, userStatusResponse.hasOnboarded) && Intrinsics.areEqual(this.hasCountry, userStatusResponse.hasCountry) && Intrinsics.areEqual(this.hasLanguage, userStatusResponse.hasLanguage) && Intrinsics.areEqual(this.emailVerified, userStatusResponse.emailVerified) && Intrinsics.areEqual(this.isReady, userStatusResponse.isReady) && Intrinsics.areEqual(this.plan, userStatusResponse.plan)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a base-31 polynomial over the same fields equals compares, in the same order, with
     * each null counting as 0, so equal objects hash alike. Example: if only isReady is set, to
     * true, Boolean.TRUE.hashCode() 1231 is multiplied by 31 for plan's slot, giving 38161.
     */
    public int hashCode() {
        String str = this.telvedexUserId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.facebookUserId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.cognitoUserCreated;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.has7DSubscription;
        int hashCode4 = (hashCode3 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        Boolean bool3 = this.leanplumUserCreated;
        int hashCode5 = (hashCode4 + (bool3 != null ? bool3.hashCode() : 0)) * 31;
        Boolean bool4 = this.hasOnboarded;
        int hashCode6 = (hashCode5 + (bool4 != null ? bool4.hashCode() : 0)) * 31;
        Boolean bool5 = this.hasCountry;
        int hashCode7 = (hashCode6 + (bool5 != null ? bool5.hashCode() : 0)) * 31;
        Boolean bool6 = this.hasLanguage;
        int hashCode8 = (hashCode7 + (bool6 != null ? bool6.hashCode() : 0)) * 31;
        Boolean bool7 = this.emailVerified;
        int hashCode9 = (hashCode8 + (bool7 != null ? bool7.hashCode() : 0)) * 31;
        Boolean bool8 = this.isReady;
        int hashCode10 = (hashCode9 + (bool8 != null ? bool8.hashCode() : 0)) * 31;
        String str3 = this.plan;
        // plan is the last term and is added without a further multiply by 31.
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode10 + i;
    }

    public String toString() {
        // Null fields print as the text null.
        return "UserStatusResponse(telvedexUserId=" + this.telvedexUserId + ", facebookUserId=" + this.facebookUserId + ", cognitoUserCreated=" + this.cognitoUserCreated + ", has7DSubscription=" + this.has7DSubscription + ", leanplumUserCreated=" + this.leanplumUserCreated + ", hasOnboarded=" + this.hasOnboarded + ", hasCountry=" + this.hasCountry + ", hasLanguage=" + this.hasLanguage + ", emailVerified=" + this.emailVerified + ", isReady=" + this.isReady + ", plan=" + this.plan + ")";
    }
}
