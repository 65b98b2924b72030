/*
 * Dagger Android injector for MeFragment, with a nested factory interface used to create it.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.feature.me.ui.MeFragment;

public interface MeFragmentComponent extends dagger.android.AndroidInjector<MeFragment> {
   public interface Builder extends dagger.android.AndroidInjector.Factory<MeFragment> {
   }
}
