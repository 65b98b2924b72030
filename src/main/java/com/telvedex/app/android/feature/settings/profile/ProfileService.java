package com.telvedex.app.android.feature.settings.profile;

import k.c0;

/**
 * Contract only; the meaning of the string arguments is set by implementations.
 */
public interface ProfileService {
    kotlinx.coroutines.m3.d<c0> observeUpdates(String str);

    String lookupName(String str);
}
