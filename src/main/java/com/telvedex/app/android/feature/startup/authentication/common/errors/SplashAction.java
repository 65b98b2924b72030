/*
 * Stateless action that navigates through NavActions.goToCountryWall.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.NavActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SplashAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * A single instance serves all callers because the action keeps no state.
     */
    public static final SplashAction INSTANCE = new SplashAction();

    SplashAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(NavActions.goToCountryWall());
    }

    @Override
    public Unit invoke(NavController navController) {
        // Delegates to execute and returns Unit.INSTANCE for Function1.
        execute(navController);
        return Unit.INSTANCE;
    }
}
