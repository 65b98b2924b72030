/*
 * Constructs the release data layer and its interactor. The three methods form a chain:
 * provideReleaseApi wraps a ServiceFactory in a RemoteReleaseDataSource, provideReleaseRepository
 * pairs that source with a PlaylistRepository in a DefaultReleaseRepository, and
 * provideReleaseInteractor combines the resulting ReleaseFlowDataSource with a PlaylistRepository.
 */
package com.telvedex.app.android.feature.release.di;

import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.feature.release.ReleaseInteractor;
import com.telvedex.app.android.feature.release.data.DefaultReleaseRepository;
import com.telvedex.app.android.feature.release.data.ReleaseDataSource;
import com.telvedex.app.android.feature.release.data.ReleaseFlowDataSource;
import com.telvedex.app.android.feature.release.data.RemoteReleaseDataSource;
import com.telvedex.app.android.offline.PlaylistRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseModule {
    public final ReleaseDataSource provideReleaseApi(final ServiceFactory serviceFactory) {
        // Kotlin non-null checks: a null argument throws before any object is built.
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        return new RemoteReleaseDataSource(serviceFactory);
    }

    /**
     * Parameter order here is offline manager first, then data source, which
     * ReleaseRepositoryFactory mirrors.
     */
    public final ReleaseFlowDataSource provideReleaseRepository(final PlaylistRepository offlineManager, final ReleaseDataSource releaseApi) {
        Intrinsics.checkNotNullParameter(offlineManager, "offlineManager");
        Intrinsics.checkNotNullParameter(releaseApi, "releaseApi");
        return new DefaultReleaseRepository(offlineManager, releaseApi);
    }

    public final ReleaseInteractor provideReleaseInteractor(final ReleaseFlowDataSource releaseRepository, final PlaylistRepository offlineManager) {
        Intrinsics.checkNotNullParameter(releaseRepository, "releaseRepository");
        Intrinsics.checkNotNullParameter(offlineManager, "offlineManager");
        return new ReleaseInteractor(releaseRepository, offlineManager);
    }
}
