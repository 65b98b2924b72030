/*
 * Stateless function that validateOfflineSubscription in PlayableActions applies to the main
 * fragment; it returns that fragment's ensureOfflineAccess() result as a boxed Boolean.
 */
package com.telvedex.app.android.model.action.playable;

import com.telvedex.app.android.feature.main.MainFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnlineAvailabilityCheck extends Lambda<Boolean> implements Function1<MainFragment, Boolean> {

    /**
     * The class holds no state, so one shared instance serves every call.
     */
    public static final OnlineAvailabilityCheck INSTANCE = new OnlineAvailabilityCheck();

    OnlineAvailabilityCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(MainFragment it) {
        return Boolean.valueOf(it.ensureOfflineAccess());
    }
}
