/*
 * Builds a ShareActionHandler from the given MeRepository and tracking module, creating a new
 * DefaultCoroutineScopeFactory on every call, so no two handlers share one.
 */
package com.telvedex.app.android.share.module;

import com.telvedex.app.android.action.share.ShareActionHandler;
import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.me.domain.MeRepository;

public final class ShareModule {
  public final ShareActionHandler provideShareAction(MeRepository shareRepository,
                                               TrackingModule trackers) {
    return new ShareActionHandler(shareRepository, trackers, new com.telvedex.app.android.dispatchers.DefaultCoroutineScopeFactory());
  }
}
