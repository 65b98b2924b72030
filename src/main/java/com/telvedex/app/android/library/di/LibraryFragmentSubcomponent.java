/*
 * Declares the Dagger Android injector for LibraryFragment, with a nested factory type that
 * creates it.
 */
package com.telvedex.app.android.library.di;

import dagger.android.AndroidInjector;

import com.telvedex.app.android.feature.library.ui.LibraryFragment;

public interface LibraryFragmentSubcomponent extends AndroidInjector<LibraryFragment> {

    interface Builder extends AndroidInjector.Factory<LibraryFragment> {
    }

}
