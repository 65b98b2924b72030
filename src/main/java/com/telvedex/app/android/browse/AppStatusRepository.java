/*
 * Fetches the app status for an email address from the API and exposes it as an EventLiveData of
 * Resource. Each fetchAppStatus call builds a new NetworkBoundResource, whose createCall issues
 * the request, and hands back that resource's result LiveData. fetchAppStatusDefault is the entry
 * point that lets the email be left out.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.response.AppStatusResponse;
import com.telvedex.app.android.paging.network.ApiService;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.core.framework.resource.NetworkBoundResource;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusRepository extends Repositories.RepositoryBase {

    private final NetworkModule api;
    /**
     * These are kept as this class's own copies because the fields of RepositoryBase are private,
     * and the anonymous resource below needs them.
     */
    private final ReconnectionManager reconnectionManager3;
    private final AppExecutors appExecutors4;

    public AppStatusRepository(NetworkModule api, ReconnectionManager reconnectionManager, AppExecutors appExecutors) {
        super(reconnectionManager, appExecutors);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.api = api;
        this.reconnectionManager3 = reconnectionManager;
        this.appExecutors4 = appExecutors;
    }

    /**
     * Every invocation builds a new resource and returns its own LiveData. A null email is passed
     * through to the API service unchanged.
     */
    public final EventLiveData<Resource<AppStatusResponse>> fetchAppStatus(final String yourEmail) {
        return new NetworkBoundResource<AppStatusResponse>(reconnectionManager3, appExecutors4) {
            @Override
            protected ApiCall<AppStatusResponse> createCall(AppStatusResponse onPreSaveModified) {
                return ApiService.DefaultImpls.getAppStatus$default(api.getApiService(), yourEmail, null, null, null, 14, null);
            }
        }.getResultLiveData();
    }

    /**
     * Bit 1 of mask marks the email as omitted, which replaces it with null. marker is not read.
     */
    public static /* synthetic */ EventLiveData fetchAppStatusDefault(AppStatusRepository appStatusRepository, String email, int mask, Object marker) {
        // For example, mask 1 or 3 sets the email to null, while mask 0 or 2 keeps the email that
        // was given.
        if ((mask & 1) != 0) {
            email = null;
        }
        return appStatusRepository.fetchAppStatus(email);
    }
}
