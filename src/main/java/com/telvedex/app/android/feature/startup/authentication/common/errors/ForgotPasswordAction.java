/*
 * Stateless action that opens the reset-password destination through ResetPasswordNavigation's
 * directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.reset.ResetPasswordNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ForgotPasswordAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * Kept as one shared instance; it holds no per-call data.
     */
    public static final ForgotPasswordAction INSTANCE = new ForgotPasswordAction();

    ForgotPasswordAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        // Relies on the controller passed in, so it only works against the startup nav host that
        // AuthNavigator resolves.
        navController.navigate(ResetPasswordNavigation.toResetPassword());
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
