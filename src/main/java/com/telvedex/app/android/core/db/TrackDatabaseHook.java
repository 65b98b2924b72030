/*
 * Declares an empty interface in the database package, with no methods or constants.
 */
package com.telvedex.app.android.core.db;

public interface TrackDatabaseHook {

}
