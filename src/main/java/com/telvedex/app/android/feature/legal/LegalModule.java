/*
 * Supplies a LegalViewModel for a LegalFragment in two steps. provideViewModelFactory wraps a
 * ViewModelFactoryLambda that holds the repositories, trackers and application. provideViewModel
 * hands that factory to a ViewModelProvider scoped to the fragment.
 */
package com.telvedex.app.android.feature.legal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.browse.Repositories;
import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

/**
 * Provides LegalViewModel and its factory to the LegalFragment.
 */
public final class LegalModule {

    // provides the ViewModel
    public final LegalViewModel provideViewModel( ViewModelFactory<LegalViewModel> factory,
                                          LegalFragment target) {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory only builds a view model when none exists yet.
        final ViewModel viewModel2 = (new ViewModelProvider(target, factory)).get(LegalViewModel.class);

        return (LegalViewModel)viewModel2;
    }


    public final ViewModelFactory<LegalViewModel> provideViewModelFactory( Repositories repositoryManager,
                                                                  TrackingModule trackers,
                                                                  BaseApplication baseApplication) {
        // Builds a new factory on each call; the lambda captures the three dependencies for later
        // construction.
        return new ViewModelFactory<>(new ViewModelFactoryLambda(repositoryManager, trackers, baseApplication));
    }
}
