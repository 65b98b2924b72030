/*
 * Declares how to run an action check as a flow of action events, with or without fragment
 * context.
 */
package com.telvedex.app.android.action;

import com.telvedex.app.android.action.model.ActionCheck;
import com.telvedex.app.android.action.model.ActionEvent;

import kotlinx.coroutines.flow.Flow;

public interface ActionExecutor {
    Flow<ActionEvent> execute(ActionCheck actionCheck);

    Flow<ActionEvent> executeWithContext(ActionCheck actionCheck);

    ActionManager getActionManager();
}
