/*
 * Stateless action that starts the email sign-up flow through the email authentication fragment's
 * generated directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailSignUpFlowAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    public static final EmailSignUpFlowAction INSTANCE = new EmailSignUpFlowAction();

    EmailSignUpFlowAction() {
        // An arity of 1 tells the Kotlin runtime this lambda takes exactly one argument, the
        // controller.
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(EmailAuthenticationFragmentDirections.actionToEmailSignUpFlow());
    }

    @Override
    public Unit invoke(NavController navController) {
        // The navigation happens in execute; invoke adds only the required Unit result.
        execute(navController);
        return Unit.INSTANCE;
    }
}
