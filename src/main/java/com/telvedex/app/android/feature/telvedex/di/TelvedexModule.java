/*
 * Provides the Telvedex view model in two steps. provideViewModelFactory wraps a
 * TelvedexViewModelProvider in a ViewModelFactory. provideViewModel then asks a ViewModelProvider
 * scoped to the fragment for the instance.
 */
package com.telvedex.app.android.feature.telvedex.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex.TelvedexFragment;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel2;
import com.telvedex.app.android.feature.telvedex.TelvedexViewModel;

public final class TelvedexModule {
    public final TelvedexViewModel provideViewModel(ViewModelFactory<TelvedexViewModel> factory, TelvedexFragment target) {
        // ViewModelProvider returns the instance already stored for this fragment when there is
        // one. The factory therefore builds a new view model only on the first request for that
        // store.
        ViewModel viewModel = (new ViewModelProvider(target, factory)).get(TelvedexViewModel.class);
        return (TelvedexViewModel) viewModel;
    }

    public final ViewModelFactory<TelvedexViewModel> provideViewModelFactory(TelvedexViewModel2 telvedexInteractor, TrackingModule trackers, TelvedexFragment telvedexFragment, BaseApplication baseApplication) {
        // The fragment is captured in the provider and later passed to the view model as its
        // FragmentContextHolder.
        return new ViewModelFactory<>(new TelvedexViewModelProvider(telvedexInteractor, trackers, telvedexFragment, baseApplication));
    }
}
