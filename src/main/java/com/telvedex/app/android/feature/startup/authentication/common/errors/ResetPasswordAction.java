/*
 * Either reopens email authentication with a mode and a flag, or leaves the authentication graph,
 * depending on how it was built.
 */
package com.telvedex.app.android.feature.startup.authentication.common.errors;

import androidx.navigation.NavController;

import com.telvedex.app.android.R;
import com.telvedex.app.android.feature.startup.authentication.AuthenticationMode;
import com.telvedex.app.android.feature.startup.authentication.email.reset.EmailAuthenticationNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResetPasswordAction extends Lambda<Unit> implements Function1<NavController, Unit> {
    final boolean fromResetPassword;
    /**
     * Read only in the first branch; when the flag is false it has no effect.
     */
    final AuthenticationMode mode;

    ResetPasswordAction(boolean fromResetPassword, AuthenticationMode authenticationMode) {
        super(1);
        this.fromResetPassword = fromResetPassword;
        this.mode = authenticationMode;
    }

    public final void execute(NavController navController) {
        // For example, (true, mode) navigates to email authentication carrying that mode, while
        // (false, anything) pops the back stack.
        if (this.fromResetPassword) {
            EmailAuthenticationNavigation.GoToEmailAuthenticationAction instance = EmailAuthenticationNavigation.toEmailAuthentication();
            instance.setMode(this.mode);
            // Within this branch the flag is always true, so the destination always receives true.
            instance.setFromResetPassword(this.fromResetPassword);
            navController.navigate(instance);
            // Returning here keeps the graph pop below from also running after the navigation.
            return;
        }
        // Leaves the whole authentication graph
        navController.popBackStack(R.id.nav_graph_authentication, true);
    }

    @Override
    public Unit invoke(NavController navController) {
        execute(navController);
        return Unit.INSTANCE;
    }
}
