/*
 * Runs action checks and reports their results. Each execute call returns a flow of events, while
 * getUpdates exposes a state flow that holds the current action-event pairing.
 */
package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;
import com.telvedex.app.android.action.model.ActionEventUpdate;
import com.telvedex.app.android.core.framework.FragmentContextHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface ActionManager {
    StateFlow<ActionEventUpdate> getUpdates();

    Flow<ActionEvent> execute(ActionCheck actionCheck);

    Flow<ActionEvent> executeWithContext(ActionCheck actionCheck, FragmentContextHolder fragmentContextHolder);
}
