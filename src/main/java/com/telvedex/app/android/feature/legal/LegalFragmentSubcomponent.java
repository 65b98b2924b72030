/*
 * Declares the Dagger-Android injector for LegalFragment, with Builder as its factory.
 */
package com.telvedex.app.android.feature.legal;

import dagger.android.AndroidInjector;

public interface LegalFragmentSubcomponent extends AndroidInjector<LegalFragment> {

    public interface Builder extends AndroidInjector.Factory<LegalFragment> {
    }
}
