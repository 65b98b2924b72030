package com.telvedex.app.android.strings;

/**
 * Implementations resolve each id when it is asked for; AndroidStringProvider is the
 * Android-backed one.
 */
public interface StringProvider {
    /**
     * Returns the string for the given resource id.
     * Lets domain code stay mostly android free.
     *
     * @param resourceId Resource id for the string
     */
    String getString(int resourceId);
}
