/*
 * Chooses between two email routes depending on the flag it was built with.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.EmailAuthenticationFragmentDirections;
import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailToSignUpActivationDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailSignUpAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * Fixed at construction, so a flag captured in one call never affects another action.
     */
    final boolean signUp;

    EmailSignUpAction(boolean signUp) {
        super(1);
        this.signUp = signUp;
    }

    public final void execute(NavController navController) {
        // For example, AuthNavigator.setLoading(true) reaches sign-up activation, while
        // setLoading(false) opens the sign-up-or-login choice from the email authentication
        // screen.
        if (this.signUp) {
            navController.navigate(EmailToSignUpActivationDirections.actionToSignUpActivation());
        } else {
            navController.navigate(EmailAuthenticationFragmentDirections.actionToEmailSignUpOrLogin());
        }
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
