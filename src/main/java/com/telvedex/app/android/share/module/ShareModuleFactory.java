/*
 * Dagger factory for ShareActionHandler: each get call takes a MeRepository and a TrackingModule
 * from their providers and hands them to ShareModule, which builds a new handler.
 */
package com.telvedex.app.android.share.module;

import com.telvedex.app.android.action.share.ShareActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.me.domain.MeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareModuleFactory implements Factory<ShareActionHandler> {
  private final ShareModule module;

  private final Provider<MeRepository> shareRepositoryProvider;

  private final Provider<TrackingModule> trackersProvider;

  public ShareModuleFactory(ShareModule module, Provider<MeRepository> shareRepositoryProvider,
      Provider<TrackingModule> trackersProvider) {
    this.module = module;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public ShareActionHandler get() {
    // The providers are asked again on every call, the repository first and then the trackers.
    return proxyProvideShareAction(module, shareRepositoryProvider.get(), trackersProvider.get());
  }

  public static ShareModuleFactory create(ShareModule module,
      Provider<MeRepository> shareRepositoryProvider, Provider<TrackingModule> trackersProvider) {
    return new ShareModuleFactory(module, shareRepositoryProvider, trackersProvider);
  }

  public static ShareActionHandler proxyProvideShareAction(ShareModule instance,
      MeRepository shareRepository, TrackingModule trackers) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // handler.
    return Preconditions.checkNotNullFromProvides(instance.provideShareAction(shareRepository, trackers));
  }
}
