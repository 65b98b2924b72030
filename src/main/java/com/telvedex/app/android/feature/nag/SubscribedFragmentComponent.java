/*
 * Dagger Android injector for SubscribedFragment, with a factory-style Builder.
 */
package com.telvedex.app.android.feature.nag;

import dagger.android.AndroidInjector;

public interface SubscribedFragmentComponent extends AndroidInjector<SubscribedFragment> {

    public interface Builder extends AndroidInjector.Factory<SubscribedFragment> {

    }
}
