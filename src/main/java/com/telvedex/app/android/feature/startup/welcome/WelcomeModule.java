/*
 * Supplies two Welcome bindings: a ViewModelFactory wrapping a ViewModelInitializer, and the
 * WelcomeViewModel read through a ViewModelProvider bound to the fragment, so the factory only
 * runs when that fragment's store holds no instance yet.
 */
package com.telvedex.app.android.feature.startup.welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvedex.app.android.di.modules2.ViewModelFactory;
import com.telvedex.app.android.core.framework.BaseApplication;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;

public final class WelcomeModule {

  public final ViewModelFactory<WelcomeViewModel> provideViewModelFactory(final TrackingModule trackers,
      final BaseApplication baseApplication) {
    return new ViewModelFactory<>(new ViewModelInitializer(trackers, baseApplication));
  }

  public final WelcomeViewModel provideViewModel(ViewModelFactory<WelcomeViewModel> factory,
                                                 WelcomeFragment target) {
    // Keying on target lets the same fragment get its stored model back across configuration
    // changes.
    ViewModel vm = new ViewModelProvider(target, factory).get(WelcomeViewModel.class);
    return (WelcomeViewModel) vm;
  }

}
