/*
 * Reports that the user DAO needs no converter classes by returning a fixed empty list.
 */
package com.telvedex.app.android.core.db;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation"}) public final class UserDaoMetadata implements TrackDatabaseHook {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
