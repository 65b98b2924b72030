package com.telvedex.app.android.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Passes through only values equal to filter.
 */
inline fun <T : Enum<T>> Flow<T>.filterByEnum(filter: T): Flow<T> = flow {
    collect {
        if (it == filter) {
            emit(it)
        }
    }
}

/**
 * Passes through only values of type R.
 */
inline fun <reified R> Flow<*>.filterByType(): Flow<R> = filterIsInstance()

/**
 * Collects the flows concurrently, so values from different flows may interleave in any order.
 */
fun <T> merge(vararg flows: Flow<T>): Flow<T> {
    return flows.asFlow().flattenMerge()
}

// Runs the block only when the upstream flow completed without an error.
inline fun <T> Flow<T>.onSuccess(crossinline block: suspend FlowCollector<T>.() -> Unit) =
    onCompletion { cause ->
        if (cause == null) block()
    }

suspend inline fun FlowCollector<Unit>.emitUnit() = emit(Unit)
