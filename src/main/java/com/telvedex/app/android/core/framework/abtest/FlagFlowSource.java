package com.telvedex.app.android.core.framework.abtest;

import kotlinx.coroutines.m3.d;

/**
 * Flags are looked up by name as a string, unlike FeatureFlags, which has one method per flag.
 */
public interface FlagFlowSource {
    d<Boolean> observeFlag(String flagName);
}
