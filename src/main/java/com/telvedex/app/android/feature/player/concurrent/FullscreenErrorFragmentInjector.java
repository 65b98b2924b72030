/*
 * Gives a FullscreenErrorFragment its view model by writing the fragment's field directly, so that
 * field must stay non-private.
 */
package com.telvedex.app.android.feature.player.concurrent;

public final class FullscreenErrorFragmentInjector {

    public static void injectViewModel(FullscreenErrorFragment instance, FullscreenErrorViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
