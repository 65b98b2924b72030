/*
 * Stateless action that removes the top destination from the controller's back stack.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PopBackStackAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    public static final PopBackStackAction INSTANCE = new PopBackStackAction();

    PopBackStackAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        // popBackStack returns false when nothing could be popped; that result is not used here.
        navController.popBackStack();
    }

    @Override
    public Unit invoke(NavController navController) {
        // Returns Unit.INSTANCE after the pop, as Function1 requires.
        execute(navController);
        return Unit.INSTANCE;
    }
}
