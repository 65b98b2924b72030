package com.telvedex.app.android.feature.telvedex.repository;

import com.telvedex.app.android.api.v1.model.Telvedex;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements TelvedexDataSource by forwarding each call to a TelvedexService created for the
 * base URL from ApiEndpoints.
 */
public final class TelvedexRepository implements TelvedexDataSource {

    private final TelvedexService service;

    public TelvedexRepository(ServiceFactory serviceFactory) {
        Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
        service = serviceFactory.createService(TelvedexService.class, ApiEndpoints.INSTANCE.getBaseUrl());
    }

    @Override
    public Object delete(Telvedex telvedex, Continuation<? super Unit> continuation) {
        // Only the id is sent. The service's response is dropped, so callers see Unit once the
        // call has finished.
        Object result = service.delete(telvedex.getId(), (Continuation) continuation);
        // Hand the suspension marker back to the caller; otherwise the call is done.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object create(Telvedex telvedex, Continuation<? super Telvedex> continuation) {
        return service.create(telvedex, continuation);
    }

    @Override
    public Object update(Telvedex telvedex, Continuation<? super Unit> continuation) {
        // As in delete, the id goes in the path and the full Telvedex in the body. A completed
        // call's response is dropped in favour of Unit.
        Object result = service.update(telvedex.getId(), telvedex, (Continuation) continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
