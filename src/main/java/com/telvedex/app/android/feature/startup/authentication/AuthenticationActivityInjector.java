/*
 * Static setters that an injector calls to fill AuthenticationActivity's public viewModel and
 * startDestinationSetter fields, before onCreate and onStart read them.
 */
package com.telvedex.app.android.feature.startup.authentication;

public final class AuthenticationActivityInjector {
    public static final void setViewModel(AuthenticationActivity activity, AuthenticationViewModel viewModel) {
        activity.viewModel = viewModel;
    }

    public static final void setStartDestinationSetter(AuthenticationActivity activity, StartDestinationSetter startDestinationSetter) {
        activity.startDestinationSetter = startDestinationSetter;
    }
}
