/*
 * Static setters for BaseSearchFragment's two injected fields; both must be set before
 * onCreateView reads them.
 */
package com.telvedex.app.android.feature.search.ui;

import com.telvedex.app.android.core.tracking.domain.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class BaseSearchFragmentInjector {
    public static void injectAndroidInjector(BaseSearchFragment fragment, DispatchingAndroidInjector<Object> androidInjector) {
        fragment.androidInjector = androidInjector;
    }

    /**
     * The session holder is read in both onCreateView and onDestroyView, so it must stay set for
     * the whole view lifetime.
     */
    public static void injectFeatureSessionHolder(BaseSearchFragment fragment, SessionRepository featureSessionHolder) {
        fragment.featureSessionHolder = featureSessionHolder;
    }
}
