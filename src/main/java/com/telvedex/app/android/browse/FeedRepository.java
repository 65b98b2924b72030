/*
 * Builds a request for one page of feed sections, optionally bounded by an after value. Unlike the
 * repositories that go through execute2, loadSections returns the NetworkBoundResource itself
 * rather than its result LiveData, so the caller decides how to read it. The request is made
 * inside createCall, with the page and after values captured when loadSections runs.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.network.call.ApiCall;

import kotlin.jvm.internal.Intrinsics;

public final class FeedRepository extends Repositories.RepositoryBase {

    static {
        Intrinsics.checkNotNullExpressionValue(FeedRepository.class.getSimpleName(), "FeedRepository::class.java.simpleName");
    }

    private final NetworkModule api;
    /**
     * These are kept locally because RepositoryBase holds its copies in private fields.
     */
    private final ReconnectionManager reconnectionManager2;
    private final AppExecutors appExecutors3;

    public FeedRepository(NetworkModule api, ReconnectionManager reconnectionManager, AppExecutors appExecutors) {
        super(reconnectionManager, appExecutors);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.api = api;
        this.reconnectionManager2 = reconnectionManager;
        this.appExecutors3 = appExecutors;
    }

    public final NetworkBoundResource<SectionsResponse> loadSections(final int page, final Long after) {
        return new NetworkBoundResource<SectionsResponse>(reconnectionManager2, appExecutors3) {
            @Override
            protected ApiCall<SectionsResponse> createCall(SectionsResponse it) {
                // The after value is sent as its decimal string, so 1500L becomes "1500". A null
                // after stays null rather than becoming "null".
                return api.getApiService().getFeed(page, after == null ? null : String.valueOf(after));
            }
        };
    }
}
