/*
 * Declares a suspending call that posts a BaseItem's like state and returns the raw response body.
 */
package com.telvedex.app.android.love.api;

import com.telvedex.app.android.api.v1.model.BaseItem;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface LoveApi {
    Object postLike(BaseItem baseItem, Continuation<? super ResponseBody> continuation);
}
