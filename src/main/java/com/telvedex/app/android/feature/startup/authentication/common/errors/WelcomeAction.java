/*
 * Stateless action that opens sign-up welcome through the authentication graph's generated
 * directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.AuthenticationNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WelcomeAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * Shared by every navigator, since the action carries no per-call data.
     */
    public static final WelcomeAction INSTANCE = new WelcomeAction();

    WelcomeAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        // These are graph-level directions rather than fragment-level ones, so they are defined
        // for the authentication nav graph as a whole.
        navController.navigate(AuthenticationNavDirections.actionGoToSignUpWelcome());
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
