/*
 * Dagger Android subcomponent whose injector and factory types perform member injection into
 * AppStatusFragment instances.
 */
package com.telvedex.app.android.feature.startup.splash.appstatus;

import dagger.android.AndroidInjector;

public interface AppStatusFragmentSubcomponent extends AndroidInjector<AppStatusFragment> {

    interface Factory extends AndroidInjector.Factory<AppStatusFragment> {
    }
}
