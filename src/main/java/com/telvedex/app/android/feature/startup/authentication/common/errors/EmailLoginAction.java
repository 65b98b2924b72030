/*
 * Stateless action that moves the controller to email login using the email authentication
 * fragment's generated directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailLoginAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * One shared instance serves every navigator, since the action keeps no fields.
     */
    public static final EmailLoginAction INSTANCE = new EmailLoginAction();

    EmailLoginAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(EmailAuthenticationFragmentDirections.actionToEmailLogin());
    }

    @Override
    public Unit invoke(NavController navController) {
        // invoke only delegates; Unit.INSTANCE is returned because Function1 must produce a value.
        execute(navController);
        return Unit.INSTANCE;
    }
}
