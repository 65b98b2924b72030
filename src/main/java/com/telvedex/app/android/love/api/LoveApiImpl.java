/*
 * Implements LoveApi by building a JSON body from the item and posting it through a Retrofit
 * service that is created once, at construction, against the app's base URL.
 */
package com.telvedex.app.android.love.api;

import com.google.gson.JsonObject;
import com.telvedex.app.android.api.v1.model.BaseItem;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;
import com.telvedex.app.android.paging.network.ApiEndpoints;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public final class LoveApiImpl implements LoveApi {

    private final LoveService service;

    public LoveApiImpl(ServiceFactory serviceFactory) {
        service = serviceFactory.createService(LoveService.class, ApiEndpoints.getBaseUrl());
    }

    private final JsonObject buildLikeBody(BaseItem baseItem) {
        JsonObject body = new JsonObject();
        // The body carries three fields, userLike, type and id, each read from the item when the
        // call is made; renaming them changes what the endpoint receives.
        body.addProperty("userLike", baseItem.getUserLikeString());
        body.addProperty("type", baseItem.getTypeString());
        body.addProperty("id", baseItem.getId());
        return body;
    }

    @Override
    public Object postLike(BaseItem baseItem, Continuation<? super ResponseBody> continuation) {
        // Returns whatever the service's suspending call returns, either the response body or the
        // coroutine suspension marker, so callers must not cast it to ResponseBody directly.
        return service.postLike(buildLikeBody(baseItem), continuation);
    }

}
