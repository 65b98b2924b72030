/*
 * Declares a flow of Unit update signals per string, plus a synchronous string lookup.
 */
package com.telvedex.app.android.feature.settings.profile;

import kotlin.Unit;

public interface ProfileService {
    kotlinx.coroutines.flow.Flow<Unit> observeUpdates(String str);

    String lookupName(String str);
}
