/*
 * Static setters for MainFragment dependencies, each assigning one field directly: the library
 * repository, the subscription controller and the features manager. The method names differ from
 * the fields they fill; for example, setContentSource stores into subscriptionsManager.
 */
package com.telvedex.app.android.feature.main;

import com.telvedex.app.android.subscription.SubscriptionController;
import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;

public final class MainFragmentInjector {

    public static void setLibraryQuery(MainFragment mainFragment, LibraryRepository libraryRepository) {
        mainFragment.libraryDomain = libraryRepository;
    }

    public static void setContentSource(MainFragment mainFragment, SubscriptionController subscriptionController) {
        mainFragment.subscriptionsManager = subscriptionController;
    }

    public static void setFeatureToggles(MainFragment mainFragment, FeaturesManager featuresManager) {
        mainFragment.featuresManager = featuresManager;
    }
}
