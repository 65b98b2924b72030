package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import okhttp3.Call;

/**
 * Stand-in for ExoPlayer's OkHttp extension factory (extension-okhttp is not served): hands on
 * to the served ExoPlayer's DefaultHttpDataSource with the same user agent. The OkHttp client's
 * interceptors do not apply to media requests.
 */
public final class OkHttpDataSourceFactory implements DataSource.Factory {
    private final DefaultHttpDataSource.Factory delegate;

    /**
     * The call factory is never used, unlike the extension, which makes every media request
     * through it.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        delegate = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return delegate.createDataSource();
    }
}
