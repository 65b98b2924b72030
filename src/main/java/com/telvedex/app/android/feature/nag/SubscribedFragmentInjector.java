/*
 * Field-injection helper that puts the supplied view model into SubscribedFragment.
 */
package com.telvedex.app.android.feature.nag;

public final class SubscribedFragmentInjector {

    public static void injectViewModel(SubscribedFragment fragment, SubscribedViewModel vm) {
        fragment.viewModel = vm;
    }
}
