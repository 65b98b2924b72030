/*
 * Writes a supplied ShareViewModel straight into the fragment's viewModel field, which must
 * therefore be visible from this package.
 */
package com.telvedex.app.android.feature.share;

public final class ShareFragmentMembersInjector {

    public static void injectViewModel(ShareFragment fragment,
                                       ShareViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
