/*
 * Maps a raw-body result to one carrying the base item given at construction, so the like update
 * can hand back the item the caller sent.
 */
package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.BaseItem;

import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.ui.ValueHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

final class BaseItemWrapper extends Lambda<Resource<BaseItem>> implements Function1<Resource<ResponseBody>, Resource<BaseItem>> {
    final BaseItem baseItem;

    @Override
    public final Resource<BaseItem> invoke(Resource<ResponseBody> it) {
        // The default mask 13 leaves every argument but the value holder at its default, so only
        // the data is replaced.
        return Resource.combine$default(it, null, new ValueHolder<>(this.baseItem), null, null, 13, null);
    }

    BaseItemWrapper(BaseItem baseItem) {
        super(1);
        this.baseItem = baseItem;
    }
}
