/*
 * Data-layer contract for shared items: a paged fetch wrapped in ApiResult and an unshare by id,
 * without the section type that the network API accepts.
 */
package com.telvedex.app.android.feature.me.network;

import com.telvedex.app.android.api.v1.model.response.SectionsResponse;
import com.telvedex.app.android.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SharingRepository {

    Object getSharedItems(int offset, int limit, Continuation<? super ApiResult<SectionsResponse>> continuation);

    Object unshareItem(String id, Continuation<? super Unit> continuation);
}
