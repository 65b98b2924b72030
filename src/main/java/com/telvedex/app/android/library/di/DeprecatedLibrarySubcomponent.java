/*
 * Dagger Android injector for DeprecatedLibraryFragment. The nested AndroidInjector.Factory
 * subtype creates an injector for a given fragment instance.
 */
package com.telvedex.app.android.library.di;

import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;

import dagger.android.AndroidInjector;

public interface DeprecatedLibrarySubcomponent extends AndroidInjector<DeprecatedLibraryFragment> {

    public interface DeprecatedLibrarySubcomponentBuilder extends AndroidInjector.Factory<DeprecatedLibraryFragment> {
    }
}
