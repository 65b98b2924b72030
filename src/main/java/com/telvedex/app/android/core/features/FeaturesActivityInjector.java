/*
 * Assigns the view model to the activity's public field before the activity uses it.
 */
package com.telvedex.app.android.core.features;

public final class FeaturesActivityInjector {

    public static void injectViewModel(FeaturesActivity featuresActivity, FeaturesViewModel viewModel) {
        featuresActivity.viewModel = viewModel;
    }
}
