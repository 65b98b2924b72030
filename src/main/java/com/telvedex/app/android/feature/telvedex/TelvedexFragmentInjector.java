/*
 * Fills a TelvedexFragment's collaborators one field at a time. Each static method takes the
 * fragment and one dependency and writes that dependency into a single field. The methods do not
 * depend on each other and can run in any order. A field whose setter has not run keeps its
 * default of null.
 */
package com.telvedex.app.android.feature.telvedex;

import com.telvedex.app.android.core.features.FeaturesManager;
import com.telvedex.app.android.core.tracking.domain.SessionRepository;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.playlist.PlaylistInteractor;

/**
 * Setters the injector uses to fill TelvedexFragment's fields. Each assigns its argument
 * directly, with no null check, so a second call replaces the earlier value.
 */
public final class TelvedexFragmentInjector {
    public static void injectLibraryDomain(TelvedexFragment instance, LibraryRepository libraryInteractor) {
        // The library repository is stored in the field named deprecatedLibraryInteractor.
        instance.deprecatedLibraryInteractor = libraryInteractor;
    }

    public static void injectTrackingDomain(TelvedexFragment instance, SessionRepository featureSessionHolder) {
        // The session repository is stored in featureSessionHolder.
        instance.featureSessionHolder = featureSessionHolder;
    }

    public static void injectFeatures(TelvedexFragment instance, FeaturesManager featureToggles) {
        instance.featureToggles = featureToggles;
    }

    public static void injectPlaylist(TelvedexFragment instance, PlaylistInteractor playlistInteractor) {
        instance.playlistInteractor = playlistInteractor;
    }

    public static void injectTrackers(TelvedexFragment instance, TrackingModule tracker) {
        instance.tracker = tracker;
    }

    public static void injectViewModel(TelvedexFragment instance, TelvedexViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
