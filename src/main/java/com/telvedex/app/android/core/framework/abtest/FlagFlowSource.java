/*
 * Exposes a named boolean flag as a coroutine Flow of its values.
 */
package com.telvedex.app.android.core.framework.abtest;

import kotlinx.coroutines.flow.Flow;

public interface FlagFlowSource {
    Flow<Boolean> observeFlag(String flagName);
}
