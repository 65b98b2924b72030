/*
 * Forwards a NavController to a wrapped callback, so AuthNavigator can hand any action to
 * NullSafeKt.also under one Function1 type.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigationCallbackWrapper extends Lambda<Unit> implements Function1<NavController, Unit> {
    final Function1 callback;

    NavigationCallbackWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void execute(NavController navController) {
        // Whatever the callback returns is dropped; invoke still returns Unit.
        this.callback.invoke(navController);
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
