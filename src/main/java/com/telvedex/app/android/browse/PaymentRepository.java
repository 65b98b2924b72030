/*
 * Wraps three payment calls: listing products, opening a session and verifying a payment. Each is
 * a request on the service returned by getApiServiceRetry, wrapped in a Function0 and handed to
 * execute2. Every call returns a fresh EventLiveData of Resource. The repository keeps no state
 * between calls, so the order in which these are used is left to the caller.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.model.adyen.AdyenPaymentProduct;
import com.telvedex.app.android.model.adyen.AdyenSessionBody;
import com.telvedex.app.android.model.adyen.AdyenSessionResponse;
import com.telvedex.app.android.model.adyen.AdyenVerificationBody;
import com.telvedex.app.android.model.adyen.AdyenVerificationResponse;
import com.telvedex.app.android.paging.network.ApiService;
import com.telvedex.app.android.paging.network.NetworkModule;
import com.telvedex.app.android.common.network.reconnection.ReconnectionManager;
import com.telvedex.app.android.ui.AppExecutors;
import com.telvedex.app.android.display.value.EventLiveData;
import com.telvedex.app.android.network.call.ApiCall;
import com.telvedex.app.android.network.call.Resource;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRepository extends Repositories.RepositoryBase {

    static {
        Intrinsics.checkNotNullExpressionValue(PaymentRepository.class.getSimpleName(), "PaymentRepository::class.java.simpleName");
    }

    private final NetworkModule api;

    public PaymentRepository(NetworkModule api, ReconnectionManager reconnectionManager, AppExecutors appExecutors) {
        super(reconnectionManager, appExecutors);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(reconnectionManager, "reconnectionManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.api = api;
    }

    /**
     * Passes no parameters of its own, so the request uses the default form of getPaymentProducts.
     */
    public final EventLiveData<Resource<List<AdyenPaymentProduct>>> fetchPaymentProducts() {
        return execute2(new Function0<ApiCall<List<AdyenPaymentProduct>>>() {
            @Override
            public final ApiCall<List<AdyenPaymentProduct>> invoke() {
                return ApiService.DefaultImpls.getPaymentProducts$default(api.getApiServiceRetry(), null, 1, null);
            }
        });
    }

    public final EventLiveData<Resource<AdyenSessionResponse>> createSession(final AdyenSessionBody sessionBody) {
        // The body is checked before the resource is built, so a null body fails at this call
        // instead of inside the request function.
        Intrinsics.checkNotNullParameter(sessionBody, "sessionBody");
        return execute2(new Function0<ApiCall<AdyenSessionResponse>>() {
            @Override
            public final ApiCall<AdyenSessionResponse> invoke() {
                return api.getApiServiceRetry().createAdyenSession(sessionBody);
            }
        });
    }

    public final EventLiveData<Resource<AdyenVerificationResponse>> verifyPayment(
            final String orderReference,
            final AdyenVerificationBody payload
    ) {
        // Both arguments must be non-null. They are captured when this method runs and passed to
        // verifyAdyenPayment with the order reference first and the payload second.
        Intrinsics.checkNotNullParameter(orderReference, "orderReference");
        Intrinsics.checkNotNullParameter(payload, "payload");
        return execute2(new Function0<ApiCall<AdyenVerificationResponse>>() {
            @Override
            public final ApiCall<AdyenVerificationResponse> invoke() {
                return api.getApiServiceRetry().verifyAdyenPayment(orderReference, payload);
            }
        });
    }
}
