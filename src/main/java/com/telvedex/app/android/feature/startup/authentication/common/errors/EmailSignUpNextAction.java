/*
 * Stateless action that moves from the current sign-up step to the name step using the sign-up
 * directions.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.startup.authentication.email.signup.EmailToSignUpNameDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailSignUpNextAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * A singleton is enough because every call navigates to the same place.
     */
    public static final EmailSignUpNextAction INSTANCE = new EmailSignUpNextAction();

    EmailSignUpNextAction() {
        super(1);
    }

    public final void execute(NavController navController) {
        navController.navigate(EmailToSignUpNameDirections.actionToSignUpName());
    }

    @Override
    public Unit invoke(NavController navController) {
        // Returning Unit.INSTANCE lets this serve wherever a Function1 of NavController is
        // expected.
        execute(navController);
        return Unit.INSTANCE;
    }
}
