/*
 * Opens the legal screen with the LegalMode chosen when the action was built.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.feature.legal.LegalMode;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationLegalNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LegalAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    /**
     * Captured in the constructor and written into the directions each time the action runs.
     */
    final LegalMode mode;

    LegalAction(LegalMode legalMode) {
        super(1);
        this.mode = legalMode;
    }

    public final void execute(NavController navController) {
        AuthenticationLegalNavDirections.GoToLegal actionGoToLegal = AuthenticationLegalNavDirections.actionGoToLegal();
        // The mode must be set before navigate, because the directions object carries it as the
        // destination's argument.
        actionGoToLegal.setMode(this.mode);
        navController.navigate(actionGoToLegal);
    }

    @Override
    public Unit invoke(NavController navController) {
        // invoke adds only the Unit result Function1 needs.
        execute(navController);
        return Unit.INSTANCE;
    }
}
