package com.telvedex.app.android.library.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.library.domain.LibraryRepository;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryFragment;
import com.telvedex.app.android.feature.library.ui.DeprecatedLibraryViewModel;

import k.j0.d.m_2;

public final class DeprecatedLibraryViewModule {
    public final ViewModelFactory<DeprecatedLibraryViewModel> provideDeprecatedLibraryViewModelFactory(LibraryRepository deprecatedLibraryInteractor, TrackingModule trackers, BaseApplication baseApplication) {
        m_2.f(deprecatedLibraryInteractor, "deprecatedLibraryInteractor");
        m_2.f(trackers, "trackers");
        m_2.f(baseApplication, "baseApplication");
        // The initializer captures the three dependencies, and every view model it creates
        // receives those same objects.
        return new ViewModelFactory<>(new DeprecatedLibraryViewModelInitializer(deprecatedLibraryInteractor, trackers, baseApplication));
    }

    /**
     * ViewModelProvider ties the view model to the fragment. Repeated calls for the same fragment
     * return the stored instance, and the factory runs only on first creation.
     */
    public final DeprecatedLibraryViewModel provideDeprecatedLibraryViewModel(ViewModelFactory<DeprecatedLibraryViewModel> factory, DeprecatedLibraryFragment target) {
        m_2.f(factory, "factory");
        m_2.f(target, "target");
        ViewModel viewModel = new ViewModelProvider(target, factory).get(DeprecatedLibraryViewModel.class);
        m_2.e(viewModel, "ViewModelProvider(target…aryViewModel::class.java)");
        return (DeprecatedLibraryViewModel) viewModel;
    }
}
