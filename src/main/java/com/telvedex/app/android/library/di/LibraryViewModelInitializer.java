/*
 * Holds the four LibraryViewModel dependencies so that building the view model can be postponed.
 * LibraryModule2 passes an instance to ViewModelFactory, and invoke() runs the constructor with
 * the captured values.
 */
package com.telvedex.app.android.library.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.telvedex.app.android.auth.AuthRepository;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryStateStore;
import com.telvedex.app.android.feature.library.ui.LibraryViewModel;

/* Creates the LibraryViewModel when the view model factory asks for it. */
final class LibraryViewModelInitializer extends Lambda<LibraryViewModel> implements Function0<LibraryViewModel> {

    final LibraryStateStore libraryInteractor;

    final TrackingModule trackers;
    final AuthRepository authenticationManager;
    final BaseApplication application;

    LibraryViewModelInitializer(LibraryStateStore libraryStateStore, TrackingModule trackingModule, AuthRepository authRepository, BaseApplication baseApplication) {
        // super(0) sets the Kotlin Lambda arity to zero, matching Function0's no-argument
        // invoke().
        super(0);
        this.libraryInteractor = libraryStateStore;
        this.trackers = trackingModule;
        this.authenticationManager = authRepository;
        this.application = baseApplication;
    }

    @Override
    public final LibraryViewModel invoke() {
        // Nothing is cached here, so each invoke() returns a new LibraryViewModel built from the
        // same four captured objects.
        return new LibraryViewModel(this.libraryInteractor, this.trackers, this.authenticationManager, this.application);
    }
}
