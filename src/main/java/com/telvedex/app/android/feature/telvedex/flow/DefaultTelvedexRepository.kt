/*
 * Wraps a TelvedexDataSource in cold flows, so each api request runs only when its flow is
 * collected, and again on every collection. delete and update call emitUnit once the request
 * returns, while create emits the record the source returns.
 */
package com.telvedex.app.android.feature.telvedex.flow

import com.telvedex.app.android.api.v1.model.Telvedex
import com.telvedex.app.android.extensions.emitUnit
import com.telvedex.app.android.feature.telvedex.repository.TelvedexDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultTelvedexRepository(telvedexApi: TelvedexDataSource): TelvedexFlowSource {

    private val api = telvedexApi

    override fun delete(telvedex: Telvedex) = flow {

        api.delete(telvedex).apply {
            emitUnit()
        }
    }

    override fun create(telvedex: Telvedex): Flow<Telvedex> = flow {
        // Emits the record that api.create returns; a failure ends the flow without emitting.
        emit(api.create(telvedex))
    }

    override fun update(telvedex: Telvedex) = flow {

        api.update(telvedex).apply {
            emitUnit()
        }
    }

}
