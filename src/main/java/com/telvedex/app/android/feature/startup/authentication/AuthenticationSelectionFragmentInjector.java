/*
 * Static setter that an injector uses to place the selection view model on the fragment before
 * getBaseViewModel reads it.
 */
package com.telvedex.app.android.feature.startup.authentication;

public final class AuthenticationSelectionFragmentInjector {
    public static final void setViewModel(AuthenticationSelectionFragment fragment, AuthenticationSelectionViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
