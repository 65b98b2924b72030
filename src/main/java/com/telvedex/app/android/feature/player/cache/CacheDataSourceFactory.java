/*
 * Builds ExoPlayer data sources by wrapping each source from a base factory in a RoutingDataSource
 * keyed by one fixed string. It also attaches the optional transfer listener to every source it
 * creates. The constructor keeps only the application context, so sources built later do not hold
 * on to an Activity or other short-lived context.
 */
package com.telvedex.app.android.feature.player.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final String key;
    private final Context context;
    private final TransferListener transferListener;
    private final DataSource.Factory baseDataSourceFactory;

    public CacheDataSourceFactory(String key, Context context, TransferListener transferListener, DataSource.Factory baseDataSourceFactory) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseDataSourceFactory, "baseDataSourceFactory");
        this.key = key;
        this.transferListener = transferListener;
        this.baseDataSourceFactory = baseDataSourceFactory;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.context = applicationContext;
    }

    @Override
    public DataSource createDataSource() {
        String key = this.key;
        Context context = this.context;
        // A fresh upstream source is taken from the base factory on every call, so each
        // RoutingDataSource owns its own upstream rather than sharing one.
        DataSource baseDataSource = this.baseDataSourceFactory.createDataSource();
        Intrinsics.checkNotNullExpressionValue(baseDataSource, "baseDataSourceFactory.createDataSource()");
        RoutingDataSource routingDataSource = new RoutingDataSource(key, context, baseDataSource);
        TransferListener transferListener = this.transferListener;
        // The listener may be null, in which case the source is returned without one instead of
        // registering null.
        if (transferListener != null) {
            routingDataSource.addTransferListener(transferListener);
        }
        return routingDataSource;
    }
}
