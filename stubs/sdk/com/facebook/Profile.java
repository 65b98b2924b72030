package com.facebook;

/** Stand-in for the Facebook SDK's Profile (outside service: Facebook login): the signed-in user. */
public class Profile {
    private static Profile currentProfile;
    private final String id;

    public Profile(String id) {
        this.id = id;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    /**
     * Only sets the field, unlike the SDK, which also caches and broadcasts it.
     */
    public static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    public String getId() {
        return id;
    }
}
