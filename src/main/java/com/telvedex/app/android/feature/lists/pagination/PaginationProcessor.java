/*
 * Contract that turns a starting PaginationState and a stream of events into a stream of
 * PaginationState2 values.
 */
package com.telvedex.app.android.feature.lists.pagination;

import kotlinx.coroutines.flow.Flow;

public interface PaginationProcessor {

    Flow<PaginationState2> process(PaginationState paginationState, Flow<? extends PaginationEvent> events);
}
