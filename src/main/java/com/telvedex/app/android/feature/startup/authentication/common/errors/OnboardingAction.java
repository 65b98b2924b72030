/*
 * Stateless action that opens the sign-up welcome destination through the email sign-up welcome
 * directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailToSignUpWelcomeDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnboardingAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * One shared instance is used by every navigator, since the action keeps no fields.
     */
    public static final OnboardingAction INSTANCE = new OnboardingAction();

    OnboardingAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(EmailToSignUpWelcomeDirections.actionToSignUpWelcome());
    }

    @Override
    public Unit invoke(NavController navController) {
        // The navigation runs in execute, and invoke returns Unit.INSTANCE as Function1 requires.
        execute(navController);
        return Unit.INSTANCE;
    }
}
