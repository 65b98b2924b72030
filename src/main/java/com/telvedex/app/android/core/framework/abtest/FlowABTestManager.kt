/*
 * Turns FeatureFlags callbacks into a one-value Boolean Flow for two known experiment keys; each
 * collection re-checks initialization, waits for the first callback and emits false when
 * uninitialized, timed out or given null.
 */
package com.telvedex.app.android.core.framework.abtest

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/** [FlagFlowSource] backed by [FeatureFlags]. */
class FlowABTestManager(private val testManager: FeatureFlags) : FlagFlowSource {
    override fun observeFlag(experimentKey: String): Flow<Boolean> =
        flow {
            val flagValue =
                if (!testManager.isInitialized()) {
                    false // Manager not initialized
                } else {
                    // Timeout is 10,000 milliseconds; on expiry the wait is cancelled and the
                    // block yields null.
                    withTimeoutOrNull(10_000) {
                        // The isActive guard lets only the first callback value resume, so
                        // repeated callbacks do not resume twice; unknown keys make collection
                        // throw instead of emitting.
                        suspendCancellableCoroutine<Boolean> { cont ->
                            when (experimentKey) {
                                "SHOW_TELVEDEX_BUTTON" -> testManager.observeCreateButtonFlag { value -> if (cont.isActive) cont.resume(value ?: false) }
                                "TELVEDEX_AUTO_PLAY" -> testManager.observeAutoplayFlag { value -> if (cont.isActive) cont.resume(value ?: false) }
                                else -> cont.resumeWithException(Exception("Unknown experiment $experimentKey"))
                            }
                        }
                    }
                }

            emit(flagValue ?: false) // Return false if timeout occurs
        }
}
