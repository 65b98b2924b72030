/*
 * Supplies the view model for the full-screen error screen in two steps. First it makes a factory
 * that builds the view model from the trackers and the application, then it looks the view model
 * up through a ViewModelProvider scoped to the target fragment.
 */
package com.telvedex.app.android.feature.player.concurrent;

import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class FullscreenErrorModule {

    public final ViewModelFactory<FullscreenErrorViewModel> provideViewModelFactory(TrackingModule trackers, BaseApplication baseApplication) {

        return new ViewModelFactory<>(new FullscreenErrorViewModelProvider(trackers, baseApplication));
    }

    public final FullscreenErrorViewModel provideViewModel(
            ViewModelFactory<FullscreenErrorViewModel> factory,
            FullscreenErrorFragment target
    ) {

        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory builds a view model only on the first lookup.
        return new ViewModelProvider(target, factory).get(FullscreenErrorViewModel.class);
    }
}
