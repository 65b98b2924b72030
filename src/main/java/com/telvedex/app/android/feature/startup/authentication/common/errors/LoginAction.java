/*
 * Stateless action that moves to the login destination through the email authentication fragment's
 * generated directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * A single instance is enough because the action keeps no state.
     */
    public static final LoginAction INSTANCE = new LoginAction();

    LoginAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(EmailAuthenticationFragmentDirections.actionToLogin());
    }

    @Override
    public Unit invoke(NavController navController) {
        // Delegates to execute; the Unit.INSTANCE return satisfies Function1.
        execute(navController);
        return Unit.INSTANCE;
    }
}
