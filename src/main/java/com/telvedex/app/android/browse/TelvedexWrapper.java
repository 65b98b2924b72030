package com.telvedex.app.android.browse;

import com.telvedex.app.android.api.v1.model.Telvedex;

import com.telvedex.app.android.network.call.Resource;
import com.telvedex.app.android.ui.ValueHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

/**
 * Turns a raw-body result into one carrying the saved telvedex; 13 keeps every field of it except
 * the data, which becomes that telvedex.
 */
final class TelvedexWrapper extends Lambda<Resource<Telvedex>> implements Function1<Resource<ResponseBody>, Resource<Telvedex>> {
    final Telvedex telvedex;

    @Override
    public final Resource<Telvedex> invoke(Resource<ResponseBody> it) {
        return Resource.combine$default(it, null, new ValueHolder<>(this.telvedex), null, null, 13, null);
    }

    TelvedexWrapper(Telvedex telvedex) {
        super(1);
        this.telvedex = telvedex;
    }
}
