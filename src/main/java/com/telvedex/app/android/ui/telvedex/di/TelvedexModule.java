/*
 * Holds three provision steps for telvedex access, each wrapping its argument in a concrete class.
 * A ServiceFactory becomes a TelvedexRepository data source, and a data source becomes a
 * DefaultTelvedexRepository flow source. A flow source plus a TrackingModule becomes a
 * TelvedexActionHandler. The module has no fields, so every call builds a new object.
 */
package com.telvedex.app.android.ui.telvedex.di;

import com.telvedex.app.android.core.tracking.domain.trackers.TrackingModule;
import com.telvedex.app.android.feature.telvedex.flow.DefaultTelvedexRepository;
import com.telvedex.app.android.feature.telvedex.flow.TelvedexFlowSource;
import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource;
import com.telvedex.app.android.feature.telvedex.repository.TelvedexRepository;
import com.telvedex.app.android.action.telvedex.handler.TelvedexActionHandler;
import com.telvedex.app.android.core.tracking.network.ServiceFactory;

/**
 * Dagger module for accessing telvedex.
 */
public final class TelvedexModule {
    /**
     * Provide the telvedex api.
     *
     * @param serviceFactory
     *            The service factory.
     */
    public TelvedexDataSource provideTelvedexApi(final ServiceFactory serviceFactory) {
        // Returns a TelvedexRepository under the TelvedexDataSource type, so consumers see only
        // that type.
        return new TelvedexRepository(serviceFactory);
    }

    /**
     * Provide the telvedex repository.
     */
    public TelvedexFlowSource provideTelvedexRepository(final TelvedexDataSource telvedexApi) {
        return new DefaultTelvedexRepository(telvedexApi);
    }

    /**
     * Provide the telvedex presenter.
     */
    public TelvedexActionHandler provideTelvedexPresenter(final TelvedexFlowSource telvedexRepository, final TrackingModule trackers) {
        // Takes the flow source rather than the raw data source, so the handler sits one layer
        // above the result of provideTelvedexRepository.
        return new TelvedexActionHandler(telvedexRepository, trackers);
    }
}
