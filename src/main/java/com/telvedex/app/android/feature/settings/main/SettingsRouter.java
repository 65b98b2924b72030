/*
 * Declares the settings screen's routes as plain calls with no results, except observeState, whose
 * flow carries the picked qualities back to the caller.
 */
package com.telvedex.app.android.feature.settings.main;

import kotlinx.coroutines.flow.Flow;

/**
 * Navigation and actions of the settings screen, carried out for the interactor (see
 * SettingsActions).
 */
public interface SettingsRouter {
   void openManageAccount();

   void openImportPlaylist();

   void openAbout();

   /**
    * Shows the audio quality dialog and emits each quality the listener picks.
    */
   Flow<StreamQuality> observeState();

   void openSupport();

   void showGuideResetConfirmation();

   void openWelcomeGuide();

   void restartToSplash();

   void showBugReport();
}
