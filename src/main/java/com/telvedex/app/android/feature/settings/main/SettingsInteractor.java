/*
 * Exposes the settings state as a Flow and takes events through dispatch.
 */
package com.telvedex.app.android.feature.settings.main;

public interface SettingsInteractor {
   kotlinx.coroutines.flow.Flow<SettingsState> getState();

   void dispatch(SettingsEvent event);
}
