/*
 * Dagger injector for SettingsFragment; its Builder serves as the AndroidInjector factory.
 */
package com.telvedex.app.android.feature.settings.main;

import dagger.android.AndroidInjector;

public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
   interface Builder extends AndroidInjector.Factory<SettingsFragment> {
   }
}
