/*
 * Dagger Android injector for ManageAccountFragment, with a nested factory type that creates it.
 */
package com.telvedex.app.android.feature.settings.account;

import dagger.android.AndroidInjector;

public interface ManageAccountFragmentSubcomponent extends AndroidInjector<ManageAccountFragment> {
    interface Builder extends AndroidInjector.Factory<ManageAccountFragment> {
    }
}
