/*
 * Declares the Dagger Android injector for the country wall fragment, with a nested Builder that
 * serves as the factory creating it.
 */
package com.telvedex.app.android.feature.startup.authentication.common.di;

import com.telvedex.app.android.feature.startup.authentication.common.AuthenticationCountryWallFragment;

public interface AuthenticationCountryWallSubcomponent extends dagger.android.AndroidInjector<AuthenticationCountryWallFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<AuthenticationCountryWallFragment> {
    }
}
