/*
 * Provides the sharing layer in two steps: a DefaultShareApi built on a ServiceFactory, then a
 * DefaultShareRepository wrapping that API as the Me screen's MeRepository. The API must exist
 * before the repository can be created.
 */
package com.telvedex.app.android.di.me;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.me.network.DefaultShareApi;
import com.telvedex.app.android.feature.me.network.SharingRepository;
import com.telvedex.app.android.feature.me.domain.DefaultShareRepository;
import com.telvedex.app.android.feature.me.domain.MeRepository;

public final class ShareModule {
   public final SharingRepository provideShareApi(ServiceFactory serviceFactory) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
      return new DefaultShareApi(serviceFactory);
   }

   public final MeRepository provideCachedShareRepository(SharingRepository shareApi) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareApi, "shareApi");
      return new DefaultShareRepository(shareApi);
   }
}
