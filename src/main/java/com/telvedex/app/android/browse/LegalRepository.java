/*
 * Loads the terms and conditions and the privacy policy as strings through the service returned by
 * getApiServiceAlt. Each fetch wraps its request in a Function0 and passes it to execute2 from
 * RepositoryBase. That method builds a NetworkBoundResource whose createCall invokes the function,
 * and returns the resource's result LiveData.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LegalRepository extends Repositories.RepositoryBase {

    static {
        Intrinsics.checkNotNullExpressionValue(LegalRepository.class.getSimpleName(), "LegalRepository::class.java.simpleName");
    }

    private final NetworkModule api;

    public LegalRepository(NetworkModule api, ReconnectionManager reconnectionManager, AppExecutors appExecutors) {
        super(reconnectionManager, appExecutors);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.api = api;
    }

    /**
     * Each call builds a new resource and returns its own LiveData, so repeated calls do not share
     * a stream.
     */
    public final EventLiveData<Resource<String>> fetchTerms() {
        return execute2(new Function0<ApiCall<String>>() {
            @Override
            public final ApiCall<String> invoke() {
                return api.getApiServiceAlt().getTermsAndConditions();
            }
        });
    }

    /**
     * This takes the same path as fetchTerms and differs only in the endpoint called on the
     * service.
     */
    public final EventLiveData<Resource<String>> fetchPrivacyPolicy() {
        return execute2(new Function0<ApiCall<String>>() {
            @Override
            public final ApiCall<String> invoke() {
                return api.getApiServiceAlt().getPrivacyPolicy();
            }
        });
    }
}
