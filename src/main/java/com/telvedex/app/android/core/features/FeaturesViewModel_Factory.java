/*
 * Builds FeaturesViewModel for Dagger. get() takes the ViewModelFactory and the FeaturesActivity
 * from their providers and passes them, with the module, to provideFeaturesViewModel. That method
 * calls FeaturesViewModelProvider.provideViewModel and throws if the result is null.
 */
package com.telvedex.app.android.core.features;

import com.telvedex.app.android.di.modules2.ViewModelFactory;

public final class FeaturesViewModel_Factory implements dagger.internal.Factory<FeaturesViewModel> {
  private final FeaturesViewModelProvider module;

  private final javax.inject.Provider<ViewModelFactory<FeaturesViewModel>> lifecycleProvider;

  private final javax.inject.Provider<FeaturesActivity> activityProvider;

  public FeaturesViewModel_Factory(FeaturesViewModelProvider module,
      javax.inject.Provider<ViewModelFactory<FeaturesViewModel>> lifecycleProvider,
      javax.inject.Provider<FeaturesActivity> activityProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeaturesViewModel get() {
    // Both providers are read on every call, so a new view model comes back only if
    // provideViewModel makes one.
    return provideFeaturesViewModel(module, lifecycleProvider.get(), activityProvider.get());
  }

  public static FeaturesViewModel_Factory create(FeaturesViewModelProvider module,
      javax.inject.Provider<ViewModelFactory<FeaturesViewModel>> lifecycleProvider,
      javax.inject.Provider<FeaturesActivity> activityProvider) {
    return new FeaturesViewModel_Factory(module, lifecycleProvider, activityProvider);
  }

  public static FeaturesViewModel provideFeaturesViewModel(FeaturesViewModelProvider instance,
      ViewModelFactory<FeaturesViewModel> lifecycleManager, FeaturesActivity activity) {
    FeaturesViewModel viewModel = instance.provideViewModel(lifecycleManager, activity);
    // A null view model from provideViewModel fails here with NullPointerException instead of
    // reaching the injected field.
    dagger.internal.Preconditions.checkNotNullFromProvides(viewModel);
    return viewModel;
  }
}
