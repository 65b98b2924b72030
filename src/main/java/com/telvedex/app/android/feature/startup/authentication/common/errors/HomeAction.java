/*
 * Stateless action that navigates through NavActions.goToSignUpUsername.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.NavActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * Shared by every navigator because the target never changes.
     */
    public static final HomeAction INSTANCE = new HomeAction();

    HomeAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(NavActions.goToSignUpUsername());
    }

    @Override
    public Unit invoke(NavController navController) {
        // Delegates to execute and returns Unit.INSTANCE to satisfy Function1.
        execute(navController);
        return Unit.INSTANCE;
    }
}
