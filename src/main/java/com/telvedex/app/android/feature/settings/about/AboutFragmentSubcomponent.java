/*
 * Declares a Dagger AndroidInjector for AboutFragment, together with a Builder factory that
 * creates it.
 */
package com.telvedex.app.android.feature.settings.about;

import dagger.android.AndroidInjector;

public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    public interface Builder extends AndroidInjector.Factory<AboutFragment> {

    }
}
